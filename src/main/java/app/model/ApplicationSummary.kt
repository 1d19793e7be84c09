/*
 * Pairs an application id with the summary of its mobile app.
 */
package app.model

import kotlin.String
import kotlin.String as Id
import app.model.MobileAppSummary as ApplicationSummaryMobileApp

data class ApplicationSummary(
    val id: Id,
    val mobileApp: ApplicationSummaryMobileApp
) {
    /**
     * Prints with the prefix "Application(" rather than the class name, so logs show that prefix.
     */
    override fun toString(): String = "Application(id=$id, mobileApp=$mobileApp)"
}
