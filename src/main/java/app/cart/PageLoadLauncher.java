/*
 * Launches one coroutine per call, using the fixed variant to choose which suspend lambda runs
 * against the captured SheetState, and attaches a StateSetterFunction1 over the shared isLoading
 * state as the completion callback. The constructor captures scope, viewModel, isLoading and
 * variant. invoke reads them into locals, builds a fresh lambda, passes it to
 * CoroutineScopes.launch and registers the callback through onCompletion on whatever launch
 * returns. invoke itself returns Unit as soon as the callback is registered.
 */
package app.cart;

import app.checkout.ui.StateSetterFunction1;
import app.membership.ui.MembershipSuspendLambda;
import app.product.ListEntry;
import app.raffle.RaffleLoadLambda;
import app.raffle.RaffleSubmitLambda;
import app.raffle2.RaffleDrawLambda;
import app.search.ui.ClearSuspendLambda;
import app.search.ui.FlushSuspendLambda;
import app.search.ui.PrefetchSuspendLambda;
import app.search.ui.RefreshSuspendLambda;
import app.search.ui.SyncSuspendLambda;

import concurrency.CoroutineScopes;

import app.ui.list.ConditionFlowEmitter;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import loading.LoadSuspendLambda;

import profile.ProfileSuspendLambda;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

public final class PageLoadLauncher implements Function0 {
    /**
     * Fixed at construction. Values 0 to 14 each map to one lambda class, and any other value,
     * negative ones included, falls to the ProfileSuspendLambda branch.
     */
    public final int variant;
    public final CoroutineScope scope;
    public final SheetState viewModel;
    /**
     * This class only hands isLoading to each StateSetterFunction1; the integer code given with it
     * differs from branch to branch.
     */
    public final MutableState isLoading;

    public PageLoadLauncher(CoroutineScope scope, SheetState viewModel, MutableState isLoading, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.viewModel = viewModel;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        MutableState isLoading = this.isLoading;
        SheetState viewModel = this.viewModel;
        CoroutineScope scope = this.scope;
        // Each branch pairs its lambda with its own StateSetterFunction1 code; for example,
        // variant 5 launches RaffleLoadLambda and completes with code 15. When adding or moving a
        // branch, keep both halves of the pair together.
        switch (variant) {
            case 0:
                // Every lambda constructor receives the same viewModel and a null second argument,
                // and every launch call passes null, null and 3 around the lambda.
                CoroutineScopes.launch(scope, null, null, new RefreshCoroutine(viewModel, null), 3).onCompletion(new StateSetterFunction1(isLoading, 3));
                return Unit.INSTANCE;
            case 1:
                CoroutineScopes.launch(scope, null, null, new CollectSuspendLambda(viewModel, null), 3).onCompletion(new StateSetterFunction1(isLoading, 4));
                return Unit.INSTANCE;
            case 2:
                CoroutineScopes.launch(scope, null, null, new ConditionFlowEmitter(viewModel, null), 3).onCompletion(new StateSetterFunction1(isLoading, 11));
                return Unit.INSTANCE;
            case 3:
                CoroutineScopes.launch(scope, null, null, new ListEntry(viewModel, null), 3).onCompletion(new StateSetterFunction1(isLoading, 13));
                return Unit.INSTANCE;
            case 4:
                CoroutineScopes.launch(scope, null, null, new LoadSuspendLambda(viewModel, null), 3).onCompletion(new StateSetterFunction1(isLoading, 14));
                return Unit.INSTANCE;
            case 5:
                CoroutineScopes.launch(scope, null, null, new RaffleLoadLambda(viewModel, null), 3).onCompletion(new StateSetterFunction1(isLoading, 15));
                return Unit.INSTANCE;
            case 6:
                CoroutineScopes.launch(scope, null, null, new RaffleSubmitLambda(viewModel, null), 3).onCompletion(new StateSetterFunction1(isLoading, 17));
                return Unit.INSTANCE;
            case 7:
                CoroutineScopes.launch(scope, null, null, new RaffleDrawLambda(viewModel, null), 3).onCompletion(new StateSetterFunction1(isLoading, 18));
                return Unit.INSTANCE;
            case 8:
                CoroutineScopes.launch(scope, null, null, new RefreshSuspendLambda(viewModel, null), 3).onCompletion(new StateSetterFunction1(isLoading, 19));
                return Unit.INSTANCE;
            case 9:
                CoroutineScopes.launch(scope, null, null, new ClearSuspendLambda(viewModel, null), 3).onCompletion(new StateSetterFunction1(isLoading, 20));
                return Unit.INSTANCE;
            case 10:
                CoroutineScopes.launch(scope, null, null, new SyncSuspendLambda(viewModel, null), 3).onCompletion(new StateSetterFunction1(isLoading, 21));
                return Unit.INSTANCE;
            case 11:
                CoroutineScopes.launch(scope, null, null, new PrefetchSuspendLambda(viewModel, null), 3).onCompletion(new StateSetterFunction1(isLoading, 23));
                return Unit.INSTANCE;
            case 12:
                CoroutineScopes.launch(scope, null, null, new FlushSuspendLambda(viewModel, null), 3).onCompletion(new StateSetterFunction1(isLoading, 24));
                return Unit.INSTANCE;
            case 13:
                // This name is fully qualified because variant 0 uses app.cart.RefreshCoroutine,
                // which has the same simple name; without the package, this branch would resolve
                // to the app.cart class.
                CoroutineScopes.launch(scope, null, null, new app.membership.ui.RefreshCoroutine(viewModel, null), 3).onCompletion(new StateSetterFunction1(isLoading, 27));
                return Unit.INSTANCE;
            case 14:
                CoroutineScopes.launch(scope, null, null, new MembershipSuspendLambda(viewModel, null), 3).onCompletion(new StateSetterFunction1(isLoading, 28));
                return Unit.INSTANCE;
            default:
                // Reached by variant 15 and by every value outside 0 to 14.
                CoroutineScopes.launch(scope, null, null, new ProfileSuspendLambda(viewModel, null), 3).onCompletion(new StateSetterFunction1(isLoading, 29));
                return Unit.INSTANCE;
        }
    }
}
