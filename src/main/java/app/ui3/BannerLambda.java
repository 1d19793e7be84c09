/*
 * Draws StatusIcons.icon() through P1_2.a, tinted CartColors.accent when active is true and count
 * is below limit, and CartColors.neutral otherwise.
 */
package app.ui3;

import app.ui5.StatusIcons;
import app.cart.CartColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import v0.P1_2;
import androidx.compose.runtime.Composer;

public final class BannerLambda implements Function2 {

    public final /* synthetic */ boolean active;
    public final /* synthetic */ int count;
    public final /* synthetic */ int limit;

    public BannerLambda(boolean active, int count, int limit) {
        this.active = active;
        this.count = count;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips only when the low two bits of the flags equal 2 and the composer reports skipping;
        // any other combination draws the icon.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // The comparison is strict: active with count 3 and limit 3 gets neutral, count 2 gets
            // accent, and inactive always gets neutral.
            P1_2.a(StatusIcons.icon(), null, null, (this.active && this.count < this.limit) ? CartColors.accent : CartColors.neutral, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
