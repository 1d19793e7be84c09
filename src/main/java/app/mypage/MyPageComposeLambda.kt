/*
 * Holds the bodies of many small Compose content lambdas for the my page area in one class. Each
 * instance carries a caseIndex and three untyped values (host, model and state). invoke casts its
 * three arguments to a scope, a z0.o_2 composer and an Int of flags, then runs the branch that
 * caseIndex picks. The branches draw block rows with an optional favorite toggle, filter chips and
 * checked filter rows, sort, gender and variant menus, a follow button, a tab row with two pages,
 * point rows, refreshable account content and a snap pager, and several run a paging effect when
 * pageInfo.hasNextPage is true. Every branch first tests the flags together with E() and calls R()
 * instead of drawing when that test passes. Lambdas given to child widgets are read back through
 * N() and rebuilt with h0() only when an input check reports a change, and each case casts host,
 * model and state to different types.
 */
package app.mypage

import android.graphics.PorterDuffColorFilter
import android.os.Build
import d0.VerticalAlignElement
import app.component.FavoriteToggle
import app.component.FollowToggle
import app.component.IconImage
import app.component.LoadingIndicator
import app.component.PagerIndicator
import app.component.RemoteImage
import app.component.ScreenContainer
import app.favorite.FavoriteTarget
import app.graphql.AddFavoriteInput
import app.graphql.FollowInput
import app.graphql.schema.ExtraParams as Gender
import app.actions.ActionDispatcher
import app.graphql.RemoveFavoriteInput
import app.graphql.UnfollowInput
import app.list.ProductListViewModel
import app.list.SearchViewModel
import app.state.IdleState as Refreshing
import app.load.Success
import app.model.AppConfig
import app.model.BannerContent
import app.model.BrandBlockItem
import app.model.CollectionBlockItem
import app.graphql.FavoriteProductsQuery.Data as CustomerFavoriteProducts
import app.graphql.FavoriteProductVariantsQuery.Data as FavoriteProductVariants
import app.favorites.FavoriteProductsLoader
import app.favorites.FavoriteVariantsLoader
import app.model.LikedSnapsData
import app.model.LikedSnapsLoader
import app.model.ActionState as LoyaltyProgram
import app.ui5.settings
import app.ui5.showsExpiry
import app.model.MyPageData
import app.model.PointSummary as PointBalance
import app.model.PointSummary as PointStatus
import app.model.ProductBlockItem
import app.model.ProfileData
import app.model.StaffBlockItem
import app.model.StaffProfile
import app.model.StoreBlockItem
import app.action.ActionHandler as Navigator
import app.checkout.ui.NavigationAction
import app.product.Product
import app.profile.TabPages
import app.resources.AppColors
import app.strings.AppStrings
import app.ui.list.BrandFilter
import app.ui.list.CategoryFilter
import app.search.FilterGroup
import app.search.FilterOption
import app.ui.list.TextFilter
import app.ui.list.VariantOptionFilter
import app.snap.SnapListLoader
import app.snap.SnapListState
import app.snap.SnapPagerState
import app.sort.SortOrder as SortOption
import app.state.UiState as LoadState
import app.state.getOrNull
import app.state.retry
import app.state.IdleState as Submitting
import app.tabs.ContentTab
import app.viewmodel.ProfileArgs
import app.viewmodel.SnapViewModel
import app.widget.CampaignBanner
import d0.B0_2
import d0.C0_2
import d0.u0_2
import d0.z0_2
import h0.I_2
import t1.L_2
import v0.C1_2
import v0.L1_2
import v0.N4_2
import v0.P1_2
import v0.b2_2
import v0.c5_2
import v0.j5_2
import v0.k5_2
import v0.n0_2
import app.ui5.F7_2
import app.ui5.U5_2
import app.ui5.Y_2
import app.ui5.g7_2
import app.ui5.i7_2
import app.ui5.w7_2
import z0.U_2
import z0.*
import S0.*
import t1.a
import v0.j
import v0.k
import v0.l
import y1.h
import d0.b
import L0.p0
import androidx.compose.foundation.layout.a
import v0.b

/**
 * Composable content lambdas of the my page screens; [caseIndex] selects which one [invoke] runs.
 */
