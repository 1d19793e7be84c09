// Stands for Kotlin's Function4 (kotlin.jvm.functions.Function4).
package Uc

typealias m_2<P1, P2, P3, P4, R> = Function4<P1, P2, P3, P4, R>
