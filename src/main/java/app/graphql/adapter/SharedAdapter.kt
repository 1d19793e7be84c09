package app.graphql.adapter

/** The holder of the block adapter that NodesAdapter5 names: BLOCK reads a resource page block, a level that no file describes further ({ id }). */
object SharedAdapter {
    val BLOCK = IdAdapter
}
