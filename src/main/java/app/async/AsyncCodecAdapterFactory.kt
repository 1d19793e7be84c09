package app.async

import android.media.MediaCodec
import app.dispatch.CodecAdapter
import app.dispatch.CodecAdapterFactory
import app.dispatch.CodecRequest

/** Asynchronous decoder adapters for one [trackType]: the platform decoder named by the request, driven by callbacks. */
class AsyncCodecAdapterFactory(val trackType: Int) : CodecAdapterFactory {
    override fun createAdapter(request: CodecRequest): CodecAdapter =
        CodecAdapter(MediaCodec.createByCodecName(request.codecName), true, trackType)
}
