package app.fragment

import app.model.ShopifyIdentity

/** A value that holds a collection { id shopifyAPIID }, null when it has none. */
interface HasCollection {
    val collection: ShopifyIdentity?
}
