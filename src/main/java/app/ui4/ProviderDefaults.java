/*
 * Defines one static composition local whose default comes from a RouteFactory built with argument
 * 14.
 */
package app.ui4;

import app.navigation2.RouteFactory;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class ProviderDefaults {
    public static final StaticProvidableCompositionLocal Default;

    static {
        RouteFactory routeFactory = new RouteFactory(14);
        Default = new StaticProvidableCompositionLocal(routeFactory);
    }
}
