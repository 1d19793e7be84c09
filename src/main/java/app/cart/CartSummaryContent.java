/*
 * Supplies point-related parts of the cart as Compose callbacks taking a Composer and change
 * flags, with classId choosing one of eight bodies. Case 0 reads the points info from the handler
 * and collects its data store flow as state. It then shows either a not-applied message or a
 * message formatted with the applied and available points. Every other case passes a
 * PointPageTitleContent built from the state and an action built from the handler into the same
 * layout call, differing only in the ints they carry.
 */
package app.cart;

import app.actions.CartNoshiAction;
import app.checkout.ui.CartPointsAction;
import app.ui6.CartPointsState;
import app.model.ActionState;
import app.points.CartPointsInfo;
import app.strings.CartStrings;
import app.state.PointsStateSource;
import app.util.ArgumentBuilder;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import app.action.ActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import v0.c5_2;
import v0.k5_2;

public final class CartSummaryContent implements Function2 {
    public final ActionState $state;
    public final ActionHandler $viewModel;
    public final int classId;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                // Nothing changed and the composer can skip this group
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The points flow is taken from the data store of the handler's points info
                    // and wrapped in a PointsStateSource before collection.
                    CartPointsInfo pointsInfo = this.$viewModel.getPointsInfo();
                    // The collect call sits in its own replace group so its remembered state keeps
                    // a fixed slot whichever text branch runs afterward.
                    composer.startReplaceGroup(1945087685);
                    kotlinx.coroutines.flow.Flow data = pointsInfo.dataStore.getData();
                    int appliedPoints = ((Number) CartPointsState.collect(new PointsStateSource(data, 3), composer).getValue()).intValue();
                    composer.endReplaceGroup();
                    // A zero count selects the not-applied message and any other value, negative
                    // included, the applied one; each branch opens its own replace group with a
                    // distinct key so switching between them replaces the old content.
                    if (appliedPoints == 0) {
                        composer.startReplaceGroup(1452475425);
                        // The not-applied text uses the theme's bodyMedium style combined with
                        // CartColors.secondaryPacked, while the applied text below uses bodyMedium
                        // unchanged.
                        c5_2.b(String.valueOf(CartStrings.CartPageUsePointNotApplied), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, t1.L_2Kt.a(androidx.compose.ui.text.TextStyle.Companion, ((Typography) composer.consume(k5_2.local)).getBodyMedium(), CartColors.secondaryPacked, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214), composer, 0, 0, 65534);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1452992226);
                        String pattern = String.valueOf(CartStrings.CartPageUsePointAppliedPoint);
                        // The pattern goes to ArgumentBuilder.format with two arguments, applied
                        // then available points, so with 300 applied and 1200 available those two
                        // numbers are supplied in that order.
                        c5_2.b(ArgumentBuilder.format(new Object[]{appliedPoints, this.$state.points.available}, 2, pattern, "format(...)"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(k5_2.local)).getBodyMedium(), composer, 0, 0, 65534);
                        composer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
            // Cases 1 to 6 and default share one shape: the same skip test as case 0, then a keyed
            // title from PointPageTitleContent and a keyed action from the handler passed as the
            // first and third slots of one layout call.
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    v0.y.f(H0.f_2.d(2043646880, new PointPageTitleContent(4, this.$state), composer), null, H0.f_2.d(-652171358, new CartPointsAction(this.$viewModel, 23), composer), null, 0.0f, null, null, composer, 390, 250);
                }
                return Unit.INSTANCE;
            }
            // Differs from case 1 only in the title int, 6, and the CartPointsAction int, 25.
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    v0.y.f(H0.f_2.d(-2080275690, new PointPageTitleContent(6, this.$state), composer), null, H0.f_2.d(-922743400, new CartPointsAction(this.$viewModel, 25), composer), null, 0.0f, null, null, composer, 390, 250);
                }
                return Unit.INSTANCE;
            }
            // From here on the action slot holds a CartNoshiAction instead of a CartPointsAction.
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    v0.y.f(H0.f_2.d(-1582481187, new PointPageTitleContent(8, this.$state), composer), null, H0.f_2.d(949660383, new CartNoshiAction(this.$viewModel, 20), composer), null, 0.0f, null, null, composer, 390, 250);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    v0.y.f(H0.f_2.d(945816786, new PointPageTitleContent(9, this.$state), composer), null, H0.f_2.d(1061781332, new CartNoshiAction(this.$viewModel, 22), composer), null, 0.0f, null, null, composer, 390, 250);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    v0.y.f(H0.f_2.d(2045189327, new PointPageTitleContent(10, this.$state), composer), null, H0.f_2.d(-1062800627, new CartNoshiAction(this.$viewModel, 24), composer), null, 0.0f, null, null, composer, 390, 250);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    v0.y.f(H0.f_2.d(1789795178, new PointPageTitleContent(11, this.$state), composer), null, H0.f_2.d(1316559528, new CartNoshiAction(this.$viewModel, 26), composer), null, 0.0f, null, null, composer, 390, 250);
                }
                return Unit.INSTANCE;
            }
            // Any classId outside 0 to 6 lands here, using title int 12 and action int 28.
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    v0.y.f(H0.f_2.d(-1276418099, new PointPageTitleContent(12, this.$state), composer), null, H0.f_2.d(-777861297, new CartNoshiAction(this.$viewModel, 28), composer), null, 0.0f, null, null, composer, 390, 250);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor; classId selects which of the eight bodies invoke runs.
     */
    public CartSummaryContent(ActionState actionState, ActionHandler viewModel, int classId) {
        this.classId = classId;
        this.$state = actionState;
        this.$viewModel = viewModel;
    }

    /**
     * Shortcut that always sets classId 0, so the instance shows the points status text.
     */
    public CartSummaryContent(ActionHandler viewModel, ActionState actionState) {
        this.classId = 0;
        this.$viewModel = viewModel;
        this.$state = actionState;
    }
}
