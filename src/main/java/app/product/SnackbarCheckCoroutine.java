/*
 * Coroutine body that finds the current navigation back stack entry and reads its isShowSnackbar
 * saved-state value, then finishes with Unit without suspending. invoke creates a fresh instance
 * bound to the continuation and runs invokeSuspend on it.
 */
package app.product;

import app.action.ActionHandler;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActionHandler host;

    public SnackbarCheckCoroutine(ActionHandler actionHandler, Continuation continuation) {
        super(2, continuation);
        this.host = actionHandler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SnackbarCheckCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Each new instance shares host with the one it was made from; the scope argument obj is
     * ignored.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SnackbarCheckCoroutine(this.host, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here, before any lookup is made.
        kotlin.ResultKt.throwOnFailure(obj);
        // getCurrentBackStackEntry returns null when the back stack is empty, and in that case
        // nothing is read.
        NavBackStackEntry entry = this.host.navController.getCurrentBackStackEntry();
        if (entry != null) {
            SavedStateHandle handle = entry.getSavedStateHandle();
            // A missing key yields null, and a stored value of another type makes the Boolean cast
            // throw ClassCastException.
            if (handle != null) {
                // The flag is read but not used.
                Boolean bool = (Boolean) handle.get("isShowSnackbar");
            }
        }
        return Unit.INSTANCE;
    }
}
