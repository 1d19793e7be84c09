/*
 * Emits one of twenty-five pieces of screen content from a single Function2 over (o_2, Int): kind
 * picks the branch, and payload supplies that branch's data after a cast to the type the branch
 * expects. Most branches hand one string from the payload to c5_2.b. The others build an
 * app-settings intent, repeat a placeholder, stack overlay layers, lay out host and staff cards by
 * creating nodes on the composer directly, or read a one-time URL extra from the activity. Each
 * branch opens with the same guard on changed and composer.E(). The instance holds only its two
 * constructor values; kind 0 also keeps its click action in the composer through composer.h0.
 */
package app.actions

import Gc.B_2
import S0.L_2
import S0.u_2
import android.content.Context
import androidx.compose.runtime.Composable
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.catalog.LabelData
import app.storefront3.ProductData
import app.catalog.ProductDetail
import app.catalog.ProductSectionsState
import app.storefront3.ProductSummary
import app.content.TitledContent
import app.menu.MenuLabel
import app.model.CartContext
import app.model.GroupItem
import app.model.LoadingState
import app.model.MenuItem
import app.model.OrderItem
import app.model.ProductItem
import app.model.UserItem
import app.navigation2.ListState
import app.product.ProductSections
import app.productview.ProductDetailContent
import app.productview.ProductSummaryContent
import app.solsano.ActivityHost
import app.solsano.HostEntry
import staff.StaffListItem
import app.staff.StaffRole
import app.ui6.ColoredText
import app.storefront.StorefrontProductCardPlaceholder
import app.theme.AppColors
import app.ui.lambdas.ComposableLambdas
import app.web.LocalBackDispatcher
import app.ui3.WebContentState
import app.ui.list.ItemModel
import app.pelmeto.OpenUrlContent
import app.pelmeto.WebNavigationBarItem
import com.garrerex.android.components.MainActivity
import d0.C0_2
import d0.y
import d0.z0_2
import v0.P1_2
import v0.b2_2
import v0.c5_2
import v0.f4_2
import v0.j5_2
import v0.k5_2
import app.ui5.C7_2
import app.ui5.F7_2
import app.ui5.G7_2
import app.ui5.K7_2
import app.ui5.L7_2
import app.ui5.N7_2
import app.ui5.Q7_2
import app.ui5.V6_2
import app.ui5.Y_2
import app.ui5.Z6
import app.ui5.Z7_2
import app.ui5.a7_2
import app.ui5.b7_2
import app.ui5.c7_2
import app.ui5.d7_2
import app.ui5.h7_2
import app.ui5.q7_2
import app.ui5.s7_2
import app.ui5.x7_2
import app.ui5.y7
import z0.o_2
import z0.*
import S0.*
import t1.a
import v0.*
import y1.*
import d0.b
import A1.*

