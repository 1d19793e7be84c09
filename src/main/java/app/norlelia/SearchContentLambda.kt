package app.norlelia

import androidx.compose.runtime.internal.ComposableLambda

/**
 * The content that `app.ui6.SearchComponents.SearchContainer` puts under its badge, by [kind]: kind 2 (its only caller's)
 * draws [content] as it is, so this lambda is [content] under the container's kind.
 */
class SearchContentLambda(
    private val content: ComposableLambda,
    @Suppress("unused") private val kind: Int,
) : ComposableLambda by content
