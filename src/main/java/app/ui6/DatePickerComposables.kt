/*
 * Composables for a date-picking flow. scrimEffect keeps a shown flag and the current date in
 * remembered state, draws DatePicker while the flag is set, and returns a PickerHandle with the
 * date and an opener. DatePicker builds dialog colors by laying AppTheme and AppColors values over
 * default colors cached on the ColorScheme, then shows the picker dialog with confirm, close and
 * content lambdas. pickerChrome emits a Box node that holds the initials text. Group starts and
 * ends must stay balanced and in order, and pickerChrome and DatePicker register a restart block
 * so the runtime can recompose either call on its own.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui6

import actions.CloseButtonContent
import actions.PickerConfirmContent
import actions.PickerDismissHandler
import adapters.DateSetter
import avatars.InitialsRestarter
import common.AppTheme
import M.d_2 as NodeKeyHashes
import app.ui.common.NodeSetup
import common.Saveables
import app.ui5.K5_2 as Savers
import v7.j5_2 as TextUnits
import factories.PickerStateFactory
import d0.r_2 as BoxPolicies
import foundation.RestoreLambda
import graphics.ColorValues
import graphics.Shapes
import composition.GroupSteps as Groups
import app.ui.lambdas.ComposableLambdas
import material.ColorScheme
import material.datePickerColorsCache
import material.setValue
import material.ColorSchemes
import material.Locales
import material.PickerColors
import material.PickerDefaults
import material.PickerDialogs
import material.PickerSaving
import material.PickerState
import material.TextFieldColorDefaults
import material.Texts
import node.NodeOps
import node.UiNode
import palette.AppColors
import pickerdialog.PickerDialogRestarter
import app.ui3.ContentLambda as PickerContent
import pickers.PickerHandle
import runtime.ComposeOps
import androidx.compose.runtime.Composer
import runtime.block
import runtime.changedInt
import runtime.compositeKeyHash
import runtime.currentLocalMap
import runtime.endGroup
import runtime.isSkipping
import runtime.RememberSentinel as ComposerConstants
import runtime.AnyMutableValue as MutableValue
import runtime.StatePolicies as RuntimeTokens
import text.FontWeight
import time.CalendarDate
import time.toEpochMillis
import toggles.StateSetter
import tokens.PickerTokens
import L0.b_2 as Alignments
import androidx.compose.ui.Modifier
import L0.a_2 as ModifierMaterializer
import ui.ModifierRoot

object DatePickerComposables {

  /**
   * Remembers whether the picker is shown and the selected date. While shown, the picker
   * dialog is drawn; the returned handle carries the current date and the action that opens
   * the picker.
   */
  @JvmStatic
  fun scrimEffect(date: CalendarDate?, composer: Composer): PickerHandle {
    // Enters two groups and yields the value remembered in the inner one. The inner group closes
    // right after the shown flag is settled, and the outer one closes just before returning.
    var shownState = Groups.enterGroups(-579698532, -1687077510, composer)
    val empty = ComposerConstants.EMPTY
    val policy = RuntimeTokens.STATE_POLICY
    // The first composition finds the EMPTY sentinel, so the shown flag starts false and is
    // remembered. Later passes reuse the same state object, which is why the open and close
    // setters below can be remembered without keys.
    if (shownState === empty) {
      shownState = ComposeOps.mutableStateOf(false, policy)
      composer.updateRememberedValue(shownState)
    }
    val shown = shownState as MutableValue
    composer.endGroup(false)
    // The picker state works in epoch milliseconds, and a null date stays null here.
    val selectedMillis = if (date != null) date.toEpochMillis() else null
    val yearRange = PickerDefaults.YEAR_RANGE
    val selectableDates = PickerDefaults.SELECTABLE_DATES
    val locale = Locales.currentLocale(composer)
    val inputs = arrayOfNulls<Any>(0)
    // The restore lambda receives the same selectable dates and locale that the factory gets, so
    // restoring has them at hand.
    val saver = Savers.create(PickerSaving.SAVE, RestoreLambda(23, selectableDates, locale))
    // The keys mirror the factory's arguments: selectedMillis fills two of them, then come the
    // year range, 0, the selectable dates and the locale.
    val invalid = composer.changed(selectedMillis) or composer.changed(selectedMillis) or
      composer.changedInstance(yearRange) or composer.changedInt(0) or
      composer.changed(selectableDates) or composer.changedInstance(locale)
    var factory = composer.rememberedValue()
    if (invalid || factory === empty) {
      factory = PickerStateFactory(selectedMillis, selectedMillis, yearRange, 0, selectableDates, locale)
      composer.updateRememberedValue(factory)
    }
    // With an empty inputs array, the factory is what rememberSaveable calls only when it has no
    // remembered or restored state. A rebuilt factory does not replace a state that already
    // exists.
    val datePickerState = Saveables.rememberSaveable(inputs, saver, null, factory as Function0<*>, composer, 0, 4) as PickerState
    // This is reapplied on every pass so that a restored or older state still uses the current
    // selectable dates.
    datePickerState.selectableDates.setValue(selectableDates)
    composer.startReplaceGroup(-1687070655)
    val dateChanged = composer.changed(date)
    var dateState = composer.rememberedValue()
    // The local date resets to the caller's date whenever that argument differs from the last
    // pass. A date stored through updateDate therefore lasts only until the caller passes a
    // different date.
    if (dateChanged || dateState === empty) {
      dateState = ComposeOps.mutableStateOf(date, policy)
      composer.updateRememberedValue(dateState)
    }
    val selected = dateState as MutableValue
    composer.endGroup(false)
    // The state is destructured into a value and a setter, and reading the value here makes this
    // scope recompose when a new date is stored.
    val currentDate = selected.component1() as CalendarDate?
    val updateDate = selected.component2()
    composer.startReplaceGroup(-1687067944)
    // Reading the flag subscribes this composition, so flipping it adds or removes the dialog.
    if (shown.value as Boolean) {
      composer.startReplaceGroup(-1687063346)
      var close = composer.rememberedValue()
      if (close === empty) {
        // This needs no key because shown is the same state object for this composition's
        // lifetime.
        close = StateSetter(shown, 17)
        composer.updateRememberedValue(close)
      }
      val closePicker = close as () -> Unit
      composer.endGroup(false)
      composer.startReplaceGroup(-1687061853)
      // The lambda is rebuilt only when updateDate differs, which keeps setDate stable for
      // DatePicker's change check.
      val setterChanged = composer.changed(updateDate)
      var apply = composer.rememberedValue()
      if (setterChanged || apply === empty) {
        apply = DateSetter(24, updateDate)
        composer.updateRememberedValue(apply)
      }
      val setDate = apply as (Any?) -> Unit
      composer.endGroup(false)
      // 384 is 0x180, the closePicker slot with both bits set, so DatePicker skips its
      // changedInstance check for that argument.
      DatePicker(datePickerState, currentDate, closePicker, setDate, null, composer, 384)
    }
    // The opener is built outside the shown branch, so the handle carries it whether or not the
    // dialog is up.
    var open = Groups.nextGroup(-1687057535, composer, false)
    if (open === empty) {
      open = StateSetter(shown, 18)
      composer.updateRememberedValue(open)
    }
    val openPicker = open as () -> Unit
    composer.endGroup(false)
    val handle = PickerHandle(currentDate, openPicker)
    // Closes the outer group entered at the start; returning before this would leave the groups
    // unbalanced.
    composer.endGroup(false)
    return handle
  }

  /**
   * Full-width padded box on the primary color that shows [initials] in large bold text.
   */
  @JvmStatic
  fun pickerChrome(initials: String, composer: Composer, changed: Int) {
    composer.startRestartGroup(-2121976498)
    // Bits 1-2 of changed describe initials. When the caller gave no verdict, the comparison
    // happens here: 4 means different and 2 means same.
    val dirty = if ((changed and 6) == 0) {
      (if (composer.changed(initials)) 4 else 2) or changed
    } else {
      changed
    }
    // The call skips when the initials slot is 2 (same) and force bit 0x1 is clear, reusing the
    // last output.
    if ((dirty and 3) == 2 && composer.isSkipping()) {
      composer.skipToGroupEnd()
    } else {
      val fullWidth = androidx.compose.foundation.layout.c_2.c(ModifierRoot.INSTANCE, 1.0f)
      val colorsLocal = ColorSchemes.LOCAL_COLOR_SCHEME
      val padded = androidx.compose.foundation.layout.a_2.m(
        androidx.compose.foundation.a_2.b(fullWidth, (composer.consume(colorsLocal) as ColorScheme).primary, Shapes.RECTANGLE),
        14f,
        0.0f,
        2,
      )
      val spacing = 5f
      val boxModifier = androidx.compose.foundation.layout.a_2.o(
        androidx.compose.foundation.layout.a_2.o(padded, 0.0f, 0.0f, 0.0f, spacing, 7),
        0.0f,
        spacing,
        0.0f,
        0.0f,
        13,
      )
      val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false)
      val keyHash = composer.compositeKeyHash
      val localMap = composer.currentLocalMap()
      val materialized = ModifierMaterializer.materialize(boxModifier, composer)
      val nodeOps = UiNode.COMPANION
      val factory = NodeOps.CONSTRUCTOR
      // A layout node is started, then created on first insertion or reused on recomposition. Its
      // policy, locals, key hash and modifier must be set after this and before its children.
      composer.startNode()
      if (composer.inserting) {
        composer.createNode(factory)
      } else {
        composer.useNode()
      }
      val setKeyHash = NodeSetup.setPolicyAndLocals(nodeOps, composer, measurePolicy, composer, localMap)
      // The key hash is written only on insertion or when it differs from the remembered one,
      // which avoids a node update on every pass.
      if (composer.inserting || composer.rememberedValue() != keyHash) {
        NodeKeyHashes.setKeyHash(keyHash, composer, keyHash, setKeyHash)
      }
      ComposeOps.update(materialized, NodeOps.SET_MODIFIER, composer)
      val fontSize = TextUnits.sp(20)
      val weight = FontWeight.BOLD
      // The text uses onPrimary from the same LOCAL_COLOR_SCHEME as the primary color above. Its
      // changed value forwards the initials bits (dirty and 0xe) and adds 0x30c00, which sets slot
      // 3 (fontSize, 0xc00) and slot 5 (weight, 0x30000) to both bits so Texts.text need not
      // compare them.
      Texts.text(
        initials, null, (composer.consume(colorsLocal) as ColorScheme).onPrimary, fontSize, null, weight, null, 0L,
        null, null, 0L, 0, false, 0, 0, null, null, composer, (dirty and 0xe) or 0x30c00, 0, 131026,
      )
      // Closes the node group opened by startNode.
      composer.endGroup(true)
    }
    // A null scope means nothing read in this pass can invalidate it, so no restart block is
    // needed.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
      // The block replays the call with the original initials and changed flags.
      restartScope.block = InitialsRestarter(initials, changed, 2)
    }
  }

  /**
   * Date picker dialog for [datePickerState]. Confirming hands the picked date to [setDate];
   * dismissing calls [closePicker].
   */
  @JvmStatic
  fun DatePicker(
    datePickerState: PickerState,
    date: CalendarDate?,
    closePicker: () -> Unit,
    setDate: (Any?) -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
  ) {
    composer.startRestartGroup(-1579196582)
    // Each argument owns three bits in changed: datePickerState 0xe, date 0x70, closePicker 0x380
    // and setDate 0x1c00. Any slot the caller left at zero is filled by a fresh comparison.
    var dirty = if ((changed and 6) == 0) {
      (if (composer.changed(datePickerState)) 4 else 2) or changed
    } else {
      changed
    }
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.changedInstance(date)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
      dirty = dirty or (if (composer.changedInstance(closePicker)) 256 else 128)
    }
    // 0x6000 marks the modifier slot as settled, so the modifier never counts as changed.
    val flags = (if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(setDate)) 2048 else 1024) else dirty) or 0x6000
    val appliedModifier: Modifier?
    if ((flags and 0x2493) == 9362 && composer.isSkipping()) {
      composer.skipToGroupEnd()
      appliedModifier = modifier
    } else {
      val defaultModifier = ModifierRoot.INSTANCE
      // AppTheme.colors() is read twice: the first read supplies the container color and the
      // second the selected-day content color.
      val themeColors = AppTheme.colors()
      val accent = AppColors.ACCENT
      val secondThemeColors = AppTheme.colors()
      val unset = ColorValues.NONE
      val scheme = composer.consume(ColorSchemes.LOCAL_COLOR_SCHEME) as ColorScheme
      // The cache lives on the ColorScheme instance, so a different scheme builds its own
      // defaults.
      var defaults = scheme.datePickerColorsCache
      composer.startReplaceGroup(-653681037)
      if (defaults == null) {
        // Default picker colors are built once per color scheme and cached on it.
        val container = ColorSchemes.fromToken(scheme, 38)
        val title = ColorSchemes.fromToken(scheme, PickerTokens.HEADER_SUPPORTING_TEXT)
        val headline = ColorSchemes.fromToken(scheme, PickerTokens.HEADER_HEADLINE)
        val weekday = ColorSchemes.fromToken(scheme, PickerTokens.WEEKDAYS_LABEL_TEXT)
        val subhead = ColorSchemes.fromToken(scheme, PickerTokens.MONTH_SUBHEAD)
        val yearToken = PickerTokens.YEAR_LABEL_TEXT
        val year = ColorSchemes.fromToken(scheme, yearToken)
        // Disabled variants reuse the enabled token at 0.38 alpha.
        val disabledYear = ColorValues.withAlpha(ColorSchemes.fromToken(scheme, yearToken), 0.38f)
        val todayToken = PickerTokens.TODAY_LABEL_TEXT
        val currentYear = ColorSchemes.fromToken(scheme, todayToken)
        val selectedYearToken = PickerTokens.SELECTED_YEAR_LABEL_TEXT
        val selectedYear = ColorSchemes.fromToken(scheme, selectedYearToken)
        val disabledSelectedYear = ColorValues.withAlpha(ColorSchemes.fromToken(scheme, selectedYearToken), 0.38f)
        val selectedYearContainerToken = PickerTokens.SELECTED_YEAR_CONTAINER
        val selectedYearContainer = ColorSchemes.fromToken(scheme, selectedYearContainerToken)
        val disabledSelectedYearContainer = ColorValues.withAlpha(ColorSchemes.fromToken(scheme, selectedYearContainerToken), 0.38f)
        val dayToken = PickerTokens.DAY_LABEL_TEXT
        val day = ColorSchemes.fromToken(scheme, dayToken)
        val disabledDay = ColorValues.withAlpha(ColorSchemes.fromToken(scheme, dayToken), 0.38f)
        val selectedDayToken = PickerTokens.SELECTED_DAY_LABEL_TEXT
        val selectedDay = ColorSchemes.fromToken(scheme, selectedDayToken)
        val disabledSelectedDay = ColorValues.withAlpha(ColorSchemes.fromToken(scheme, selectedDayToken), 0.38f)
        val selectedDayContainerToken = PickerTokens.SELECTED_DAY_CONTAINER
        val selectedDayContainer = ColorSchemes.fromToken(scheme, selectedDayContainerToken)
        val disabledSelectedDayContainer = ColorValues.withAlpha(ColorSchemes.fromToken(scheme, selectedDayContainerToken), 0.38f)
        // today reads the same token as currentYear, so both start from one scheme color.
        val today = ColorSchemes.fromToken(scheme, todayToken)
        val todayBorder = ColorSchemes.fromToken(scheme, PickerTokens.TODAY_OUTLINE)
        val inRangeContent = ColorSchemes.fromToken(scheme, PickerTokens.IN_RANGE_LABEL_TEXT)
        val inRangeContainer = ColorSchemes.fromToken(scheme, PickerTokens.RANGE_INDICATOR_CONTAINER)
        val divider = ColorSchemes.fromToken(scheme, 25)
        val textFieldColors = TextFieldColorDefaults.defaultColors(scheme, composer)
        // The sixth argument, the navigation content default, comes straight from
        // scheme.onSurfaceVariant rather than a token.
        defaults = PickerColors(
          container, title, headline, weekday, subhead, scheme.onSurfaceVariant, year, disabledYear, currentYear,
          selectedYear, disabledSelectedYear, selectedYearContainer, disabledSelectedYearContainer, day, disabledDay,
          selectedDay, disabledSelectedDay, selectedDayContainer, disabledSelectedDayContainer, today, todayBorder,
          inRangeContainer, inRangeContent, divider, textFieldColors,
        )
        scheme.datePickerColorsCache = defaults
      }
      composer.endGroup(false)
      // 16L marks an unset color; unset slots keep the scheme defaults.
      val primary = themeColors.primary
      // For example, a primary of 16L gives the cached containerColor, and any other value
      // replaces it.
      val containerColor = if (primary == 16L) defaults.containerColor else primary
      // The slots tied to unset resolve together: all of them take unset when it differs from 16L,
      // and otherwise all take the cached defaults.
      val titleContentColor = if (unset != 16L) unset else defaults.titleContentColor
      // accent drives the headline, selected-day container, today content and today border slots.
      val headlineContentColor = if (accent != 16L) accent else defaults.headlineContentColor
      val weekdayContentColor = if (unset != 16L) unset else defaults.weekdayContentColor
      val subheadContentColor = if (unset != 16L) unset else defaults.subheadContentColor
      val navigationContentColor = if (unset != 16L) unset else defaults.navigationContentColor
      val yearContentColor = if (unset != 16L) unset else defaults.yearContentColor
      val disabledYearContentColor = if (unset != 16L) unset else defaults.disabledYearContentColor
      val currentYearContentColor = if (unset != 16L) unset else defaults.currentYearContentColor
      val selectedYearContentColor = if (unset != 16L) unset else defaults.selectedYearContentColor
      val disabledSelectedYearContentColor = if (unset != 16L) unset else defaults.disabledSelectedYearContentColor
      val selectedYearContainerColor = if (unset != 16L) unset else defaults.selectedYearContainerColor
      val disabledSelectedYearContainerColor = if (unset != 16L) unset else defaults.disabledSelectedYearContainerColor
      val dayContentColor = if (unset != 16L) unset else defaults.dayContentColor
      val disabledDayContentColor = if (unset != 16L) unset else defaults.disabledDayContentColor
      val secondPrimary = secondThemeColors.primary
      val selectedDayContentColor = if (secondPrimary != 16L) secondPrimary else defaults.selectedDayContentColor
      val disabledSelectedDayContentColor = if (unset != 16L) unset else defaults.disabledSelectedDayContentColor
      val selectedDayContainerColor = if (accent != 16L) accent else defaults.selectedDayContainerColor
      val disabledSelectedDayContainerColor = if (unset != 16L) unset else defaults.disabledSelectedDayContainerColor
      val todayContentColor = if (accent != 16L) accent else defaults.todayContentColor
      val todayDateBorderColor = if (accent != 16L) accent else defaults.todayDateBorderColor
      val dayInSelectionRangeContainerColor = if (unset != 16L) unset else defaults.dayInSelectionRangeContainerColor
      val dayInSelectionRangeContentColor = if (unset != 16L) unset else defaults.dayInSelectionRangeContentColor
      val dividerColor = if (unset != 16L) unset else defaults.dividerColor
      // The date text field colors always come from the cached defaults, because no override is
      // applied to them.
      val colors = PickerColors(
        containerColor, titleContentColor, headlineContentColor, weekdayContentColor, subheadContentColor,
        navigationContentColor, yearContentColor, disabledYearContentColor, currentYearContentColor,
        selectedYearContentColor, disabledSelectedYearContentColor, selectedYearContainerColor,
        disabledSelectedYearContainerColor, dayContentColor, disabledDayContentColor, selectedDayContentColor,
        disabledSelectedDayContentColor, selectedDayContainerColor, disabledSelectedDayContainerColor,
        todayContentColor, todayDateBorderColor, dayInSelectionRangeContainerColor, dayInSelectionRangeContentColor,
        dividerColor, defaults.dateTextFieldColors,
      )
      composer.startReplaceGroup(-764573784)
      // (flags and 0xe) == 4 means datePickerState differs, and (flags and 0x380) == 256 means
      // closePicker differs; date is checked by instance directly. Any one of these rebuilds the
      // dismiss handler.
      val invalid = ((flags and 0xe) == 4) or composer.changedInstance(date) or ((flags and 0x380) == 256)
      var dismiss = composer.rememberedValue()
      if (invalid || dismiss === ComposerConstants.EMPTY) {
        dismiss = PickerDismissHandler(datePickerState, date, closePicker, 17)
        composer.updateRememberedValue(dismiss)
      }
      val onDismissRequest = dismiss as Function0<*>
      composer.endGroup(false)
      // In the changed value, (flags shr 6) and 0x380 moves the modifier slot (0xe000) into slot
      // 2, where defaultModifier sits. 0x6000c30 sets slots 1, 3 and 8, which are the confirm,
      // dismiss-button and content lambdas, as settled.
      PickerDialogs.pickerDialog(
        onDismissRequest,
        ComposableLambdas.rememberLambda(-1169999508, PickerConfirmContent(datePickerState, setDate, closePicker), composer),
        defaultModifier,
        ComposableLambdas.rememberLambda(-521406738, CloseButtonContent(6, closePicker), composer),
        null,
        0.0f,
        colors,
        null,
        ComposableLambdas.rememberLambda(236239939, PickerContent(0, datePickerState, colors), composer),
        composer,
        ((flags shr 6) and 0x380) or 0x6000c30,
      )
      // The restart block receives ModifierRoot, not the caller's modifier.
      appliedModifier = defaultModifier
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
      // The block replays with the original changed flags, so the restarted call redoes its own
      // comparisons.
      restartScope.block = PickerDialogRestarter(datePickerState, date, closePicker, setDate, appliedModifier, changed)
    }
  }
}
