package app.ui6

/** The loading spinner (app.component.LoadingIndicator) under the name app.ui3.ContentLambda kind 6 calls. */
typealias LoadingIndicatorKt = app.component.LoadingIndicator
