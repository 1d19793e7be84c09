/*
 * Captures the arguments of TitleComponents.title and replays them when invoked with a Composer.
 * Each call passes the same visibility, modifier, enabled flag, title, subtitle, content and
 * defaults.
 */
package app.ui3;

import androidx.compose.ui.Modifier;
import app.ui6.TitleComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class TitleLambda implements Function2 {

    public final /* synthetic */ boolean visible;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ String title;
    public final /* synthetic */ String subtitle;
    public final /* synthetic */ H0.e_2 content;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int defaults;

    public TitleLambda(boolean visible, Modifier modifier, boolean enabled, String title, String subtitle, H0.e_2 content, int changed, int defaults) {
        this.visible = visible;
        this.modifier = modifier;
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is ORed into the captured changed value before z0.d_2.b0, so changed 8 becomes 9;
        // the changedArg given to invoke is converted but never used.
        int updatedFlags = z0.d_2.b0(this.changed | 1);
        TitleComponents.title(this.visible, this.modifier, this.enabled, this.title, this.subtitle, this.content, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