/** Composable content of several screens, chosen by [kind]. */
class ScreenContent(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : Function2<o_2, Int, Unit> {
    // Body of kind 23, taking untyped arguments and casting them itself: o must be an o_2 and o1 a
    // Number, or a ClassCastException is thrown. The Unit it returns is discarded by the caller.
    private fun invokeLabel(
        o: Any?,
        o1: Any?,
    ): Any {
        val composer = o as o_2
        // Only the low two bits of the flags decide the skip. Changed 6 gives 6 and 3 = 2, so if
        // composer.E() is also true only composer.R() runs and nothing is emitted. Changed 7 gives
        // 3, so the label is always emitted.
        if (((o1 as Number).toInt() and 3) == 2 && composer.E()) {
            composer.R()
        } else {
            // Payload must be a LabelData. Apart from the label, the only non-default argument is
            // field k of the value read by composer.l(k5_2.a). The else branch uses the same call.
            c5_2.b(
                (payload as LabelData).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.l(k5_2.a) as j5_2).k, composer, 0, 0, 65534,
            )
        }
        // The Unit result only satisfies the Any return type. No caller reads it.
        return Unit
    }

    // Dispatches on kind. Each branch casts the local payload to one fixed type, so a payload that
    // does not match its kind fails at that cast with a ClassCastException. Any kind outside 0 to
    // 23, negative ones included, falls through to the ProductData branch at the end.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: o_2, changed: Int) {
        // Both values are read once per call and shared by kinds 11, 14 and 16. backgroundShape is
        // passed with each background color, and emptyModifier is the base of every modifier chain
        // built below.
        val backgroundShape = L_2.a
        val emptyModifier = L0.n_2.a
        // Branches read this local copy, so every cast in one call applies to the same object.
        val payload = this.payload
        when (kind) {
            0 -> {
                // Same skip guard as in invokeLabel. It is repeated at the head of every branch,
                // and the work inside each else only runs when the guard fails.
                if ((changed and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    // Kind 0 needs a Context. The URI takes the form package: followed by that
                    // context's own package name, so the intent targets this app's details page in
                    // the system settings.
                    val context = payload as Context
                    val intent =
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + context.packageName),
                        )
                    // Adding FLAG_ACTIVITY_NEW_TASK lets the intent be started from a Context that
                    // is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Opens a group that composer.q(false) closes right after the cached action is
                    // read. Both calls must stay paired.
                    composer.X(1818108480)
                    // Uses or, not ||, so composer.i runs for both context and intent on every
                    // pass. Skipping either call would shift what the composer compares on later
                    // passes.
                    val inputsChanged = composer.i(context) or composer.i(intent)
                    var action = composer.N()
                    // A new ContextIntentAction is built and stored with composer.h0 only if an
                    // input changed or the slot still holds z0.l_2.a. Otherwise the action stored
                    // earlier is reused.
                    if (inputsChanged || action == z0.l_2.a) {
                        action = ContextIntentAction(context, intent, 0)
                        composer.h0(action)
                    }
                    val onClick = action as Function0<Unit>
                    composer.q(false)
                    // The cached action is the first argument to b2_2.m, and the fixed
                    // ScreenContentLambdas.openSettingsContent is its content. All other arguments
                    // stay at their defaults.
                    b2_2.m(
                        onClick, null, false, null, null, null, null, null, null,
                        ScreenContentLambdas.openSettingsContent, composer, 805306368, 510,
                    )
                }
            }
            1 -> {
                if ((changed and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    val content = ComposableLambdas.snackbarContent
                    // Kind 1 expects an f4_2 payload. It passes that payload with the shared
                    // ComposableLambdas.snackbarContent, so the content does not depend on
                    // anything else in the payload.
                    b2_2.l(payload as f4_2, null, content, composer, 390)
                }
            }
            2 -> {
                if ((changed and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    // Kind 2 shows TitledContent.title. Field j of the value from
                    // composer.l(k5_2.a) is passed through t1.L_2.a together with y1.j_2.h. The
                    // same y1.j_2.h value is named boldWeight in kinds 14 and 16.
                    c5_2.b(
                        (payload as TitledContent).title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null,
                        t1.L_2.a(
                            (composer.l(k5_2.a) as j5_2).j, 0L, 0L, y1.j_2.h, null, 0L, null, 0, 0L, null, null,
                            16777211,
                        ),
                        composer, 0, 0, 65534,
                    )
                }
            }
            3 -> {
                if ((changed and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    // Kinds 3 and 4 differ only in payload type: a WebNavigationBarItem title
                    // here, an ItemModel label in kind 4. Both pass AppColors.textColor and field
                    // l of the composer.l(k5_2.a) value. Change both together to keep them alike.
                    c5_2.b(
                        (payload as WebNavigationBarItem).title, null, AppColors.textColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null,
                        t1.L_2.a(
                            (composer.l(k5_2.a) as j5_2).l, 0L, 0L, y1.j_2.h, null, 0L, null, 0, 0L, null, null,
                            16777211,
                        ),
                        composer, 384, 0, 65530,
                    )
                }
            }
            4 -> {
                if ((changed and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    // Same call as kind 3, but the string comes from ItemModel.label.
                    c5_2.b(
                        (payload as ItemModel).label, null, AppColors.textColor, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null,
                        t1.L_2.a(
                            (composer.l(k5_2.a) as j5_2).l, 0L, 0L, y1.j_2.h, null, 0L, null, 0, 0L, null, null,
                            16777211,
                        ),
                        composer, 384, 0, 65530,
                    )
                }
            }
            5 -> {
                if ((changed and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    // Kinds 5 through 9 and 13 make one identical call and differ only in what
                    // they read: ProductItem, OrderItem, UserItem and GroupItem label, MenuLabel
                    // text, and ListState title.
                    c5_2.b(
                        (payload as ProductItem).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070,
                    )
                }
            }
            6 -> {
                if ((changed and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    // OrderItem variant of the shared single-string call.
                    c5_2.b(
                        (payload as OrderItem).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070,
                    )
                }
            }
            7 -> {
                if ((changed and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    // UserItem variant of the shared single-string call.
                    c5_2.b(
                        (payload as UserItem).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070,
                    )
                }
            }
            8 -> {
                if ((changed and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    // GroupItem variant of the shared single-string call.
                    c5_2.b(
                        (payload as GroupItem).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070,
                    )
                }
            }
            9 -> {
                if ((changed and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    // Reads MenuLabel.text rather than a label property. Otherwise it is the same
                    // call as kinds 5 to 8.
                    c5_2.b(
                        (payload as MenuLabel).text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070,
                    )
                }
            }
            10 -> {
                if ((changed and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    // The placeholder is emitted once per count. A count of 3 gives three
                    // placeholders, while 0 or any negative count gives an empty range and emits
                    // nothing.
                    val count = (payload as LoadingState).placeholderCount
                    for (i in 0 until count) {
                        StorefrontProductCardPlaceholder(0, composer)
                    }
                }
            }
            11 -> {
                if ((changed and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    // The first layer is emitted for every CartContext, whether or not it is
                    // selected. Its modifier combines AppColors.overlayColor taken through u_2.b
                    // with 0.75f, and b7_2.d(composer).
                    d0.r_2.a(
                        c7_2.b(
                            androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f),
                            u_2.b(AppColors.overlayColor, 0.75f),
                            b7_2.d(composer),
                            52,
                        ),
                        composer,
                        0,
                    )
                    // Highlight overlay over the whole area
                    if ((payload as CartContext).selected) {
                        // This second layer exists only while selected is true. It uses Y_2.b().o
                        // with 0.25f and backgroundShape, and it is emitted after the first layer.
                        d0.r_2.a(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.c,
                                u_2.b(Y_2.b().o, 0.25f),
                                backgroundShape,
                            ),
                            composer,
                            0,
                        )
                    }
                }
            }
            12 -> {
                if ((changed and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    // Kind 12 passes the ProductSectionsState straight to ProductSections and adds
                    // nothing of its own.
                    ProductSections(payload as ProductSectionsState, composer, 0)
                }
            }
            13 -> {
                if ((changed and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    // ListState variant of the shared single-string call.
                    c5_2.b(
                        (payload as ListState).title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070,
                    )
                }
            }
            14 -> {
                if ((changed and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    // Kind 14 builds the host card node by node. The outer column holds an image
                    // box, then a row with the avatar column, a spacer and a text column.
                    // columnArrangement and startAlignment are kept in locals because the avatar
                    // column reuses them.
                    val columnArrangement = d0.m_2.c
                    val startAlignment = L0.b_2.v
                    val outerPolicy = y.a(columnArrangement, startAlignment, composer, 0)
                    val outerKey = composer.P
                    val outerLocals = composer.n()
                    val outerModifier = L0.a_2.d(emptyModifier, composer)
                    val nodeCompanion = k1.k.o0
                    val nodeFactory = k1.j_2.b
                    // Every node below follows the same steps: composer.b0(), then
                    // composer.m(nodeFactory) when composer.O is true or composer.k0() when it is
                    // false. After that, the key is written when the node is new or composer.N()
                    // differs from the key read before, and finally the materialized modifier is
                    // set. Keep this order intact when adding a node.
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setOuterKey = Z6.a(nodeCompanion, composer, outerPolicy, composer, outerLocals)
                    // With composer.O true the key is always written. Otherwise it is written only
                    // when composer.N() no longer equals outerKey, so an unchanged node keeps its
                    // stored key.
                    if (composer.O || composer.N() != outerKey) {
                        a7_2.b(outerKey, composer, outerKey, setOuterKey)
                    }
                    val setModifier = k1.j_2.d
                    z0.d_2.X(outerModifier, setModifier, composer)
                    // Sizes the image box from emptyModifier with the factor 0.8323864f, then
                    // gives it the color u_2.e and backgroundShape. The avatar box reuses the same
                    // color.
                    val ratioModifier = androidx.compose.foundation.layout.a_2.e(emptyModifier, 0.8323864f)
                    val backgroundColor = u_2.e
                    val imageBoxModifier = androidx.compose.foundation.a_2.b(ratioModifier, backgroundColor, backgroundShape)
                    val topStart = L0.b_2.a
                    val imageBoxPolicy = d0.r_2.e(topStart, false)
                    val imageBoxKey = composer.P
                    val imageBoxLocals = composer.n()
                    val imageBoxMaterialized = L0.a_2.d(imageBoxModifier, composer)
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setImageBoxKey = Z6.a(nodeCompanion, composer, imageBoxPolicy, composer, imageBoxLocals)
                    if (composer.O || composer.N() != imageBoxKey) {
                        a7_2.b(imageBoxKey, composer, imageBoxKey, setImageBoxKey)
                    }
                    z0.d_2.X(imageBoxMaterialized, setModifier, composer)
                    val host = payload as ActivityHost
                    // Only the value B_2.O returns for host.entries is used, cast to HostEntry?. A
                    // null result leaves the box empty, and so does an entry whose media.source is
                    // null.
                    val entry = B_2.O(host.entries) as HostEntry?
                    composer.X(1339957254)
                    if (entry != null) {
                        val media = entry.media
                        if (media.source != null) {
                            V6_2.b(media.image, null, null, composer, 0)
                        }
                    }
                    // Closes the group opened just before the image check, so the optional image
                    // stays inside its own group. The following q(true) closes the image box node.
                    composer.q(false)
                    composer.q(true)
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f)
                    val spacing = 10f
                    val paddedRowModifier =
                        androidx.compose.foundation.layout.a_2.o(rowModifier, 0.0f, spacing, 0.0f, 0.0f, 13)
                    // The row starts from full width and the padding call with spacing 10f and
                    // mask 13. The same spacing value is reused for the spacer between avatar and
                    // text.
                    val rowPolicy = z0_2.b(d0.m_2.a, L0.b_2.o, composer, 0)
                    val rowKey = composer.P
                    val rowLocals = composer.n()
                    val rowMaterialized = L0.a_2.d(paddedRowModifier, composer)
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setRowKey = Z6.a(nodeCompanion, composer, rowPolicy, composer, rowLocals)
                    if (composer.O || composer.N() != rowKey) {
                        a7_2.b(rowKey, composer, rowKey, setRowKey)
                    }
                    z0.d_2.X(rowMaterialized, setModifier, composer)
                    val rowScope = C0_2.a
                    val avatarSize = 40f
                    // The avatar column takes avatarSize 40f through c_2.q. The avatar box inside
                    // it uses the same 40f through c_2.m, followed by F7_2.a with k0.e_2.a.
                    val avatarColumnModifier = androidx.compose.foundation.layout.c_2.q(emptyModifier, avatarSize)
                    val avatarColumnPolicy = y.a(columnArrangement, startAlignment, composer, 0)
                    val avatarColumnKey = composer.P
                    val avatarColumnLocals = composer.n()
                    val avatarColumnMaterialized = L0.a_2.d(avatarColumnModifier, composer)
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setAvatarColumnKey = Z6.a(nodeCompanion, composer, avatarColumnPolicy, composer, avatarColumnLocals)
                    if (composer.O || composer.N() != avatarColumnKey) {
                        a7_2.b(avatarColumnKey, composer, avatarColumnKey, setAvatarColumnKey)
                    }
                    z0.d_2.X(avatarColumnMaterialized, setModifier, composer)
                    val avatarModifier =
                        androidx.compose.foundation.a_2.b(
                            F7_2.a(androidx.compose.foundation.layout.c_2.m(emptyModifier, avatarSize), k0.e_2.a),
                            backgroundColor,
                            backgroundShape,
                        )
                    val avatarBoxPolicy = d0.r_2.e(topStart, false)
                    val avatarBoxKey = composer.P
                    val avatarBoxLocals = composer.n()
                    val avatarBoxMaterialized = L0.a_2.d(avatarModifier, composer)
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setAvatarBoxKey = Z6.a(nodeCompanion, composer, avatarBoxPolicy, composer, avatarBoxLocals)
                    if (composer.O || composer.N() != avatarBoxKey) {
                        a7_2.b(avatarBoxKey, composer, avatarBoxKey, setAvatarBoxKey)
                    }
                    z0.d_2.X(avatarBoxMaterialized, setModifier, composer)
                    // The avatar is passed to V6_2.b unconditionally, unlike the entry image,
                    // which needs both a non-null entry and a non-null media.source.
                    V6_2.b(host.avatar, null, null, composer, 0)
                    // Closes the avatar box, so the height text that follows is a sibling of the
                    // avatar inside the avatar column.
                    composer.q(true)
                    composer.X(-486546699)
                    // host.height goes into the string with no conversion, so a value of 168
                    // prints as 168cm. The text is given height 23f and full width, and it passes
                    // E1.i_2(3).
                    c5_2.b(
                        "${host.height}cm",
                        androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.layout.c_2.e(emptyModifier, 23f),
                            1.0f,
                        ),
                        0L, v7.j5_2.c(10), null, null, null, 0L, null, E1.i_2(3), 0L, 0, false,
                        0, 0, null, null, composer, 3120, 0, 130548,
                    )
                    composer.q(false)
                    // Closes the avatar column. The spacer then sits in the row between the avatar
                    // column and the text column.
                    composer.q(true)
                    d0.e_2.c(androidx.compose.foundation.layout.c_2.q(emptyModifier, spacing), composer)
                    // rowScope.b with true is applied to the text column's modifier. Its
                    // arrangement is d0.m_2.g(0f), so the three texts are not spaced apart.
                    val textColumnModifier = rowScope.b(emptyModifier, true)
                    val textColumnPolicy = y.a(d0.m_2.g(0f), startAlignment, composer, 6)
                    val textColumnKey = composer.P
                    val textColumnLocals = composer.n()
                    val textColumnMaterialized = L0.a_2.d(textColumnModifier, composer)
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setTextColumnKey = Z6.a(nodeCompanion, composer, textColumnPolicy, composer, textColumnLocals)
                    if (composer.O || composer.N() != textColumnKey) {
                        a7_2.b(textColumnKey, composer, textColumnKey, setTextColumnKey)
                    }
                    z0.d_2.X(textColumnMaterialized, setModifier, composer)
                    val nameSize = v7.j5_2.c(10)
                    val boldWeight = y1.j_2.h
                    val nameLineHeight = v7.j5_2.c(10)
                    // The name uses size 10 with the y1.j_2.h weight, and the subtitle and note
                    // both use size 9. Each text passes the same value for size and line height.
                    c5_2.b(
                        host.name, null, 0L, nameSize, null, boldWeight, null, 0L, null, null, nameLineHeight, 0, false, 0,
                        0, null, null, composer, 199680, 6, 130006,
                    )
                    val subtitleSize = v7.j5_2.c(9)
                    val subtitleLineHeight = v7.j5_2.c(9)
                    c5_2.b(
                        host.subtitle, null, 0L, subtitleSize, null, null, null, 0L, null, null, subtitleLineHeight, 0,
                        false, 0, 0, null, null, composer, 3072, 6, 130038,
                    )
                    val note = host.note
                    // A null note becomes an empty string instead of removing the text, so the
                    // column always has three children.
                    c5_2.b(
                        note ?: "", null, 0L, v7.j5_2.c(9), null, null, null, 0L, null, null,
                        v7.j5_2.c(9), 0, false, 0, 0, null, null, composer, 3072, 6, 130038,
                    )
                    // A single call that takes the composer and three true flags after the last
                    // text. It is the last step of this branch.
                    q0.a_2.x(composer, true, true, true)
                }
            }
            15 -> {
                if ((changed and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    // Kind 15 sets up its column directly through z0.d_2.X with k1.j_2.f and
                    // k1.j_2.e. It uses no Z6.a step, and M.d_2.q writes the key instead of
                    // a7_2.b.
                    val columnPolicy = y.a(d0.m_2.g(8f), L0.b_2.v, composer, 6)
                    val columnKey = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = L0.a_2.d(emptyModifier, composer)
                    val nodeFactory = k1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    z0.d_2.X(columnPolicy, k1.j_2.f, composer)
                    z0.d_2.X(columnLocals, k1.j_2.e, composer)
                    val setColumnKey = k1.j_2.g
                    if (composer.O || composer.N() != columnKey) {
                        M.d_2.q(columnKey, composer, columnKey, setColumnKey)
                    }
                    z0.d_2.X(columnModifier, k1.j_2.d, composer)
                    composer.X(-1683255658)
                    // The unchecked cast only checks for List. A non-String element fails when it
                    // is assigned to text. An empty list leaves the column with no children, and
                    // the d0.m_2.g(8f) arrangement applies between items.
                    for (text in payload as List<String>) {
                        ((@Composable { ColoredText(text) }) as (o_2, Int) -> Unit)(composer, 0)
                    }
                    // Closes the group opened by composer.X(-1683255658) around the loop. The
                    // q(true) after it closes the column node.
                    composer.q(false)
                    composer.q(true)
                }
            }
            16 -> {
                if ((changed and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f)
                    val rowPolicy = z0_2.b(d0.m_2.a, L0.b_2.o, composer, 0)
                    val rowKey = composer.P
                    val rowLocals = composer.n()
                    val rowMaterialized = L0.a_2.d(rowModifier, composer)
                    val nodeCompanion = k1.k.o0
                    val nodeFactory = k1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setRowKey = Z6.a(nodeCompanion, composer, rowPolicy, composer, rowLocals)
                    if (composer.O || composer.N() != rowKey) {
                        a7_2.b(rowKey, composer, rowKey, setRowKey)
                    }
                    val setModifier = k1.j_2.d
                    z0.d_2.X(rowMaterialized, setModifier, composer)
                    // role is assigned here but not read anywhere else in the branch.
                    val role = StaffRole.STAFF
                    val photoSize = 100f
                    // The photo is 100f on both axes, via c_2.q and then c_2.e, before F7_2.a adds
                    // k0.e_2.a. A 15f spacer follows it in the row.
                    val photoModifier =
                        F7_2.a(
                            androidx.compose.foundation.layout.c_2.e(
                                androidx.compose.foundation.layout.c_2.q(emptyModifier, photoSize),
                                photoSize,
                            ),
                            k0.e_2.a,
                        )
                    val item = payload as StaffListItem
                    // The staff image is passed as the staffImageURL string, together with the
                    // photo modifier, to Z7_2.a.
                    Z7_2.a(item.staffImageURL, photoModifier, null, composer, 6)
                    d0.e_2.c(androidx.compose.foundation.layout.c_2.q(emptyModifier, 15f), composer)
                    val columnPolicy = y.a(d0.m_2.c, L0.b_2.v, composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = L0.a_2.d(emptyModifier, composer)
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setColumnKey = Z6.a(nodeCompanion, composer, columnPolicy, composer, columnLocals)
                    if (composer.O || composer.N() != columnKey) {
                        a7_2.b(columnKey, composer, columnKey, setColumnKey)
                    }
                    z0.d_2.X(columnMaterialized, setModifier, composer)
                    // A 5f spacer comes first in the column. The name gets height 28f at size 17
                    // with the y1.j_2.h weight.
                    d0.e_2.c(androidx.compose.foundation.layout.c_2.e(emptyModifier, 5f), composer)
                    val nameModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 28f)
                    val nameSize = v7.j5_2.c(17)
                    val boldWeight = y1.j_2.h
                    c5_2.b(
                        item.name, nameModifier, 0L, nameSize, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 199728, 0, 131028,
                    )
                    // The value 19f is shared as the height of both the shop-name text and the
                    // label-name text, and both use size 13.
                    val lineHeight = 19f
                    val subtitleModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, lineHeight)
                    val subtitleSize = v7.j5_2.c(13)
                    c5_2.b(
                        item.shopName, subtitleModifier, 0L, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 3120, 0, 131060,
                    )
                    val descriptionModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, lineHeight)
                    val descriptionSize = v7.j5_2.c(13)
                    c5_2.b(
                        item.labelName, descriptionModifier, 0L, descriptionSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3120, 0, 131060,
                    )
                    // Opens the group around the optional height. A null height keeps the group
                    // but emits no text inside it.
                    composer.X(-1461522667)
                    val height = item.height
                    if (height != null) {
                        // For a Float or Double height, toInt() drops the fraction, so 172.9 is
                        // shown as 172cm.
                        c5_2.b(
                            "${height.toInt()}cm", androidx.compose.foundation.layout.c_2.e(emptyModifier, 23f), 0L,
                            v7.j5_2.c(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            3120, 0, 131060,
                        )
                    }
                    // The same closing call as kind 14, but with false as its first flag.
                    q0.a_2.x(composer, false, true, true)
                }
            }
            17 -> {
                if ((changed and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    // Kind 17 passes the ProductDetail straight to ProductDetailContent.
                    ProductDetailContent(payload as ProductDetail, composer, 0)
                }
            }
            18 -> {
                if ((changed and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    // Kind 18 passes the ProductSummary straight to ProductSummaryContent.
                    ProductSummaryContent(payload as ProductSummary, composer, 0)
                }
            }
            19 -> {
                if ((changed and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    val activity = payload as MainActivity
                    // pendingUrl stays null when the intent has no extras or no android_open_url
                    // entry.
                    var pendingUrl: String? = null
                    val extras = activity.intent.extras
                    if (extras != null) {
                        pendingUrl = extras.getString("android_open_url")
                    }
                    // getExtras() returns a copy, so the one-time URL is removed from the intent itself
                    activity.intent.removeExtra("android_open_url")
                    // Both the dispatcher and the one-time URL reach the content:
                    // onBackPressedDispatcher goes through LocalBackDispatcher.provide, and
                    // pendingUrl goes into OpenUrlContent(pendingUrl, 7), wrapped by H0.f_2.d with
                    // a fixed key. The URL is removed just before this, so a later run of this
                    // branch gets null unless the activity's intent carries the extra again.
                    z0.d_2.a(
                        LocalBackDispatcher.provide(activity.onBackPressedDispatcher),
                        H0.f_2.d(-1277796643, OpenUrlContent(pendingUrl, 7), composer),
                        composer,
                        56,
                    )
                }
            }
            20 -> {
                if ((changed and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    // Reads the language code through A1.c_2.a on every run, so the title follows
                    // the language reported at the time of each composition.
                    val language = A1.c_2.a.B().c().a.language
                    val isEnglish = language == "en"
                    val item = payload as MenuItem
                    // Only "en" picks titleEn. "ja" and every other language, including an empty
                    // code, pick titleJa.
                    c5_2.b(
                        if (isEnglish) item.titleEn else if (language == "ja") item.titleJa else item.titleJa, null, 0L,
                        v7.j5_2.c(9), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                        131062,
                    )
                }
            }
            21 -> {
                if ((changed and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    // The icon is chosen by the ordinal of iconType. Ordinals 0 to 11 each map to
                    // their own getter, for example 3 gives q7_2.c(). Any other ordinal throws
                    // Fc.n_2(0), so adding an enum value needs a new case here.
                    val icon =
                        when ((payload as MenuItem).iconType.ordinal) {
                            0 -> s7_2.c()
                            1 -> L7_2.a()
                            2 -> K7_2.a()
                            3 -> q7_2.c()
                            4 -> N7_2.b()
                            5 -> C7_2.b()
                            6 -> d7_2.a()
                            7 -> x7_2.b()
                            8 -> h7_2.c()
                            9 -> Q7_2.b()
                            10 -> y7.b()
                            11 -> G7_2.a()
                            else -> throw Fc.n_2(0)
                        }
                    // The chosen icon is the only non-default argument to P1_2.a.
                    P1_2.a(icon, null, null, 0L, composer, 48, 12)
                }
            }
            22 -> {
                if ((changed and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    // pageUrl.value is cast to String?, and a null value is shown as an empty
                    // string. The two non-default Int arguments are both 2.
                    val title = (payload as WebContentState).pageUrl.value as String?
                    c5_2.b(
                        title ?: "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                        2, 0, null, null, composer, 0, 3120, 120830,
                    )
                }
            }
            // Kind 23 is the only branch that delegates. Its guard and its LabelData text live in
            // invokeLabel.
            23 -> invokeLabel(composer, changed)
            else -> {
                if ((changed and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    // Reached for any kind not listed above. It joins the name and the variant
                    // label with a spaced slash, so the name Tee with variant M gives Tee / M.
                    val data = payload as ProductData
                    c5_2.b(
                        "${data.name} / ${data.variant.label}", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, (composer.l(k5_2.a) as j5_2).k, composer, 0, 0, 65534,
                    )
                }
            }
        }
    }
}
