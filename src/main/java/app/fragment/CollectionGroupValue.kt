package app.fragment

/** A collection group's value as a fragment (ShopifyReleasedDesignCollectionGroupValueCollectionValue). */
interface CollectionGroupValue
