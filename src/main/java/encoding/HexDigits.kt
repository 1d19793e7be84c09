package encoding

/** The digits of a lower-case hexadecimal number, by value. */
val HEX_DIGITS: CharArray = "0123456789abcdef".toCharArray()
