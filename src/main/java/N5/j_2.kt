// The app's own R8-merged composable singletons under an obfuscated name (no library class): a = a chosen filter chip's close mark.
package N5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object j_2 {
    @JvmField
    val a: @Composable () -> Unit = { Icon(Icons.Filled.Close, null) }
}
