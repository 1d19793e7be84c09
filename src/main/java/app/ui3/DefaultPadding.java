/*
 * Holds two shared padding constants: ZERO_PADDING, built once in the static block from four zero
 * floats, and button.
 */
package app.ui3;

import d0.v0_2;

public abstract class DefaultPadding {
    public static final v0_2 ZERO_PADDING;
    /** A filled button's padding (material3's ButtonDefaults.ContentPadding). */
    public static final androidx.compose.foundation.layout.PaddingValues button = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();

    static {
        float f = 0;
        ZERO_PADDING = new v0_2(f, f, f, f);
    }
}
