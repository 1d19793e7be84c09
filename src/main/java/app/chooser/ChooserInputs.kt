package app.chooser

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import app.ui3.WebContentState
import java.io.File

/**
 * Builds the chooser that a page's file input opens (kind 21, the shape of app.actions.ActionDispatcher's kind 21):
 * pick an image or video, or take a photo into the file that [imageFile] makes, shared through the app's
 * FileProvider and kept as the state's cameraPhotoUri.
 */
class ChooserInputs(
    private val kind: Int,
    private val imageFile: () -> Any?,
    private val context: Context,
    private val state: WebContentState,
    private val marker: Boolean,
) : () -> Any? {
    override fun invoke(): Any? {
        val captureIntent = Intent("android.media.action.IMAGE_CAPTURE")
        val file = imageFile() as File?
        if (file != null) {
            val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
            state.cameraPhotoUri.value = uri
            captureIntent.putExtra("output", uri)
        }
        val pickIntent = Intent("android.intent.action.GET_CONTENT")
        pickIntent.addCategory("android.intent.category.OPENABLE")
        pickIntent.type = "*/*"
        pickIntent.putExtra("android.intent.extra.MIME_TYPES", arrayOf("image/*", "video/*"))
        val intents = if (captureIntent.resolveActivity(context.packageManager) != null) arrayOf(captureIntent) else emptyArray()
        val chooser = Intent("android.intent.action.CHOOSER")
        chooser.putExtra("android.intent.extra.INTENT", pickIntent)
        chooser.putExtra("android.intent.extra.TITLE", "\u30d5\u30a1\u30a4\u30eb\u3092\u9078\u629e")
        chooser.putExtra("android.intent.extra.INITIAL_INTENTS", intents)
        return chooser
    }
}
