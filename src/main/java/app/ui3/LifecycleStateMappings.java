/*
 * Builds a table indexed by Lifecycle.Event ordinal in which ON_PAUSE maps to 1, ON_RESUME to 2
 * and every other event stays 0.
 */
package app.ui3;

public abstract class LifecycleStateMappings {

    public static final int[] $SwitchMap$androidx$lifecycle$n_2;

    static {
        int[] mapping = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        // Each lookup has its own try, so a NoSuchFieldError for one constant leaves only that
        // slot at 0 and the other entry still gets set.
        try {
            mapping[androidx.lifecycle.Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[androidx.lifecycle.Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$lifecycle$n_2 = mapping;
    }
}
