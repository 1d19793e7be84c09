/*
 * Pairs an application id with a LinkSource for its mobile app, and prints with the prefix
 * "Application(".
 */
package app.model

import kotlin.String
import kotlin.String as Id

data class ApplicationWithMobileApp(
    val id: Id,
    val mobileApp: LinkSource
) {
    override fun toString(): String = "Application(id=$id, mobileApp=$mobileApp)"
}
