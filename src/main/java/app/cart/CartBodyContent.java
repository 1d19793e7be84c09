/*
 * Builds a cart area as a Compose callback taking a Composer and change flags, with classId
 * picking the role. The non-zero instance passes two pieces to one layout call: a title from
 * ComposableSingletons, and a new CartBodyContent with classId 0 that is keyed and wrapped with
 * the composer. That inner instance emits StoreActionRow only when the route's showStoreActions is
 * true.
 */
package app.cart;

import app.ui6.OfflineStoreComponents;
import app.navigation2.CartRoute;
import app.action.ActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class CartBodyContent implements Function2 {
    public final CartRoute $state;
    public final ActionHandler $viewModel;
    public final int classId;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                // Nothing changed and the composer can skip this group
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (this.$state.showStoreActions) {
                    OfflineStoreComponents.StoreActionRow(this.$viewModel, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                // Same skip test as the first branch: low two bits equal to 2 plus a skipping
                // composer.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    v0.y.f(ComposableSingletons.titleLambda, null, H0.f_2.d(-1627225726, new CartBodyContent(this.$state, this.$viewModel, 0), composer), null, 0.0f, null, null, composer, 390, 250);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public CartBodyContent(CartRoute cartRoute, ActionHandler viewModel, int classId) {
        this.classId = classId;
        this.$state = cartRoute;
        this.$viewModel = viewModel;
    }
}
