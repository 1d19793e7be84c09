/*
 * Callback that builds a route object from the captured string and passes it, with
 * host.navController, null and 6, to M_2.p. kind picks the route type: 0 makes a PathRoute, 1 a
 * DesignPageAdapter, 2 a KeyRoute, and any other value an ArgumentRoute.
 */
package app.product;

import app.action.ActionHandler;
import app.navigation2.ArgumentRoute;
import app.navigation2.DesignPageAdapter;
import app.navigation2.KeyRoute;
import app.navigation2.PathRoute;

import M3.M_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventDispatchLambda implements Function0 {
    public final int kind;
    public final ActionHandler host;
    public final String route;

    public EventDispatchLambda(ActionHandler handler, String str, int i) {
        this.kind = i;
        this.host = handler;
        this.route = str;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ActionHandler actionHandler = this.host;
        // The route string goes unchanged into each constructor, and navController is read from
        // host on each call rather than at construction.
        switch (this.kind) {
            case 0:
                M_2.p(actionHandler.navController, new PathRoute(this.route), null, 6);
                return unit;
            case 1:
                M_2.p(actionHandler.navController, new DesignPageAdapter(this.route), null, 6);
                return unit;
            case 2:
                M_2.p(actionHandler.navController, new KeyRoute(this.route), null, 6);
                return unit;
            default:
                M_2.p(actionHandler.navController, new ArgumentRoute(this.route), null, 6);
                return unit;
        }
    }
}
