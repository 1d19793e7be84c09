/*
 * Wraps ScreenContentLambda.errorLambda, index 2, which emits no content, in one H0.e_2 constant.
 */
package app.ui3;

public abstract class ErrorTokens {
    public static final H0.e_2 errorLambda = new H0.e_2(554626423, ScreenContentLambda.errorLambda, false);
}
