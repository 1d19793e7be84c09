/*
 * Holder whose serializer() returns the HomeNavItemSerializer singleton and keeps no state of its
 * own.
 */
package app.navigation2;

import org.jetbrains.annotations.NotNull;

public final class HomeRouteSerializer {

    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return HomeNavItemSerializer.INSTANCE;
    }
}
