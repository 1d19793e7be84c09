package attributes

/** The receipt page's mutation start callback: hands the mutation on as it is sent. */
class ReceiptAttributesMapper private constructor() : (Any?) -> Any? {
    override fun invoke(mutation: Any?): Any? = mutation

    companion object {
        @JvmField
        val instance = ReceiptAttributesMapper()
    }
}
