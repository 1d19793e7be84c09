/*
 * Returns the shared CollectionDetailSerializer.INSTANCE as a raw KSerializer on each call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CollectionDetailCompanion {
    @NotNull
    public KSerializer serializer() {
        return CollectionDetailSerializer.INSTANCE;
    }
}
