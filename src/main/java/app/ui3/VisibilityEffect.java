package app.ui3;

import androidx.media3.exoplayer.ExoPlayer;

import Kc.Continuation;
import Lc.CoroutineSingletons;
import Mc.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import oe.CoroutineScope;

/**
 * A coroutine body that applies enabled to the player through W1 once, without suspending.
 */
public final class VisibilityEffect extends SuspendLambda implements Function2 {

    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ ExoPlayer player;

    public VisibilityEffect(boolean enabled, ExoPlayer player, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.player = player;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        // Each invocation builds a fresh instance bound to the given continuation, then runs it.
        return ((VisibilityEffect) k((Continuation) continuationArg, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation continuation, Object value) {
        return new VisibilityEffect(this.enabled, this.player, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Fc.s_2.b(result);
        // The player must be an L2.E_2 or the cast throws. True and false reach W1 as matching
        // literals.
        if (this.enabled) {
            ((L2.E_2) this.player).W1(true);
            return Unit.INSTANCE;
        }
        ((L2.E_2) this.player).W1(false);
        return Unit.INSTANCE;
    }
}
