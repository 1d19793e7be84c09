package app.navigation2;

import org.jetbrains.annotations.NotNull;

public final class CartLinesRouteSerializer {

    /**
     * Returns the shared CartLinesAdapter INSTANCE on every call, with no new object built.
     */
    @NotNull
    public final Ke.a_2 serializer() {
        return CartLinesAdapter.INSTANCE;
    }
}
