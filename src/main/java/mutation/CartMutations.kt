package mutation

import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.storefront3.StorefrontCartReceiptUpdateMutation
import schema.KeyValueInput

/** The cart's attributes update (the Storefront's cartAttributesUpdate): [StorefrontCartReceiptUpdateMutation] with [attrib]. */
fun CartAttributesUpdateMutation(
    countryCode: CountryCode, languageCode: LanguageCode, cartId: String, attrib: List<KeyValueInput>,
): StorefrontCartReceiptUpdateMutation = StorefrontCartReceiptUpdateMutation(cartId, attrib, countryCode, languageCode)

/** Its answer: the `cartAttributesUpdate` payload. */
typealias CartAttributesUpdatePayload = app.storefront3.CartAttributesUpdateData

/** The cart that an attributes update answers. */
typealias AttributesUpdateCart = app.storefront3.Cart3

/** The answer of app.storefront3.CartDiscountCodesUpdateMutation: the `cartDiscountCodesUpdate` payload. */
typealias DiscountCodesUpdateData = app.storefront3.CartDiscountCodesUpdateMutation.Data

/** The cart that a discount codes update answers. */
typealias Cart = app.storefront3.CartV2
