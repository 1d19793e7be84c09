/*
 * Coroutine body that reports one ViewProduct event through the host's tracker and finishes with
 * Unit, with no suspension point. invoke makes a fresh copy through k, bound to the continuation
 * p2, and runs m on it.
 */
package app.product;

import app.product.ProductData;
import app.action.ActionHandler;

import events.ViewProduct;

import Fc.s_2;
import kotlin.coroutines.Continuation;
import Lc.a_2;
import Mc.j_2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SendEventCoroutine extends j_2 implements Function2 {
    public final ActionHandler host;
    public final ProductData request;

    public SendEventCoroutine(ActionHandler actionHandler, ProductData productData, Continuation continuation) {
        super(2, continuation);
        this.host = actionHandler;
        this.request = productData;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SendEventCoroutine) k((Continuation) p2, (CoroutineScope) p1)).m(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation continuation, Object obj) {
        return new SendEventCoroutine(this.host, this.request, continuation);
    }

    /**
     * id, name, category and price are read from request when m runs, so the event carries the
     * product's values at that moment; s_2.b(obj) is called on the input before anything is
     * tracked.
     */
    @Override
    public final Object m(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        s_2.b(obj);
        this.host.getTracker().track(new ViewProduct(this.request.id, this.request.name, this.request.category, this.request.price));
        return Unit.INSTANCE;
    }
}
