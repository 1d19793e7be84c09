/*
 * Pairs an id with its mobileApp; only the id is escaped when printed.
 */
package app.model

import app.util.ValueEscaper

data class Application6(
    val id: String,
    val mobileApp: MobileApp
) {
    override fun toString(): String =
        "Application(id=${ValueEscaper.format(id)}, mobileApp=$mobileApp)"
}
