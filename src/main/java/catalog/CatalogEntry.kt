package catalog

/** One entry of a catalog grid (app.mypage.ContentLambda kind 4: a cell, handed to its tap). */
class CatalogEntry(val title: String)
