/*
 * Captures the arguments of ImageComponents.PaddedImageFromUrl and replays them when invoked with
 * a Composer. Each call passes the same modifier, url, two flags, ContentScale and defaults.
 */
package app.ui3;

import androidx.compose.ui.Modifier;
import app.ui6.ImageComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class TextFieldLambda implements Function2 {

    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ String url;
    public final /* synthetic */ boolean primaryFlag;
    public final /* synthetic */ boolean secondaryFlag;
    /**
     * Despite its name, this field holds a ContentScale and goes in the fifth argument position of
     * PaddedImageFromUrl.
     */
    public final /* synthetic */ androidx.compose.ui.layout.ContentScale interactionSource;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int defaults;

    public TextFieldLambda(Modifier modifier, String url, boolean primaryFlag, boolean secondaryFlag, androidx.compose.ui.layout.ContentScale interactionSource, int changed, int defaults) {
        this.modifier = modifier;
        this.url = url;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The captured changed value gets bit 0 set before z0.d_2.b0, so changed 2 becomes 3; the
        // invoke changedArg is ignored and defaults passes through unchanged.
        int updatedFlags = z0.d_2.b0(this.changed | 1);
        ImageComponents.PaddedImageFromUrl(this.modifier, this.url, this.primaryFlag, this.secondaryFlag, this.interactionSource, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
