package app.factories

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.IOException

/** Makes the file that a photo taken for a page's file input is written to (kind 5), or null when none can be made. */
class ContextCallbacks(private val context: Context, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = try {
        File.createTempFile("JPEG_", ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
    } catch (e: IOException) {
        null
    }
}
