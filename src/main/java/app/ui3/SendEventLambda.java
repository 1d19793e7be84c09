/*
 * Click callback that sends the handler's NavController to a ProductMediaArgs route built from the
 * product's id and the stored index. Both switch paths do the same thing, so the switch index does
 * not change the destination.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.storefront3.ProductData;
import app.action.ActionHandler;
import app.navigation2.ProductMediaArgs;
import androidx.navigation.NavOptions;

public final class SendEventLambda implements Function0 {
    public final int $switching_field;
    public final ActionHandler $p;
    public final ProductData $event;
    public final int $index;

    /**
     * Argument order is handler, product, media index, then the switch index.
     */
    public SendEventLambda(ActionHandler actionHandler, ProductData productData, int n, int n2) {
        this.$switching_field = n2;
        this.$p = actionHandler;
        this.$event = productData;
        this.$index = n;
    }

    @Override
    public final Object invoke() {
        switch (this.$switching_field) {
            default: {
                ActionHandler actionHandler = this.$p;
                ProductMediaArgs productRoute = new ProductMediaArgs(this.$event.productId, this.$index);
                // Navigates with no NavOptions and no navigator extras.
                actionHandler.navController.navigate(productRoute, (NavOptions) null, null);
                return Unit.INSTANCE;
            }
            // Case 0 falls out of the switch to the identical navigation below.
            case 0: 
        }
        ActionHandler actionHandler = this.$p;
        ProductMediaArgs productRoute = new ProductMediaArgs(this.$event.productId, this.$index);
        actionHandler.navController.navigate(productRoute, (NavOptions) null, null);
        return Unit.INSTANCE;
    }
}
