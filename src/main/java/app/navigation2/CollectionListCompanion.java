/*
 * Returns the shared CollectionListSerializer.INSTANCE as a raw KSerializer on each call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CollectionListCompanion {
    @NotNull
    public KSerializer serializer() {
        return CollectionListSerializer.INSTANCE;
    }
}
