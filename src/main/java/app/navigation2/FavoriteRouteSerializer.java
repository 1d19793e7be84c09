/*
 * Holder whose serializer() returns the FavoriteNavItemSerializer singleton; it keeps no state of
 * its own.
 */
package app.navigation2;

import org.jetbrains.annotations.NotNull;

public final class FavoriteRouteSerializer {

    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return FavoriteNavItemSerializer.INSTANCE;
    }
}
