package app.navigation2;

import org.jetbrains.annotations.NotNull;

public final class FavoriteRouteSerializer {

    /**
     * Returns the shared INSTANCE, so no serializer is built per call.
     */
    @NotNull
    public final Ke.a_2 serializer() {
        return FavoriteNavItemSerializer.INSTANCE;
    }
}
