package app.path

/** A path of named segments, from the root; [child] is one segment deeper. */
data class PathNode(val segments: List<String> = emptyList()) {
    fun child(segment: String): PathNode = PathNode(segments + segment)
}

/** Makes a path segment from a name. */
object PathSegmentFactory {
    fun of(name: String): String = name
}
