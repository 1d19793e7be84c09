/*
 * Maps a fixed screen index to one Compose screen call, and passes the stored navigator to that
 * screen. Each call to invoke casts its four untyped arguments and passes the changed value, the
 * scope and the back stack entry to HashCombiner. It then either draws the screen at once or first
 * decodes a typed argument object from the entry. Decoding pairs the entry's bundle with a map
 * from each declared argument name to its NavType, built from the destination's NavArgument
 * values, and hands both to ArgumentDecoder with that route type's serializer. The only state is
 * the two final fields set in the constructor, so an instance renders the same screen every time
 * it is invoked.
 */
package app.navigation2;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import app.action.ActionHandler;
import app.collections.MapBuilder;
import app.collections.MapCapacity;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavArgument;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedContentScope;
import app.serialization.ArgumentDecoder;
import app.util.HashCombiner;

import app.ui5.ActionBarView;
import app.ui5.HelpScreens;
import app.ui5.HomeScreens;
import app.ui5.LoginFormUtils;
import app.ui5.LoginScreens;
import app.ui5.OrdersScreens;
import app.ui5.ProfileScreens;

import app.ui6.AccountScreens;
import app.ui6.AnnouncementUtils;
import app.announcements.AnnouncementListPage;
import app.ui6.DesignScreens;
import app.ui6.MemberCardScreens;
import app.ui6.ProductDetailScreens;
import app.ui6.ProductVariantsComposablesKt;
import app.ui6.RaffleInfoScreens;
import app.ui6.RaffleResultScreen;
import app.ui6.RaffleResultScreens;
import app.ui6.RaffleScreenContent;
import app.ui6.RaffleScreens;
import app.ui6.RaffleSummaryScreens;
import app.ui6.RaffleWaitScreens;
import app.ui6.ResourceScreenKt;
import app.ui6.ScheduleScreens;
import app.ui6.SettingsScreens;
import app.ui6.ShopHelpers;
import app.ui6.StatusScreens;

import app.product.ui.ProductScreensKt;
import app.dictionary.compose.DictionaryScreenKt;
import app.raffle.RaffleScreensKt;
import app.favorite.FavoritePageScaffold;
import product.ProductViewsKt;

/**
 * Content of a navigation route; the index selects the screen to show. Routes with
 * arguments decode them from the back stack entry's bundle before rendering.
 */
public final class RouteComposable implements Function4 {

    /**
     * Selects the branch in invoke. Values 0 to 28 each pick one screen, and any other value,
     * negative or 29 and above, falls to the default branch that decodes BrowserState. Because the
     * field is final, an instance never switches screen after construction.
     */
    public final int index;
    /**
     * Passed unchanged as the first argument of every screen call in invoke; this class only
     * forwards it and never calls it itself.
     */
    public final ActionHandler navigator;

    /**
     * Takes the handler first and the index second, the reverse of the field order. No range check
     * is made here: an index of 29 or -1 is stored as given and later routed to the default
     * branch.
     */
    public RouteComposable(ActionHandler actionHandler, int index) {
        this.index = index;
        navigator = actionHandler;
    }

