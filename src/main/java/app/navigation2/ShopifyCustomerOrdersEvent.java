/*
 * Field-less singleton marker with a lazily built serializer; equality checks only the type, so
 * any two ShopifyCustomerOrdersEvent objects compare equal.
 */
package app.navigation2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class ShopifyCustomerOrdersEvent {
    @NotNull
    public static final ShopifyCustomerOrdersEvent INSTANCE = new ShopifyCustomerOrdersEvent();
    /**
     * Computed on first getValue, as serializer() does; PUBLICATION mode may run the factory
     * concurrently but keeps one result.
     */
    public static final Object serializerLazy = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            new RouteFactory(1)
    );

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShopifyCustomerOrdersEvent)) {
            return false;
        }
        return true;
    }

    /**
     * Constant hash, consistent with the type-only equals.
     */
    @Override
    public int hashCode() {
        return -1579970658;
    }

    @NotNull
    public KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public String toString() {
        return "ShopifyCustomerOrders";
    }
}
