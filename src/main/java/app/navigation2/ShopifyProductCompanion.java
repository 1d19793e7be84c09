/*
 * Returns the shared ShopifyProductSerializer.INSTANCE as a raw KSerializer on each call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ShopifyProductCompanion {
    @NotNull
    public KSerializer serializer() {
        return ShopifyProductSerializer.INSTANCE;
    }
}
