package app.customer.password

/**
 * Callback that ignores its argument. [FOR_RECEIVER] stands in for a receiver lambda,
 * [FOR_IT] for a plain one-argument lambda.
 */
class NoOpAction(private val kind: Int) : Function1<Any, Unit> {
    /**
     * The kind passed to the constructor is never read; every instance ignores its argument.
     */
    override fun invoke(p1: Any) {
        // Both kinds do nothing with the argument.
    }

    companion object {
        val FOR_RECEIVER = NoOpAction(0)
        val FOR_IT = NoOpAction(1)
    }
}
