/*
 * Draws one of three sheet bodies picked by kind, each given a dismiss callback built from the
 * coroutine scope, the I3_2 sheet state and the visibility flag. Kind 0 shows CartSectionTitle
 * with a HideSheetAction of kind 1. Kind 1 and every other kind call show, with HideSheetAction
 * kinds 13 and 14. The callback is remembered in the composer and rebuilt only on first
 * composition or when the scope instance or the sheet state changes.
 */
package app.cart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui5.CartSectionTitle
import app.checkout.ui.show
import app.action.ActionHandler as Navigator
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import v0.I3_2

/**
 * All five properties are fixed at construction; kind picks the branch, and the other four feed
 * every branch in the same way.
 */
class SheetActionLambda(
    val host: Navigator,
    val value: CoroutineScopeHolder,
    val sheetState: I3_2,
    val sheetVisible: MutableState<Boolean>,
    val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(
        p1: Any?,
        composer: Composer,
        p2: Int,
    ) {
        when (kind) {
            0 -> {
                // Skips only when p2 has bit 4 set and bit 0 clear while the composer is skipping:
                // p2 = 16 skips, while p2 = 0 or 17 runs the body.
                if ((p2 and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1972665159)
                    val scope = value
                    val scopeChanged = composer.changedInstance(scope)
                    val state = sheetState
                    // The scope is compared by identity and the sheet state by equality; a change
                    // in either, or an empty slot, builds a fresh HideSheetAction.
                    val invalid = scopeChanged or composer.changed(state)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = HideSheetAction(scope, state, sheetVisible, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val onDismiss = remembered as Function0<Unit>
                    composer.endReplaceGroup()
                    CartSectionTitle(host, onDismiss, composer, 0)
                }
            }

            // Differs from the else branch only in its group key and HideSheetAction kind, so each
            // branch keeps its own remembered callback.
            1 -> {
                if ((p2 and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-969900723)
                    val scope = value
                    val scopeChanged = composer.changedInstance(scope)
                    val state = sheetState
                    val invalid = scopeChanged or composer.changed(state)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = HideSheetAction(scope, state, sheetVisible, 13)
                        composer.updateRememberedValue(remembered)
                    }
                    val onDismiss = remembered as Function0<Unit>
                    composer.endReplaceGroup()
                    show(host, null, onDismiss, composer, 0)
                }
            }

            else -> {
                if ((p2 and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A distinct group key keeps this branch's remembered callback apart from kind
                    // 1's, even though both pass it to show.
                    composer.startReplaceGroup(-969906291)
                    val scope = value
                    val scopeChanged = composer.changedInstance(scope)
                    val state = sheetState
                    val invalid = scopeChanged or composer.changed(state)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = HideSheetAction(scope, state, sheetVisible, 14)
                        composer.updateRememberedValue(remembered)
                    }
                    val onDismiss = remembered as Function0<Unit>
                    composer.endReplaceGroup()
                    show(host, null, onDismiss, composer, 0)
                }
            }
        }
    }
}
