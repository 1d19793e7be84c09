package app.fragment

import app.storefront3.SelectedOption

/** A collection's title and its Japanese and English meta titles (metafields { id value }, null when unset). */
interface CollectionFragment {
    val title: String
    val metaTitleJP: SelectedOption?
    val metaTitleEN: SelectedOption?
}
