/*
 * Defines a second static composition local, like ProviderDefaults, whose default comes from a
 * RouteFactory built with argument 15.
 */
package app.ui4;

import app.navigation2.RouteFactory;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class ProviderDefaultsAlt {
    public static final StaticProvidableCompositionLocal DefaultAlt;

    static {
        RouteFactory routeFactory = new RouteFactory(15);
        DefaultAlt = new StaticProvidableCompositionLocal(routeFactory);
    }
}
