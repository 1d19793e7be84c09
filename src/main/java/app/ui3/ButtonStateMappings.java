/*
 * Builds a table indexed by ButtonState ordinal in which ordinal 10 maps to 1 and every other
 * ordinal stays 0.
 */
package app.ui3;

import E6.ButtonState;

public abstract class ButtonStateMappings {

    public static final int[] $SwitchMap$E6$ButtonState;

    static {
        int[] mapping = new int[ButtonState.values().length];
        mapping[10] = 1;
        $SwitchMap$E6$ButtonState = mapping;
    }
}
