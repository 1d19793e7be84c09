package schema

import com.apollographql.apollo.api.UnionType

/** The Storefront API's Merchandise union (ProductVariant). */
object MerchandiseType {
    val type: UnionType = UnionType("Merchandise", ProductVariantType.type)
}
