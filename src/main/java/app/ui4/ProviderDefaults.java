package app.ui4;

import app.navigation2.RouteFactory;

import app.runtime.CompositionLocal;

public abstract class ProviderDefaults {
    public static final CompositionLocal Default;

    static {
        RouteFactory routeFactory = new RouteFactory(14);
        // The default value comes from a RouteFactory built with 14. The Alt holder differs only
        // in that argument.
        Default = new CompositionLocal(routeFactory);
    }
}
