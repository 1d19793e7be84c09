package app.profile

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The pages under a tabbed page's two tabs ([app.tabs.ContentTab]); each is an empty page that fills its place. */
class TabPages {
    @Suppress("UNCHECKED_CAST")
    fun FirstPage(modifier: Modifier, composer: Composer) {
        val page: @Composable () -> Unit = { Box(modifier) }
        (page as (Composer, Int) -> Unit)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    fun SecondPage(modifier: Modifier, composer: Composer) {
        val page: @Composable () -> Unit = { Box(modifier) }
        (page as (Composer, Int) -> Unit)(composer, 0)
    }

    companion object {
        val INSTANCE = TabPages()
        val defaults: Modifier = Modifier
    }
}
