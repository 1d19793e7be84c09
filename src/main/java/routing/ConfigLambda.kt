package routing

import androidx.navigation.PopUpToBuilder

/**
 * A navigation options block by kind. Kind 19 is a footer tab switch's popUpTo block (app.ui.screens.ScreenContentBuilder
 * kind 19): the tabs popped off keep their state, `{ saveState = true }`.
 */
class ConfigLambda(val kind: Int) : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        when (kind) {
            else -> builder.saveState = true
        }
    }
}
