package app.navigation2;

import org.jetbrains.annotations.NotNull;

public final class OfflineStoresRouteSerializer {

    /**
     * Returns the shared INSTANCE rather than a new serializer per call.
     */
    @NotNull
    public final Ke.a_2 serializer() {
        return OfflineStoresSerializer.INSTANCE;
    }
}
