/*
 * Pairs a mobile app ID with its design, which is typed as CollectionGroup and imported under the
 * name Price.
 */
package app.model

import kotlin.String
import kotlin.String as ObjectId
import app.model.CollectionGroup as Price

data class MobileAppDesign(
    val id: ObjectId,
    val design: Price
) {
    override fun toString(): String = "MobileApp(id=$id, design=$design)"
}
