/*
 * Draws one of fourteen numbered screen regions, or a fallback, through a single three-argument
 * invoke, with the region chosen by kind. Every constructor fills all four slots, first, second,
 * third and fourth, and fixes or accepts kind. invoke then casts those slots back to the types the
 * selected branch expects, so a constructor's argument layout must match the branch its kind
 * picks. Most branches take a padding value in p1 and build a modifier from it, while kinds 4, 5,
 * 8, 9 and 10 never read p1. Callbacks handed to child content are cached with composer.N() and
 * composer.h0, and are rebuilt only when an input check reports a change.
 */
package app.ui.screens

import S0.L_2
import S0.u_2
import android.content.Context
import app.storefront2.StorefrontCustomerAccessToken as UserAccount
import app.actions.ListContentBuilder
import app.checkout.ui.NavigationAction as NavigationLambda
import app.actions.RefreshLambda
import app.ui5.NodeUpdater as NodeKeys
import app.coroutines.CompositionScopes
import errors.ComposeErrors
import app.model.ActionState as DesignPageAdapter
import app.model.PointSummary as ErpAppCustomerRank
import app.model.LinkSource as MobileAppData3
import app.model.PageContent
import app.model.PageOptions
import app.model.PointSummary
import app.model.ProductDetail
import app.model.ProfileData
import app.action.ActionHandler as Navigator
import app.resources.AppColors
import app.strings.CartStrings
import app.state.UiState
import app.tasks.TaskList
import app.ui.accountbar.AccountBarActionLambda
import app.ui.accountbar.AccountBarLambda
import app.ui.callbacks.CallbackLambda
import app.actions.ActionDispatcher as SubmitLambda
import app.ui.common.CommonComposables
import app.ui.common.InputState
import N5.Q_2 as RetryLambda
import app.state.retry
import app.component.ScreenContainer.RefreshableContent as ListContentLambda
import app.ui5.MemberCardScreens
import app.ui.components.NotificationToggle
import app.ui5.MemberCardScreens as PointCardScreens
import app.ui.components.SelectionSheetContent
import app.ui.detail.DetailSelection
import material.Paddings
import app.ui.filter.FilterState
import app.ui.lambdas.ContentLambda
import app.ui.member.ItemList
import app.ui.member.MemberCardStyle
import app.ui.shared.AccountStatus
import app.ui.shared.ErpAccountTopAppBar
import app.ui5.NodeUpdater as NodeKeyUpdates
import app.ui.common.NodeSetup
import app.ui3.DelegatingLambda as SheetLambda
import app.uistate.AsyncAction
import app.loadstate.DataState as LoadedState
import app.loadstate.LoadingState
import d0.C0_2
import d0.r_2
import d0.u0_2
import d0.y
import d0.z0_2
import v0.b2_2
import v0.c5_2
import v0.j5_2
import v0.k5_2
import z0.O_2
import z0.U_2
import z0.v_2
import z0.*
import S0.*
import t1.a
import d0.b
import v0.j
import v0.k
import y1.h
import L0.p0

// kind selects which screen slot this renderer draws
class ScreenContentRenderer : Uc.l_2<Any?, Any?, Any?, Any?> {
    /**
     * Any value outside 0–13 falls through to the else branch, which expects a UiState, a
     * Navigator, a t1.L_2 and a DesignPageAdapter in its slots.
     */
    @JvmField
    val kind: Int

    /**
     * The four slots are untyped. A wrong type for the chosen kind is not caught at construction
     * and shows up as a ClassCastException only when invoke runs that branch.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    constructor(state: UiState?, navigator: Navigator?, third: Any?, fourth: Any?, kind: Int) {
        // Matches the slot layout read by kinds 0, 12, 13 and the fallback: state in first and
        // navigator in second. third and fourth vary: TaskList and Context for 0, AsyncAction and
        // U_2 for 12, PageContent and PageOptions for 13.
        this.kind = kind
        first = state
        second = navigator
        this.third = third
        this.fourth = fourth
    }

    /**
     * Matches kinds 8 and 9, which read a MemberCardStyle from first, a Navigator from second and
     * a Function0 from fourth. third holds a PointSummary for kind 8 or a MobileAppData3 for kind
     * 9.
     */
    constructor(navigator: Navigator?, cardStyle: MemberCardStyle?, third: Any?, onClick: Function0<*>?, kind: Int) {
        this.kind = kind
        second = navigator
        first = cardStyle
        this.third = third
        fourth = onClick
    }

    /**
     * Always selects kind 10. language goes to third and design to fourth, which is the order
     * branch 10 reads them back.
     */
    constructor(customer: ErpAppCustomerRank?, language: String?, design: DesignPageAdapter?, navigator: Navigator?) {
        kind = 10
        first = customer
        third = language
        fourth = design
        second = navigator
    }

    /**
     * Generic layout. The second parameter is stored in third and the third parameter in second,
     * so callers pass values in first, third, second, fourth order.
     */
    constructor(first: Any?, third: Any?, second: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
    }

