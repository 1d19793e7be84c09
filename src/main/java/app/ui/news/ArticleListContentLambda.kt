/*
 * Adds an article's two rows to a lazy list when invoked with a LazyListScope: the title in the
 * large title style, then the body with horizontal padding only, so the body sits directly under
 * the title.
 */
package app.ui.news

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.data.content.Article

/** A lazy list's content for an article (app.ui.product.PageStateRenderer's last kind, [kind] 1): its title, then its text. */
class ArticleListContentLambda(private val kind: Int, private val article: Article, private val handler: ActionHandler) :
    (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        // Any kind other than 1 throws IllegalArgumentException before any row is added.
        require(kind == 1) { "ArticleListContentLambda kind $kind" }
        with(scope as LazyListScope) {
            item { Text(article.title, Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge) }
            item { Text(article.body, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodyMedium) }
        }
    }
}
