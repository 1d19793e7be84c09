package app.gift

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The cart attributes that the noshi page (ComposeScreenLambda kind 2) writes itself; the others it sends back as they are. */
enum class GiftAttributeKey { NOSHI }

/** The noshi page's parts (ComposeScreenLambda kind 2). */
object GiftComposables {
    /** Its save button's label. */
    @JvmField
    val submitLabel: @Composable RowScope.() -> Unit = { Text("保存する") }
}
