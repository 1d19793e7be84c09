/*
 * Sends cart updates through NetworkClient and turns each outcome into a Kotlin Result.
 * loadPointsResult stores the used point count as one cart attribute in a single mutation.
 * loadDiscountCode first queries a page of discount codes, then applies the returned code to the
 * cart in a second mutation. Each request checks the transport error first and the user errors
 * inside the payload second, returning a failure on the first one found.
 */
package app.cart.ui

import app.graphql.fragment.CustomerInfo
import discount.DiscountCodeData
import discount.DiscountCodeNode
import discount.QueryRequest
import app.errors.AuthError
import app.action.ActionHandler
import mutation.AttributesUpdateCart
import mutation.Cart
import mutation.CartAttributesUpdateMutation
import mutation.CartAttributesUpdatePayload
import app.storefront3.CartDiscountCodesUpdateMutation
import mutation.DiscountCodesUpdateData
import queries.DiscountCodesQuery
import app.graphql.type.CountryCode
import schema.KeyValueInput
import app.graphql.type.LanguageCode
import app.ui5.ErrorMapper
import app.ui5.NetworkClient

suspend fun ActionHandler.loadPointsResult(
    cartReference: String,
    countryCode: CountryCode,
    language: LanguageCode,
    usedPoint: Int,
): Result<AttributesUpdateCart?> {
    // The count is sent as a string attribute, so 150 points become the value "150".
    val attrUpdateMutation = CartAttributesUpdateMutation(
        countryCode = countryCode,
        languageCode = language,
        cartId = cartReference,
        attrib = listOf(KeyValueInput(key = "sq_points_applied", value = usedPoint.toString())),
    )

    val (data, error) = NetworkClient.execute(mutationDispatchers, attrUpdateMutation)
    var gatheredError = error
    val payload = data as CartAttributesUpdatePayload?

    if (gatheredError == null) {
        // User errors are checked only when the request itself succeeded; entries that are not
        // CustomerInfo become null in the list given to ErrorMapper.
        gatheredError = ErrorMapper.fromErrors(payload?.cartAttributesUpdate?.userErrors?.map { it as? CustomerInfo })
    }
    if (gatheredError != null) {
        return Result.failure(gatheredError)
    }
    // Success can still carry null when the payload or its cart is absent.
    return Result.success(payload?.cartAttributesUpdate?.cart)
}

suspend fun ActionHandler.loadDiscountCode(
    cartReference: String,
    countryCode: CountryCode,
    language: LanguageCode,
    nodesCount: Int,
    pageNumber: Int,
): Result<Cart?> {

    var codeNode: DiscountCodeNode
    // pageNumber is passed to skip unchanged, not multiplied by nodesCount.
    val (forSaleData, forSaleError) = NetworkClient.execute(
        queryDispatchers,
        QueryRequest(DiscountCodesQuery(first = nodesCount, skip = pageNumber)))

    forSaleError?.let {
        return Result.failure(it)
    }
    // If the payload, its connection or its node is missing, an AuthError is returned and no
    // mutation is sent.
    val forSalePayload = forSaleData as DiscountCodeData?

    codeNode = forSalePayload?.discountCodes?.connection?.node
        ?: return Result.failure(AuthError("", "Discount code is null"))

    val codeValue = codeNode.code
    val mutation = CartDiscountCodesUpdateMutation(countryCode = countryCode, languageCode = language, cartId = cartReference, discountCode = codeValue)
    val (updateData, updateError) = NetworkClient.execute(mutationDispatchers, mutation)
    var finalError = updateError
    val finalPayload = updateData as DiscountCodesUpdateData?

    if (finalError == null) {
        finalError = ErrorMapper.fromErrors(finalPayload?.cartDiscountCodesUpdate?.userErrors?.map { it as? CustomerInfo })
    }
    if (finalError != null) {
        return Result.failure(finalError)
    } else {
        return Result.success(finalPayload?.cartDiscountCodesUpdate?.cart)
    }
}
