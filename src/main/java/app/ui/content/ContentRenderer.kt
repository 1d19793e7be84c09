/*
 * Renders one page of a paged Compose list, and kind picks the layout: banner pages (0), panel
 * pages (1), ProductNode thumbnails (2), gallery images (3), ProductData media pages (4) and
 * ProductData thumbnails (any other value). The three untyped fields change role with kind and are
 * cast again on each call, so a renderer whose fields don't match its kind throws
 * ClassCastException. Each clickable branch takes the value from composer.N() as its click lambda.
 * It builds a new action only when its key test is true or N() returns the z0.l_2.a marker, and
 * then passes the new action to composer.h0. The lambda goes into a_2.e together with the page's
 * media, and the result is handed to a shared image or card component.
 */
package app.ui.content

import androidx.compose.ui.Modifier as FillElement
import app.actions.ActionDispatcher as BannerClickAction
import app.components.Borders as BorderModifiers
import app.components.CardComponents
import app.components.GalleryImages
import app.ui6.ImageComponents
import app.ui6.PanelPages as StatusScreens
import app.ui6.ImageComponents as ThumbnailComponents
import app.ui3.SendEventLambda as GalleryClickAction
import app.gallery.GalleryLambdas
import app.media.ProductItemImage
import app.media.ProductItemText
import app.model.NotificationItem
import app.storefront3.PanelItem
import app.model.PanelItemWeb
import app.action.ActionHandler
import app.pages.PageClickAction
import app.schema.PanelType
import app.scroll.PageScroller
import app.selection.SelectionMarker
import app.storefront.BannerItem
import app.storefront3.ProductData
import app.storefront.ProductDataHolder
import app.storefront3.ProductNode
import app.storefront.ProductNodeImage
import app.storefront.ProductNodeText
import common.AppTheme
import app.theme.ContentTitle
import app.theme.ShapeModifiers
import Uc.ComposableContent
import app.viewer.OpenImageAction
import app.viewmodel.ProductGalleryState
import d0.r_2
import app.compose.view.Z_2
import app.compose.view.j0_2
import app.compose.view.a
import h0.j
import v0.k
import y1.h
import v0.c5_2
import z0.o_2
import z0.*
import S0.*
import t1.a

