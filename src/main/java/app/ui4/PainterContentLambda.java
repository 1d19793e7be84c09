/*
 * Deferred call to AsyncImageContent.renderPainter. The constructor captures every argument except
 * the composer, and invoke repeats the call with the composer it is given, ignoring its second
 * argument.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.runtime.ComposeUtilsKt;
import app.runtime.Composer;

public final class PainterContentLambda implements Function2 {
    public final PainterContentState state;
    public final app.modifier.Modifier modifier;
    public final app.painter.Painter painter;
    public final String contentDescription;
    public final app.modifier.ContentAlignment alignment;
    public final app.layout.Alignment contentScale;
    public final float alpha;
    public final app.graphics.ContentScale colorFilter;
    public final boolean visible;
    /**
     * The caller's changed flags; invoke sets the lowest bit before updateChangedFlags, so 4
     * becomes 5.
     */
    public final int changedBits;

    public PainterContentLambda(PainterContentState painterContentState, app.modifier.Modifier modifier, app.painter.Painter painter, String str, app.modifier.ContentAlignment contentAlignment, app.layout.Alignment alignment, float f, app.graphics.ContentScale contentScale, boolean z, int i) {
        this.state = painterContentState;
        this.modifier = modifier;
        this.painter = painter;
        this.contentDescription = str;
        this.alignment = contentAlignment;
        this.contentScale = alignment;
        this.alpha = f;
        this.colorFilter = contentScale;
        this.visible = z;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // contentScale holds an Alignment and colorFilter a ContentScale; they are passed to
        // renderPainter in constructor order, not by field name.
        AsyncImageContent.renderPainter(this.state, this.modifier, this.painter, this.contentDescription, this.alignment, this.contentScale, this.alpha, this.colorFilter, this.visible, (Composer) obj, ComposeUtilsKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
