/*
 * Holds four shared H0.e_2 constants, each built from a fixed integer key, a content lambda and
 * false; two wrap TextButtonContent entries and two wrap ScreenContentLambda's index 4 and index 3
 * text lambdas.
 */
package app.ui3;

public abstract class ActionTokens {
    public static final H0.e_2 primaryLambda = new H0.e_2(-1677746122, TextButtonContent.ConfirmLocalizedButton, false);
    public static final H0.e_2 quaternaryLambda = new H0.e_2(-1802831186, ScreenContentLambda.headerLambda, false);
    public static final H0.e_2 secondaryLambda = new H0.e_2(1524585972, TextButtonContent.DismissLocalizedButton, false);
    public static final H0.e_2 tertiaryLambda = new H0.e_2(890970063, ScreenContentLambda.retryLambda, false);
}
