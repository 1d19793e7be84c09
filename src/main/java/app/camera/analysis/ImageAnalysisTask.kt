/*
 * Processes one camera frame for scanning when analysis is still attached. The frame is wrapped
 * with metadata and an optional clipped crop, its media image becomes an InputFrame (JPEG decoded
 * and rotated into a bitmap, YUV passed with its rotation), and construction stats are logged at
 * most every 30 seconds through a shared usage logger. Detection is then submitted to the
 * analyzer's detector and followed by a main-thread continuation whose callbacks deliver results
 * and close the frame. The completer is settled when this run ends, before detection finishes; a
 * detached analysis, an unsupported format or a missing media image end the run early.
 */
package app.camera.analysis

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.os.SystemClock
import app.cache.DetectionTask
import app.cache.LogEventTask
import app.detection.ContinuationAdapter
import app.detector.VisionDetector
import app.errors.DetectionException
import app.events.EventWrapper
import app.executors.BackgroundExecutor
import app.factory.LazyFactory
import app.failure.CanceledOperationException
import app.futures.Completer
import app.handlers.ResultHandler
import app.metrics.ImageInfoBuilder
import app.ml.CancellationToken
import app.preconditions.Checks
import app.preconditions.VersionInfo
import app.scanner.ScanAnalyzer
import app.tasks.ContinuationEntry
import app.tasks.TaskExecutors
import app.tasks.TaskImpl
import app.telemetry.ImageFormatType
import app.telemetry.ImageInfoRecord
import app.telemetry.ImageSourceType
import app.telemetry.LoggerRegistry
import app.telemetry.LoggingOptions
import app.telemetry.MetricType
import app.telemetry.UsageLogger
import app.threads.TaskFactory
import app.vision.InputFrame
import java.nio.Buffer
import java.util.concurrent.TimeUnit

/**
 * listener.target must be a ScanAnalyzer; imageProxy supplies timestamp and tag bundle, while
 * frame is the image actually wrapped and analysed.
 */
