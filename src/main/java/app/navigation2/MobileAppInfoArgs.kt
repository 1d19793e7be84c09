package app.navigation2

import kotlinx.serialization.Serializable

/** The customer's rank page (job 21); it takes no arguments. */
@Serializable
class MobileAppInfoArgs
