package app.mypage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A lazy list's or grid's item content in compiled form (the block of H0.e_2: the item scope, the composer, `$changed`),
 * whose body is [Content]: the rows and items that app.mypage.ContentLambda puts in its lists and grid.
 */
abstract class CompiledItemContent : Function3<Any?, Composer, Int, Unit> {
    @Composable
    abstract fun Content()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content() }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
