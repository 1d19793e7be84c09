/*
 * Returns the shared ShopifyCartSerializer.INSTANCE as a raw KSerializer on each call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ShopifyCartCompanion {
    @NotNull
    public KSerializer serializer() {
        return ShopifyCartSerializer.INSTANCE;
    }
}
