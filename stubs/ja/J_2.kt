// Stands for compose-richtext's RichTextScope (richtext-ui, com.halilibo.compose-richtext, not in the build): the
// receiver of a rich text's content, which the point-log page's rich text (app.cart.RichTextItemContent 0) is handed.
package ja

object J_2
