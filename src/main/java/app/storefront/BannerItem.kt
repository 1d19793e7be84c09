package app.storefront

/** A banner page of the design's pager (ContentRenderer kind 0): app.storefront3.AccountInfo, the collection that its tap opens (ActionDispatcher kind 7). */
typealias BannerItem = app.storefront3.AccountInfo
