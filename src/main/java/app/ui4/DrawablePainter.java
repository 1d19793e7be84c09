/*
 * Painter that stretches a Drawable to the draw area and reports the drawable's own width and
 * height as its intrinsic size.
 */
package app.ui4;

import app.drawing.DrawScope;
import app.drawstate.DrawContext;
import app.geometry.Size;
import app.graphics.CanvasWrapper;
import app.image.Drawable;
import app.updater.ComposeUpdater;

import app.ui6.TextFieldUtils;

public final class DrawablePainter extends app.painter.Painter {
    public final Drawable drawable;

    public DrawablePainter(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final long getIntrinsicSize() {
        Drawable drawable = this.drawable;
        int width = drawable.getWidth();
        // A width or height of 0 or less becomes NaN, so a drawable without its own size reports
        // no intrinsic dimension on that axis.
        float floatWidth = width > 0 ? width : Float.NaN;
        int height = drawable.getHeight();
        return TextFieldUtils.packTwoFloats(floatWidth, height > 0 ? height : Float.NaN);
    }

    @Override
    public final void draw(DrawScope drawScope) {
        Drawable drawable = this.drawable;
        int width = drawable.getWidth();
        // The scale on each axis is the area size over the drawable size, so 200 over 50 gives 4;
        // a non-positive drawable size keeps the scale at 1.
        float width2 = width > 0 ? Size.width(drawScope.context.size()) / width : 1.0f;
        int height = drawable.getHeight();
        float height2 = height > 0 ? Size.height(drawScope.context.size()) / height : 1.0f;
        DrawContext drawContext = drawScope.context.drawContext;
        long saveState = drawContext.saveState();
        drawContext.canvas().save();
        // The transform changes only inside try, so the restore in finally undoes the scale even
        // when the drawable throws.
        try {
            ((app.transform.Canvas) drawContext.transform).scale(width2, height2, 0L);
            drawable.draw(CanvasWrapper.wrap(drawScope.context.drawContext.canvas()));
        } finally {
            ComposeUpdater.restore(drawContext, saveState);
        }
    }
}
