package app.scroll

/** The scope that a media pager's thumbnails scroll the pager in (app.ui.screens.ScreenContentBuilder hands its te.c_2). */
typealias PageScroller = kotlinx.coroutines.CoroutineScope
