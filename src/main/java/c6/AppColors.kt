package c6

/** The app's colours as packed values (app.resources.AppColors) under the name app.ui3.ContentLambda reads. */
typealias AppColors = app.resources.AppColors
