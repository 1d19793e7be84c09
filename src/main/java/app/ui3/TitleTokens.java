/*
 * Holds one shared H0.e_2 constant pairing a fixed key with TextButtonContent.OkLocalizedButton.
 */
package app.ui3;

public abstract class TitleTokens {
    public static final H0.e_2 titleLambda = new H0.e_2(-1449533914, TextButtonContent.OkLocalizedButton, false);
}
