/*
 * Settings route as a field-free singleton: all SettingRoute objects are equal and share one hash,
 * and the serializer is created on the first serializer() call.
 */
package app.navigation2;

import app.factory.ObjectFactory;
import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class SettingRoute {
    @NotNull
    public static final SettingRoute INSTANCE = new SettingRoute();
    /**
     * Taken from ObjectFactory id 29; under PUBLICATION racing first calls may each build it, but
     * one value is stored and reused.
     */
    public static final Object serializerLazy =  kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ObjectFactory(29));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingRoute)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -736736155;
    }

    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "Setting";
    }
}