    /**
     * All four parameters arrive as Object and are cast in every branch. A scope that is not a
     * AnimatedContentScope, an entry that is not a NavBackStackEntry, a composer that is not a
     * Composer, or a changed value that is not a Number throws ClassCastException before any
     * screen is drawn.
     */
    @Override
    public final Object invoke(Object scope, Object backStackEntry, Object composerObject, Object changed) {
        // Each of the thirty branches, the twenty-nine cases plus default, repeats the same three
        // casts and the same HashCombiner call. Any change to that shared preamble must be made in
        // every branch.
        switch (index) {
            case 0:
                {
                    // The scope is cast here and then only handed to HashCombiner; none of the
                    // screen calls in any branch receives it.
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    // The Number cast sits inside the call's argument list, so a wrong changed
                    // value fails here, after the three casts above have succeeded. The bundle
                    // this returns may be null, which the next line handles.
                    Bundle bundle = HashCombiner.validatedArguments((Number) changed, composable, "$this$composable", entry, "it");
                    // Replacing null with an empty Bundle means ArgumentDecoder never receives a
                    // null bundle. What decoding does with a bundle holding none of the declared
                    // keys is left to ArgumentDecoder and the serializer.
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    // Reads the arguments declared on the destination, not the values stored in
                    // the bundle. A destination that declares no arguments yields an empty map,
                    // and so an empty lookup for the decoder.
                    Map nullableArgumentLookup = MapBuilder.build(entry.getDestination().getArguments());
                    // Sized from the count of declared arguments through MapCapacity. A
                    // LinkedHashMap keeps the keys in the order the loop inserts them.
                    LinkedHashMap nonNullArgumentLookup = new LinkedHashMap<>(MapCapacity.capacity(nullableArgumentLookup.size()));
                    // Worked example: a destination declaring two arguments gives two entries,
                    // each key paired with its NavArgument's NavType, in iteration order. A value
                    // that is not a NavArgument throws ClassCastException, and a null value throws
                    // NullPointerException at getType.
                    for (Map.Entry argument : (Set<Map.Entry>) nullableArgumentLookup.entrySet()) {
                        nonNullArgumentLookup.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                    }
                    // The serializer and the cast must name the same class. A mismatch still
                    // compiles but throws ClassCastException the first time this route is shown.
                    HomeArgs args = (HomeArgs) ArgumentDecoder.decode(HomeArgs.Companion.serializer(), bundle, nonNullArgumentLookup);
                    // Passes the constant 0 as the last argument instead of forwarding changed, so
                    // the screen receives none of the caller's value.
                    HomeScreens.HomeContent(navigator, args, composer, 0);
                    // Every branch ends this way, so the Function4 caller always gets
                    // Unit.INSTANCE back once the screen call has returned.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    // Same preamble as case 0. A null bundle is again replaced below, so the
                    // announcement decode always has a bundle to read.
                    Bundle bundle = HashCombiner.validatedArguments((Number) changed, composable, "$this$composable", entry, "it");
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    // The lookup is built from this destination's own declared arguments, so it
                    // lists whatever names the announcements route declares, including id if
                    // declared.
                    Map nullableArgumentLookup = MapBuilder.build(entry.getDestination().getArguments());
                    LinkedHashMap nonNullArgumentLookup = new LinkedHashMap<>(MapCapacity.capacity(nullableArgumentLookup.size()));
                    for (Map.Entry argument : (Set<Map.Entry>) nullableArgumentLookup.entrySet()) {
                        nonNullArgumentLookup.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                    }
                    // The announcement page decodes its arguments into AnnouncementsRoute. Its
                    // serializer and cast must stay the same class.
                    AnnouncementsRoute args = (AnnouncementsRoute) ArgumentDecoder.decode(AnnouncementsRoute.Companion.serializer(), bundle, nonNullArgumentLookup);
                    // Without an announcement's id (the footer tab, the header's and the my page's buttons) the
                    // route shows the customer's announcements, whose rows open the page of one.
                    if (args.id == null) {
                        // Both pages receive the same decoded args, so the list page also sees any
                        // other fields the route carries, even though the choice between pages
                        // rests on id alone.
                        AnnouncementListPage.AnnouncementListPage(navigator, args, composer, 0);
                        return Unit.INSTANCE;
                    }
                    // Reached only when args.id is non-null. No other field is checked before the
                    // single announcement page is drawn.
                    AnnouncementUtils.AnnouncementPageContent(navigator, args, composer, 0);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    // HomeArgs, AnnouncementsRoute and PageArgs each come from the same bundle and
                    // lookup steps; only the serializer and the cast differ between these
                    // branches.
                    Bundle bundle = HashCombiner.validatedArguments((Number) changed, composable, "$this$composable", entry, "it");
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    Map nullableArgumentLookup = MapBuilder.build(entry.getDestination().getArguments());
                    LinkedHashMap nonNullArgumentLookup = new LinkedHashMap<>(MapCapacity.capacity(nullableArgumentLookup.size()));
                    for (Map.Entry argument : (Set<Map.Entry>) nullableArgumentLookup.entrySet()) {
                        nonNullArgumentLookup.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                    }
                    // PageArgs is decoded and handed to StatusScreens.showPageContent. The
                    // serializer and the cast must stay the same class, as in every decoding
                    // branch.
                    PageArgs args = (PageArgs) ArgumentDecoder.decode(PageArgs.Companion.serializer(), bundle, nonNullArgumentLookup);
                    StatusScreens.showPageContent(navigator, args, composer, 0);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    // Repeats the cast and validation preamble for the resource route. A failing
                    // cast here throws before any resource content is drawn.
                    Bundle bundle = HashCombiner.validatedArguments((Number) changed, composable, "$this$composable", entry, "it");
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    Map nullableArgumentLookup = MapBuilder.build(entry.getDestination().getArguments());
                    LinkedHashMap nonNullArgumentLookup = new LinkedHashMap<>(MapCapacity.capacity(nullableArgumentLookup.size()));
                    for (Map.Entry argument : (Set<Map.Entry>) nullableArgumentLookup.entrySet()) {
                        nonNullArgumentLookup.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                    }
                    // Decodes ResourceArgs for ResourceScreenKt.PageContent. The type must differ
                    // from PageArgs in case 2 only where both serializer and cast change together.
                    ResourceArgs args = (ResourceArgs) ArgumentDecoder.decode(ResourceArgs.Companion.serializer(), bundle, nonNullArgumentLookup);
                    ResourceScreenKt.PageContent(navigator, args, composer, 0);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    // The schedule route follows the same order: validate, default the bundle,
                    // build the type lookup, then decode.
                    Bundle bundle = HashCombiner.validatedArguments((Number) changed, composable, "$this$composable", entry, "it");
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    Map nullableArgumentLookup = MapBuilder.build(entry.getDestination().getArguments());
                    LinkedHashMap nonNullArgumentLookup = new LinkedHashMap<>(MapCapacity.capacity(nullableArgumentLookup.size()));
                    for (Map.Entry argument : (Set<Map.Entry>) nullableArgumentLookup.entrySet()) {
                        nonNullArgumentLookup.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                    }
                    // ScheduleArgs is the only input ScheduleScreens.ScreenContent gets besides
                    // the navigator and composer.
                    ScheduleArgs args = (ScheduleArgs) ArgumentDecoder.decode(ScheduleArgs.Companion.serializer(), bundle, nonNullArgumentLookup);
                    ScheduleScreens.ScreenContent(navigator, args, composer, 0);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    // This branch calls validateArguments, not validatedArguments, and uses
                    // nothing it returns. No bundle, lookup or decode follows.
                    HashCombiner.validateArguments((Number) changed, composable, "$this$composable", entry, "it");
                    // SearchCategoryScreen takes no route object. If a destination at index 5
                    // declares arguments, this branch still never reads them.
                    ProductScreensKt.SearchCategoryScreen(navigator, composer, 0);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    // The favorites route uses the full decoding path, unlike the argument-free
                    // search category branch just above it.
                    Bundle bundle = HashCombiner.validatedArguments((Number) changed, composable, "$this$composable", entry, "it");
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    Map nullableArgumentLookup = MapBuilder.build(entry.getDestination().getArguments());
                    LinkedHashMap nonNullArgumentLookup = new LinkedHashMap<>(MapCapacity.capacity(nullableArgumentLookup.size()));
                    for (Map.Entry argument : (Set<Map.Entry>) nullableArgumentLookup.entrySet()) {
                        nonNullArgumentLookup.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                    }
                    // FavoriteRoute is decoded and passed to FavoritePageScaffold.FavoriteContent.
                    // A bundle with keys missing from the lookup is read only as far as
                    // ArgumentDecoder allows.
                    FavoriteRoute args = (FavoriteRoute) ArgumentDecoder.decode(FavoriteRoute.Companion.serializer(), bundle, nonNullArgumentLookup);
                    FavoritePageScaffold.FavoriteContent(navigator, args, composer, 0);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    // The result page route also goes through the bundle and lookup steps before
                    // any drawing happens.
                    Bundle bundle = HashCombiner.validatedArguments((Number) changed, composable, "$this$composable", entry, "it");
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    Map nullableArgumentLookup = MapBuilder.build(entry.getDestination().getArguments());
                    LinkedHashMap nonNullArgumentLookup = new LinkedHashMap<>(MapCapacity.capacity(nullableArgumentLookup.size()));
                    for (Map.Entry argument : (Set<Map.Entry>) nullableArgumentLookup.entrySet()) {
                        nonNullArgumentLookup.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                    }
                    // ResultPageArgs drives RaffleResultScreens.ResultPage. Case 9 calls a
                    // similarly named RaffleResultScreen.RaffleResultContent, a different class
                    // that takes no argument object.
                    ResultPageArgs args = (ResultPageArgs) ArgumentDecoder.decode(ResultPageArgs.Companion.serializer(), bundle, nonNullArgumentLookup);
                    RaffleResultScreens.ResultPage(navigator, args, composer, 0);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    // The settings route has no argument object. It goes straight from validation
                    // to the screen call, with nothing read from the entry's destination.
                    HashCombiner.validateArguments((Number) changed, composable, "$this$composable", entry, "it");
                    // SettingsContent receives only the navigator and the composer; the entry is
                    // used only for the validation call.
                    SettingsScreens.SettingsContent(navigator, composer, 0);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    // Validation without decoding: any arguments in the entry are ignored by this
                    // branch.
                    HashCombiner.validateArguments((Number) changed, composable, "$this$composable", entry, "it");
                    // RaffleResultContent is drawn with no decoded input, unlike ResultPage in
                    // case 7, which receives ResultPageArgs.
                    RaffleResultScreen.RaffleResultContent(navigator, composer, 0);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    // The login route decodes nothing, so its screen cannot depend on bundle
                    // values passed through this class.
                    HashCombiner.validateArguments((Number) changed, composable, "$this$composable", entry, "it");
                    // LoginScreens.LoginContent is distinct from LoginFormUtils.LoginForm in case
                    // 22. The two login indexes draw different screens.
                    LoginScreens.LoginContent(navigator, composer, 0);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    // The cart route rebuilds the bundle default and lookup afresh on each call;
                    // nothing is cached between invocations.
                    Bundle bundle = HashCombiner.validatedArguments((Number) changed, composable, "$this$composable", entry, "it");
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    Map nullableArgumentLookup = MapBuilder.build(entry.getDestination().getArguments());
                    LinkedHashMap nonNullArgumentLookup = new LinkedHashMap<>(MapCapacity.capacity(nullableArgumentLookup.size()));
                    for (Map.Entry argument : (Set<Map.Entry>) nullableArgumentLookup.entrySet()) {
                        nonNullArgumentLookup.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                    }
                    // CartRoute is decoded and handed to ActionBarView.renderCart. The cast throws
                    // if decode returns another type.
                    CartRoute args = (CartRoute) ArgumentDecoder.decode(CartRoute.Companion.serializer(), bundle, nonNullArgumentLookup);
                    ActionBarView.renderCart(navigator, args, composer, 0);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    // The raffle checkout route uses the standard decoding preamble, the same as
                    // the cart branch above.
                    Bundle bundle = HashCombiner.validatedArguments((Number) changed, composable, "$this$composable", entry, "it");
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    Map nullableArgumentLookup = MapBuilder.build(entry.getDestination().getArguments());
                    LinkedHashMap nonNullArgumentLookup = new LinkedHashMap<>(MapCapacity.capacity(nullableArgumentLookup.size()));
                    for (Map.Entry argument : (Set<Map.Entry>) nullableArgumentLookup.entrySet()) {
                        nonNullArgumentLookup.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                    }
                    // RaffleCheckoutArgs goes to RaffleScreensKt.renderRaffleCheckout, which
                    // receives the decoded object and the navigator.
                    RaffleCheckoutArgs args = (RaffleCheckoutArgs) ArgumentDecoder.decode(RaffleCheckoutArgs.Companion.serializer(), bundle, nonNullArgumentLookup);
                    RaffleScreensKt.renderRaffleCheckout(navigator, args, composer, 0);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    // The dictionary search route validates and then defaults the bundle, just as
                    // every decoding branch does.
                    Bundle bundle = HashCombiner.validatedArguments((Number) changed, composable, "$this$composable", entry, "it");
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    Map nullableArgumentLookup = MapBuilder.build(entry.getDestination().getArguments());
                    LinkedHashMap nonNullArgumentLookup = new LinkedHashMap<>(MapCapacity.capacity(nullableArgumentLookup.size()));
                    for (Map.Entry argument : (Set<Map.Entry>) nullableArgumentLookup.entrySet()) {
                        nonNullArgumentLookup.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                    }
                    // Decodes SearchRoute for the dictionary search bar. Case 21 decodes a
                    // different type, CollectionGroupNavItem, for its search page.
                    SearchRoute args = (SearchRoute) ArgumentDecoder.decode(SearchRoute.Companion.serializer(), bundle, nonNullArgumentLookup);
                    // ShowSearchBar gets the SearchRoute object decoded above, not the raw bundle.
                    DictionaryScreenKt.ShowSearchBar(navigator, args, composer, 0);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    // The same decode preamble runs for the raffle entry done route.
                    Bundle bundle = HashCombiner.validatedArguments((Number) changed, composable, "$this$composable", entry, "it");
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    Map nullableArgumentLookup = MapBuilder.build(entry.getDestination().getArguments());
                    LinkedHashMap nonNullArgumentLookup = new LinkedHashMap<>(MapCapacity.capacity(nullableArgumentLookup.size()));
                    for (Map.Entry argument : (Set<Map.Entry>) nullableArgumentLookup.entrySet()) {
                        nonNullArgumentLookup.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                    }
                    // DiscountCodeAdapter2 is decoded here and passed to
                    // RaffleScreens.RaffleEntryDoneContent. Its serializer and its cast name the
                    // same class.
                    DiscountCodeAdapter2 args = (DiscountCodeAdapter2) ArgumentDecoder.decode(DiscountCodeAdapter2.Companion.serializer(), bundle, nonNullArgumentLookup);
                    RaffleScreens.RaffleEntryDoneContent(navigator, args, composer, 0);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    // The raffle wait route builds its lookup from the destination's declared
                    // arguments, as the other decoding branches do.
                    Bundle bundle = HashCombiner.validatedArguments((Number) changed, composable, "$this$composable", entry, "it");
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    Map nullableArgumentLookup = MapBuilder.build(entry.getDestination().getArguments());
                    LinkedHashMap nonNullArgumentLookup = new LinkedHashMap<>(MapCapacity.capacity(nullableArgumentLookup.size()));
                    for (Map.Entry argument : (Set<Map.Entry>) nullableArgumentLookup.entrySet()) {
                        nonNullArgumentLookup.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                    }
                    // The local is named argumentData here rather than args, but it is used the
                    // same way: decoded once, then passed on.
                    WaitPageArgs argumentData = (WaitPageArgs) ArgumentDecoder.decode(WaitPageArgs.Companion.serializer(), bundle, nonNullArgumentLookup);
                    // WaitPage receives the decoded WaitPageArgs together with the navigator and
                    // the composer.
                    RaffleWaitScreens.WaitPage(navigator, argumentData, composer, 0);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    // The web navigation route goes through validation and bundle defaulting
                    // before decoding.
                    Bundle bundle = HashCombiner.validatedArguments((Number) changed, composable, "$this$composable", entry, "it");
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    Map nullableArgumentLookup = MapBuilder.build(entry.getDestination().getArguments());
                    LinkedHashMap nonNullArgumentLookup = new LinkedHashMap<>(MapCapacity.capacity(nullableArgumentLookup.size()));
                    for (Map.Entry argument : (Set<Map.Entry>) nullableArgumentLookup.entrySet()) {
                        nonNullArgumentLookup.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                    }
                    // Decodes WebNavigationItemAdapter for ShopHelpers.showRafflePage. The default
                    // branch calls a method of the same name on RaffleScreenContent with
                    // BrowserState, so the two must not be swapped.
                    WebNavigationItemAdapter args = (WebNavigationItemAdapter) ArgumentDecoder.decode(WebNavigationItemAdapter.Companion.serializer(), bundle, nonNullArgumentLookup);
                    ShopHelpers.showRafflePage(navigator, args, composer, 0);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    // The payment method info route follows the standard decoding path.
                    Bundle bundle = HashCombiner.validatedArguments((Number) changed, composable, "$this$composable", entry, "it");
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    Map nullableArgumentLookup = MapBuilder.build(entry.getDestination().getArguments());
                    LinkedHashMap nonNullArgumentLookup = new LinkedHashMap<>(MapCapacity.capacity(nullableArgumentLookup.size()));
                    for (Map.Entry argument : (Set<Map.Entry>) nullableArgumentLookup.entrySet()) {
                        nonNullArgumentLookup.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                    }
                    // As in case 15, the local is argumentData. PaymentMethodArgs must match the
                    // serializer on this line.
                    PaymentMethodArgs argumentData = (PaymentMethodArgs) ArgumentDecoder.decode(PaymentMethodArgs.Companion.serializer(), bundle, nonNullArgumentLookup);
                    // showPaymentMethodInfo receives the decoded PaymentMethodArgs and draws
                    // nothing else from this branch.
                    RaffleInfoScreens.showPaymentMethodInfo(navigator, argumentData, composer, 0);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    // The raffle summary route defaults a null bundle before decoding, as the
                    // other decoding branches do.
                    Bundle bundle = HashCombiner.validatedArguments((Number) changed, composable, "$this$composable", entry, "it");
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    Map nullableArgumentLookup = MapBuilder.build(entry.getDestination().getArguments());
                    LinkedHashMap nonNullArgumentLookup = new LinkedHashMap<>(MapCapacity.capacity(nullableArgumentLookup.size()));
                    for (Map.Entry argument : (Set<Map.Entry>) nullableArgumentLookup.entrySet()) {
                        nonNullArgumentLookup.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                    }
                    // RaffleSummaryArgs is decoded and passed to
                    // RaffleSummaryScreens.RaffleSummary.
                    RaffleSummaryArgs args = (RaffleSummaryArgs) ArgumentDecoder.decode(RaffleSummaryArgs.Companion.serializer(), bundle, nonNullArgumentLookup);
                    RaffleSummaryScreens.RaffleSummary(navigator, args, composer, 0);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    // The member card route repeats the cast, validation and lookup steps
                    // unchanged.
                    Bundle bundle = HashCombiner.validatedArguments((Number) changed, composable, "$this$composable", entry, "it");
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    Map nullableArgumentLookup = MapBuilder.build(entry.getDestination().getArguments());
                    LinkedHashMap nonNullArgumentLookup = new LinkedHashMap<>(MapCapacity.capacity(nullableArgumentLookup.size()));
                    for (Map.Entry argument : (Set<Map.Entry>) nullableArgumentLookup.entrySet()) {
                        nonNullArgumentLookup.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                    }
                    // MemberCardArgs goes to MemberCardScreens.ProductDetailScreenContainer. The
                    // callee's name differs from the args type, but the code pairs them here.
                    MemberCardArgs args = (MemberCardArgs) ArgumentDecoder.decode(MemberCardArgs.Companion.serializer(), bundle, nonNullArgumentLookup);
                    MemberCardScreens.ProductDetailScreenContainer(navigator, args, composer, 0);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    // The product media route uses the standard decoding preamble.
                    Bundle bundle = HashCombiner.validatedArguments((Number) changed, composable, "$this$composable", entry, "it");
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    Map nullableArgumentLookup = MapBuilder.build(entry.getDestination().getArguments());
                    LinkedHashMap nonNullArgumentLookup = new LinkedHashMap<>(MapCapacity.capacity(nullableArgumentLookup.size()));
                    for (Map.Entry argument : (Set<Map.Entry>) nullableArgumentLookup.entrySet()) {
                        nonNullArgumentLookup.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                    }
                    // ProductMediaArgs feeds ProductDetailScreens.ProductMediaContent; the cast
                    // and serializer stay paired.
                    ProductMediaArgs args = (ProductMediaArgs) ArgumentDecoder.decode(ProductMediaArgs.Companion.serializer(), bundle, nonNullArgumentLookup);
                    ProductDetailScreens.ProductMediaContent(navigator, args, composer, 0);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    // Same preamble as every decoding branch; the bundle from this entry is shared
                    // with nothing outside this call.
                    Bundle bundle = HashCombiner.validatedArguments((Number) changed, composable, "$this$composable", entry, "it");
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    Map nullableArgumentLookup = MapBuilder.build(entry.getDestination().getArguments());
                    LinkedHashMap nonNullArgumentLookup = new LinkedHashMap<>(MapCapacity.capacity(nullableArgumentLookup.size()));
                    for (Map.Entry argument : (Set<Map.Entry>) nullableArgumentLookup.entrySet()) {
                        nonNullArgumentLookup.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                    }
                    CollectionGroupNavItem args = (CollectionGroupNavItem) ArgumentDecoder.decode(CollectionGroupNavItem.Companion.serializer(), bundle, nonNullArgumentLookup);
                    // Decodes CollectionGroupNavItem, which feeds the search page renderer.
                    ProductViewsKt.renderSearchPage(navigator, args, composer, 0);
                    // Returns only after renderSearchPage returns, in the same way as every other
                    // branch.
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    // The second login route also decodes nothing; validation is the only use of
                    // the entry.
                    HashCombiner.validateArguments((Number) changed, composable, "$this$composable", entry, "it");
                    // LoginForm takes the navigator and the composer only.
                    LoginFormUtils.LoginForm(navigator, composer, 0);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    // The profile route has no argument object, so the entry is used only for
                    // validation.
                    HashCombiner.validateArguments((Number) changed, composable, "$this$composable", entry, "it");
                    // ProfileContent is drawn directly after validation.
                    ProfileScreens.ProfileContent(navigator, composer, 0);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    // The orders route skips the bundle and lookup steps entirely.
                    HashCombiner.validateArguments((Number) changed, composable, "$this$composable", entry, "it");
                    // OrdersContent receives the navigator and the composer with the constant 0.
                    OrdersScreens.OrdersContent(navigator, composer, 0);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    // The help route is the last of the eight branches (5, 8, 9, 10, 22, 23, 24
                    // and 25) that use validateArguments and decode nothing.
                    HashCombiner.validateArguments((Number) changed, composable, "$this$composable", entry, "it");
                    // HelpScreen gets no decoded arguments.
                    HelpScreens.HelpScreen(navigator, composer, 0);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    // The product variants route returns to the full decoding path.
                    Bundle bundle = HashCombiner.validatedArguments((Number) changed, composable, "$this$composable", entry, "it");
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    Map nullableArgumentLookup = MapBuilder.build(entry.getDestination().getArguments());
                    LinkedHashMap nonNullArgumentLookup = new LinkedHashMap<>(MapCapacity.capacity(nullableArgumentLookup.size()));
                    for (Map.Entry argument : (Set<Map.Entry>) nullableArgumentLookup.entrySet()) {
                        nonNullArgumentLookup.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                    }
                    // ProductVariantsArgs is decoded and passed to
                    // ProductVariantsComposablesKt.ProductVariantsContent.
                    ProductVariantsArgs args = (ProductVariantsArgs) ArgumentDecoder.decode(ProductVariantsArgs.Companion.serializer(), bundle, nonNullArgumentLookup);
                    ProductVariantsComposablesKt.ProductVariantsContent(navigator, args, composer, 0);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    // The design page route validates and defaults the bundle as usual.
                    Bundle bundle = HashCombiner.validatedArguments((Number) changed, composable, "$this$composable", entry, "it");
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    Map nullableArgumentLookup = MapBuilder.build(entry.getDestination().getArguments());
                    LinkedHashMap nonNullArgumentLookup = new LinkedHashMap<>(MapCapacity.capacity(nullableArgumentLookup.size()));
                    for (Map.Entry argument : (Set<Map.Entry>) nullableArgumentLookup.entrySet()) {
                        nonNullArgumentLookup.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                    }
                    // DesignPageAdapter is decoded for DesignScreens.DesignPage; its serializer
                    // and cast name the same class.
                    DesignPageAdapter args = (DesignPageAdapter) ArgumentDecoder.decode(DesignPageAdapter.Companion.serializer(), bundle, nonNullArgumentLookup);
                    DesignScreens.DesignPage(navigator, args, composer, 0);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    // Case 28 is the highest explicit index. Index 29 and beyond, and every
                    // negative index, go to default.
                    Bundle bundle = HashCombiner.validatedArguments((Number) changed, composable, "$this$composable", entry, "it");
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    Map nullableArgumentLookup = MapBuilder.build(entry.getDestination().getArguments());
                    LinkedHashMap nonNullArgumentLookup = new LinkedHashMap<>(MapCapacity.capacity(nullableArgumentLookup.size()));
                    for (Map.Entry argument : (Set<Map.Entry>) nullableArgumentLookup.entrySet()) {
                        nonNullArgumentLookup.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                    }
                    // AccountArgs drives AccountScreens.AccountScreen.
                    AccountArgs args = (AccountArgs) ArgumentDecoder.decode(AccountArgs.Companion.serializer(), bundle, nonNullArgumentLookup);
                    AccountScreens.AccountScreen(navigator, args, composer, 0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    // Reached for every index outside 0 to 28, so a mistyped index still draws
                    // this raffle page instead of throwing.
                    Bundle bundle = HashCombiner.validatedArguments((Number) changed, composable, "$this$composable", entry, "it");
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    Map nullableArgumentLookup = MapBuilder.build(entry.getDestination().getArguments());
                    LinkedHashMap nonNullArgumentLookup = new LinkedHashMap<>(MapCapacity.capacity(nullableArgumentLookup.size()));
                    for (Map.Entry argument : (Set<Map.Entry>) nullableArgumentLookup.entrySet()) {
                        nonNullArgumentLookup.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                    }
                    // BrowserState is decoded with its own serializer. Routes sent here by an
                    // out-of-range index must carry arguments this decode accepts.
                    BrowserState args = (BrowserState) ArgumentDecoder.decode(BrowserState.Companion.serializer(), bundle, nonNullArgumentLookup);
                    // RaffleScreenContent.showRafflePage is not ShopHelpers.showRafflePage from
                    // case 16; each takes a different argument type.
                    RaffleScreenContent.showRafflePage(navigator, args, composer, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
