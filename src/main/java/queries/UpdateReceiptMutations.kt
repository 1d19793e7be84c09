package queries

import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.storefront3.CartNoteUpdateMutation
import app.storefront3.StorefrontCartReceiptUpdateMutation
import schema.AttributeInput
import schema.KeyValueInput

/** The receipt page's save: the cart's whole attribute list ([StorefrontCartReceiptUpdateMutation]). */
fun UpdateReceiptAttributesMutation(
    cartId: String, attributes: List<AttributeInput>, languageCode: LanguageCode, countryCode: CountryCode,
): StorefrontCartReceiptUpdateMutation =
    StorefrontCartReceiptUpdateMutation(cartId, attributes.map { KeyValueInput(it.key, it.value) }, countryCode, languageCode)

/** The receipt contact page's save: the cart's note ([CartNoteUpdateMutation]). */
fun UpdateReceiptContactMutation(
    languageCode: LanguageCode, countryCode: CountryCode, cartId: String, value: String,
): CartNoteUpdateMutation = CartNoteUpdateMutation(cartId, value, countryCode, languageCode)
