/*
 * Wraps ScreenContentLambda birthdate (index 10) and gender (index 9) text lambdas in two H0.e_2
 * constants with fixed keys.
 */
package app.ui3;

public abstract class ListTokens {
    public static final H0.e_2 dividerLambda = new H0.e_2(146856383, ScreenContentLambda.birthdateLambda, false);
    public static final H0.e_2 itemLambda = new H0.e_2(-1573574949, ScreenContentLambda.genderLambda, false);
}
