/*
 * Returns the shared ShopifyWebViewSerializer.INSTANCE as a raw KSerializer on each call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ShopifyWebViewCompanion {
    @NotNull
    public KSerializer serializer() {
        return ShopifyWebViewSerializer.INSTANCE;
    }
}
