package tabs

/** A tab of ScreenLambda's tab row (kind 10): its name. */
typealias TabItem = String
