package app.model

/** The mobile app level that SegmentAdapter reads and writes: its id and its segment's customer interest condition. */
data class MobileAppInfo(
    val id: String,
    val segment: SegmentInterestHolder,
)
