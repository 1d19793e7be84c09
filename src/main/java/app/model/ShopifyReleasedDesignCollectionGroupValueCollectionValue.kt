/*
 * A released-design collection group value acting as ReleasedNode, CollectionGroupValue and
 * HasCollection. The HasCollection role comes through collection, which uses the ShopifyCollection
 * alias of ShopifyIdentity and may be null.
 */
package app.model

import app.fragment.CollectionGroupValue
import app.fragment.HasCollection
import app.util.ValueEscaper
import app.model.ShopifyIdentity as ShopifyCollection

data class ShopifyReleasedDesignCollectionGroupValueCollectionValue(
    val __typename: String,
    val id: String,
    override val collection: ShopifyCollection?
) : ReleasedNode, CollectionGroupValue, HasCollection {
    override fun toString(): String =
        "ShopifyReleasedDesignCollectionGroupValueCollectionValue(__typename=$__typename" +
            ", id=${ValueEscaper.format(id)}, collection=$collection)"
}
