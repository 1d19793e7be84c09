/*
 * Dialog composables plus a helper that throws a null-argument error. DialogWithOverlay emits a
 * Box node, guards it with a pointer-input scrim unless scrim is false, draws the overlay lambda
 * and then calls DialogBody. DialogBody reads the dialog's state and, only for a Loaded value,
 * wraps its content in a remembered DialogScope and hands it to DialogPanels.DialogPanel. Both
 * composables register restart blocks carrying their arguments, and the bit fields in changed are
 * remapped when one call forwards to the next.
 */
package app.ui6

import common.Conversions
import dialog.DialogPanels
import dialog.DialogRestarter
import dialog.DialogScope
import dialog.DialogState
import dialog.DialogValue
import dialog.OverlayRestarter
import dialog.ScrimHandler
import dialog.ScrimKey
import foundation.BoxPolicies
import helpers.KeyHashes
import input.PointerInput
import app.ui.lambdas.ComposableLambda
import node.NodeOps
import runtime.ComposeOps
import runtime.Composer
import runtime.ComposerConstants
import ui.Alignments
import ui.Modifier
import ui.ModifierMaterializer
import ui.ModifierRoot

object DialogBlocks {

  /**
   * Throws the error for a null argument passed to a @NotNull parameter; [index] selects the
   * parameter and method names put into the message.
   */
  @JvmStatic
  fun throwNullArgument(index: Int) {
    val args = arrayOfNulls<Any>(3)
    // For example, index 1 or 2 names companionObject, 3 names memberDescriptor and any other
    // value names propertyDescriptor. The method name is chosen separately, so 1 and 2 share a
    // parameter name but differ in method.
    if (index != 1 && index != 2) {
      if (index != 3) {
        args[0] = "propertyDescriptor"
      } else {
        args[0] = "memberDescriptor"
      }
    } else {
      args[0] = "companionObject"
    }
    args[1] = "kotlin/reflect/jvm/internal/impl/load/java/DescriptorsJvmAbiUtil"
    if (index != 1) {
      if (index != 2) {
        if (index != 3) {
          args[2] = "isPropertyWithBackingFieldInOuterClass"
        } else {
          args[2] = "hasJvmFieldAnnotation"
        }
      } else {
        args[2] = "isMappedIntrinsicCompanionObject"
      }
    } else {
      args[2] = "isClassCompanionObjectWithBackingFieldsInOuter"
    }
    // The three entries fill the %s placeholders in order: parameter, class path, method.
    val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
    // This always throws, so the function never returns normally.
    throw IllegalArgumentException(message)
  }

