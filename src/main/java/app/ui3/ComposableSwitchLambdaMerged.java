/*
 * Picks and calls one screen function by an index fixed at construction, passing each the same
 * handler and the call's first argument. The constructor stores the index, handler and change
 * flags in final fields, so one instance renders the same screen on every call and keeps no other
 * state. invoke casts its first argument, derives the flags from $$changed, and returns Unit after
 * the chosen call returns. Indices 1 to 24 match cases that return directly, and any other index,
 * 0 included, ends at OfflineStoreScreens.offlineStoreGate after the switch.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui5.ActionCard;
import app.ui5.LoginFormUtils;
import app.ui5.LogoutMenuKt;
import app.ui5.ProfileBanner;
import app.ui5.ProfileDetails;
import app.ui5.ProfileSection;
import app.ui5.SearchFilterBar;

import app.ui6.AddressScreens;
import app.ui6.CartActionsKt;
import app.ui6.CustomerAddressHelpers;
import app.ui6.HomeScreens;
import app.ui6.MemberCardScreens;
import app.ui6.MenuScreens;
import app.ui6.OfflineStoreComponents;
import app.ui6.OfflineStoreScreens;

import app.camera.analysis.AnalysisScreens;
import app.favorite.FavoritePageContent;
import app.product.ui.ProductScreensKt;
import product.ProductViewsKt;
import app.dictionary.compose.DictionaryScreenKt;

import app.action.ActionHandler;
import z0.d_2;
import z0.o_2;

/**
 * ComposableSwitchLambda's indices 0 to 24 (its default, the point-log page, is built in
 * ComposableSwitchLambda.java).
 * Renders one of twenty-five screens picked by $switching_field. Each one gets the same handler,
 * the composer and the change flags with the low bit set, and every branch returns Unit.INSTANCE.
 */
public final class ComposableSwitchLambdaMerged implements Function2 {
    /**
     * Chooses the branch and is read on every invoke but never changed, so a negative or
     * out-of-range value is not rejected and renders the gate screen just as 0 does.
     */
    public final int $switching_field;
    /**
     * Handed unchanged as the first argument to whichever screen function runs.
     */
    public final ActionHandler $p;
    /**
     * The caller's change flags; only copies with bit 0 forced on are passed down, and the field
     * keeps its value across calls.
     */
    public final int $$changed;

    /**
     * The second argument is the change flags and the third is the screen index. Swapping them
     * silently picks a different screen.
     */
    public ComposableSwitchLambdaMerged(ActionHandler actionHandler, int n, int n2) {
        this.$switching_field = n2;
        this.$p = actionHandler;
        this.$$changed = n;
    }

