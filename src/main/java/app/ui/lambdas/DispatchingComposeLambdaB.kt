/*
 * Re-runs a captured composable call that needs three captured values, following the same scheme
 * as the two-value dispatcher. invoke switches on the case number, casts the stored values for
 * that branch, and forwards them to one target, often in a different order from their fields, with
 * the composer and a changed mask. In every branch except 9, the mask is rebuilt from the stored
 * changedFlags through ComposeRuntime.updateChangedFlags. Case 9 treats changedFlags as an index
 * into the captured list and uses the incoming mask to decide skipping.
 */
package app.ui.lambdas

import android.view.View
import androidx.lifecycle.u_2
import colors.ColorRange
import feature.Item
import feature.ItemRows
import feature.Section
import fields.LabeledText
import holder.SaveableHolder
import holder.StateHolder
import input.InputField
import input.InputState
import input.Inputs
import lists.KeyedContent
import measure.Layouts
import measure.SubcomposeState
import menus.MenuScope
import menus.Menus
import modifier.ContentAlignment
import modifier.UiModifier
import node.NodeOwner
import platform.HostConfig
import platform.HostLocals
import routing.Route
import runtime.ComposeRuntime
import runtime.GroupComposer
import screens.HolderScreens
import screens.LifecycleEffects
import sections.SectionFrame
import selection.KeyedEffect
import selection.SelectionContainers
import units.ViewDensity
import widgets.Bars
import widgets.Indicators
import widgets.ProgressState
import widgets.SliderState
import widgets.ViewEffects
import java.util.Arrays
import kotlin.jvm.internal.Lambda

/**
 * Consolidated composable lambda dispatcher (Group B).
 *
 * Holds three captured values plus the changed flags; caseIndex selects
 * which composable is re-invoked.
 */