    /**
     * Always selects kind 5. The account lands in third, where branch 5 hands it to
     * AccountStatus.isLoggedIn. The state in first must be a LoadedState whose data is a
     * ProductDetail, or the first pass fails its cast.
     */
    constructor(account: UserAccount?, primaryAction: AsyncAction?, secondaryAction: AsyncAction?, state: UiState?) {
        kind = 5
        third = account
        second = primaryAction
        fourth = secondaryAction
        first = state
    }

    /**
     * Dispatches on kind. p2 is cast to z0.o_2 and p3 to a Number read as an Int flag word in
     * every branch. p1 is a padding value, an androidx.compose.foundation.lazy.a_2, a slot
     * function or unused, depending on kind.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val padding = p1 as u0_2
                val composer = p2 as z0.o_2
                val flags = (p3 as Number).toInt()
                // Skip when the padding did not change and the composer allows skipping
                val changed = if ((flags and 6) == 0) flags or (if (composer.g(padding)) 4 else 2) else flags
                // Mask 0x13 keeps bits 1, 2 and 16, and 18 means bits 2 and 16 set with bit 1
                // clear. Flags 16 with g false gives 18 & 0x13 = 18, so composer.E() decides.
                // Flags 0 gives 2, so the content is always built.
                if ((changed and 0x13) == 18 && composer.E()) {
                    composer.R()
                } else {
                    // The padding from p1 is applied to a fresh L0.n_2.a before it reaches
                    // ListContentLambda.
                    val modifier = androidx.compose.foundation.layout.a_2.j(L0.n_2.a, padding)
                    val state = first as UiState
                    // Loading is true only for a LoadingState. Every other UiState subtype gets
                    // the body lambda, with loading false.
                    val isLoading = state is LoadingState
                    // The retry callback comes from the state's retry extension and is cast to
                    // RetryLambda. Any other return type would fail this cast.
                    val retry = state.retry as RetryLambda
                    val tasks = third as TaskList
                    val navigator = second as Navigator
                    val context = fourth as Context
                    // The body is ScreenBodyLambda tag 0 carrying tasks, state, navigator and
                    // context, passed through H0.f_2.d together with the composer.
                    ListContentLambda(
                        modifier,
                        isLoading,
                        retry,
                        H0.f_2.d(214636746, ScreenBodyLambda(tasks, state, navigator, context, 0), composer),
                        composer,
                        3072,
                        0
                    )
                }
            }
            // Builds a top bar for the androidx.compose.foundation.lazy.a_2 in p1. Which bar
            // appears depends on whether first holds a UserAccount and, if it does, on
            // design.memberSettings.mode.
            1 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as z0.o_2
                val flags = (p3 as Number).toInt()
                val changed = if ((flags and 6) == 0) flags or (if (composer.g(itemScope)) 4 else 2) else flags
                if ((changed and 0x13) == 18 && composer.E()) {
                    composer.R()
                } else {
                    // z0.l_2.a is the 'nothing stored yet' marker compared against every
                    // composer.N() lookup in this branch.
                    val empty = z0.l_2.a
                    val navigator = second as Navigator
                    val design = third as DesignPageAdapter
                    // A null account skips the mode check entirely. It then uses the
                    // AccountBarLambda pair tagged 2 and 3 and NavigationLambda code 9.
                    if (first as UserAccount? != null) {
                        composer.X(-847111712)
                        // The header depends on the member display mode
                        val ordinal = design.memberSettings.mode.ordinal
                        // Ordinals 0 and 1 draw a bar. Ordinal 2 draws none but still reaches the
                        // b2_2.f call below. Any larger ordinal throws from
                        // ComposeErrors.unmatchedBranch before anything further is drawn.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw ComposeErrors.unmatchedBranch(-1828440718, composer, false)
                                }
                                // For mode ordinal 2, the X/q pair is issued with its own id but
                                // nothing is placed between the two calls.
                                composer.X(-1828315070)
                                composer.q(false)
                            } else {
                                composer.X(-845123744)
                                // Ordinal 1 uses AccountBarLambda tag 1 for the title and
                                // AccountBarActionLambda for the actions. Unlike ordinal 0, it
                                // never reads ProfileData from fourth.
                                val title = H0.f_2.d(-289007364, AccountBarLambda(1, design), composer)
                                val actions = H0.f_2.d(-993867685, AccountBarActionLambda(navigator, design), composer)
                                composer.X(-1828323871)
                                val navigatorChanged = composer.i(navigator)
                                // The back callback is reused from composer.N() unless
                                // composer.i(navigator) reported a change or nothing was stored.
                                // In that case NavigationLambda code 8 replaces it through
                                // composer.h0.
                                var onBack = composer.N()
                                if (navigatorChanged || onBack === empty) {
                                    onBack = NavigationLambda(navigator, 8)
                                    composer.h0(onBack)
                                }
                                val onBackPressed = onBack as Function0<*>
                                composer.q(false)
                                ErpAccountTopAppBar(title, actions, onBackPressed, composer, 54)
                                composer.q(false)
                            }
                        } else {
                            // Ordinal 0 is the only path that reads fourth, so a ProfileData is
                            // needed only when the mode ordinal is 0.
                            composer.X(-847036630)
                            val title = H0.f_2.d(-468237115, AccountBarLambda(0, design), composer)
                            val profile = fourth as ProfileData
                            // ContentLambda receives the profile, the p1 scope and the design, so
                            // this actions area depends on all three.
                            val actions = H0.f_2.d(-236568604, ContentLambda(profile, itemScope, design), composer)
                            composer.X(-1828387778)
                            val navigatorChanged = composer.i(navigator)
                            var onBack = composer.N()
                            if (navigatorChanged || onBack === empty) {
                                // Code 7 sets this back action apart from codes 8 and 9 used by
                                // the other two bars. Each code is cached separately under its own
                                // X id.
                                onBack = NavigationLambda(navigator, 7)
                                composer.h0(onBack)
                            }
                            val onBackPressed = onBack as Function0<*>
                            composer.q(false)
                            ErpAccountTopAppBar(title, actions, onBackPressed, composer, 54)
                            composer.q(false)
                        }
                        composer.q(false)
                    } else {
                        // The bar without an account takes both its title and its actions from
                        // AccountBarLambda, with tags 2 and 3 over the same design.
                        composer.X(-843101211)
                        val title = H0.f_2.d(435232980, AccountBarLambda(2, design), composer)
                        val actions = H0.f_2.d(-484544973, AccountBarLambda(3, design), composer)
                        composer.X(-1828283598)
                        val navigatorChanged = composer.i(navigator)
                        var onBack = composer.N()
                        if (navigatorChanged || onBack === empty) {
                            onBack = NavigationLambda(navigator, 9)
                            composer.h0(onBack)
                        }
                        val onBackPressed = onBack as Function0<*>
                        composer.q(false)
                        ErpAccountTopAppBar(title, actions, onBackPressed, composer, 54)
                        composer.q(false)
                    }
                    // Runs after every non-throwing header path, including ordinal 2, which draws
                    // no bar.
                    b2_2.f(null, 0.0f, 0L, composer, 0, 7)
                }
            }
            // A column with 12f spacing holding a list fed by an InputState, followed by a submit
            // button. p1 carries the padding.
            2 -> {
                val padding = p1 as u0_2
                val composer = p2 as z0.o_2
                val flags = (p3 as Number).toInt()
                val changed = if ((flags and 6) == 0) flags or (if (composer.g(padding)) 4 else 2) else flags
                if ((changed and 0x13) == 18 && composer.E()) {
                    composer.R()
                } else {
                    val modifier = L0.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.a_2.b(modifier, AppColors.background, L_2.a), padding
                    )
                    // The single value 12f is used both for the column gap in columnPolicy and for
                    // the bottom inset set in the next step.
                    val spacing = 12f
                    val bottomPadding = spacing
                    val columnModifier = androidx.compose.foundation.layout.a_2.o(paddedModifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7)
                    val columnPolicy = y.a(d0.m_2.g(spacing), L0.b_2.v, composer, 6)
                    // keyHash is read from composer.P before b0() and compared with composer.N()
                    // afterwards. updateKeyHash runs only when composer.O is set or the two values
                    // differ.
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = L0.a_2.d(columnModifier, composer)
                    val constructor = k1.j_2.b
                    composer.b0()
                    // composer.O picks between composer.m(constructor) and composer.k0(). The same
                    // flag also forces the key-hash update below.
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.k0()
                    }
                    // Measure policy, locals and the materialized modifier are written in that
                    // order, with the key-hash check between locals and modifier. Kinds 3, 5, 7
                    // and 11 repeat this sequence.
                    z0.d_2.X(columnPolicy, k1.j_2.f, composer)
                    z0.d_2.X(locals, k1.j_2.e, composer)
                    val setKeyHash = k1.j_2.g
                    if (composer.O || composer.N() != keyHash) {
                        NodeKeys.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    z0.d_2.X(materialized, k1.j_2.d, composer)
                    val listModifier = d0.B_2Instance.c(modifier, 1.0f)
                    composer.X(-2062890660)
                    // The list content is rebuilt when composer.g reports a change for the
                    // callback or for the InputState. Kotlin's Boolean or does not short-circuit,
                    // so both checks run on every pass.
                    val onItemChange = first as Function1<*, *>
                    val itemChangeChanged = composer.g(onItemChange)
                    val input = third as InputState
                    val listChanged = itemChangeChanged or composer.g(input)
                    var listContent = composer.N()
                    val empty = z0.l_2.a
                    if (listChanged || listContent === empty) {
                        // ListContentBuilder tag 8 receives onItemChange and the input state, and
                        // the result is stored with composer.h0 for reuse.
                        listContent = ListContentBuilder(8, onItemChange, input)
                        composer.h0(listContent)
                    }
                    val content = listContent as Function1<*, *>
                    composer.q(false)
                    // Same list call as kind 7. Kind 11 differs by passing null for the modifier
                    // and 255 as the last argument.
                    app.ui5.I4_2.c(listModifier, null, null, false, null, null, null, false, content, composer, 0, 254)
                    val buttonModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 44f),
                        16f,
                        0.0f,
                        2
                    )
                    // The button modifier combines c_2.c with 1.0f, c_2.e with 44f and a_2.m with
                    // 16f before Paddings.button is handed over separately.
                    val buttonPadding = Paddings.button
                    composer.X(-2062845826)
                    // The submit click depends on three inputs: onSubmit, the InputState and
                    // onDone. A change in any of them replaces the cached SubmitLambda tag 2.
                    val onSubmit = second as Function1<*, *>
                    val submitChanged = composer.g(onSubmit) or composer.g(input)
                    val onDone = fourth as Function0<*>
                    val clickChanged = submitChanged or composer.g(onDone)
                    var onClick = composer.N()
                    if (clickChanged || onClick === empty) {
                        onClick = SubmitLambda(onSubmit, input, onDone, 2)
                        composer.h0(onClick)
                    }
                    val onButtonClick = onClick as Function0<*>
                    composer.q(false)
                    // The button receives the cached click, the combined modifier, Paddings.button
                    // and CommonComposables.submitLabel.
                    b2_2.b(
                        onButtonClick, buttonModifier, false, null, null, null, null, buttonPadding, null,
                        CommonComposables.submitLabel, composer, 817889328, 380
                    )
                    // The only q(true) in this branch comes last, after both cached-callback
                    // brackets have been closed with q(false).
                    composer.q(true)
                }
            }
            // A row with an optional leading slot from first, a box holding the placeholder from
            // fourth and the inner field from p1, and an optional trailing slot from third. second
            // holds the current text.
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val innerTextField = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as z0.o_2
                // This branch checks stability with composer.i, whereas the padding branches use
                // composer.g.
                var flags = (p3 as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.i(innerTextField)) 4 else 2
                }
                if ((flags and 0x13) == 18 && composer.E()) {
                    composer.R()
                } else {
                    val centerVertically = L0.b_2.s
                    val modifier = L0.n_2.a
                    val rowPolicy = z0_2.b(d0.m_2.a, centerVertically, composer, 48)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val rowModifier = L0.a_2.d(modifier, composer)
                    val constructor = k1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = k1.j_2.f
                    z0.d_2.X(rowPolicy, setMeasurePolicy, composer)
                    val setLocals = k1.j_2.e
                    z0.d_2.X(locals, setLocals, composer)
                    val setKeyHash = k1.j_2.g
                    if (composer.O || composer.N() != keyHash) {
                        NodeKeys.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = k1.j_2.d
                    z0.d_2.X(rowModifier, setModifier, composer)
                    val rowScope = C0_2.a
                    composer.X(1347603647)
                    @Suppress("UNCHECKED_CAST")
                    val leading = first as Function2<Any?, Any?, Any?>?
                    leading?.invoke(composer, 0)
                    composer.q(false)
                    // The middle box's modifier comes from rowScope.b(modifier, true). The leading
                    // and trailing slots get no modifier from this code.
                    val fieldModifier = rowScope.b(modifier, true)
                    val boxPolicy = r_2.e(L0.b_2.a, false)
                    val boxKeyHash = composer.P
                    val boxLocals = composer.n()
                    val boxModifier = L0.a_2.d(fieldModifier, composer)
                    composer.b0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.k0()
                    }
                    z0.d_2.X(boxPolicy, setMeasurePolicy, composer)
                    z0.d_2.X(boxLocals, setLocals, composer)
                    if (composer.O || composer.N() != boxKeyHash) {
                        NodeKeys.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    z0.d_2.X(boxModifier, setModifier, composer)
                    composer.X(-816799975)
                    // The placeholder is only shown while the text is empty
                    if ((second as String).length == 0) {
                        @Suppress("UNCHECKED_CAST")
                        val placeholder = fourth as Function2<Any?, Any?, Any?>?
                        placeholder?.invoke(composer, 0)
                    }
                    composer.q(false)
                    // flags and 0xe keeps bits 2, 4 and 8 of the incoming flags. Flags 6 passes 6,
                    // and flags 18 passes 2.
                    innerTextField.invoke(composer, flags and 0xe)
                    composer.q(true)
                    composer.X(1347613857)
                    @Suppress("UNCHECKED_CAST")
                    val trailing = third as Function2<Any?, Any?, Any?>?
                    trailing?.invoke(composer, 0)
                    composer.q(false)
                    composer.q(true)
                }
            }
            // A two-part column: an upper area that calls onDismiss when clicked, and a lower area
            // with SelectionSheetContent. p1 is not read.
            4 -> {
                val composer = p2 as z0.o_2
                val flags = (p3 as Number).toInt()
                // With no p1 check, the skip test uses mask 0x11 and value 16: bit 16 set and bit
                // 1 clear. Flags 16 leaves the decision to composer.E(), while flags 17 always
                // builds the content.
                if ((flags and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    val modifier = L0.n_2.a
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    val arrangement = d0.m_2.c
                    val alignment = L0.b_2.v
                    val columnPolicy = y.a(arrangement, alignment, composer, 0)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val columnModifier = L0.a_2.d(fillMaxSize, composer)
                    val uiNode = k1.k.o0
                    val constructor = k1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.k0()
                    }
                    // NodeSetup.setPolicyAndLocals writes the policy and locals against k1.k.o0.
                    // It returns the key-hash setter used in the next check.
                    val setKeyHash = NodeSetup.setPolicyAndLocals(uiNode, composer, columnPolicy, composer, locals)
                    if (composer.O || composer.N() != keyHash) {
                        NodeKeyUpdates.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = k1.j_2.d
                    z0.d_2.X(columnModifier, setModifier, composer)
                    // The top area and the sheet pass 1.0f and 2.0f to the same d0.B_2Instance.c
                    // call. That is the only difference between their size modifiers.
                    val topAreaModifier = androidx.compose.foundation.a_2.b(
                        d0.B_2Instance.c(modifier, 1.0f).p0(fillMaxSize), u_2.j, L_2.a
                    )
                    composer.X(29847666)
                    val onDismiss = first as Function0<*>
                    val dismissChanged = composer.g(onDismiss)
                    var onTopAreaClick = composer.N()
                    if (dismissChanged || onTopAreaClick === z0.l_2.a) {
                        // SheetLambda tag 16 wraps onDismiss and is rebuilt only when
                        // composer.g(onDismiss) reports a change.
                        onTopAreaClick = SheetLambda(16, onDismiss)
                        composer.h0(onTopAreaClick)
                    }
                    val onOutsideClick = onTopAreaClick as Function0<*>
                    composer.q(false)
                    // onOutsideClick is attached through androidx.compose.foundation.a_2.e to the
                    // top-area modifier handed to d0.e_2.c.
                    d0.e_2.c(androidx.compose.foundation.a_2.e(topAreaModifier, false, null, onOutsideClick, 7), composer)
                    val sheetModifier = d0.B_2Instance.c(modifier, 2.0f)
                    val sheetPolicy = y.a(arrangement, alignment, composer, 0)
                    val sheetKeyHash = composer.P
                    val sheetLocals = composer.n()
                    val sheetMaterialized = L0.a_2.d(sheetModifier, composer)
                    composer.b0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.k0()
                    }
                    val sheetSetKeyHash = NodeSetup.setPolicyAndLocals(uiNode, composer, sheetPolicy, composer, sheetLocals)
                    if (composer.O || composer.N() != sheetKeyHash) {
                        NodeKeyUpdates.updateKeyHash(sheetKeyHash, composer, sheetKeyHash, sheetSetKeyHash)
                    }
                    z0.d_2.X(sheetMaterialized, setModifier, composer)
                    val onConfirm = fourth as Function0<*>
                    // onDismiss reaches the sheet content as well, so both areas can call it. The
                    // Set in third, the Function1 in second and onConfirm in fourth are passed
                    // unchanged.
                    SelectionSheetContent(third as Set<*>, onDismiss, second as Function1<*, *>, onConfirm, null, composer, 0)
                    composer.q(true)
                    composer.q(true)
                }
            }
            // A title, then a row 48f high with a label and a NotificationToggle. The toggle's
            // checked value lives in a remembered U_2 holder, and its callback also gets two
            // AsyncAction values and a scope.
            5 -> {
                val composer = p2 as z0.o_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    val modifier = L0.n_2.a
                    // The title modifier sets 16f through a_2.o, and the title text is
                    // CartStrings.ProductRestockPageNotificationTitle turned into a String.
                    val titleModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 16f, 0.0f, 0.0f, 13)
                    val title = CartStrings.ProductRestockPageNotificationTitle.toString()
                    val typography = k5_2.a
                    c5_2.b(
                        title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        t1.L_2.a(
                            (composer.l(typography) as j5_2).j, 0L, 0L, y1.j_2.h, null, 0L, null, 0, 0L, null, null,
                            16777211
                        ),
                        composer, 48, 0, 65532
                    )
                    val centerVertically = L0.b_2.s
                    val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 48f)
                    val rowPolicy = z0_2.b(d0.m_2.a, centerVertically, composer, 48)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = L0.a_2.d(rowModifier, composer)
                    val constructor = k1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.k0()
                    }
                    z0.d_2.X(rowPolicy, k1.j_2.f, composer)
                    z0.d_2.X(locals, k1.j_2.e, composer)
                    val setKeyHash = k1.j_2.g
                    if (composer.O || composer.N() != keyHash) {
                        NodeKeys.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    z0.d_2.X(materialized, k1.j_2.d, composer)
                    val rowScope = C0_2.a
                    c5_2.b(
                        CartStrings.ProductRestockPagePushNotification.toString(), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.l(typography) as j5_2).k,
                        composer, 0, 0, 65534
                    )
                    // d0.e_2.c with rowScope.b(modifier, true) sits between the label text and the
                    // toggle in this row.
                    d0.e_2.c(rowScope.b(modifier, true), composer)
                    composer.X(-2102792268)
                    var stored = composer.N()
                    val empty = z0.l_2.a
                    // The product's enabled flag is read only while nothing is stored yet. On
                    // later passes the stored holder keeps its own value, even if first changes.
                    if (stored === empty) {
                        // Starts from the subscription flag of the loaded product
                        stored = z0.d_2.O(
                            ((first as LoadedState).data as ProductDetail).data.product.restock.notification.enabled,
                            O_2.f
                        )
                        composer.h0(stored)
                    }
                    val notificationState = stored as U_2<Any?>
                    composer.q(false)
                    // isEnabled comes from notificationState.h() cast to Boolean. setEnabled comes
                    // from notificationState.a() and goes into the toggle callback.
                    val isEnabled = notificationState.h() as Boolean
                    val setEnabled = notificationState.a()
                    // The scope lookup uses composer.N() without its own X/q bracket. When nothing
                    // is stored, CompositionScopes.rememberHolder wraps z0.d_2.A built with
                    // EmptyCoroutineContext, and the holder's a field is used.
                    val rememberedScope = composer.N()
                    val scope = (
                        (if (rememberedScope === empty) {
                            CompositionScopes.rememberHolder(z0.d_2.A(kotlin.coroutines.EmptyCoroutineContext, composer), composer)
                        } else {
                            rememberedScope
                        }) as v_2
                        ).a
                    // loggedIn is computed from the account in third, and a null account is passed
                    // straight to AccountStatus.isLoggedIn.
                    val loggedIn = AccountStatus.isLoggedIn(third as UserAccount?)
                    composer.X(-2102764729)
                    // Four checks feed the rebuild decision: setEnabled through g, and scope and
                    // both actions through i. Any reported change replaces the cached
                    // CallbackLambda.
                    val setterChanged = composer.g(setEnabled) or composer.i(scope)
                    val primaryAction = second as AsyncAction
                    val primaryChanged = setterChanged or composer.i(primaryAction)
                    val secondaryAction = fourth as AsyncAction
                    val actionsChanged = primaryChanged or composer.i(secondaryAction)
                    var onToggle = composer.N()
                    if (actionsChanged || onToggle === empty) {
                        onToggle = CallbackLambda(setEnabled, scope, primaryAction, secondaryAction)
                        composer.h0(onToggle)
                    }
                    val onCheckedChange = onToggle as Function1<*, *>
                    composer.q(false)
                    // NotificationToggle gets the current flag, the sign-in result and the cached
                    // callback, in that order.
                    NotificationToggle(isEnabled, loggedIn, onCheckedChange, composer, 0, 0)
                    composer.q(true)
                }
            }
            // Refreshable content driven by two UiState values: it shows loading if either is a
            // LoadingState, and its refresh covers both.
            6 -> {
                val padding = p1 as u0_2
                val composer = p2 as z0.o_2
                val flags = (p3 as Number).toInt()
                val changed = if ((flags and 6) == 0) flags or (if (composer.g(padding)) 4 else 2) else flags
                if ((changed and 0x13) == 18 && composer.E()) {
                    composer.R()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.j(L0.n_2.a, padding)
                    val state = first as UiState
                    val isLoading = state is LoadingState
                    val otherState = third as UiState
                    // Loading while either of the two states is loading
                    val anyLoading = if (!isLoading) {
                        otherState is LoadingState
                    } else {
                        true
                    }
                    composer.X(1446748338)
                    // RefreshLambda tag 5 captures both states and is rebuilt when either
                    // composer.g check reports a change. Example: a loaded state with a loading
                    // otherState gives anyLoading true.
                    val statesChanged = composer.g(state) or composer.g(otherState)
                    var onRefresh = composer.N()
                    if (statesChanged || onRefresh === z0.l_2.a) {
                        onRefresh = RefreshLambda(state, otherState, 5)
                        composer.h0(onRefresh)
                    }
                    val refresh = onRefresh as Function0<*>
                    composer.q(false)
                    // Here second is a U_2 holder rather than a Navigator. ContentLambda tag 19
                    // receives it together with the DetailSelection from fourth.
                    val detailState = second as U_2<Any?>
                    val selection = fourth as DetailSelection
                    ListContentLambda(
                        modifier,
                        anyLoading,
                        refresh,
                        H0.f_2.d(335742976, ContentLambda(19, detailState, selection), composer),
                        composer,
                        3072,
                        0
                    )
                }
            }
            // A column with a b2_2.f element on top and a list built by CallbackLambda tag 5 from
            // the ItemList, the item click, the more callback and the selection.
            7 -> {
                val padding = p1 as u0_2
                val composer = p2 as z0.o_2
                val flags = (p3 as Number).toInt()
                val changed = if ((flags and 6) == 0) flags or (if (composer.g(padding)) 4 else 2) else flags
                if ((changed and 0x13) == 18 && composer.E()) {
                    composer.R()
                } else {
                    val modifier = L0.n_2.a
                    // The padding is applied to androidx.compose.foundation.layout.c_2.c itself.
                    // modifier is used only for the list below.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.c, padding
                    )
                    val columnPolicy = y.a(d0.m_2.c, L0.b_2.v, composer, 0)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = L0.a_2.d(paddedModifier, composer)
                    val constructor = k1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.k0()
                    }
                    z0.d_2.X(columnPolicy, k1.j_2.f, composer)
                    z0.d_2.X(locals, k1.j_2.e, composer)
                    val setKeyHash = k1.j_2.g
                    if (composer.O || composer.N() != keyHash) {
                        NodeKeys.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    z0.d_2.X(materialized, k1.j_2.d, composer)
                    b2_2.f(null, 0.0f, 0L, composer, 0, 7)
                    val listModifier = d0.B_2Instance.c(modifier, 1.0f)
                    composer.X(-508655035)
                    val items = first as ItemList
                    // items and selection are checked with composer.i, while the two callbacks use
                    // composer.g. All four results are combined without short-circuiting.
                    val itemsChanged = composer.i(items)
                    val onItemClick = third as Function1<*, *>
                    val clickChanged = itemsChanged or composer.g(onItemClick)
                    val onMore = second as Function0<*>
                    val moreChanged = clickChanged or composer.g(onMore)
                    val selection = fourth as DetailSelection
                    val contentChanged = moreChanged or composer.i(selection)
                    var listContent = composer.N()
                    if (contentChanged || listContent === z0.l_2.a) {
                        listContent = CallbackLambda(items, onItemClick, onMore, selection, 5)
                        composer.h0(listContent)
                    }
                    val content = listContent as Function1<*, *>
                    composer.q(false)
                    app.ui5.I4_2.c(listModifier, null, null, false, null, null, null, false, content, composer, 0, 254)
                    composer.q(true)
                }
            }
            // Delegates to PointCardScreens.pointSummaryContent. p1 is unused and nothing is
            // cached here.
            8 -> {
                val composer = p2 as z0.o_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    val navigator = second as Navigator
                    val summary = third as PointSummary
                    PointCardScreens.pointSummaryContent(
                        navigator, first as MemberCardStyle, summary, fourth as Function0<*>, composer, 0
                    )
                }
            }
            // Same slot layout as kind 8, but it passes the MobileAppData3 from third to
            // MemberCardScreens.storefrontContent. PointCardScreens is an import alias of that
            // same MemberCardScreens.
            9 -> {
                val composer = p2 as z0.o_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    val navigator = second as Navigator
                    val data = third as MobileAppData3
                    MemberCardScreens.storefrontContent(
                        navigator, first as MemberCardStyle, data, fourth as Function0<*>, composer, 0
                    )
                }
            }
            // Draws nothing when customer.earnedPointToRankUp is null. Otherwise it formats a
            // title and shows MemberCardScreens.erpAccountContent followed by b2_2.f.
            10 -> {
                val composer = p2 as z0.o_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    val customer = first as ErpAppCustomerRank
                    val rank = customer.earnedPointToRankUp
                    if (rank != null) {
                        val formatString = CartStrings.MyPageItemCustomerRank.toString()
                        val language = third as String?
                        val isEnglish = language == "en"
                        val settings = (fourth as DesignPageAdapter).erpAccountSettings
                        val targetRankText =
                            if (isEnglish) settings.rankNameAlphabet
                            else if (language == "ja") settings.rankNameHiragana
                            else settings.rankNameHiragana
                        // currentRank is read from the same property as rank.
                        val currentRank = customer.earnedPointToRankUp
                        // The MyPageItemCustomerRank pattern gets the chosen rank-name text first
                        // and currentRank's name second. Example: with language 'en',
                        // settings.rankNameAlphabet fills the first placeholder.
                        val title = java.lang.String.format(formatString, targetRankText, currentRank?.name)
                        composer.X(2130242947)
                        val navigator = second as Navigator
                        val navigatorChanged = composer.i(navigator)
                        var onClick = composer.N()
                        if (navigatorChanged || onClick === z0.l_2.a) {
                            // NavigationLambda code 28 handles the rank click. It is rebuilt only
                            // when composer.i(navigator) reports a change.
                            onClick = NavigationLambda(navigator, 28)
                            composer.h0(onClick)
                        }
                        val onRankClick = onClick as Function0<*>
                        composer.q(false)
                        MemberCardScreens.erpAccountContent(title, rank, onRankClick, composer, 0)
                        b2_2.f(null, 0.0f, 0L, composer, 0, 7)
                    }
                }
            }
            // Like kind 7, but the list comes from CallbackLambda tag 8 over a UiState and a
            // FilterState, and the list call gets no modifier.
            11 -> {
                val padding = p1 as u0_2
                val composer = p2 as z0.o_2
                val flags = (p3 as Number).toInt()
                val changed = if ((flags and 6) == 0) flags or (if (composer.g(padding)) 4 else 2) else flags
                if ((changed and 0x13) == 18 && composer.E()) {
                    composer.R()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.c(L0.n_2.a, 1.0f), padding
                    )
                    val columnPolicy = y.a(d0.m_2.c, L0.b_2.v, composer, 0)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = L0.a_2.d(paddedModifier, composer)
                    val constructor = k1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.k0()
                    }
                    z0.d_2.X(columnPolicy, k1.j_2.f, composer)
                    z0.d_2.X(locals, k1.j_2.e, composer)
                    val setKeyHash = k1.j_2.g
                    if (composer.O || composer.N() != keyHash) {
                        NodeKeys.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    z0.d_2.X(materialized, k1.j_2.d, composer)
                    b2_2.f(null, 0.0f, 0L, composer, 0, 7)
                    composer.X(573633413)
                    val state = first as UiState
                    // All four inputs, including the state and the filter, are checked with
                    // composer.g, unlike kind 7's mix of i and g.
                    val stateChanged = composer.g(state)
                    val onItemClick = third as Function1<*, *>
                    val clickChanged = stateChanged or composer.g(onItemClick)
                    val onMore = second as Function0<*>
                    val moreChanged = clickChanged or composer.g(onMore)
                    val filter = fourth as FilterState
                    val contentChanged = moreChanged or composer.g(filter)
                    var listContent = composer.N()
                    if (contentChanged || listContent === z0.l_2.a) {
                        listContent = CallbackLambda(state, onItemClick, onMore, filter, 8)
                        composer.h0(listContent)
                    }
                    val content = listContent as Function1<*, *>
                    composer.q(false)
                    app.ui5.I4_2.c(null, null, null, false, null, null, null, false, content, composer, 0, 255)
                    composer.q(true)
                }
            }
            // Refreshable content whose body is ScreenBodyLambda tag 9, built from the action, the
            // navigator, the state and a U_2 holder. The retry comes from the state's retry
            // extension, as in kind 0.
            12 -> {
                val padding = p1 as u0_2
                val composer = p2 as z0.o_2
                val flags = (p3 as Number).toInt()
                val changed = if ((flags and 6) == 0) flags or (if (composer.g(padding)) 4 else 2) else flags
                if ((changed and 0x13) == 18 && composer.E()) {
                    composer.R()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.j(L0.n_2.a, padding)
                    val state = first as UiState
                    val isLoading = state is LoadingState
                    val retry = state.retry as RetryLambda
                    val dialogState = fourth as U_2<Any?>
                    val action = third as AsyncAction
                    val navigator = second as Navigator
                    ListContentLambda(
                        modifier,
                        isLoading,
                        retry,
                        H0.f_2.d(-1496524230, ScreenBodyLambda(action, navigator, state, dialogState, 9), composer),
                        composer,
                        3072,
                        0
                    )
                }
            }
            // Unlike kinds 0, 12 and the fallback, the retry here is RetryLambda tag 4 over the
            // state. It is cached and rebuilt when composer.g(state) reports a change.
            13 -> {
                val padding = p1 as u0_2
                val composer = p2 as z0.o_2
                val flags = (p3 as Number).toInt()
                val changed = if ((flags and 6) == 0) flags or (if (composer.g(padding)) 4 else 2) else flags
                if ((changed and 0x13) == 18 && composer.E()) {
                    composer.R()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.j(L0.n_2.a, padding)
                    val state = first as UiState
                    val isLoading = state is LoadingState
                    composer.X(930235544)
                    val stateChanged = composer.g(state)
                    var onRetry = composer.N()
                    if (stateChanged || onRetry === z0.l_2.a) {
                        onRetry = RetryLambda(state, 4)
                        composer.h0(onRetry)
                    }
                    val retry = onRetry as Function0<*>
                    composer.q(false)
                    val navigator = second as Navigator
                    // third and fourth must be PageContent and PageOptions. Together with the
                    // state and navigator they go to ScreenBodyLambda tag 11.
                    val content = third as PageContent
                    val options = fourth as PageOptions
                    ListContentLambda(
                        modifier,
                        isLoading,
                        retry,
                        H0.f_2.d(385647774, ScreenBodyLambda(state, navigator, content, options, 11), composer),
                        composer,
                        3072,
                        0
                    )
                }
            }
            else -> {
                // Handles every kind not listed above. It builds refreshable content whose body is
                // ScreenBodyLambda tag 12, made from the state, the navigator, a t1.L_2 from third
                // and the design from fourth.
                val padding = p1 as u0_2
                val composer = p2 as z0.o_2
                val flags = (p3 as Number).toInt()
                val changed = if ((flags and 6) == 0) flags or (if (composer.g(padding)) 4 else 2) else flags
                if ((changed and 0x13) == 18 && composer.E()) {
                    composer.R()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.j(L0.n_2.a, padding)
                    val state = first as UiState
                    val isLoading = state is LoadingState
                    val retry = state.retry as RetryLambda
                    val design = fourth as DesignPageAdapter
                    val navigator = second as Navigator
                    val textStyle = third as t1.L_2
                    ListContentLambda(
                        modifier,
                        isLoading,
                        retry,
                        H0.f_2.d(945557046, ScreenBodyLambda(state, navigator, textStyle, design, 12), composer),
                        composer,
                        3072,
                        0
                    )
                }
            }
        }
        // Every branch returns Unit, including those that call composer.R() or draw nothing.
        return Unit
    }
}
