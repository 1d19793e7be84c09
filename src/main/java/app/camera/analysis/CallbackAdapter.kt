/*
 * Adapts one object to many callback interfaces: nearly every method casts the stored target, and
 * usually its arguments, to concrete types and forwards to a handler, while kind picks the
 * behaviour where one interface serves several uses. The secondary constructors all reduce to the
 * primary one, so only target and kind survive. The same class also sends a transport request as a
 * gzipped JSON POST and turns the HTTP outcome into a TransportResponse. Pairing the wrong target
 * with a kind or method fails with ClassCastException only when the callback fires.
 */
package app.camera.analysis

import android.util.Log
import android.widget.CompoundButton
import app.callbacks.ChannelOperationHandler
import app.callbacks.SupportBotHandler
import app.collections.CollectionUtils
import app.concurrent.FutureHolder
import app.concurrent.SurfaceOutputEntry
import app.data.MappedValue
import app.encoders.EncodingException
import app.encoding.LogResponse
import app.exception.PlaybackError
import app.exception.PlayerEventListener
import app.exception.PlayerMetadata
import app.exception.PlayerState
import app.exception.TrackSelection
import app.favorite.FavoritePageContent
import app.functions.ValueTransformer
import app.futures.Completer
import app.futures.CompleterAttacher
import app.handlers.ResultHandler
import app.json.JsonEncoderConfig
import app.json.JsonValueWriter
import app.lambdas.StreamMapper
import app.listeners.ListenerEvent
import app.mapping.ValueMapper
import app.media.LoadEvent
import app.media.LoadResult
import app.playback.EventTime
import app.playback.PlaybackStats
import app.player.PlayerBridge
import app.player.RenderCounters
import app.reactive.StreamSource
import app.runnable.ImageAvailableListener
import app.runnable.ImageSource
import app.runnable.TransportResponse
import app.snapshot.SnapshotRegistry
import app.tasks.CompleteListener
import app.tasks.PendingTask
import app.tasks.SuccessListener
import app.telemetry.TransportLog
import app.text.CaptionGroup
import app.threads.Threads
import app.transform.SourceMapper
import app.transport.TransportBackend
import app.transport.TransportRequest
import com.dordavel.channel.plugin.android.open.option.Language
import com.dordavel.channel.plugin.android.view.toggle.ChToggleView
import com.dordavel.rx.functions.Action1
import com.dordavel.rx.functions.Action2
import com.dordavel.rx.functions.Action3
import com.dordavel.rx.functions.Action4
import io.channel.plugin.android.feature.chat.binder.ChatTitleBinder
import io.channel.plugin.android.feature.lounge.screens.home.binder.AppMessengerBinder
import io.channel.plugin.android.model.api.Channel
import io.channel.plugin.android.model.api.ChannelOperation
import io.channel.plugin.android.model.api.SupportBotEntry
import io.channel.plugin.android.selector.ChannelSelectorKt
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * target is untyped and cast afresh on every call, so the caller that builds an adapter must pass
 * the type expected by the method and kind it will be invoked through.
 */
