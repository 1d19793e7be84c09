/*
 * Returns the shared GiftCardSerializer.INSTANCE as a raw KSerializer each call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class GiftCardCompanion {
    @NotNull
    public KSerializer serializer() {
        return GiftCardSerializer.INSTANCE;
    }
}
