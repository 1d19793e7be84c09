package app.header

import io.ktor.utils.io.ByteWriteChannel

/** A body that writes itself into a channel (ChatActionTask kind 5 runs it on Ktor's writer). */
fun interface HeaderSource {
    suspend fun writeTo(channel: ByteWriteChannel)
}
