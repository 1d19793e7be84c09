package app.navigation

/** The staff-coordinate tab's two scenes, each with its own kept navigation controller (StaffListScreens.sceneStates). */
enum class NodeAdapter2 { SNAP_PLAY, STAFF }
