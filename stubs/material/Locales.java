// Stands for material3's CalendarLocale_androidKt (androidx.compose.material3): currentLocale(composer) = defaultLocale(),
// the configuration's first locale.
package material;

import androidx.compose.material3.CalendarLocale_androidKt;
import androidx.compose.runtime.Composer;
import java.util.Locale;

public final class Locales {
    private Locales() {}

    public static Locale currentLocale(Composer composer) {
        return CalendarLocale_androidKt.defaultLocale(composer, 0);
    }
}
