package app.ui.content

/** ContentRenderer's image placeholder: app.ui3.ImageDefaults.imagePlaceholder. */
typealias ContentLambdas = app.ui3.ImageDefaults
