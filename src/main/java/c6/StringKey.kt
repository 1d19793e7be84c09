package c6

/** The app's display texts (app.strings.CartStrings) under the name app.ui3.ContentLambda reads; toString gives the text. */
typealias StringKey = app.strings.CartStrings
