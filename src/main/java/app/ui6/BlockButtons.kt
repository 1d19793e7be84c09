package app.ui6

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.action.ActionHandler
import app.chat.action.ChatActionTask
import app.model.CustomerObjectAdapter
import app.model.ResourceBlockItem
import app.mypage.myPageRowSlot

// The taps and content of a resource page block's buttons (CameraScreens.CameraScreen, CameraPreviewPanel,
// CameraPreviewSection): the taps are the first commit's ChatActionTask kinds 0 to 2 (the block's tap logged, then what
// its item links to opened), the content its block rows, MyPageComposeLambda kinds 15 to 18.

/** A collection block's tap (ChatActionTask kind 1): opens the collection of [item]'s target. */
context(ActionHandler)
fun openCamera(item: CustomerObjectAdapter) {
    ChatActionTask(item, this@ActionHandler, 1)()
}

/** A page block's tap (ChatActionTask kind 0): opens the design page of [item]'s target. */
fun onPreviewActionClick(handler: ActionHandler, item: ResourceBlockItem) {
    ChatActionTask(item, handler, 0)()
}

/** [ChatActionTask] (kind, arg1, arg2) as the click that a Button takes (the task's result is dropped). */
fun blockButtonClick(kind: Int, arg1: Any?, arg2: Any?): () -> Unit {
    val task = ChatActionTask(kind, arg1, arg2)
    return { task() }
}

/**
 * A collection block button's content: the collection block row (MyPageComposeLambda kind 16: the block's thumbnail,
 * title, favourite toggle and chevron), with [config] as the app configuration that the row reads and the page's
 * handler for its favourite toggle.
 */
context(ActionHandler)
@Composable
fun RowScope.CameraButtonContent(item: CustomerObjectAdapter, config: Any?) {
    myPageRowSlot(item, config, this@ActionHandler, 16)(this)
}
