/*
 * Hands out the single RouteSerializer.INSTANCE as a KSerializer.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RouteSerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return RouteSerializer.INSTANCE;
    }
}
