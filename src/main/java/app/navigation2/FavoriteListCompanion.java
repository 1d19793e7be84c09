/*
 * Returns the shared FavoriteListSerializer.INSTANCE as a raw KSerializer on each call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FavoriteListCompanion {
    @NotNull
    public KSerializer serializer() {
        return FavoriteListSerializer.INSTANCE;
    }
}
