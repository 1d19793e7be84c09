/*
 * Returns the shared ResourcePageAdapter.INSTANCE as a raw KSerializer on each call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ResourcePageCompanion {
    @NotNull
    public KSerializer serializer() {
        return ResourcePageAdapter.INSTANCE;
    }
}
