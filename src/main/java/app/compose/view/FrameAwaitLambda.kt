/*
 * Acts as a two-argument suspend lambda whose m step is driven by label. When label is 0, m stores
 * the scope, sets label to 1, calls c on recomposer.a, publishes a new z1.F_2 into recomposer.b,
 * registers a d0.J0_2 handler and suspends. When label is 1, m only checks the result before
 * throwing. k makes a fresh copy that carries the receiver value.
 */
package app.compose.view

class FrameAwaitLambda(
    val owner: ViewCoroutineScope,
    continuation: Kc.b_2?
) : Mc.j_2(2, continuation), Function2<Any?, Any?, Any?> {
    var label = 0
    var value: Any? = null

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val sessionScope = scope as l1.t0
        (k(completion as Kc.b_2, sessionScope) as FrameAwaitLambda).m(Unit)
        return Lc.a_2.COROUTINE_SUSPENDED
    }

    override fun k(completion: Kc.b_2, receiverValue: Any?): Kc.b_2 {
        val lambda = FrameAwaitLambda(owner, completion)
        lambda.value = receiverValue
        return lambda
    }

    override fun m(result: Any?): Any? {
        val coroutineSuspended = Lc.a_2.COROUTINE_SUSPENDED
        if (this.label != 0) {
            if (this.label != 1) {
                // Any label other than 0 or 1 means m was called in the wrong order.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            value as l1.t0
            Fc.s_2.b(result)
        } else {
            Fc.s_2.b(result)
            val scope = value as l1.t0
            val session = owner
            // Label is set before suspending, so the next m call takes the resume branch.
            this.label = 1
            val continuation = oe.l_2(1, Lc.h_2.b(this))
            continuation.s()
            val service = session.recomposer
            val input = service.a
            input.c()
            service.b.set(z1.F_2(service, input))
            continuation.v(d0.J0_2(14, scope, session))
            // The session never completes normally; it only ends by suspension or cancellation
            if (continuation.r() === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        throw Fc.i_2(0)
    }
}
