/*
 * Wraps ScreenContentLambda detail (index 12) and summary (index 11) in two H0.e_2 constants with
 * fixed keys.
 */
package app.ui3;

public abstract class HeaderTokens {
    public static final H0.e_2 subtitleLambda = new H0.e_2(-295433822, ScreenContentLambda.detailLambda, false);
    public static final H0.e_2 titleLambda = new H0.e_2(-449679238, ScreenContentLambda.summaryLambda, false);
}
