/*
 * Ties a request to an Android Lifecycle. start registers this object as an observer and complete
 * removes it; if the lifecycle is destroyed while it is registered, onDestroy cancels the captured
 * continuation. execute waits on the lifecycle through LifecycleWaiter.await, passes a suspension
 * marker straight back and otherwise returns Unit.
 */
package app.imageload;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.ui5.LifecycleWaiter;

import concurrency.CancellableContinuation;

import core.ItemKeyD;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class LifecycleRequestObserver implements RequestLifecycleTask, DefaultLifecycleObserver {
    public final int kind;
    public final Lifecycle lifecycle;
    public final CancellableContinuation continuation;

    public LifecycleRequestObserver(Lifecycle lifecycle, CancellableContinuation continuation, int kind) {
        this.kind = kind;
        this.lifecycle = lifecycle;
        this.continuation = continuation;
    }

    @Override
    public Object execute(ItemKeyD itemKeyD) {
        Object result = LifecycleWaiter.await(lifecycle, itemKeyD);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED)
            return result;
        return Unit.INSTANCE;
    }

    @Override
    public void start() {
        lifecycle.addObserver(this);
    }

    @Override
    public void complete() {
        lifecycle.removeObserver(this);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Both kinds cancel the continuation with a null cause, so kind makes no difference to the
        // behaviour here.
        switch (this.kind) {
            case 0:
                continuation.cancel(null);
                break;
            default:
                continuation.cancel(null);
                break;
        }
    }
}
