package app.cache

import android.os.Bundle
import app.net.Address
import app.net.concurrent.TaskRunner
import app.net.connection.Call
import app.net.connection.LeakReference
import app.net.connection.RealConnection
import app.net.tasks.CleanupTask
import app.net.util.NetUtil
import app.profile.Platform
import java.lang.ref.Reference
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

/**
 * Holds one of two kinds of state, chosen by [mode]:
 * - mode 0: an event's name ([cleanupQueue]), origin ([cleanupRunnable]), params bundle
 *   ([connections]) and timestamp ([keepAlive]).
 * - mode 1: a connection pool with its keep-alive in nanoseconds, cleanup queue, cleanup task
 *   and queue of connections.
 */
class ConnectionPool {
  @JvmField
  val mode: Int

  @JvmField
  var keepAlive: Long = 0L

  @JvmField
  var cleanupQueue: Any? = null

  @JvmField
  var cleanupRunnable: Any? = null

  @JvmField
  var connections: Any? = null

  constructor() {
    mode = 0
  }

  constructor(taskRunner: TaskRunner, timeUnit: TimeUnit) {
    mode = 1
    // The keep-alive is five units of timeUnit. For example, TimeUnit.MINUTES gives
    // 300,000,000,000 ns.
    keepAlive = timeUnit.toNanos(5L)
    cleanupQueue = taskRunner.newQueue()
    cleanupRunnable = CleanupTask(this, "${NetUtil.clientName} ConnectionPool", 2)
    connections = ConcurrentLinkedQueue<RealConnection>()
  }

  /**
   * Valid only in mode 1, because the cast needs connections to be a queue. Returns true at the
   * first connection that is eligible and acquired.
   */
  @Suppress("UNCHECKED_CAST")
  fun tryAcquire(address: Address, call: Call, routes: ArrayList<*>?, requireMultipleActiveResponses: Boolean): Boolean =
    (connections as ConcurrentLinkedQueue<RealConnection>).any {
      // The per-connection lock keeps the eligibility check and the acquire atomic for that
      // connection.
      synchronized(it) {
        // When multiple active responses are needed, a connection whose exchange is null is
        // skipped.
        if (requireMultipleActiveResponses && it.exchange == null) return@any false
        if (!it.isEligible(address, routes)) return@any false
        call.acquireConnectionNoEvents(it)
        return true
      }
    }

  /**
   * Prunes any leaked calls and then returns the number of remaining calls allocated on
   * [connection].
   */
  fun pruneAndGetAllocationCount(connection: RealConnection, now: Long): Int {
    val references = connection.calls

    // i advances only past live references. After removeAt, the next element shifts into slot i
    // and must be checked there.
    var i = 0
    while (i < references.size) {
      val reference = references[i] as Reference<*>

      if (reference.get() != null) {
        i++
        continue
      }

      val leak = reference as LeakReference
      val message = "A connection to ${connection.route.address.host} was " + "leaked. Did you forget to close a response body?"
      Platform.instance.warn(message, leak.callStackTrace)

      references.removeAt(i)
      // A connection that leaked a call is never given new exchanges.
      connection.noNewExchanges = true
      // If this was the last allocation, the connection is eligible for immediate eviction.
      when {
        references.isEmpty() -> {
          // Sets the idle start back by exactly keepAlive. With now at 10 s and a 5 s keep-alive,
          // idleAtNanos becomes 5 s.
          connection.idleAtNanos = now - keepAlive
          return 0
        }

        else -> Unit
      }
    }

    return references.size
  }

  /**
   * Meant for mode 0. The Bundle copy constructor gives the snapshot its own bundle, so adding or
   * removing keys here later does not change it.
   */
  fun snapshot(): ConnectionSnapshot {
    val bundle = Bundle(connections as Bundle?)
    val params = EventParams(bundle)
    val origin = cleanupRunnable as String?
    val timestamp = keepAlive
    val name = cleanupQueue as String?
    return ConnectionSnapshot(name, params, origin, timestamp)
  }

  /**
   * Only mode 0 has a readable form. Mode 1 uses the default Object string.
   */
  override fun toString(): String =
    when (mode) {
      0 -> {
        val params = (connections as Bundle?).toString()
        "origin=" + (cleanupRunnable as String?) + ",name=" + (cleanupQueue as String?) + ",params=" + params
      }

      else -> super.toString()
    }

  companion object {
    @JvmStatic
    fun fromSnapshot(snapshot: ConnectionSnapshot): ConnectionPool {
      val name = snapshot.name
      val bundle = snapshot.params.toBundle()
      val pool = ConnectionPool()
      pool.cleanupQueue = name
      pool.cleanupRunnable = snapshot.origin
      pool.connections = bundle
      pool.keepAlive = snapshot.timestamp
      return pool
    }
  }
}
