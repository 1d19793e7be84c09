/*
 * Callback that clears a Boolean MutableState and, depending on kind, navigates or hands work to
 * F_2.w. Kinds 0 and 1 navigate to CartRoute(true); kind 2 passes a LoadAndRunSuspend to F_2.w;
 * any other kind passes a LoadAndRunSuspendAlt and then navigates to LocalizationRoute.
 */
package app.product;

import app.action.ActionHandler;
import app.navigation2.CartRoute;
import app.navigation2.LocalizationRoute;
import app.ui3.LoadAndRunSuspend;
import app.ui3.LoadAndRunSuspendAlt;

import androidx.navigation.NavOptions;
import oe.F_2;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateLambda implements Function0 {
    public final int kind;
    public final ActionHandler host;
    public final MutableState flag;

    public ResetStateLambda(ActionHandler handler, MutableState mutableState, int i) {
        this.kind = i;
        this.host = handler;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ActionHandler actionHandler = this.host;
        MutableState flag = this.flag;
        switch (this.kind) {
            case 0:
                // Here the flag is cleared before navigating, so it reads false even if navigate
                // throws; the default branch clears it last instead.
                flag.setValue(Boolean.FALSE);
                actionHandler.navController.navigate(new CartRoute(true), (NavOptions) null, null);
                return unit;
            case 1:
                flag.setValue(Boolean.FALSE);
                actionHandler.navController.navigate(new CartRoute(true), (NavOptions) null, null);
                return unit;
            case 2:
                F_2.w(new LoadAndRunSuspend(actionHandler, null));
                flag.setValue(Boolean.FALSE);
                return unit;
            default:
                F_2.w(new LoadAndRunSuspendAlt(actionHandler, null));
                // navigate is given no NavOptions and no navigator extras.
                actionHandler.navController.navigate(LocalizationRoute.INSTANCE, (NavOptions) null, null);
                flag.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
