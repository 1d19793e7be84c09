/*
 * Returns the shared ProductDetailSerializer.INSTANCE as a raw KSerializer on each call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProductDetailCompanion {
    @NotNull
    public KSerializer serializer() {
        return ProductDetailSerializer.INSTANCE;
    }
}
