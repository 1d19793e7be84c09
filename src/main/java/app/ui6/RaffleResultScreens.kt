/*
 * Shows the raffle result page by logging a page view once and loading the result for the id in
 * the page args. It then reads a checkout token from the loaded session and combines it with the
 * current country and language settings to query the storefront client. Both request states, the
 * token, a coroutine scope and a shared error-text state go into the Scaffold's content. A helper
 * reads the first type argument of a TypeArgument.
 */
@file:JvmName("RaffleResultScreens")
package app.ui6

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.analytics.events.PageId
import app.analytics.events.trackPageView
import app.ui.ClientPluginConfigurator as ResultCallbacks
import app.checkout.ui.CloseButtonLambda
import app.action.ActionHandler
import app.model.CheckoutSession
import app.model.ResultRequest
import app.model.ResultTextPayload
import app.navigation2.ResultPageArgs
import app.reflect.TypeArgument
import app.storefront2.ShopifyApiId
import app.storefront3.ResultQuery
import app.ui.list.ContentLambda
import app.ui5.NetworkClient.query as rememberRequestState
import kotlin.reflect.KClass

@Composable
fun ResultPage(actionHandler: ActionHandler, resultPageArgs: ResultPageArgs) {
    var didLogView by remember { mutableStateOf(false) }
    if (!didLogView) {
        // The page view is only marked once per composition
        trackPageView(PageId.PRODUCT_RAFFLE_RESULT_ONLINE_WINNER_PAGE)
        didLogView = true
    }
    val context = LocalContext.current
    val resultResponse = rememberRequestState(
        actionHandler.apiClient,
        ResultRequest(resultPageArgs.id),
        false,
        remember { ResultCallbacks(13) },
    )

    // If data is null, or the result is not a ResultTextPayload, polarisToken is null.
    val checkoutSession = resultResponse.data as CheckoutSession?
    val polarisToken = (checkoutSession?.result as? ResultTextPayload)
        ?.details?.polarisToken
    val storeDomain = actionHandler.countrySettings.current()
    val storeLocale = actionHandler.languageSettings.current()
    val coroutineScope = rememberCoroutineScope()
    // A blank but non-null token, such as three spaces, sets tokenMissing to true but is still
    // wrapped in ShopifyApiId. Only a null token falls back to ShopifyApiId.EMPTY.
    val tokenMissing = polarisToken.isNullOrBlank()
    val checkoutToken = if (polarisToken != null) ShopifyApiId(polarisToken) else ShopifyApiId.EMPTY

    val storeQuery = ResultQuery(
        shopifyToken = checkoutToken,
        country = storeDomain,
        locale = storeLocale,
    )

    // The third argument is tokenMissing, so this storefront request is flagged whenever the token
    // is null or blank, unlike the result request above, which always passes false.
    val queryResponse = rememberRequestState(
        actionHandler.storefrontClient,
        storeQuery,
        tokenMissing,
    )

    // This state is handed to ContentLambda as a MutableState; an empty string means there is no
    // error to show.
    val resultText = remember { mutableStateOf("") }

    // This check runs before the Scaffold, so when the text is non-empty, the error content and
    // the Scaffold are both composed in the same pass.
    if (resultText.value.isNotEmpty()) {
        ErrorContent(actionHandler, Exception(resultText.value))
    }

    Scaffold(
        topBar = CloseButtonLambda(actionHandler, 26),
        bottomBar = CloseButtonLambda(actionHandler, 27),
        content = ContentLambda(
            resultResponse,
            queryResponse,
            context,
            actionHandler,
            polarisToken,
            coroutineScope,
            resultText,
        ),
    )
}

// Builds the type argument for the first type parameter of the given type
fun typeArgumentOf(t: TypeArgument): TypeArgument {
    // For a type such as List<String>, this gives String's KClass together with the String type.
    // It throws if t has no type, if the type has no arguments, if the first argument has no type,
    // or if that argument's classifier is not a KClass.
    val type = t.type!!
    val argumentType = type.arguments[0].type!!
    val classifier = argumentType.classifier as KClass<*>
    return TypeArgument(classifier, argumentType)
}
