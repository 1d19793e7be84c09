// Stands for material3's OutlinedTextFieldDefaults.defaultOutlinedTextFieldColors (androidx.compose.material3): the
// scheme's outlined text field colours, which a date picker's text input uses.
package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;

public final class TextFieldColorDefaults {
    private TextFieldColorDefaults() {}

    public static TextFieldColors defaultColors(ColorScheme scheme, Composer composer) {
        return OutlinedTextFieldDefaults.INSTANCE.getDefaultOutlinedTextFieldColors(scheme, composer, 0);
    }
}
