// Stands for Compose's RememberSaveableKt (androidx.compose.runtime.saveable): rememberSaveable(inputs, saver, key, init)
// in compiled form (composer, $changed, defaults mask), handed on to the library's own compiled function.
package common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

public final class Saveables {
    private Saveables() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object rememberSaveable(Object[] inputs, Saver saver, String key, Function0<?> init, Composer composer,
                                          int changed, int defaults) {
        Saver<Object, ?> typedSaver = (Saver<Object, ?>) saver;
        Function0<Object> typedInit = (Function0<Object>) init;
        return RememberSaveableKt.<Object>rememberSaveable(inputs, typedSaver, key, typedInit, composer, changed, defaults);
    }
}
