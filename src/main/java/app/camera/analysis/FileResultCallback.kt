package app.camera.analysis

import android.app.Activity
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Kind 4: the survey page's file chooser result (fennetia.webview.EnqueteChromeClient): the picked files, else the photo
 * taken into [photo]'s file, answer the page's pending file input; a cancelled chooser answers null.
 */
class FileResultCallback(
    private val kind: Int,
    private val photo: Ref.ObjectRef<File?>,
    private val filePathCallback: ValueCallback<Array<Uri>>,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        val answer = result as ActivityResult
        val taken = photo.element
        val picked = WebChromeClient.FileChooserParams.parseResult(answer.resultCode, answer.data)
            ?: if (answer.resultCode == Activity.RESULT_OK && taken != null) arrayOf(Uri.fromFile(taken)) else null
        filePathCallback.onReceiveValue(picked)
    }
}
