/*
 * Pairs an application ID with its mobileApp settings holder; toString labels the value
 * Application.
 */
package app.model

import kotlin.String
import kotlin.String as ObjectId

data class ApplicationWithMobileApp2(
    val id: ObjectId,
    val mobileApp: ProductSettingHolder
) {
    override fun toString(): String = "Application(id=$id, mobileApp=$mobileApp)"
}
