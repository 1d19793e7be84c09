package app.pelmeto

import app.ui3.LoadProgress

/** The web tab's loading bar's progress (WebPagerContent): kind 0 reads the page's [LoadProgress] fraction. */
class ErrorCode(private val progress: LoadProgress, private val kind: Int) : () -> Float {
    override fun invoke(): Float = progress.fraction
}
