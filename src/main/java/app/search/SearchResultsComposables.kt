/*
 * Renders a search results screen for a navigation target, and provides two helpers that record
 * int or object arguments on an operation stack. The screen encodes the navigation's query
 * condition to JSON and reads a condition under "productQueryCondition" from the back-stack
 * entry's state handle. It decodes that condition and builds a product request from the query, the
 * condition's filters and the current country and language, which feeds remembered paging items.
 * Each argument helper marks its parameter in a bitmask, so setting the same parameter twice
 * raises a runtime error.
 */
@file:JvmName("SearchResultsComposables")
package app.search

import app.action.ActionHandler
import app.navigation2.SearchResult
import app.operations.OperationStack
import app.queries.ProductRequest
import app.runtime.runtimeError
import app.serialization.QueryJson
import app.ui.list.ProductQueryCondition
import app.ui5.NetworkClient
import com.apollographql.apollo.api.Optional.Absent as EmptyValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

context(ActionHandler)
@Composable
fun searchResultsContent(
    navigation: SearchResult,
) {
    // Marks the screen as opened on its first composition.
    val isScreenOpened = remember { mutableStateOf(false) }
    // The remembered state keeps this true across recompositions, so the flag flips only on the
    // first pass.
    if (!isScreenOpened.value) {
        isScreenOpened.value = true
    }

    val countryCode = countryProvider.current()
    val languageCode = languageProvider.current()
    val encodedNavigationCondition =
        QueryJson.instance.encode(ProductQueryCondition.serializer(), navigation.productQueryCondition)
    val backStackEntry =
           navigator.backStackEntry()
    val conditionStateFlow = backStackEntry?.stateHandle()?.b<String>(
            encodedNavigationCondition,
            "productQueryCondition",
        )
    // Without a back-stack state flow, a remembered state holding the navigation's own encoded
    // condition is used instead.
    val conditionState = conditionStateFlow?.collectAsState()
        ?: remember { mutableStateOf(encodedNavigationCondition) }
    val encodedCondition = conditionState.value
    // The condition is decoded on every recomposition, so a changed stored condition changes the
    // request filters.
    val condition: ProductQueryCondition = QueryJson.instance.decode(ProductQueryCondition.serializer(), encodedCondition)
    val product: ProductRequest = ProductRequest("-Garrerex:DisableFromSearchResults ${navigation.query}", 20, EmptyValue, condition.toRequestFilters(), countryCode, languageCode)
    val pagingItems = NetworkClient.rememberProducts(
        dataSource,
        product,
    )


    ScaffoldHelper(
        topBarContent = {
            topBarContent()
        },
        bottomBarContent = {
            bottomBarContent()
        },
    ) { innerPadding ->
       contentBody(pagingItems, product, innerPadding)
    }
}

fun setIntArgument(stack: OperationStack, parameter: Int, value: Int) {
    // Each parameter index owns one bit. For example, parameter 3 gives mask 8.
    val mask = 1 shl parameter
    val pushedMask = stack.pushedIntMask
    if (pushedMask and mask != 0) {
        runtimeError("Already pushed argument " + stack.currentOperation().intParamName(parameter))
    }
    stack.pushedIntMask = mask or pushedMask
    // The current operation's ints fill the last slots of intArgs. For example, with size 10, 3
    // ints and parameter 1, the value goes to index 8.
    stack.intArgs[stack.intArgsSize - stack.currentOperation().ints + parameter] = value
}

fun setObjectArgument(stack: OperationStack, parameter: Int, value: Any?) {
    val mask = 1 shl parameter
    val pushedMask = stack.pushedObjectMask
    if (pushedMask and mask != 0) {
        runtimeError("Already pushed argument " + stack.currentOperation().objectParamName(parameter))
    }
    stack.pushedObjectMask = mask or pushedMask
    // This uses the same layout as the int case, with the operation's objects counted back from
    // the end of objectArgs.
    stack.objectArgs[stack.objectArgsSize - stack.currentOperation().objects + parameter] = value
}

/**
 * Volatile, so a handler assigned on one thread is visible to other threads that read it.
 */
@Volatile
var crashlyticsHandler: CrashHandler? = null
