/*
 * Ties a View and its recomposer to a coroutine scope whose context is taken from parentContext.
 */
package app.compose.view

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class ViewCoroutineScope(
    val view: View,
    val recomposer: z1.A_2,
    val parentContext: oe.D_2
) : oe.D_2 {
    /**
     * Starts as null and is passed to L0.u_2 with each session started by handleEvent.
     */
    val pending = AtomicReference<Any?>(null)

    /**
     * Runs a [FrameAwaitLambda] session guarded by [pending]; never returns normally.
     */
    suspend fun handleEvent(event: n0.y): Nothing =
        oe.F_2.j(L0.u_2(d0.J0_2(13, event, this), pending, FrameAwaitLambda(this, null), null))

    override fun c(): CoroutineContext = parentContext.c()
}
