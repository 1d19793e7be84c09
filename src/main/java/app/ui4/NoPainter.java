/*
 * Singleton PainterProvider that supplies no painter: getPainter returns null, any two NoPainter
 * instances are equal, the hash is a fixed constant and toString gives "Empty".
 */
package app.ui4;

public final class NoPainter implements PainterProvider {
    public static final NoPainter Instance = new NoPainter();

    @Override
    public final androidx.compose.ui.graphics.painter.Painter getPainter() {
        return null;
    }

    @Override
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof NoPainter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1625786264;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
