package app.mypage

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.checkout.ui2.slotOf
import app.storefront2.ShopifyApiId

/** The address dialog's dismissal (kind 12): no address is selected any more, which closes the dialog. */
class MyPageCallback(private val kind: Int, private val select: (ShopifyApiId?) -> Unit) : () -> Unit {
    override fun invoke() = select(null)
}

/** The address dialog's title (kind 2). */
@Suppress("UNUSED_PARAMETER")
fun MyPageLambda(kind: Int, select: (ShopifyApiId?) -> Unit): @Composable () -> Unit = { Text("Address") }

/** [MyPageComposeLambda] as the Scaffold content slot that Kotlin callers pass on (an erased cast, as checkoutScaffoldSlot's). */
fun myPageContentSlot(model: Any?, host: Any?, state: Any?, kind: Int): @Composable (PaddingValues) -> Unit =
    slotOf(MyPageComposeLambda(model, host, state, kind))
