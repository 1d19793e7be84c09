/*
 * Holder whose serializer() returns the shared CartLinesAdapter instance on each call.
 */
package app.navigation2;

import org.jetbrains.annotations.NotNull;

public final class CartLinesRouteSerializer {

    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return CartLinesAdapter.INSTANCE;
    }
}