  /**
   * Renders the dialog panel for the loaded value of [dialog]. Nothing is drawn while the
   * dialog holds no loaded value.
   */
  @JvmStatic
  fun DialogBody(
    dialog: DialogState,
    onDismiss: () -> Unit,
    modifier: Modifier?,
    content: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
  ) {
    composer.startRestartGroup(645832757)
    val dirty0 = if ((changed and 6) == 0) {
      (if (composer.changed(dialog)) 4 else 2) or changed
    } else {
      changed
    }
    // 0x180 marks the modifier slot as settled, so the modifier never blocks skipping.
    var dirty = (if ((changed and 0x30) == 0) dirty0 or (if (composer.changedInstance(onDismiss)) 32 else 16) else dirty0) or 0x180
    if ((changed and 0xc00) == 0) {
      dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
    }
    // Skipping needs the same-bit of dialog, onDismiss, modifier and content (0x492 = 1170) with
    // force bit 0x1 clear.
    val appliedModifier: Modifier?
    if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
      composer.skipToGroupEnd()
      appliedModifier = modifier
    } else {
      val defaultModifier = ModifierRoot.INSTANCE
      // Reading state.value subscribes this scope, so a later switch to Loaded recomposes it.
      val value = dialog.state.value as DialogValue
      if (value !is DialogValue.Loaded) {
        // The restart group must be closed and a restart block installed before the early return;
        // otherwise the groups would be unbalanced and this scope could not rerun.
        val earlyScope = composer.endRestartGroup()
        if (earlyScope != null) {
          earlyScope.block = DialogRestarter(dialog, onDismiss, defaultModifier, content, changed, 0)
        }
        return
      }
      val valueChanged = composer.changed(value)
      var scope = composer.rememberedValue()
      // The scope is rebuilt only when the loaded value changes, and the converted content lives
      // in it between passes.
      if (valueChanged || scope === ComposerConstants.EMPTY) {
        scope = DialogScope(Conversions.convert(value.content))
        composer.updateRememberedValue(scope)
      }
      // dirty and 0x1ff0 forwards the onDismiss, modifier and content slots unchanged, because
      // DialogPanel takes them in the same positions.
      DialogPanels.DialogPanel(scope as DialogScope, onDismiss, defaultModifier, content, composer, dirty and 0x1ff0)
      appliedModifier = defaultModifier
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
      restartScope.block = DialogRestarter(dialog, onDismiss, appliedModifier, content, changed, 1)
    }
  }

  /**
   * Box that draws [overlay] and then the dialog body. With [scrim] (the default) the box
   * consumes pointer input so nothing behind the dialog can be touched.
   */
  @JvmStatic
  fun DialogWithOverlay(
    dialog: DialogState,
    onDismiss: () -> Unit,
    content: (Any?) -> Unit,
    modifier: Modifier?,
    scrim: Boolean,
    overlay: ComposableLambda,
    composer: Composer,
    changed: Int,
    defaults: Int,
  ) {
    var scrimEnabled = scrim
    composer.startRestartGroup(-84584070)
    var dirty = if ((changed and 6) == 0) {
      (if (composer.changed(dialog)) 4 else 2) or changed
    } else {
      changed
    }
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.changedInstance(onDismiss)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
      dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
    }
    // 0xc00 marks the modifier slot as settled.
    var flags = dirty or 0xc00
    // Bit 0x10 of defaults is scrim's default flag. When it is set, slot 0x6000 is marked settled
    // and scrim becomes true below.
    val scrimDefault = defaults and 0x10
    if (scrimDefault != 0) {
      flags = dirty or 0x6c00
    } else if ((changed and 0x6000) == 0) {
      flags = flags or (if (composer.changedBoolean(scrimEnabled)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
      flags = flags or (if (composer.changedInstance(overlay)) 131072 else 65536)
    }
    // 0x12493 == 74898 (0x12492) requires the same-bit for all six slots with the force bit clear.
    val appliedModifier: Modifier?
    if ((0x12493 and flags) == 74898 && composer.isSkipping()) {
      composer.skipToGroupEnd()
      appliedModifier = modifier
    } else {
      val defaultModifier = ModifierRoot.INSTANCE
      if (scrimDefault != 0) {
        scrimEnabled = true
      }
      // The pointer handler is keyed by the constant ScrimKey.INSTANCE, and without scrim the box
      // gets no pointer input here.
      val boxModifier = if (scrimEnabled) {
        PointerInput.pointerInput(defaultModifier, ScrimKey.INSTANCE, ScrimHandler(dialog, null))
      } else {
        defaultModifier
      }
      val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, true)
      val keyHash = composer.compositeKeyHash
      val localMap = composer.currentLocalMap()
      val materialized = ModifierMaterializer.materialize(boxModifier, composer)
      val factory = NodeOps.CONSTRUCTOR
      composer.startNode()
      if (composer.inserting) {
        composer.createNode(factory)
      } else {
        composer.useNode()
      }
      ComposeOps.update(measurePolicy, NodeOps.SET_MEASURE_POLICY, composer)
      ComposeOps.update(localMap, NodeOps.SET_LOCAL_MAP, composer)
      val setKeyHash = NodeOps.SET_KEY_HASH
      if (composer.inserting || composer.rememberedValue() != keyHash) {
        KeyHashes.setKeyHash(keyHash, composer, keyHash, setKeyHash)
      }
      ComposeOps.update(materialized, NodeOps.SET_MODIFIER, composer)
      // The overlay is emitted before the body, so the body is drawn above it inside the box.
      // (flags shr 15) and 0xe moves the overlay's slot into the lambda's first slot.
      overlay.invoke(composer, (flags shr 15) and 0xe)
      // (flags and 0x7e) keeps the dialog and onDismiss slots, and (flags shl 3) and 0x1c00 moves
      // content's 0x380 slot to 0x1c00, its position in DialogBody.
      DialogBody(dialog, onDismiss, null, content, composer, (flags and 0x7e) or ((flags shl 3) and 0x1c00))
      composer.endGroup(true)
      appliedModifier = defaultModifier
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
      // The block keeps scrimEnabled, which may have been defaulted to true, together with the
      // original defaults mask.
      restartScope.block = OverlayRestarter(dialog, onDismiss, content, appliedModifier, scrimEnabled, overlay, changed, defaults)
    }
  }
}
