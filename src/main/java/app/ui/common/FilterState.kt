package app.ui.common

/** A list's filter button (app.ui.lambda.ScreenContentLambda kind 3): nothing chosen yet, or one option chosen. */
interface FilterState
