/*
 * Decides on each transform event whether to act on it and, if so, hands an ApplyOffsetCoroutine
 * carrying centroid, pan, zoom and timestamp to F_2.u with the captured scope. The decision is
 * worked out once and stored in state.cachedCondition; while that field is non-null, later events
 * reuse it without any checks. The same decision is returned as a Boolean.
 */
package app.ui3;

import java.io.Serializable;

import R0.b_2;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector1D;
import Uc.n_2;
import oe.F_2;

public final class FlingDecisionFunction implements n_2 {
    public final OffsetAnimationState $state;
    public final kotlinx.coroutines.CoroutineScope $scope;

    public FlingDecisionFunction(OffsetAnimationState offsetAnimationState, kotlinx.coroutines.CoroutineScope scope) {
        this.$state = offsetAnimationState;
        this.$scope = scope;
    }

    @Override
    public final Object e(Object object, Object object2, Object object3, Object object4, Serializable object5) {
        b_2 centroid = (b_2)object;
        b_2 pan = (b_2)object2;
        float zoom = (Float)object3;
        // The timestamp is the fifth argument; the fourth argument is not read.
        long timestamp = (Long)object5;
        long panValue = pan.a;
        OffsetAnimationState state = this.$state;
        Boolean cached = state.cachedCondition;
        boolean handled;
        // A cached answer wins outright, so the first event after the field is null fixes the
        // decision for the ones that follow.
        if (cached != null) {
            handled = cached;
        } else {
            handled = true;
            // A zoom other than 1 keeps handled true; only a pure pan goes through the checks
            // below.
            if (zoom == 1.0f) {
                // At scale 1 a pan is declined by the else branch; at any other scale it is
                // handled unless the horizontal test below turns it down.
                if (((Number)state.scale.getValue()).floatValue() != 1.0f) {
                    // A mostly horizontal pan is not handled once the offset already rests at the bound it moves towards.
                    if (Math.abs(b_2.e(panValue)) / Math.abs(b_2.f(panValue)) > 3.0f) {
                        // For a pan of (30, 5) the ratio is 6, so this branch runs; for (10, 5) it
                        // is 2 and the pan stays handled. A zero vertical part gives an infinite
                        // ratio and enters here, while a zero pan gives NaN, fails the test and
                        // stays handled.
                        float panX = b_2.e(panValue);
                        Animatable<Float, AnimationVector1D> offsetX = state.offsetX;
                        if (panX < 0.0f) {
                            float value = ((Number)offsetX.getValue()).floatValue();
                            Float lowerBound = offsetX.getLowerBound();
                            // A null bound means there is no limit on that side, so the pan stays
                            // handled.
                            if (lowerBound != null && value == lowerBound.floatValue()) {
                                handled = false;
                            }
                        }
                        if (b_2.e(panValue) > 0.0f) {
                            float value = ((Number)offsetX.getValue()).floatValue();
                            Float upperBound = offsetX.getUpperBound();
                            if (upperBound != null && value == upperBound.floatValue()) {
                                handled = false;
                            }
                        }
                    }
                } else {
                    handled = false;
                }
            }
            // Stored whether true or false, so every later event until the field is cleared takes
            // the cached path.
            state.cachedCondition = handled;
        }
        if (handled) {
            // Built only for handled events; a declined event starts nothing.
            ApplyOffsetCoroutine flingCoroutine = new ApplyOffsetCoroutine(state, pan, zoom, centroid, timestamp, null);
            F_2.u(this.$scope, null, null, flingCoroutine, 3);
        }
        return handled;
    }
}
