/*
 * Mutable state shared by FlingDecisionFunction, ResetAnimationCoroutine and
 * StartAnimationCoroutine, which read and change its public fields in place. It holds a scale
 * animatable that starts at 1 and is limited to 0.9 through 3.0, and x and y offset animatables
 * that start at 0. It also keeps three packed sizes, a VelocityTracker, a decay spec, the cached
 * gesture decision and a first-frame flag.
 */
package app.ui3;

import R0.e_2;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import X.d_2;

public final class OffsetAnimationState {
    /**
     * Null until FlingDecisionFunction first decides; from then on it holds that decision for
     * later events.
     */
    public Boolean cachedCondition;
    public final Animatable<Float, AnimationVector1D> scale;
    public final Animatable<Float, AnimationVector1D> offsetX;
    public final Animatable<Float, AnimationVector1D> offsetY;
    public long lastSize;
    public long currentSize;
    public long targetSize;
    /**
     * A VelocityTracker that StartAnimationCoroutine passes to VelocityUtils.step.
     */
    public final VelocityTracker frameClock;
    /**
     * Starts true; StartAnimationCoroutine reads it and sets it back to true after each run.
     */
    public boolean firstFrame;
    public final DecayAnimationSpec<Float> velocityTracker;

    public OffsetAnimationState() {
        Animatable<Float, AnimationVector1D> animatable = d_2.a(1.0f);
        // With these bounds, StartAnimationCoroutine's check for a scale below 1 can only match
        // values from 0.9 up to just under 1.
        animatable.updateBounds(0.9f, 3.0f);
        this.scale = animatable;
        this.offsetX = d_2.a(0.0f);
        this.offsetY = d_2.a(0.0f);
        this.lastSize = 0L;
        this.currentSize = 0L;
        this.targetSize = 0L;
        this.frameClock = new VelocityTracker();
        this.firstFrame = true;
        this.velocityTracker = d_2.n();
    }

    // Scales the current size so that it fits into the last size, keeping its aspect ratio.
    public final void recalculateOffset() {
        // If either packed size compares equal to 0L under e_2.a, the target falls back to 0L
        // below.
        if (!e_2.a(this.currentSize, 0L) && !e_2.a(this.lastSize, 0L)) {
            // The e_2.d/e_2.b ratios are compared: if the current size's ratio is 2 and the last
            // size's is 1, the factor is last e_2.d over current e_2.d; otherwise it is the ratio
            // of the e_2.b values.
            this.targetSize = e_2.d(this.currentSize) / e_2.b(this.currentSize) > e_2.d(this.lastSize) / e_2.b(this.lastSize) ? e_2.f(this.currentSize, e_2.d(this.lastSize) / e_2.d(this.currentSize)) : e_2.f(this.currentSize, e_2.b(this.lastSize) / e_2.b(this.currentSize));
            return;
        }
        this.targetSize = 0L;
    }
}
