package time

import java.time.Instant

/** The current time, as the compiled form asks for it (the argument is the call's null-check message). */
object Clocks {
    @JvmStatic
    fun currentInstant(@Suppress("UNUSED_PARAMETER") message: String): Instant = Instant.now()
}
