// compose-richtext's RichTextScope (richtext-ui) under the name the compiled-form code gives it: the receiver of a rich
// text's content, which the point-log page's rich text (app.cart.RichTextItemContent 0) is handed.
package ja

typealias J_2 = com.halilibo.richtext.ui.RichTextScope
