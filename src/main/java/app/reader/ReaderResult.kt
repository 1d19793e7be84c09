package app.reader

/** A QR code read by the reader: its text (a promotion's URL or short ID). */
data class ReaderResult(val text: String)
