/*
 * Draws the text label for one sign-up form element. Each shared instance carries an id from 0 to
 * 7. When invoke runs as a Compose content lambda, it passes String.valueOf of the matching
 * CartStrings entry to c5_2.b, with every other argument left at 0, null or false.
 * SignUpFieldLambdas wraps these instances in H0.e_2 objects, so callers get one fixed lambda per
 * field.
 */
package app.customer;

import app.strings.CartStrings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v0.c5_2;
import androidx.compose.runtime.Composer;

public final class SignUpFieldComposable implements Function2 {
    /**
     * These eight constants are the only instances created here. Ids 0 to 7 map in order to the
     * page title, password, phone number, last name, first name, last name kana, first name kana
     * and email labels.
     */
    public static final SignUpFieldComposable ShopifyTitleField = new SignUpFieldComposable(0);
    public static final SignUpFieldComposable PasswordField = new SignUpFieldComposable(1);
    public static final SignUpFieldComposable PhoneNumberField = new SignUpFieldComposable(2);
    public static final SignUpFieldComposable LastNameField = new SignUpFieldComposable(3);
    public static final SignUpFieldComposable FirstNameField = new SignUpFieldComposable(4);
    public static final SignUpFieldComposable LastNameKanaField = new SignUpFieldComposable(5);
    public static final SignUpFieldComposable FirstNameKanaField = new SignUpFieldComposable(6);
    public static final SignUpFieldComposable EmailField = new SignUpFieldComposable(7);

    /**
     * Selects the branch in invoke and never changes after construction.
     */
    public final int $id;

    public SignUpFieldComposable(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch ($id) {
            case 0: {
                Composer $composer = (Composer) composer;
                // Each branch draws only when the low two bits of changed are not 2 or the
                // composer is not skipping. A changed value of 2 while skipping jumps to the group
                // end and keeps the text drawn before.
                if ((((Number) changed).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    // String.valueOf is evaluated each time the body runs, so the label shows
                    // whatever the CartStrings entry yields at that moment.
                    c5_2.b(String.valueOf(CartStrings.ShopifyCustomerSignUpPageTitle), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                Composer $composer = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    c5_2.b(String.valueOf(CartStrings.ShopifyCustomerSignUpPagePassword), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                Composer $composer = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    c5_2.b(String.valueOf(CartStrings.PhoneNumber), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                Composer $composer = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    // Cases 2 to 6 read the general CartStrings entries, not the sign-up page
                    // entries used by cases 0, 1 and 7.
                    c5_2.b(String.valueOf(CartStrings.LastName), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                Composer $composer = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    c5_2.b(String.valueOf(CartStrings.FirstName), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            }
            case 5: {
                Composer $composer = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    c5_2.b(String.valueOf(CartStrings.LastNameKana), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            }
            case 6: {
                Composer $composer = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    c5_2.b(String.valueOf(CartStrings.FirstNameKana), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            }
            // Id 7 and any id outside 0 to 6 fall here, so an unknown id shows the email label
            // instead of failing.
            default: {
                Composer $composer = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    c5_2.b(String.valueOf(CartStrings.ShopifyCustomerSignUpPageEmail), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
