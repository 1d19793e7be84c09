/*
 * Holds composables for the raffle entry flow plus two Android helpers. showRaffleEntry builds an
 * entry mutation for the given raffle and variant, remembers its callbacks and click action in the
 * composition, and renders a button whose content follows the mutation state. showRafflePage keeps
 * page-local state in remembered mutable states: the selected variant, sheet visibility and a
 * viewed flag. It runs the raffle and product-detail queries and passes the results and states to
 * the scaffold's bars and content. While the sheet flag is true, it also passes them to a modal
 * bottom sheet. findActivity and areShopNotificationsEnabled are ordinary functions on a Context.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui6

import actions.CallbackAdapter
import actions.MutationButtonContent
import app.analytics.events.PageId as AnalyticsScreen
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.NotificationManagerCompat
import bottombar.RaffleBottomBar
import app.storefront3.RaffleDetailRequest as RaffleProductDetailsQuery
import composition.GroupSteps
import effects.RememberHelpers
import entry.RaffleEntryRestart
import graphql.EnterRaffleMutation
import app.model.ProductRaffleHolderQuery as ProductRaffleQuery
import graphql.ShopEnvironment
import app.graphql.schema.ApplyShopifyProductRaffleByShopifyAPIIDInput as RaffleEntryInput
import app.ui.lambdas.ComposableLambdas
import material.BottomSheets
import material.Buttons
import widgets.Scaffolds
import modifiers.EmptyModifier
import app.navigation2.WebNavigationItemAdapter as RafflePageArgs
import navigation.ShopLocals
import page.RafflePageContent
import page.RafflePageRestart
import queries.MutationCallbacks
import app.cart.StateSetter as DismissSheet
import raffle.RaffleEntryCallbacks
import runtime.ComposeOps as ComposeRuntime
import androidx.compose.runtime.Composer
import runtime.block
import runtime.end
import runtime.isSkipping
import runtime.RememberSentinel as Composers
import runtime.StatePolicies as EqualityPolicy
import runtime.AnyMutableValue as MutableValue
import runtime.ScopeHolder
import scoped.ScopeLaunchAction
import app.action.ActionHandler as ShopScope
import sheet.VariantSheetContent
import sheet.id
import theme.ShopShapes
import topbar.RaffleTopBar
import ui.DataHooks
import app.storefront3.SelectProductVariant as ProductVariant
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Shop helper functions: raffle entry button, raffle entry page, Activity lookup
 * and the shop notification check.
 */
object ShopHelpers {

