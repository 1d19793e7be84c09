/*
 * Renders one of two cart composables as a Compose callback that receives a Composer and an int,
 * choosing by classId and forwarding the stored handler, callback and changed flags.
 */
package app.cart;

import app.ui6.CartActionsKt;
import app.ui5.CartSectionTitleKt;
import app.action.ActionHandler;
import units.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class CartActionContent implements Function2 {
    public final int $$changed;
    public final Function0 $onAction;
    public final int classId;
    public final ActionHandler $viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ((Number) obj2).intValue();
                // Bit 1 is ORed into the captured flags before the transform, so a captured 4
                // becomes 5 and a captured 5 stays 5.
                int updatedChanged = z0.d_2.b0(1 | this.$$changed);
                CartSectionTitleKt.CartSectionTitle(this.$viewModel, this.$onAction, (Composer) obj, updatedChanged);
                return Unit.a;
            // Every classId other than 0, negatives included, renders CartActions with the same
            // arguments.
            default:
                CartActionsKt.CartActions(this.$viewModel, this.$onAction, (Composer) obj, z0.d_2.b0(this.$$changed | 1));
                return Unit.a;
        }
    }

    public CartActionContent(ActionHandler viewModel, Function0 onAction, int changed, int classId) {
        this.classId = classId;
        this.$viewModel = viewModel;
        this.$onAction = onAction;
        this.$$changed = changed;
    }
}
