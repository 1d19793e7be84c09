package app.model

/** A page's answer as its header row reads it (ScreenContentLambda kind 4): the page's layout, whose header may carry a [Banner]. */
data class PageData(val page: Page) {
    data class Page(val layout: Layout)
    data class Layout(val header: Header)
    data class Header(val banner: Banner?)
}
