/*
 * Holds two shared H0.e_2 constants pairing fixed keys with TextButtonContent's OkTextButton and
 * CancelTextButton.
 */
package app.ui3;

public abstract class ComposableTokens {
    public static final H0.e_2 hiddenLambda = new H0.e_2(495341737, TextButtonContent.OkTextButton, false);
    public static final H0.e_2 visibleLambda = new H0.e_2(1143934507, TextButtonContent.CancelTextButton, false);
}
