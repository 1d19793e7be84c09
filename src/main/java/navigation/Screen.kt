package navigation

/** The staff-coordinate screens that app.dranebex.screen.ScreenDestination maps ids to. */
enum class Screen { SNAP_PLAY, SNAP_PLAY_DETAIL, STAFF_DETAIL, STAFF_LIST, Label }
