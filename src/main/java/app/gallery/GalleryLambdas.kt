package app.gallery

/** The media pager's placeholders and overlays: app.ui3.ImageDefaults (imagePlaceholder, videoOverlay). */
typealias GalleryLambdas = app.ui3.ImageDefaults
