package app.brush

class BrushStyleLambda(
    private val source: BrushStyleSource,
    private val kind: Int,
) : Function0<Any?> {
    /**
     * Kind 0 yields source.alpha; any other kind yields source itself.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> source.alpha
            else -> source
        }
}
