/*
 * Route with no fields: NotificationSettingRoute objects are all equal, hash to one constant and
 * print the same name, while serializer() yields one lazily created serializer.
 */
package app.navigation2;

import app.factory.ObjectFactory;
import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class NotificationSettingRoute {
    @NotNull
    public static final NotificationSettingRoute INSTANCE = new NotificationSettingRoute();
    /**
     * Initialized through ObjectFactory id 25 on first use; PUBLICATION mode tolerates concurrent
     * initialization and publishes only one result to every caller.
     */
    public static final Object serializerLazy =  kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ObjectFactory(25));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationSettingRoute)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -2081286790;
    }

    @NotNull
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "NotificationSetting";
    }
}
