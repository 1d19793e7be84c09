/*
 * Provides one Function2 whose behaviour is chosen by an integer kind, so a single class can serve
 * as many different callbacks. Kinds 0, 1, 4, 9 to 13 and the default take an accumulator and an
 * element and return the next accumulator. Kinds 2 and 3 look up serializers, 5 adds sizes, 6
 * changes a URL builder and 7 snapshots web content state. Arguments are cast with as, so inputs
 * that do not match the kind throw ClassCastException.
 */
package coroutine

import adapter.CostAdapter
import android.os.Bundle
import app.ui3.WebContentState
import cache.CacheEntry
import converter.SerializerConverter
import encoding.CacheKeyEncoder
import execution.CombinedRequestContext
import execution.EmptyRequestContext
import execution.RequestContext
import execution.RequestContextElement
import fold.FoldAccumulator
import frame.FrameSource
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import processor.ContextElementProcessor
import reflection.ReflectionCache
import serial.TypeArgumentLambda
import url.UrlBuilder
import url.UrlProtocol
import util.SerializerUtils

// Two-argument operations selected by [kind]; most of them are fold steps over context elements.
class ContextCombiner(val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> {
            val acc = first as String
            val element = second as CoroutineContext.Element
            // Builds a comma-separated list: folding A and then B, starting from an empty string,
            // gives "A" and then "A, B".
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        }
        1 -> {
            val acc = first as CoroutineContext
            val element = second as CoroutineContext.Element
            // Removing the element's key first means an element with the same key replaces the old
            // one instead of appearing twice.
            val removed = acc.minusKey(element.key)
            if (removed === EmptyCoroutineContext) element else {
                // make sure interceptor is always last in the context (and thus is fast to get when present)
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) CombinedContext(left = removed, element = element) else {
                    // For example, [A, Interceptor] plus B gives ((A, B), Interceptor), and
                    // [Interceptor] plus B gives (B, Interceptor).
                    val left = removed.minusKey(ContinuationInterceptor)
                    if (left === EmptyCoroutineContext) CombinedContext(left = element, element = interceptor) else
                        CombinedContext(left = CombinedContext(left = left, element = element), element = interceptor)
                }
            }
        }
        2 -> {
            val clazz = first as FrameSource
            val types = second as List<*>
            // The !! makes a null serializer list throw NullPointerException; kind 3 differs only
            // by passing 1 instead of 0 to TypeArgumentLambda and wrapping any serializer it finds
            // as nullable.
            val serializers = SerializerUtils.serializersFor(ReflectionCache, types, true)!!
            SerializerUtils.serializerFor(clazz, serializers, TypeArgumentLambda(types, 0))
        }
        3 -> {
            val clazz = first as FrameSource
            val types = second as List<*>
            val serializers = SerializerUtils.serializersFor(ReflectionCache, types, true)!!
            val serializer = SerializerUtils.serializerFor(clazz, serializers, TypeArgumentLambda(types, 1))
            serializer?.let { SerializerConverter.nullable(it) }
        }
        4 -> {
            val acc = first as RequestContext
            val element = second as RequestContextElement
            val removed = acc.minusKey(element.key)
            // Uses the same replace-by-key step as kind 1, but for RequestContext and with no
            // interceptor reordering; if nothing else remains, the element alone is the result.
            if (removed !== EmptyRequestContext) CombinedRequestContext(removed, element) else element
        }
        5 -> {
            val key = first as String
            // A null entry counts as zero, so a key whose encoding has size 5 with an entry of
            // size 100 yields 105.
            val entry = second as CacheEntry?
            CacheKeyEncoder.encode(key).size + (entry?.size ?: 0)
        }
        6 -> {
            val builder = first as UrlBuilder
            // Returns Unit, so this branch matters only for its effect on the builder.
            builder.protocol = UrlProtocol.DEFAULT
            Unit
        }
        7 -> {
            // first is ignored here; the bundle stays empty when the web view value is null.
            val state = second as WebContentState
            val bundle = Bundle()
            state.webView.value?.saveState(bundle)
            mapOf(
                "pagetitle" to state.pageTitle.value,
                "lastloaded" to state.lastLoadedUrl.value,
                "bundle" to bundle,
            )
        }
        8 -> first as Boolean
        // Kinds 9 and 10 both use the context plus operator, which replaces any element with the
        // same key.
        9 -> (first as CoroutineContext) + (second as CoroutineContext.Element)
        10 -> (first as CoroutineContext) + (second as CoroutineContext.Element)
        11 -> (first as Int) + 1
        12 -> {
            val element = second as CoroutineContext.Element
            if (element is CostAdapter) {
                // A non-Int accumulator counts as 1, an accumulator of 0 is replaced by the
                // element itself, and any other count goes up by one, so 0 gives the element and 3
                // gives 4.
                val count = first as? Int ?: 1
                if (count == 0) element else count + 1
            } else {
                first
            }
        }
        13 -> {
            // Keeps the first CostAdapter seen; later elements are looked at only while nothing
            // has been found.
            val found = first as CostAdapter?
            found ?: (second as? CostAdapter)
        }
        else -> {
            val accumulator = first as FoldAccumulator
            val element = second as CoroutineContext.Element
            if (element is CostAdapter) {
                // A CostAdapter that is not also a ContextElementProcessor throws
                // ClassCastException here.
                val processor = element as ContextElementProcessor
                val value = processor.updateContext(accumulator.context)
                val index = accumulator.index
                // values and elements must have room at index; each matching element takes the
                // next slot, filling 0, 1, 2 in fold order.
                accumulator.values[index] = value
                accumulator.index = index + 1
                accumulator.elements[index] = processor
            }
            // Elements that are not CostAdapter leave the accumulator unchanged.
            accumulator
        }
    }
}
