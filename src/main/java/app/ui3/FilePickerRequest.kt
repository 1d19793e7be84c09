package app.ui3

import android.net.Uri
import android.webkit.ValueCallback

/** The callback that a web page's file chooser waits on for the picked files. */
typealias FilePickerRequest = ValueCallback<Array<Uri>>
