package titles

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.action.ActionHandler
import app.navigation2.VendorArgs

/** A compiled-form top bar by [kind]: 17 is the vendor page's (the vendor's name, back). */
class TitleContent(private val kind: Int, private val value: Any?, private val handler: ActionHandler) : (Composer, Int) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            if (kind == 17) {
                TopAppBar(
                    title = { Text((value as VendorArgs).id) },
                    navigationIcon = {
                        IconButton(onClick = { handler.navigateBack() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
            }
        }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
