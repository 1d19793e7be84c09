// androidx.core's bundleOf (androidx.core.os), as BundleFactory.create(pairs).
package helpers

import android.os.Bundle
import androidx.core.os.bundleOf

object BundleFactory {
    fun create(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
