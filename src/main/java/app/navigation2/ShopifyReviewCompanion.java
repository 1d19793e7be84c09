/*
 * Returns the shared ShopifyReviewSerializer.INSTANCE as a raw KSerializer on each call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ShopifyReviewCompanion {
    @NotNull
    public KSerializer serializer() {
        return ShopifyReviewSerializer.INSTANCE;
    }
}
