package app.storefront

/** A category bar's pages (ComposeScreenLambda kind 3): their titles; a bar of one page shows no tab row. */
class PageTabs(val pages: List<String>)