class MyPageComposeLambda : Uc.l_2<Any?, Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke. Values 0 to 26 each have their own branch. Any other value,
     * negatives included, falls into the else branch, which reads LikedSnapsData. The value is set
     * once in a constructor and never changes afterwards.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Untyped and cast differently by each case. Most branches read it as Navigator, but it is a
     * FilterOption in case 2, a List of selected filters in cases 4 to 7, a view model in cases 9
     * and 13, a language String in case 10, a Function1 in cases 11 and 20, and an Array of
     * ContentTab in case 19. A value of the wrong type throws ClassCastException only when that
     * branch runs, not at construction.
     */
    @JvmField
    val host: Any?

    @JvmField
    val model: Any?

    @JvmField
    val state: Any?

    constructor(navigator: Navigator?, program: LoyaltyProgram?, balance: PointBalance?) {
        // Fixes caseIndex 22, whose method reads host as Navigator, model as LoyaltyProgram and
        // state as PointBalance, so the parameter types match those casts. LoyaltyProgram is an
        // import alias of app.model.ActionState and PointBalance an alias of
        // app.model.PointSummary.
        caseIndex = 22
        host = navigator
        model = program
        state = balance
    }

    /**
     * The parameter order here is model, state, navigator, unlike the other four-argument
     * constructor, which takes model, host, state. When a call's third argument is typed
     * Navigator, Kotlin's most-specific overload rule picks this constructor, so the second
     * argument ends up in state and the Navigator in host.
     */
    constructor(model: Any?, state: Any?, navigator: Navigator?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.model = model
        this.state = state
        host = navigator
    }

    /**
     * Stores the values in the order model, host, state. Every case other than 22 is reached
     * through this constructor or the one above, so the caller must match the argument types to
     * what the chosen case casts to.
     */
    constructor(model: Any?, host: Any?, state: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.model = model
        this.host = host
        this.state = state
    }

    // case 15
    private fun renderPrimaryButton(scope: Any?, composer: Any?, flags: Any?): Any {
        // Draws one ProductBlockItem row: an optional thumbnail, a bold title, a favorite toggle
        // when enabled, and a tinted chevron. It reads model as ProductBlockItem, state as
        // AppConfig and host as Navigator, and always returns Unit.
        val rowScope = scope as B0_2
        val composition = composer as z0.o_2
        // The test keeps bits 0 and 4 of changed. It holds only when bit 4 is set and bit 0 is
        // clear. For example, 16 and 48 both mask to 16 and pass, while 17 masks to 17 and 0 masks
        // to 0, so both of those draw.
        val changed = (flags as Number).toInt()
        // Skip when the content is unchanged
        if ((changed and 0x11) == 16 && composition.E()) {
            composition.R()
        } else {
            val modifier = L0.n_2.a
            // This row passes c_2.c itself as its layout modifier. The collection, staff and store
            // rows instead use c_2.c(modifier, 1.0f) followed by p0(c_2.b).
            val fillSize = androidx.compose.foundation.layout.c_2.c
            val centerVertically = L0.b_2.s
            val rowPolicy = z0_2.b(d0.m_2.g, centerVertically, composition, 54)
            // compoundKey is read from composition.P before b0() is called. The comparison before
            // the key write uses this earlier value, so this read must stay ahead of b0().
            val compoundKey = composition.P
            val localMap = composition.n()
            val materialized = L0.a_2.d(fillSize, composition)
            val nodeFactory = k1.j_2.b
            // After b0(), composition.O chooses between m(nodeFactory), when it is true, and k0(),
            // when it is false. Every layout block in this class repeats this sequence, and each
            // b0() is matched by a later q(true) once its children are emitted.
            composition.b0()
            if (composition.O) {
                composition.m(nodeFactory)
            } else {
                composition.k0()
            }
            // Each z0.d_2.X call pairs a value with a k1.j_2 member: f with the measure policy, e
            // with the locals from n(), g with the compound key and d with the materialized
            // modifier. The same pairing and order recur in every layout block of this class.
            z0.d_2.X(rowPolicy, k1.j_2.f, composition)
            z0.d_2.X(localMap, k1.j_2.e, composition)
            val setCompoundKey = k1.j_2.g
            // The compound key is written when composition.O is true or when N() returns something
            // other than the compoundKey read earlier. Otherwise this step is left out.
            if (composition.O || composition.N() != compoundKey) {
                M.d_2.q(compoundKey, composition, compoundKey, setCompoundKey)
            }
            z0.d_2.X(materialized, k1.j_2.d, composition)
            val rowScopeInstance = C0_2.a
            // A model that is not a ProductBlockItem throws ClassCastException here, and this
            // happens after b0() has already been called for the row.
            val blockItem = model as ProductBlockItem
            val thumbnail = blockItem.thumbnail
            // image is null when either thumbnail or thumbnail.image is null. In both cases the
            // AsyncImage call is not made and the row goes straight on to the spacing call and the
            // title.
            val image = if (thumbnail != null) {
                thumbnail.image
            } else {
                null
            }
            // The fixed integer passed to X and the q(false) after the if enclose the optional
            // image. The pair runs whether or not the image does, so keep the two together when
            // editing the branch.
            composition.X(-530009835)
            if (image != null) {
                val imageModifier = F7_2.a(androidx.compose.foundation.layout.a_2.e(modifier, 1.0f), k0.e_2.b(2))
                val placeholder = Z5.d_2.a
                RemoteImage.AsyncImage(imageModifier, image.url, null, placeholder, composition, 3072, 4)
            }
            composition.q(false)
            // spacing is 16f and is used twice, once after the image and once after the chevron,
            // so changing it affects both calls.
            val spacing = 16f
            d0.e_2.c(androidx.compose.foundation.layout.c_2.q(modifier, spacing), composition)
            val textStyle = (composition.l(k5_2.a) as j5_2).k
            val bold = y1.j_2.h
            val textColor = AppColors.text
            c5_2.b(blockItem.title, null, textColor, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composition, 196992, 0, 65498)
            d0.e_2.c(rowScopeInstance.b(modifier, true), composition)
            composition.X(-529976937)
            // The toggle appears only when AppConfig.favorite.enabled and blockItem.isFavoritable
            // are both true. The && means isFavoritable is not read when the feature is off. The
            // chevron is drawn either way.
            if ((state as AppConfig).favorite.enabled && blockItem.isFavoritable) {
                // The as? cast yields null when the item does not implement FavoriteTarget. The
                // toggle is still drawn in that case, with a null target.
                val target = blockItem as? FavoriteTarget
                val itemId = blockItem.id
                // Both inputs wrap the same blockItem.id, and the toggle receives both, so one
                // button holds the add and the remove request for this item.
                val addInput = AddFavoriteInput(itemId)
                val removeInput = RemoveFavoriteInput(itemId)
                val favoriteIcon = Z5.d_2.b
                FavoriteToggle.FavoriteIconButton(host as Navigator, target, addInput, removeInput, favoriteIcon, composition, 24576)
            }
            composition.q(false)
            // The chevron gets 24f through c_2.m on a new VerticalAlignElement instance, which is
            // created again on each pass through this branch.
            val iconModifier = androidx.compose.foundation.layout.c_2.m(VerticalAlignElement(), 24f)
            val chevron = w7_2.A()
            val tint = AppColors.icon
            // The same tint and the number 5 feed both paths. From API level 29 the filter comes
            // from S0.n_2.a.a. Below that, the framework PorterDuffColorFilter is built from
            // S0.L_2.F(tint) and S0.L_2.J(5), and both results are passed to S0.m_2.
            IconImage.Image(chevron, null, iconModifier,
                    S0.m_2(tint, 5,
                    if (Build.VERSION.SDK_INT >= 29) S0.n_2.a.a(tint, 5)
                    else PorterDuffColorFilter(S0.L_2.F(tint), S0.L_2.J(5))), composition, 1572912, 56)
            d0.e_2.c(androidx.compose.foundation.layout.c_2.q(modifier, spacing), composition)
            // q(true) matches the row's b0(). The X and q(false) pairs inside the row must already
            // be balanced when this call is reached.
            composition.q(true)
        }
        return Unit
    }

    // case 16
    private fun renderSecondaryButton(scope: Any?, composer: Any?, flags: Any?): Any {
        // Same row as renderPrimaryButton but for CollectionBlockItem, with Z5.e_2 supplying the
        // placeholder and favorite icon. It uses c_2.c(modifier, 1.0f).p0(c_2.b) as the row
        // modifier.
        val rowScope = scope as B0_2
        val composition = composer as z0.o_2
        val changed = (flags as Number).toInt()
        if ((changed and 0x11) == 16 && composition.E()) {
            composition.R()
        } else {
            val modifier = L0.n_2.a
            // The row modifier is computed before compoundKey and the locals are read. It is then
            // passed through L0.a_2.d to give the value paired with k1.j_2.d.
            val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f).p0(androidx.compose.foundation.layout.c_2.b)
            val centerVertically = L0.b_2.s
            val rowPolicy = z0_2.b(d0.m_2.g, centerVertically, composition, 54)
            val compoundKey = composition.P
            val localMap = composition.n()
            val materialized = L0.a_2.d(rowModifier, composition)
            val nodeFactory = k1.j_2.b
            composition.b0()
            if (composition.O) {
                composition.m(nodeFactory)
            } else {
                composition.k0()
            }
            z0.d_2.X(rowPolicy, k1.j_2.f, composition)
            z0.d_2.X(localMap, k1.j_2.e, composition)
            val setCompoundKey = k1.j_2.g
            if (composition.O || composition.N() != compoundKey) {
                M.d_2.q(compoundKey, composition, compoundKey, setCompoundKey)
            }
            z0.d_2.X(materialized, k1.j_2.d, composition)
            val rowScopeInstance = C0_2.a
            // A model that is not a CollectionBlockItem throws ClassCastException here, after b0()
            // has already been called for the row.
            val blockItem = model as CollectionBlockItem
            val thumbnail = blockItem.thumbnail
            val image = if (thumbnail != null) {
                thumbnail.image
            } else {
                null
            }
            // The fixed X integers in this row differ from those in the other block rows. Each row
            // keeps its own pair of values around the image and around the favorite toggle.
            composition.X(-1783592428)
            if (image != null) {
                val imageModifier = F7_2.a(androidx.compose.foundation.layout.a_2.e(modifier, 1.0f), k0.e_2.b(2))
                val placeholder = Z5.e_2.a
                RemoteImage.AsyncImage(imageModifier, image.url, null, placeholder, composition, 3072, 4)
            }
            composition.q(false)
            val spacing = 16f
            d0.e_2.c(androidx.compose.foundation.layout.c_2.q(modifier, spacing), composition)
            val textStyle = (composition.l(k5_2.a) as j5_2).k
            val bold = y1.j_2.h
            val textColor = AppColors.text
            c5_2.b(blockItem.title, null, textColor, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composition, 196992, 0, 65498)
            d0.e_2.c(rowScopeInstance.b(modifier, true), composition)
            composition.X(-1783559530)
            // state is read as AppConfig. favorite.enabled is checked first, so isFavoritable is
            // read only when the feature is on.
            if ((state as AppConfig).favorite.enabled && blockItem.isFavoritable) {
                val target = blockItem as? FavoriteTarget
                val itemId = blockItem.id
                val addInput = AddFavoriteInput(itemId)
                val removeInput = RemoveFavoriteInput(itemId)
                val favoriteIcon = Z5.e_2.b
                FavoriteToggle.FavoriteIconButton(host as Navigator, target, addInput, removeInput, favoriteIcon, composition, 24576)
            }
            composition.q(false)
            val iconModifier = androidx.compose.foundation.layout.c_2.m(VerticalAlignElement(), 24f)
            val chevron = w7_2.A()
            val tint = AppColors.icon
            IconImage.Image(chevron, null, iconModifier,
                    S0.m_2(tint, 5,
                    if (Build.VERSION.SDK_INT >= 29) S0.n_2.a.a(tint, 5)
                    else PorterDuffColorFilter(S0.L_2.F(tint), S0.L_2.J(5))), composition, 1572912, 56)
            d0.e_2.c(androidx.compose.foundation.layout.c_2.q(modifier, spacing), composition)
            composition.q(true)
        }
        return Unit
    }

    // case 17
    private fun renderTertiaryButton(scope: Any?, composer: Any?, flags: Any?): Any {
        // StaffBlockItem version of the block row, with Z5.f_2 supplying the placeholder and
        // favorite icon. Its layout and conditions match renderSecondaryButton.
        val rowScope = scope as B0_2
        val composition = composer as z0.o_2
        val changed = (flags as Number).toInt()
        if ((changed and 0x11) == 16 && composition.E()) {
            composition.R()
        } else {
            val modifier = L0.n_2.a
            val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f).p0(androidx.compose.foundation.layout.c_2.b)
            val centerVertically = L0.b_2.s
            val rowPolicy = z0_2.b(d0.m_2.g, centerVertically, composition, 54)
            val compoundKey = composition.P
            val localMap = composition.n()
            val materialized = L0.a_2.d(rowModifier, composition)
            val nodeFactory = k1.j_2.b
            composition.b0()
            if (composition.O) {
                composition.m(nodeFactory)
            } else {
                composition.k0()
            }
            z0.d_2.X(rowPolicy, k1.j_2.f, composition)
            z0.d_2.X(localMap, k1.j_2.e, composition)
            val setCompoundKey = k1.j_2.g
            if (composition.O || composition.N() != compoundKey) {
                M.d_2.q(compoundKey, composition, compoundKey, setCompoundKey)
            }
            z0.d_2.X(materialized, k1.j_2.d, composition)
            val rowScopeInstance = C0_2.a
            val blockItem = model as StaffBlockItem
            val thumbnail = blockItem.thumbnail
            val image = if (thumbnail != null) {
                thumbnail.image
            } else {
                null
            }
            composition.X(1656519107)
            if (image != null) {
                val imageModifier = F7_2.a(androidx.compose.foundation.layout.a_2.e(modifier, 1.0f), k0.e_2.b(2))
                val placeholder = Z5.f_2.a
                RemoteImage.AsyncImage(imageModifier, image.url, null, placeholder, composition, 3072, 4)
            }
            composition.q(false)
            val spacing = 16f
            d0.e_2.c(androidx.compose.foundation.layout.c_2.q(modifier, spacing), composition)
            val textStyle = (composition.l(k5_2.a) as j5_2).k
            val bold = y1.j_2.h
            val textColor = AppColors.text
            c5_2.b(blockItem.title, null, textColor, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composition, 196992, 0, 65498)
            d0.e_2.c(rowScopeInstance.b(modifier, true), composition)
            composition.X(1656552005)
            // A staff item that is favoritable but does not implement FavoriteTarget still gets
            // the toggle, with a null target.
            if ((state as AppConfig).favorite.enabled && blockItem.isFavoritable) {
                val target = blockItem as? FavoriteTarget
                val itemId = blockItem.id
                val addInput = AddFavoriteInput(itemId)
                val removeInput = RemoveFavoriteInput(itemId)
                val favoriteIcon = Z5.f_2.b
                FavoriteToggle.FavoriteIconButton(host as Navigator, target, addInput, removeInput, favoriteIcon, composition, 24576)
            }
            composition.q(false)
            val iconModifier = androidx.compose.foundation.layout.c_2.m(VerticalAlignElement(), 24f)
            val chevron = w7_2.A()
            val tint = AppColors.icon
            IconImage.Image(chevron, null, iconModifier,
                    S0.m_2(tint, 5,
                    if (Build.VERSION.SDK_INT >= 29) S0.n_2.a.a(tint, 5)
                    else PorterDuffColorFilter(S0.L_2.F(tint), S0.L_2.J(5))), composition, 1572912, 56)
            d0.e_2.c(androidx.compose.foundation.layout.c_2.q(modifier, spacing), composition)
            composition.q(true)
        }
        return Unit
    }

    // case 18
    private fun renderQuaternaryButton(scope: Any?, composer: Any?, flags: Any?): Any {
        // StoreBlockItem version of the block row, with Z5.g_2 supplying the placeholder and
        // favorite icon. Its layout, spacing and favorite condition match renderSecondaryButton.
        val rowScope = scope as B0_2
        val composition = composer as z0.o_2
        val changed = (flags as Number).toInt()
        if ((changed and 0x11) == 16 && composition.E()) {
            composition.R()
        } else {
            val modifier = L0.n_2.a
            val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f).p0(androidx.compose.foundation.layout.c_2.b)
            val centerVertically = L0.b_2.s
            val rowPolicy = z0_2.b(d0.m_2.g, centerVertically, composition, 54)
            val compoundKey = composition.P
            val localMap = composition.n()
            val materialized = L0.a_2.d(rowModifier, composition)
            val nodeFactory = k1.j_2.b
            composition.b0()
            if (composition.O) {
                composition.m(nodeFactory)
            } else {
                composition.k0()
            }
            z0.d_2.X(rowPolicy, k1.j_2.f, composition)
            z0.d_2.X(localMap, k1.j_2.e, composition)
            val setCompoundKey = k1.j_2.g
            if (composition.O || composition.N() != compoundKey) {
                M.d_2.q(compoundKey, composition, compoundKey, setCompoundKey)
            }
            z0.d_2.X(materialized, k1.j_2.d, composition)
            val rowScopeInstance = C0_2.a
            val blockItem = model as StoreBlockItem
            val thumbnail = blockItem.thumbnail
            val image = if (thumbnail != null) {
                thumbnail.image
            } else {
                null
            }
            composition.X(-1881845613)
            if (image != null) {
                val imageModifier = F7_2.a(androidx.compose.foundation.layout.a_2.e(modifier, 1.0f), k0.e_2.b(2))
                val placeholder = Z5.g_2.a
                RemoteImage.AsyncImage(imageModifier, image.url, null, placeholder, composition, 3072, 4)
            }
            composition.q(false)
            val spacing = 16f
            d0.e_2.c(androidx.compose.foundation.layout.c_2.q(modifier, spacing), composition)
            val textStyle = (composition.l(k5_2.a) as j5_2).k
            val bold = y1.j_2.h
            val textColor = AppColors.text
            c5_2.b(blockItem.title, null, textColor, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composition, 196992, 0, 65498)
            d0.e_2.c(rowScopeInstance.b(modifier, true), composition)
            composition.X(-1881812715)
            if ((state as AppConfig).favorite.enabled && blockItem.isFavoritable) {
                val target = blockItem as? FavoriteTarget
                // Both favorite inputs wrap the store's own blockItem.id, not a value taken from
                // state or host.
                val itemId = blockItem.id
                val addInput = AddFavoriteInput(itemId)
                val removeInput = RemoveFavoriteInput(itemId)
                val favoriteIcon = Z5.g_2.b
                FavoriteToggle.FavoriteIconButton(host as Navigator, target, addInput, removeInput, favoriteIcon, composition, 24576)
            }
            composition.q(false)
            val iconModifier = androidx.compose.foundation.layout.c_2.m(VerticalAlignElement(), 24f)
            val chevron = w7_2.A()
            val tint = AppColors.icon
            IconImage.Image(chevron, null, iconModifier,
                    S0.m_2(tint, 5,
                    if (Build.VERSION.SDK_INT >= 29) S0.n_2.a.a(tint, 5)
                    else PorterDuffColorFilter(S0.L_2.F(tint), S0.L_2.J(5))), composition, 1572912, 56)
            d0.e_2.c(androidx.compose.foundation.layout.c_2.q(modifier, spacing), composition)
            composition.q(true)
        }
        return Unit
    }

    // case 19
    private fun renderActionRow(paddingValues: Any?, composer: Any?, flags: Any?): Any {
        // Draws a full-width tab row above the page for the selected ContentTab. model is the
        // selected tab, host the Array of all tabs and state a Function1, and all three go into
        // the tab content built by C5.r_2 with 14.
        val padding = paddingValues as u0_2
        val composition = composer as z0.o_2
        val changed = (flags as Number).toInt()
        // When neither bit 1 nor bit 2 of changed is set, 4 is or-ed in if g(padding) returns true
        // and 2 if it returns false; the result is then masked with 0x13. For example, changed 16
        // with g false gives 18, and 18 and 0x13 is 18, so E() decides. With g true it gives 20,
        // and 20 and 0x13 is 16, so the tabs are drawn. If bit 1 or 2 is already set, g is not
        // called.
        if (((if ((changed and 6) == 0) changed or (if (composition.g(padding)) 4 else 2) else changed) and 0x13) == 18 &&
                composition.E()) {
            composition.R()
        } else {
            val modifier = L0.n_2.a
            // Only the outer box's modifier is built from padding. The column and the page boxes
            // below start from the plain L0.n_2.a modifier.
            val paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, padding)
            val boxPolicy = d0.r_2.e(L0.b_2.a, false)
            val boxKey = composition.P
            val boxLocals = composition.n()
            val boxMaterialized = L0.a_2.d(paddedModifier, composition)
            val nodeFactory = k1.j_2.b
            composition.b0()
            if (composition.O) {
                composition.m(nodeFactory)
            } else {
                composition.k0()
            }
            val setMeasurePolicy = k1.j_2.f
            z0.d_2.X(boxPolicy, setMeasurePolicy, composition)
            val setLocals = k1.j_2.e
            z0.d_2.X(boxLocals, setLocals, composition)
            val setCompoundKey = k1.j_2.g
            if (composition.O || composition.N() != boxKey) {
                M.d_2.q(boxKey, composition, boxKey, setCompoundKey)
            }
            val setModifier = k1.j_2.d
            z0.d_2.X(boxMaterialized, setModifier, composition)
            // The column is opened inside the box with the plain modifier. It reuses the
            // nodeFactory and k1.j_2 members captured for the box, so both nodes follow the same
            // steps.
            val columnPolicy = d0.y.a(d0.m_2.c, L0.b_2.v, composition, 0)
            val columnKey = composition.P
            val columnLocals = composition.n()
            val columnMaterialized = L0.a_2.d(modifier, composition)
            composition.b0()
            if (composition.O) {
                composition.m(nodeFactory)
            } else {
                composition.k0()
            }
            z0.d_2.X(columnPolicy, setMeasurePolicy, composition)
            z0.d_2.X(columnLocals, setLocals, composition)
            if (composition.O || composition.N() != columnKey) {
                M.d_2.q(columnKey, composition, columnKey, setCompoundKey)
            }
            z0.d_2.X(columnMaterialized, setModifier, composition)
            val tabRowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val selectedTab = model as ContentTab
            // selectedTab.ordinal goes to N4_2.c as its first argument. The tabs array, the same
            // tab and the Function1 from state are wrapped by H0.f_2.d as the tab row's content.
            @Suppress("UNCHECKED_CAST")
            N4_2.c(selectedTab.ordinal, tabRowModifier, 0L, 0L, null, null,
                    H0.f_2.d(1725785189, C5.r_2(host as Array<ContentTab>, selectedTab, state as Function1<*, *>, 14), composition),
                    composition, 1572912)
            // Ordinal 0 draws FirstPage and ordinal 1 draws SecondPage, each inside its own box
            // that fills the space with L0.b_2.e alignment. Any higher ContentTab ordinal reaches
            // the throw, so a new tab needs its own branch here.
            val ordinal = selectedTab.ordinal
            val center = L0.b_2.e
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw k9.b_2.e(1708793095, composition, false)
                }
                // Each page branch has its own X integer. It ends with q(true) for the page box
                // and then q(false) for the X group, in that order.
                composition.X(1433379535)
                val fillSize = androidx.compose.foundation.layout.c_2.c
                val pagePolicy = d0.r_2.e(center, false)
                val pageKey = composition.P
                val pageLocals = composition.n()
                val pageMaterialized = L0.a_2.d(fillSize, composition)
                composition.b0()
                if (composition.O) {
                    composition.m(nodeFactory)
                } else {
                    composition.k0()
                }
                z0.d_2.X(pagePolicy, setMeasurePolicy, composition)
                z0.d_2.X(pageLocals, setLocals, composition)
                if (composition.O || composition.N() != pageKey) {
                    M.d_2.q(pageKey, composition, pageKey, setCompoundKey)
                }
                z0.d_2.X(pageMaterialized, setModifier, composition)
                TabPages.INSTANCE.SecondPage(TabPages.defaults, composition)
                composition.q(true)
                composition.q(false)
            } else {
                composition.X(1433037388)
                val fillSize = androidx.compose.foundation.layout.c_2.c
                val pagePolicy = d0.r_2.e(center, false)
                val pageKey = composition.P
                val pageLocals = composition.n()
                val pageMaterialized = L0.a_2.d(fillSize, composition)
                composition.b0()
                if (composition.O) {
                    composition.m(nodeFactory)
                } else {
                    composition.k0()
                }
                z0.d_2.X(pagePolicy, setMeasurePolicy, composition)
                z0.d_2.X(pageLocals, setLocals, composition)
                if (composition.O || composition.N() != pageKey) {
                    M.d_2.q(pageKey, composition, pageKey, setCompoundKey)
                }
                z0.d_2.X(pageMaterialized, setModifier, composition)
                TabPages.INSTANCE.FirstPage(TabPages.defaults, composition)
                composition.q(true)
                composition.q(false)
            }
            // These two q(true) calls match the column's and the outer box's b0() calls, innermost
            // first.
            composition.q(true)
            composition.q(true)
        }
        return Unit
    }

    // case 21
    private fun renderPointsItem(item: Any?, composer: Any?, flags: Any?): Any {
        // Draws a clickable point row. model is LoyaltyProgram (an alias of
        // app.model.ActionState), state is PointStatus (an alias of app.model.PointSummary) and
        // host is Navigator. The right side always shows approvedPoints.
        val itemScope = item as androidx.compose.foundation.lazy.a_2
        val composition = composer as z0.o_2
        val changed = (flags as Number).toInt()
        if ((changed and 0x11) == 16 && composition.E()) {
            composition.R()
        } else {
            val centerVertically = L0.b_2.s
            val modifier = L0.n_2.a
            // The click lambda p5.k(program, navigator) is read back from N(). It is rebuilt and
            // passed to h0 when i() reports a change for program or navigator, or when N() returns
            // z0.l_2.a. Because or is not short-circuit, i() runs for both values on every pass.
            composition.X(1746925101)
            val program = model as LoyaltyProgram
            val programChanged = composition.i(program)
            val navigator = host as Navigator
            val invalid = programChanged or composition.i(navigator)
            var remembered = composition.N()
            if (invalid || remembered == z0.l_2.a) {
                remembered = p5.k(program, navigator)
                composition.h0(remembered)
            }
            val onClick = remembered as Function0<*>
            composition.q(false)
            val rowModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.a_2.e(modifier, false, null, onClick,
                    7), AppColors.surface, S0.L_2.a)
            // padding is 16f and serves twice: for the row's padding here and for the c_2.m value
            // on the trailing P1_2.a icon.
            val padding = 16f
            val paddedModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.k(rowModifier, padding),
                    1.0f)
            val rowPolicy = z0_2.b(d0.m_2.a, centerVertically, composition, 48)
            val rowKey = composition.P
            val rowLocals = composition.n()
            val rowMaterialized = L0.a_2.d(paddedModifier, composition)
            val nodeFactory = k1.j_2.b
            composition.b0()
            if (composition.O) {
                composition.m(nodeFactory)
            } else {
                composition.k0()
            }
            val setMeasurePolicy = k1.j_2.f
            z0.d_2.X(rowPolicy, setMeasurePolicy, composition)
            val setLocals = k1.j_2.e
            z0.d_2.X(rowLocals, setLocals, composition)
            val setCompoundKey = k1.j_2.g
            if (composition.O || composition.N() != rowKey) {
                M.d_2.q(rowKey, composition, rowKey, setCompoundKey)
            }
            val setModifier = k1.j_2.d
            z0.d_2.X(rowMaterialized, setModifier, composition)
            val rowScopeInstance = C0_2.a
            val gap = 8f
            // The text column gets an 8f gap through d0.m_2.g. The same gap value is passed to
            // c_2.q after the amount text.
            val columnPolicy = d0.y.a(d0.m_2.g(gap), L0.b_2.v, composition, 6)
            val columnKey = composition.P
            val columnLocals = composition.n()
            val columnMaterialized = L0.a_2.d(modifier, composition)
            composition.b0()
            if (composition.O) {
                composition.m(nodeFactory)
            } else {
                composition.k0()
            }
            z0.d_2.X(columnPolicy, setMeasurePolicy, composition)
            z0.d_2.X(columnLocals, setLocals, composition)
            if (composition.O || composition.N() != columnKey) {
                M.d_2.q(columnKey, composition, columnKey, setCompoundKey)
            }
            z0.d_2.X(columnMaterialized, setModifier, composition)
            // The title is the MyPageItemCheckPointLog template formatted with point.name through
            // String.format, which uses the default locale.
            val logTemplate = AppStrings.MyPageItemCheckPointLog.toString()
            val point = program.point
            val logTitle = String.format(logTemplate, point.name)
            val typography = k5_2.a
            val bodyStyle = (composition.l(typography) as j5_2).j
            val bold = y1.j_2.h
            c5_2.b(logTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    L_2.a(bodyStyle, 0L, 0L, bold, null, 0L, null, 0, 0L, null, null, 16777211), composition, 0, 0, 65534)
            composition.X(-1244806898)
            val status = state as PointStatus
            // The expiry line appears only when expiringPoints is zero or more and
            // program.settings.showsExpiry is true. A value of -1 hides it, while 0 still shows it
            // as 0 followed by point.name.
            if (status.expiringPoints >= 0 && program.settings.showsExpiry) {
                val expiresTemplate = AppStrings.MyPageExpiresPoint.toString()
                c5_2.b(String.format(expiresTemplate, status.expiringPoints, point.name), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null,
                        L_2.a((composition.l(typography) as j5_2).l, AppColors.subText, 0L, bold, null, 0L, null, 0, 0L, null, null,
                                16777210), composition,
                        0, 0, 65534)
            }
            // q(false) pairs with the X call around the expiry text, and q(true) then pairs with
            // the text column's b0().
            composition.q(false)
            composition.q(true)
            d0.e_2.c(rowScopeInstance.b(modifier, true), composition)
            // The amount is status.approvedPoints formatted with point.unit through the
            // MyPageApprovedPoint template. renderPointsItemWithSummary chooses the amount by
            // point kind instead.
            val approvedTemplate = AppStrings.MyPageApprovedPoint.toString()
            c5_2.b(String.format(approvedTemplate, status.approvedPoints, point.unit), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null,
                    L_2.a((composition.l(typography) as j5_2).j, 0L, v7.j5_2.c(24), null, null, 0L, null, 0, 0L, null, null, 16777213),
                    composition, 0, 0, 65534)
            d0.e_2.c(androidx.compose.foundation.layout.c_2.q(modifier, gap), composition)
            P1_2.a(g7_2.c(), null, androidx.compose.foundation.layout.c_2.m(modifier, padding), AppColors.subText, composition, 3504, 0)
            composition.q(true)
            // b2_2.f is called after the row's q(true), so it follows the row as a sibling rather
            // than sitting inside it.
            b2_2.f(null, 0.0f, 0L, composition, 0, 7)
        }
        return Unit
    }

    // case 22
    private fun renderPointsItemWithSummary(item: Any?, composer: Any?, flags: Any?): Any {
        // Same layout as renderPointsItem, but the click lambda is NavigationAction(navigator,
        // 27), keyed only on the navigator, and the amount shown depends on point.kind.
        val itemScope = item as androidx.compose.foundation.lazy.a_2
        val composition = composer as z0.o_2
        val changed = (flags as Number).toInt()
        if ((changed and 0x11) == 16 && composition.E()) {
            composition.R()
        } else {
            val centerVertically = L0.b_2.s
            val modifier = L0.n_2.a
            composition.X(847849794)
            val navigator = host as Navigator
            // Only i(navigator) is checked, so a different program or balance keeps the click
            // lambda that is already stored.
            val navigatorChanged = composition.i(navigator)
            var remembered = composition.N()
            if (navigatorChanged || remembered == z0.l_2.a) {
                remembered = NavigationAction(navigator, 27)
                composition.h0(remembered)
            }
            val onClick = remembered as Function0<*>
            composition.q(false)
            val rowModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.a_2.e(modifier, false, null, onClick,
                    7), AppColors.surface, S0.L_2.a)
            val padding = 16f
            val paddedModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.k(rowModifier, padding),
                    1.0f)
            val rowPolicy = z0_2.b(d0.m_2.a, centerVertically, composition, 48)
            val rowKey = composition.P
            val rowLocals = composition.n()
            val rowMaterialized = L0.a_2.d(paddedModifier, composition)
            val nodeFactory = k1.j_2.b
            composition.b0()
            if (composition.O) {
                composition.m(nodeFactory)
            } else {
                composition.k0()
            }
            val setMeasurePolicy = k1.j_2.f
            z0.d_2.X(rowPolicy, setMeasurePolicy, composition)
            val setLocals = k1.j_2.e
            z0.d_2.X(rowLocals, setLocals, composition)
            val setCompoundKey = k1.j_2.g
            if (composition.O || composition.N() != rowKey) {
                M.d_2.q(rowKey, composition, rowKey, setCompoundKey)
            }
            val setModifier = k1.j_2.d
            z0.d_2.X(rowMaterialized, setModifier, composition)
            val rowScopeInstance = C0_2.a
            val gap = 8f
            val columnPolicy = d0.y.a(d0.m_2.g(gap), L0.b_2.v, composition, 6)
            val columnKey = composition.P
            val columnLocals = composition.n()
            val columnMaterialized = L0.a_2.d(modifier, composition)
            composition.b0()
            if (composition.O) {
                composition.m(nodeFactory)
            } else {
                composition.k0()
            }
            z0.d_2.X(columnPolicy, setMeasurePolicy, composition)
            z0.d_2.X(columnLocals, setLocals, composition)
            if (composition.O || composition.N() != columnKey) {
                M.d_2.q(columnKey, composition, columnKey, setCompoundKey)
            }
            z0.d_2.X(columnMaterialized, setModifier, composition)
            val logTemplate = AppStrings.MyPageItemCheckPointLog.toString()
            val program = model as LoyaltyProgram
            val point = program.point
            val logTitle = String.format(logTemplate, point.name)
            val typography = k5_2.a
            val bodyStyle = (composition.l(typography) as j5_2).j
            val bold = y1.j_2.h
            c5_2.b(logTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    L_2.a(bodyStyle, 0L, 0L, bold, null, 0L, null, 0, 0L, null, null, 16777211), composition, 0, 0, 65534)
            composition.X(1514487106)
            val balance = state as PointBalance
            // The same rule as in renderPointsItem: a negative expiringPoints hides the expiry
            // line, while zero stays visible.
            if (balance.expiringPoints >= 0 && program.settings.showsExpiry) {
                val expiresTemplate = AppStrings.MyPageExpiresPoint.toString()
                c5_2.b(String.format(expiresTemplate, balance.expiringPoints, point.name), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0,
                        false, 0, 0, null,
                        L_2.a((composition.l(typography) as j5_2).l, AppColors.subText, 0L, bold, null, 0L, null, 0, 0L, null, null,
                                16777210), composition,
                        0, 0, 65534)
            }
            composition.q(false)
            composition.q(true)
            d0.e_2.c(rowScopeInstance.b(modifier, true), composition)
            val approvedTemplate = AppStrings.MyPageApprovedPoint.toString()
            // The shown amount depends on the kind of point
            val ordinal = point.kind.ordinal
            // Kind ordinal 0 shows balance.pointBalance, ordinal 1 shows balance.stampBalance and
            // ordinal 2 shows 0. For example, a stamp program with a stampBalance of 12 formats 12
            // with point.unit. Any other ordinal ends in the throw before any amount text is
            // emitted.
            val amount: Int
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw Fc.n_2(0)
                    }
                    amount = 0
                } else {
                    amount = balance.stampBalance
                }
            } else {
                amount = balance.pointBalance
            }
            c5_2.b(String.format(approvedTemplate, amount, point.unit), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null,
                    L_2.a((composition.l(typography) as j5_2).j, 0L, v7.j5_2.c(24), null, null, 0L, null, 0, 0L, null, null, 16777213),
                    composition, 0, 0, 65534)
            d0.e_2.c(androidx.compose.foundation.layout.c_2.q(modifier, gap), composition)
            P1_2.a(g7_2.c(), null, androidx.compose.foundation.layout.c_2.m(modifier, padding), AppColors.subText, composition, 3504, 0)
            composition.q(true)
            b2_2.f(null, 0.0f, 0L, composition, 0, 7)
        }
        return Unit
    }

    // case 23
    private fun renderAccountContent(paddingValues: Any?, composer: Any?, flags: Any?): Any {
        // Wraps content in ScreenContainer.RefreshableContent. model is the LoadState, host the
        // Navigator and state a Function1, and all three go to C5.r_2 with 17 to build the inner
        // content.
        val padding = paddingValues as u0_2
        val composition = composer as z0.o_2
        val changed = (flags as Number).toInt()
        // Same flag test as renderActionRow: g(padding) adds 4 or 2 when bits 1 and 2 are clear.
        // For example, changed 16 with g false gives 18, which equals 18 after masking with 0x13.
        if (((if ((changed and 6) == 0) changed or (if (composition.g(padding)) 4 else 2) else changed) and 0x13) == 18 &&
                composition.E()) {
            composition.R()
        } else {
            val paddedModifier = androidx.compose.foundation.layout.a_2.j(L0.n_2.a, padding)
            val loadState = model as LoadState
            // Refreshing is an import alias of app.state.IdleState, the same type Submitting
            // aliases, so the flag is true exactly when the state is an IdleState. loadState.retry
            // is passed through unchanged, cast to N5.Q_2.
            ScreenContainer.RefreshableContent(paddedModifier, loadState is Refreshing, loadState.retry as N5.Q_2,
                    H0.f_2.d(-1580379644, C5.r_2(loadState, host as Navigator, state as Function1<*, *>, 17), composition),
                    composition, 3072, 0)
        }
        return Unit
    }

    // case 24
    private fun renderAccountContentWithAction(paddingValues: Any?, composer: Any?, flags: Any?): Any {
        // Variant of renderAccountContent that builds its own refresh lambda and passes state to
        // the content as AppConfig, with 20 instead of 17.
        val padding = paddingValues as u0_2
        val composition = composer as z0.o_2
        val changed = (flags as Number).toInt()
        if (((if ((changed and 6) == 0) changed or (if (composition.g(padding)) 4 else 2) else changed) and 0x13) == 18 &&
                composition.E()) {
            composition.R()
        } else {
            val paddedModifier = androidx.compose.foundation.layout.a_2.j(L0.n_2.a, padding)
            val loadState = model as LoadState
            val refreshing = loadState is Refreshing
            composition.X(1041155048)
            // The refresh lambda N5.Q_2(loadState, 3) is rebuilt when g(loadState) reports true or
            // when N() returns z0.l_2.a. Otherwise the one read from N() is reused.
            val stateChanged = composition.g(loadState)
            var remembered = composition.N()
            if (stateChanged || remembered == z0.l_2.a) {
                remembered = N5.Q_2(loadState, 3)
                composition.h0(remembered)
            }
            val onRefresh = remembered as Function0<*>
            composition.q(false)
            ScreenContainer.RefreshableContent(paddedModifier, refreshing, onRefresh,
                    H0.f_2.d(918899788, C5.r_2(loadState, host as Navigator, state as AppConfig, 20), composition),
                    composition, 3072, 0)
        }
        return Unit
    }

    // case 25
    private fun renderOptionalSection(item: Any?, composer: Any?, flags: Any?): Any {
        // Runs the favorite products paging effect. model must be a Success whose data is
        // FavoriteProductsQuery data, state the FavoriteProductsLoader and host the Navigator.
        // Nothing is drawn here.
        val itemScope = item as f0.j_2
        val composition = composer as z0.o_2
        val changed = (flags as Number).toInt()
        if ((changed and 0x11) == 16 && composition.E()) {
            composition.R()
        } else {
            val loadState = model as LoadState
            // Any LoadState other than Success throws ClassCastException at this cast. A null
            // customer makes products null, and the method then does nothing further.
            val products = ((loadState as Success).data as CustomerFavoriteProducts).viewer.application.mobileApp.customer?.favoriteProducts
            if (products != null) {
                val page = products
                if (page != null) {
                    // A null pageInfo is handled the same as hasNextPage being false: no effect is
                    // set up.
                    val pageInfo = page.pageInfo
                    // Load the next page once the end of the list is shown
                    if (pageInfo != null && pageInfo.hasNextPage) {
                        // The effect t5.l_2(loader, loadState, navigator, null) is rebuilt when
                        // any of the three checks reports a change. It is then passed to z0.d_2.g
                        // with Unit as its first argument.
                        composition.X(489639434)
                        val loader = state as FavoriteProductsLoader
                        // i() is used for the loader and the navigator, and g() for loadState.
                        // They are combined with or, so every check runs on every pass.
                        val invalid = composition.i(loader) or composition.g(loadState)
                        val navigator = host as Navigator
                        val invalidAll = invalid or composition.i(navigator)
                        var remembered = composition.N()
                        if (invalidAll || remembered == z0.l_2.a) {
                            remembered = t5.l_2(loader, loadState, navigator, null)
                            composition.h0(remembered)
                        }
                        val effect = remembered as Function2<*, *, *>
                        composition.q(false)
                        z0.d_2.g(Unit, effect, composition)
                    }
                }
            }
        }
        return Unit
    }

    // case 26
    private fun renderOptionalSectionAlt(item: Any?, composer: Any?, flags: Any?): Any {
        // Same as renderOptionalSection but for FavoriteProductVariantsQuery data and
        // FavoriteVariantsLoader, with the effect built by t5.p_2.
        val itemScope = item as f0.j_2
        val composition = composer as z0.o_2
        val changed = (flags as Number).toInt()
        if ((changed and 0x11) == 16 && composition.E()) {
            composition.R()
        } else {
            val loadState = model as LoadState
            // The cast fails for any state other than Success. When customer is null the variant
            // paging is skipped.
            val variants = ((loadState as Success).data as FavoriteProductVariants).viewer.application.mobileApp.customer?.favoriteProductVariants
            if (variants != null) {
                val page = variants
                if (page != null) {
                    val pageInfo = page.pageInfo
                    if (pageInfo != null && pageInfo.hasNextPage) {
                        composition.X(504215563)
                        val loader = state as FavoriteVariantsLoader
                        val invalid = composition.i(loader) or composition.g(loadState)
                        val navigator = host as Navigator
                        val invalidAll = invalid or composition.i(navigator)
                        var remembered = composition.N()
                        if (invalidAll || remembered == z0.l_2.a) {
                            remembered = t5.p_2(loader, loadState, navigator, null)
                            composition.h0(remembered)
                        }
                        val effect = remembered as Function2<*, *, *>
                        composition.q(false)
                        z0.d_2.g(Unit, effect, composition)
                    }
                }
            }
        }
        return Unit
    }

    /**
     * p1 is the scope, p2 the composer cast to z0.o_2 and p3 the Int flags. Cases 15 to 19 and 21
     * to 26 forward to the private methods, and the others run inline. Every path returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // modifier and emptySlot are read once here and shared by the inline branches. The private
        // methods read L0.n_2.a and z0.l_2.a themselves.
        val modifier = L0.n_2.a
        val emptySlot = z0.l_2.a
        val hostArg = host
        val stateArg = state
        val modelArg = model
        when (caseIndex) {
            // Case 0 shows CampaignBanner.Banner only when the loaded MyPageData reports the
            // program banner as visible. model must be a Success, state the BannerContent and host
            // the Navigator.
            0 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composition = p2 as z0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composition.E()) {
                    composition.R()
                } else if (((modelArg as LoadState as Success).data as MyPageData).customer.membership.program.banner.visible) {
                    CampaignBanner.Banner(hostArg as Navigator, stateArg as BannerContent, composition, 0)
                }
                return Unit
            }
            // Case 1 draws the chip for one FilterOption. The chip is selected only when the
            // option equals FilterOption.ALL, and its click lambda from C5.q_2 is keyed on the
            // navigator, the query String in state and the option.
            1 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composition = p2 as z0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composition.E()) {
                    composition.R()
                } else {
                    val allOption = FilterOption.ALL
                    val option = modelArg as FilterOption
                    val selected = option == allOption
                    composition.X(-1263246098)
                    val navigator = hostArg as Navigator
                    val navigatorChanged = composition.i(navigator)
                    val query = stateArg as String
                    // or evaluates all three checks: i() for the navigator and the option, g() for
                    // the query.
                    val invalid = navigatorChanged or composition.g(query) or composition.i(option)
                    var remembered = composition.N()
                    if (invalid || remembered == emptySlot) {
                        remembered = C5.q_2(navigator, query, option, 1)
                        composition.h0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composition.q(false)
                    // The label and the trailing content both come from N5.b_2 over the same
                    // option, with final arguments 0 and 1 respectively.
                    val label = H0.f_2.d(-199839378, N5.b_2(option, 0), composition)
                    val trailingIcon = H0.f_2.d(-1268038542, N5.b_2(option, 1), composition)
                    val shape = k0.e_2.b(6)
                    // The result of option == allOption is passed again to L1_2.a, so the ALL chip
                    // gives true in both places and every other chip gives false.
                    n0_2.b(selected, onClick, label, null, false, null, trailingIcon, shape,
                            L1_2.b(AppColors.text, AppColors.accent, composition, 3966),
                            null, L1_2.a(true, option == allOption, S0.u_2.j, composition, 248), null, composition, 1573248, 0, 2616)
                }
                return Unit
            }
            // Case 2 draws a chip that always gets true as its first argument. Clicks call
            // N5.c_2(onSelect, option, 0), with onSelect from model and option from host, and the
            // label comes from the FilterGroup in state.
            2 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composition = p2 as z0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composition.E()) {
                    composition.R()
                } else {
                    composition.X(793017115)
                    val onSelect = modelArg as Function1<*, *>
                    val selectChanged = composition.g(onSelect)
                    val option = hostArg as FilterOption
                    val invalid = selectChanged or composition.i(option)
                    var remembered = composition.N()
                    if (invalid || remembered == emptySlot) {
                        remembered = N5.c_2(onSelect, option, 0)
                        composition.h0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composition.q(false)
                    val label = H0.f_2.d(-33927383, C5.k(stateArg as FilterGroup, 3), composition)
                    val trailingIcon = N5.j_2.a
                    val shape = k0.e_2.b(6)
                    n0_2.b(true, onClick, label, null, false, null, trailingIcon, shape, L1_2.b(0L, AppColors.text, composition, 3967),
                            null, null, null, composition, 1573254, 0, 3640)
                }
                return Unit
            }
            // Case 3 runs the snap list paging effect only while
            // listState.pagination.pageInfo.hasNextPage is true. Once it turns false, this branch
            // emits nothing.
            3 -> {
                val itemScope = p1 as f0.j_2
                val composition = p2 as z0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composition.E()) {
                    composition.R()
                } else {
                    val listState = modelArg as SnapListState
                    if (listState.pagination.pageInfo.hasNextPage) {
                        composition.X(-1262957865)
                        val loader = stateArg as SnapListLoader
                        val invalid = composition.i(loader) or composition.i(listState)
                        val navigator = hostArg as Navigator
                        val invalidAll = invalid or composition.i(navigator)
                        var remembered = composition.N()
                        if (invalidAll || remembered == emptySlot) {
                            // The effect is N5.e_2(loader, listState, navigator, null), rebuilt
                            // when i() reports a change for the loader, the list state or the
                            // navigator.
                            remembered = N5.e_2(loader, listState, navigator, null)
                            composition.h0(remembered)
                        }
                        val effect = remembered as Function2<*, *, *>
                        composition.q(false)
                        z0.d_2.g(Unit, effect, composition)
                    }
                }
                return Unit
            }
            // Cases 4 to 7 draw a filter label and, when the List in host contains the filter in
            // state, a check icon from i7_2.b(). contains relies on the filter's equals. Case 4
            // handles CategoryFilter.
            4 -> {
                val rowScope = p1 as B0_2
                val composition = p2 as z0.o_2
                val changed = (p3 as Number).toInt()
                // This test folds in g(rowScope): when bits 1 and 2 of changed are clear, it adds
                // 2 if g is false and 4 if it is true. For example, changed 16 with g false gives
                // 18, which masks to 18, so E() decides. With g true it gives 20, which masks to
                // 16, so the label is drawn.
                if (((if ((6 and changed) == 0) changed or (if (!composition.g(rowScope)) 2 else 4) else changed) and 0x13) == 18 &&
                        composition.E()) {
                    composition.R()
                } else {
                    // In cases 4 and 7, the result of rowScope.b(modifier, true) is the text's own
                    // modifier. In cases 5 and 6 it goes to a separate d0.e_2.c call placed after
                    // the text.
                    val textModifier = rowScope.b(modifier, true)
                    val textColor = S0.u_2.c
                    c5_2.b(modelArg as String, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composition, 384, 0, 131064)
                    val filter = stateArg as CategoryFilter
                    // An empty selection list never shows the icon. The filter object itself is
                    // only compared, never drawn.
                    if ((hostArg as List<*>).contains(filter)) {
                        P1_2.a(i7_2.b(), null, null, 0L, composition, 48, 12)
                    }
                }
                return Unit
            }
            // BrandFilter version of case 4, with the row-scope call placed after the text.
            5 -> {
                val rowScope = p1 as B0_2
                val composition = p2 as z0.o_2
                val changed = (p3 as Number).toInt()
                if (((if ((6 and changed) == 0) changed or (if (!composition.g(rowScope)) 2 else 4) else changed) and 0x13) == 18 &&
                        composition.E()) {
                    composition.R()
                } else {
                    val textColor = S0.u_2.c
                    c5_2.b(modelArg as String, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composition, 384, 0, 131066)
                    d0.e_2.c(rowScope.b(modifier, true), composition)
                    val filter = stateArg as BrandFilter
                    if ((hostArg as List<*>).contains(filter)) {
                        P1_2.a(i7_2.b(), null, null, 0L, composition, 48, 12)
                    }
                }
                return Unit
            }
            // VariantOptionFilter version, laid out the same as case 5.
            6 -> {
                val rowScope = p1 as B0_2
                val composition = p2 as z0.o_2
                val changed = (p3 as Number).toInt()
                if (((if ((6 and changed) == 0) changed or (if (!composition.g(rowScope)) 2 else 4) else changed) and 0x13) == 18 &&
                        composition.E()) {
                    composition.R()
                } else {
                    val textColor = S0.u_2.c
                    c5_2.b(modelArg as String, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composition, 384, 0, 131066)
                    d0.e_2.c(rowScope.b(modifier, true), composition)
                    val filter = stateArg as VariantOptionFilter
                    if ((hostArg as List<*>).contains(filter)) {
                        P1_2.a(i7_2.b(), null, null, 0L, composition, 48, 12)
                    }
                }
                return Unit
            }
            // TextFilter version, laid out the same as case 4.
            7 -> {
                val rowScope = p1 as B0_2
                val composition = p2 as z0.o_2
                val changed = (p3 as Number).toInt()
                if (((if ((6 and changed) == 0) changed or (if (!composition.g(rowScope)) 2 else 4) else changed) and 0x13) == 18 &&
                        composition.E()) {
                    composition.R()
                } else {
                    val textModifier = rowScope.b(modifier, true)
                    val textColor = S0.u_2.c
                    c5_2.b(modelArg as String, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composition, 384, 0, 131064)
                    val filter = stateArg as TextFilter
                    if ((hostArg as List<*>).contains(filter)) {
                        P1_2.a(i7_2.b(), null, null, 0L, composition, 48, 12)
                    }
                }
                return Unit
            }
            // Case 8 shows the follow toggle only for a loaded StaffProfile. model is the
            // LoadState, state the ProfileArgs and host the Navigator.
            8 -> {
                val rowScope = p1 as B0_2
                val composition = p2 as z0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composition.E()) {
                    composition.R()
                } else {
                    // The result of getOrNull() is cast to ProfileData?, so a non-null value of
                    // another type throws ClassCastException. A null result hides the button.
                    val profileData = (modelArg as LoadState).getOrNull() as ProfileData?
                    val staffProfile: StaffProfile?
                    if (profileData != null) {
                        val profile = profileData.profile
                        staffProfile = profile as? StaffProfile
                    } else {
                        staffProfile = null
                    }
                    if (staffProfile != null) {
                        val args = stateArg as ProfileArgs
                        // Both inputs use args.id from the ProfileArgs in state, not an id read
                        // from the loaded profile.
                        val followInput = FollowInput(args.id)
                        val unfollowInput = UnfollowInput(args.id)
                        FollowToggle.FollowIconButton(hostArg as Navigator, staffProfile, followInput, unfollowInput, composition, 24576)
                    }
                }
                return Unit
            }
            // Case 9 lists every SortOption for the product list, in SortOption.entries order.
            // model is the current option, host the ProductListViewModel and state a U_2 passed
            // into each click lambda.
            9 -> {
                val menuScope = p1 as d0.B_2
                val composition = p2 as z0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composition.E()) {
                    composition.R()
                } else {
                    // Each entry gets its own label from Ta.h_2(option, 0), its own X group and
                    // trailing content from Ta.i_2(option, current, 0).
                    SortOption.entries.forEachIndexed { index, option ->
                        val label = H0.f_2.d(-654248278, Ta.h_2(option, 0), composition)
                        composition.X(909573792)
                        val current = modelArg as SortOption
                        // The click lambda C5.d_2(current, option, viewModel, U_2, 2) is rebuilt
                        // when current, option or the view model reports a change. The U_2 from
                        // state is not checked.
                        val invalid = composition.g(current) or composition.g(option)
                        val viewModel = hostArg as ProductListViewModel
                        val invalidAll = invalid or composition.i(viewModel)
                        var remembered = composition.N()
                        if (invalidAll || remembered == emptySlot) {
                            remembered = C5.d_2(current, option, viewModel, stateArg as U_2<*>, 2)
                            composition.h0(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        composition.q(false)
                        v0.o_2.b(label, onClick, null, null, H0.f_2.d(686365990, Ta.i_2(option, current, 0), composition), false,
                                null, null, null, composition, 24582, 492)
                        composition.X(2086871587)
                        // Divider between entries, none after the last one
                        if (index < SortOption.entries.size - 1) {
                            // For example, with four entries, indices 0, 1 and 2 get the
                            // full-width b2_2.f call and index 3 does not.
                            b2_2.f(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 1f, 0L, composition, 54, 4)
                        }
                        composition.q(false)
                    }
                }
                return Unit
            }
            // Case 10 shows LoadingIndicator.Spinner while the state is Submitting. Otherwise it
            // shows the label text for the language String in host.
            10 -> {
                val rowScope = p1 as B0_2
                val composition = p2 as z0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composition.E()) {
                    composition.R()
                } else if ((modelArg as LoadState) is Submitting) {
                    // Submitting is an import alias of app.state.IdleState, so any IdleState shows
                    // the spinner instead of the label.
                    composition.X(2082451364)
                    LoadingIndicator.Spinner(null, 0L, composition, 0, 3)
                    composition.q(false)
                } else {
                    composition.X(2082507009)
                    val language = hostArg as String
                    // "ja" picks labels.textJa and "en" picks labels.textEn. Any other value, such
                    // as "fr", falls back to labels.textJa.
                    val isJapanese = language == "ja"
                    val config = stateArg as AppConfig
                    val label = if (isJapanese) config.labels.textJa else if (language == "en") config.labels.textEn else config.labels.textJa
                    val colors = Y_2.b()
                    val style = L_2.a(Y_2.c(composition).k, 0L, 0L, y1.j_2.h, null, 0L, null, 0, 0L, null, null, 16777211)
                    c5_2.b(label, null, colors.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composition,
                            0, 0, 65530)
                    composition.q(false)
                }
                return Unit
            }
            // Case 11 lists every variant of the Product in model. An unavailable variant has its
            // title passed through the ProductVariantsSoldoutVariant template and gets E1.j_2.d
            // added to its text style.
            11 -> {
                val menuScope = p1 as d0.B_2
                val composition = p2 as z0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composition.E()) {
                    composition.R()
                } else {
                    val product = modelArg as Product
                    product.variants.forEachIndexed { index, variant ->
                        val available = variant.available
                        var title = variant.title
                        if (!available) {
                            val soldOutTemplate = AppStrings.ProductVariantsSoldoutVariant.toString()
                            title = String.format(soldOutTemplate, title)
                        }
                        val itemModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.k(modifier,
                                12f), 1.0f)
                        composition.X(-1411566634)
                        val onSelect = hostArg as Function1<*, *>
                        // The click lambda C5.d_2(onSelect, product, variant, onDismiss, 3) is
                        // rebuilt when either function, the product or the variant reports a
                        // change. onSelect comes from host and onDismiss from state.
                        val invalid = composition.g(onSelect) or composition.i(product) or composition.g(variant)
                        val onDismiss = stateArg as Function1<*, *>
                        val invalidAll = invalid or composition.g(onDismiss)
                        var remembered = composition.N()
                        if (invalidAll || remembered == emptySlot) {
                            remembered = C5.d_2(onSelect, product, variant, onDismiss, 3)
                            composition.h0(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        composition.q(false)
                        c5_2.b(title, androidx.compose.foundation.a_2.e(itemModifier, false, null, onClick, 7), 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                L_2.a((composition.l(k5_2.a) as j5_2).k, 0L, 0L, y1.j_2.h, null, 0L,
                                        if (!variant.available) E1.j_2.d else null,
                                        0, 0L, null, null, 16773115), composition, 0, 0, 65532)
                        composition.X(1808325038)
                        // index < lastIndex calls b2_2.f after every variant but the last. With 3
                        // variants (lastIndex 2), indices 0 and 1 get it, and a single variant
                        // gets none.
                        if (index < product.variants.lastIndex) {
                            b2_2.f(null, 0.0f, 0L, composition, 0, 7)
                        }
                        composition.q(false)
                    }
                }
                return Unit
            }
            // Case 12 draws a snap pager and an indicator inside a full-width box. model is the
            // SnapPagerState, host the Navigator and state the SnapViewModel, and all three reach
            // each page's content through Q5.j_2.
            12 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composition = p2 as z0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composition.E()) {
                    composition.R()
                } else {
                    composition.X(-1009393542)
                    val pagerState = modelArg as SnapPagerState
                    // The page count lambda D4.i_2(pagerState, 17) is rebuilt only when
                    // i(pagerState) reports a change. I_2.b receives 0 and that lambda.
                    val pagerChanged = composition.i(pagerState)
                    var remembered = composition.N()
                    if (pagerChanged || remembered == emptySlot) {
                        remembered = D4.i_2(pagerState, 17)
                        composition.h0(remembered)
                    }
                    val pageCount = remembered as Function0<*>
                    composition.q(false)
                    val pager = I_2.b(0, pageCount, composition, 0, 3)
                    val boxModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val boxPolicy = d0.r_2.e(L0.b_2.a, false)
                    val boxKey = composition.P
                    val boxLocals = composition.n()
                    val boxMaterialized = L0.a_2.d(boxModifier, composition)
                    val nodeFactory = k1.j_2.b
                    composition.b0()
                    if (composition.O) {
                        composition.m(nodeFactory)
                    } else {
                        composition.k0()
                    }
                    z0.d_2.X(boxPolicy, k1.j_2.f, composition)
                    z0.d_2.X(boxLocals, k1.j_2.e, composition)
                    val setCompoundKey = k1.j_2.g
                    if (composition.O || composition.N() != boxKey) {
                        M.d_2.q(boxKey, composition, boxKey, setCompoundKey)
                    }
                    z0.d_2.X(boxMaterialized, k1.j_2.d, composition)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    U5_2.a(pager, androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), null, null, 0, 0.0f, null, null,
                            false, false, null, null, null,
                            H0.f_2.d(537072941, Q5.j_2(pagerState, hostArg as Navigator, stateArg as SnapViewModel, 3), composition),
                            composition, 48, 3072,
                            8188)
                    // The indicator count is pagerState.snaps.items.size as read on this pass,
                    // separate from the lambda given to I_2.b. The indicator is placed through
                    // boxScope.a with L0.b_2.i and padded by 16f.
                    PagerIndicator.Indicator(pager, pagerState.snaps.items.size,
                            androidx.compose.foundation.layout.a_2.k(boxScope.a(modifier, L0.b_2.i), 16f),
                            null, 0L, 0L, 0.0f, 0.0f, 0.0f, null, composition, 0)
                    // q(true) matches the box's b0(). The pager and the indicator are both emitted
                    // before it.
                    composition.q(true)
                }
                return Unit
            }
            // Case 13 is the search version of case 9. It takes a SearchViewModel from host, uses
            // final arguments 1 and 4 for the label and click builders, and puts dividers before
            // entries rather than after them.
            13 -> {
                val menuScope = p1 as d0.B_2
                val composition = p2 as z0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composition.E()) {
                    composition.R()
                } else {
                    SortOption.entries.forEachIndexed { index, option ->
                        composition.X(-629413329)
                        // Divider before every entry but the first
                        if (index != 0) {
                            b2_2.f(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 1f, 0L, composition, 54, 4)
                        }
                        composition.q(false)
                        val label = H0.f_2.d(-600470092, Ta.h_2(option, 1), composition)
                        composition.X(856348328)
                        val current = modelArg as SortOption
                        val invalid = composition.g(current) or composition.g(option)
                        val viewModel = hostArg as SearchViewModel
                        val invalidAll = invalid or composition.i(viewModel)
                        var remembered = composition.N()
                        if (invalidAll || remembered == emptySlot) {
                            remembered = C5.d_2(current, option, viewModel, stateArg as U_2<*>, 4)
                            composition.h0(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        composition.q(false)
                        v0.o_2.b(label, onClick, null, null, H0.f_2.d(796506040, Ta.i_2(option, current, 1), composition), false,
                                null, null, null, composition, 24582, 492)
                    }
                }
                return Unit
            }
            // Case 14 is the BrandBlockItem row, written inline but laid out like cases 16 to 18.
            // Z5.c_2 supplies the placeholder and favorite icon, and stateArg and hostArg serve as
            // AppConfig and Navigator.
            14 -> {
                val rowScope = p1 as B0_2
                val composition = p2 as z0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composition.E()) {
                    composition.R()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                            .p0(androidx.compose.foundation.layout.c_2.b)
                    val centerVertically = L0.b_2.s
                    val rowPolicy = z0_2.b(d0.m_2.a, centerVertically, composition, 48)
                    val compoundKey = composition.P
                    val localMap = composition.n()
                    val materialized = L0.a_2.d(rowModifier, composition)
                    val nodeFactory = k1.j_2.b
                    composition.b0()
                    if (composition.O) {
                        composition.m(nodeFactory)
                    } else {
                        composition.k0()
                    }
                    z0.d_2.X(rowPolicy, k1.j_2.f, composition)
                    z0.d_2.X(localMap, k1.j_2.e, composition)
                    val setCompoundKey = k1.j_2.g
                    if (composition.O || composition.N() != compoundKey) {
                        M.d_2.q(compoundKey, composition, compoundKey, setCompoundKey)
                    }
                    z0.d_2.X(materialized, k1.j_2.d, composition)
                    val rowScopeInstance = C0_2.a
                    val blockItem = modelArg as BrandBlockItem
                    val thumbnail = blockItem.thumbnail
                    val image = if (thumbnail != null) {
                        thumbnail.image
                    } else {
                        null
                    }
                    composition.X(1427520164)
                    if (image != null) {
                        val imageModifier = F7_2.a(androidx.compose.foundation.layout.a_2.e(modifier, 1.0f), k0.e_2.b(2))
                        val placeholder = Z5.c_2.a
                        RemoteImage.AsyncImage(imageModifier, image.url, null, placeholder, composition, 3072, 4)
                    }
                    composition.q(false)
                    val spacing = 16f
                    d0.e_2.c(androidx.compose.foundation.layout.c_2.q(modifier, spacing), composition)
                    val textStyle = (composition.l(k5_2.a) as j5_2).k
                    val bold = y1.j_2.h
                    val textColor = AppColors.text
                    c5_2.b(blockItem.title, null, textColor, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                            composition, 196992, 0, 65498)
                    d0.e_2.c(rowScopeInstance.b(modifier, true), composition)
                    composition.X(1427553062)
                    if ((stateArg as AppConfig).favorite.enabled && blockItem.isFavoritable) {
                        val target = blockItem as? FavoriteTarget
                        val itemId = blockItem.id
                        val addInput = AddFavoriteInput(itemId)
                        val removeInput = RemoveFavoriteInput(itemId)
                        val favoriteIcon = Z5.c_2.b
                        FavoriteToggle.FavoriteIconButton(hostArg as Navigator, target, addInput, removeInput, favoriteIcon,
                                composition, 24576)
                    }
                    composition.q(false)
                    val iconModifier = androidx.compose.foundation.layout.c_2.m(VerticalAlignElement(), 24f)
                    val chevron = w7_2.A()
                    val tint = AppColors.icon
                    IconImage.Image(chevron, null, iconModifier,
                            S0.m_2(tint, 5,
                            if (Build.VERSION.SDK_INT >= 29) S0.n_2.a.a(tint, 5)
                            else PorterDuffColorFilter(S0.L_2.F(tint), S0.L_2.J(5))), composition, 1572912, 56)
                    d0.e_2.c(androidx.compose.foundation.layout.c_2.q(modifier, spacing), composition)
                    composition.q(true)
                }
                return Unit
            }
            // Cases 15 to 19 pass p1, p2 and p3 unchanged to their methods and return the Unit
            // those methods give back.
            15 -> return renderPrimaryButton(p1, p2, p3)
            16 -> return renderSecondaryButton(p1, p2, p3)
            17 -> return renderTertiaryButton(p1, p2, p3)
            18 -> return renderQuaternaryButton(p1, p2, p3)
            19 -> return renderActionRow(p1, p2, p3)
            // Case 20 builds a menu of three Gender entries: MAN, WOMAN and OTHER, in that order.
            // Gender is an import alias of app.graphql.schema.ExtraParams. host is a Function1
            // used for the labels, model the onSelect Function1 and state a U_2.
            20 -> {
                val menuScope = p1 as d0.B_2
                val composition = p2 as z0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composition.E()) {
                    composition.R()
                } else {
                    for (gender in listOf(Gender.MAN, Gender.WOMAN, Gender.OTHER)) {
                        val label = H0.f_2.d(1856160002, Ga.d_2(hostArg as Function1<*, *>, gender), composition)
                        composition.X(1169073311)
                        val onSelect = modelArg as Function1<*, *>
                        val invalid = composition.g(onSelect) or composition.g(gender)
                        var remembered = composition.N()
                        if (invalid || remembered == emptySlot) {
                            // ActionDispatcher receives onSelect, the gender, the U_2 from state
                            // and 19. It is rebuilt only when g() reports a change for onSelect or
                            // the gender.
                            remembered = ActionDispatcher(onSelect, gender, stateArg as U_2<*>, 19)
                            composition.h0(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        composition.q(false)
                        // Unlike cases 9 and 13, no divider call is made between these entries.
                        v0.o_2.b(label, onClick, null, null, null, false, null, C1_2.b, null, composition, 6, 380)
                    }
                }
                return Unit
            }
            21 -> return renderPointsItem(p1, p2, p3)
            22 -> return renderPointsItemWithSummary(p1, p2, p3)
            23 -> return renderAccountContent(p1, p2, p3)
            24 -> return renderAccountContentWithAction(p1, p2, p3)
            25 -> return renderOptionalSection(p1, p2, p3)
            26 -> return renderOptionalSectionAlt(p1, p2, p3)
            else -> {
                // Every caseIndex outside 0 to 26 lands here. It runs the liked snaps paging
                // effect when the Success data's snaps page has a next page, with the
                // LikedSnapsLoader in state and the Navigator in host.
                val itemScope = p1 as f0.j_2
                val composition = p2 as z0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composition.E()) {
                    composition.R()
                } else {
                    val loadState = modelArg as LoadState
                    // A LoadState other than Success throws ClassCastException. No link in the
                    // property chain is null-checked.
                    if (((loadState as Success).data as LikedSnapsData).customer.favorites.snaps.connection.page.pageInfo.hasNextPage) {
                        composition.X(345865566)
                        val loader = stateArg as LikedSnapsLoader
                        val invalid = composition.i(loader) or composition.g(loadState)
                        val navigator = hostArg as Navigator
                        val invalidAll = invalid or composition.i(navigator)
                        var remembered = composition.N()
                        if (invalidAll || remembered == emptySlot) {
                            // The effect t5.r_2(loader, loadState, navigator, null) is rebuilt
                            // when any of the three checks reports a change. It is then passed to
                            // z0.d_2.g with Unit.
                            remembered = t5.r_2(loader, loadState, navigator, null)
                            composition.h0(remembered)
                        }
                        val effect = remembered as Function2<*, *, *>
                        composition.q(false)
                        z0.d_2.g(Unit, effect, composition)
                    }
                }
                return Unit
            }
        }
    }
}
