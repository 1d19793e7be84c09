package app.navigation2

import kotlinx.serialization.Serializable

/** A vendor's (brand's) products page: the vendor's name as the products name it. */
@Serializable
data class VendorArgs(val id: String)
