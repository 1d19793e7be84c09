/*
 * Draws the status line of one cart add-option row chosen by classId: 0 is the receipt row, 1 the
 * noshi row, and any other value the note row. Each branch reads the CartDetails in $form. It
 * picks a saved or not-saved CartStrings text, or the note itself, and passes it to c5_2.b with
 * bodyMedium from the Typography in k5_2.local. For the not-saved cases that style is first run
 * with CartColors.secondaryPacked through t1.L_2Kt.a. Each outcome sits in its own replace group.
 */
package app.cart;

import kotlin.enums.EnumEntries;
import app.noshi.NoshiItem;
import app.options.CartOption;
import app.receipt.SavedReceipt;
import app.strings.CartStrings;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import app.storefront3.CartDetails;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import v0.c5_2;
import v0.k5_2;

/**
 * A compiled-form composable that takes the Composer and the $changed flags; every branch returns
 * Unit.
 */
public final class CartAddOptionContentLambda implements Function2 {
    public final CartDetails $form;
    /**
     * The row selector, fixed by the constructor: 0 receipt, 1 noshi, anything else note.
     */
    public final int classId;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                // Nothing changed and the composer can skip this group
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    // Skipping keeps whichever label was drawn last time.
                    composer.skipToGroupEnd();
                } else {
                    ArrayList options = this.$form.options;
                    // An empty options list skips the search and falls straight to the not-saved
                    // text.
                    if (!options.isEmpty()) {
                        // Saved when any option key matches a saved receipt key
                        optionLoop:
                        for (CartOption option : (ArrayList<CartOption>) options) {
                            // With no receipt entries an option is skipped, so the receipt row
                            // ends not saved.
                            EnumEntries receipts = SavedReceipt.getEntries();
                            if (receipts != null && receipts.isEmpty()) {
                                continue;
                            }
                            // Scans the entries for one whose key equals this option's key; when
                            // none does, the search moves on to the next option.
                            Iterator iterator = receipts.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    continue optionLoop;
                                }
                            } while (!((SavedReceipt) iterator.next()).key.equals(option.getKey()));
                            // The first match draws the saved text and returns at once, so only
                            // one label is drawn even when several options match.
                            composer.startReplaceGroup(1455534784);
                            c5_2.b(String.valueOf(CartStrings.CartPageAddReceiptSaved), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(k5_2.local)).getBodyMedium(), composer, 0, 0, 65534);
                            composer.endReplaceGroup();
                            return Unit.INSTANCE;
                        }
                    }
                    // Reached when no option key matched any receipt key, for example two options
                    // whose keys match none of the entries.
                    composer.startReplaceGroup(1455804577);
                    c5_2.b(String.valueOf(CartStrings.CartPageAddReceiptNotSaved), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, t1.L_2Kt.a(TextStyle.Companion, ((Typography) composer.consume(k5_2.local)).getBodyMedium(), CartColors.secondaryPacked, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214), composer, 0, 0, 65534);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ArrayList options = this.$form.options;
                    if (!options.isEmpty()) {
                        // Saved when any noshi item exists and an option has the noshi key
                        noshiLoop:
                        for (CartOption option : (ArrayList<CartOption>) options) {
                            // Only whether NoshiItem has any entry matters: the loop advances the
                            // iterator without reading it and tests the option's key against the
                            // literal noshi each time.
                            EnumEntries noshiItems = NoshiItem.getEntries();
                            if (noshiItems != null && noshiItems.isEmpty()) {
                                continue;
                            }
                            Iterator iterator = noshiItems.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    continue noshiLoop;
                                }
                                iterator.next();
                            } while (!"noshi".equals(option.getKey()));
                            composer.startReplaceGroup(1456965186);
                            c5_2.b(String.valueOf(CartStrings.CartPageAddNoshiSaved), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(k5_2.local)).getBodyMedium(), composer, 0, 0, 65534);
                            composer.endReplaceGroup();
                            return Unit.INSTANCE;
                        }
                    }
                    // No options, no noshi entries or no option keyed noshi all end here.
                    composer.startReplaceGroup(1457232995);
                    c5_2.b(String.valueOf(CartStrings.CartPageAddNoshiNotSaved), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, t1.L_2Kt.a(TextStyle.Companion, ((Typography) composer.consume(k5_2.local)).getBodyMedium(), CartColors.secondaryPacked, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214), composer, 0, 0, 65534);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String note = this.$form.note;
                    // A null or zero-length note counts as absent; any other note, even one of
                    // only spaces, is shown as it is.
                    if (note != null && note.length() != 0) {
                        composer.startReplaceGroup(1458427518);
                        c5_2.b(note, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(k5_2.local)).getBodyMedium(), composer, 0, 0, 65534);
                        composer.endReplaceGroup();
                    } else {
                        // Without a note, the placeholder text gets the same secondary-coloured
                        // style as the other rows' not-saved text.
                        composer.startReplaceGroup(1458668419);
                        c5_2.b(String.valueOf(CartStrings.CartPageAddNoteNoteSaved), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, t1.L_2Kt.a(TextStyle.Companion, ((Typography) composer.consume(k5_2.local)).getBodyMedium(), CartColors.secondaryPacked, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214), composer, 0, 0, 65534);
                        composer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes the form first and the row selector second; neither changes afterwards.
     */
    public CartAddOptionContentLambda(CartDetails cartRequest, int classId) {
        this.classId = classId;
        this.$form = cartRequest;
    }
}
