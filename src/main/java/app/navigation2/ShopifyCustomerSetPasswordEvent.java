/*
 * Field-less singleton marker with a lazily built serializer; equality checks only the type, so
 * any two ShopifyCustomerSetPasswordEvent objects compare equal.
 */
package app.navigation2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class ShopifyCustomerSetPasswordEvent {
    @NotNull
    public static final ShopifyCustomerSetPasswordEvent INSTANCE = new ShopifyCustomerSetPasswordEvent();
    /**
     * Computed on first getValue, as serializer() does; PUBLICATION mode may run the factory
     * concurrently but publishes one result.
     */
    public static final Object serializerLazy = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            new RouteFactory(3)
    );

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShopifyCustomerSetPasswordEvent)) {
            return false;
        }
        return true;
    }

    /**
     * Constant hash keeps equal instances hashing alike.
     */
    @Override
    public int hashCode() {
        return -896255996;
    }

    @NotNull
    public KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public String toString() {
        return "ShopifyCustomerSetPassword";
    }
}
