/*
 * Renders the body of a receipt screen from a LoadState: kind 0 edits a single contact value, and
 * kind 1, like any other non-zero kind, edits receipt name, recipient and e-mail attributes. Both
 * branches draw nothing for Uninitialized or Loading and show the error for Failure. On Success
 * they seed remembered text state from the loaded data, rebuild an update mutation from the
 * current text, and pass it to MutationHooks.rememberMutation. The resulting mutation state drives
 * an error effect, the submit button's enabled flag and a SubmitAction run through the action
 * dispatcher. Every startGroup is paired with an endGroup in strict nesting order, so added steps
 * must keep the pairs balanced.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.receipt.ui

import actions.ReceiptFormContent
import actions.SubmitAction
import android.util.Patterns
import androidx.compose.ui.Modifier as FillElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import attributes.ReceiptAttributeComposables
import app.receipt.SavedReceipt as ReceiptAttributeKey
import attributes.ReceiptAttributesMapper
import buttons.ButtonContent
import callbacks.SimpleCallback
import app.checkout.ui.StateSetterFunction1 as StateSetter
import app.ui5.I4_2 as ListComponents
import ui.DataHooks as MutationHooks
import ui.isRunning
import M.d_2 as NodeHelpers
import app.action.ActionHandler as ActionDispatcher
import app.ui.lambdas.ComposableLambdas
import d0.m_2 as Arrangements
import app.layout.ColumnScopeInstance as ColumnChildModifiers
import d0.y as ColumnLayout
import layout.LayoutHelpers
import query.Failure
import query.Loading
import loading.LoadingDefaults
import query.Success
import query.Uninitialized
import material.Buttons as Controls
import material.TextFields
import k1.j_2 as NodeSetters
import composition.GroupSteps as ComposerOutlines
import queries.ReceiptAttributesData
import queries.receipt
import queries.ReceiptContactData
import queries.contact
import queries.value
import queries.UpdateReceiptAttributesMutation
import queries.UpdateReceiptContactMutation
import z0.d_2 as ComposeRuntime
import runtime.RememberSentinel as ComposerDefaults
import runtime.AnyState as DerivedValue
import runtime.AnyMutableValue as MutableValue
import runtime.StatePolicies as RuntimeToken
import androidx.compose.runtime.Composer as SlotComposer
import runtime.isSkipping
import runtime.endGroup
import runtime.startGroup
import runtime.currentLocals
import screen.ScreenContext
import screens.ErrorEffects
import screens.InsetModifiers
import query.LoadState
import schema.AttributeInput
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import L0.b_2 as Alignments
import L0.a_2 as ModifierMaterializer
import modifiers.EmptyModifier as ModifierRoot

/**
 * The casts of remembered slot values to Function0 and Function1 check only the function
 * interface, not its type arguments, so a wrongly typed value stored in a slot would fail when
 * called rather than at the cast.
 */
