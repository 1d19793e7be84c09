package items

// What ScreenLambda's rows and bars are handed: an action row's actions (their labels), a top bar's title, a list row's text.
typealias ActionsModel = List<String>
typealias Header = String
typealias ListItem = String
