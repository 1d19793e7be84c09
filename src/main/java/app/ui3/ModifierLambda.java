/*
 * Re-enters StatusScreens.showServerStatus with the handler, the ApolloGraphQLException held in
 * $modifier, and the change mask with its low bit set. Both switch paths make the same call, so
 * the index does not change what is shown.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.apollographql.apollo.exception.ApolloGraphQLException;
import app.action.ActionHandler;
import app.ui6.StatusScreens;
import z0.d_2;
import androidx.compose.runtime.Composer;

public final class ModifierLambda implements Function2 {
    public final int $switching_field;
    public final ActionHandler $p;
    public final ApolloGraphQLException $modifier;
    public final int $$changed;

    /**
     * Argument order is handler, exception, change mask, then the switch index.
     */
    public ModifierLambda(ActionHandler actionHandler, ApolloGraphQLException graphQlError, int n, int n2) {
        this.$switching_field = n2;
        this.$p = actionHandler;
        this.$modifier = graphQlError;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n;
        // A first argument that is not a Composer throws here before any screen is shown.
        object = (Composer)object;
        ((Integer)object2).intValue();
        switch (this.$switching_field) {
            default: {
                n = d_2.b0(this.$$changed | 1);
                StatusScreens.showServerStatus(this.$p, this.$modifier, (Composer)object, n);
                object = Unit.INSTANCE;
                return object;
            }
            // Case 0 falls out of the switch to the identical call below; every other index runs
            // the default copy.
            case 0: 
        }
        n = d_2.b0(this.$$changed | 1);
        StatusScreens.showServerStatus(this.$p, this.$modifier, (Composer)object, n);
        object = Unit.INSTANCE;
        return object;
    }
}
