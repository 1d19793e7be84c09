/*
 * Returns the shared WebPageSerializer.INSTANCE as a raw KSerializer each call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class WebPageCompanion {
    @NotNull
    public KSerializer serializer() {
        return WebPageSerializer.INSTANCE;
    }
}
