package app.model

import kotlin.String
import kotlin.String as Id
import app.model.CustomerPayload as MobileApp

/**
 * Application id with its mobile app; mobileApp is never null.
 */
data class Application8(val id: Id, val mobileApp: MobileApp) {
    // String form uses the schema type name.
    override fun toString(): String = "Application(id=$id, mobileApp=$mobileApp)"
}
