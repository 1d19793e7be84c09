/*
 * Field-less singleton marker with a lazily built serializer; equality checks only the type, so
 * any two ErpAppCustomerPointChangeActivitiesEvent objects compare equal.
 */
package app.navigation2;

import app.factory.ObjectFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class ErpAppCustomerPointChangeActivitiesEvent {
    @NotNull
    public static final ErpAppCustomerPointChangeActivitiesEvent INSTANCE = new ErpAppCustomerPointChangeActivitiesEvent();
    /**
     * Computed on first getValue, as serializer() does; PUBLICATION mode may run the factory
     * concurrently but publishes a single result to all callers.
     */
    public static final Object serializerLazy = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            new ObjectFactory(20)
    );

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErpAppCustomerPointChangeActivitiesEvent)) {
            return false;
        }
        return true;
    }

    /**
     * Constant hash keeps equal instances hashing alike.
     */
    @Override
    public int hashCode() {
        return 849568678;
    }

    @NotNull
    public KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public String toString() {
        return "ErpAppCustomerPointChangeActivities";
    }
}
