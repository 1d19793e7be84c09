package app.selection

/** A tab's click (kinds 6 and 25): hands its option to [onSelect]. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SelectionLambda(kind: Int, onSelect: Function1<*, *>, option: Any?): () -> Unit = { (onSelect as (Any?) -> Unit)(option) }
