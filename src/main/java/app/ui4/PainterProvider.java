package app.ui4;

public interface PainterProvider {
    /**
     * Implementations may return null, as NoPainter always does.
     */
    app.painter.Painter getPainter();
}
