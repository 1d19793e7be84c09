package app.graphql.adapters2

/** A featured image as ProductAdapter6 names its adapter: ImageAdapter6 ({ id url }). */
typealias MediaInfoAdapter = ImageAdapter6
