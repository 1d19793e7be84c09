package app.mypage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.action.ActionHandler
import app.checkout.ui2.slotOf

// The resource page blocks' button rows of MyPageComposeLambda (kinds 15 to 18: a product, collection, staff or store
// block's thumbnail, title, favourite toggle and chevron; model the block item, state the app configuration, the
// handler for the favourite toggle), as the block buttons of app.ui6 hand them on.

/** [MyPageComposeLambda] as the RowScope content slot that a Button takes (an erased cast, as myPageContentSlot's). */
fun myPageRowSlot(model: Any?, state: Any?, navigator: ActionHandler?, kind: Int): @Composable RowScope.() -> Unit =
    slotOf(MyPageComposeLambda(model, state, navigator, kind))

/**
 * The page block button's row without a kind (app.ui6.CameraPreviewPanel): the product block row, kind 15, as the
 * button whose tap is ChatActionTask kind 0 (whose item that class names a ProductItem).
 */
fun MyPageComposeLambda(model: Any?, state: Any?, navigator: ActionHandler): MyPageComposeLambda =
    MyPageComposeLambda(model, state, navigator, 15)
