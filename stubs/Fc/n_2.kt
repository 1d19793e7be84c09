// Stands for Kotlin's NoWhenBranchMatchedException (kotlin.NoWhenBranchMatchedException): n_2(0) is the exception an exhaustive when throws when no branch matched.
package Fc

@Suppress("UNUSED_PARAMETER")
fun n_2(unused: Int): Throwable = NoWhenBranchMatchedException()
