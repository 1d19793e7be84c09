package app.navigation2;

import app.routing.RouteSerializerFactory;
import org.jetbrains.annotations.NotNull;

/**
 * Single shared instance. Any two SearchCategoryRoute objects compare equal.
 */
@Ke.h_2
public final class SearchCategoryRoute {
    @NotNull
    public static final SearchCategoryRoute INSTANCE = new SearchCategoryRoute();
    /**
     * serializer() casts its result from this field, which is built from RouteSerializerFactory id
     * 28.
     */
    public static final Object serializerLazy =  Fc.l_2.a(Fc.m_2.PUBLICATION, new RouteSerializerFactory(28));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchCategoryRoute)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash is consistent with equals because every instance is equal.
        return -1471475951;
    }

    @NotNull
    public final Ke.a_2 serializer() {
        return (Ke.a_2) ((Fc.k) serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "SearchCategory";
    }
}
