/*
 * Renders one of two settings rows. Kind 0 passes config.value to ValueSetting.show, and any other
 * kind passes config.rangeStart and config.rangeEnd to RangeSetting.show. When the shared
 * enabledState is on, the constructor's primaryContent and secondaryContent are handed over as
 * callbacks; otherwise a ClientPluginConfigurator kept through N and h0 is used in their place.
 * Each call first checks the changed flags and may call R instead of drawing.
 */
package app.ui

import Uc.l_2
import app.actions.ActionDispatcher
import app.alerts.AlertInfo
import app.compose.ComposeGroups
import f0.j_2
import app.ui5.RangeSetting
import app.ui5.ValueSetting
import z0.O_2
import z0.U_2
import z0.o_2
import z0.*

class ItemContent(
    val config: AlertInfo,
    val primaryContent: Function1<*, *>,
    val secondaryContent: Function1<*, *>,
    val enabledState: U_2,
    val kind: Int
) : l_2<Any?, Any?, Any?, Any?> {

    override fun invoke(item: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val itemScope = item as j_2
                val currentComposer = composer as o_2
                val changedFlags = (changed as Number).toInt()
                // With changed = 16, 16 and 0x11 is 16, so if E() also returns true, R() is called
                // and nothing is drawn; with changed = 17 the masked value is 17, so drawing
                // always proceeds.
                if (changedFlags and 0x11 == 16 && currentComposer.E()) {
                    currentComposer.R()
                } else {
                    // 单值设置项
                    val config = this.config
                    val value = config.value
                    currentComposer.X(2007443176)
                    val enabledState = this.enabledState
                    val enabled = enabledState.value as Boolean
                    val empty: O_2 = z0.l_2.a
                    // 根据当前状态决定传入的回调，禁用时使用空操作
                    val onValueChange: Function1<*, *>
                    if (enabled) {
                        onValueChange = primaryContent
                    } else {
                        currentComposer.X(2007444540)
                        var remembered = currentComposer.N()
                        // The value from N() is replaced only when it is identical to z0.l_2.a, so
                        // one instance is reused across calls; ClientPluginConfigurator(2) falls
                        // to the else branch of its invoke and just returns Unit, so value changes
                        // are ignored while disabled.
                        if (remembered === empty) {
                            remembered = ClientPluginConfigurator(2)
                            currentComposer.h0(remembered)
                        }
                        onValueChange = remembered as Function1<*, *>
                        currentComposer.q(false)
                    }
                    currentComposer.q(false)
                    currentComposer.X(2007447089)
                    val secondaryContent = this.secondaryContent
                    // Kotlin's or on Boolean evaluates both sides, so g and i both run on every
                    // call, even when the first already returns true.
                    val inputsChanged = currentComposer.g(secondaryContent) or currentComposer.i(config)
                    var remembered = currentComposer.N()
                    // A new ActionDispatcher is built whenever either input reported a change or
                    // nothing usable was stored, so onClick is always built from the current
                    // secondaryContent and config.
                    if (inputsChanged || remembered === empty) {
                        remembered = ActionDispatcher(secondaryContent, config, enabledState, 11)
                        currentComposer.h0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    currentComposer.q(false)
                    ValueSetting.show(value, onValueChange, onClick, null, currentComposer, 0)
                }
                return Unit
            }

            else -> {
                val itemScope = item as j_2
                val currentComposer = composer as o_2
                val changedFlags = (changed as Number).toInt()
                if (changedFlags and 0x11 == 16 && currentComposer.E()) {
                    currentComposer.R()
                } else {
                    // 区间设置项
                    val config = this.config
                    val rangeStart = config.rangeStart
                    currentComposer.X(2007478600)
                    val enabledState = this.enabledState
                    val enabled = enabledState.value as Boolean
                    val empty: O_2 = z0.l_2.a
                    // 根据当前状态决定传入的回调，禁用时使用空操作
                    val onStartChange: Function1<*, *>
                    if (enabled) {
                        onStartChange = primaryContent
                    } else {
                        currentComposer.X(2007479964)
                        var remembered = currentComposer.N()
                        if (remembered === empty) {
                            remembered = ClientPluginConfigurator(3)
                            currentComposer.h0(remembered)
                        }
                        onStartChange = remembered as Function1<*, *>
                        currentComposer.q(false)
                    }
                    val onEndChange: Function1<*, *>
                    // Unlike the start callback, the end callback is chosen from the Boolean
                    // returned by ComposeGroups.nextGroupValue for enabledState, not from reading
                    // enabledState.value directly.
                    if (ComposeGroups.nextGroupValue(currentComposer, false, 2007482022, enabledState) as Boolean) {
                        onEndChange = secondaryContent
                    } else {
                        currentComposer.X(2007483324)
                        var remembered = currentComposer.N()
                        if (remembered === empty) {
                            remembered = ClientPluginConfigurator(4)
                            currentComposer.h0(remembered)
                        }
                        onEndChange = remembered as Function1<*, *>
                        currentComposer.q(false)
                    }
                    // This q(false) pairs with X(2007478600) above; each X in the disabled
                    // branches already has its own q(false), so the calls stay balanced whichever
                    // branches run.
                    currentComposer.q(false)
                    RangeSetting.show(rangeStart, config.rangeEnd, onStartChange, onEndChange, null, currentComposer, 0)
                }
                return Unit
            }
        }
    }
}
