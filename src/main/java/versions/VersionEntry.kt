package versions

/** A library's name and version, as the app registers it with Firebase's components (its platform-info user agent). */
data class VersionEntry(val libraryName: String, val version: String)
