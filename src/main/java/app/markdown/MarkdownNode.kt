/*
 * Holds a markdown tree in the app's own types: each node pairs an element, which carries the data
 * of one commonmark node kind, with a links object that places it among its parent, children and
 * siblings. Kinds without data are singleton objects and the others are data classes, so two
 * elements with equal fields compare equal.
 */
package app.markdown

import app.ui5.MarkdownElement

/** A node of a markdown tree (converted from commonmark's): what it is, and its links to the nodes around it. */
class MarkdownNode(val element: MarkdownElement, val links: MarkdownNodeLinks)

/** A node's parent, children and siblings; set while the tree is converted. */
class MarkdownNodeLinks {
    /**
     * Null on the root; firstChild and lastChild are both null on a leaf, and previous or next is
     * null at either end of a sibling run.
     */
    var parent: MarkdownNode? = null
    var firstChild: MarkdownNode? = null
    var lastChild: MarkdownNode? = null
    var previous: MarkdownNode? = null
    var next: MarkdownNode? = null
}

enum class MarkdownTableAlignment { LEFT, CENTER, RIGHT }

object MarkdownBlockQuote : MarkdownElement
data class MarkdownBulletList(val bulletMarker: Char) : MarkdownElement
data class MarkdownCode(val literal: String) : MarkdownElement
object MarkdownDocument : MarkdownElement
data class MarkdownEmphasis(val delimiter: String) : MarkdownElement
/**
 * The fence character, its run length and its indent belong to the opening fence; info is the text
 * after it, often a language name.
 */
data class MarkdownFencedCodeBlock(val fenceChar: Char, val fenceLength: Int, val fenceIndent: Int, val info: String, val literal: String) :
    MarkdownElement
object MarkdownHardLineBreak : MarkdownElement
data class MarkdownHeading(val level: Int) : MarkdownElement
object MarkdownThematicBreak : MarkdownElement
data class MarkdownHtmlInline(val literal: String) : MarkdownElement
data class MarkdownHtmlBlock(val literal: String) : MarkdownElement
data class MarkdownImage(val title: String, val destination: String) : MarkdownElement
data class MarkdownIndentedCodeBlock(val literal: String) : MarkdownElement
data class MarkdownLink(val destination: String, val title: String) : MarkdownElement
object MarkdownListItem : MarkdownElement
data class MarkdownOrderedList(val startNumber: Int, val delimiter: Char) : MarkdownElement
object MarkdownParagraph : MarkdownElement
object MarkdownSoftLineBreak : MarkdownElement
data class MarkdownStrongEmphasis(val delimiter: String) : MarkdownElement
data class MarkdownText(val literal: String) : MarkdownElement
data class MarkdownLinkReferenceDefinition(val label: String, val destination: String, val title: String) : MarkdownElement
object MarkdownTableBlock : MarkdownElement
object MarkdownTableHead : MarkdownElement
object MarkdownTableBody : MarkdownElement
object MarkdownTableRow : MarkdownElement
data class MarkdownTableCell(val isHeader: Boolean, val alignment: MarkdownTableAlignment) : MarkdownElement
/**
 * A plain class, unlike the others, so each instance equals only itself.
 */
class MarkdownStrikethrough : MarkdownElement
