/*
 * Runs one of several unrelated tasks, chosen by kind, over three untyped arguments that the
 * chosen branch casts to the types it needs. The kinds cover choosing between two runnables on a
 * flag, handing a map entry to a chain node, rebuilding a playback period queue, joining a
 * SurfaceView's root surface to a sync group, taking a camera surface request, forwarding media
 * events, registering state callbacks, starting an emoji font load, and dropping a finished
 * request. The branches share no state beyond the four fields, and run() reads them afresh each
 * time.
 */
package app.runnable

import analytics.AnalyticsRelay
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.ArrayMap
import android.util.Log
import android.util.Size
import android.view.AttachedSurfaceControl
import android.view.Gravity
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import callbacks.EmptyTask
import camera.SurfaceRequestInfo
import chain.ChainNode
import collect.FrozenList
import collect.FrozenListBuilder
import collect.FrozenSequence
import com.appsflyer.internal.AFb1tSDK
import com.appsflyer.internal.AFd1hSDK
import com.appsflyer.internal.AFi1iSDK
import com.appsflyer.internal.AFi1sSDK
import com.google.android.gms.internal.measurement.L1_2
import com.google.firebase.messaging.g_2
import com.dordavel.com.google.android.exoplayer2.source.MediaSourceEventListener
import common.EmojiConfigFactory
import common.EmojiLoadCallback
import control.ReadyFlag
import core.FontLoaderTask
import events.EventDispatch
import fonts.EmojiConfig
import fonts.ExecutorLoadCallback
import fonts.FontMetadataLoader
import futures.PendingRequest
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import jp.co.makip.unisizesdk.R
import jp.co.makip.unisizesdk.FennetiaEnquete
import jp.co.makip.unisizesdk.FennetiaSnsLogin
import logging.CameraLog
import media.PlayerHandle
import media.TimelinePeriod
import media.TransactionFactory
import playback.PlaybackEngine
import playback.PlaybackListener
import preview.CallbackRegistry
import preview.SurfaceRequestCallback
import preview.SurfaceViewPreview
import requests.RequestTracker
import source.MediaLoadInfo
import source.MediaPeriodKey
import source.MediaSourceListener
import state.EntryOwner
import state.ToggleState
import support.CameraStateHost
import support.PeriodQueueTracker
import support.RequestListenerEntry
import surface.SurfaceSyncHelper
import surface.SyncGroupFactory
import tasks.TaskSource
import fennetia.webview.ClickDispatcher
import fennetia.webview.EnqueteChromeClient
import fennetia.webview.SnsLoginJsBridge
import util.Checks
import util.SurfaceOutline

/**
 * DispatchRunnable's kinds other than 1 (kind 1, the size survey's SNS log-in overlay, is built in DispatchRunnable.kt).
 * One Runnable whose body is picked by kind, with first, second and third cast to whatever that
 * body needs. Arguments of the wrong type throw ClassCastException only when run() executes, not
 * when the object is built.
 */
