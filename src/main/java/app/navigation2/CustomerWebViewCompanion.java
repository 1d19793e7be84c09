/*
 * Returns the shared CustomerWebViewSerializer.INSTANCE as a raw KSerializer on each call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CustomerWebViewCompanion {
    @NotNull
    public KSerializer serializer() {
        return CustomerWebViewSerializer.INSTANCE;
    }
}
