package app.obtelio

import android.content.res.TypedArray
import android.content.res.XmlResourceParser

/**
 * The pool is created with capacity 13, but its buffer is replaced right away with a 64-float
 * array.
 */
internal data class AndroidObteLio(val xmlParser: XmlResourceParser, internal var config: Int = 0) {
    internal val floatPool = FloatPool(capacity = 13).also {
        it.buffer = FloatArray(64)
    }

    // Reads the float only when the parser has the named attribute and records the changing configurations.
    fun TypedArray.readFloat(name: String, index: Int, default: Float): Float {
        return if (hasAttribute(xmlParser, name)) {
            getFloat(index, default)
        } else {
            default
        }.also {
            // Changing configurations are recorded even when the attribute is missing and the
            // default is returned.
            addConfig(changingConfigurations)
        }
    }

    internal fun addConfig(additionalConfig: Int) {
        // Bits are only ever ORed in, so config grows and is never cleared here.
        config = additionalConfig or config
    }
}
