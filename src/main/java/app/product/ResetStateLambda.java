package app.product;

import app.action.ActionHandler;
import app.navigation2.CartRoute;
import app.navigation2.LocalizationRoute;
import app.ui3.LoadAndRunSuspend;
import app.ui3.LoadAndRunSuspendAlt;

import M3.M_2;
import oe.F_2;
import z0.U_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clears the shared flag and either navigates or starts loading. Kinds 0 and 1 behave identically.
 */
public final class ResetStateLambda implements Function0 {
    public final int kind;
    public final ActionHandler host;
    public final U_2 flag;

    public ResetStateLambda(ActionHandler handler, U_2 mutableState, int i) {
        this.kind = i;
        this.host = handler;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ActionHandler actionHandler = this.host;
        U_2 flag = this.flag;
        switch (this.kind) {
            case 0:
                // The flag is set to false before navigation starts, so it already reads false
                // when the cart route is requested.
                flag.setValue(Boolean.FALSE);
                M_2.p(actionHandler.navController, new CartRoute(true), null, 6);
                return unit;
            case 1:
                flag.setValue(Boolean.FALSE);
                M_2.p(actionHandler.navController, new CartRoute(true), null, 6);
                return unit;
            case 2:
                // Kind 2 starts loading before clearing the flag. The default kind starts loading,
                // navigates to localization, and clears the flag last.
                F_2.w(new LoadAndRunSuspend(actionHandler, null));
                flag.setValue(Boolean.FALSE);
                return unit;
            default:
                F_2.w(new LoadAndRunSuspendAlt(actionHandler, null));
                M_2.p(actionHandler.navController, LocalizationRoute.INSTANCE, null, 6);
                flag.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
