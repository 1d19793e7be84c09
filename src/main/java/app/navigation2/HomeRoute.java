/*
 * Home route as a field-free singleton: every HomeRoute equals every other, the hash is a fixed
 * constant, and serializer() returns a lazily created serializer.
 */
package app.navigation2;

import app.factory.ObjectFactory;
import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class HomeRoute {
    @NotNull
    public static final HomeRoute INSTANCE = new HomeRoute();
    /**
     * Created by ObjectFactory id 23 on the first serializer() call; PUBLICATION permits racing
     * initializations but keeps a single result.
     */
    public static final Object serializerLazy =  kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ObjectFactory(23));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeRoute)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 1943500522;
    }

    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "Home";
    }
}
