// Stands for two library classes merged into one: material-icons-core's CheckKt (androidx.compose.material.icons.filled.CheckKt): b() = Icons.Filled.Check; and navigation-compose's NavGraphBuilderKt (androidx.navigation.compose.NavGraphBuilderKt): a(builder, route, content) = builder.composable(route) { content }.
package app.ui5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object i7_2 {
    @JvmStatic
    fun b(): ImageVector = Icons.Filled.Check

    /** composable(route, content = [content]): [content] is a compiled-form composable lambda over the scope and the entry. */
    @JvmStatic
    fun a(builder: NavGraphBuilder, route: String, content: ComposableLambda) =
        builder.composable(route) { entry -> content.invoke(this, entry, currentComposer, 0) }
}
