/*
 * Gathers small helpers for Context and for the buffer held by a He.i_2: wrapping a string,
 * copying and sizing that buffer, resolving a style attribute and a cached instant-app check. The
 * only shared state is the cached flag with the application context it was computed for, and both
 * are updated together under the object's lock.
 */
package app.util

import android.content.Context

object ContextUtils {
    var cachedInstantApp: Boolean? = null
    var applicationContext: Context? = null

    fun toByteString(string: String): tc.i_2 {
        return tc.i_2(string)
    }

    // Builds a new buffer that shares every segment of the source's buffer
    fun copyBuffer(source: He.i_2): He.a_2 {
        val original = source.buffer
        val copy = He.a_2()

        // When c is zero the copy is returned as a new, untouched He.a_2. Otherwise the chain from
        // a is followed through f, each node's e() result is linked after the current tail b with
        // d, and c is carried over.
        if (original.c != 0L) {
            val head = original.a!!
            val segment = head.e()
            copy.a = segment
            copy.b = segment

            var current = head.f
            while (current != null) {
                val copied = current.e()
                copy.b!!.d(copied)
                copy.b = copied
                current = current.f
            }

            copy.c = original.c
        }
        return copy
    }

    // The result is cached for the last application context
    @Synchronized
    fun isInstantApp2(context: Context): Boolean {
        val appContext = context.applicationContext
        val cached = cachedInstantApp
        // An empty cache or a different application context forces a new PackageManager query. The
        // result and that context then replace the cached pair.
        if (cached == null || appContext !== applicationContext) {
            cachedInstantApp = null
            val isInstant = appContext.packageManager.isInstantApp
            cachedInstantApp = isInstant
            applicationContext = appContext
            return isInstant
        }
        return cached
    }

    fun resolveStyleResourceId(context: Context, resId: Int): Int {
        // Reads resId from the Animation_Activity style, returns -1 when it holds no resource, and
        // recycles the attributes before returning.
        return context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(resId)).let { attributes ->
            attributes.getResourceId(0, -1).also { attributes.recycle() }
        }
    }

    fun bufferSize(source: He.i_2): Long {
        return source.buffer.c
    }
}
