// Stands for a library class that the compiled sign-up code only loads (`K2.e_2.a` is read and dropped: a static
// instance read left by R8); nothing else names it, so it is an object that hands out itself.
package K2

object e_2 {
    @JvmField val a: e_2 = this
}
