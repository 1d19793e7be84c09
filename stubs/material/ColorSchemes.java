// Stands for material3's ColorSchemeKt (androidx.compose.material3.ColorSchemeKt): LOCAL_COLOR_SCHEME = LocalColorScheme,
// fromToken(scheme, token) = ColorScheme.fromToken(ColorSchemeKeyTokens by ordinal) as a packed Color, and the scheme's
// cached default DatePickerColors (defaultDatePickerColorsCached).
package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorSchemes {
    private ColorSchemes() {}

    public static final ProvidableCompositionLocal<ColorScheme> LOCAL_COLOR_SCHEME = ColorSchemeKt.getLocalColorScheme();

    public static long fromToken(ColorScheme scheme, int token) {
        // The token indexes ColorSchemeKeyTokens.values(), so one out of range throws
        // ArrayIndexOutOfBoundsException, where material3 takes the enum constant itself.
        return ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.values()[token]);
    }

    public static DatePickerColors cachedDatePickerColors(ColorScheme scheme) {
        return scheme.getDefaultDatePickerColorsCached$material3_release();
    }

    public static void cacheDatePickerColors(ColorScheme scheme, DatePickerColors colors) {
        scheme.setDefaultDatePickerColorsCached$material3_release(colors);
    }
}
