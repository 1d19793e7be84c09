package app.ui.list

/** A page's content source: the state it draws and the kind of content (ActionButton's `source`, MyPageLazyContent's kind 2). */
class ContentSource(val state: Any?, val kind: Int)
