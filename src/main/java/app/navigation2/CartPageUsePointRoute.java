/*
 * Stateless route: all CartPageUsePointRoute objects are equal, hash to one constant and print the
 * same name, and serializer() hands out one lazily built serializer.
 */
package app.navigation2;

import app.factory.ObjectFactory;
import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class CartPageUsePointRoute {
    @NotNull
    public static final CartPageUsePointRoute INSTANCE = new CartPageUsePointRoute();
    /**
     * Built by ObjectFactory id 10 on first access; PUBLICATION may run that factory more than
     * once under contention, but only one result is published.
     */
    public static final Object serializerLazy =  kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ObjectFactory(10));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CartPageUsePointRoute)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 1881189571;
    }

    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "CartPageUsePoint";
    }
}
