/*
 * Each call to b() invokes the Function0 the state holds at that moment, so swapping the state's
 * value changes the action without building a new callback.
 */
package app.ui3;

import d.q_2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class BackHandlerCallback extends q_2 {
    public final MutableState $action;

    public BackHandlerCallback(MutableState mutableState, boolean bl) {
        super(bl);
        this.$action = mutableState;
    }

    @Override
    public final void b() {
        ((Function0)this.$action.getValue()).invoke();
    }
}
