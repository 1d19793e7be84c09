package app.ui4;

import app.navigation2.RouteFactory;

import app.runtime.CompositionLocal;

public abstract class ProviderDefaultsAlt {
    public static final CompositionLocal DefaultAlt;

    static {
        RouteFactory routeFactory = new RouteFactory(15);
        // This matches ProviderDefaults except that the factory argument is 15.
        DefaultAlt = new CompositionLocal(routeFactory);
    }
}
