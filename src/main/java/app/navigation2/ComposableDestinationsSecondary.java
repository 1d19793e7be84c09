/*
 * Holds a second table of navigation destinations, built the same way as ComposableDestinations:
 * each instance fixes a route id and an ActionHandler, and invoke switches on the id on every
 * composition. Argument-free routes call HashCombiner.checkParameters and then their screen. The
 * others take the entry's Bundle, pair declared argument names with their NavTypes, decode a typed
 * object and pass it on. Ids 0 to 5 have cases, and any other id draws the web page preview.
 */
package app.navigation2;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import app.ui5.HomeComposables;
import app.ui5.ItemScreens;
import app.ui5.MemberCardScreensKt;
import app.ui5.SearchComposables;

import app.ui6.ProfileScreens;
import app.ui6.SolsaNoScreens;

import app.search.SearchResultsComposables;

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
 * Secondary composable destination builders.
 */
public final class ComposableDestinationsSecondary implements Function4 {

    /**
     * Fixed at construction. Values outside 0 to 5, negative ones included, reach the default
     * branch.
     */
    public final int routeId;
    public final ActionHandler host;

    /**
     * Stores both values without checks, since the default branch accepts any route id.
     */
    public ComposableDestinationsSecondary(ActionHandler host, int routeId) {
        this.routeId = routeId;
        this.host = host;
    }

    /**
     * Always returns Unit.INSTANCE. A wrong runtime type in any argument surfaces as a
     * ClassCastException at the branch's cast.
     */
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        switch (routeId) {
            case 0:
                HashCombiner.checkParameters((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                // Home screen, drawn with the host alone.
                HomeComposables.HomeScreen(host, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 1: {
                // A null Bundle is swapped for an empty one, so the decoder always receives a
                // Bundle.
                Bundle args = HashCombiner.checkedArguments((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                if (args == null) {
                    args = new Bundle();
                }
                // Types come from the destination's declared arguments, so each declared name gets
                // its NavType even without a stored value.
                Map arguments = MapBuilder.toMap(((NavBackStackEntry) entry).getDestination().getArguments());
                LinkedHashMap typeMap = new LinkedHashMap<>(MapCapacity.mapCapacity(arguments.size()));
                for (Map.Entry argument : (Set<Map.Entry>) arguments.entrySet()) {
                    typeMap.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                }
                // Decodes CategoryArgs for SearchComposables.SearchScreen. The serializer and the
                // cast must name the same type.
                CategoryArgs decoded = (CategoryArgs) ArgumentDecoder.decode(CategoryArgs.Companion.serializer(), args, typeMap);
                SearchComposables.SearchScreen(host, decoded, (Composer) composer, 0);
                return Unit.INSTANCE;
            }
            case 2:
                HashCombiner.checkParameters((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                // A different function from MemberCardSections.MemberCardScreen, used by route 0
                // of the main table.
                MemberCardScreensKt.MemberCardScreen(host, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 3: {
                Bundle args = HashCombiner.checkedArguments((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                if (args == null) {
                    args = new Bundle();
                }
                Map arguments = MapBuilder.toMap(((NavBackStackEntry) entry).getDestination().getArguments());
                LinkedHashMap typeMap = new LinkedHashMap<>(MapCapacity.mapCapacity(arguments.size()));
                for (Map.Entry argument : (Set<Map.Entry>) arguments.entrySet()) {
                    typeMap.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                }
                // Decodes a SearchResult for SearchResultsComposables.searchResultsContent.
                SearchResult decoded = (SearchResult) ArgumentDecoder.decode(SearchResult.Companion.serializer(), args, typeMap);
                SearchResultsComposables.searchResultsContent(host, decoded, (Composer) composer, 0);
                return Unit.INSTANCE;
            }
            case 4:
                HashCombiner.checkParameters((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                // Item screen, drawn without route arguments.
                ItemScreens.ItemScreen(host, (Composer) composer, 0);
                return Unit.INSTANCE;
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
                // Decodes a ShowMessageEvent as the argument of ProfileScreens.ProfileContent.
                ShowMessageEvent decoded = (ShowMessageEvent) ArgumentDecoder.decode(ShowMessageEvent.Companion.serializer(), args, typeMap);
                ProfileScreens.ProfileContent(host, decoded, (Composer) composer, 0);
                return Unit.INSTANCE;
            }
            // Every id other than 0 to 5 lands here and decodes an OpenLinkEvent, so an unexpected
            // id still goes through argument decoding.
            default: {
                Bundle args = HashCombiner.checkedArguments((Number) changed, (AnimatedContentScope) scope, "$this$composable", (NavBackStackEntry) entry, "it");
                if (args == null) {
                    args = new Bundle();
                }
                Map arguments = MapBuilder.toMap(((NavBackStackEntry) entry).getDestination().getArguments());
                LinkedHashMap typeMap = new LinkedHashMap<>(MapCapacity.mapCapacity(arguments.size()));
                for (Map.Entry argument : (Set<Map.Entry>) arguments.entrySet()) {
                    typeMap.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
                }
                OpenLinkEvent decoded = (OpenLinkEvent) ArgumentDecoder.decode(OpenLinkEvent.Companion.serializer(), args, typeMap);
                // The decoded link event is the preview's second parameter.
                SolsaNoScreens.WebPagePreview(host, decoded, (Composer) composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
