/*
 * Renders the cart note screen and turns a commonmark parse tree into the app's linked
 * MarkdownNode tree. Content logs a page view once, waits for a cart id, builds a CartNoteQuery
 * from the cart id, store and config, and passes the query result to the scaffolded content.
 * convertMarkdownNode walks the commonmark tree recursively. It gives each supported node a
 * MarkdownNode whose links already point at its converted parent and previous sibling. First
 * child, next sibling and last child are filled in as the recursion returns.
 */
@file:JvmName("CartNoteScreen")
package app.ui5

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import app.action.ActionHandler
import app.analytics.events.PageId
import app.analytics.events.trackPageView
import app.markdown.MarkdownBlockQuote
import app.markdown.MarkdownBulletList
import app.markdown.MarkdownCode
import app.markdown.MarkdownDocument
import app.markdown.MarkdownEmphasis
import app.markdown.MarkdownFencedCodeBlock
import app.markdown.MarkdownHardLineBreak
import app.markdown.MarkdownHeading
import app.markdown.MarkdownHtmlBlock
import app.markdown.MarkdownHtmlInline
import app.markdown.MarkdownImage
import app.markdown.MarkdownIndentedCodeBlock
import app.markdown.MarkdownLink
import app.markdown.MarkdownLinkReferenceDefinition
import app.markdown.MarkdownListItem
import app.markdown.MarkdownNode
import app.markdown.MarkdownNodeLinks
import app.markdown.MarkdownOrderedList
import app.markdown.MarkdownParagraph
import app.markdown.MarkdownSoftLineBreak
import app.markdown.MarkdownStrikethrough
import app.markdown.MarkdownStrongEmphasis
import app.markdown.MarkdownTableAlignment
import app.markdown.MarkdownTableBlock
import app.markdown.MarkdownTableBody
import app.markdown.MarkdownTableCell
import app.markdown.MarkdownTableHead
import app.markdown.MarkdownTableRow
import app.markdown.MarkdownText
import app.markdown.MarkdownThematicBreak
import app.query.CartNoteQuery
import org.commonmark.ext.gfm.strikethrough.Strikethrough
import org.commonmark.ext.gfm.tables.TableBlock
import org.commonmark.ext.gfm.tables.TableBody
import org.commonmark.ext.gfm.tables.TableCell
import org.commonmark.ext.gfm.tables.TableHead
import org.commonmark.ext.gfm.tables.TableRow
import org.commonmark.node.BlockQuote
import org.commonmark.node.BulletList
import org.commonmark.node.Code
import org.commonmark.node.Document
import org.commonmark.node.Emphasis
import org.commonmark.node.FencedCodeBlock
import org.commonmark.node.HardLineBreak
import org.commonmark.node.Heading
import org.commonmark.node.HtmlBlock
import org.commonmark.node.HtmlInline
import org.commonmark.node.Image
import org.commonmark.node.IndentedCodeBlock
import org.commonmark.node.Link
import org.commonmark.node.LinkReferenceDefinition
import org.commonmark.node.ListItem
import org.commonmark.node.Node
import org.commonmark.node.OrderedList
import org.commonmark.node.Paragraph
import org.commonmark.node.SoftLineBreak
import org.commonmark.node.StrongEmphasis
import org.commonmark.node.Text
import org.commonmark.node.ThematicBreak

context(ActionHandler)
@Composable
fun Content() {
    // This flag is remembered, so the page view is tracked on the first composition only and not
    // on each recomposition; it starts over only if Content leaves the composition and enters
    // again.
    var initialized by remember { mutableStateOf(false) }
    if (!initialized) {
        trackPageView(PageId.CART_NOTE_PAGE)
        initialized = true
    }
    // With no cart id the function returns before it creates the scope or the query, so nothing is
    // shown; the remember calls below run only once a cart id is present.
    val cartId = cartIdSource.observe() ?: return
    val scope = rememberCoroutineScope()
    val store = storeSource.observe()
    val config = configSource.observeConfig()
    // A new CartNoteQuery is built on each recomposition from the current cart id, store and
    // config.
    val query = CartNoteQuery(cartId, store, config)
    val result = rememberQueryResult(storefrontClient, query)
    Scaffold(
        topBar = { CartNoteTopBar() },
        bottomBar = { CartNoteBottomBar() }
    ) { padding ->
        CartNoteContent(padding, result, cartId, store, config, scope)
    }
}

