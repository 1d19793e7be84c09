package app.ui.list

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import kotlinx.serialization.json.Json

/**
 * 検索条件の状態を JSON 文字列として保存する Saver
 */
fun productQueryConditionSaver(json: Json): Saver<MutableState<ProductQueryCondition>, String> = Saver(
    save = { state ->
        json.encodeToString(ProductQueryCondition.serializer(), state.value)
    },
    restore = {
        mutableStateOf(json.decodeFromString(ProductQueryCondition.serializer(), it))
    }
)
