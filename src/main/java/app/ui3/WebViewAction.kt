package app.ui3

/** What the navigator asks its WebView to do: the app only ever asks it to load a URL. */
typealias WebViewAction = LoadUrl
