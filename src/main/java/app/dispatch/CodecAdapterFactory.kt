package app.dispatch

import java.io.IOException

/** Makes the decoder adapter for a track. */
interface CodecAdapterFactory {
    @Throws(IOException::class)
    fun createAdapter(request: CodecRequest): CodecAdapter
}
