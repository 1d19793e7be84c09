package app.navigation2;

import serializers.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RouteSerializerProvider {
    /**
     * Always returns the shared RouteSerializer.INSTANCE and never creates a new serializer.
     */
    @NotNull
    public final KSerializer serializer() {
        return RouteSerializer.INSTANCE;
    }
}
