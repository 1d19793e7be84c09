package preferences

import sheet.SheetBuilder

/** Callback that leaves the builder unchanged. */
object EmptyReceiverCallback : (SheetBuilder) -> Unit {
    /**
     * Single shared instance; the builder is never touched.
     */
    override fun invoke(builder: SheetBuilder) {}
}
