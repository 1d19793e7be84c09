/*
 * Re-enters SearchComponents.BadgeSlot with the stored badge count, e_2 content and change mask;
 * the second invoke argument is not read at all.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import H0.e_2;
import app.ui6.SearchComponents;
import z0.d_2;
import androidx.compose.runtime.Composer;

public final class IconLambda implements Function2 {
    public final int $badgeCount;
    public final e_2 $icon;
    public final int $$changed;

    /**
     * The parameter order differs from the field order: count, change mask, then content.
     */
    public IconLambda(int n, int n2, e_2 composableLambda) {
        this.$badgeCount = n;
        this.$icon = composableLambda;
        this.$$changed = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        object = (Composer)object;
        // A stored mask of 0 reaches d_2.b0 as 1, a mask of 4 as 5.
        int n = d_2.b0(this.$$changed | 1);
        e_2 icon = this.$icon;
        SearchComponents.BadgeSlot(this.$badgeCount, icon, (Composer)object, n);
        object = Unit.INSTANCE;
        return object;
    }
}
