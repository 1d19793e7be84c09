/*
 * Returns the shared ErpAppCustomerPointDetailSerializer.INSTANCE as a raw KSerializer on each
 * call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ErpAppCustomerPointDetailCompanion {
    @NotNull
    public KSerializer serializer() {
        return ErpAppCustomerPointDetailSerializer.INSTANCE;
    }
}
