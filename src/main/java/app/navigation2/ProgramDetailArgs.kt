package app.navigation2

import kotlinx.serialization.Serializable

/** The member program's detail page (ComposableDestinations case 15); the page takes no arguments. */
@Serializable
class ProgramDetailArgs
