/*
 * Deferred call to AsyncImageContent.renderContent. The constructor captures every argument except
 * the composer, and invoke replays the call with the composer it receives, so the same rendering
 * can run again with the original inputs. The second invoke argument is ignored; the changed flags
 * come from the captured changedBits and defaultBits instead.
 */
package app.ui4;

import app.ui.lambdas.ComposableLambda;

import app.panes.PaneState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.runtime.ComposeUtilsKt;
import app.runtime.Composer;

public final class ContentLambda implements Function2 {
    public final PaneState state;
    public final app.modifier.Modifier modifier;
    public final Function1 onItemChange;
    public final Function1 onQueryChange;
    public final app.modifier.ContentAlignment alignment;
    public final app.layout.Alignment shape;
    public final float elevation;
    public final app.graphics.ContentScale colors;
    /**
     * Passed to renderContent as it is, not normalised by updateChangedFlags like changedBits and
     * defaultBits.
     */
    public final int changedMask;
    public final boolean enabled;
    public final ComposableLambda content;
    /**
     * The caller's changed flags; invoke sets the lowest bit before normalising them, so 6 becomes
     * 7.
     */
    public final int changedBits;
    public final int defaultBits;

    public ContentLambda(PaneState paneState, app.modifier.Modifier modifier, Function1 function1, Function1 function12, app.modifier.ContentAlignment contentAlignment, app.layout.Alignment alignment, float f, app.graphics.ContentScale contentScale, int i, boolean z, ComposableLambda composableLambda, int i2, int i3) {
        this.state = paneState;
        this.modifier = modifier;
        this.onItemChange = function1;
        this.onQueryChange = function12;
        this.alignment = contentAlignment;
        this.shape = alignment;
        this.elevation = f;
        this.colors = contentScale;
        this.changedMask = i;
        this.enabled = z;
        this.content = composableLambda;
        this.changedBits = i2;
        this.defaultBits = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PaneState paneState = this.state;
        app.modifier.Modifier modifier = this.modifier;
        Function1 function1 = this.onItemChange;
        Function1 function12 = this.onQueryChange;
        app.modifier.ContentAlignment contentAlignment = this.alignment;
        app.layout.Alignment alignment = this.shape;
        float f = this.elevation;
        app.graphics.ContentScale contentScale = this.colors;
        int i = this.changedMask;
        boolean z = this.enabled;
        ComposableLambda composableLambda = this.content;
        // The field names do not match what they feed: shape holds an Alignment and colors a
        // ContentScale. The arguments are passed in constructor order, not by field name.
        AsyncImageContent.renderContent(paneState, modifier, function1, function12, contentAlignment, alignment, f, contentScale, i, z, composableLambda, (Composer) obj, ComposeUtilsKt.updateChangedFlags(this.changedBits | 1), ComposeUtilsKt.updateChangedFlags(this.defaultBits));
        return Unit.INSTANCE;
    }
}
