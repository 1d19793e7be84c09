package app.model

/** A list that is still loading: [placeholderCount] placeholder cards stand in for its products. */
data class LoadingState(val placeholderCount: Int)
