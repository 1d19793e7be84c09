/*
 * Runs one small action on a payload, picked by kind, and returns its result, Unit for actions
 * that return nothing. Most kinds are a single cast and call, or the size of a list inside the
 * payload. Kind 6 is the long path. It parses a document from the decoder's source, works out an
 * output size from the view box, the density and the size options, then wraps the drawing, turned
 * into a bitmap when the decoder asks for it. Kind 12 counts the bytes a request writes, and kind
 * 18 appends a cache stage to a new chain.
 */
package app.dictionary.compose

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.webkit.WebView
import app.cache.CacheStorage
import app.collection.CollectionState
import app.exception.CacheInterceptorConfig
import com.dordavel.channel.plugin.android.activity.chat.ChatActivity
import kotlin.math.roundToInt
import z0.*
import M3.*

// DeferredAction's kinds other than 29 (the zoom gesture's start, the else branch, built in DeferredAction.kt).
// Runs one of several small actions on the payload, chosen by kind.
class DeferredActionMerged(val payload: Any?, val kind: Int) : Function0<Any?> {

    // Each kind casts payload to the one type it expects, so a payload of another type throws
    // ClassCastException. Kinds with no branch, 29 included, return Unit.
    override fun invoke(): Any? = when (kind) {
        0 -> (payload as t4.u_2).a.d.value as x4.h_2
        1 -> {
            (payload as v0.c4_2).a()
            Unit
        }
        2 -> {
            (payload as J6.c_2).a()
            Unit
        }
        3 -> {
            (payload as M3.M_2).q()
            Unit
        }
        4 -> (payload as Array<*>).iterator()
        5 -> (payload as Iterable<*>).iterator()
        6 -> {
            val decoder = payload as J4.d_2
            val source = decoder.a.f0()
            // If parsing throws, the source is closed and any close error is added as suppressed
            // before the parse error is rethrown. On success the source is closed just after.
            val parsed = try {
                v7.k6.a(source)
            } catch (error: Throwable) {
                try {
                    source.close()
                } catch (closeError: Throwable) {
                    error.addSuppressed(closeError)
                }
                throw error
            }
            source.close()
            val root = (parsed.b as dc.c_2).b as G6.V_2? ?: throw IllegalArgumentException("SVG document is empty")
            val viewBox = root.o
            // The view box becomes bounds in the order left, top, right, bottom. With no view box,
            // bounds stays null.
            val rect = if (viewBox == null) {
                null
            } else {
                RectF(viewBox.b, viewBox.c, viewBox.g(), viewBox.h())
            }
            var bounds: FloatArray? = null
            if (rect != null) {
                bounds = floatArrayOf(rect.left, rect.top, rect.right, rect.bottom)
            }
            val useViewBoxSize = decoder.c
            val svg = parsed.b as dc.c_2
            var width: Float
            var height: Float
            // With decoder.c set and a view box, the size is its extent, so bounds [0, 0, 24, 24]
            // gives 24 × 24. Otherwise the root's own width and height are read.
            if (useViewBoxSize && bounds != null) {
                width = bounds[2] - bounds[0]
                height = bounds[3] - bounds[1]
            } else {
                if (svg.b as G6.V_2? == null) {
                    throw IllegalArgumentException("SVG document is empty")
                }
                width = svg.E().d
                if (svg.b as G6.V_2? == null) {
                    throw IllegalArgumentException("SVG document is empty")
                }
                height = svg.E().e
            }
            val scaleToDensity = decoder.e
            val options = decoder.b
            // Density scaling happens only when options.b equals I4.h_2.c, and only on positive
            // sizes: width 24 at density 2.5 becomes 60.
            if (scaleToDensity && options.b == I4.h_2.c) {
                val density = options.a.resources.displayMetrics.density
                if (width > 0.0f) {
                    width *= density
                }
                if (height > 0.0f) {
                    height *= density
                }
            }
            // A zero or negative size falls back to 512 pixels.
            val srcWidth = if (width > 0.0f) width.roundToInt() else 512
            val srcHeight = if (height > 0.0f) height.roundToInt() else 512
            val size = options.b
            val maxSize = t4.n_2.e(options, H4.h_2.a) as I4.h_2
            val scale = options.c
            val packedSize = v7.x0_2.d(srcWidth, srcHeight, size, scale, maxSize)
            // The call packs two ints into one Long: the width in the high 32 bits, the height in
            // the low 32.
            var dstWidth = (packedSize shr 32).toInt()
            var dstHeight = (packedSize and 0xFFFFFFFFL).toInt()
            if (width > 0.0f && height > 0.0f) {
                val widthRatio = dstWidth / width
                val heightRatio = dstHeight / height
                // Ordinal 0 takes the larger ratio and ordinal 1 the smaller. For a 24 × 12 source
                // and a 100 × 100 target the ratios are about 4.17 and 8.33, so ordinal 1 gives
                // 100 × 50 and ordinal 0 gives 200 × 100.
                val multiplier = when (scale.ordinal) {
                    0 -> Math.max(widthRatio, heightRatio)
                    1 -> Math.min(widthRatio, heightRatio)
                    else -> throw NoWhenBranchMatchedException()
                }
                dstWidth = (multiplier * width).toInt()
                dstHeight = (multiplier * height).toInt()
                // With no view box, one is set from (0, 0, width, height). Together with the 100%
                // width and height below, this lets the drawing stretch to dstWidth × dstHeight.
                if (bounds == null) {
                    val box = floatArrayOf(0.0f, 0.0f, width, height)
                    val left = box[0]
                    val top = box[1]
                    val boxWidth = box[2] - left
                    val boxHeight = box[3] - top
                    val target = svg.b as G6.V_2? ?: throw IllegalArgumentException("SVG document is empty")
                    target.o = G6.t_2(left, top, boxWidth, boxHeight)
                }
            }
            val widthTarget = svg.b as G6.V_2? ?: throw IllegalArgumentException("SVG document is empty")
            widthTarget.r = G6.L0_2.s("100%")
            val heightTarget = svg.b as G6.V_2? ?: throw IllegalArgumentException("SVG document is empty")
            heightTarget.s = G6.L0_2.s("100%")
            // Any CSS from the options is parsed and stored on the parsed result before the
            // drawable is built, so the drawable receives it.
            val css = t4.n_2.e(options, J4.b_2.a) as String?
            if (css != null) {
                val renderOptions = n0.s_2()
                val parser = G6.o_2(2)
                val input = G6.c_2(css)
                input.a0()
                renderOptions.b = parser.h(input)
                parsed.c = renderOptions
            }
            val drawable = J4.e_2(svg, parsed.c as n0.s_2?, dstWidth, dstHeight)
            var image: t4.k = drawable
            val rasterize = decoder.d
            // When decoder.d is set, the drawing is drawn into an ARGB_8888 bitmap of the target
            // size, and that bitmap becomes the image.
            if (rasterize) {
                val bitmap = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888)
                drawable.draw(Canvas(bitmap))
                image = t4.a_2(bitmap, true)
            }
            w4.h_2(image, rasterize)
        }
        7 -> {
            val serializer = payload as Ke.d_2
            val descriptor = v7.e7_2.c("kotlinx.serialization.Polymorphic", Me.c_2.c, arrayOf<Me.g_2>(), Gc.a_2(serializer, 2))
            Me.b_2(descriptor, serializer.a)
        }
        8 -> Gc.s_2.c(payload as J4.c_2)
        9 -> {
            val descriptor = payload as Me.h_2
            Oe.d0_2.e(descriptor, descriptor.k)
        }
        10 -> z0.d_2.O(payload as CollectionState, z0.O_2.f)
        11 -> (payload as app.navigation2.Y1_2).a.size
        12 -> {
            // The request is written into a sink over a counter and flushed so buffered bytes are
            // counted; the count is the result. If request.a still holds any value afterwards, an
            // exception built from its iterator is thrown instead.
            val counter = Q4.a_2(hf.g_2())
            val sink = hf.b_2.b(counter)
            val request = payload as Q4.h_2
            request.a(sink)
            sink.flush()
            val byteCount = counter.b
            val iterator = request.a.values.iterator()
            if (iterator.hasNext()) {
                throw A.t_2.e(iterator)
            }
            byteCount
        }
        13 -> (payload as j5.t3_2).c.a.size
        14 -> (payload as x6.a8_2).c.a.size
        15 -> (payload as ya.C_2).B.size
        16 -> {
            val state: h0.E_2 = payload as h0.d_2
            // The pair's first value is the negation of state.j.b(), its second the result of
            // state.j().
            Pair(!state.j.b(), state.j())
        }
        17 -> (payload as x6.qa_2).g.a.size
        18 -> {
            val head: CacheStorage = X4.f_2()
            val config = payload as CacheInterceptorConfig
            val cache = W4.g_2(config.storage)
            var last: CacheStorage = head
            // Follows next links from a new head to the last stage and attaches the new cache
            // there, then returns the head.
            while (true) {
                val next: CacheStorage = last.next as W4.g_2? ?: break
                last = next
            }
            last.next = cache
            head
        }
        19 -> (payload as pc.f_2 as pc.e_2).e()
        20 -> {
            (payload as oe.n0_2).x0()
            Unit
        }
        21 -> (payload as fc.d_2).a()
        22 -> ChatActivity.B(payload as ChatActivity)
        23 -> payload as Se.A_2
        24 -> (payload as d5.l_2).a.invoke() as Se.h_2
        25 -> payload as io.ktor.utils.io.n_2
        26 -> payload
        27 -> (payload as app.storefront3.V8_2).j.a.size
        28 -> {
            (payload as WebView?)?.goBack()
            Unit
        }
        else -> Unit
    }
}
