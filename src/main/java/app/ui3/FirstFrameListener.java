/*
 * Adapts a Function1 to the D2.Q_2 listener: each onRenderedFirstFrame call invokes the callback
 * once with Boolean.FALSE.
 */
package app.ui3;

import kotlin.jvm.functions.Function1;

public final class FirstFrameListener implements D2.Q_2 {

    public final /* synthetic */ Function1 callback;

    public FirstFrameListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onRenderedFirstFrame() {
        Boolean bool = Boolean.FALSE;
        this.callback.invoke(bool);
    }
}
