/*
 * Returns the shared ShopifyOrderDetailSerializer.INSTANCE as a raw KSerializer on each call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ShopifyOrderDetailCompanion {
    @NotNull
    public KSerializer serializer() {
        return ShopifyOrderDetailSerializer.INSTANCE;
    }
}
