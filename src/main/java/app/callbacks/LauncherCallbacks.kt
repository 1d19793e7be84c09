package app.callbacks

import androidx.activity.result.ActivityResultLauncher

/** A permission's answer (kind 23): once granted, the file chooser that [chooserInput] builds is launched. */
class LauncherCallbacks(
    private val kind: Int,
    private val fileLauncher: ActivityResultLauncher<Any?>,
    private val chooserInput: () -> Any?,
) : (Any?) -> Unit {
    override fun invoke(granted: Any?) {
        if (granted == true) fileLauncher.launch(chooserInput())
    }
}
