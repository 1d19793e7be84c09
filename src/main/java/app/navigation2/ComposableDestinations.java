/*
 * Turns an integer route id into the composable content that a navigation destination draws, as a
 * Function4 whose arguments are the animated content scope, the back-stack entry, the Composer and
 * the changed value. Each instance is built with one route id and the ActionHandler that every
 * screen receives, and invoke switches on that id each time the destination composes. Routes
 * without arguments pass the call values to HashCombiner.checkParameters and then call their
 * screen with the host alone. Routes with arguments get a Bundle from
 * HashCombiner.checkedArguments, pair each declared argument name with its NavType, and decode a
 * typed object with that type's serializer before calling the screen. Route 16 instead builds a
 * reader inside a modal bottom sheet, keeping its controller and coroutine scope in the
 * composition.
 */
package app.navigation2;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import app.ui5.ActionCard;
import app.ui5.ActionSheetComposables;
import app.ui5.CartNoshiScreen;
import app.ui5.CartNoteScreen;
import app.mypage.ComposeScreenLambda;
import app.reader.PromotionScan;
import app.reader.ReaderController;
import androidx.compose.material3.SheetState;
import effects.RememberHelpers;
import kotlinx.coroutines.CoroutineScope;
import material.BottomSheets;
import runtime.ScopeHolder;
import app.navigation.NavigateAction;
import app.sheet.SheetAction;
import app.ui5.CartPointsScreenKt;
import app.ui5.CollectionScreenKt;
import app.ui5.CustomerAdapter3;
import app.ui5.DialogComposables;
import app.ui5.ListIcon;
import app.ui5.LogComposables;
import app.ui5.MemberCardSections;
import app.ui5.NetworkClient;
import app.ui5.PointLogComposables;
import app.ui5.PriceComposables;
import app.ui5.ProductFavoriteSettingAdapter;
import app.ui5.ProgramDetailComposables;
import app.ui5.TicketPageScreenKt;

import app.ui6.AddressScreens;
import app.ui6.CartActionsKt;
import app.ui6.ComposeScreenHelpers;
import app.ui6.CustomerAddressHelpers;
import app.ui6.GridScreens;
import app.ui6.MobileAppInfoAdapter;
import app.ui6.OfflineStoreComposables;
import app.ui6.OfflineStoreScreens;
import app.ui6.PagerComposables;
import app.ui6.VendorHeaderUtils;

import app.profile.ProfileForm;

import app.action.ActionHandler;
import kotlin.jvm.functions.Function4;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavArgument;
import app.serialization.ArgumentDecoder;
import androidx.compose.runtime.Composer;
import app.util.HashCombiner;
import app.collections.MapBuilder;
import app.collections.MapCapacity;

/**
 * Composable destination builders, one per route id.
 */
public final class ComposableDestinations implements Function4 {

    /**
     * Selects the branch of invoke and is fixed at construction, so one instance always draws the
     * same destination. Values 0 to 28 have their own case; any other value, negative ones
     * included, falls to the default country picker.
     */
    public final int routeId;
    /**
     * Passed as the first argument to every screen call, and used to build the NavigateAction and
     * PromotionScan of route 16.
     */
    public final ActionHandler host;

    /**
     * Stores both values without checks. Any int is accepted because the default branch covers ids
     * that have no case.
     */
    public ComposableDestinations(ActionHandler host, int routeId) {
        this.routeId = routeId;
        this.host = host;
    }

