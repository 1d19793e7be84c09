/*
 * Holds two more shared ComposableLambda constants, created once at class initialization, each
 * from an int constant, one CartTextLambda or PointLambda member and false.
 */
package app.cart;

import app.ui.lambdas.ComposableLambda;

public abstract class ComposableSingletonsExtra {
    public static final ComposableLambda pointLambda12;
    public static final ComposableLambda pointLambda13;

    static {
        pointLambda12 = new ComposableLambda(353322373, CartTextLambda.NOTE, false);
        pointLambda13 = new ComposableLambda(-214675361, PointLambda.FOOTER, false);
    }
}
