package app.dispatch

import android.media.MediaCodec

/** A platform decoder, driven synchronously (dequeue calls) or asynchronously (callbacks), for one track type. */
class CodecAdapter(val codec: MediaCodec, val asynchronous: Boolean, val trackType: Int) {
    fun release() = codec.release()
}
