/*
 * Returns the shared ShopifyAddressSerializer.INSTANCE as a raw KSerializer on each call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ShopifyAddressCompanion {
    @NotNull
    public KSerializer serializer() {
        return ShopifyAddressSerializer.INSTANCE;
    }
}
