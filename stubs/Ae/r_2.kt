// kotlinx-datetime's kotlinx.datetime.Instant (Companion: the compiled form's `Ae.r_2.Companion`, Instant's companion).
package Ae

typealias r_2 = kotlinx.datetime.Instant

/** `r_2.Companion`: a typealias does not reach its class's nested Companion, so the companion hands itself on. */
val kotlinx.datetime.Instant.Companion.Companion: kotlinx.datetime.Instant.Companion get() = this
