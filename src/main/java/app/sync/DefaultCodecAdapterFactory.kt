package app.sync

import android.media.MediaCodec
import app.dispatch.CodecAdapter
import app.dispatch.CodecAdapterFactory
import app.dispatch.CodecRequest
import app.exception.TrackTypes

/** Synchronous decoder adapters: the platform decoder named by the request, driven by dequeue calls. */
class DefaultCodecAdapterFactory(val kind: Int) : CodecAdapterFactory {
    override fun createAdapter(request: CodecRequest): CodecAdapter =
        CodecAdapter(MediaCodec.createByCodecName(request.codecName), false, TrackTypes.trackType(request.format.streamKey))
}
