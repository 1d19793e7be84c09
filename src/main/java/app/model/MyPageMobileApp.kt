package app.model

/**
 * The mobileApp level of GarrerexMyPageQuery (MyPageMobileAppAdapter): the customer's points and rank (none for a
 * guest), the shop's add-ons and the menu's customer actions.
 */
data class MyPageMobileApp(val id: String, val customer: PointSummary?, val addon: Addon?, val myPageCustomerActions: CustomerActions) {
    /** The menu's customer actions (NodesAdapter6: `nodes`, each read by ActionItemAdapter). */
    data class CustomerActions(val nodes: List<Node>)
}
