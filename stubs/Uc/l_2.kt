// Stands for Kotlin's Function3 (kotlin.jvm.functions.Function3).
package Uc

typealias l_2<P1, P2, P3, R> = Function3<P1, P2, P3, R>
