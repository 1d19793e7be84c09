/*
 * Builds a table indexed by PlayerState ordinal mapping ordinals 0, 1 and 2 to 1, 2 and 3; any
 * later ordinals stay 0.
 */
package app.ui3;

import E6.PlayerState;

public abstract class PlayerStateMappings {

    public static final int[] $SwitchMap$E6$PlayerState;

    static {
        int[] mapping = new int[PlayerState.values().length];
        mapping[0] = 1;
        mapping[1] = 2;
        mapping[2] = 3;
        $SwitchMap$E6$PlayerState = mapping;
    }
}
