package app.graphql.adapter

/** The holder of the media content adapter that MediaAdapter names: a level that no file describes further ({ id }). */
object ContentAdapters {
    val mediaContent = IdAdapter
}
