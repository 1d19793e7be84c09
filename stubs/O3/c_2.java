// Stands for Navigation's route serializer helpers (androidx.navigation.serialization.RouteSerializerKt): c = the
// destination id of a route's serializer (generateHashCode), which the graph gives a typed route's destination.
package O3;

import androidx.navigation.serialization.RouteSerializerKt;
import kotlinx.serialization.KSerializer;

public final class c_2 {
    private c_2() {}

    public static int c(KSerializer<?> serializer) {
        return RouteSerializerKt.generateHashCode(serializer);
    }
}
