package app.cart

import kotlinx.coroutines.CoroutineScope
import v0.I3_2
import v0.b

/**
 * The sheets' dismissal under the name that ModalSheetContent and SheetActionLambda give it: PageLoadLauncher(scope,
 * sheetState, visible, variant) launches the variant's coroutine, which hides the sheet, and then clears its visible flag
 * (StateSetterFunction1).
 */
typealias HideSheetAction = PageLoadLauncher

/** A PageLoadLauncher variant's coroutine for a page whose own file holds none: it hides [sheetState]. */
open class SheetHideCoroutine(private val sheetState: I3_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.b()
    }
}
