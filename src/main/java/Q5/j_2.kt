// The app's own R8-merged composable lambdas under an obfuscated name (no library class): kind 3 a snap pager's page, the snap's photo; a tap makes it the view model's choice.
package Q5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.snap.SnapPagerState
import app.viewmodel.SnapViewModel
import coil.compose.AsyncImage

@Suppress("UNUSED_PARAMETER")
class j_2(private val pager: Any?, private val handler: Any?, private val viewModel: Any?, private val kind: Int) :
    Function4<PagerScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        val snap = (pager as SnapPagerState).snaps.items[page]
        val body: @Composable () -> Unit = {
            AsyncImage(snap.imageUrl, null, Modifier.fillMaxSize().clickable { (viewModel as SnapViewModel).selected = snap })
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
