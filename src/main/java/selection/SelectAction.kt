package selection

/** A tab's tap (kind 20): hands the tab to [onSelect]. */
class SelectAction(private val kind: Int, private val onSelect: (Any?) -> Any?, private val item: Any?) : () -> Unit {
    override fun invoke() {
        onSelect(item)
    }
}
