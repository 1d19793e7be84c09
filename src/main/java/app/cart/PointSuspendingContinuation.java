/*
 * Continuation object that lets CartRequests.addToCart suspend and resume. Its fields keep values
 * across a suspension, and invokeSuspend re-enters addToCart with this object as the continuation.
 */
package app.cart;

import app.storefront2.StorefrontCustomerAccessToken;

import continuation.Continuation;

import coroutine.BaseContinuation;

import intrinsics.CoroutineSingletons;

import locale.CountryCode;
import locale.LanguageCode;

import result.Result;

public final class PointSuspendingContinuation extends BaseContinuation {

    public Object source;
    public String pointCode;
    public String canPick;
    public StorefrontCustomerAccessToken repository;
    public CountryCode language;
    public LanguageCode guestCode;
    public int index;
    // resumed value and state label
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The OR keeps the lower bits of label unchanged; for example, a label of 1 becomes
        // -2147483647.
        Object value = CartRequests.addToCart(null, null, null, 0, null, null, null, null, this);
        // A suspension marker is passed straight back unchanged; any other value is returned
        // wrapped in a new Result.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED)
            return value;
        return new Result<>(value);
    }

    public PointSuspendingContinuation(Continuation owner) {
        super(owner);
    }
}
