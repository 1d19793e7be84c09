package actions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The receipt page's list (kind 1): the name the receipt is made out to, what it is for, and the e-mail it is sent to,
 * each a field that writes through its setter.
 */
class ReceiptFormContent(
    private val name: String, private val setName: (Any?) -> Unit,
    private val recipient: String, private val setRecipient: (Any?) -> Unit,
    private val email: String, private val setEmail: (Any?) -> Unit,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val list = scope as LazyListScope
        list.item { Text("領収書", Modifier.padding(16.dp)) }
        list.item { field(name, setName, "宛名") }
        list.item { field(recipient, setRecipient, "但し書き") }
        list.item { field(email, setEmail, "メールアドレス") }
        return Unit
    }

    @androidx.compose.runtime.Composable
    private fun field(value: String, onChange: (Any?) -> Unit, label: String) =
        OutlinedTextField(value, { onChange(it) }, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            label = { Text(label) }, singleLine = true)
}
