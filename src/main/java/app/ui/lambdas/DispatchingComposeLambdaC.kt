/*
 * Re-runs a captured composable call that needs four captured values, using the same scheme as the
 * two- and three-value dispatchers. invoke switches on the case number, casts the stored values to
 * the types that branch expects, and forwards them with the composer and a mask rebuilt from the
 * stored changedFlags through ComposeRuntime.updateChangedFlags. The incoming changed argument is
 * never read, and no branch here calls skipToGroupEnd.
 */
package app.ui.lambdas

import animation.ContentState
import dialog.DialogOptions
import feature.Item
import feature.ItemEditor
import feature.ItemList
import feature.ItemOptions
import fields.FieldStyle
import fields.ItemField
import input.InputConfig
import input.Inputs
import lists.ListState
import menus.MenuState
import menus.Menus
import modifier.UiModifier
import runtime.ComposeRuntime
import runtime.GroupComposer
import screens.ListScreens
import state.ScreenState
import widgets.BarState
import widgets.Dialogs
import widgets.DrawerState
import widgets.Indicators
import widgets.Insets
import widgets.Scaffolds
import widgets.SheetState
import kotlin.jvm.internal.Lambda

/**
 * Consolidated composable lambda dispatcher (Group C).
 *
 * Holds four captured values plus the changed flags; caseIndex selects
 * which composable is re-invoked.
 */
class DispatchingComposeLambdaC : Lambda<Unit>,
Function2<GroupComposer, Int, Unit> {
    /**
     * Values 0 to 8 have their own branch. All other values, negatives included, reach
     * Indicators.sheet.
     */
    @JvmField
    val caseIndex: Int
    /**
     * All four values stay untyped until invoke casts them. Each case number must be paired with
     * values of matching types, or the cast throws when the lambda runs.
     */
    @JvmField
    val capturedFirst: Any?
    @JvmField
    val capturedSecond: Any?
    @JvmField
    val capturedThird: Any?
    @JvmField
    val capturedFourth: Any?
    @JvmField
    val changedFlags: Int

    constructor(changedFlags: Int, caseIndex: Int, capturedFirst: Any?, capturedSecond: Any?, capturedThird: Any?, capturedFourth: Any?) : super(2) {
        this.caseIndex = caseIndex
        this.capturedFirst = capturedFirst
        this.capturedSecond = capturedSecond
        this.capturedThird = capturedThird
        this.capturedFourth = capturedFourth
        this.changedFlags = changedFlags
    }

    /**
     * Fixes caseIndex at 1, the Menus.dropdown branch, and stores the arguments in the order that
     * branch casts them.
     */
    constructor(capturedFirst: MenuState, capturedSecond: Function0<*>, capturedThird: UiModifier,
     capturedFourth: Function1<*, *>, changedFlags: Int) : super(2) {
        this.caseIndex = 1
        this.capturedFirst = capturedFirst
        this.capturedSecond = capturedSecond
        this.capturedThird = capturedThird
        this.capturedFourth = capturedFourth
        this.changedFlags = changedFlags
    }

    /**
     * Takes the block fourth in the parameter list but stores it as capturedFirst. In branches 4,
     * 6, 7, 8 and the fallback, that block is passed after the other three values.
     */
    constructor(capturedSecond: Any?, capturedThird: Any?, capturedFourth: Any?, capturedFirst: ComposableBlock,
     changedFlags: Int, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        this.capturedSecond = capturedSecond
        this.capturedThird = capturedThird
        this.capturedFourth = capturedFourth
        this.capturedFirst = capturedFirst
        this.changedFlags = changedFlags
    }

    /**
     * Invoke handler - dispatches to the appropriate composable lambda
     * based on caseIndex.
     */
    override fun invoke(changed1: GroupComposer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // Bit 0 is set after the update here, while the other branches set it before. With
                // changedFlags = 2, the update sees 2 here and 3 elsewhere.
                val updateChanged = ComposeRuntime.updateChangedFlags(changedFlags) or 1
                (capturedFirst as ComposableBlock).invokeThree(
                    capturedSecond,
                    capturedThird,
                    capturedFourth,
                    changed1,
                    updateChanged,
                )
            }
            1 -> {
                val value = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                // The casts to Function0 and Function1 check only the function interface. Their
                // parameter types are erased and not checked here.
                Menus.dropdown(
                    capturedFirst as MenuState,
                    capturedSecond as Function0<Any?>,
                    capturedThird as UiModifier,
                    capturedFourth as Function1<Any?, Any?>,
                    changed1,
                    value,
                )
            }
            2 -> {
                val value = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                // The fourth value is cast to the composable function shape that takes a composer
                // and a mask.
                ListScreens.render(
                    capturedFirst as ScreenState,
                    capturedSecond as UiModifier,
                    capturedThird as ListState,
                    capturedFourth as Function2<GroupComposer, Int, Unit>,
                    changed1,
                    value,
                )
            }
            3 -> {
                val updateChanged = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                // The String cast rejects null, so the captured text must be present when this
                // branch runs.
                ItemField.render(
                    capturedFirst as Item,
                    capturedSecond as String,
                    capturedThird as FieldStyle,
                    capturedFourth as Function1<Any?, Any?>,
                    changed1,
                    updateChanged,
                )
            }
            4 -> {
                val value = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                // capturedFourth is cast to List<*>, so element types are not checked at this
                // point.
                ItemList.render(
                    capturedSecond as Item,
                    capturedThird as ItemOptions,
                    capturedFourth as List<*>,
                    capturedFirst as ComposableBlock,
                    changed1,
                    value,
                )
            }
            5 -> {
                val updateChanged = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                // The two callbacks are passed in captured order, third then fourth, after the
                // item and modifier.
                ItemEditor.render(
                    capturedFirst as Item,
                    capturedSecond as UiModifier,
                    capturedThird as Function1<Any?, Any?>,
                    capturedFourth as Function1<Any?, Any?>,
                    changed1,
                    updateChanged,
                )
            }
            6 -> {
                val value = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                Inputs.area(
                    capturedSecond as UiModifier,
                    capturedThird as InputConfig,
                    capturedFourth as Function1<Any?, Any?>,
                    capturedFirst as ComposableBlock,
                    changed1,
                    value,
                )
            }
            7 -> {
                val value = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                Dialogs.dialog(
                    capturedSecond as Function0<Any?>,
                    capturedThird as UiModifier,
                    capturedFourth as DialogOptions,
                    capturedFirst as ComposableBlock,
                    changed1,
                    value,
                )
            }
            8 -> {
                val value = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                Scaffolds.scaffold(
                    capturedSecond as DrawerState,
                    capturedThird as BarState,
                    capturedFourth as Insets,
                    capturedFirst as ComposableBlock,
                    changed1,
                    value,
                )
            }
            else -> {
                val updateChanged = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                Indicators.sheet(
                    capturedSecond as Function0<Any?>,
                    capturedThird as SheetState,
                    capturedFourth as ContentState,
                    capturedFirst as ComposableBlock,
                    changed1,
                    updateChanged,
                )
            }
        }
    }
}
