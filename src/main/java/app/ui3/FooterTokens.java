/*
 * Wraps four ScreenContentLambda instances, list (5), sheet (8), footer (6) and dialog (7), in
 * H0.e_2 constants, each with its own fixed key and false.
 */
package app.ui3;

public abstract class FooterTokens {
    public static final H0.e_2 firstLambda = new H0.e_2(240214042, ScreenContentLambda.listLambda, false);
    public static final H0.e_2 fourthLambda = new H0.e_2(1668072668, ScreenContentLambda.sheetLambda, false);
    public static final H0.e_2 secondLambda = new H0.e_2(1171310177, ScreenContentLambda.footerLambda, false);
    public static final H0.e_2 thirdLambda = new H0.e_2(-1724167787, ScreenContentLambda.dialogLambda, false);
}
