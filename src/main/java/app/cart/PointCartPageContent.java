/*
 * Composable content lambda that renders an action bar: when Compose invokes it with a Composer,
 * it forwards the captured content, state and onClick to ActionBarView.render.
 */
package app.cart;

import app.action.ActionHandler;

import app.ui5.ActionBarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import fragment.ProductRef;

import runtime.Composables;
import androidx.compose.runtime.Composer;

public final class PointCartPageContent implements Function2 {
    public final int variant;
    public final ActionHandler content;
    public final ProductRef state;
    public final Function0 onClick;
    public final int changed;

    public PointCartPageContent(ActionHandler content, ProductRef state, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.content = content;
        this.state = state;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) i).intValue();
        // There is only a default branch, so every variant renders the same way. The flags given
        // to render are the captured changed value with its lowest bit set (4 becomes 5) after
        // passing through Composables.updateChanged. The integer argument's value plays no part in
        // them.
        switch (variant) {
            default:
                int updateChanged = Composables.updateChanged(this.changed | 1);
                ActionBarView.render(this.content, this.state, this.onClick, composer, updateChanged);
                return Unit.INSTANCE;
        }
    }
}
