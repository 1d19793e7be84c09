/*
 * Adapts a single-argument callback, using the integer kind fixed at construction to decide how
 * the incoming value is converted before it is passed on. Most kinds cast the argument to z_2.
 * Others wrap a String, pass false, pass true when a condition holds, or drain a buffer. invoke
 * returns Unit for every kind except 26, which returns true.
 */
package app.checkout.ui

import Ae.r_2
import He.a_2
import Q0.a
import Q0.s_2
import android.webkit.WebView
import app.solsano.SolsaNoFilterParams
import app.storefront3.ProductVariantFull as VariantSelection
import z1.z_2

internal class ArgForwarder(
    private val kind: Int,
    callback: Function1<*, *>,
) : (Any?) -> Any? {
    // The callback as compiled code holds it (a raw Function1): its callers hand in typed field callbacks.
    @Suppress("UNCHECKED_CAST")
    private val callback = callback as (Any?) -> Any?

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> callback(p1 as z_2)
            1 -> callback(p1 as z_2)
            // Kinds 2, 4, 12 and 15 receive a raw String and wrap it in a new z_2 before
            // forwarding.
            2 -> callback(z_2(p1 as String))
            3 -> callback(p1 as z_2)
            4 -> callback(z_2(p1 as String))
            5 -> callback(p1 as z_2)
            6 -> callback(p1 as z_2)
            7 -> callback(p1 as z_2)
            // Kinds 8, 20 and 23 ignore the argument entirely and always pass false.
            8 -> callback(false)
            9 -> callback(p1 as z_2)
            10 -> callback(p1 as z_2)
            11 -> callback(p1 as z_2)
            12 -> callback(z_2(p1 as String))
            13 -> callback(p1 as z_2)
            14 -> callback(p1 as z_2)
            15 -> callback(z_2(p1 as String))
            16 -> callback(p1 as z_2)
            17 -> callback(p1 as z_2)
            // The callback runs with true only when a() on the argument returns true; otherwise it
            // is not called at all for this kind.
            18 -> (p1 as s_2).a().let { if (it) callback(true) }
            19 -> callback(SolsaNoFilterParams(p1 as String))
            20 -> callback(false)
            21 -> callback(p1 as VariantSelection)
            22 -> callback(p1 as VariantSelection)
            23 -> callback(false)
            24 -> callback(p1 as r_2)
            25 -> callback(p1 as WebView)
            26 -> {
                // Hands every remaining byte of the buffer to the callback.
                val src = p1 as a_2
                while (!src.exhausted()) callback(src.readByte())
                // This early return makes kind 26 give true instead of the Unit returned by every
                // other branch.
                return true
            }
            27 -> callback(p1 as z_2)
            28 -> callback(p1 as z_2)
            else -> callback(p1 as z_2)
        }
        // Whatever the callback returns is discarded; callers of every kind except 26 get Unit
        // back.
        return Unit
    }
}
