package app.model

/** The mobileApp level of CustomerRankSettingsQuery (CustomerRefAdapter): the customer's rank settings, none for a guest. */
data class MobileAppData4(val id: String, val customer: CustomerRankSettings?)
