package app.dispatch

/** What a codec adapter is made for: the decoder's name and the format of the track it decodes. */
class CodecRequest(val codecName: String, val format: CodecFormat)

/** A track's format; [streamKey] is its sample MIME type (`video/avc`). */
class CodecFormat(val streamKey: String?)
