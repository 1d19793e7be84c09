/*
 * Route with no fields, exposed as one shared INSTANCE; any two CartNoshiRoute objects are equal
 * and share a fixed hash, and toString gives the bare route name.
 */
package app.navigation2;

import app.factory.ObjectFactory;
import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class CartNoshiRoute {
    @NotNull
    public static final CartNoshiRoute INSTANCE = new CartNoshiRoute();
    /**
     * Serializer from ObjectFactory id 8, built on the first serializer() call; under PUBLICATION
     * a race may build it twice, but one value is kept.
     */
    public static final Object serializerLazy =  kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ObjectFactory(8));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CartNoshiRoute)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -660545304;
    }

    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "CartNoshi";
    }
}
