/*
 * Keeps each registered listener wrapped with its executor and the shared AtomicReference holding
 * the current state, under one lock that updates the wrapper map and the copy-on-write set
 * together. The second constructor fills the same fields with two element vectors, an offset and a
 * chain, and areContentsTheSame reads them that way.
 */
package app.runnable

import collection.GrowableVector
import concurrent.FutureFactory
import concurrent.ResolvedFuture
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import node.ModifierChain
import ui.ElementMatcher
import ui.ModifierElement
import ui.ModifierNode

// Serves both as a listener registry over an observed state and as an item comparer over two element vectors.
@Suppress("UNCHECKED_CAST")
class ListenerRegistry : LiveDataSource {
    /**
     * In registry mode lock guards wrappers and listeners; in comparer mode it holds the
     * ModifierNode.
     */
    @JvmField
    var lock: Any?

    @JvmField
    var num1: Int

    @JvmField
    var boolean: Boolean

    @JvmField
    var wrappers: Any?

    @JvmField
    val listeners: Any?

    @JvmField
    var mutableLiveData: Any?

    constructor(initialState: InitialState?) {
        lock = Any()
        num1 = 0
        boolean = false
        wrappers = HashMap<RouteListener, ListenerWrapper>()
        listeners = CopyOnWriteArraySet<ListenerWrapper>()
        mutableLiveData = AtomicReference(initialState)
    }

    constructor(
        chain: ModifierChain?,
        node: ModifierNode?,
        offset: Int,
        oldItems: GrowableVector?,
        newItems: GrowableVector?,
        flag: Boolean,
    ) {
        this.listeners = chain
        this.lock = node
        this.num1 = offset
        this.mutableLiveData = oldItems
        this.wrappers = newItems
        this.boolean = flag
    }

    fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItems = mutableLiveData as GrowableVector
        val offset = num1
        // The same offset shifts both positions: with offset 2, positions 0 and 1 compare old
        // content[2] with new content[3]; equal elements or a positive ElementMatcher result count
        // as the same.
        val oldElement = oldItems.content[oldItemPosition + offset] as ModifierElement?
        val newElement = (wrappers as GrowableVector).content[offset + newItemPosition] as ModifierElement?
        return oldElement == newElement || ElementMatcher.matches(oldElement, newElement)
    }

    fun currentResult(): ResolvedFuture {
        val obj = (this.mutableLiveData as AtomicReference<*>).get()
        // An ErrorState yields a ResolvedFuture built with null and 1 instead of an immediate
        // future of the state.
        if (obj is ErrorState) {
            return ResolvedFuture(null, 1)
        }
        return FutureFactory.immediate(obj)
    }

    override fun addListener(executor: Executor, listener: RouteListener) {
        val wrapper: ListenerWrapper
        synchronized(this.lock!!) {
            // Registering the same listener again replaces its old wrapper, which is marked
            // inactive and removed from the set before the new one is added.
            val previous = (this.wrappers as HashMap<RouteListener, ListenerWrapper>).remove(listener)
            if (previous != null) {
                previous.active.set(false)
                (listeners as CopyOnWriteArraySet<ListenerWrapper>).remove(previous)
            }
            wrapper = ListenerWrapper(this.mutableLiveData as AtomicReference<*>, executor, listener)
            (wrappers as HashMap<RouteListener, ListenerWrapper>).put(listener, wrapper)
            (listeners as CopyOnWriteArraySet<ListenerWrapper>).add(wrapper)
        }
        // The first dispatch runs after the lock is released, so the listener's executor is not
        // called while holding it.
        wrapper.dispatch(0)
    }

    override fun removeListener(listener: RouteListener) {
        synchronized(this.lock!!) {
            val remove = (wrappers as HashMap<RouteListener, ListenerWrapper>).remove(listener)
            if (remove != null) {
                remove.active.set(false)
                (listeners as CopyOnWriteArraySet<ListenerWrapper>).remove(remove)
            }
        }
    }
}
