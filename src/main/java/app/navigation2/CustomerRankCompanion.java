/*
 * Returns the shared CustomerRankSerializer.INSTANCE as a raw KSerializer on each call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CustomerRankCompanion {
    @NotNull
    public KSerializer serializer() {
        return CustomerRankSerializer.INSTANCE;
    }
}
