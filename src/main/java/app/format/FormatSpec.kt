package app.format

/** A piece of text to be written out; only a [LinkFormat] writes anything (LoginFormUtils.applyFormat). */
interface FormatSpec

/** A link's text. */
class LinkFormat(val delegate: CharSequence) : FormatSpec

/** Where formatted text goes. */
fun interface FormatSink {
    fun append(text: CharSequence)
}
