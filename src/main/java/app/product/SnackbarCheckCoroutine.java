package app.product;

import app.action.ActionHandler;

import M3.o_2;
import Fc.s_2;
import Kc.b_2;
import Lc.a_2;
import Mc.j_2;
import oe.D_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that reads isShowSnackbar from the handle of the entry given by
 * navController.f(). It returns Unit whatever the lookup yields.
 */
public final class SnackbarCheckCoroutine extends j_2 implements Function2 {
    public final ActionHandler host;

    public SnackbarCheckCoroutine(ActionHandler actionHandler, b_2 continuation) {
        super(2, continuation);
        this.host = actionHandler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SnackbarCheckCoroutine) k((b_2) p2, (D_2) p1)).m(Unit.INSTANCE);
    }

    @Override
    public final b_2 k(b_2 continuation, Object obj) {
        return new SnackbarCheckCoroutine(this.host, continuation);
    }

    @Override
    public final Object m(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        s_2.b(obj);
        o_2 entry = this.host.navController.f();
        // A null entry or a null handle ends the body without reading the key.
        if (entry != null) {
            androidx.lifecycle.M_2 handle = entry.b();
            if (handle != null) {
                // The flag is read but not used.
                Boolean bool = (Boolean) handle.c("isShowSnackbar");
            }
        }
        return Unit.INSTANCE;
    }
}
