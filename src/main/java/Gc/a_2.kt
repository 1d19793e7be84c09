// The app's own R8-merged lambdas under an obfuscated name (no library class): the web view's kinds 28 and 29, and kind 26 (a text field's autofill node takes its bounds).
package Gc

import android.app.Activity
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import app.model.MultipassRedirectUrlCreateData
import app.ui3.WebContentState

/**
 * Kind 28: the platform's multipass answer for the page of [target] (a WebView): the page is loaded again through the
 * redirect URL, which signs the customer in to the shop's web pages. Kind 29: a file chooser's result (the picked
 * files, or the photo taken into the state's cameraPhotoUri) answers the page's pending file input. Kind 26: the field
 * of an autofill node ([target]) was placed, so the node's bounds are where it now is in the window
 * (app.ui3.ContentLambda kind 2).
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
class a_2(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            26 -> (target as AutofillNode).boundingBox = (p as LayoutCoordinates).boundsInWindow()
            28 -> {
                val redirect = (p as MultipassRedirectUrlCreateData).mobileAppMultipassRedirectURLCreate.redirectURL
                if (redirect != null) (target as WebView).loadUrl(redirect.toString())
            }
            else -> {
                val state = target as WebContentState
                val result = p as ActivityResult
                val photo = state.cameraPhotoUri.value
                val picked = WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
                    ?: if (result.resultCode == Activity.RESULT_OK && photo != null) arrayOf(photo) else null
                state.filePicker.value?.onReceiveValue(picked)
                state.filePicker.value = null
            }
        }
    }
}