    /**
     * Both arguments arrive untyped through the raw Function2 signature, which is why the casts
     * below are needed.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        // Holds the flags for the one screen call this invocation makes, and each path assigns it
        // just before that call.
        int n;
        // The first argument must be an o_2 and the second a non-null Integer, or the casts throw
        // before any screen is rendered. The integer's value is not used.
        object = (o_2)object;
        ((Integer)object2).intValue();
        // For example, an instance built with index 17 and flags 4 runs SearchFilterBar.show with
        // d_2.b0(5), because 4 | 1 is 5, while one built with index 30 matches no case and runs
        // the gate instead.
        switch (this.$switching_field) {
            // The cases run from 24 down to 1, but their order has no effect on which branch is
            // taken; only the index decides.
            case 24: {
                // Setting bit 0 leaves odd flags as they are, so 7 | 1 stays 7 while 6 | 1 becomes
                // 7, and the result goes through d_2.b0 before the call.
                n = d_2.b0(this.$$changed | 1);
                ProfileSection.show(this.$p, (o_2)object, n);
                // The object variable is reused for the return value, as the cast value it held is
                // not needed after the screen call.
                object = Unit.INSTANCE;
                return object;
            }
            case 23: {
                n = d_2.b0(this.$$changed | 1);
                ProfileDetails.show(this.$p, (o_2)object, n);
                object = Unit.INSTANCE;
                return object;
            }
            case 22: {
                n = d_2.b0(this.$$changed | 1);
                ProfileBanner.show(this.$p, (o_2)object, n);
                object = Unit.INSTANCE;
                return object;
            }
            case 21: {
                n = d_2.b0(this.$$changed | 1);
                ActionCard.show(this.$p, (o_2)object, n);
                object = Unit.INSTANCE;
                return object;
            }
            // Indices 20 and 21 both call ActionCard.show, and 3, 4 and 5 all call
            // MenuScreens.show. Keep each index mapped to the same call when renumbering.
            case 20: {
                n = d_2.b0(this.$$changed | 1);
                ActionCard.show(this.$p, (o_2)object, n);
                object = Unit.INSTANCE;
                return object;
            }
            case 19: {
                n = d_2.b0(this.$$changed | 1);
                LoginFormUtils.LoginForm(this.$p, (o_2)object, n);
                object = Unit.INSTANCE;
                return object;
            }
            case 18: {
                n = d_2.b0(this.$$changed | 1);
                LogoutMenuKt.LogoutMenuItem(this.$p, (o_2)object, n);
                object = Unit.INSTANCE;
                return object;
            }
            case 17: {
                n = d_2.b0(this.$$changed | 1);
                SearchFilterBar.show(this.$p, (o_2)object, n);
                object = Unit.INSTANCE;
                return object;
            }
            case 16: {
                n = d_2.b0(this.$$changed | 1);
                DictionaryScreenKt.ShowSearchPage(this.$p, (o_2)object, n);
                object = Unit.INSTANCE;
                return object;
            }
            case 15: {
                n = d_2.b0(this.$$changed | 1);
                ProductViewsKt.renderProductList(this.$p, (o_2)object, n);
                object = Unit.INSTANCE;
                return object;
            }
            case 14: {
                n = d_2.b0(this.$$changed | 1);
                ProductScreensKt.ProductList(this.$p, (o_2)object, n);
                object = Unit.INSTANCE;
                return object;
            }
            case 13: {
                n = d_2.b0(this.$$changed | 1);
                FavoritePageContent.SignUpLoginPrompt(this.$p, (o_2)object, n);
                object = Unit.INSTANCE;
                return object;
            }
            case 12: {
                n = d_2.b0(this.$$changed | 1);
                AnalysisScreens.show(this.$p, (o_2)object, n);
                object = Unit.INSTANCE;
                return object;
            }
            case 11: {
                n = d_2.b0(this.$$changed | 1);
                CartActionsKt.cartActionButton(this.$p, (o_2)object, n);
                object = Unit.INSTANCE;
                return object;
            }
            case 10: {
                n = d_2.b0(this.$$changed | 1);
                CartActionsKt.cartActionRow(this.$p, (o_2)object, n);
                object = Unit.INSTANCE;
                return object;
            }
            case 9: {
                n = d_2.b0(this.$$changed | 1);
                CustomerAddressHelpers.CustomerAddressScreen(this.$p, (o_2)object, n);
                object = Unit.INSTANCE;
                return object;
            }
            case 8: {
                n = d_2.b0(this.$$changed | 1);
                AddressScreens.AddressScreen(this.$p, (o_2)object, n);
                object = Unit.INSTANCE;
                return object;
            }
            case 7: {
                n = d_2.b0(this.$$changed | 1);
                MemberCardScreens.screenContainer(this.$p, (o_2)object, n);
                object = Unit.INSTANCE;
                return object;
            }
            case 6: {
                n = d_2.b0(this.$$changed | 1);
                HomeScreens.show(this.$p, (o_2)object, n);
                object = Unit.INSTANCE;
                return object;
            }
            case 5: {
                n = d_2.b0(this.$$changed | 1);
                MenuScreens.show(this.$p, (o_2)object, n);
                object = Unit.INSTANCE;
                return object;
            }
            case 4: {
                n = d_2.b0(this.$$changed | 1);
                MenuScreens.show(this.$p, (o_2)object, n);
                object = Unit.INSTANCE;
                return object;
            }
            case 3: {
                n = d_2.b0(this.$$changed | 1);
                MenuScreens.show(this.$p, (o_2)object, n);
                object = Unit.INSTANCE;
                return object;
            }
            case 2: {
                n = d_2.b0(this.$$changed | 1);
                // Indices 2 and 1 render two parts from OfflineStoreComponents, while index 0
                // renders the gate from OfflineStoreScreens.
                OfflineStoreComponents.StoreLogoSection(this.$p, (o_2)object, n);
                object = Unit.INSTANCE;
                return object;
            }
            case 1: {
                n = d_2.b0(this.$$changed | 1);
                OfflineStoreComponents.StoreActionRow(this.$p, (o_2)object, n);
                object = Unit.INSTANCE;
                return object;
            }
            // Index 0 has no body of its own, so it leaves the switch and reaches the offline
            // store gate below.
            case 0: 
        }
        // Only index 0 reaches this call, because every other case returns inside the switch.
        n = d_2.b0(this.$$changed | 1);
        // Reached for index 0 and for any index without a case, such as 25 or -1, since the switch
        // has no default branch; the flags get the same bit 0 treatment as in the cases.
        OfflineStoreScreens.offlineStoreGate(this.$p, (o_2)object, n);
        object = Unit.INSTANCE;
        // Returns Unit like every case, so callers of this Function2 get Unit.INSTANCE unless a
        // cast or the screen call throws.
        return object;
    }
}