@Suppress("UNCHECKED_CAST")
class MergedDispatchRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    // Selects which task body run() executes.
    @JvmField val kind: Int,
) : Runnable {

    /**
     * Kinds 0 and 2 to 15 have their own branch. Any other value falls through to the request-tracker
     * branch at the end.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val fab = first as L1_2
                // The second argument may be null and is applied with g only when present. The
                // third is always applied with d, after g, so it must be a non-null OverlayState.
                val authContext = second as OverlayState?
                val overlayView: androidx.lifecycle.z_2 = fab.b as androidx.lifecycle.B_2
                authContext?.let { overlayView.g(it) }
                overlayView.d(third as OverlayState)
            }

            // Exactly one of the two runnables runs: when active is true only second runs,
            // otherwise only third. Kind 4 has the same shape over a ReadyFlag.
            2 -> {
                if ((first as ToggleState).active) {
                    (second as Runnable).run()
                } else {
                    (third as Runnable).run()
                }
            }

            // The chain node receives the owner and one map entry; the entry's key and value types
            // are not checked here.
            3 -> {
                (first as ChainNode).dispatchEntry(
                    second as EntryOwner,
                    third as Map.Entry<*, *>,
                )
            }

            4 -> {
                if ((first as ReadyFlag).ready) {
                    (second as Runnable).run()
                } else {
                    (third as Runnable).run()
                }
            }

            5 -> {
                val fab = first as PlaybackListener
                // The builder's contents are built into a list, and the queue holds its own
                // FrozenSequence copy of that list.
                val setUrlResult: FrozenList = (second as FrozenListBuilder).build()
                val authContext: AnalyticsRelay = fab.analytics
                val context: PlayerHandle = authContext.player
                val cookieManager: PeriodQueueTracker = authContext.queueTracker

                cookieManager.queue = FrozenSequence.copyOf(setUrlResult)
                // The playing and reading periods are set only for a non-empty list. For a list
                // [a, b] with third c, playing becomes a and reading becomes c. On an empty list
                // both keep their earlier values and third is never read.
                if (!setUrlResult.isEmpty()) {
                    cookieManager.playingPeriod = setUrlResult[0] as MediaPeriodKey
                    cookieManager.readingPeriod = third as MediaPeriodKey
                }
                // The current period is looked up only when none is set yet. The lookup uses the
                // player, the new queue, the playing period and the tracker's period; an existing
                // current period is kept.
                if (cookieManager.currentPeriod as MediaPeriodKey? == null) {
                    cookieManager.currentPeriod =
                        PeriodQueueTracker.findCurrentPeriod(
                            context,
                            cookieManager.queue as FrozenSequence?,
                            cookieManager.playingPeriod as MediaPeriodKey?,
                            cookieManager.period as TimelinePeriod?
                        )
                }
                // Timelines are refreshed on every run, after the queue changes, so the player
                // must also be a PlaybackEngine.
                cookieManager.updateTimelines((context as PlaybackEngine).currentTimeline())
            }

            6 -> {
                val fab = first as SurfaceSyncHelper
                val sync = second as SurfaceView

                // The root surface control is null while the view has no attached root surface. In
                // that case nothing else happens, and the third runnable does not run.
                val tokenSurface: AttachedSurfaceControl? = sync.rootSurfaceControl

                if (tokenSurface != null) {
                    // The new sync group is stored on the helper before the surface is added. If
                    // add returns false, checkState throws, and neither the third runnable nor the
                    // on-draw step runs.
                    val workSpec = SyncGroupFactory.create()
                    fab.syncGroup = workSpec
                    Checks.checkState(workSpec.add(tokenSurface, EmptyTask(2)))
                    (third as Runnable).run()
                    // The outline is applied with a fresh transaction only after the third
                    // runnable has returned.
                    SurfaceOutline.applyOnDraw(tokenSurface, TransactionFactory.newTransaction())
                }
            }

            7 -> {
                val requestCallback: SurfaceRequestCallback = (first as SurfaceViewPreview).requestCallback
                // Any earlier request is cancelled first, on both paths below.
                requestCallback.cancelPrevious()
                // When a surface was already provided, the flag is cleared. The incoming request
                // is then invalidated and completed with null rather than stored.
                if (requestCallback.wasProvided) {
                    requestCallback.wasProvided = false
                    val result = second as SurfaceRequestInfo
                    result.invalidate()
                    result.completer.set(null)
                } else {
                    // Otherwise the request and its release listener are stored, and the target
                    // size is taken from the request's resolution. The surface is marked
                    // unconfirmed until tryToComplete succeeds.
                    val skia = second as SurfaceRequestInfo
                    requestCallback.surfaceRequest = skia
                    requestCallback.notInUseListener = third as SurfaceReleaseListener
                    val size: Size = skia.resolution
                    requestCallback.targetSize = size
                    requestCallback.surfaceConfirmed = false
                    if (!requestCallback.tryToComplete()) {
                        CameraLog.debug(
                            "SurfaceViewImpl",
                            "Wait for new Surface creation."
                        )
                        // If completion fails, the holder is fixed to the requested size, for
                        // example 1920 by 1080, and the log notes that it waits for a new surface.
                        requestCallback.owner.surfaceView.holder.setFixedSize(size.width, size.height)
                    }
                }
            }

            8 -> {
                // The window index and the period key both come from the same EventDispatch and
                // are passed with the load info to the listener's onFormatChanged.
                val imageCapture = (first as EventDispatch).windowIndex
                val lifecycle = third as MediaLoadInfo
                val cameraState = second as MediaSourceListener
                cameraState.onFormatChanged(
                    imageCapture,
                    (first as EventDispatch).periodKey,
                    lifecycle,
                )
            }

            9 -> {
                // Kinds 9, 10, 11 and 13 pass first as the leading argument to a static helper on
                // first's own class, followed by second and third.
                AFb1tSDK.d(
                    first as AFb1tSDK,
                    second as Context,
                    third as Intent,
                )
            }

            10 -> {
                AFd1hSDK.b(
                    first as AFd1hSDK,
                    second as Throwable,
                    third as String,
                )
            }

            11 -> {
                AFi1iSDK.b(
                    first as AFi1iSDK,
                    second as AFi1sSDK,
                    third as Runnable,
                )
            }

            12 -> {
                val callbackTask = third as TaskSource
                val mvpPresenter = first as g_2
                val intent = second as Intent

                // The task's result is set to null even when handleIntent throws. The exception
                // still leaves run() after that.
                try {
                    mvpPresenter.handleIntent(intent)
                } finally {
                    callbackTask.setResult(null)
                }
            }

            13 -> {
                MediaSourceEventListener.EventDispatcher.a(
                    first as MediaSourceEventListener.EventDispatcher,
                    second as MediaSourceEventListener,
                    third as MediaSourceEventListener.MediaLoadData,
                )
            }

            14 -> {
                val fab = first as FontLoaderTask
                val registry = second as EmojiLoadCallback
                val executor = third as ThreadPoolExecutor

                try {
                    // A null from the factory is turned into a RuntimeException so that the catch
                    // below reports it like any other failure.
                    val provider: EmojiConfig =
                        EmojiConfigFactory.create(fab.context)
                            ?: throw RuntimeException(
                                "EmojiCompat font provider not available on this device."
                            )

                    val fontRequestHelper = provider.metadataLoader as FontMetadataLoader
                    // The executor is assigned to the metadata loader while holding that loader's
                    // lock object.
                    synchronized(fontRequestHelper.lock) {
                        fontRequestHelper.executor = executor
                    }
                    provider.metadataLoader.load(
                        ExecutorLoadCallback(
                            registry,
                            executor,
                        )
                    )
                } catch (exception: Throwable) {
                    // On any failure, including a failure inside load, the callback is told and
                    // the executor is shut down. On success the executor is left running for
                    // ExecutorLoadCallback.
                    registry.onFailed(exception)
                    executor.shutdown()
                }
            }

            15 -> {
                val set = first as CameraStateHost
                val listenerRecord: CallbackRegistry = set.registry
                // The callback goes into the set and into the executor map under the same key.
                // Adding the same callback twice leaves one set entry, and the map keeps only the
                // latest executor.
                val callbacks = listenerRecord.callbacks as HashSet<StateCallback>
                val callback = third as StateCallback
                callbacks.add(callback)
                (listenerRecord.executors as ArrayMap<StateCallback, Executor>).put(callback, second as Executor)
            }

            else -> {
                // This branch also runs for kind 1 and for any kind above 15.
                val request = second as RequestListenerEntry
                // The cast of first inside the log message is what allows the next line to read
                // first.pending as a RequestTracker's field.
                Log.d("RequestMonitor", "RequestListener $request done ${first as RequestTracker}")
                first.pending.remove(third as PendingRequest)
            }

        }
    }
}
