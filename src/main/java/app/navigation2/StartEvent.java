/*
 * Field-less singleton marker with a lazily built serializer; equality checks only the type, so
 * any two StartEvent objects compare equal.
 */
package app.navigation2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class StartEvent {
    @NotNull
    public static final StartEvent INSTANCE = new StartEvent();
    /**
     * Computed on first getValue, as serializer() does; PUBLICATION mode may run the factory
     * concurrently but keeps one result.
     */
    public static final Object serializerLazy = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            new RouteFactory(7)
    );

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartEvent)) {
            return false;
        }
        return true;
    }

    /**
     * Constant hash matches the type-only equals.
     */
    @Override
    public int hashCode() {
        return 129270711;
    }

    @NotNull
    public KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public String toString() {
        return "Start";
    }
}
