package app.model

/** A value of a released design's collection group (ShopifyReleasedDesignCollectionGroupValueCollectionValue). */
interface ReleasedNode
