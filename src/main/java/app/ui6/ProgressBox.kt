/*
 * Draws a circular progress indicator centred inside a column. Defaults are resolved first: bit 0
 * of defaults replaces the modifier with the empty modifier, and bit 1 takes the colour from the
 * theme's primary colour. The function then creates or reuses a layout node and updates its
 * measure policy, locals, key hash and modifier before composing the indicator as its content. The
 * restart block stores the resolved modifier and colour so a later restart reuses them.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui6

import androidx.compose.foundation.layout.c_2
import app.AppTheme
import app.colors
import columns.Arrangements
import columns.ColumnPolicies
import compose.ComposeHelpers
import graphics.ColorDefaults
import layout.NodeSetters
import modifier.Alignments
import modifier.EmptyUiModifier
import modifier.ModifierMaterializer
import modifier.UiModifier
import pages.ThemeLocals
import progress.ProgressRestart
import runtime.ComposeOps
import runtime.UiComposer
import runtime.block
import runtime.currentLocalMap
import runtime.endGroup
import runtime.isDefaultsInvalid
import runtime.isSkipping
import widgets.ProgressIndicators

fun ProgressBox(
    modifier: UiModifier?,
    color: Long,
    composer: UiComposer,
    changed: Int,
    defaults: Int,
) {
    var indicatorColor = color
    composer.startRestartGroup(1251679437)
    val modifierDefaulted = defaults and 1
    val dirty: Int
    var currentModifier: UiModifier?
    if (modifierDefaulted != 0) {
        // A defaulted modifier needs no comparison, because its value is fixed below. Or-ing in 6
        // marks it as already settled.
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 6) == 0) {
        currentModifier = modifier
        dirty = changed or (if (composer.changed(modifier)) 4 else 2)
    } else {
        currentModifier = modifier
        dirty = changed
    }
    // Skips the body when nothing relevant changed.
    if (((if ((changed and 0x30) == 0) dirty or 0x10 else dirty) and 0x13) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        // When bit 0 of changed is set and the composer still holds valid defaults, the defaults
        // block is skipped and the passed values stay as they are.
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
        } else {
            currentModifier = if (modifierDefaulted != 0) EmptyUiModifier.instance else currentModifier
            val palette = ColorDefaults.palette
            // A defaulted color (bit 1 of defaults) is taken from the current theme.
            if ((defaults and 2) != 0) indicatorColor = ColorValues.pack((composer.consume(ThemeLocals.theme) as AppTheme).colors.primary.value)
        }
        composer.endDefaults()
        // A null modifier passed with bit 0 of defaults clear fails on this non-null assertion.
        val fillModifier = currentModifier!!.then(c_2.c)
        // The column centres its children vertically and horizontally.
        val measurePolicy = ColumnPolicies.columnPolicy(Arrangements.center, Alignments.centerHorizontally, composer, 54)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(fillModifier, composer)
        val factory = NodeSetters.factory
        composer.startReusableNode()
        // A new node is created only while inserting; on recomposition the existing node is reused
        // and only updated.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeOps.updateNode(measurePolicy, NodeSetters.setMeasurePolicy, composer)
        ComposeOps.updateNode(localMap, NodeSetters.setLocalMap, composer)
        val setKeyHash = NodeSetters.setKeyHash
        // The key hash is written when the node is new or when it differs from the remembered
        // value, so an unchanged hash does no work.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeOps.updateNode(materialized, NodeSetters.setModifier, composer)
        ProgressIndicators.circular(null, indicatorColor, 0.0f, 0L, 0, composer, 0, 29)
        // Passing true closes the group opened by startReusableNode for this node.
        composer.endGroup(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Because currentModifier and indicatorColor already hold resolved values, a restart with
        // the same defaults bits resolves them again.
        scope.block = ProgressRestart(currentModifier, indicatorColor, changed, defaults)
    }
}
