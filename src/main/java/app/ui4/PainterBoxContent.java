/*
 * Three-argument composable body that reports each item's size as Constraints to the host's
 * delegate. It then runs the captured content with a PainterContentState built from the item and
 * the captured box settings.
 */
package app.ui4;

import app.constraints.Constraints;
import app.functions.Function3;
import app.ui.lambdas.ComposableLambda;

import kotlin.Unit;

import app.runtime.Composer;

public final class PainterBoxContent implements Function3 {
    public final app.host.Host host;
    public final ComposableLambda content;
    public final BoxState state;
    public final app.modifier.ContentAlignment alignment;
    public final app.layout.Alignment contentScale;
    public final float alpha;
    public final app.graphics.ContentScale colorFilter;
    public final boolean enabled;

    public PainterBoxContent(app.host.Host host, ComposableLambda composableLambda, BoxState boxState, app.modifier.ContentAlignment contentAlignment, app.layout.Alignment alignment, float f, app.graphics.ContentScale contentScale, boolean z) {
        this.host = host;
        this.content = composableLambda;
        this.state = boxState;
        this.alignment = contentAlignment;
        this.contentScale = alignment;
        this.alpha = f;
        this.colorFilter = contentScale;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        app.items.Item item = (app.items.Item) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When bits 6 are clear in the flags, 4 is added if the item changed and 2 if not. The
        // body is then skipped only when the result masked with 0x13 equals 18 and the composer is
        // skipping. Example: flags 16 with an unchanged item give 18, which can skip; flags 0 give
        // 2, which always runs.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(item) ? 4 : 2) : intValue) & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ((HostImpl) this.host).delegate.dispatch(new Constraints(item.size));
            PainterContentState painterContentState = new PainterContentState(item, this.state, this.alignment, this.contentScale, this.alpha, this.colorFilter, this.enabled);
            this.content.invoke(painterContentState, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
