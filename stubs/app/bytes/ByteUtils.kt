// Stands for okio's commonAsUtf8ToByteArray (internal to okio): utf8Bytes = the string's UTF-8 bytes.
package app.bytes

object ByteUtils {
    fun utf8Bytes(value: String): ByteArray = value.encodeToByteArray()
}
