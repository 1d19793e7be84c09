package app.model

/** A design page's answer (the my page's lazy content and the renderer's kind 13): the page and its section. */
data class PageContent(val page: Page) {
    data class Page(val section: Any?)
}