@Suppress("UNCHECKED_CAST")
class ReceiptScreenLambda(
    val state: LoadState,
    val context: ScreenContext,
    val targetId: String,
    val language: LanguageCode,
    val country: CountryCode,
    val actions: ActionDispatcher,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Constructor values are read into locals once. ComposerDefaults.empty is the value every
     * remember block below compares rememberedValue against by identity to decide whether a slot
     * still has to be filled.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val dispatcher = actions
        val modifierRoot = ModifierRoot.instance
        val countryCode = country
        val languageCode = language
        val id = targetId
        val empty = ComposerDefaults.empty
        val screenContext = context
        val loadState = state
        return when (kind) {
            0 -> {
                val composer = composerArg as SlotComposer
                // Skips only when the low two bits of the change flags equal 2 and the composer
                // allows skipping; for example changed 2 may skip, while 0, 1 or 3 always run the
                // body.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else if (loadState is Uninitialized) {
                    composer.startGroup(-1936334883)
                    composer.endGroup(false)
                } else if (loadState is Loading) {
                    composer.startGroup(-1936333347)
                    composer.endGroup(false)
                } else if (loadState is Failure) {
                    composer.startGroup(-1936331841)
                    ErrorEffects.showError(screenContext, loadState.error, composer, 0)
                    composer.endGroup(false)
                } else {
                    // The states are tested in order, so this throw is reached only for a
                    // LoadState that is none of Uninitialized, Loading, Failure or Success, and
                    // rendering fails instead of drawing anything.
                    if (loadState !is Success) {
                        throw ComposerOutlines.endGroupWithError(-1936333588, composer, false)
                    }
                    composer.startGroup(103431124)
                    // The data must be ReceiptContactData or the cast throws; a null contact and a
                    // null value both fall back to the empty string, so the field then starts
                    // blank.
                    val contact = (loadState.data as ReceiptContactData).contact
                    val initialValue = contact?.value ?: ""
                    composer.startGroup(-1936325760)
                    // Keyed on initialValue: when reloaded data brings a different contact value
                    // the text state is recreated and the user's edits are dropped, otherwise it
                    // survives recomposition. It is also created on first composition, while the
                    // slot still holds the sentinel.
                    val valueChanged = composer.changed(initialValue)
                    var rememberedValue = composer.rememberedValue()
                    if (valueChanged || rememberedValue === empty) {
                        rememberedValue = ComposeRuntime.mutableStateOf(initialValue, RuntimeToken.structuralPolicy)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val valueState = rememberedValue as MutableValue
                    composer.endGroup(false)
                    composer.startGroup(-1936322960)
                    val initialChanged = composer.changed(initialValue)
                    var rememberedCheck = composer.rememberedValue()
                    if (initialChanged || rememberedCheck === empty) {
                        // The derived check is rebuilt under the same initialValue key as the text
                        // state, so it never holds a stale initialValue or an old state object.
                        rememberedCheck = ComposeRuntime.derivedStateOf(ReceiptFieldCheck(initialValue, valueState, 0))
                        composer.updateRememberedValue(rememberedCheck)
                    }
                    val fieldCheck = rememberedCheck as DerivedValue
                    composer.endGroup(false)
                    // The mutation is rebuilt on every recomposition from the current text, so
                    // each keystroke hands rememberMutation a new mutation carrying the latest
                    // value together with the context's client.
                    val client = screenContext.client
                    val currentValue = valueState.value as String
                    val mutation = UpdateReceiptContactMutation(languageCode, countryCode, id, currentValue)
                    composer.startGroup(-1936299743)
                    var rememberedCallback = composer.rememberedValue()
                    // Stored once with no key, so this callback never changes for the life of the
                    // slot.
                    if (rememberedCallback === empty) {
                        rememberedCallback = SimpleCallback(4)
                        composer.updateRememberedValue(rememberedCallback)
                    }
                    val callback = rememberedCallback as Function1<Any?, Any?>
                    composer.endGroup(false)
                    composer.startGroup(-1936302407)
                    // changedInstance compares by identity, so a new ScreenContext instance
                    // replaces the error handler even if it would compare equal.
                    val contextChanged = composer.changedInstance(screenContext)
                    var rememberedErrorHandler = composer.rememberedValue()
                    if (contextChanged || rememberedErrorHandler === empty) {
                        rememberedErrorHandler = ReceiptErrorHandler(screenContext, 0)
                        composer.updateRememberedValue(rememberedErrorHandler)
                    }
                    val errorHandler = rememberedErrorHandler as Function1<Any?, Any?>
                    // Mapper and completion are stored once and never replaced, since no changed
                    // check guards either slot.
                    var rememberedMapper = ComposerOutlines.restartGroupAndRemember(-723393572, -980725753, composer, false)
                    if (rememberedMapper === empty) {
                        rememberedMapper = ReceiptContactMapper.instance
                        composer.updateRememberedValue(rememberedMapper)
                    }
                    val mapper = rememberedMapper as Function1<Any?, Any?>
                    var rememberedCompletion = ComposerOutlines.startGroupAndRemember(-980720985, composer, false)
                    if (rememberedCompletion === empty) {
                        rememberedCompletion = LoadingDefaults.passThrough
                        composer.updateRememberedValue(rememberedCompletion)
                    }
                    val completion = rememberedCompletion as Function1<Any?, Any?>
                    composer.endGroup(false)
                    // The returned state exposes error and isRunning, read below to show errors
                    // and to disable the button while isRunning is true.
                    val mutationState = MutationHooks.rememberMutation(
                        client, mutation, mapper, null, callback, errorHandler, completion, composer, 27648, 0
                    )
                    composer.endGroup(false)
                    composer.startGroup(-1936291865)
                    // The error effect sits in its own group, so it can appear or disappear
                    // between compositions without shifting the slots that follow.
                    val error = mutationState.error
                    if (error != null) {
                        ErrorEffects.showError(screenContext, error, composer, 0)
                    }
                    composer.endGroup(false)
                    val baseModifier = LayoutHelpers.extend(c_2.c)
                    val spacing = 16f
                    // The content modifier is built from a base layout modifier with spacing and
                    // the current insets applied; the same spacing value is reused for the gap
                    // between field and button.
                    val contentModifier = InsetModifiers.applyInsets(a_2.k(baseModifier, spacing), InsetModifiers.currentInsets(composer))
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val compoundKey = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(contentModifier, composer)
                    val factory = NodeSetters.factory
                    // The column node is emitted inline: it is created on first insertion and
                    // reused otherwise, then measure policy, locals, key hash and modifier are
                    // written in that order. The key hash is written only when inserting or when
                    // the stored key differs from the current compound key.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.setNodeValue(measurePolicy, NodeSetters.setMeasurePolicy, composer)
                    ComposeRuntime.setNodeValue(locals, NodeSetters.setLocals, composer)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKey) {
                        NodeHelpers.updateCompoundKey(compoundKey, composer, compoundKey, setKeyHash)
                    }
                    ComposeRuntime.setNodeValue(materialized, NodeSetters.setModifier, composer)
                    // Weight 1 in the column gives the text field the height left over after the
                    // spacer and button are measured.
                    val fieldModifier = ColumnChildModifiers.weight(c_2.c(modifierRoot, 1.0f), 1.0f)
                    val fieldValue = valueState.value as String
                    composer.startGroup(-780062902)
                    // The setter is keyed on the state object, so it is recreated only when
                    // valueState itself is replaced, which happens when initialValue changes.
                    val stateChanged = composer.changed(valueState)
                    var rememberedSetter = composer.rememberedValue()
                    if (stateChanged || rememberedSetter === empty) {
                        rememberedSetter = StateSetter(valueState, 5)
                        composer.updateRememberedValue(rememberedSetter)
                    }
                    val onValueChange = rememberedSetter as Function1<Any?, Any?>
                    composer.endGroup(false)
                    TextFields.textField(
                        fieldValue, onValueChange, fieldModifier, false, false, null, null, null, null, null, null, null, null,
                        false, null, null, null, false, 0, 0, null, null, null, composer, 0, 0, 0, 8388600
                    )
                    LayoutHelpers.spacer(c_2.e(modifierRoot, spacing), composer)
                    val buttonModifier = c_2.e(c_2.c(modifierRoot, 1.0f), 44f)
                    // Submit is enabled only when the derived check is true and no mutation is
                    // running; for example a passing check with a running mutation gives false.
                    val enabled = (fieldCheck.value as Boolean) && !mutationState.isRunning
                    composer.startGroup(-780050996)
                    // The non-short-circuit or makes both changedInstance calls run, so both slots
                    // are read on every composition; with a short-circuit, a true first result
                    // would skip the second read and misalign the slots that follow.
                    val submitChanged = composer.changedInstance(dispatcher) or composer.changedInstance(mutationState)
                    var rememberedSubmit = composer.rememberedValue()
                    if (submitChanged || rememberedSubmit === empty) {
                        rememberedSubmit = SubmitAction(dispatcher, mutationState, 3)
                        composer.updateRememberedValue(rememberedSubmit)
                    }
                    val onSubmit = rememberedSubmit as Function0<Any?>
                    composer.endGroup(false)
                    // The button label is a remembered lambda under a fixed key that receives
                    // mutationState.
                    Controls.button(
                        onSubmit, buttonModifier, enabled, null, null, null, null, null, null,
                        ComposableLambdas.rememberLambda(-2102516974, ButtonContent(mutationState, 1), composer), composer, 805306416, 504
                    )
                    // The last two endGroup calls close, in reverse order, the layout node and
                    // then the Success group opened before the contact was read.
                    composer.endGroup(true)
                    composer.endGroup(false)
                }
                Unit
            }
            else -> {
                val composer = composerArg as SlotComposer
                // Same skip rule and the same state dispatch as kind 0, each state using group
                // keys of its own.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else if (loadState is Uninitialized) {
                    composer.startGroup(-1963125039)
                    composer.endGroup(false)
                } else if (loadState is Loading) {
                    composer.startGroup(-1963123503)
                    composer.endGroup(false)
                } else if (loadState is Failure) {
                    composer.startGroup(-1963121997)
                    ErrorEffects.showError(screenContext, loadState.error, composer, 0)
                    composer.endGroup(false)
                } else {
                    if (loadState !is Success) {
                        throw ComposerOutlines.endGroupWithError(-1963118522, composer, false)
                    }
                    composer.startGroup(-726901830)
                    // The data must be ReceiptAttributesData; a null receipt only closes the
                    // Success group, so no form or button is drawn.
                    val receipt = (loadState.data as ReceiptAttributesData).receipt
                    if (receipt == null) {
                        composer.endGroup(false)
                    } else {
                        composer.startGroup(-1963113921)
                        var rememberedName = composer.rememberedValue()
                        val attributes = receipt.attributes
                        val policy = RuntimeToken.structuralPolicy
                        // Unlike kind 0, these text states have no key. They are seeded once from
                        // the loaded attributes and keep the user's edits even when reloaded data
                        // brings different values.
                        if (rememberedName === empty) {
                            // firstOrNull takes the earliest entry with the key, and a missing
                            // entry or null value seeds an empty string; the recipient and e-mail
                            // states below follow the same rule.
                            val entry = attributes.firstOrNull { it.key == "receipt_name" }
                            rememberedName = ComposeRuntime.mutableStateOf(entry?.value ?: "", policy)
                            composer.updateRememberedValue(rememberedName)
                        }
                        val nameState = rememberedName as MutableValue
                        composer.endGroup(false)
                        // Destructuring yields the current text and its setter; reading the value
                        // here during composition makes an edit recompose this scope.
                        val name = nameState.component1() as String
                        val setName = nameState.component2()
                        composer.startGroup(-1963100580)
                        var rememberedRecipient = composer.rememberedValue()
                        if (rememberedRecipient === empty) {
                            val entry = attributes.firstOrNull { it.key == "receipt_for" }
                            rememberedRecipient = ComposeRuntime.mutableStateOf(entry?.value ?: "", policy)
                            composer.updateRememberedValue(rememberedRecipient)
                        }
                        val recipientState = rememberedRecipient as MutableValue
                        composer.endGroup(false)
                        val recipient = recipientState.component1() as String
                        val setRecipient = recipientState.component2()
                        composer.startGroup(-1963087198)
                        var rememberedEmail = composer.rememberedValue()
                        if (rememberedEmail === empty) {
                            val entry = attributes.firstOrNull { it.key == "receipt_email" }
                            rememberedEmail = ComposeRuntime.mutableStateOf(entry?.value ?: "", policy)
                            composer.updateRememberedValue(rememberedEmail)
                        }
                        val emailState = rememberedEmail as MutableValue
                        composer.endGroup(false)
                        val email = emailState.component1() as String
                        val setEmail = emailState.component2()
                        // The three form values always come first and are sent even when empty,
                        // followed by the carried-over entries in their loaded order.
                        val attributeInputs = buildList {
                            add(AttributeInput("receipt_name", name))
                            add(AttributeInput("receipt_for", recipient))
                            add(AttributeInput("receipt_email", email))
                            // Other attributes are carried over unless their key belongs to the receipt form
                            addAll(attributes.mapNotNull { entry ->
                                val knownKeys = ReceiptAttributeKey.entries.map { it.key }
                                // An entry survives only if its key is absent from knownKeys and
                                // its value is non-null; for example an unrelated key whose value
                                // is null is dropped.
                                val value = entry.value
                                if (!knownKeys.contains(entry.key) && value != null) {
                                    AttributeInput(entry.key, value)
                                } else {
                                    null
                                }
                            })
                        }
                        val client = screenContext.client
                        // Argument order differs from the contact mutation: id comes first, then
                        // the attribute inputs, language and country.
                        val mutation = UpdateReceiptAttributesMutation(id, attributeInputs, languageCode, countryCode)
                        composer.startGroup(-1962992159)
                        var rememberedCallback = composer.rememberedValue()
                        if (rememberedCallback === empty) {
                            rememberedCallback = SimpleCallback(8)
                            composer.updateRememberedValue(rememberedCallback)
                        }
                        val callback = rememberedCallback as Function1<Any?, Any?>
                        composer.endGroup(false)
                        composer.startGroup(-1962996759)
                        val contextChanged = composer.changedInstance(screenContext)
                        var rememberedErrorHandler = composer.rememberedValue()
                        if (contextChanged || rememberedErrorHandler === empty) {
                            rememberedErrorHandler = ReceiptErrorHandler(screenContext, 3)
                            composer.updateRememberedValue(rememberedErrorHandler)
                        }
                        val errorHandler = rememberedErrorHandler as Function1<Any?, Any?>
                        var rememberedMapper = ComposerOutlines.restartGroupAndRemember(-723393572, -980725753, composer, false)
                        if (rememberedMapper === empty) {
                            rememberedMapper = ReceiptAttributesMapper.instance
                            composer.updateRememberedValue(rememberedMapper)
                        }
                        val mapper = rememberedMapper as Function1<Any?, Any?>
                        var rememberedCompletion = ComposerOutlines.startGroupAndRemember(-980720985, composer, false)
                        if (rememberedCompletion === empty) {
                            rememberedCompletion = LoadingDefaults.passThrough
                            composer.updateRememberedValue(rememberedCompletion)
                        }
                        val completion = rememberedCompletion as Function1<Any?, Any?>
                        composer.endGroup(false)
                        val mutationState = MutationHooks.rememberMutation(
                            client, mutation, mapper, null, callback, errorHandler, completion, composer, 27648, 0
                        )
                        composer.endGroup(false)
                        composer.startGroup(-1962981903)
                        val error = mutationState.error
                        if (error != null) {
                            ErrorEffects.showError(screenContext, error, composer, 0)
                        }
                        composer.endGroup(false)
                        // Here the column receives only c_2.c, with no insets applied, unlike the
                        // kind 0 column.
                        val fill: FillElement = c_2.c
                        val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                        val compoundKey = composer.compoundKeyHash
                        val locals = composer.currentLocals()
                        val materialized = ModifierMaterializer.materialize(fill, composer)
                        val factory = NodeSetters.factory
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposeRuntime.setNodeValue(measurePolicy, NodeSetters.setMeasurePolicy, composer)
                        ComposeRuntime.setNodeValue(locals, NodeSetters.setLocals, composer)
                        val setKeyHash = NodeSetters.setKeyHash
                        if (composer.inserting || composer.rememberedValue() != compoundKey) {
                            NodeHelpers.updateCompoundKey(compoundKey, composer, compoundKey, setKeyHash)
                        }
                        ComposeRuntime.setNodeValue(materialized, NodeSetters.setModifier, composer)
                        val listModifier = ColumnChildModifiers.weight(fill, 1.0f)
                        composer.startGroup(995098690)
                        // Keyed on all six texts and setters, using non-short-circuit or so that
                        // every slot is read; a keystroke in any field rebuilds the list content.
                        val fieldsChanged = composer.changed(name) or composer.changed(setName) or composer.changed(recipient) or
                            composer.changed(setRecipient) or composer.changed(email) or composer.changed(setEmail)
                        var rememberedContent = composer.rememberedValue()
                        if (fieldsChanged || rememberedContent === empty) {
                            rememberedContent = ReceiptFormContent(name, setName, recipient, setRecipient, email, setEmail, 1)
                            composer.updateRememberedValue(rememberedContent)
                        }
                        val content = rememberedContent as Function1<Any?, Any?>
                        composer.endGroup(false)
                        ListComponents.lazyList(listModifier, null, null, false, null, null, null, false, content, composer, 0, 254)
                        Controls.divider(null, 0.0f, 0L, composer, 0, 7)
                        val enabled: Boolean
                        // Worked case: name "Lunch", recipient "Sam" and e-mail "not-an-email"
                        // give false because the matcher fails; an empty e-mail gives false
                        // without running the matcher, and a running mutation disables the button
                        // even when every field passes.
                        if (name.length > 0 && recipient.length > 0) {
                            // The e-mail must be non-empty and match the platform's e-mail pattern
                            if ((if (email.length == 0) false else Patterns.EMAIL_ADDRESS.matcher(email).matches()) && !mutationState.isRunning) {
                                enabled = true
                            } else {
                                enabled = false
                            }
                        } else {
                            enabled = false
                        }
                        composer.startGroup(995189172)
                        val submitChanged = composer.changedInstance(dispatcher) or composer.changedInstance(mutationState)
                        var rememberedSubmit = composer.rememberedValue()
                        if (submitChanged || rememberedSubmit === empty) {
                            // The submit action captures the dispatcher and the mutation state and
                            // is rebuilt only when either instance changes.
                            rememberedSubmit = SubmitAction(dispatcher, mutationState, 5)
                            composer.updateRememberedValue(rememberedSubmit)
                        }
                        val onSubmit = rememberedSubmit as Function0<Any?>
                        composer.endGroup(false)
                        // The label comes from ReceiptAttributeComposables rather than a
                        // remembered lambda, so unlike kind 0 it takes no mutation state.
                        Controls.button(
                            onSubmit,
                            c_2.e(c_2.c(a_2.k(modifierRoot, 16f), 1.0f), 44f),
                            enabled, null, null, null, null, null, null, ReceiptAttributeComposables.submitLabel, composer, 805306416,
                            504
                        )
                        // Closes the layout node and then the Success group; the null-receipt path
                        // closes only the Success group.
                        composer.endGroup(true)
                        composer.endGroup(false)
                    }
                }
                // Both kinds return Unit, whichever state branch ran.
                Unit
            }
        }
    }
}