class CallbackAdapter(val target: Any?, val kind: Int) :
    ImageAvailableListener, Action1<Any?>, ChToggleView.OnCheckedValueChangedListener, SuccessListener,
    CompleteListener, Action4<Any?, Any?, Any?, Any?>, Action3<Any?, Any?, Any?>, Action2<Any?, Any?>,
    CompleterAttacher, ListenerEvent, ValueTransformer, SourceMapper {

    /**
     * Everything except loadResult is dropped, and kind 25 is not matched in invoke, so that call
     * falls to the else branch and copies the result's format into the stats.
     */
    constructor(
        eventTime: EventTime?,
        loadEvent: LoadEvent?,
        loadResult: LoadResult?,
        error: IOException?,
        wasCanceled: Boolean
    ) : this(loadResult, 25)

    /**
     * The event time is discarded; only target and kind are kept.
     */
    constructor(eventTime: EventTime?, target: Any?, kind: Int) : this(target, kind)

    /**
     * Kind 10 with the function as target; registerListener casts target back to this same type.
     */
    constructor(function: Function2<*, *, *>) : this(function as kotlin.jvm.internal.q_2, 10)

    /**
     * Target must be a StreamMapper and its result a StreamSource, or the casts throw.
     */
    override fun apply(obj: Any?): StreamSource {
        return (target as StreamMapper).invoke(obj) as StreamSource
    }

    /**
     * The single argument is treated as a Language and passed with the toggle view target to
     * ChToggleView.e.
     */
    override fun call(obj: Any?) {
        ChToggleView.e(target as ChToggleView?, obj as Language?)
    }

    /**
     * The first argument must be a Channel and the second a ChannelOperation.
     */
    override fun call(obj: Any?, operation: Any?) {
        ChannelSelectorKt.d(target as ChannelOperationHandler?, obj as Channel?, operation as ChannelOperation?)
    }

    override fun transform(obj: Any?): Any? {
        return (target as ValueMapper).invoke(obj) as MappedValue?
    }

    /**
     * Despite the parameter names, the arguments are cast to Channel, a collection and Language,
     * in that order.
     */
    override fun call(person: Any?, profileDirection: Any?, language: Any?) {
        AppMessengerBinder.a(
            target as AppMessengerBinder?,
            person as Channel?,
            profileDirection as Collection<Nothing>?,
            language as Language?
        )
    }

    /**
     * Kind 8 sends the arguments to ChatTitleBinder as map, collection, language; every other kind
     * sends them to ChannelSelectorKt.c in a different order: entry, language, collection.
     */
    override fun call(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        val channel = first as Channel?
        when (kind) {
            8 -> ChatTitleBinder.a(
                target as ChatTitleBinder?,
                channel,
                second as Map<String, Boolean>?,
                third as Collection<Nothing>?,
                fourth as Language?
            )
            else -> ChannelSelectorKt.c(
                target as SupportBotHandler?,
                channel,
                second as SupportBotEntry?,
                third as Language?,
                fourth as Collection<Nothing>?
            )
        }
    }

    /**
     * The task is ignored: whatever its outcome, the wrapped frame target is closed, which is how
     * ImageAnalysisTask releases its frame after detection.
     */
    override fun onComplete(task: PendingTask) {
        (target as WrappedImageFrame).close()
    }

    /**
     * Result fields are status code, redirect URL and next-request wait; the wait is non-zero only
     * when a 200 body has been parsed.
     */
    @Throws(IOException::class)
    fun send(obj: Any?): TransportResponse {
        val request = obj as TransportRequest
        val config = target as TransportBackend
        val url = request.url
        val tag = "TRuntime." + "CctTransportBackend"
        // The INFO log is built only when that tag is loggable, so the format call costs nothing
        // otherwise.
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val httpURLConnection = request.url.openConnection() as HttpURLConnection
        // Connect timeout is fixed at 30 000 ms, while the read timeout comes from the backend
        // configuration.
        httpURLConnection.connectTimeout = 30 * 1000
        httpURLConnection.readTimeout = config.readTimeout
        httpURLConnection.doOutput = true
        // With automatic redirects off, a 301, 302 or 307 reaches the code below and is returned
        // with its Location URL instead of being followed.
        httpURLConnection.instanceFollowRedirects = false
        httpURLConnection.requestMethod = "POST"
        httpURLConnection.setRequestProperty(
            "User-Agent",
            String.format("datatransport/%s android/", "3.3.0")
        )
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        // The key header is added only when the request carries a key.
        val str = request.apiKey
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str)
        }
        // The request body is written as gzipped JSON.
        try {
            // Nested use blocks close the gzip stream before the connection stream, so the gzip
            // trailer is written before the body ends; the writer must be flushed inside, because
            // the BufferedWriter itself is never closed.
            httpURLConnection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val encoder = config.encoder
                    val body = request.body
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    // The encoder payload must be a JsonEncoderConfig; its object and value
                    // encoder tables, fallback encoder and null-skipping flag drive the JSON
                    // writer.
                    val encoderConfig = encoder.payload as JsonEncoderConfig
                    val valueWriter = JsonValueWriter(
                        writer,
                        encoderConfig.objectEncoders,
                        encoderConfig.valueEncoders,
                        encoderConfig.fallbackEncoder,
                        encoderConfig.ignoreNullValues
                    )
                    valueWriter.add(body)
                    valueWriter.finish()
                    valueWriter.writer.flush()
                }
            }
        } catch (e: ConnectException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return TransportResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return TransportResponse(500, null, 0L)
        } catch (e: EncodingException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return TransportResponse(400, null, 0L)
        } catch (e: IOException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return TransportResponse(400, null, 0L)
        }
        // Reading the status sits outside the try, so an IOException raised here propagates to the
        // caller as declared.
        val responseCode = httpURLConnection.responseCode
        val statusTag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"))
        TransportLog.debug(
            "CctTransportBackend",
            "Content-Encoding: %s",
            httpURLConnection.getHeaderField("Content-Encoding")
        )
        // Redirect codes return the Location header as a URL with zero wait; any other code except
        // 200 returns with no URL, and the body is not read.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return TransportResponse(
                responseCode,
                URL(httpURLConnection.getHeaderField("Location")),
                0L
            )
        } else if (responseCode != 200) {
            return TransportResponse(responseCode, null, 0L)
        }
        // Only a 200 arrives here; the body is gunzipped only when Content-Encoding is exactly
        // "gzip", and its parsed nextRequestWaitMillis becomes the wait value.
        return httpURLConnection.inputStream.use { inputStream ->
            val stream = if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            stream.use {
                TransportResponse(
                    responseCode,
                    null,
                    LogResponse.parse(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis
                )
            }
        }
    }

    /**
     * Kind 13 hands the completer to a FutureHolder; any other kind stores it as a
     * SurfaceOutputEntry's close completer; the returned string only labels the result.
     */
    override fun attachCompleter(completer: Completer): Any? {
        return when (kind) {
            13 -> {
                val holder = target as FutureHolder
                holder.completer = completer
                "SettableFuture hashCode: " + holder.hashCode()
            }
            else -> {
                val entry = target as SurfaceOutputEntry
                entry.closeCompleter = completer
                "SurfaceOutputImpl close future complete"
            }
        }
    }

    override fun onImageAvailable(source: ImageSource) {
        when (kind) {
            // Kind 1 increments pendingCount under the target's lock before acquiring, so the
            // count already includes this image while it is being taken.
            1 -> {
                val settableImageProxyBundle = target as Strings
                synchronized(settableImageProxyBundle.lock) { settableImageProxyBundle.pendingCount++ }
                settableImageProxyBundle.acquireImage(source)
            }
            else -> {
                try {
                    // In other kinds no image is expected; one that does get acquired is logged
                    // after the main-thread check and closed at once.
                    val imageProxy: AutoCloseable? = source.acquireLatestImage()
                    if (imageProxy != null) {
                        Threads.checkMainThread()
                        FavoritePageContent.warn(
                            "CaptureNode",
                            "Discarding ImageProxy which was inadvertently acquired: $imageProxy"
                        )
                        imageProxy.close()
                    }
                } catch (e: IllegalStateException) {
                    // Failing to acquire or close the image is ignored.
                }
            }
        }
    }

    /**
     * Despite the name, target is taken out of the observer list: the list is replaced with
     * CollectionUtils.minus of the current list and target, under the registry lock so concurrent
     * updates cannot interleave.
     */
    fun registerListener() {
        val function1 = target as kotlin.jvm.internal.q_2
        synchronized(SnapshotRegistry.lock) {
            SnapshotRegistry.observers = CollectionUtils.minus(SnapshotRegistry.observers as List<Any?>, function1)
        }
    }

    /**
     * Here obj is the receiver and target the payload; kinds 15 to 20 notify a
     * PlayerEventListener, 23 and 24 update PlaybackStats, and every other kind stores a load
     * result's format.
     */
    override fun invoke(obj: Any?) {
        when (kind) {
            15 -> (obj as PlayerEventListener).onMetadataChanged(target as PlayerMetadata?)
            16 -> (obj as PlayerEventListener).onTracksChanged(target as TrackSelection?)
            17 -> (obj as PlayerEventListener).onCueGroup(target as CaptionGroup?)
            // Kind 18 reads the metadata from the bridge's player when invoked, not from a value
            // captured beforehand.
            18 -> (obj as PlayerEventListener).onMetadataChanged((target as PlayerBridge).player.metadata)
            19 -> (obj as PlayerEventListener).onStateChanged(target as PlayerState?)
            20 -> (obj as PlayerEventListener).onCues(target as List<Nothing>?)
            23 -> (obj as PlaybackStats).playbackError = target as PlaybackError?
            24 -> {
                val timeline = obj as PlaybackStats
                val counters = target as RenderCounters
                // Counts accumulate rather than replace: totals 5 and 2 plus counters 3 and 1
                // become 8 and 3.
                timeline.droppedBufferTotal += counters.droppedBuffers
                timeline.skippedBufferTotal += counters.skippedBuffers
            }
            else -> {
                (obj as PlaybackStats).currentFormat = (target as LoadResult).format
            }
        }
    }

    override fun onCheckValueChanged(view: ChToggleView?, isChecked: Boolean, changeUnansweredDirection: Boolean) {
        // The view, checked flag and direction flag pass through unchanged with the target
        // listener.
        ChToggleView.f(target as CompoundButton.OnCheckedChangeListener?, view, isChecked, changeUnansweredDirection)
    }

    /**
     * ImageAnalysisTask registers this with kind 6, so a detection result reaches its
     * ResultHandler on the main executor.
     */
    override fun onSuccess(result: Any?) {
        (target as ResultHandler).invoke(result)
    }

}
