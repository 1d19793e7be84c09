// Stands for R8's outlines of Compose's Composer group calls in the compiled-form screens: end the open group (endNode
// if node, else endReplaceGroup), start the next replace group(s), and read the slot (or a state) in it.
package composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.endGroup

object GroupSteps {
    @JvmStatic
    fun rememberedAfterGroups(first: Int, second: Int, composer: Composer, node: Boolean): Any? {
        composer.endGroup(node)
        composer.startReplaceGroup(first)
        composer.startReplaceGroup(second)
        return composer.rememberedValue()
    }

    @JvmStatic
    fun rememberedAfterGroup(key: Int, composer: Composer, node: Boolean): Any? {
        composer.endGroup(node)
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    @JvmStatic
    fun stateAfterGroup(composer: Composer, node: Boolean, key: Int, state: MutableState<*>): Any? {
        composer.endGroup(node)
        composer.startReplaceGroup(key)
        return state.value
    }

    // The same steps under ComposeScreenLambda's names, and the end of an exhaustive when (errors.ComposeErrors).
    @JvmStatic
    fun restartGroup(key: Int, composer: Composer, node: Boolean): Any? = rememberedAfterGroup(key, composer, node)

    @JvmStatic
    fun restartNestedGroups(first: Int, second: Int, composer: Composer, node: Boolean): Any? =
        rememberedAfterGroups(first, second, composer, node)

    @JvmStatic
    fun noBranchMatched(key: Int, composer: Composer, node: Boolean): Throwable = errors.ComposeErrors.unexpected(key, composer, node)

    // The same steps under ReceiptScreenLambda's names.
    @JvmStatic
    fun restartGroupAndRemember(first: Int, second: Int, composer: Composer, node: Boolean): Any? =
        rememberedAfterGroups(first, second, composer, node)

    @JvmStatic
    fun startGroupAndRemember(key: Int, composer: Composer, node: Boolean): Any? = rememberedAfterGroup(key, composer, node)

    @JvmStatic
    fun endGroupWithError(key: Int, composer: Composer, node: Boolean): Throwable = noBranchMatched(key, composer, node)

    // The steps under DatePickerComposables' names: a composable that returns a value opens its own group and its
    // first remember group (enterGroups), then moves on group by group (nextGroup).
    @JvmStatic
    fun enterGroups(functionKey: Int, groupKey: Int, composer: Composer): Any? {
        composer.startReplaceGroup(functionKey)
        return startGroupAndRemember(groupKey, composer)
    }

    private fun startGroupAndRemember(key: Int, composer: Composer): Any? {
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    @JvmStatic
    fun nextGroup(key: Int, composer: Composer, node: Boolean): Any? = rememberedAfterGroup(key, composer, node)
}
