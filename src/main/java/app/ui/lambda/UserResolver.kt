package app.ui.lambda

/** A list section as its sticky header reads it (ScreenContentLambda kind 5): the section's title. */
interface UserResolver {
    val title: String
}
