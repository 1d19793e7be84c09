/*
 * Returns the shared SearchResultSerializer.INSTANCE as a raw KSerializer on each call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SearchResultCompanion {
    @NotNull
    public KSerializer serializer() {
        return SearchResultSerializer.INSTANCE;
    }
}
