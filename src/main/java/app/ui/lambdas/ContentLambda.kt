package app.ui.lambdas

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.model.ActionState as DesignPageAdapter
import app.model.ProfileData
import app.strings.CartStrings
import app.ui.detail.DetailSelection

/**
 * Contents of app.ui.screens.ScreenContentRenderer: kind 0 the points row's action where the shop keeps the points (the
 * customer's points, then Use); kind 19 a detail's body (the detail state's value, for the selected item).
 */
@Suppress("UNCHECKED_CAST")
class ContentLambda private constructor(private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?) :
    Function2<Any?, Any?, Any?> {
    constructor(profile: ProfileData, itemScope: Any?, design: DesignPageAdapter) : this(0, profile, itemScope, design)
    constructor(kind: Int, detailState: MutableState<*>, selection: DetailSelection) : this(kind, detailState, selection, null)

    /** Compiled form (composer, changed), as the renderer hands it to a composable lambda. */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { Content() }
        (content as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }

    @Composable
    private fun Content() {
        when (kind) {
            0 -> {
                val points = (first as ProfileData).profile
                Text(CartStrings.CartPagePointBalance.toString().format(points ?: 0))
            }
            else -> {
                val selection = second as DetailSelection
                if (selection.selectedId != null) Text((first as MutableState<*>).value?.toString() ?: "")
            }
        }
    }
}
