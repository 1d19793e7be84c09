package form

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.mypage.CompiledItemContent

/** One field of a three-field form (app.mypage.ContentLambda kind 1): field [index] (0-2) shows [text]; an edit goes to [onChange]. */
class FormFieldContent(private val index: Int, private val text: String, private val onChange: Function1<*, *>) : CompiledItemContent() {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Content() {
        OutlinedTextField(
            value = text,
            onValueChange = { (onChange as (String) -> Any?)(it) },
            label = { Text(FormItems.labels[index]) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        )
    }
}

/** The form's fixed items. */
object FormItems {
    /** The three fields' labels, by index. */
    val labels = listOf("姓", "名", "電話番号")

    /** The room below the fields. */
    @JvmField
    val footer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }
}