class DispatchingComposeLambdaB : Lambda<Unit>,
Function2<GroupComposer, Int, Unit> {
    /**
     * Values from 0 to 18 have their own branch. Any other value, negatives included, reaches the
     * LifecycleEffects.observe branch.
     */
    @JvmField
    val caseIndex: Int
    /**
     * Casts happen only in invoke, so a value of the wrong type, or null where a non-null type is
     * cast, throws when the lambda runs.
     */
    @JvmField
    val capturedFirst: Any?
    @JvmField
    val capturedSecond: Any?
    @JvmField
    val capturedThird: Any?
    @JvmField
    val changedFlags: Int

    /**
     * Full form with the integer and case number first. The two other constructors store the same
     * five fields and differ only in parameter order and in the types of some arguments.
     */
    constructor(changedFlags: Int, caseIndex: Int, capturedFirst: Any?, capturedSecond: Any?, capturedThird: Any?) : super(2) {
        this.caseIndex = caseIndex
        this.capturedFirst = capturedFirst
        this.capturedSecond = capturedSecond
        this.capturedThird = capturedThird
        this.changedFlags = changedFlags
    }

    /**
     * The parameter types constrain only the call site. invoke still casts each field according to
     * caseIndex.
     */
    constructor(capturedThird: SaveableHolder, capturedSecond: Any?, capturedFirst: ComposableBlock, changedFlags: Int, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        this.capturedThird = capturedThird
        this.capturedSecond = capturedSecond
        this.capturedFirst = capturedFirst
        this.changedFlags = changedFlags
    }

    constructor(capturedSecond: Any?, capturedThird: Any?, capturedFirst: ComposableBlock, changedFlags: Int, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        this.capturedSecond = capturedSecond
        this.capturedThird = capturedThird
        this.capturedFirst = capturedFirst
        this.changedFlags = changedFlags
    }

    override fun invoke(changed1: GroupComposer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // As in the two-value class, bit 0 is set after updateChangedFlags here and before
                // it in every other branch.
                val changed = ComposeRuntime.updateChangedFlags(changedFlags) or 1
                (capturedFirst as ComposableBlock).invokeTwo(capturedSecond, capturedThird, changed1, changed)
            }
            1 -> {
                // The holder comes from capturedThird, and capturedSecond is passed uncast, so it
                // may be null or any type.
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                (capturedThird as StateHolder).provide(
                    capturedSecond,
                    capturedFirst as ComposableBlock,
                    changed1,
                    changed,
                )
            }
            2 -> {
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                // The route goes first, then the holder, then the content, even though the content
                // is stored in capturedFirst.
                HolderScreens.routeWithHolder(
                    capturedSecond as Route,
                    capturedThird as StateHolder,
                    capturedFirst as ComposableBlock,
                    changed1,
                    changed,
                )
            }
            3 -> {
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                Menus.item(
                    capturedSecond as MenuScope,
                    capturedThird as UiModifier,
                    capturedFirst as ComposableBlock,
                    changed1,
                    changed,
                )
            }
            4 -> {
                // capturedSecond reaches provideKey uncast, so null passes through here.
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                (capturedThird as KeyedContent).provideKey(
                    capturedSecond,
                    capturedFirst as ComposableBlock,
                    changed1,
                    changed,
                )
            }
            5 -> {
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                // LabeledText.render takes the mask first and the composer last, unlike every
                // other target in this class. Both strings are cast to non-null String, so a null
                // throws.
                LabeledText.render(
                    changed,
                    capturedThird as UiModifier,
                    capturedFirst as String,
                    capturedSecond as String,
                    changed1,
                )
            }
            6 -> {
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                Layouts.subcompose(
                    capturedFirst as SubcomposeState,
                    capturedSecond as UiModifier,
                    capturedThird as Function2<Any?, Any?, Any?>,
                    changed1,
                    changed,
                )
            }
            7 -> {
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                // The cast to Boolean? lets a null flag through, but a non-Boolean value throws.
                ItemRows.labelRow(
                    capturedFirst as Item,
                    capturedSecond as String,
                    capturedThird as Boolean?,
                    changed1,
                    changed,
                )
            }
            8 -> {
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                ItemRows.toggleRow(
                    capturedSecond as Item,
                    capturedThird as Boolean?,
                    capturedFirst as ComposableBlock,
                    changed1,
                    changed,
                )
            }
            9 -> {
                // The group is skipped only when changed and 0xB equals 2 and the composer can
                // skip. So changed = 2 or 6 may skip, while changed = 3 or 10 always runs.
                if ((changed and 0xB) == 2 && changed1.isSkipping()) {
                    changed1.skipToGroupEnd()
                } else {
                    // changedFlags is a position in the captured list. With changedFlags = 1 and
                    // three entries, the second entry is taken. An index outside 0 until size
                    // makes List.get throw, so the captured index must fit the list.
                    val entry = (capturedThird as List<*>)[changedFlags]
                    (capturedFirst as ComposableBlock).invokeGeneric(capturedSecond as Item, entry, changed1, 0)
                }
            }
            10 -> {
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                SectionFrame.render(
                    capturedSecond as UiModifier,
                    capturedThird as Section,
                    capturedFirst as ComposableBlock,
                    changed1,
                    changed,
                )
            }
            11 -> {
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                SelectionContainers.container(
                    capturedSecond as UiModifier,
                    capturedThird as InputState,
                    capturedFirst as ComposableBlock,
                    changed1,
                    changed,
                )
            }
            12 -> {
                // The key array is copied before launch, so the callee receives a new array of the
                // same length, and its changes do not reach the captured array.
                val keys = capturedSecond as Array<Any?>
                val copiedKeys = Arrays.copyOf(keys, keys.size)
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                (capturedFirst as KeyedEffect).launch(
                    copiedKeys,
                    capturedThird as Function1<Any?, Any?>,
                    changed1,
                    changed,
                )
            }
            13 -> {
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                HostLocals.provide(
                    capturedSecond as NodeOwner,
                    capturedThird as HostConfig,
                    capturedFirst as ComposableBlock,
                    changed1,
                    changed,
                )
            }
            14 -> {
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                Inputs.field(
                    capturedSecond as InputField,
                    capturedThird as ContentAlignment,
                    capturedFirst as ComposableBlock,
                    changed1,
                    changed,
                )
            }
            15 -> {
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                // Bars.bar takes the first block, then the modifier, then the second block, so the
                // two blocks keep their captured order.
                Bars.bar(
                    capturedFirst as ComposableBlock,
                    capturedSecond as UiModifier,
                    capturedThird as ComposableBlock,
                    changed1,
                    changed,
                )
            }
            16 -> {
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                ViewEffects.attach(
                    capturedFirst as View,
                    capturedSecond as ViewDensity,
                    capturedThird as Function0<Any?>,
                    changed1,
                    changed,
                )
            }
            17 -> {
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                // Cases 17 and 18 use the same modifier and ColorRange slots and differ only in
                // the state type and the Indicators target.
                Indicators.progress(
                    capturedFirst as ProgressState,
                    capturedSecond as UiModifier,
                    capturedThird as ColorRange,
                    changed1,
                    changed,
                )
            }
            18 -> {
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                Indicators.slider(
                    capturedFirst as SliderState,
                    capturedSecond as UiModifier,
                    capturedThird as ColorRange,
                    changed1,
                    changed,
                )
            }
            else -> {
                // Fallback for every unmatched case number. The u_2 value is forwarded with the
                // Function1 and Function0 callbacks in captured order.
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                LifecycleEffects.observe(
                    capturedFirst as u_2,
                    capturedSecond as Function1<Any?, Any?>,
                    capturedThird as Function0<Any?>,
                    changed1,
                    changed,
                )
            }
        }
    }
}
