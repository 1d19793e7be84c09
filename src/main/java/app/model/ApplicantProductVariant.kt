/*
 * Pairs an ID with a product variant's productVariantShopifyAPIID; toString labels the value
 * Applicant, not the class name.
 */
package app.model

import kotlin.String
import kotlin.String as ObjectId

data class ApplicantProductVariant(
    val id: ObjectId,
    val productVariantShopifyAPIID: String
) {
    override fun toString(): String =
        "Applicant(id=$id, productVariantShopifyAPIID=$productVariantShopifyAPIID)"
}
