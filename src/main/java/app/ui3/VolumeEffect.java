/*
 * Coroutine body that pushes a volume to a player: 0 when muted, otherwise the value read from
 * volumeState.l(). invoke builds a new instance through k with the continuation and runs
 * invokeSuspend with Unit. The value, after G2.A_2.i with bounds 0 and 1, is compared with the
 * player's b1 field, and only a different value is stored and passed on.
 */
package app.ui3;

import androidx.media3.exoplayer.ExoPlayer;

import Kc.Continuation;
import Lc.CoroutineSingletons;
import Mc.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import oe.CoroutineScope;

public final class VolumeEffect extends SuspendLambda implements Function2 {

    public final /* synthetic */ ExoPlayer player;
    public final /* synthetic */ boolean muted;
    public final /* synthetic */ z0.X_2 volumeState;

    public VolumeEffect(ExoPlayer player, boolean muted, z0.X_2 volumeState, Continuation continuation) {
        super(2, continuation);
        this.player = player;
        this.muted = muted;
        this.volumeState = volumeState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        return ((VolumeEffect) k((Continuation) continuationArg, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation continuation, Object value) {
        // Copies player, muted and volumeState; the value argument is ignored.
        return new VolumeEffect(this.player, this.muted, this.volumeState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Fc.s_2.b(result);
        // Muted always wins, so volumeState is not read at all while muted is true.
        float volume = this.muted ? 0.0f : this.volumeState.l();
        L2.E_2 playerImpl = (L2.E_2) this.player;
        // e2() runs before b1 is read, so the comparison sees the player state left by that call.
        playerImpl.e2();
        float clamped = G2.A_2.i(volume, 0.0f, 1.0f);
        // Example: muted with b1 already 0.0 makes no further calls; if G2.A_2.i yields 0.5 while
        // b1 is 0.0, b1 becomes 0.5, U1 gets 1, 2 and C0.f times 0.5, and t_3.e gets 22 and an
        // L2.u_2 of 0.5.
        if (playerImpl.b1 != clamped) {
            playerImpl.b1 = clamped;
            // U1 receives the value scaled by C0.f, while b1 keeps the unscaled value used for the
            // next comparison.
            playerImpl.U1(1, 2, Float.valueOf(playerImpl.C0.f * clamped));
            playerImpl.t_3.e(22, new L2.u_2(clamped));
        }
        return Unit.INSTANCE;
    }
}
