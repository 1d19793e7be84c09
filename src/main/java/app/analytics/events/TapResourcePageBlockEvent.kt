/*
 * Wraps a single analytics key string, printed as TapResourcePageBlock, with no base type.
 */
package app.analytics.events

data class TapResourcePageBlockEvent(
    val analyticsKey:String,
) {
    override fun toString(): String = "TapResourcePageBlock(analyticsKey=$analyticsKey)"
}
