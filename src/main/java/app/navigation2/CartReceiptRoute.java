package app.navigation2;

import app.routing.RouteSerializerFactory;
import org.jetbrains.annotations.NotNull;

/**
 * Single shared instance. Any two CartReceiptRoute objects compare equal.
 */
@Ke.h_2
public final class CartReceiptRoute {
    @NotNull
    public static final CartReceiptRoute INSTANCE = new CartReceiptRoute();
    /**
     * serializer() casts its result from this field, which is built from RouteSerializerFactory id
     * 11.
     */
    public static final Object serializerLazy =  Fc.l_2.a(Fc.m_2.PUBLICATION, new RouteSerializerFactory(11));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CartReceiptRoute)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash is consistent with equals because all instances are equal.
        return -174983539;
    }

    @NotNull
    public final Ke.a_2 serializer() {
        return (Ke.a_2) ((Fc.k) serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "CartReceipt";
    }
}
