package app.model

/** The data that PointAdapter reads and writes (the design's point settings). */
data class ActionSettings(
    val id: String,
    val pointUnitName: String,
    val pointUnitAbbreviation: String,
    val pointSystemProviderKind: String,
) {
    /** The point unit's name, as the use-points and point-log titles show it (app.cart.PointPageTitleContent). */
    @JvmField val amount: String = pointUnitName

    /** The point unit's abbreviation, as the use-points page's applied line (app.cart.CartSummaryContent kind 0) shows it after the points. */
    @JvmField val available: String = pointUnitAbbreviation

    /** The point's name and unit as the my page's point rows read them (MyPageComposeLambda 21 and 22: `program.point`). */
    val name: String get() = pointUnitName
    val unit: String get() = pointUnitAbbreviation

    /** What the program counts: the design's point settings are points (its document selects no stamps). */
    val kind: PointKind get() = PointKind.POINT
}
