/*
 * Captures the arguments of SliderComponents.slider and replays them when invoked with a Composer.
 * Each call therefore runs the slider again with the same modifier, count, value, bounds, content
 * and defaults.
 */
package app.ui3;

import androidx.compose.ui.Modifier;
import app.ui6.SliderComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SliderLambda implements Function2 {

    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ int count;
    public final /* synthetic */ float value;
    public final /* synthetic */ float minValue;
    public final /* synthetic */ float maxValue;
    public final /* synthetic */ H0.e_2 content;
    public final /* synthetic */ int changed;
    /**
     * Forwarded unchanged as the final argument, unlike changed, which is recomputed on every
     * invoke.
     */
    public final /* synthetic */ int defaults;

    public SliderLambda(Modifier modifier, int count, float value, float minValue, float maxValue, H0.e_2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.count = count;
        this.value = value;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The captured changed value gets bit 0 set before z0.d_2.b0, so changed 6 becomes 7; the
        // changedArg given to invoke is converted but ignored, so only the captured flags reach
        // slider.
        int updatedFlags = z0.d_2.b0(this.changed | 1);
        SliderComponents.slider(this.modifier, this.count, this.value, this.minValue, this.maxValue, this.content, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
