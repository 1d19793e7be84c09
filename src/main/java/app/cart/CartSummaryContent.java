package app.cart;

import app.actions.CartNoshiAction;
import app.checkout.ui.CartPointsAction;
import app.ui6.CartPointsState;
import app.model.ActionState;
import app.points.CartPointsInfo;
import app.resources.CartColors;
import app.resources.CartStrings;
import app.state.PointsStateSource;
import app.util.ArgumentBuilder;
import app.action.ActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import t1.L_2;
import v0.c5_2;
import v0.j5_2;
import v0.k5_2;
import z0.o_2;

/**
 * Composable body whose classId picks what it draws. Case 0 shows the applied-points line. Every
 * other classId draws the same title-plus-action layout, each with its own PointPageTitleContent
 * number and action number taken from the case. Any other classId falls to default.
 */
public final class CartSummaryContent implements Function2 {
    public final ActionState $state;
    public final ActionHandler $viewModel;
    public final int classId;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                o_2 composer = (o_2) obj;
                // Nothing changed and the composer can skip this group
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.R();
                } else {
                    // The applied count is read fresh on every pass that is not skipped, from the
                    // points data store of the view model.
                    CartPointsInfo pointsInfo = this.$viewModel.pointsInfo;
                    composer.X(1945087685);
                    re.f_2 data = pointsInfo.dataStore.getData();
                    int appliedPoints = ((Number) CartPointsState.collect(new PointsStateSource(data, 3), composer).getValue()).intValue();
                    // This closes the group opened just above before branching, so each branch
                    // below opens and closes its own group.
                    composer.q(false);
                    // Zero applied points shows the not-applied text in the secondary colour
                    // instead of a number.
                    if (appliedPoints == 0) {
                        composer.X(1452475425);
                        c5_2.b(String.valueOf(CartStrings.CartPageUsePointNotApplied), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, L_2.a(((j5_2) composer.l(k5_2.a)).k, CartColors.secondary, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214), composer, 0, 0, 65534);
                        composer.q(false);
                    } else {
                        composer.X(1452992226);
                        String pattern = String.valueOf(CartStrings.CartPageUsePointAppliedPoint);
                        // The arguments go in this order: applied first, then available. With 300
                        // applied and 1200 available, the pattern receives 300 and then 1200.
                        c5_2.b(ArgumentBuilder.format(new Object[]{appliedPoints, this.$state.points.available}, 2, pattern, "format(...)"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((j5_2) composer.l(k5_2.a)).k, composer, 0, 0, 65534);
                        composer.q(false);
                    }
                }
                return Unit.a;
            }
            case 1: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.R();
                } else {
                    // Cases 1 through default differ only in the numbers passed to
                    // PointPageTitleContent, CartPointsAction and CartNoshiAction. Cases 3 and up
                    // use CartNoshiAction.
                    v0.y.f(H0.f_2.d(2043646880, new PointPageTitleContent(4, this.$state), composer), null, H0.f_2.d(-652171358, new CartPointsAction(this.$viewModel, 23), composer), null, 0.0f, null, null, composer, 390, 250);
                }
                return Unit.a;
            }
            case 2: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.R();
                } else {
                    v0.y.f(H0.f_2.d(-2080275690, new PointPageTitleContent(6, this.$state), composer), null, H0.f_2.d(-922743400, new CartPointsAction(this.$viewModel, 25), composer), null, 0.0f, null, null, composer, 390, 250);
                }
                return Unit.a;
            }
            case 3: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.R();
                } else {
                    v0.y.f(H0.f_2.d(-1582481187, new PointPageTitleContent(8, this.$state), composer), null, H0.f_2.d(949660383, new CartNoshiAction(this.$viewModel, 20), composer), null, 0.0f, null, null, composer, 390, 250);
                }
                return Unit.a;
            }
            case 4: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.R();
                } else {
                    v0.y.f(H0.f_2.d(945816786, new PointPageTitleContent(9, this.$state), composer), null, H0.f_2.d(1061781332, new CartNoshiAction(this.$viewModel, 22), composer), null, 0.0f, null, null, composer, 390, 250);
                }
                return Unit.a;
            }
            case 5: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.R();
                } else {
                    v0.y.f(H0.f_2.d(2045189327, new PointPageTitleContent(10, this.$state), composer), null, H0.f_2.d(-1062800627, new CartNoshiAction(this.$viewModel, 24), composer), null, 0.0f, null, null, composer, 390, 250);
                }
                return Unit.a;
            }
            case 6: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.R();
                } else {
                    v0.y.f(H0.f_2.d(1789795178, new PointPageTitleContent(11, this.$state), composer), null, H0.f_2.d(1316559528, new CartNoshiAction(this.$viewModel, 26), composer), null, 0.0f, null, null, composer, 390, 250);
                }
                return Unit.a;
            }
            default: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.R();
                } else {
                    v0.y.f(H0.f_2.d(-1276418099, new PointPageTitleContent(12, this.$state), composer), null, H0.f_2.d(-777861297, new CartNoshiAction(this.$viewModel, 28), composer), null, 0.0f, null, null, composer, 390, 250);
                }
                return Unit.a;
            }
        }
    }

    /**
     * classId must match one of the cases in invoke. Any value not listed runs the default body.
     */
    public CartSummaryContent(ActionState actionState, ActionHandler viewModel, int classId) {
        this.classId = classId;
        this.$state = actionState;
        this.$viewModel = viewModel;
    }

    /**
     * This always builds the applied-points content, since classId is fixed to 0.
     */
    public CartSummaryContent(ActionHandler viewModel, ActionState actionState) {
        this.classId = 0;
        this.$viewModel = viewModel;
        this.$state = actionState;
    }
}
