/*
 * Coroutine body that sets a player flag through W1 from a captured boolean, W1(true) when enabled
 * is set and W1(false) otherwise. invoke builds a fresh instance through create with the given
 * continuation and then runs invokeSuspend with Unit, so each launch works on its own copy. The
 * body never suspends and always returns Unit.
 */
package app.ui3;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VisibilityEffect extends SuspendLambda implements Function2<Object, Object, Object> {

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
        // The scope is cast but only handed to create, which ignores it and copies enabled and
        // player into the new instance.
        return ((VisibilityEffect) create(coroutineScope, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VisibilityEffect(this.enabled, this.player, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the player is touched.
        kotlin.ResultKt.throwOnFailure(result);
        // player must be an L2.E_2 at runtime, or the cast below throws ClassCastException.
        if (this.enabled) {
            ((L2.E_2) this.player).W1(true);
            return Unit.INSTANCE;
        }
        ((L2.E_2) this.player).W1(false);
        return Unit.INSTANCE;
    }
}
