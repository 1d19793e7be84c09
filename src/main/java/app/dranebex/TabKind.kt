package app.dranebex

/** The staff coordinates page's two tabs (ScreenContentLambda kind 18 titles them). */
enum class TabKind { COORDINATE, STAFF }
