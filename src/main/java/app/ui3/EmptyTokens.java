/*
 * Wraps ScreenContentLambda.emptyLambda, index 13, which never draws anything, in one H0.e_2
 * constant.
 */
package app.ui3;

public abstract class EmptyTokens {
    public static final H0.e_2 emptyLambda = new H0.e_2(1986764117, ScreenContentLambda.emptyLambda, false);
}
