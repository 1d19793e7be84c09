/*
 * Returns the shared ShopifySearchSerializer.INSTANCE as a raw KSerializer on each call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ShopifySearchCompanion {
    @NotNull
    public KSerializer serializer() {
        return ShopifySearchSerializer.INSTANCE;
    }
}
