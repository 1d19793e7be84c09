package app.storefront

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import z0.o_2

/** A grey card in a product card's place while its list loads (compiled form: [changed], [composer]). */
@Suppress("UNCHECKED_CAST")
fun StorefrontProductCardPlaceholder(changed: Int, composer: o_2) {
    val content: @Composable () -> Unit = {
        Box(Modifier.fillMaxWidth().aspectRatio(0.8323864f).background(Color.LightGray))
    }
    (content as (o_2, Int) -> Unit)(composer, changed)
}
