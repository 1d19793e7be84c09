// The app's own R8-merged click lambdas under an obfuscated name (no library class): kind 0 hands a filter chip's option to the select callback.
package N5

@Suppress("UNUSED_PARAMETER")
class c_2(private val onSelect: Any?, private val option: Any?, private val kind: Int) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelect as (Any?) -> Unit)(option)
    }
}
