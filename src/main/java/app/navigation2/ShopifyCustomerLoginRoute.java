/*
 * Stateless login route shared as INSTANCE; every ShopifyCustomerLoginRoute equals every other
 * with a fixed hash, and serializer() returns a serializer that RouteFactory builds once.
 */
package app.navigation2;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class ShopifyCustomerLoginRoute {
    @NotNull
    public static final ShopifyCustomerLoginRoute INSTANCE = new ShopifyCustomerLoginRoute();
    /**
     * Uses RouteFactory id 0, which reads INSTANCE; that field is assigned first and the factory
     * runs only on first access, so INSTANCE is already set.
     */
    public static final Object serializerLazy =  kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new RouteFactory(0));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShopifyCustomerLoginRoute)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 84723600;
    }

    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "ShopifyCustomerLogin";
    }
}
