/*
 * Returns the shared ProductListSerializer.INSTANCE as a raw KSerializer on each call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProductListCompanion {
    @NotNull
    public KSerializer serializer() {
        return ProductListSerializer.INSTANCE;
    }
}
