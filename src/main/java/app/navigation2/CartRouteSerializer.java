package app.navigation2;

import org.jetbrains.annotations.NotNull;

public final class CartRouteSerializer {

    /**
     * Returns the shared INSTANCE rather than a new serializer per call.
     */
    @NotNull
    public final Ke.a_2 serializer() {
        return CartNavItemSerializer.INSTANCE;
    }
}
