/*
 * Renders one of five composable bodies chosen by kind, each taking the slot argument, the
 * Composer and its changed flags. Each constructor stores six untyped fields, and each branch
 * casts them back to the types it needs, so the constructor used must match the kind. The first
 * constructor fixes kind 1. Kinds 2 and 3 match the second constructor's layout. Kind 0 and the
 * else branch read a coroutine scope, an I3_2 and a MutableState<Boolean> from the third. Every
 * branch caches its callback in the composer's remembered slot and rebuilds it only when that
 * branch's inputs change.
 */
package app.cart

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.action.ScreenEvents
import app.catalog.ActionModel
import app.checkout.ui.DismissHandler
import app.data.ScreenData
import app.detail.DetailContentLambda
import app.model.TitledItem
import app.action.ActionHandler as Navigator
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import app.option.OptionGroup
import app.refresh.RefreshAllAction
import app.reload.ReloadAction
import app.route.RouteArgs
import app.screen.ScreenContentLambda
import app.state.UiState
import app.ui6.ActionButton
import app.component.ScreenContainer.RefreshableContent
import app.uistate.LoadedContent
import app.state.IdleState as Loading
import v0.I3_2

class ModalSheetContent : Function3<Any?, Composer, Int, Unit> {
    /**
     * Selects the branch in invoke: 0 to 3 each have their own branch, and every other value takes
     * the else branch.
     */
    val kind: Int
    /**
     * The six fields hold values under shared names whose meaning depends on kind, as the casts in
     * invoke show; a value of the wrong type for the kind fails there with a ClassCastException.
     */
    val host: Any?
    val primary: Any?
    val secondary: Any?
    val state: Any?
    val label: Any?
    val extra: Any?

    constructor(
        host: UiState,
        primary: UiState,
        secondary: Navigator,
        state: RouteArgs,
        label: ScreenData,
        extra: ScreenEvents,
    ) {
        // Always kind 1, and its parameter types are exactly the ones that branch casts to.
        this.kind = 1
        this.host = host
        this.primary = primary
        this.secondary = secondary
        this.state = state
        this.label = label
        this.extra = extra
    }

    /**
     * Untyped state, label and extra let kinds 2 and 3 share this constructor: kind 2 reads state
     * as a UiState, label as a String and extra as ScreenData, while kind 3 reads state as
     * LoadedContent, label as Context and extra as a callback.
     */
    constructor(
        host: UiState,
        primary: UiState,
        state: Any?,
        secondary: Navigator,
        label: Any?,
        extra: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.host = host
        this.primary = primary
        this.state = state
        this.secondary = secondary
        this.label = label
        this.extra = extra
    }

    /**
     * Serves kind 0 and the else branch, which both need the scope, the I3_2 and the visibility
     * flag to build a HideSheetAction; kind 0 reads host, primary and secondary as TitledItem,
     * OptionGroup and Navigator, and the else branch reads them as UiState, callback and
     * ActionModel.
     */
    constructor(
        secondary: Any?,
        host: Any?,
        primary: Any?,
        state: CoroutineScopeHolder,
        label: I3_2,
        extra: MutableState<Boolean>,
        kind: Int,
    ) {
        this.kind = kind
        this.secondary = secondary
        this.host = host
        this.primary = primary
        this.state = state
        this.label = label
        this.extra = extra
    }

