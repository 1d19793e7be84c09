/*
 * Builds the rows of a lazy list for one of two screens, chosen by which constructor is used: a
 * cart screen or a product screen. Each constructor sets kind and stores its inputs in the same
 * untyped slots (model, extra, firstState, secondState). invoke casts those slots back according
 * to kind, so each constructor and its branch must stay in step. The cart branch emits one row per
 * cart line, then summary, points and optional note, discount and gift-card sections. The product
 * branch emits an intro, an add-to-cart row and recommendations.
 */
package app.cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.lambdas.composableLambdaInstance
import app.cart.PointLambda as ComposableSingletons
import app.action.ActionHandler
import app.model.ActionState as AppConfig
import app.model.VipApp
import app.network.RequestState
import app.graphql.schema.PointSystemProviderKindType
import app.recommendations.RecommendationSource
import app.storefront2.StorefrontCustomerAccessToken
import app.storefront3.CartDetails
import app.storefront3.Product
import app.cart.ListItemGetter
import app.ui.screens.ScreenContentRenderer
import app.ui.sections.ScreenSectionContent

class CartLazyContent : (LazyListScope) -> Unit {
    /**
     * Selects the branch in invoke: 0 from the cart constructor, 1 from the product constructor.
     * invoke treats any value other than 0 as the product screen.
     */
    val kind: Int
    /**
     * Holds CartDetails when kind is 0 and Product when kind is 1. The three slots below also
     * change meaning with kind.
     */
    val model: Any
    val extra: Any
    val appConfig: AppConfig
    val actions: ActionHandler
    val firstState: Any
    val secondState: Any
    /**
     * May be null; it is passed unchanged to the points row and to the product rows.
     */
    val token: StorefrontCustomerAccessToken?

    constructor(
        cart: CartDetails,
        vipApp: VipApp,
        appConfig: AppConfig,
        actions: ActionHandler,
        lineState: MutableState<Boolean>,
        footerState: MutableState<Boolean>,
        token: StorefrontCustomerAccessToken?
    ) {
        kind = 0
        model = cart
        extra = vipApp
        this.appConfig = appConfig
        this.actions = actions
        firstState = lineState
        secondState = footerState
        this.token = token
    }

    /**
     * With this constructor, extra, firstState and secondState hold the first RequestState, the
     * second RequestState and the RecommendationSource, in that order, which is the order the else
     * branch casts them back.
     */
    constructor(
        product: Product,
        appConfig: AppConfig,
        token: StorefrontCustomerAccessToken?,
        actions: ActionHandler,
        firstRequest: RequestState,
        secondRequest: RequestState,
        recommendations: RecommendationSource
    ) {
        kind = 1
        model = product
        this.appConfig = appConfig
        this.token = token
        this.actions = actions
        extra = firstRequest
        firstState = secondRequest
        secondState = recommendations
    }

    /**
     * Needed because the MutableState<Boolean> casts below cannot be checked at run time, so a
     * slot holding the wrong type fails only when invoke runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                // Cart screen
                val cart = model as CartDetails
                val lines = cart.lines.nodes
                val size = lines.size
                val contentType = CartLineContentType(lines, 0)
                val actions = actions
                val lineState = firstState as MutableState<Boolean>
                val itemContent = ContentLambda(lines, actions, lineState, 0)
                // Emits one row per cart line with a null key, so rows are identified by position.
                // An empty cart emits no line rows, but the rows after it still appear.
                scope.items(
                    size,
                    null,
                    contentType,
                    composableLambdaInstance(-632812321, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit
                )

                val footerState = secondState as MutableState<Boolean>
                val summary = ScreenSectionContent(2, cart, footerState)
                scope.item(
                    content = composableLambdaInstance(1092521942, true, summary) as @Composable LazyItemScope.() -> Unit
                )

                scope.item(content = ComposableSingletons.pointLambda)

                val vipApp = extra as VipApp
                val customer = vipApp.customer
                val appConfig = appConfig
                val loyalty = vipApp.loyalty
                // Because && binds tighter than ||, the points row appears when loyalty exists and
                // its program is enabled, or whenever the point system provider is SQ. For
                // example, a null loyalty with provider SQ still shows the row.
                if (loyalty != null && loyalty.program.settings.enabled ||
                    appConfig.pointSystem.providerKind == PointSystemProviderKindType.SQ
                ) {
                    val token = token
                    val points = customer.points
                    val pointsContent = ScreenContentRenderer(token, appConfig, actions, points, 1)
                    scope.item(
                        content = composableLambdaInstance(352343259, true, pointsContent) as @Composable LazyItemScope.() -> Unit
                    )
                }

                // The three optional sections are added independently, in the fixed order note,
                // discount, gift card. All three use LazyItemContent and differ only in the index
                // passed.
                val cartOptions = appConfig.cartOptions
                if (cartOptions.showNoteSection) {
                    val section = LazyItemContent(actions, cart, 0)
                    scope.item(
                        content = composableLambdaInstance(9305668, true, section) as @Composable LazyItemScope.() -> Unit
                    )
                }

                if (cartOptions.showDiscountSection) {
                    val section = LazyItemContent(actions, cart, 1)
                    scope.item(
                        content = composableLambdaInstance(961137507, true, section) as @Composable LazyItemScope.() -> Unit
                    )
                }

                if (cartOptions.showGiftCardSection) {
                    val section = LazyItemContent(actions, cart, 2)
                    scope.item(
                        content = composableLambdaInstance(1912969346, true, section) as @Composable LazyItemScope.() -> Unit
                    )
                }
            }
            else -> {
                // Product screen
                val product = model as Product
                val appConfig = appConfig
                val intro = ScreenSectionContent(14, product, appConfig)
                scope.item(
                    content = composableLambdaInstance(1488688373, true, intro) as @Composable LazyItemScope.() -> Unit
                )

                val actions = actions
                val token = token
                val addToCart = ListItemGetter(token, actions, 2)
                scope.item(
                    content = composableLambdaInstance(232210654, true, addToCart) as @Composable LazyItemScope.() -> Unit
                )

                // These casts mirror the field assignments in the product constructor; reordering
                // either side swaps the two RequestState values.
                val firstRequest = extra as RequestState
                val secondRequest = firstState as RequestState
                val recommendations = secondState as RecommendationSource
                val recommendedProducts = ScreenContentRenderer(token, firstRequest, secondRequest, recommendations)
                scope.item(
                    content = composableLambdaInstance(-1222114627, true, recommendedProducts) as @Composable LazyItemScope.() -> Unit
                )
            }
        }
    }
}
