/*
 * Wraps ScreenContentLambda.iconLambda, index 0, which draws LoadingIcons.icon(), in one H0.e_2
 * constant.
 */
package app.ui3;

public abstract class IconTokens {
    public static final H0.e_2 iconLambda = new H0.e_2(920328160, ScreenContentLambda.iconLambda, false);
}
