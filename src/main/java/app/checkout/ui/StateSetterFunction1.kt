/*
 * This function object's kind chooses how it handles its argument, and most kinds write the result
 * into the shared state holder. Some kinds store the argument itself, while others store a fixed
 * value or a value derived from it. Kind 8 builds list entries over the same state instead, and
 * kind 26 uses the stored lifecycle event to pause or resume a player view. Each path returns
 * Unit, and a wrong argument type makes its cast throw.
 */
package app.checkout.ui

import android.opengl.GLSurfaceView
import app.strings.CartStrings
import e0.l
import G1.a
import app.storefront3.ResponseWrapper
import app.ui.list.ListItemBuilder
import app.ui.list.ListItems

class StateSetterFunction1(
    val state: z0.U_2<Any?>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any {
        when (kind) {
            // The response is only type-checked and its content is never read; any response clears
            // the flag to false.
            0 -> {
                p as ResponseWrapper
                state.value = false
                return kotlin.Unit
            }
            1 -> {
                p as Throwable
                // Only the fixed failure message text is stored, and the Throwable's details are
                // dropped.
                state.value = CartStrings.CustomerScanReadingHasBeenFailed.toString()
                return kotlin.Unit
            }
            2 -> {
                state.value = p as String?
                return kotlin.Unit
            }
            // This cast is non-null, so a null argument throws here, while kind 2 accepts null.
            5, 6, 7, 9, 12, 22 -> {
                // String
                state.value = p as String
                return kotlin.Unit
            }
            3 -> {
                p as Throwable?
                state.value = null
                return kotlin.Unit
            }
            8 -> {
                val scope = p as e0.f_2
                // The item builder gets this same state, so items shown through it read and write
                // the value that the other kinds update.
                val itemContent = ListItemBuilder(state, 0)
                // Two entries are added in turn: first the builder wrapped by H0.e_2, then the
                // shared trailing item.
                scope.l(null, H0.e_2(1442560025, itemContent, true), 3)
                scope.l(null, ListItems.trailingItem, 3)
                return kotlin.Unit
            }
            10 -> {
                // This keeps the upper 32 bits of the packed Long, so a = 0x0000_0005_0000_0003
                // stores 5.
                state.value = ((p as G1.j_2).a shr 32).toInt()
                return kotlin.Unit
            }
            16, 25 -> {
                // Boolean — toggle
                p as Boolean
                // The argument is ignored and the stored Boolean is flipped, so state must already
                // hold a non-null Boolean or this cast throws.
                state.value = !(state.value as Boolean)
                return kotlin.Unit
            }
            26 -> {
                val playerView = p as L3.F_2
                // State must hold a lifecycle event value here, and any event other than pause or
                // resume does nothing.
                val previousEvent = state.value as androidx.lifecycle.n_2
                // pauses or resumes the video surface with the lifecycle
                when (previousEvent) {
                    androidx.lifecycle.n_2.ON_PAUSE -> {
                        val surface = playerView.d
                        if (surface is GLSurfaceView) {
                            surface.onPause()
                        }
                        val player = playerView.player
                        // Only pause touches the player by calling W1(false), while resume
                        // restarts the GL surface alone.
                        if (player != null) {
                            (player as L2.E_2).W1(false)
                        }
                    }
                    androidx.lifecycle.n_2.ON_RESUME -> {
                        val surface = playerView.d
                        if (surface is GLSurfaceView) {
                            surface.onResume()
                        }
                    }
                    else -> {}
                }
                return kotlin.Unit
            }
            else -> {
                // Throwable
                p as Throwable?
                state.value = false
                // Any unlisted kind, such as 4 or 11, resets the state to false.
                return kotlin.Unit
            }
        }
    }
}
