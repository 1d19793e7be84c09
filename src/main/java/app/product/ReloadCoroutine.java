/*
 * Coroutine body that calls the ContentSource held in a shared ObjectRef once and then finishes
 * with Unit. invoke builds a fresh copy through k, bound to the continuation p2, and runs m on it.
 */
package app.product;

import app.ui.list.ContentSource;

import kotlin.jvm.internal.Ref.ObjectRef;
import Fc.s_2;
import kotlin.coroutines.Continuation;
import Lc.a_2;
import Mc.j_2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReloadCoroutine extends j_2 implements Function2 {
    public final ObjectRef state;

    public ReloadCoroutine(ObjectRef ref, Continuation continuation) {
        super(2, continuation);
        this.state = ref;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReloadCoroutine) k((Continuation) p2, (CoroutineScope) p1)).m(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation continuation, Object obj) {
        return new ReloadCoroutine(this.state, continuation);
    }

    /**
     * The element is read only when m runs, so a ContentSource assigned to the ref after creation
     * but before this point is the one that gets invoked.
     */
    @Override
    public final Object m(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        s_2.b(obj);
        ((ContentSource) this.state.element).invoke();
        return Unit.INSTANCE;
    }
}
