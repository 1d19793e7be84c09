/*
 * Shows the text of an error through c5_2.b, with the index choosing where the string comes from.
 * Index 0 and every unlisted index use the throwable's message; 1 casts to ApiError and looks up
 * its code with ErrorMessages.errorMessageFor; 2 casts to AuthError and uses its message field.
 * Each branch first checks the change mask and calls composer.skipToGroupEnd when the low two bits
 * are 2 and the composer is skipping.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.errors.ApiError;
import app.errors.AuthError;
import app.ui5.ErrorMessages;
import v0.c5_2;
import androidx.compose.runtime.Composer;

public final class TextMessageLambda implements Function2 {
    public final int $switching_field;
    public final Throwable $t;

    public TextMessageLambda(int n, Throwable throwable) {
        this.$switching_field = n;
        this.$t = throwable;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        switch (this.$switching_field) {
            default: {
                // Mask 2 with a skipping composer skips the body; masks 0 and 1 always draw.
                if ((((Number)object2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    object2 = this.$t.getMessage();
                    // A null message is shown as empty text.
                    if (object2 == null) {
                        object2 = "";
                    }
                    c5_2.b((String)object2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 2: {
                if ((((Number)object2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Index 2 requires $t to be an AuthError or the cast throws; its message field
                    // gets no empty-string fallback.
                    c5_2.b(((AuthError)this.$t).message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 1: {
                if ((((Number)object2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Index 1 requires $t to be an ApiError; only its numeric code is used, not
                    // the throwable's message.
                    int n = ((ApiError)this.$t).code;
                    object2 = ErrorMessages.errorMessageFor(n);
                    // When errorMessageFor returns null, empty text is shown.
                    if (object2 == null) {
                        object2 = "";
                    }
                    c5_2.b((String)object2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            // Same steps as the default branch.
            case 0: {
                if ((((Number)object2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    object2 = this.$t.getMessage();
                    if (object2 == null) {
                        object2 = "";
                    }
                    c5_2.b((String)object2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
        }
        // Returns Unit in every branch, whether text was drawn or the group was skipped.
        object = Unit.INSTANCE;
        return object;
    }
}