/**
 * Converts a commonmark node, its children and its following siblings into [MarkdownNode]s,
 * linking each result to its parent, previous sibling, first child, next sibling and,
 * for the last sibling, the parent's last child.
 */
fun convertMarkdownNode(node: Node?, parent: MarkdownNode?, previous: MarkdownNode?): MarkdownNode? {
    if (node == null) return null
    // At this point only parent and previous are known; firstChild, next and lastChild are set
    // after the recursive calls below.
    val links = MarkdownNodeLinks()
    links.parent = parent
    links.firstChild = null
    links.lastChild = null
    links.previous = previous
    links.next = null
    // Maps each listed commonmark type to its MarkdownElement; an Image without a destination and
    // any type not listed map to null.
    val element: MarkdownElement? = when (node) {
        is BlockQuote -> MarkdownBlockQuote
        is BulletList -> MarkdownBulletList(node.bulletMarker)
        is Code -> MarkdownCode(node.literal)
        is Document -> MarkdownDocument
        is Emphasis -> MarkdownEmphasis(node.openingDelimiter)
        is FencedCodeBlock -> MarkdownFencedCodeBlock(
            node.fenceChar,
            node.fenceLength,
            node.fenceIndent,
            node.info!!,
            node.literal!!
        )
        is HardLineBreak -> MarkdownHardLineBreak
        is Heading -> MarkdownHeading(node.level)
        is ThematicBreak -> MarkdownThematicBreak
        is HtmlInline -> MarkdownHtmlInline(node.literal)
        is HtmlBlock -> MarkdownHtmlBlock(node.literal)
        is Image -> {
            // An image with no destination is dropped by yielding null, while a missing title does
            // not drop it.
            val destination = node.destination
            if (destination != null) MarkdownImage(node.title ?: "", destination) else null
        }
        is IndentedCodeBlock -> MarkdownIndentedCodeBlock(node.literal)
        is Link -> {
            val title = node.title ?: ""
            // A null destination makes the !! throw a NullPointerException; a missing title does
            // not.
            MarkdownLink(node.destination!!, title)
        }
        is ListItem -> MarkdownListItem
        is OrderedList -> MarkdownOrderedList(node.startNumber, node.delimiter)
        is Paragraph -> MarkdownParagraph
        is SoftLineBreak -> MarkdownSoftLineBreak
        is StrongEmphasis -> MarkdownStrongEmphasis(node.openingDelimiter)
        is Text -> MarkdownText(node.literal)
        is LinkReferenceDefinition -> {
            val title = node.title ?: ""
            MarkdownLinkReferenceDefinition(node.label!!, node.destination!!, title)
        }
        is TableBlock -> MarkdownTableBlock
        is TableHead -> MarkdownTableHead
        is TableBody -> MarkdownTableBody
        is TableRow -> MarkdownTableRow
        is TableCell -> {
            // A cell with no listed alignment falls to the else branch and is treated as LEFT.
            val alignment = when (node.alignment) {
                TableCell.Alignment.LEFT -> MarkdownTableAlignment.LEFT
                TableCell.Alignment.CENTER -> MarkdownTableAlignment.CENTER
                TableCell.Alignment.RIGHT -> MarkdownTableAlignment.RIGHT
                else -> MarkdownTableAlignment.LEFT
            }
            MarkdownTableCell(node.isHeader, alignment)
        }
        is Strikethrough -> MarkdownStrikethrough()
        else -> null
    }
    val result = if (element != null) MarkdownNode(element, links) else null
    // When the node maps to null, neither its children nor its following siblings are converted,
    // so everything after an unsupported node at that level is left out.
    if (result != null) {
        // Children are converted first, with this node as parent and no previous sibling; that
        // call then chains through all of the children's siblings.
        val firstChild = convertMarkdownNode(node.firstChild, result, null)
        val resultLinks = result.links
        resultLinks.firstChild = firstChild
        // The next sibling is converted with the same parent and this node as previous, so
        // siblings are built by recursion, not a loop, and stack depth grows with sibling count as
        // well as tree depth. Example: a paragraph holding Text, SoftLineBreak, Text converts the
        // first Text, which converts the break, which converts the second Text.
        resultLinks.next = convertMarkdownNode(node.next, parent, result)
    }
    // Only the last sibling sets the parent's lastChild; if that last node mapped to null,
    // lastChild becomes null.
    if (node.next == null) {
        parent?.links?.lastChild = result
    }
    return result
}
