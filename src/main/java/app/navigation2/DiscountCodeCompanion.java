/*
 * Returns the shared DiscountCodeAdapter.INSTANCE as a raw KSerializer on each call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DiscountCodeCompanion {
    @NotNull
    public KSerializer serializer() {
        return DiscountCodeAdapter.INSTANCE;
    }
}
