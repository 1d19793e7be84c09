/*
 * Re-runs a composable call from values captured earlier. Each instance stores a case number, two
 * untyped captured values and one integer. invoke switches on the case number, casts the values to
 * the types that branch expects, and forwards them with the composer and a changed mask to a
 * single target. In most branches the stored integer is the original changed mask, rebuilt through
 * ComposeRuntime.updateChangedFlags. In cases 7, 8 and 11 it is an item index or item count
 * instead, and the incoming changed value decides whether the group is skipped.
 */
package app.ui.lambdas

import androidx.compose.foundation.layout.a_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.n_2
import animation.TargetContent
import composeutil.GroupHelpers
import drawing.DrawArea
import feature.Item
import feature.ItemLayout
import feature.ItemRenderer
import feature.Section
import feature.SectionLayout
import holder.StateHolder
import input.InputScope
import input.InputState
import layout.BoxPolicies
import layout.ItemProvider
import layout.ItemScope
import layout.Padding
import lists.ItemContent
import measure.Layouts
import menus.MenuContent
import menus.MenuScope
import modifier.BaseModifier
import modifier.UiModifier
import nav.RouteController
import node.UiNodeProps
import platform.HostView
import runtime.ComposeRuntime
import runtime.GroupComposer
import runtime.NodeUpdater
import runtime.ProvidedLocal
import screens.HolderScreens
import screens.RouteHost
import screens.ScreenHost
import selection.SelectionContainers
import selection.TextLinks
import text.AnnotatedText
import text.TextLook
import typography.TypeScale
import viewmodels.ScreenModel
import widgets.Layering
import widgets.Palette
import widgets.TextStyling
import widgets.Theming
import java.util.Arrays
import kotlin.jvm.internal.Lambda

/**
 * Consolidated composable lambda dispatcher.
 *
 * Fields encode BOTH captured values and control flags:
 *   - capturedFirst: first captured variable value
 *   - capturedSecond: second captured variable value
 *   - changedFlags: changed bitmask value, or the index / item count for the item cases
 *   - caseIndex: Selects which composable to invoke
 */
class DispatchingComposeLambda : Lambda<Unit>, Function2<GroupComposer, Int, Unit> {
    /**
     * Each value from 0 to 20 has its own branch in invoke. Any other value, including negatives,
     * falls to the final ComposeRuntime.provide branch.
     */
    @JvmField
    val caseIndex: Int
    /**
     * The values are cast only inside invoke, so the case number must be paired with values of the
     * types its branch casts to. A mismatched value, or null where a non-null type is cast, throws
     * when the lambda runs, not when it is built.
     */
    @JvmField
    val capturedFirst: Any?
    @JvmField
    val capturedSecond: Any?
    @JvmField
    val changedFlags: Int

    /**
     * Builds the case 11 instance. changedFlags is the number of boxes to emit, capturedSecond is
     * the Padding for each box, and capturedFirst is the content run once per index. super(2)
     * gives the Lambda an arity of two, matching invoke(composer, changed).
     */
    constructor(changedFlags: Int, capturedSecond: Padding, capturedFirst: ComposableBlock) : super(2) {
        this.caseIndex = 11
        this.changedFlags = changedFlags
        this.capturedSecond = capturedSecond
        this.capturedFirst = capturedFirst
    }

    /**
     * The three constructors that take a case number store the four fields unchanged. They differ
     * only in parameter order, and one of them types capturedFirst as ComposableBlock at the call
     * site.
     */
    constructor(capturedFirst: Any?, changedFlags: Int, capturedSecond: Any?, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        this.capturedFirst = capturedFirst
        this.changedFlags = changedFlags
        this.capturedSecond = capturedSecond
    }

    constructor(capturedSecond: Any?, capturedFirst: ComposableBlock, changedFlags: Int, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        this.capturedSecond = capturedSecond
        this.capturedFirst = capturedFirst
        this.changedFlags = changedFlags
    }

    constructor(capturedFirst: Any?, capturedSecond: Any?, changedFlags: Int, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        this.capturedFirst = capturedFirst
        this.capturedSecond = capturedSecond
        this.changedFlags = changedFlags
    }

