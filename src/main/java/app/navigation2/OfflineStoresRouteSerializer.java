/*
 * Holder whose serializer() returns the OfflineStoresSerializer singleton; it keeps no state of
 * its own.
 */
package app.navigation2;

import org.jetbrains.annotations.NotNull;

public final class OfflineStoresRouteSerializer {

    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return OfflineStoresSerializer.INSTANCE;
    }
}