    override fun invoke(
        p1: Any?,
        composer: Composer,
        p3: Int,
    ) {
        when (kind) {
            0 -> {
                // Skips only when p3 has bit 4 set and bit 0 clear and the composer allows
                // skipping: p3 = 16 gives 16 and 0x11 = 16, so the previous output is kept, while
                // p3 = 17 gives 17 and the body runs.
                if ((p3 and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = (host as TitledItem).title
                    // The replace group brackets the remembered-slot read below, so the cached
                    // callback belongs to this branch's call site and not to another kind's.
                    composer.startReplaceGroup(200623780)
                    val scope = state as CoroutineScopeHolder
                    // changedInstance compares the scope by identity while changed compares the
                    // I3_2 by equality; a change in either, or an empty slot on first composition,
                    // rebuilds the callback.
                    val scopeChanged = composer.changedInstance(scope)
                    val sheetState = label as I3_2
                    val invalid = scopeChanged or composer.changed(sheetState)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        // Built with kind 0; otherwise the remembered instance is reused, so
                        // DismissHandler gets the same callback object across recompositions.
                        remembered = HideSheetAction(scope, sheetState, extra as MutableState<Boolean>, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    val onDismiss = remembered as Function0<Unit>
                    composer.endReplaceGroup()
                    DismissHandler(secondary as Navigator, null, title, primary as OptionGroup, onDismiss, composer, 0)
                }
            }

            1 -> {
                val paddingValues = p1 as PaddingValues
                // When bits 1 and 2 of p3 are both 0, the caller has not reported whether the
                // padding changed, so the composer is asked: 4 marks it changed and 2 unchanged;
                // otherwise p3 already carries that answer.
                val dirty = if ((p3 and 6) == 0) p3 or (if (composer.changed(paddingValues)) 4 else 2) else p3
                // Example: p3 = 16 with unchanged padding gives dirty = 18, and 18 and 0x13 = 18,
                // so the body is skipped if the composer is skipping; with changed padding dirty =
                // 20, 20 and 0x13 = 16, and the body runs.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(paddingValues)
                    val first = host as UiState
                    val second = primary as UiState
                    // The refresh indicator is on while either state is Loading.
                    val isLoading = first is Loading || second is Loading
                    composer.startReplaceGroup(2044500567)
                    // The ReloadAction is keyed on both states, so a new state object yields a
                    // fresh callback that holds the current pair.
                    val invalid = composer.changed(first) or composer.changed(second)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = ReloadAction(first, second, 4)
                        composer.updateRememberedValue(remembered)
                    }
                    val onRefresh = remembered as Function0<Unit>
                    composer.endReplaceGroup()
                    // RefreshableContent gets the padding modifier, the loading flag and the
                    // remembered refresh callback, with the screen content passed through H0.f_2.d
                    // under its own group key.
                    RefreshableContent(
                        modifier,
                        isLoading,
                        onRefresh,
                        H0.f_2.d(
                            306227145,
                            ScreenContentLambda(
                                first,
                                secondary as Navigator,
                                second,
                                state as RouteArgs,
                                label as ScreenData,
                                extra as ScreenEvents,
                                3,
                            ),
                            composer,
                        ),
                        composer,
                        3072,
                        0,
                    )
                }
            }

            2 -> {
                val paddingValues = p1 as PaddingValues
                val dirty = if ((p3 and 6) == 0) p3 or (if (composer.changed(paddingValues)) 4 else 2) else p3
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(paddingValues)
                    val first = host as UiState
                    val third = state as UiState
                    val second = primary as UiState
                    // Three states here: any one being Loading turns the indicator on, and all
                    // three key the RefreshAllAction.
                    val isLoading = first is Loading || second is Loading || third is Loading
                    composer.startReplaceGroup(-757743130)
                    val invalid = composer.changed(first) or composer.changed(second) or composer.changed(third)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = RefreshAllAction(first, second, third, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val onRefresh = remembered as Function0<Unit>
                    composer.endReplaceGroup()
                    RefreshableContent(
                        modifier,
                        isLoading,
                        onRefresh,
                        H0.f_2.d(
                            911218205,
                            DetailContentLambda(
                                first,
                                second,
                                secondary as Navigator,
                                label as String,
                                extra as ScreenData,
                                third,
                            ),
                            composer,
                        ),
                        composer,
                        3072,
                        0,
                    )
                }
            }

            3 -> {
                val paddingValues = p1 as PaddingValues
                val dirty = if ((p3 and 6) == 0) p3 or (if (composer.changed(paddingValues)) 4 else 2) else p3
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(paddingValues)
                    val first = host as UiState
                    val second = primary as UiState
                    // Same flow as kind 1, except the remembered ReloadAction uses kind 8 and the
                    // content lambda takes state as LoadedContent, label as Context and extra as a
                    // callback.
                    val isLoading = first is Loading || second is Loading
                    composer.startReplaceGroup(385846514)
                    val invalid = composer.changed(first) or composer.changed(second)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = ReloadAction(first, second, 8)
                        composer.updateRememberedValue(remembered)
                    }
                    val onRefresh = remembered as Function0<Unit>
                    composer.endReplaceGroup()
                    RefreshableContent(
                        modifier,
                        isLoading,
                        onRefresh,
                        H0.f_2.d(
                            -332551946,
                            ScreenContentLambda(
                                state as LoadedContent,
                                secondary as Navigator,
                                first,
                                second,
                                label as Context,
                                extra as Function1<Any?, Unit>,
                            ),
                            composer,
                        ),
                        composer,
                        3072,
                        0,
                    )
                }
            }

            else -> {
                // Same skip test and remembering as kind 0, but the HideSheetAction uses kind 15
                // and goes to ActionButton together with host, primary and secondary.
                if ((p3 and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(563338717)
                    val scope = state as CoroutineScopeHolder
                    val scopeChanged = composer.changedInstance(scope)
                    val sheetState = label as I3_2
                    val invalid = scopeChanged or composer.changed(sheetState)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = HideSheetAction(scope, sheetState, extra as MutableState<Boolean>, 15)
                        composer.updateRememberedValue(remembered)
                    }
                    val onDismiss = remembered as Function0<Unit>
                    composer.endReplaceGroup()
                    ActionButton(
                        null,
                        secondary as ActionModel,
                        host as UiState,
                        primary as Function1<Any?, Unit>,
                        onDismiss,
                        composer,
                        0,
                    )
                }
            }
        }
    }
}