    /**
     * Runs on each composition of the destination and returns Unit.INSTANCE from every branch. The
     * arguments are cast inside each branch, so a wrong argument type throws ClassCastException
     * only when that branch reaches its cast.
     */
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // Every case ends in a return, so none falls through into the next.
        switch (routeId) {
            case 0:
                // Argument-free routes hand the changed value, scope and entry, each labelled with
                // its parameter name, to checkParameters before drawing.
                HashCombiner.checkParameters((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                // Needs no route arguments. It is a different function from
                // MemberCardScreensKt.MemberCardScreen in the secondary table.
                MemberCardSections.MemberCardScreen(host, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 1:
                HashCombiner.checkParameters((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                CartActionsKt.CartActionsScreen(host, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 2: {
                // Routes with arguments call checkedArguments instead, which yields the entry's
                // argument Bundle. It may be null, as the next check shows.
                Bundle args = HashCombiner.checkedArguments((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                // Replacing null with an empty Bundle means ArgumentDecoder.decode is always
                // handed a Bundle. For an entry reached without arguments, the decoder then finds
                // no stored values.
                if (args == null) {
                    args = new Bundle();
                }
                // Reads the argument declarations of the entry's destination rather than the
                // Bundle's keys, so every declared argument gets a type even when the Bundle holds
                // no value for it.
                Map arguments = MapBuilder.toMap(((NavBackStackEntry) entry).getDestination().getArguments());
                // Sized from the declared count through MapCapacity.mapCapacity. Being linked, it
                // keeps names in the iteration order of the declarations map.
                LinkedHashMap typeMap = new LinkedHashMap<>(MapCapacity.mapCapacity(arguments.size()));
                for (Map.Entry argument : (Set<Map.Entry>) arguments.entrySet()) {
                    // Keeps only each argument's NavType. Example: declarations {id: IntType,
                    // name: StringType} yield typeMap {id=IntType, name=StringType}, which goes to
                    // the decoder alongside the Bundle.
                    typeMap.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                }
                // The serializer and the cast both name MobileAppInfoArgs. Changing one without
                // the other makes the cast fail at runtime.
                MobileAppInfoArgs decoded = (MobileAppInfoArgs) ArgumentDecoder.decode(MobileAppInfoArgs.Companion.serializer(), args, typeMap);
                // The decoded object is the screen's second parameter, between the host and the
                // Composer.
                MobileAppInfoAdapter.MobileAppInfoScreen(host, decoded, (Composer) composer, 0);
                return Unit.INSTANCE;
            }
            case 3:
                HashCombiner.checkParameters((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                // Point log page, drawn with the host only.
                PointLogComposables.showPointLogPage(host, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 4: {
                Bundle args = HashCombiner.checkedArguments((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                if (args == null) {
                    args = new Bundle();
                }
                Map arguments = MapBuilder.toMap(((NavBackStackEntry) entry).getDestination().getArguments());
                LinkedHashMap typeMap = new LinkedHashMap<>(MapCapacity.mapCapacity(arguments.size()));
                for (Map.Entry argument : (Set<Map.Entry>) arguments.entrySet()) {
                    typeMap.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                }
                // The serializer and cast name CostAdapter, while the screen called is
                // CustomerAdapter3.CustomerScreen. The type taken by that screen must match what
                // is decoded here.
                CostAdapter decoded = (CostAdapter) ArgumentDecoder.decode(CostAdapter.Companion.serializer(), args, typeMap);
                CustomerAdapter3.CustomerScreen(host, decoded, (Composer) composer, 0);
                return Unit.INSTANCE;
            }
            case 5: {
                Bundle args = HashCombiner.checkedArguments((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                if (args == null) {
                    args = new Bundle();
                }
                Map arguments = MapBuilder.toMap(((NavBackStackEntry) entry).getDestination().getArguments());
                LinkedHashMap typeMap = new LinkedHashMap<>(MapCapacity.mapCapacity(arguments.size()));
                for (Map.Entry argument : (Set<Map.Entry>) arguments.entrySet()) {
                    typeMap.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                }
                // Decodes LogDetailArgs for LogComposables.LogDetailScreen, following the same
                // Bundle and type-map steps as the other argument routes.
                LogDetailArgs decoded = (LogDetailArgs) ArgumentDecoder.decode(LogDetailArgs.Companion.serializer(), args, typeMap);
                LogComposables.LogDetailScreen(host, decoded, (Composer) composer, 0);
                return Unit.INSTANCE;
            }
            case 6:
                HashCombiner.checkParameters((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                // No arguments are read; only the host and Composer reach
                // ActionCard.ActionCardScreen.
                ActionCard.ActionCardScreen(host, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 7:
                HashCombiner.checkParameters((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                // Same shape as the route above, drawing ActionSheetComposables.ActionSheet.
                ActionSheetComposables.ActionSheet(host, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 8:
                HashCombiner.checkParameters((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                // Offline store scaffold without route arguments. The argument-taking offline
                // store routes are 10, 11 and 12.
                OfflineStoreScreens.OfflineStoreScaffold(host, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 9: {
                Bundle args = HashCombiner.checkedArguments((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                if (args == null) {
                    args = new Bundle();
                }
                Map arguments = MapBuilder.toMap(((NavBackStackEntry) entry).getDestination().getArguments());
                LinkedHashMap typeMap = new LinkedHashMap<>(MapCapacity.mapCapacity(arguments.size()));
                for (Map.Entry argument : (Set<Map.Entry>) arguments.entrySet()) {
                    typeMap.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                }
                // Route 9 decodes a ShowErrorEvent and draws CollectionScreenKt.productRow. Route
                // 20 runs the identical steps, so a change here may need the same change there.
                ShowErrorEvent decoded = (ShowErrorEvent) ArgumentDecoder.decode(ShowErrorEvent.Companion.serializer(), args, typeMap);
                CollectionScreenKt.productRow(host, decoded, (Composer) composer, 0);
                return Unit.INSTANCE;
            }
            case 10: {
                Bundle args = HashCombiner.checkedArguments((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                if (args == null) {
                    args = new Bundle();
                }
                Map arguments = MapBuilder.toMap(((NavBackStackEntry) entry).getDestination().getArguments());
                LinkedHashMap typeMap = new LinkedHashMap<>(MapCapacity.mapCapacity(arguments.size()));
                for (Map.Entry argument : (Set<Map.Entry>) arguments.entrySet()) {
                    typeMap.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                }
                // Decodes OfflineStoreAreas and passes it to ComposeScreenHelpers.ContentScaffold.
                OfflineStoreAreas decoded = (OfflineStoreAreas) ArgumentDecoder.decode(OfflineStoreAreas.Companion.serializer(), args, typeMap);
                ComposeScreenHelpers.ContentScaffold(host, decoded, (Composer) composer, 0);
                return Unit.INSTANCE;
            }
            case 11: {
                Bundle args = HashCombiner.checkedArguments((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                if (args == null) {
                    args = new Bundle();
                }
                Map arguments = MapBuilder.toMap(((NavBackStackEntry) entry).getDestination().getArguments());
                LinkedHashMap typeMap = new LinkedHashMap<>(MapCapacity.mapCapacity(arguments.size()));
                for (Map.Entry argument : (Set<Map.Entry>) arguments.entrySet()) {
                    typeMap.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                }
                // Decodes OfflineStores for PagerComposables.ScreenContent.
                OfflineStores decoded = (OfflineStores) ArgumentDecoder.decode(OfflineStores.Companion.serializer(), args, typeMap);
                PagerComposables.ScreenContent(host, decoded, (Composer) composer, 0);
                return Unit.INSTANCE;
            }
            case 12: {
                Bundle args = HashCombiner.checkedArguments((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                if (args == null) {
                    args = new Bundle();
                }
                Map arguments = MapBuilder.toMap(((NavBackStackEntry) entry).getDestination().getArguments());
                LinkedHashMap typeMap = new LinkedHashMap<>(MapCapacity.mapCapacity(arguments.size()));
                for (Map.Entry argument : (Set<Map.Entry>) arguments.entrySet()) {
                    typeMap.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                }
                // Decodes a single OfflineStore for OfflineStoreComposables.OfflineStoreScreen.
                OfflineStore decoded = (OfflineStore) ArgumentDecoder.decode(OfflineStore.Companion.serializer(), args, typeMap);
                OfflineStoreComposables.OfflineStoreScreen(host, decoded, (Composer) composer, 0);
                return Unit.INSTANCE;
            }
            case 13:
                HashCombiner.checkParameters((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                // Profile form, drawn with the host alone.
                ProfileForm.renderForm(host, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 14:
                HashCombiner.checkParameters((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                // Ticket page content, again without route arguments.
                TicketPageScreenKt.TicketPageContent(host, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 15: {
                Bundle args = HashCombiner.checkedArguments((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                if (args == null) {
                    args = new Bundle();
                }
                Map arguments = MapBuilder.toMap(((NavBackStackEntry) entry).getDestination().getArguments());
                LinkedHashMap typeMap = new LinkedHashMap<>(MapCapacity.mapCapacity(arguments.size()));
                for (Map.Entry argument : (Set<Map.Entry>) arguments.entrySet()) {
                    typeMap.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                }
                // Decodes ProgramDetailArgs for ProgramDetailComposables.ProgramDetailScreen.
                ProgramDetailArgs decoded = (ProgramDetailArgs) ArgumentDecoder.decode(ProgramDetailArgs.Companion.serializer(), args, typeMap);
                ProgramDetailComposables.ProgramDetailScreen(host, decoded, (Composer) composer, 0);
                return Unit.INSTANCE;
            }
            case 16: {
                // Unlike the other argument-free routes, this one builds its content inline rather
                // than calling a single screen function.
                HashCombiner.checkParameters((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                // The QR code scan page: the first commit's reader sheet (ComposeScreenLambda kind 9) over the reader,
                // its last read and the promotion scan that a read code goes to; dismissing the sheet, or its close button
                // (SheetAction, through the scope's Dismiss), leaves the page.
                Composer page = (Composer) composer;
                // Brackets the two remembered slots in a replace group with a fixed key. The key
                // and the bracketing must stay stable, because the Composer matches remembered
                // values by their position within the group.
                page.startReplaceGroup(-1505216300);
                // An empty slot, compared against Composer.Companion.getEmpty(), means nothing is
                // stored yet. A ReaderController is then created once and stored, and later
                // compositions read the same instance back.
                Object reader = page.rememberedValue();
                if (reader == Composer.Companion.getEmpty()) {
                    reader = new ReaderController();
                    page.updateRememberedValue(reader);
                }
                // Second slot, read right after the first. Swapping the two rememberedValue calls
                // would hand each read the other's stored object and break the casts that follow.
                Object scopeHolder = page.rememberedValue();
                // On an empty slot, the holder comes from RememberHelpers.rememberScope, given the
                // result of z0.d_2.createCompositionCoroutineScope built with a Dismiss wrapping
                // NavigateAction(host, 16). Otherwise the stored object is cast to ScopeHolder.
                // Either way only its scope is kept.
                CoroutineScope sheetScope = ((ScopeHolder) (scopeHolder == Composer.Companion.getEmpty()
                    ? RememberHelpers.rememberScope(z0.d_2.createCompositionCoroutineScope(new SheetAction.Dismiss(new NavigateAction(host, 16)), page), page)
                    : scopeHolder)).getScope();
                // Closes the group before the sheet state is set up, so the sheet state stays
                // outside the replace group.
                page.endReplaceGroup();
                // The returned SheetState is shared by the sheet content and modalSheet, so both
                // act on one sheet.
                SheetState sheetState = BottomSheets.rememberSheetState(6, 2, page, true);
                // Cast only after the first slot is known to hold a ReaderController, whether it
                // is new or remembered.
                ReaderController controller = (ReaderController) reader;
                // The sheet content gets the controller, the coroutine scope, the sheet state, the
                // controller's result value as read now, and a PromotionScan built from the host,
                // the controller and that same scope.
                ComposeScreenLambda sheet = new ComposeScreenLambda(controller, sheetScope, sheetState, controller.getResult().getValue(),
                    new PromotionScan(host, controller, sheetScope));
                // A fresh NavigateAction(host, 16) is built here on each composition, as is the
                // one inside the Dismiss above. Both carry the same host and route id.
                BottomSheets.modalSheet(new NavigateAction(host, 16), null, sheetState, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null,
                    sheet, page, 6, 384, 4090);
                return Unit.INSTANCE;
            }
            case 17:
                HashCombiner.checkParameters((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                // Drawn by NetworkClient.show with the host only.
                NetworkClient.show(host, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 18:
                HashCombiner.checkParameters((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                // Points section of the cart, without arguments.
                CartPointsScreenKt.pointsCartSection(host, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 19:
                HashCombiner.checkParameters((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                // Cart note content, without arguments.
                CartNoteScreen.Content(host, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 20: {
                Bundle args = HashCombiner.checkedArguments((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                if (args == null) {
                    args = new Bundle();
                }
                Map arguments = MapBuilder.toMap(((NavBackStackEntry) entry).getDestination().getArguments());
                LinkedHashMap typeMap = new LinkedHashMap<>(MapCapacity.mapCapacity(arguments.size()));
                for (Map.Entry argument : (Set<Map.Entry>) arguments.entrySet()) {
                    typeMap.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                }
                // Same decode and screen as route 9: a ShowErrorEvent passed to
                // CollectionScreenKt.productRow.
                ShowErrorEvent decoded = (ShowErrorEvent) ArgumentDecoder.decode(ShowErrorEvent.Companion.serializer(), args, typeMap);
                CollectionScreenKt.productRow(host, decoded, (Composer) composer, 0);
                return Unit.INSTANCE;
            }
            case 21:
                HashCombiner.checkParameters((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                // Favourite setting screen, without route arguments.
                ProductFavoriteSettingAdapter.ProductFavoriteSettingScreen(host, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 22:
                HashCombiner.checkParameters((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                // Cart noshi screen, drawn with the host only.
                CartNoshiScreen.showCartNoshi(host, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 23: {
                Bundle args = HashCombiner.checkedArguments((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                if (args == null) {
                    args = new Bundle();
                }
                Map arguments = MapBuilder.toMap(((NavBackStackEntry) entry).getDestination().getArguments());
                LinkedHashMap typeMap = new LinkedHashMap<>(MapCapacity.mapCapacity(arguments.size()));
                for (Map.Entry argument : (Set<Map.Entry>) arguments.entrySet()) {
                    typeMap.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                }
                // Decodes GridArgs for GridScreens.GridScreen.
                GridArgs decoded = (GridArgs) ArgumentDecoder.decode(GridArgs.Companion.serializer(), args, typeMap);
                GridScreens.GridScreen(host, decoded, (Composer) composer, 0);
                return Unit.INSTANCE;
            }
            case 24: {
                Bundle args = HashCombiner.checkedArguments((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                if (args == null) {
                    args = new Bundle();
                }
                Map arguments = MapBuilder.toMap(((NavBackStackEntry) entry).getDestination().getArguments());
                LinkedHashMap typeMap = new LinkedHashMap<>(MapCapacity.mapCapacity(arguments.size()));
                for (Map.Entry argument : (Set<Map.Entry>) arguments.entrySet()) {
                    typeMap.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                }
                // Decodes VendorArgs for VendorHeaderUtils.VendorPageContent.
                VendorArgs decoded = (VendorArgs) ArgumentDecoder.decode(VendorArgs.Companion.serializer(), args, typeMap);
                VendorHeaderUtils.VendorPageContent(host, decoded, (Composer) composer, 0);
                return Unit.INSTANCE;
            }
            case 25:
                HashCombiner.checkParameters((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                // Price screen, without arguments.
                PriceComposables.PriceScreen(host, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 26:
                HashCombiner.checkParameters((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                // Customer address screen, drawn with the host alone.
                CustomerAddressHelpers.CustomerAddressScreen(host, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 27:
                HashCombiner.checkParameters((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                // AddressScreens.AddressScreen is a separate screen from the customer address
                // route above.
                AddressScreens.AddressScreen(host, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 28: {
                Bundle args = HashCombiner.checkedArguments((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                if (args == null) {
                    args = new Bundle();
                }
                Map arguments = MapBuilder.toMap(((NavBackStackEntry) entry).getDestination().getArguments());
                LinkedHashMap typeMap = new LinkedHashMap<>(MapCapacity.mapCapacity(arguments.size()));
                for (Map.Entry argument : (Set<Map.Entry>) arguments.entrySet()) {
                    typeMap.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                }
                // Decodes a ShowDialogEvent and hands it to DialogComposables.ShowDialog.
                ShowDialogEvent decoded = (ShowDialogEvent) ArgumentDecoder.decode(ShowDialogEvent.Companion.serializer(), args, typeMap);
                DialogComposables.ShowDialog(host, decoded, (Composer) composer, 0);
                return Unit.INSTANCE;
            }
            // Catches every route id outside 0 to 28 and draws the country picker dialog. An
            // unexpected id therefore shows this dialog rather than failing.
            default:
                HashCombiner.checkParameters((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                ListIcon.CountryPickerDialog(host, (Composer) composer, 0);
                return Unit.INSTANCE;
        }
    }
}
