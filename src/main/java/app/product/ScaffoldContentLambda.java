/*
 * Composable slot that, unless skipped, passes snackbarHost to b2_2.l together with an
 * f_2.d-wrapped PageLoadingState over host and state. Kind 0 builds PageLoadingState kind 0 under
 * key -418025039; any other kind builds kind 1 under key -1799074647, so kind 2 behaves like kind
 * 1.
 */
package app.product;

import app.action.ActionHandler;

import H0.f_2;
import v0.b2_2;
import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContentLambda implements Function2 {
    public final int kind;
    public final SnackbarHostState snackbarHost;
    public final ActionHandler host;
    public final MutableState state;

    public ScaffoldContentLambda(SnackbarHostState snackbarHostVal, ActionHandler handler, MutableState mutableState, int i) {
        this.kind = i;
        this.snackbarHost = snackbarHostVal;
        this.host = handler;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        SnackbarHostState snackbarHost = this.snackbarHost;
        ActionHandler actionHandler = this.host;
        MutableState state = this.state;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                // Skipping happens only when p2 & 3 equals 2 and getSkipping() is true; p2 = 2
                // while the composer is not skipping still runs the body.
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The PageLoadingState and its wrapper are created on each non-skipped
                    // composition, not cached; null and 390 are passed as they are.
                    b2_2.l(snackbarHost, null, f_2.d(-418025039, new PageLoadingState(actionHandler, state, 0), composer), composer, 390);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    b2_2.l(snackbarHost, null, f_2.d(-1799074647, new PageLoadingState(actionHandler, state, 1), composer2), composer2, 390);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
