/*
 * Runs one of two release jobs chosen by kind, casting the five untyped constructor values
 * differently in each branch. Kind 0 takes the camera provider from a pending result, unbinds
 * everything on the main thread inside a trace section, and binds the preview and analysis use
 * cases to the default back camera, calling a failure callback on any exception. Any other kind
 * flushes and releases an AudioTrack, posts a listener task to a handler, opens a latch and
 * decrements a shared count of pending releases.
 */
package app.actions

import audio.AudioTrackConfig
import audio.AudioTrackSink

import camera.CameraBinder

import core.AnalysisUseCase
import core.CameraChooser
import core.PreviewUseCase
import core.TaskRunnable

import futures.PendingResult

import media.AudioSinkListener

import sync.ConditionLatch

import android.media.AudioTrack
import android.os.Handler
import android.os.Trace

import androidx.lifecycle.u_2

import support.ThreadChecks

import helpers.TraceLabels

class ReleaseTask(
    val t: Any?,
    val e: Any?,
    val r: Any?,
    val handler: Any?,
    val r2: Any?,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val lastParam = e as u_2
                val owner = r as PreviewUseCase
                val owner2 = handler as AnalysisUseCase

                // get() is called before the try, so an exception from it does not reach the
                // failure callback.
                val provider = (t as PendingResult<CameraBinder>).get()

                val selector = CameraChooser.DEFAULT_BACK_CAMERA

                // Rebind the camera from scratch; any failure is reported through the callback
                try {
                    Trace.beginSection(TraceLabels.format("CX:unbindAll"))
                    try {
                        // If this check throws, the failure callback runs and no use case is
                        // bound.
                        ThreadChecks.checkMainThread()
                        CameraBinder.applyOperatingMode(provider, 0)
                        provider.repository.unbindAll()
                    } finally {
                        // endSection runs in finally, so the trace section is closed even when
                        // unbinding fails.
                        Trace.endSection()
                    }
                    provider.bind(lastParam, selector, owner, owner2)
                } catch (e2: Exception) {
                    (r2 as () -> Unit).invoke()
                }
            }
            else -> {
                val audioCapabilities = t as AudioTrack
                val audioProcessorChain = e as AudioSinkListener?
                val releaseExecutor = r as Handler
                val releasedOnceOnSecondaryThread = handler as AudioTrackConfig
                val releasedOnceLatch = r2 as ConditionLatch

                try {
                    audioCapabilities.flush()
                    audioCapabilities.release()
                } finally {
                    // The listener task is posted only when the handler's thread is still alive.
                    if (audioProcessorChain != null && releaseExecutor.looper.thread.isAlive) {
                        releaseExecutor.post(TaskRunnable(24, audioProcessorChain, releasedOnceOnSecondaryThread))
                    }
                    // The latch opens in finally, so waiters are released even if flush or release
                    // throws.
                    releasedOnceLatch.open()
                    // The shared release executor is shut down once no release is pending
                    synchronized(AudioTrackSink.releaseExecutorLock) {
                        // The count is decremented under the shared lock, and the release that
                        // brings it to zero shuts the shared executor down and sets it to null.
                        if (--AudioTrackSink.pendingReleaseCount == 0) {
                            AudioTrackSink.releaseExecutor!!.shutdown()
                            AudioTrackSink.releaseExecutor = null
                        }
                    }
                }
            }
        }
    }
}