class ImageAnalysisTask(
    val settings: PageFinishedState,
    val imageProxy: ImageFrame,
    val sensorMatrix: Matrix,
    val frame: ImageFrame,
    val cropRect: Rect,
    val listener: CallbackAdapter,
    val completer: Completer
) : Runnable {

    override fun run() {
        if (settings.isAttached) {
            // When settings.rotationApplied is set the metadata records 0 degrees, otherwise it
            // carries the target rotation, and that value drives the JPEG rotation and the YUV
            // frame below.
            val metadata = FrameMetadata(
                imageProxy.frameInfo().tagBundle(),
                imageProxy.frameInfo().timestamp,
                if (settings.rotationApplied) 0 else settings.targetRotation,
                sensorMatrix
            )
            val proxy = WrappedImageFrame(frame, null, metadata)
            // The crop is copied so intersect cannot alter the shared rect, then clipped to the
            // frame: (-10,-10,50,50) on 640x480 becomes (0,0,50,50), and a crop with no overlap
            // becomes empty.
            if (!cropRect.isEmpty) {
                val copiedRect = Rect(cropRect)
                if (!copiedRect.intersect(0, 0, proxy.frameWidth, proxy.frameHeight)) {
                    copiedRect.setEmpty()
                }
                synchronized(proxy.lock) {
                    proxy.cropRect = copiedRect
                }
            }

            val output = listener.target as ScanAnalyzer
            // Without a media image the frame is closed and no detection runs, but the completer
            // still succeeds.
            val originalImage = proxy.source.mediaImage()
            if (originalImage != null) {
                val rotation = proxy.metadata.rotationDegrees()
                // Start of the construction timing read back into processedMlStats.
                val currentTime = SystemClock.elapsedRealtime()
                InputFrame.checkRotation(rotation)
                try {
                    // Format 256 is JPEG and 35 is YUV_420_888; any other format closes the frame
                    // and fails the completer.
                    Checks.checkArgument(
                        originalImage.format == 256 || originalImage.format == 35,
                        "Only JPEG and YUV_420_888 are supported now"
                    )
                } catch (e: IllegalArgumentException) {
                    proxy.close()
                    completer.setException(e)
                    return
                }
                val planes = originalImage.planes
                val dataSize: Int
                val inputFrame: InputFrame
                if (originalImage.format == 256) {
                    dataSize = originalImage.planes[0].buffer.limit()
                    Checks.checkArgument(originalImage.format == 256, "Only JPEG is supported now")
                    val imagePlanes = originalImage.planes
                    if (imagePlanes == null || imagePlanes.size != 1) {
                        throw IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane")
                    }
                    // Rewinding makes the copy start at the first encoded byte even if the buffer
                    // was read before.
                    val buffer = imagePlanes[0].buffer
                    (buffer as Buffer).rewind()
                    val size = buffer.remaining()
                    val bytes = ByteArray(size)
                    buffer.get(bytes)
                    val decodedBitmap = BitmapFactory.decodeByteArray(bytes, 0, size)
                    val width2 = decodedBitmap.width
                    val height2 = decodedBitmap.height
                    // Zero rotation copies the bitmap unchanged; otherwise the matrix rotates it
                    // with filtering, so 90 degrees turns a 640x480 decode into 480x640.
                    val rotatedBitmap: Bitmap = if (rotation == 0) {
                        Bitmap.createBitmap(decodedBitmap, 0, 0, width2, height2)
                    } else {
                        val matrix = Matrix()
                        matrix.postRotate(rotation.toFloat())
                        Bitmap.createBitmap(decodedBitmap, 0, 0, width2, height2, matrix, true)
                    }
                    inputFrame = InputFrame(rotatedBitmap)
                } else {
                    // Each non-null plane is rewound so detection reads it from the start;
                    // dataSize for 640x480 is 307200 luma bytes times 3 / 2, which is 460800.
                    for (plane in planes) {
                        if (plane.buffer != null) {
                            (plane.buffer as Buffer).rewind()
                        }
                    }
                    val w = originalImage.width
                    val h = originalImage.height
                    inputFrame = InputFrame(originalImage, w, h, rotation)
                    // YUV_420_888 holds the luma plane plus half its size in chroma data.
                    dataSize = originalImage.planes[0].buffer.limit() * 3 / 2
                }

                val mlKitStreamingFormatCode = originalImage.format
                val height = originalImage.height
                val width = originalImage.width

                // The usage logger comes from a factory created once, lazily, under the
                // LoggerRegistry class lock.
                val manager = synchronized(LoggerRegistry::class.java) {
                    val setFlags = (1 or 2).toByte()
                    if (setFlags.toInt() != 3) {
                        val builder = StringBuilder()
                        if ((setFlags.toInt() and 1) == 0) {
                            builder.append(" enableFirelog")
                        }
                        if ((setFlags.toInt() and 2) == 0) {
                            builder.append(" firelogEventType")
                        }
                        throw IllegalStateException("Missing required properties:" + builder.toString())
                    }
                    val options = LoggingOptions()
                    synchronized(LoggerRegistry::class.java) {
                        if (LoggerRegistry.factory == null) {
                            LoggerRegistry.factory = LazyFactory(2)
                        }
                        LoggerRegistry.factory.instanceFor(options) as UsageLogger
                    }
                }

                // Elapsed milliseconds spent building the input frame and fetching the logger.
                val processedMlStats = SystemClock.elapsedRealtime() - currentTime

                val constructionMetricType = MetricType.INPUT_IMAGE_CONSTRUCTION
                val nowMs = SystemClock.elapsedRealtime()
                // lastLogTimes lives on the shared logger, so the throttle below applies across
                // frames.
                val lastLogTimes = manager.lastLogTimes

                // Image construction is logged at most once every 30 seconds.
                if (lastLogTimes[constructionMetricType] == null ||
                    nowMs - (lastLogTimes[constructionMetricType] as Long) > TimeUnit.SECONDS.toMillis(30L)
                ) {
                    // The time is stored before the event is built: with a last log at 10 000 ms,
                    // a frame at 35 000 ms is skipped, while one at 40 001 ms logs and resets the
                    // clock.
                    lastLogTimes[constructionMetricType] = nowMs

                    val imageDimensions = ImageInfoBuilder()
                    // Codes not listed, including JPEG's 256, are recorded as UNKNOWN_FORMAT.
                    imageDimensions.imageFormat = when (mlKitStreamingFormatCode) {
                        -1 -> ImageFormatType.BITMAP
                        35 -> ImageFormatType.YUV_420_888
                        842094169 -> ImageFormatType.YV12
                        16 -> ImageFormatType.NV16
                        17 -> ImageFormatType.NV21
                        else -> ImageFormatType.UNKNOWN_FORMAT
                    }
                    imageDimensions.imageSource = ImageSourceType.ANDROID_MEDIA_IMAGE
                    // Masking with MAX_VALUE clears only the sign bit, so non-negative values pass
                    // unchanged.
                    imageDimensions.byteSize = dataSize and Int.MAX_VALUE
                    imageDimensions.imageHeight = height and Int.MAX_VALUE
                    imageDimensions.imageWidth = width and Int.MAX_VALUE
                    imageDimensions.durationMs = processedMlStats and Long.MAX_VALUE
                    imageDimensions.rotationDegrees = rotation and Int.MAX_VALUE

                    val imageInfo = ImageInfoRecord(imageDimensions)
                    val event = EventWrapper(28)
                    event.imageInfo = imageInfo
                    val payload = com.google.android.gms.internal.measurement.C_2(event)
                    val clientVersion = manager.versionTask
                    // The version comes from the logger's version task when that has succeeded,
                    // otherwise from VersionInfo by component name.
                    val clientAuth = if (clientVersion.succeeded()) {
                        clientVersion.resultValue() as String
                    } else {
                        VersionInfo.shared.versionOf(manager.componentName)
                    }
                    // The event is sent on the background executor, so this run does not wait for
                    // logging.
                    BackgroundExecutor.INSTANCE.execute(LogEventTask(manager, payload, clientAuth))
                }

                val listenerInstance = output.detector as VisionDetector
                // Under the detector's monitor: a closed detector fails with code 14, a frame
                // under 32 pixels on either side (for JPEG, measured after rotation) fails with
                // code 3, and only otherwise is detection queued with the cancellation token.
                val detectionTask: TaskImpl = synchronized(listenerInstance) {
                    if (listenerInstance.closed.get()) {
                        TaskFactory.failed(DetectionException("This detector is already closed!", 14))
                    } else if (inputFrame.imageWidth >= 32 && inputFrame.imageHeight >= 32) {
                        listenerInstance.taskQueue.submit(
                            listenerInstance.executor,
                            DetectionTask(listenerInstance, inputFrame),
                            listenerInstance.cancellation.token as CancellationToken
                        )
                    } else {
                        TaskFactory.failed(DetectionException("InputImage width and height should be at least 32!", 3))
                    }
                }

                val bitmapWidth = inputFrame.imageWidth
                val bitmapHeight = inputFrame.imageHeight
                // The continuation gets the detector and frame size, and its output lands in
                // returned, the task the callbacks attach to.
                val continuation = ContinuationAdapter(listenerInstance, bitmapWidth, bitmapHeight)
                val mainExecutor = TaskExecutors.MAIN
                val returned = TaskImpl()
                val entry = ContinuationEntry(mainExecutor, continuation, returned)
                detectionTask.listenerQueue.add(entry)
                detectionTask.flushListeners()

                val onFinished = output.finishCallback as Function0<*>
                val onResult = output.resultCallback as Function1<*, *>
                // Success runs the result handler on the main executor; the complete listener
                // closes the wrapped frame whether detection succeeded or failed.
                val result = ResultHandler(4, onFinished, onResult)
                returned.addOnSuccessListener(mainExecutor, CallbackAdapter(result, 6))
                returned.addOnCompleteListener(CallbackAdapter(proxy, 7))
            } else {
                proxy.close()
            }
            // Reached once detection is queued or the frame is dropped, so success here does not
            // mean detection has finished.
            completer.set(null)
        } else {
            // A detached analysis fails the completer without wrapping the frame or running
            // detection.
            completer.setException(CanceledOperationException("ImageAnalysis is detached"))
        }
    }

}