    /**
     * Invoke handler - re-invokes the composable selected by caseIndex.
     */
    override fun invoke(changed1: GroupComposer, changed: Int) {
        // Only cases 7, 8 and 11 read the incoming changed argument. Every other branch shadows it
        // with a mask rebuilt from the stored changedFlags.
        when (caseIndex) {
            0 -> {
                // Here bit 0 is set after updateChangedFlags; every other branch sets it before.
                // With changedFlags = 6, the update sees 6 here but 6 or 1 = 7 in the other
                // branches.
                val changed = ComposeRuntime.updateChangedFlags(changedFlags) or 1
                (capturedFirst as ComposableBlock).invokeOne(capturedSecond, changed1, changed)
            }
            1 -> {
                // Bit 0 is forced on before the update, so with changedFlags = 4 the update
                // receives 5.
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                ScreenHost.show(
                    capturedFirst as ScreenModel,
                    capturedSecond as n_2,
                    changed1,
                    changed,
                )
            }
            2 -> {
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                RouteHost.show(
                    capturedFirst as RouteController,
                    capturedSecond as Collection<*>,
                    changed1,
                    changed,
                )
            }
            3 -> {
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                // The target takes the holder before the content, so capturedSecond is passed
                // ahead of capturedFirst. The same swap appears in cases 10, 12 and 14 to 16.
                HolderScreens.withHolder(
                    capturedSecond as StateHolder,
                    capturedFirst as ComposableBlock,
                    changed1,
                    changed,
                )
            }
            4 -> {
                // capturedSecond is passed uncast, so any value, including null, reaches render.
                // The same holds in case 0.
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                (capturedFirst as TargetContent).render(capturedSecond, changed1, changed)
            }
            5 -> {
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                // The cast to Function1<Any?, Unit> checks only that the value is a Function1. Its
                // parameter types are erased, so a mismatch shows up only when DrawArea.render
                // calls it.
                DrawArea.render(
                    capturedFirst as UiModifier,
                    capturedSecond as Function1<Any?, Unit>,
                    changed1,
                    changed,
                )
            }
            6 -> {
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                (capturedFirst as MenuContent).render(capturedSecond as MenuScope, changed1, changed)
            }
            7 -> {
                // The skip test uses only the incoming mask. With changed = 2, 2 and 3 is 2, so
                // the group is skipped if the composer can skip. With changed = 0 or 3, the
                // content runs.
                if ((changed and 3) == 2 && changed1.isSkipping()) {
                    changed1.skipToGroupEnd()
                } else {
                    val content = (capturedFirst as ItemProvider).content
                    // changedFlags is the item index here, and the content block from the provider
                    // is called with a changed mask of 0.
                    content.invokeGeneric(changedFlags, capturedSecond as ItemScope, changed1, 0)
                }
            }
            8 -> {
                // Uses the same skip rule as case 7. changedFlags is again the index given to
                // renderItem, with a zero mask.
                if ((changed and 3) == 2 && changed1.isSkipping()) {
                    changed1.skipToGroupEnd()
                } else {
                    (capturedFirst as ItemContent).renderItem(changedFlags, capturedSecond, changed1, 0)
                }
            }
            9 -> {
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                (capturedFirst as ItemRenderer).render(capturedSecond as Item, changed1, changed)
            }
            10 -> {
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                ItemLayout.render(
                    capturedSecond as Item,
                    capturedFirst as ComposableBlock,
                    changed1,
                    changed,
                )
            }
            11 -> {
                // This test masks with 0xB, so bit 2 is ignored. For changed = 6, 6 and 11 is 2,
                // so the group may be skipped. For changed = 10, 10 and 11 is 10, so the content
                // always runs.
                if ((changed and 0xB) == 2 && changed1.isSkipping()) {
                    changed1.skipToGroupEnd()
                } else {
                    // Emits one padded box node per index and runs the captured content inside it.
                    for (index in 0 until changedFlags) {
                        // changedFlags is the box count: 3 emits indexes 0, 1 and 2, while 0 or a
                        // negative count emits nothing. The modifier is rebuilt from
                        // BaseModifier.instance and the captured Padding on every pass.
                        val boxModifier = a_2.j(BaseModifier.instance, capturedSecond as Padding)
                        // Three startGroup calls and one startNode are closed by the four endGroup
                        // calls after the content, in reverse order. This puts the call passed
                        // true where startNode was opened. Adding a start without its matching end
                        // unbalances the composer.
                        changed1.startGroup(733328855)
                        val policy = BoxPolicies.rememberPolicy(changed1)
                        changed1.startGroup(-1323940314)
                        val keyHash = changed1.compoundKeyHash
                        val locals = changed1.currentLocals()
                        val factory = UiNodeProps.factory
                        val skippableContent = Layouts.materialize(boxModifier)
                        changed1.startNode()
                        // While inserting, a fresh node is created from UiNodeProps.factory.
                        // Otherwise the node already at this position is reused.
                        if (changed1.inserting) {
                            changed1.createNode(factory)
                        } else {
                            changed1.useNode()
                        }
                        ComposeRuntime.update(policy, UiNodeProps.setPolicy, changed1)
                        ComposeRuntime.update(locals, UiNodeProps.setLocals, changed1)
                        val setKeyHash = UiNodeProps.setKeyHash
                        // The key hash setter runs only on insertion or when the next slot holds a
                        // different hash, so an unchanged hash is not written again.
                        if (changed1.inserting || changed1.nextSlot() != keyHash) {
                            GroupHelpers.updateKeyHash(keyHash, changed1, keyHash, setKeyHash)
                        }
                        // The block returned by Layouts.materialize runs inside the node with a
                        // NodeUpdater over this composer, before the content group opens.
                        skippableContent.invoke(NodeUpdater(changed1), changed1, 0)
                        // The innermost group holds the captured content, which receives the loop
                        // index and a zero changed mask.
                        changed1.startGroup(2058660585)
                        (capturedFirst as ComposableBlock).invoke(index, changed1, 0)
                        changed1.endGroup(false)
                        changed1.endGroup(true)
                        changed1.endGroup(false)
                        changed1.endGroup(false)
                    }
                }
            }
            12 -> {
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                SectionLayout.render(
                    capturedSecond as Section,
                    capturedFirst as ComposableBlock,
                    changed1,
                    changed,
                )
            }
            13 -> {
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                TextLinks.render(
                    capturedFirst as AnnotatedText,
                    capturedSecond as List<*>,
                    changed1,
                    changed,
                )
            }
            14 -> {
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                SelectionContainers.provideState(
                    capturedSecond as InputState,
                    capturedFirst as ComposableBlock,
                    changed1,
                    changed,
                )
            }
            15 -> {
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                SelectionContainers.provideScope(
                    capturedSecond as InputScope,
                    capturedFirst as ComposableBlock,
                    changed1,
                    changed,
                )
            }
            16 -> {
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                AndroidCompositionLocals_androidKt.a(
                    capturedSecond as HostView,
                    capturedFirst as ComposableBlock,
                    changed1,
                    changed,
                )
            }
            17 -> {
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                Theming.apply(
                    capturedFirst as Palette,
                    capturedSecond as TypeScale,
                    changed1,
                    changed,
                )
            }
            18 -> {
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                Layering.layer(
                    capturedFirst as ComposableBlock,
                    capturedSecond as Function2<GroupComposer, Int, Unit>,
                    changed1,
                    changed,
                )
            }
            19 -> {
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                TextStyling.provide(
                    capturedFirst as TextLook,
                    capturedSecond as Function2<GroupComposer, Int, Unit>,
                    changed1,
                    changed,
                )
            }
            20 -> {
                // The captured array is copied before provideAll. The callee gets a new array of
                // the same length, so changes it makes do not reach the captured array. An empty
                // array copies to an empty array.
                val values = capturedFirst as Array<ProvidedLocal>
                val copiedValues = Arrays.copyOf(values, values.size)
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                ComposeRuntime.provideAll(
                    copiedValues,
                    capturedSecond as Function2<GroupComposer, Int, Unit>,
                    changed1,
                    changed,
                )
            }
            else -> {
                // Catches every case number not listed above and provides a single ProvidedLocal
                // around the captured content.
                val changed = ComposeRuntime.updateChangedFlags(changedFlags or 1)
                ComposeRuntime.provide(
                    capturedFirst as ProvidedLocal,
                    capturedSecond as Function2<GroupComposer, Int, Unit>,
                    changed1,
                    changed,
                )
            }
        }
    }
}
