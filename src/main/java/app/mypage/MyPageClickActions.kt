/*
 * Groups the side effects that my page rows trigger on an Android Context: launching outside
 * screens through intents, closing the current activity, opening the ChannelIO messenger, and
 * creating a temporary JPEG file in app-specific picture storage. The functions are independent of
 * each other and keep no state between calls.
 */
package app.mypage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.Settings

import com.dordavel.channel.plugin.android.ChannelIO

import java.io.File
import java.io.IOException
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

import kotlinx.datetime.Clock

import ui.findActivity
import ui.formatDate

object MyPageClickActions {
    /** A my page row's click action by kind, as the compiled-form rows remember it (ScreenContentLambda kind 2): 0 opens the app's store page. */
    operator fun invoke(context: Context, @Suppress("UNUSED_PARAMETER") kind: Int): () -> Unit = { openPlayStore(context) }

    fun openPlayStore(context: Context) {
        val playStoreIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=com.example.storeapp")
        )
        // Passes a null options bundle, so the store page opens with default launch options.
        context.startActivity(playStoreIntent, null)
    }

    fun openNotificationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            // EXTRA_APP_PACKAGE names this app, so the settings screen targets its own
            // notification settings.
            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        }
        context.startActivity(intent)
    }

    fun finishActivity(context: Context) {
        (context as Activity).finish()
    }

    fun showChannelMessenger(context: Context) {
        // findActivity can return null when no activity backs the context. In that case, or when
        // ChannelIO has not booted, the call does nothing.
        val activity = context.findActivity()
        if (activity != null) {
            if (ChannelIO.isBooted()) {
                ChannelIO.showMessenger(activity)
            }
        }
    }

    fun openPlayStoreListing(context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.storeapp")))
    }

    /**
     * Returns a new empty file named JPEG_, then the localized full date, then a random part, then
     * .jpg. Returns null if creation throws IOException. When getExternalFilesDir yields null,
     * createTempFile uses the default temporary directory.
     */
    fun createImageFile(context: Context): File? {
        val timestamp = Clock.System.now().formatDate(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL))
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return try {
            File.createTempFile(
                "JPEG_${timestamp}_", /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
            )
        } catch (e: IOException) {
            null
        }
    }

}