    /**
     * Button that enters the raffle for the selected variant. It is disabled while the
     * entry is being sent or when no variant is selected.
     */
    @JvmStatic
    fun showRaffleEntry(
        actionHandler: ShopScope,
        productRaffleId: String,
        variant: ProductVariant?,
        onSuccess: () -> Unit,
        composableStack: Composer,
        changed: Int
    ) {
        // Opens the restart group closed at the end; the lambda registered there re-invokes this
        // function with the original changed bits.
        composableStack.startRestartGroup(1381212371)
        // Slots: actionHandler bits 1-2, productRaffleId 4-5, variant 7-8 with bit 9 (512)
        // selecting an identity check, and onSuccess 10-11. The lower bit of each slot means
        // unchanged and the higher means changed.
        var dirty: Int = changed
        if (changed and 6 == 0) {
            dirty = dirty or if (composableStack.changedInstance(actionHandler)) 4 else 2
        }
        if (changed and 48 == 0) {
            dirty = dirty or if (composableStack.changed(productRaffleId)) 32 else 16
        }
        if (changed and 384 == 0) {
            dirty = dirty or if (if (changed and 512 == 0) composableStack.changed(variant) else composableStack.changedInstance(variant)) 256 else 128
        }
        if (changed and 3072 == 0) {
            dirty = dirty or if (composableStack.changedInstance(onSuccess)) 2048 else 1024
        }
        // Skips only when all four unchanged bits are set (2 + 16 + 128 + 1024 = 1170), bit 0 is
        // clear and the composer is skipping.
        if (dirty and 1171 != 1170 || !composableStack.isSkipping()) {
            val rememberedScope: Any? = composableStack.rememberedValue()
            val empty = Composers.EMPTY
            // The coroutine scope is created through RememberHelpers when the slot is empty and
            // read back from the slot on later compositions.
            val scope = ((if (rememberedScope === empty) RememberHelpers.rememberScope(ComposeRuntime.compositionScope(EmptyCoroutineContext, composableStack), composableStack) else rememberedScope) as ScopeHolder).scope
            val client = actionHandler.client
            // With no variant the input carries an empty id; the button below is disabled in that
            // case.
            val input = RaffleEntryInput(productRaffleId, variant?.id() ?: "")
            val mutation = EnterRaffleMutation(input)
            composableStack.startReplaceGroup(2034633597)
            // Only a changed onSuccess (bits 10-12 equal to 2048) or a first composition builds a
            // new CallbackAdapter; otherwise the remembered one is reused.
            val onSuccessChanged = dirty and 7168 == 2048
            var rememberedSuccess: Any? = composableStack.rememberedValue()
            if (onSuccessChanged || rememberedSuccess === empty) {
                rememberedSuccess = CallbackAdapter(1, onSuccess)
                composableStack.updateRememberedValue(rememberedSuccess)
            }
            @Suppress("UNCHECKED_CAST")
            val successCallback = rememberedSuccess as (Any?) -> Any?
            var rememberedStart: Any? = GroupSteps.rememberedAfterGroups(-723393572, -980725753, composableStack, false)
            // The start, error and settled callbacks are fixed constants, written to their slots
            // only when those slots are still empty.
            if (rememberedStart === empty) {
                rememberedStart = RaffleEntryCallbacks.ON_START
                composableStack.updateRememberedValue(rememberedStart)
            }
            @Suppress("UNCHECKED_CAST")
            val startCallback = rememberedStart as (Any?) -> Any?
            var rememberedError: Any? = GroupSteps.rememberedAfterGroup(-980724051, composableStack, false)
            if (rememberedError === empty) {
                rememberedError = RaffleEntryCallbacks.ON_ERROR
                composableStack.updateRememberedValue(rememberedError)
            }
            @Suppress("UNCHECKED_CAST")
            val errorCallback = rememberedError as (Any?) -> Any?
            var rememberedSettled: Any? = GroupSteps.rememberedAfterGroup(-980720985, composableStack, false)
            if (rememberedSettled === empty) {
                rememberedSettled = MutationCallbacks.ON_SETTLED
                composableStack.updateRememberedValue(rememberedSettled)
            }
            @Suppress("UNCHECKED_CAST")
            val settledCallback = rememberedSettled as (Any?) -> Any?
            composableStack.end(false)
            // The mutation hook receives all four callbacks; the returned state supplies the
            // loading flag and error used below.
            val mutationState = DataHooks.rememberMutation(client, mutation, startCallback, null, errorCallback, successCallback, settledCallback, composableStack, 3072, 0)
            composableStack.end(false)
            // The error view sits in its own replace group, so the group structure stays the same
            // whether or not an error is present.
            composableStack.startReplaceGroup(2034635566)
            val error = mutationState.error
            if (error != null) {
                ErrorViews.showError(actionHandler, error, composableStack, dirty and 14)
            }
            composableStack.end(false)
            val buttonModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(EmptyModifier.INSTANCE, 1.0f), 44f),
                16f, 0.0f, 2
            )
            // The button stays disabled while the mutation is loading and until a variant is
            // chosen.
            val enabled = !mutationState.loading && variant != null
            val shape = ShopShapes.BUTTON
            composableStack.startReplaceGroup(2034648849)
            // Both changedInstance calls always run because or does not short-circuit. A new scope
            // or mutation state instance rebuilds the click action so it never holds stale
            // references.
            val clickChanged = composableStack.changedInstance(scope) or composableStack.changedInstance(mutationState)
            var rememberedClick: Any? = composableStack.rememberedValue()
            if (clickChanged || rememberedClick === empty) {
                rememberedClick = ScopeLaunchAction(scope, mutationState, 7)
                composableStack.updateRememberedValue(rememberedClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = rememberedClick as () -> Any?
            composableStack.end(false)
            Buttons.button(
                onClick, buttonModifier, enabled, null, null, null, null, shape, null,
                ComposableLambdas.remember(884626147, MutationButtonContent(mutationState, 2), composableStack),
                composableStack, 817889328, 376
            )
        } else {
            composableStack.skipToGroupEnd()
        }
        val restartScope = composableStack.endRestartGroup()
        if (restartScope != null) {
            // Passes the caller's changed bits, not dirty, so a restart recomputes the comparisons
            // from scratch.
            restartScope.block = RaffleEntryRestart(actionHandler, productRaffleId, variant, onSuccess, changed, 12)
        }
    }

