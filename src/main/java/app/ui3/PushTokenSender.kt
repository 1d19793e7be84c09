/*
 * Fetches the Firebase messaging token and, when one arrives, registers it with ChannelIO and
 * uploads it through the handler's client.
 */
package app.ui3

import app.action.ActionHandler
import preferences.PushTokenPayload
import preferences.TokenUploadRequest
import app.ui5.NetworkClient
import app.ui5.TaskAwaiter
import app.util.channel.ChannelSetup
import com.google.firebase.messaging.FirebaseMessaging
import com.dordavel.channel.plugin.android.ChannelIO

suspend fun PushTokenSender(pluginConfig: ActionHandler) {
    val instance = FirebaseMessaging.getInstance()
    val tokenTask = instance.token
    // Suspends until the token task completes; a null token ends the call without registering or
    // uploading anything.
    val pushToken = TaskAwaiter.await(tokenTask) as String?

    if (pushToken != null) {
        val setupState = ChannelSetup.state
        ChannelIO.initPushToken(pushToken)
        val client = pluginConfig.client
        val request = TokenUploadRequest(PushTokenPayload(pushToken))
        NetworkClient.send(client, request)
    }
}
