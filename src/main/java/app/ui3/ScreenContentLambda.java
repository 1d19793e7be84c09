/*
 * Provides fourteen shared composable content lambdas, chosen by an integer index, that each take
 * a Composer and a changed-flags Number. The static block creates one instance for each index from
 * 0 to 13 and stores it in a named field, and the token classes wrap these fields. Every branch of
 * invoke keeps the same rule: when the low two bits of the flags equal 2 and the composer reports
 * skipping, it calls skipToGroupEnd, otherwise it emits its content. For indices 1, 2 and 13 that
 * content is nothing.
 */
package app.ui3;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;
import app.ui5.LoadingIcons;
import app.ui5.b7_2;
import app.ui5.c7_2;
import app.theme.AppColors;
import app.strings.CartStrings;
import d0.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import v0.P1_2;
import v0.c5_2;
import androidx.compose.material3.Typography;
import v0.k5_2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Composer;

/**
 * The only state is the final index, so each shared static instance can serve every caller.
 */
public final class ScreenContentLambda implements Function2 {

    public static final ScreenContentLambda iconLambda;
    public static final ScreenContentLambda emptyLambda;
    public static final ScreenContentLambda dialogLambda;
    public static final ScreenContentLambda sheetLambda;
    public static final ScreenContentLambda headerLambda;
    public static final ScreenContentLambda loadingLambda;
    public static final ScreenContentLambda footerLambda;
    public static final ScreenContentLambda genderLambda;
    public static final ScreenContentLambda listLambda;
    public static final ScreenContentLambda detailLambda;
    public static final ScreenContentLambda summaryLambda;
    public static final ScreenContentLambda birthdateLambda;
    public static final ScreenContentLambda errorLambda;
    public static final ScreenContentLambda retryLambda;

    /**
     * Selects the branch in invoke; 0 to 12 have their own cases, while 13, negatives and anything
     * larger take the default branch.
     */
    public final /* synthetic */ int index;

    public ScreenContentLambda(int index) {
        this.index = index;
    }

    static {
        // Names and indices are paired only by these assignments and do not follow field order;
        // for example retryLambda is 3, summaryLambda 11 and emptyLambda 13.
        iconLambda = new ScreenContentLambda(0);
        loadingLambda = new ScreenContentLambda(1);
        errorLambda = new ScreenContentLambda(2);
        retryLambda = new ScreenContentLambda(3);
        headerLambda = new ScreenContentLambda(4);
        listLambda = new ScreenContentLambda(5);
        footerLambda = new ScreenContentLambda(6);
        dialogLambda = new ScreenContentLambda(7);
        sheetLambda = new ScreenContentLambda(8);
        genderLambda = new ScreenContentLambda(9);
        birthdateLambda = new ScreenContentLambda(10);
        summaryLambda = new ScreenContentLambda(11);
        detailLambda = new ScreenContentLambda(12);
        emptyLambda = new ScreenContentLambda(13);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Skip test example: flags 2 or 6 (low bits 2) with a skipping composer skip; flags 0 or
        // 5, or a composer that is not skipping, run the branch content.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Index 0 draws LoadingIcons.icon() through P1_2.a with a null second
                    // argument, a modifier from c_2.m on L0.n_2.a with 18, and AppColors.subtle.
                    P1_2.a(LoadingIcons.icon(), null, c_2.m(L0.n_2.a, 18), AppColors.subtle, composer, 3504, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                // Index 1 emits nothing in either outcome; only the skipToGroupEnd call differs
                // between them.
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                // Index 2 behaves exactly like index 1.
                if ((changed3 & 3) != 2 || !composer3.getSkipping()) {
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                if ((changed4 & 3) != 2 || !composer4.getSkipping()) {
                    // Index 3 shows CartStrings.LocalizationDialogTitle through c5_2.b, with a
                    // style that t1.L_2Kt.a builds from the bodyLarge of the Typography read via
                    // composer.consume(k5_2.local), using a bold FontWeight.
                    c5_2.b(String.valueOf(CartStrings.LocalizationDialogTitle), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, t1.L_2Kt.a(TextStyle.Companion, ((Typography) composer4.consume(k5_2.local)).getBodyLarge(), 0L, 0L, FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, null, null, 16777211), composer4, 0, 0, 65534);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                int changed5 = ((Number) changedArg).intValue();
                if ((changed5 & 3) != 2 || !composer5.getSkipping()) {
                    // Index 4 makes the same text call for LocalizationDialogContent but passes
                    // the theme's bodyMedium unchanged rather than a bold variant.
                    c5_2.b(String.valueOf(CartStrings.LocalizationDialogContent), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer5.consume(k5_2.local)).getBodyMedium(), composer5, 0, 0, 65534);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                int changed6 = ((Number) changedArg).intValue();
                if ((changed6 & 3) != 2 || !composer6.getSkipping()) {
                    // Indices 5, 6 and 12 make this identical r_2.a call, with a modifier built
                    // from L0.n_2.a through c_2.c and a_2.e, each given 1.0f, plus the value
                    // b7_2.d reads from the composer.
                    r_2.a(c7_2.b(a_2.e(c_2.c(L0.n_2.a, 1.0f), 1.0f), 0L, b7_2.d(composer6), 54), composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerArg;
                int changed7 = ((Number) changedArg).intValue();
                if ((changed7 & 3) != 2 || !composer7.getSkipping()) {
                    r_2.a(c7_2.b(a_2.e(c_2.c(L0.n_2.a, 1.0f), 1.0f), 0L, b7_2.d(composer7), 54), composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerArg;
                int changed8 = ((Number) changedArg).intValue();
                // The test is written inverted here but means the same thing: skip only when the
                // low bits are 2 and the composer is skipping, otherwise draw.
                if ((changed8 & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // Indices 7, 8 and 11 share this call, passing c_2.c directly instead of the
                    // modifier chain used by 5, 6 and 12.
                    r_2.a(c7_2.b(c_2.c, 0L, b7_2.d(composer8), 54), composer8, 0);
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) composerArg;
                int changed9 = ((Number) changedArg).intValue();
                if ((changed9 & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    r_2.a(c7_2.b(c_2.c, 0L, b7_2.d(composer9), 54), composer9, 0);
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) composerArg;
                int changed10 = ((Number) changedArg).intValue();
                if ((changed10 & 3) != 2 || !composer10.getSkipping()) {
                    // Indices 9 and 10 show CartStrings.Gender and CartStrings.Birthdate through
                    // c5_2.b, passing null where indices 3 and 4 pass a style, with a different
                    // final integer.
                    c5_2.b(String.valueOf(CartStrings.Gender), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) composerArg;
                int changed11 = ((Number) changedArg).intValue();
                if ((changed11 & 3) != 2 || !composer11.getSkipping()) {
                    c5_2.b(String.valueOf(CartStrings.Birthdate), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) composerArg;
                int changed12 = ((Number) changedArg).intValue();
                if ((changed12 & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    r_2.a(c7_2.b(c_2.c, 0L, b7_2.d(composer12), 54), composer12, 0);
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) composerArg;
                int changed13 = ((Number) changedArg).intValue();
                if ((changed13 & 3) != 2 || !composer13.getSkipping()) {
                    r_2.a(c7_2.b(a_2.e(c_2.c(L0.n_2.a, 1.0f), 1.0f), 0L, b7_2.d(composer13), 54), composer13, 0);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer14 = (Composer) composerArg;
                int changed14 = ((Number) changedArg).intValue();
                // The default branch covers emptyLambda (13) and any unlisted index; it may call
                // skipToGroupEnd but never draws anything.
                if ((changed14 & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
