/*
 * Stateless singleton composable body that, unless the composer is skipping, passes the string
 * form of CartStrings.StorefrontLocalizationTitle with the composer and default arguments to
 * c5_2.b.
 */
package app.storefront;

import app.strings.CartStrings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v0.c5_2;

import androidx.compose.runtime.Composer;

public final class StorefrontTitleContent implements Function2 {
    public static final StorefrontTitleContent Instance = new StorefrontTitleContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two bits of the flags are 2 and the composer is skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            c5_2.b(String.valueOf(CartStrings.StorefrontLocalizationTitle), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
