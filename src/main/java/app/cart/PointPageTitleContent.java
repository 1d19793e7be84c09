/*
 * Renders one line of point-related text inside a composable lambda; the fixed variant picks which
 * CartStrings pattern to show and which text style to pass. Every branch first checks whether the
 * composer may skip the group. It then formats the pattern with the current pointInfo.point.amount
 * through ArgumentBuilder.format and draws the result with TextKt.text. Branches differ only in
 * pattern and style: some take bodyStyle from the ThemeColors supplied through LocalThemeColors,
 * one passes labelStyle and CartColors.accent through t1.L_2Kt.a, and the rest pass a null style.
 */
package app.cart;

import app.model.ActionState;

import design.LocalThemeColors;
import design.TextKt;
import design.ThemeColors;

import app.util.ArgumentBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.strings.CartStrings;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.TextStyle;

public final class PointPageTitleContent implements Function2 {
    /**
     * Fixed at construction. Values 0 to 11 pick a branch; any other value, negative included,
     * falls to the default, which shows the PointLogPageTitle pattern just as variant 8 does.
     */
    public final int variant;
    /**
     * pointInfo is read on every call that is not skipped, never cached, so the text follows the
     * amount held at that composition. A null pointInfo or a null point throws
     * NullPointerException when the text is built.
     */
    public final ActionState pointInfo;

    public PointPageTitleContent(int variant, ActionState pointInfo) {
        this.variant = variant;
        this.pointInfo = pointInfo;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        int variant = this.variant;
        switch (variant) {
            case 0: {
                // Only the low two bits of the integer argument are tested. For example, 2 or 6
                // give 2 and allow a skip when getSkipping is true, while 3 gives 3, so the text
                // is always drawn.
                Composer composer = (Composer) obj;
                // nothing to redraw when the composer may skip this group
                if ((((Number) i).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The CartStrings value is turned into a String by String.valueOf and formatted
                // with the single argument pointInfo.point.amount. The style is bodyStyle from the
                // ThemeColors read through composer.consume; the cast throws if LocalThemeColors
                // supplies another type.
                TextKt.text(
                        ArgumentBuilder.format(new Object[]{pointInfo.point.amount}, 1, String.valueOf(CartStrings.CartPageUsePointPointTitle), "format(...)"),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) composer.consume(LocalThemeColors.KEY)).bodyStyle, composer, 0, 0, 65534);
                return Unit.INSTANCE;
            }
            // Produces the same output as variant 0, the CartPageUsePointPointTitle pattern with
            // bodyStyle; variant 2 repeats it again.
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) i).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextKt.text(
                        ArgumentBuilder.format(new Object[]{pointInfo.point.amount}, 1, String.valueOf(CartStrings.CartPageUsePointPointTitle), "format(...)"),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) composer.consume(LocalThemeColors.KEY)).bodyStyle, composer, 0, 0, 65534);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) i).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextKt.text(
                        ArgumentBuilder.format(new Object[]{pointInfo.point.amount}, 1, String.valueOf(CartStrings.CartPageUsePointPointTitle), "format(...)"),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) composer.consume(LocalThemeColors.KEY)).bodyStyle, composer, 0, 0, 65534);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) i).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // This is the only branch that uses the CartPageUsePointNeedLogin pattern. It is
                // also the only one whose style argument comes from t1.L_2Kt.a, given the theme's
                // labelStyle and CartColors.accent, instead of from a theme style directly.
                TextKt.text(
                        ArgumentBuilder.format(new Object[]{pointInfo.point.amount}, 1, String.valueOf(CartStrings.CartPageUsePointNeedLogin), "format(...)"),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        t1.L_2Kt.a(TextStyle.Companion, ((ThemeColors) composer.consume(LocalThemeColors.KEY)).labelStyle, CartColors.accent, 0L, null, null, 0L, null, 0, 0L, null, null,
                                16777214), composer, 0, 0, 65534);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                if ((((Number) i).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // From this branch to the default, the style argument is null and the last
                // argument is 131070 instead of 65534; keep the two together when changing a
                // branch's style. Variants 4 and 6 show CartPageUsePointPointTitle this way.
                TextKt.text(
                        ArgumentBuilder.format(new Object[]{pointInfo.point.amount}, 1, String.valueOf(CartStrings.CartPageUsePointPointTitle), "format(...)"),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                if ((((Number) i).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Variants 5 and 7 show the CartPageUsePointPlaceholder pattern with a null style,
                // still formatted with the point amount.
                TextKt.text(
                        ArgumentBuilder.format(new Object[]{pointInfo.point.amount}, 1, String.valueOf(CartStrings.CartPageUsePointPlaceholder), "format(...)"),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                if ((((Number) i).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextKt.text(
                        ArgumentBuilder.format(new Object[]{pointInfo.point.amount}, 1, String.valueOf(CartStrings.CartPageUsePointPointTitle), "format(...)"),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                if ((((Number) i).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextKt.text(
                        ArgumentBuilder.format(new Object[]{pointInfo.point.amount}, 1, String.valueOf(CartStrings.CartPageUsePointPlaceholder), "format(...)"),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                if ((((Number) i).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Variant 8 and the default share the PointLogPageTitle pattern.
                TextKt.text(
                        ArgumentBuilder.format(new Object[]{pointInfo.point.amount}, 1, String.valueOf(CartStrings.PointLogPageTitle), "format(...)"),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                if ((((Number) i).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Variants 9, 10 and 11 all render PointLogDetailPageTitle with a null style, so
                // they produce identical text.
                TextKt.text(
                        ArgumentBuilder.format(new Object[]{pointInfo.point.amount}, 1, String.valueOf(CartStrings.PointLogDetailPageTitle), "format(...)"),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                if ((((Number) i).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextKt.text(
                        ArgumentBuilder.format(new Object[]{pointInfo.point.amount}, 1, String.valueOf(CartStrings.PointLogDetailPageTitle), "format(...)"),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                if ((((Number) i).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TextKt.text(
                        ArgumentBuilder.format(new Object[]{pointInfo.point.amount}, 1, String.valueOf(CartStrings.PointLogDetailPageTitle), "format(...)"),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) i).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Reached by any variant outside 0 to 11, and renders the same text as variant 8.
                TextKt.text(
                        ArgumentBuilder.format(new Object[]{pointInfo.point.amount}, 1, String.valueOf(CartStrings.PointLogPageTitle), "format(...)"),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }
        }
    }
}
