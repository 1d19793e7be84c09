/*
 * Source of an optional painter; NoPainter implements it by returning null.
 */
package app.ui4;

public interface PainterProvider {
    androidx.compose.ui.graphics.painter.Painter getPainter();
}
