/*
 * Carries the suspended state of CustomerSignIn.fetchCustomerAccessToken. When resumed, m stores
 * the incoming result, sets the top bit of label and calls that method again, passing itself and
 * nulls or false for every other argument.
 */
package app.customer;

import P4.K_2;

import app.action.ActionHandler;

public final class SignUpContinuation extends Mc.c_2 {
    public ActionHandler L$0;
    public Object L$1;
    public Object L$2;
    public K_2 L$3;
    public K_2 L$4;
    public Object result;
    public int label;

    public SignUpContinuation(Kc.b_2 $completion) {
        super($completion);
    }

    @Override
    public final Object m(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = CustomerSignIn.fetchCustomerAccessToken(null, null, null, null, null, null, null, null, null, null, false, null, null, this);
        // A suspension marker is returned as is, and any other outcome is wrapped in Fc.q_2.
        return outcome == Lc.a_2.COROUTINE_SUSPENDED ? outcome : new Fc.q_2<>(outcome);
    }
}
