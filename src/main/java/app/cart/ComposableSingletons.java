/*
 * Creates eleven shared ComposableLambda constants once, during class initialization, each from an
 * int constant, one CartTextLambda or PointLambda member and false, and exposes the tenth a second
 * time as titleLambda.
 */
package app.cart;

import app.ui.lambdas.ComposableLambda;

public abstract class ComposableSingletons {
    /**
     * Being static final and set in the static block, each of these fields holds one instance that
     * every reader shares for as long as the class is loaded.
     */
    public static final ComposableLambda pointLambda1;
    public static final ComposableLambda pointLambda2;
    public static final ComposableLambda pointLambda3;
    public static final ComposableLambda pointLambda4;
    public static final ComposableLambda pointLambda5;
    public static final ComposableLambda pointLambda6;
    public static final ComposableLambda pointLambda7;
    public static final ComposableLambda pointLambda8;
    public static final ComposableLambda pointLambda9;
    public static final ComposableLambda pointLambda10;
    public static final ComposableLambda pointLambda11;
    /** The cart's top bar title, as app.cart.CartBodyContent reads it: pointLambda10 (the page title). */
    public static final ComposableLambda titleLambda;

    static {
        pointLambda1 = new ComposableLambda(-1362578236, CartTextLambda.HEADER, false);
        pointLambda2 = new ComposableLambda(-677040513, CartTextLambda.LABEL, false);
        pointLambda3 = new ComposableLambda(-1643551105, PointLambda.ICON, false);
        pointLambda4 = new ComposableLambda(1378102305, CartTextLambda.CAPTION, false);
        pointLambda5 = new ComposableLambda(-1965033152, CartTextLambda.HINT, false);
        pointLambda6 = new ComposableLambda(-1013201313, CartTextLambda.MESSAGE, false);
        pointLambda7 = new ComposableLambda(-1422670268, PointLambda.ROW, false);
        pointLambda8 = new ComposableLambda(-600944186, PointLambda.DIVIDER, false);
        pointLambda9 = new ComposableLambda(-1389751864, PointLambda.BADGE, false);
        pointLambda10 = new ComposableLambda(1583799885, CartTextLambda.TITLE, false);
        pointLambda11 = new ComposableLambda(1189396046, CartTextLambda.SUBTITLE, false);
        // titleLambda refers to the same object as pointLambda10, not a copy, so an identity check
        // between the two succeeds; this assignment must stay after pointLambda10 is set, because
        // Java rejects reading a blank final field before it is assigned.
        titleLambda = pointLambda10;
    }
}
