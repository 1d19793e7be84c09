/*
 * Supplies padded content for a receipt screen: invoke takes content padding, a composer and a
 * change-flag integer, and kind picks one of two branches that differ only in the
 * remembered-lambda key and the kind handed on to ReceiptScreenLambda. Unless it may skip, each
 * branch builds a modifier from the root and the padding and derives a loading flag and data from
 * state. It then lets LoadingContainer render a remembered ReceiptScreenLambda built from the same
 * constructor values.
 */
package app.receipt.ui

import androidx.compose.foundation.layout.a_2
import app.action.ActionHandler as ActionDispatcher
import functions.TriFunction
import app.ui.lambdas.ComposableLambdas
import androidx.compose.foundation.layout.PaddingValues as ContentPadding
import query.Loading
import com.apollographql.apollo.api.Operation.Data as ScreenData
import androidx.compose.runtime.Composer as SlotComposer
import runtime.isSkipping
import runtime.endGroup
import runtime.startGroup
import runtime.currentLocals
import screen.ScreenContext
import screens.LoadingContainer
import query.LoadState
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import modifiers.EmptyModifier as ModifierRoot

class ReceiptScaffoldLambda(
    val state: LoadState,
    val context: ScreenContext,
    val targetId: String,
    val language: LanguageCode,
    val country: CountryCode,
    val actions: ActionDispatcher,
    val kind: Int
) : TriFunction {

    /**
     * The three arguments arrive untyped and are cast on entry, so a caller passing anything but
     * padding, a composer and a Number fails with a ClassCastException before any composition
     * work.
     */
    override fun invoke(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (kind) {
            0 -> {
                val padding = paddingArg as ContentPadding
                val composer = composerArg as SlotComposer
                val changed = (changedArg as Number).toInt()
                // Worked case: changed 16 has no bits in 6, so it gains 2 when padding is
                // unchanged, giving 18, and 18 and 0x13 is 18, so the group is skipped if the
                // composer allows it. Had padding changed it gains 4 instead, 20 and 0x13 is 16,
                // and the body runs.
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = a_2.j(ModifierRoot.instance, padding)
                    val loadState = state
                    // Only a Loading state sets the flag; the nullable cast lets a state with no
                    // value hand null data to the container, while a value of another type throws
                    // here.
                    val loading = loadState is Loading
                    val data = loadState.value as ScreenData?
                    LoadingContainer.render(
                        modifier, loading, data,
                        ComposableLambdas.rememberLambda(-362607475, ReceiptScreenLambda(loadState, context, targetId, language, country, actions, 0), composer),
                        composer, 3072, 0
                    )
                }
                Unit
            }
            else -> {
                // Every kind other than 0 lands here, so any value besides 0 renders the second
                // screen variant.
                val padding = paddingArg as ContentPadding
                val composer = composerArg as SlotComposer
                val changed = (changedArg as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = a_2.j(ModifierRoot.instance, padding)
                    val loadState = state
                    val loading = loadState is Loading
                    val data = loadState.value as ScreenData?
                    LoadingContainer.render(
                        modifier, loading, data,
                        ComposableLambdas.rememberLambda(-259128899, ReceiptScreenLambda(loadState, context, targetId, language, country, actions, 1), composer),
                        composer, 3072, 0
                    )
                }
                // Both branches return Unit, whether they skipped or rendered.
                Unit
            }
        }
    }
}
