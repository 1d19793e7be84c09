package app.model

// The my page's customer actions as app.membership.ui's chip grid reads them: each action (Node) is a chip.

/** The customer actions of the my page's list (ChipGridContent, ChipRowContent kind 0). */
typealias ChipGroup = MyPageMobileApp.CustomerActions

/** The customer actions of the product list's copy of that list (ChipRowContent's other kind). */
typealias ProductChipGroup = MyPageMobileApp.CustomerActions

/** The chips: the actions, in the platform's order. */
val MyPageMobileApp.CustomerActions.chips: List<Node> get() = nodes