// Single implementation for multiple block factories; kind selects which one runs.
class ContentRenderer(
    @JvmField val items: Any?,
    @JvmField val callbacks: Any?,
    @JvmField val state: Any?,
    @JvmField val kind: Int,
) : ComposableContent {

    /**
     * Fixes kind to 1 and stores the handler in callbacks and the pager state in state, which is
     * where branch 1 casts them back from.
     */
    constructor(items: ArrayList<*>, pagerState: h0.d_2, handler: ActionHandler) : this(items, handler, pagerState, 1)

    /**
     * receiver is never read, index is the page number, composerArg must be an o_2, and only kind
     * 2 onward read changedArg. Field roles: 0 takes items as List<BannerItem>, callbacks as
     * ActionHandler and state as NotificationItem; 2 and the default branch take items as the
     * pager state and state as PageScroller; 3 takes ProductDataHolder, ActionHandler and
     * ProductGalleryState; 4 takes ProductData, ActionHandler and the pager state.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, index: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val pageIdx = (index as Number).toInt()
                val composer = composerArg as o_2
                val banners = items as List<BannerItem>
                // pageIdx indexes banners directly, so an index outside the list throws
                // IndexOutOfBoundsException.
                val item = banners[pageIdx]
                val frag = item.media
                // activationOption is null when the banner has no media or the media has no image;
                // then no image is drawn and only the optional overlay below can appear.
                val activationOption = frag?.image
                val modifier = L0.n_2.a
                val measurePolicy = r_2.e(L0.b_2.a, false)
                val hash = composer.P
                val localMap = composer.n()
                val materialized = L0.a_2.d(modifier, composer)
                val nodeFactory = k1.j_2.b
                composer.b0()
                // composer.O chooses between m(nodeFactory) and k0(); the overlay node further
                // down repeats the same test and reuses nodeFactory and the setters read below.
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                val setMeasurePolicy = k1.j_2.f
                z0.d_2.X(measurePolicy, setMeasurePolicy, composer)
                val setLocalMap = k1.j_2.e
                z0.d_2.X(localMap, setLocalMap, composer)
                val setHash = k1.j_2.g
                // The hash setter runs only when composer.O is set or N() differs from hash, while
                // the other three setters are always passed to z0.d_2.X.
                if (composer.O || composer.N() != hash) {
                    M.d_2.q(hash, composer, hash, setHash)
                }
                val setModifier = k1.j_2.d
                z0.d_2.X(materialized, setModifier, composer)
                composer.X(-1087963445)
                val notification = state as NotificationItem
                if (activationOption != null) {
                    val image3 = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    composer.X(-1087956421)
                    val itemChanged = composer.i(item)
                    val handler = callbacks as ActionHandler
                    // Kotlin's Boolean or does not short-circuit, so composer.i runs for item,
                    // handler and notification on every call, in that order, whatever the earlier
                    // results.
                    val key = itemChanged or composer.i(handler) or composer.i(notification)
                    var value = composer.N()
                    // A new BannerClickAction is built only when key is true or N() returned the
                    // z0.l_2.a marker; otherwise the earlier value is cast back and reused as
                    // onClick.
                    if (key || value == z0.l_2.a) {
                        val action = BannerClickAction(7, item, handler, notification, false)
                        composer.h0(action)
                        value = action
                    }
                    val onClick = value as () -> Unit
                    composer.q(false)
                    val image = androidx.compose.foundation.a_2.e(image3, false, null, onClick, 7)
                    // onClick is attached only in this branch, so a banner without an image has
                    // nothing clickable.
                    ImageComponents.imageWithPlaceholder(
                        image,
                        activationOption.url,
                        i1.i_2.a,
                        ContentLambdas.imagePlaceholder,
                        composer,
                        3456,
                        0,
                    )
                }
                composer.q(false)
                composer.X(-1087921633)
                // The overlay depends only on notification.showOverlay, not on the image, so a
                // banner with no image can still show its title.
                if (notification.showOverlay) {
                    // Dimmed full-size box with the centered banner title.
                    val background = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.c,
                        S0.u_2.b(AppTheme.colors().o, 0.25f),
                        S0.L_2.a
                    )
                    val layoutId__ = r_2.e(L0.b_2.e, false)
                    val layoutId = composer.P
                    val layoutIdentifier = composer.n()
                    val modifier2 = L0.a_2.d(background, composer)
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    z0.d_2.X(layoutId__, setMeasurePolicy, composer)
                    z0.d_2.X(layoutIdentifier, setLocalMap, composer)
                    if (composer.O || composer.N() != layoutId) {
                        M.d_2.q(layoutId, composer, layoutId, setHash)
                    }
                    z0.d_2.X(modifier2, setModifier, composer)
                    // The title comes from ContentTitle.titleOf(item) and is drawn with colors.b
                    // from the theme and the style built on the next line.
                    val string_ = ContentTitle.titleOf(item)
                    val textStyle_ = t1.L_2.a(AppTheme.typography(composer).k, 0L, 0L, y1.j_2.h, null, 0L, null, 0, 0L, null, null, 0x00FFFFFB)
                    val colors = AppTheme.colors()
                    c5_2.b(string_, null, colors.b, 0L, null, null, null, 0L, null, E1.i_2(3), 0L, 0, false, 0, 0, null, textStyle_, composer, 0, 0, 0xFDFA)
                    // This q(true) follows the overlay's b0 in the same branch, and the q(true) at
                    // the end of kind 0 follows the outer b0; keep that pairing when moving code
                    // between the two.
                    composer.q(true)
                }
                composer.q(false)
                composer.q(true)
            }
            1 -> {
                val pageIdx = (index as Number).toInt()
                val composer = composerArg as o_2
                composer.X(-448111907)
                val pagerState = state as h0.d_2
                // status is the index from pagerState.j(), so the type checked is that of
                // panels[status], not panels[pageIdx]; every page invocation inspects the same
                // panel.
                val status = pagerState.j()
                val panels = items as List<PanelItem>
                if (panels[status].type == PanelType.WEB) {
                    // A WEB panel whose content isn't a PanelItemWeb skips the block and goes
                    // straight to rendering.
                    val webContent = panels[pagerState.j()].content as? PanelItemWeb
                    if (webContent != null) {
                        composer.X(-448104043)
                        // Web panels may open their address once they become the current page.
                        val opened = composer.N()
                        // N() serves as an opened flag: the url goes to the Z_2 from
                        // composer.l(j0_2.p) only when the flag isn't already true, and then
                        // h0(true) is called. When openInBrowser is false or pageIdx differs from
                        // j(), h0(false) is called unless the flag is already false, so meeting
                        // the condition again later opens the url again.
                        if (webContent.openInBrowser && pageIdx == pagerState.j()) {
                            if (opened != true) {
                                (composer.l(j0_2.p) as Z_2).a(webContent.url)
                                composer.h0(true)
                            }
                        } else if (opened != false) {
                            composer.h0(false)
                        }
                        composer.q(false)
                    }
                }
                composer.q(false)
                val panelItem = panels[pageIdx]
                // Every page, WEB or not, is then drawn by StatusScreens.panelPage with the
                // handler and panels[pageIdx].
                StatusScreens.panelPage(callbacks as ActionHandler, panelItem, composer, 0)
            }
            2 -> {
                val pageIdx = (index as Number).toInt()
                val composer = composerArg as o_2
                var changed = (changedArg as Number).toInt()
                // If neither bit of 48 is set, 32 or 16 is added depending on composer.e(pageIdx).
                // Example: changed 0 with e true becomes 32; 32 and 145 is 0, so the page renders.
                if ((changed and 48) == 0) {
                    changed = changed or (if (composer.e(pageIdx)) 32 else 16)
                }
                // R() runs only when changed and 145 equals 144, meaning bits 16 and 128 are set
                // and bit 1 is clear, and composer.E() is true. Example: 144 stays 144 above
                // because 144 and 48 is 16, and 144 and 145 is 144.
                if ((changed and 145) == 144 && composer.E()) {
                    composer.R()
                } else {
                    val pagerState = items as h0.d_2
                    val isCurrentPage = pagerState.j() == pageIdx
                    // pageIdx indexes the ProductNode's media list taken from callbacks, so it
                    // must be within that list's bounds.
                    val item = (callbacks as ProductNode).media.items[pageIdx]
                    val empty = z0.l_2.a
                    val scroller = state as PageScroller
                    val modifier = L0.n_2.a
                    if (item is ProductNodeText) {
                        composer.X(-331403677)
                        val clipped = ShapeModifiers.clipTo(modifier, k0.e_2.b(8f))
                        composer.X(266415681)
                        // (changed and 0x70) == 32 holds only when bit 32 is set and bits 16 and
                        // 64 are clear: 32 passes, 48 and 96 don't. It is or-ed with the scroller
                        // and pagerState checks, so any one of them reporting a change builds a
                        // new PageClickAction.
                        val key = ((changed and 0x70) == 32) or (composer.i(scroller) or composer.g(pagerState))
                        var value = composer.N()
                        if (key || value == empty) {
                            // The last PageClickAction argument differs at each call site: 2 and 3
                            // here, 4 and 5 in the default branch, with the other arguments the
                            // same.
                            value = PageClickAction(scroller, pagerState, pageIdx, 2)
                            composer.h0(value)
                        }
                        val onClick = value as () -> Unit
                        composer.q(false)
                        val modifier4 = androidx.compose.foundation.a_2.e(clipped, false, null, onClick, 7)
                        val image = item.image
                        // When item.image is null, image?.source.toString() gives the string
                        // "null", because toString on a null reference returns "null"; the
                        // ProductData branches use orEmpty and pass an empty string.
                        ThumbnailComponents.imageFromUrl(modifier4, image?.source.toString(), isCurrentPage, false, i1.i_2.d, composer, 24576, 8)
                        composer.q(false)
                    } else if (item is ProductNodeImage) {
                        composer.X(-330277013)
                        // sources[0] throws on an empty sources list, and accessibilityLabel
                        // becomes "null" when there is no preview.
                        val imageSource = item.sources[0].url
                        val preview = item.preview
                        val accessibilityLabel = preview?.image.toString()
                        val cornerRadius = 8f
                        val clipped = ShapeModifiers.clipTo(modifier, k0.e_2.b(cornerRadius))
                        composer.X(266460225)
                        val key2 = ((changed and 0x70) == 32) or (composer.i(scroller) or composer.g(pagerState))
                        var value = composer.N()
                        if (key2 || value == empty) {
                            value = PageClickAction(scroller, pagerState, pageIdx, 3)
                            composer.h0(value)
                        }
                        val onClick = value as () -> Unit
                        composer.q(false)
                        // The border gets 2 and S0.u_2.c when pageIdx equals j() and 1 and
                        // S0.u_2.f otherwise, and the same isCurrentPage flag goes to
                        // SelectionMarker inside the H0.f_2.d content.
                        CardComponents.imageCard(
                            true,
                            BorderModifiers.border(
                                androidx.compose.foundation.layout.c_2.m(
                                    androidx.compose.foundation.a_2.e(clipped, false, null, onClick, 7), 60f
                                ),
                                if (isCurrentPage) 2 else 1,
                                if (isCurrentPage) S0.u_2.c else S0.u_2.f,
                                k0.e_2.b(cornerRadius)
                            ),
                            true,
                            imageSource,
                            accessibilityLabel,
                            H0.f_2.d(241828767, SelectionMarker(isCurrentPage, 1), composer),
                            composer,
                            196998,
                            0,
                        )
                        composer.q(false)
                    } else {
                        // Any other media item type draws nothing; only the X and q calls run.
                        composer.X(266521806)
                        composer.q(false)
                    }
                }
            }
            3 -> {
                val pageIdx = (index as Number).toInt()
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                // Kind 3 has no R() skip check: it renders on every call, using the image of the
                // node at pageIdx in the ProductDataHolder's media.
                val productIdentifier = (items as ProductDataHolder).media.items[pageIdx].node.image
                val productIdentifier2 = androidx.compose.foundation.layout.c_2.c(L0.n_2.a, 1.0f)
                composer.X(1047402833)
                val handler = callbacks as ActionHandler
                val handlerChanged = composer.i(handler)
                val galleryState = state as ProductGalleryState
                val key = handlerChanged or composer.g(galleryState)
                // The pageIdx part is true when (changed and 0x30) is 32, or when (changed and
                // 0x70) xor 0x30 exceeds 32 and composer.e(pageIdx) reports a change. Example:
                // changed 32 gives true directly; 0 gives 48, so e decides; 16 gives 32 and 16, so
                // it is false.
                val key2 = ((((changed and 0x70) xor 0x30) > 32 && composer.e(pageIdx)) || (changed and 0x30) == 32) or key
                var value = composer.N()
                if (key2 || value == z0.l_2.a) {
                    value = OpenImageAction(handler, galleryState, pageIdx)
                    composer.h0(value)
                }
                val onClick = value as () -> Unit
                composer.q(false)
                val productIdentifier3 = androidx.compose.foundation.a_2.e(productIdentifier2, false, null, onClick, 7)
                // The handler goes both into OpenImageAction for clicks and directly to
                // galleryImage.
                GalleryImages.galleryImage(handler, productIdentifier.url, productIdentifier3, composer, 0)
            }
            4 -> {
                val pageIdx = (index as Number).toInt()
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                val data = items as ProductData
                // Kind 4 also has no R() skip check, and pageIdx must be within the ProductData
                // media list.
                val item = data.media.items[pageIdx]
                val empty = z0.l_2.a
                val handler = callbacks as ActionHandler
                if (item is ProductItemImage) {
                    composer.X(883941760)
                    val image3: FillElement = androidx.compose.foundation.layout.c_2.c
                    composer.X(-248573072)
                    val key = composer.i(handler) or composer.i(data) or
                        ((((changed and 0x70) xor 0x30) > 32 && composer.e(pageIdx)) || (changed and 0x30) == 32)
                    var value = composer.N()
                    if (key || value == empty) {
                        value = GalleryClickAction(handler, data, pageIdx, 0)
                        composer.h0(value)
                    }
                    val onClick = value as () -> Unit
                    composer.q(false)
                    val image = androidx.compose.foundation.a_2.e(image3, false, null, onClick, 7)
                    val source = item.image
                    ImageComponents.imageWithPlaceholder(
                        image,
                        source?.url?.toString().orEmpty(),
                        i1.i_2.b,
                        GalleryLambdas.imagePlaceholder,
                        composer,
                        3456,
                        0,
                    )
                    composer.q(false)
                } else if (item is ProductItemText) {
                    composer.X(885056954)
                    // state is cast to the pager state only on the text branch, so the image
                    // branch never reads it.
                    val isCurrentPage = (state as h0.d_2).j() == pageIdx
                    val clickUrl = item.sources[0].url
                    // clickUrl and text both hold sources[0].url, so the card receives the same
                    // url twice; an empty sources list throws here.
                    val text = item.sources[0].url
                    val sizingModifier = androidx.compose.foundation.layout.c_2.c(L0.n_2.a, 1.0f)
                    composer.X(-248530800)
                    val key2 = composer.i(handler) or composer.i(data)
                    val key3 = ((((changed and 0x70) xor 0x30) > 32 && composer.e(pageIdx)) || (changed and 0x30) == 32) or key2
                    var value = composer.N()
                    if (key3 || value == empty) {
                        // The last GalleryClickAction argument is 0 for image items and 1 for text
                        // items, with the same handler and data.
                        value = GalleryClickAction(handler, data, pageIdx, 1)
                        composer.h0(value)
                    }
                    val onClick = value as () -> Unit
                    composer.q(false)
                    CardComponents.imageCard(
                        isCurrentPage,
                        androidx.compose.foundation.a_2.e(sizingModifier, false, null, onClick, 7),
                        false,
                        clickUrl,
                        text,
                        GalleryLambdas.videoOverlay,
                        composer,
                        196608,
                        4,
                    )
                    composer.q(false)
                } else {
                    composer.X(-248508539)
                    composer.q(false)
                }
            }
            else -> {
                // The default branch mirrors kind 2 with ProductData in callbacks and
                // ProductItemImage/ProductItemText in place of the ProductNode types; it covers 5
                // and every value not matched above, negatives included.
                val pageIdx = (index as Number).toInt()
                val composer = composerArg as o_2
                var changed = (changedArg as Number).toInt()
                if ((changed and 48) == 0) {
                    changed = changed or (if (composer.e(pageIdx)) 32 else 16)
                }
                if ((changed and 145) == 144 && composer.E()) {
                    composer.R()
                } else {
                    val pagerState = items as h0.d_2
                    val isCurrentPage = pagerState.j() == pageIdx
                    val item = (callbacks as ProductData).media.items[pageIdx]
                    val empty = z0.l_2.a
                    val scroller = state as PageScroller
                    val modifier = L0.n_2.a
                    if (item is ProductItemImage) {
                        composer.X(1480994333)
                        val clipped = ShapeModifiers.clipTo(modifier, k0.e_2.b(8f))
                        composer.X(-1753332745)
                        val key = ((changed and 0x70) == 32) or (composer.i(scroller) or composer.g(pagerState))
                        var value = composer.N()
                        if (key || value == empty) {
                            value = PageClickAction(scroller, pagerState, pageIdx, 4)
                            composer.h0(value)
                        }
                        val onClick = value as () -> Unit
                        composer.q(false)
                        val modifier4 = androidx.compose.foundation.a_2.e(clipped, false, null, onClick, 7)
                        val image = item.image
                        // Unlike kind 2, a missing image or url gives an empty string here through
                        // orEmpty.
                        ThumbnailComponents.imageFromUrl(modifier4, image?.url?.toString().orEmpty(), isCurrentPage, false, i1.i_2.d, composer, 24576, 8)
                        composer.q(false)
                    } else if (item is ProductItemText) {
                        composer.X(1481832821)
                        val url = item.sources[0].url
                        val thumbnail = item.thumbnail
                        // accessibilityLabel is the string "null" when the item has no thumbnail,
                        // and url throws if sources is empty.
                        val accessibilityLabel = thumbnail?.url.toString()
                        val cornerRadius = 8f
                        val cardBackground = ShapeModifiers.clipTo(modifier, k0.e_2.b(cornerRadius))
                        composer.X(-1753299209)
                        val key2 = ((changed and 0x70) == 32) or (composer.i(scroller) or composer.g(pagerState))
                        var value = composer.N()
                        if (key2 || value == empty) {
                            value = PageClickAction(scroller, pagerState, pageIdx, 5)
                            composer.h0(value)
                        }
                        val onClick = value as () -> Unit
                        composer.q(false)
                        CardComponents.imageCard(
                            true,
                            BorderModifiers.border(
                                androidx.compose.foundation.layout.c_2.m(
                                    androidx.compose.foundation.a_2.e(cardBackground, false, null, onClick, 7), 60f
                                ),
                                if (isCurrentPage) 2 else 1,
                                if (isCurrentPage) S0.u_2.c else S0.u_2.f,
                                k0.e_2.b(cornerRadius)
                            ),
                            true,
                            url,
                            accessibilityLabel,
                            H0.f_2.d(1672586129, SelectionMarker(isCurrentPage, 2), composer),
                            composer,
                            196998,
                            0,
                        )
                        composer.q(false)
                    } else {
                        // Unknown item types draw nothing; only the X and q calls run.
                        composer.X(-1753251388)
                        composer.q(false)
                    }
                }
            }
        }
        // Every kind returns Unit, so callers get no data back.
        return Unit
    }
}
