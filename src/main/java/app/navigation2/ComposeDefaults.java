/*
 * Creates two composition locals once, at class load, each with its own default-value factory and
 * one shared snapshot mutation policy.
 */
package app.navigation2;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.factory.ObjectFactory;
import app.ui5.LoginConfig;

public abstract class ComposeDefaults {
    public static final ProvidableCompositionLocal<LoginConfig> smallTextStyle;
    public static final ProvidableCompositionLocal<Object> largeTextStyle;

    static {
        ObjectFactory smallFactory = new ObjectFactory(5);
        androidx.compose.runtime.SnapshotMutationPolicy core = z0.O_2.f;
        // A dynamic local recomposes only the readers of the value when a provided value changes.
        smallTextStyle = new DynamicProvidableCompositionLocal(core, smallFactory);
        ObjectFactory largeFactory = new ObjectFactory(6);
        largeTextStyle = new DynamicProvidableCompositionLocal(core, largeFactory);
    }
}
