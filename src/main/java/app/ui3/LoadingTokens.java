/*
 * Wraps ScreenContentLambda.loadingLambda, index 1, which emits nothing, in one H0.e_2 constant.
 */
package app.ui3;

public abstract class LoadingTokens {
    public static final H0.e_2 loadingLambda = new H0.e_2(-1558870089, ScreenContentLambda.loadingLambda, false);
}
