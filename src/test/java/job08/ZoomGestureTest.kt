package job08

import androidx.compose.ui.geometry.Offset
import app.dictionary.compose.DeferredAction
import app.ui3.FlingDecisionFunction
import app.ui3.OffsetAnimationState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Job 8's zoom rule (app.ui3.FlingDecisionFunction, the media page's zoomable image): a sideways drag of an unzoomed
 * image is left to the pager, a pinch is the image's and scales it.
 */
class ZoomGestureTest {
    @Test
    fun anUnzoomedDragGoesToThePagerAndAPinchScalesTheImage() = runBlocking(Dispatchers.Unconfined) {
        val state = OffsetAnimationState()
        coroutineScope {
            val decision = FlingDecisionFunction(state, this)
            assertFalse(decision(Offset(50f, 50f), Offset(-40f, 0f), 1f, 0f, 0L))

            DeferredAction(state, 29)() // a new gesture's start (CollectFlowSuspendLambda's)
            assertTrue(decision(Offset(50f, 50f), Offset.Zero, 2f, 0f, 16L))
        }
        assertEquals(2f, state.scale.value)
    }
}
