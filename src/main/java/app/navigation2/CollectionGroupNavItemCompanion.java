/*
 * Returns the shared CollectionGroupNavItemSerializer.INSTANCE as a raw KSerializer on each call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CollectionGroupNavItemCompanion {
    @NotNull
    public KSerializer serializer() {
        return CollectionGroupNavItemSerializer.INSTANCE;
    }
}