    /**
     * Raffle entry page: loads the raffle and its product details and shows the
     * variant bottom sheet while it is open.
     */
    @JvmStatic
    fun showRafflePage(
        actionHandler: ShopScope,
        page: RafflePageArgs,
        composableStack: Composer,
        changed: Int
    ) {
        composableStack.startRestartGroup(-85389859)
        // Slots: actionHandler bits 1-2 and page bits 4-5; skipping needs both unchanged bits (2 +
        // 16 = 18) with bit 0 clear.
        var dirty: Int = changed
        if (changed and 6 == 0) {
            dirty = dirty or if (composableStack.changedInstance(actionHandler)) 4 else 2
        }
        if (changed and 48 == 0) {
            dirty = dirty or if (composableStack.changed(page)) 32 else 16
        }
        if (dirty and 19 != 18 || !composableStack.isSkipping()) {
            composableStack.startReplaceGroup(-1348192990)
            var rememberedViewed: Any? = composableStack.rememberedValue()
            val empty = Composers.EMPTY
            val policy = EqualityPolicy.STRUCTURAL
            // Each piece of page state lives in its own replace group and is created only while
            // its slot holds the empty sentinel, so it survives recomposition.
            if (rememberedViewed === empty) {
                rememberedViewed = ComposeRuntime.mutableStateOf(false, policy)
                composableStack.updateRememberedValue(rememberedViewed)
            }
            val pageViewed = rememberedViewed as MutableValue
            composableStack.end(false)
            // The viewed flag starts false and is set true on the first composition, so this block
            // runs once for as long as the state stays remembered.
            if (!(pageViewed.value as Boolean)) {
                val screen = AnalyticsScreen.PRODUCT_RAFFLE_ENTRY_PAGE
                pageViewed.value = true
            }
            val router = (composableStack.consume(ShopLocals.environment) as ShopEnvironment).router
            val context = composableStack.consume(LocalContext) as Context
            // The raffle is loaded through actionHandler.client by page id alone, while product
            // details come from the catalog client and also depend on language and country.
            val raffleResult = DataHooks.rememberQuery(actionHandler.client, ProductRaffleQuery(page.id), false, null, composableStack, 0, 14)
            val language = actionHandler.languageState.current(composableStack)
            val country = actionHandler.countryState.current(composableStack)
            val detailsQuery = RaffleProductDetailsQuery(page.id, language, country)
            val detailsResult = DataHooks.rememberQuery(actionHandler.catalogClient, detailsQuery, false, null, composableStack, 0, 14)
            composableStack.startReplaceGroup(-1348166029)
            var rememberedVariant: Any? = composableStack.rememberedValue()
            if (rememberedVariant === empty) {
                rememberedVariant = ComposeRuntime.mutableStateOf(null, policy)
                composableStack.updateRememberedValue(rememberedVariant)
            }
            val variantState = rememberedVariant as MutableValue
            composableStack.end(false)
            // component1 and component2 split the state into the current variant and its setter;
            // the setter is handed to the sheet content.
            val selectedVariant = variantState.component1() as ProductVariant?
            val setSelectedVariant = variantState.component2()
            val sheetState = BottomSheets.rememberSheetState(6, 2, composableStack, true)
            val rememberedScope: Any? = composableStack.rememberedValue()
            val scope = ((if (rememberedScope === empty) RememberHelpers.rememberScope(ComposeRuntime.compositionScope(EmptyCoroutineContext, composableStack), composableStack) else rememberedScope) as ScopeHolder).scope
            composableStack.startReplaceGroup(-1348158686)
            var rememberedSheetVisible: Any? = composableStack.rememberedValue()
            if (rememberedSheetVisible === empty) {
                rememberedSheetVisible = ComposeRuntime.mutableStateOf(false, policy)
                composableStack.updateRememberedValue(rememberedSheetVisible)
            }
            val sheetVisible = rememberedSheetVisible as MutableValue
            // The sheet is composed only while sheetVisible holds true. Its dismiss action is
            // built once around that same state object.
            if (GroupSteps.stateAfterGroup(composableStack, false, -1348156748, sheetVisible) as Boolean) {
                composableStack.startReplaceGroup(-1348155182)
                var rememberedDismiss: Any? = composableStack.rememberedValue()
                if (rememberedDismiss === empty) {
                    rememberedDismiss = DismissSheet(sheetVisible, 0)
                    composableStack.updateRememberedValue(rememberedDismiss)
                }
                @Suppress("UNCHECKED_CAST")
                val onDismiss = rememberedDismiss as () -> Any?
                composableStack.end(false)
                BottomSheets.modalSheet(
                    onDismiss, null, sheetState, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null,
                    ComposableLambdas.remember(8844748, VariantSheetContent(actionHandler, page, selectedVariant, setSelectedVariant, scope, sheetState, sheetVisible, 4), composableStack),
                    composableStack, 6, 384, 4090
                )
            }
            composableStack.end(false)
            // The content lambda receives sheetVisible and selectedVariant along with both query
            // results, so the page body and the sheet work on the same state objects.
            Scaffolds.scaffold(
                null,
                ComposableLambdas.remember(-1756152415, RaffleTopBar(detailsResult, actionHandler, 8), composableStack),
                ComposableLambdas.remember(1654079074, RaffleBottomBar(actionHandler, 18), composableStack),
                null, null, 0, 0L, 0L, null,
                ComposableLambdas.remember(1538939564, RafflePageContent(raffleResult, detailsResult, actionHandler, selectedVariant, router, page, context, sheetVisible), composableStack),
                composableStack, 805306800, 505
            )
        } else {
            composableStack.skipToGroupEnd()
        }
        val restartScope = composableStack.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = RafflePageRestart(actionHandler, page, changed, 8)
        }
    }

    /** Walks the [ContextWrapper] chain until an [Activity] is found. */
    @JvmStatic
    fun findActivity(context: Context): Activity? {
        // Wrappers, such as theme wrappers, can sit in front of the Activity, so each baseContext
        // is checked in turn. A context that is neither an Activity nor a ContextWrapper ends the
        // walk with null.
        if (context is Activity) {
            return context
        }
        return if (context is ContextWrapper) {
            findActivity(context.baseContext)
        } else null
    }

    /** True when notifications are allowed and the shop channel, if present, is not muted. */
    @JvmStatic
    fun areShopNotificationsEnabled(context: Context): Boolean {
        val notificationManager = NotificationManagerCompat.from(context)
        // A missing channel counts as allowed. On systems without notification channels the compat
        // lookup returns null, so only the app-wide switch decides.
        val channel: NotificationChannel? = notificationManager.getNotificationChannel("garrerex_shop_notification")
        // IMPORTANCE_NONE is the level of a blocked channel, which counts as disabled even when
        // notifications are enabled for the app.
        return (channel == null || channel.importance != NotificationManager.IMPORTANCE_NONE) && notificationManager.areNotificationsEnabled()
    }

}
