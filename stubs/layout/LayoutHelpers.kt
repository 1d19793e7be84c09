// Stands for Compose's Modifier.then (androidx.compose.ui.Modifier: extend = the empty Modifier followed by the given
// element) and SpacerKt (spacer = Spacer(modifier), as d0.e_2 hands it on).
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LayoutHelpers {
    @JvmStatic
    fun extend(modifier: Modifier): Modifier = Modifier.then(modifier)

    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer) = d0.e_2.c(modifier, composer)
}
