package app.ui3;

import R0.e_2;
import X.c_2;
import X.d_2;
import X.w_2;
import app.cache.RateTracker;

public final class OffsetAnimationState {
    public Boolean cachedCondition;
    public final c_2 scale;
    public final c_2 offsetX;
    public final c_2 offsetY;
    public long lastSize;
    public long currentSize;
    public long targetSize;
    public final RateTracker frameClock;
    public boolean firstFrame;
    public final w_2 velocityTracker;

    /**
     * Both sizes start at 0L, so recalculateOffset keeps targetSize at 0L until lastSize and
     * currentSize are set.
     */
    public OffsetAnimationState() {
        c_2 animatable = d_2.a(1.0f);
        animatable.h(0.9f, 3.0f);
        this.scale = animatable;
        this.offsetX = d_2.a(0.0f);
        this.offsetY = d_2.a(0.0f);
        this.lastSize = 0L;
        this.currentSize = 0L;
        this.targetSize = 0L;
        this.frameClock = new RateTracker(3);
        this.firstFrame = true;
        this.velocityTracker = d_2.n();
    }

    // Scales the current size so that it fits into the last size, keeping its aspect ratio.
    public final void recalculateOffset() {
        if (!e_2.a(this.currentSize, 0L) && !e_2.a(this.lastSize, 0L)) {
            // For example, current d=200 and b=100 (ratio 2) against last d=100 and b=100 (ratio
            // 1) takes the first branch and passes a factor of 100/200 = 0.5 to e_2.f.
            this.targetSize = e_2.d(this.currentSize) / e_2.b(this.currentSize) > e_2.d(this.lastSize) / e_2.b(this.lastSize) ? e_2.f(this.currentSize, e_2.d(this.lastSize) / e_2.d(this.currentSize)) : e_2.f(this.currentSize, e_2.b(this.lastSize) / e_2.b(this.currentSize));
            return;
        }
        this.targetSize = 0L;
    }
}
