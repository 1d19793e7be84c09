/*
 * Packs a callSite number and up to three arguments into one Compose restart lambda. Invoking it
 * with a Composer runs the composable that callSite selects, out of twelve branches. The arguments
 * are stored as Object and cast back to the types the chosen composable expects, so a wrong
 * pairing fails with ClassCastException only at invoke time. The saved changed flags are adjusted
 * and forwarded, while the changed value passed in is only checked for null.
 */
package app.navigation2;

import app.action.ActionHandler;
import app.favorite.FavoritePageContent;
import app.favorites.FavoriteEntry;
import app.graphql.schema.FavoritesQuery;
import app.model.CustomerFavoriteNode;
import app.model.ErpAppCustomerRank;
import app.model.FavoriteProduct;
import app.model.LinkSource;
import app.model.PageItemData;
import app.model.ProductItemData;
import app.product.ui.ProductScreensKt;
import app.storefront3.ProductNode2;
import app.storefront3.StorefrontData;
import app.time.Instant2;
import app.ui3.WebViewScreens;
import app.ui5.LinkSourcePage;
import app.ui5.MembershipSection;
import app.ui5.NavGraphKt;
import app.ui6.ButtonKt;
import app.ui6.FavoriteScreens;
import app.ui6.IconKt;
import app.ui6.MemberCardScreens;
import app.ui6.ScheduleScreens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import product.ProductViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Selects the branch in invoke: values 0 to 10 each have their own case, and any other value,
     * negatives included, runs the default bottom-sheet call.
     */
    public final int callSite;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Flags captured at construction; invoke sets bit 0 on them before passing them on.
     */
    public final int changedFlags;

    public ComposeLambdaWrapper(int changedFlags, int callSite, Object firstArg, Object secondArg, Object thirdArg) {
        this.callSite = callSite;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Shortcut for callSite 2. The parameter order differs from the field order: the Modifier goes
     * to secondArg and the string to thirdArg, as the icon branch expects.
     */
    public ComposeLambdaWrapper(ActionHandler firstArg, String thirdArg, Modifier secondArg, int changedFlags) {
        this.callSite = 2;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Suits branches that take a string in thirdArg and a Function0 in secondArg, such as 3, 5, 6
     * and 7; callSite comes last here.
     */
    public ComposeLambdaWrapper(String thirdArg, Object firstArg, Function0 secondArg, int changedFlags, int callSite) {
        this.callSite = callSite;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        int index = callSite;
        Composer composer = (Composer) composerObj;
        Integer changed = (Integer) changedObj;
        switch (index) {
            case 0:
                {
                    // intValue on a null Integer throws NullPointerException; the value itself is
                    // not used.
                    changed.intValue();
                    // Example: stored flags 6 become 7 after the OR with 1, then pass through
                    // updateChangedFlags before they reach showLinkSource.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    LinkSourcePage.showLinkSource((ActionHandler) this.firstArg, (LinkSource) this.secondArg, (String) this.thirdArg, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // getClass gives the same null check that intValue gives in other branches.
                    changed.getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    NavGraphKt.showNavHost((ActionHandler) this.firstArg, (PageItemData) this.secondArg, (String) this.thirdArg, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    changed.getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    String iconName = (String) this.thirdArg;
                    Modifier modifier = (Modifier) this.secondArg;
                    IconKt.icon((ActionHandler) this.firstArg, iconName, modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    changed.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // Both firstArg and secondArg must be Function0 here, with the title string in
                    // thirdArg.
                    WebViewScreens.WebViewTopBar((String) this.thirdArg, (Function0) this.firstArg, (Function0) this.secondArg, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    changed.getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    Function0 onClick = (Function0) this.secondArg;
                    Function2 content = (Function2) this.thirdArg;
                    // Here thirdArg holds a Function2 content lambda rather than a string, so this
                    // case needs the general constructor.
                    ButtonKt.button((Modifier) this.firstArg, onClick, content, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    changed.getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    FavoriteScreens.favoriteItem((String) this.thirdArg, (FavoriteProduct) this.firstArg, (Function0) this.secondArg, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    changed.getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    MemberCardScreens.pointsCard((String) this.thirdArg, (ErpAppCustomerRank) this.firstArg, (Function0) this.secondArg, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    changed.getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    Instant2 instant = (Instant2) this.firstArg;
                    Function0 onClick = (Function0) this.secondArg;
                    ScheduleScreens.ScheduleItem((String) this.thirdArg, instant, onClick, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    changed.intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    FavoritePageContent.PageContent((ActionHandler) this.firstArg, (FavoriteEntry) this.secondArg, (FavoritesQuery) this.thirdArg, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    changed.getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    ProductScreensKt.ProductVariantCard((ActionHandler) this.firstArg, (CustomerFavoriteNode) this.secondArg, (StorefrontData) this.thirdArg, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    changed.getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    ProductViewsKt.renderProductItem((ActionHandler) this.firstArg, (ProductItemData) this.secondArg, (ProductNode2) this.thirdArg, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    changed.getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    MembershipSection.showBottomSheet((ActionHandler) this.firstArg, (Modifier) this.secondArg, (Function0) this.thirdArg, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
