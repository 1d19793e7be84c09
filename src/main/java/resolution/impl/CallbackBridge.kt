/*
 * Adapts one object to several unrelated roles, and the constructor decides which. Each
 * constructor fills the four Any? slots with different objects, and each method casts those slots
 * back to the types one constructor stored. A method therefore works only on an instance built by
 * its matching constructor and otherwise fails with a ClassCastException or NullPointerException.
 * The action-mode methods a, k, i and d cache wrappers in tertiary and quaternary. j and z meet
 * through a latch held in quaternary. ensureInitialized runs runInitTasks once behind a mutex.
 * submit and fetchDetails pass requests through a repository, and loadMetadata and findClass serve
 * from caches.
 */
package resolution.impl

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

import com.google.android.gms.internal.measurement.L1_2

import d0.J0_2

import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import oe.l0_2

import app.ui6.E3_2

/**
 * Holds four loosely typed slots whose meaning depends on the constructor that was used.
 */
@Suppress("UNCHECKED_CAST")
class CallbackBridge : m.a_2, s8.b_2, s8.a_2 {
    /**
     * What primary and secondary hold depends on the constructor: for example an
     * ActionMode.Callback and a Context for the action-mode methods, or a mutex and a deferred for
     * ensureInitialized.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    @JvmField
    var tertiary: Any?

    @JvmField
    var quaternary: Any? = null

    /**
     * Used by submit and fetchDetails. tertiary and quaternary come from Da.b_2 keyed by the
     * request classes ya.z_2 and app.solsano.D_2, and each receives b with its request before the
     * request is sent.
     */
    constructor(repository: n0.s_2, detailRepository: L1_2) {
        primary = repository
        secondary = detailRepository
        tertiary = Da.b_2.a(ya.z_2::class)
        quaternary = Da.b_2.a(app.solsano.D_2::class)
    }

    /**
     * Used by findClass. Both slots are made by the storage from E_2 factories bound to this, with
     * kind 1 in tertiary and kind 0 in quaternary, and quaternary is the function findClass
     * invokes.
     */
    constructor(storageManager: Xd.n_2, module: A_2) {
        primary = storageManager
        secondary = module
        val packageFragmentsFactory = E_2(this, 1)
        val storage = storageManager as Xd.k
        tertiary = storage.c(packageFragmentsFactory)
        quaternary = storage.c(E_2(this, 0))
    }

    constructor(scope: oe.D_2, onComplete: Yd.S_2, consumeMessage: k2.L_2) {
        primary = scope
        secondary = consumeMessage
        tertiary = E3_2.a(Int.MAX_VALUE, 6, null)
        quaternary = c8.l_2(23)
        // q yields null when the scope's context has no element for oe.A_2.b, and then no handler
        // linking onComplete to this bridge is attached.
        val job = scope.c().q(oe.A_2.b) as l0_2?
        job?.P(J0_2(4, onComplete, this))
    }

    /**
     * Used by loadMetadata; quaternary records each file name once its items are stored and is
     * read from several threads.
     */
    constructor(loader: o9.a_2?, parser: o9.b_2?, container: p9.a_2?) {
        primary = loader
        secondary = parser
        tertiary = container
        quaternary = ConcurrentHashMap<String, String>()
    }

    /**
     * Used by j and z. tertiary is only a lock object, and quaternary stays null so that z ignores
     * events until j installs a latch.
     */
    constructor(analyticsLogger: e2.c_2?, timeUnit: TimeUnit?) {
        tertiary = Any()
        primary = analyticsLogger
        secondary = timeUnit
    }

    constructor(typeface: Typeface?, metadataList: r2.b_2) {
        quaternary = typeface
        primary = metadataList
        tertiary = q2.p_2(1024)
        // a(6) gives the field offset, or 0 when the field is absent, which counts as an empty
        // list. Otherwise the int stored there is a relative jump to the vector, whose first int
        // is its length; for example, a field at 40 holding 12 puts the vector at 52.
        val listOffset = metadataList.a(6)
        val listLength = if (listOffset != 0) {
            val vectorPosition = listOffset + metadataList.a
            val vectorStart = (metadataList.d as ByteBuffer).getInt(vectorPosition) + vectorPosition
            (metadataList.d as ByteBuffer).getInt(vectorStart)
        } else {
            0
        }
        secondary = CharArray(listLength * 2)
        // Repeats the read above, so count equals listLength and the loop never writes past the
        // char array.
        val countOffset = metadataList.a(6)
        val count = if (countOffset != 0) {
            val vectorPosition = countOffset + metadataList.a
            val vectorStart = (metadataList.d as ByteBuffer).getInt(vectorPosition) + vectorPosition
            (metadataList.d as ByteBuffer).getInt(vectorStart)
        } else {
            0
        }
        for (index in 0 until count) {
            val metadata = q2.s_2(this, index)
            val item = metadata.c()
            val codepointOffset = item.a(4)
            // Field 4 of each entry is read in place without the vector indirection and defaults
            // to 0 when absent.
            val codepoint = if (codepointOffset != 0) (item.d as ByteBuffer).getInt(codepointOffset + item.a) else 0
            Character.toChars(codepoint, secondary as CharArray, index * 2)
            // Requires a positive length, since lastIndex below would otherwise be -1 when the
            // entry is added to tertiary.
            app.ui5.X_2.c(metadata.b() > 0, "invalid metadata codepoint length")
            val lastIndex = metadata.b() - 1
            (tertiary as q2.p_2).a(metadata, 0, lastIndex)
        }
    }

    /**
     * Used by the action-mode methods. tertiary keeps one m.f_2 wrapper per mode and quaternary
     * maps support menus to framework menus, so repeated callbacks reuse the same objects.
     */
    constructor(context: Context?, callback: ActionMode.Callback?) {
        secondary = context
        primary = callback
        tertiary = ArrayList<m.f_2?>()
        quaternary = androidx.collection.M_2<Any?, Any?>(0)
    }

    constructor(first: Method?, second: Method?, third: Method?, fourth: Method?) {
        primary = first
        secondary = second
        tertiary = third
        quaternary = fourth
    }

    /**
     * Used by ensureInitialized: primary is the mutex, secondary is checked with e0 and completed
     * with g0, and tertiary is built from initTasksList.
     */
    constructor(dataStore: k2.O_2?, initTasksList: List<*>) {
        quaternary = dataStore
        primary = xe.e_2.a()
        secondary = oe.F_2.b()
        tertiary = Gc.B_2.q0(initTasksList)
    }

    /**
     * Reuses the wrapper for this mode and the framework menu cached for this menu. On first sight
     * the menu is created by n.y and cached, and the call then goes to onPrepareActionMode.
     */
    override fun a(mode: m.b_2?, menu: n.j_2?): Boolean {
        val wrapper = getActionModeWrapper(mode)
        val menus = quaternary as androidx.collection.M_2<Any?, Any?>
        var frameworkMenu = menus.get(menu) as Menu?
        if (frameworkMenu == null) {
            frameworkMenu = n.y(secondary as Context?, menu)
            menus.put(menu, frameworkMenu)
        }
        return (primary as ActionMode.Callback).onPrepareActionMode(wrapper, frameworkMenu)
    }

    suspend fun runInitTasks() {
        val initTasks = tertiary as List<*>?
        val dataStore = quaternary as k2.O_2
        // A null or empty task list takes the direct f(dataStore, false) result; otherwise the
        // block m_2 runs through dataStore.g().b. Either result is handed to h.s.
        val data = if (initTasks == null || initTasks.isEmpty()) {
            k2.O_2.f(dataStore, false)
        } else {
            dataStore.g().b(k2.m_2(dataStore, this, null))
        } as k2.d_2
        (quaternary as k2.O_2).h.s(data)
    }

    suspend fun submit(form: app.solsano.I_2): Any? {
        // Copies the form field by field. Fields that need it are wrapped by db.a_2 (flag 0, or 1
        // for C) or Ae.x_2, and null fields stay null.
        val request = ya.z_2(
            form.a,
            form.b,
            form.c,
            form.d,
            form.e?.let { db.a_2(it, 0) },
            form.f?.let { db.a_2(it, 0) },
            form.g?.let { db.a_2(it, 0) },
            form.h,
            form.i?.let { db.a_2(it, 0) },
            form.j?.let { db.a_2(it, 0) },
            form.k?.let { db.a_2(it, 0) },
            form.l?.let { db.a_2(it, 0) },
            form.m?.let { db.a_2(it, 0) },
            form.n?.let { db.a_2(it, 0) },
            form.o,
            form.p,
            form.q,
            form.r?.let { db.a_2(it, 0) },
            form.s?.let { db.a_2(it, 0) },
            form.t,
            form.u,
            form.v,
            form.w?.let { Ae.x_2(it) },
            form.x?.let { Ae.x_2(it) },
            form.y?.let { db.a_2(it, 0) },
            form.z?.let { db.a_2(it, 0) },
            form.A,
            form.B,
            form.C?.let { db.a_2(it, 1) },
            form.D,
        )
        (tertiary as gb.a_2).b(request)
        // After tertiary has seen the request, the repository's c turns it into a payload and its
        // b sends it; that result is returned as is.
        val repository = primary as n0.s_2
        val payload = (repository.c as bb.a_2).a(request)
        return (repository.b as Ea.b_2).b(payload)
    }

    override fun d(mode: m.b_2?) {
        val wrapper = getActionModeWrapper(mode)
        (primary as ActionMode.Callback).onDestroyActionMode(wrapper)
    }

    /**
     * Follows the same path as submit for a detail request by id, but sends with e and returns
     * field a of the G_2 response converted by Gc.B_2.O.
     */
    suspend fun fetchDetails(id: Int): Any? {
        val request = app.solsano.D_2(id)
        (quaternary as gb.a_2).b(request)
        val detailRepository = secondary as L1_2
        val query = (detailRepository.c as bb.a_2).a(request)
        val response = (detailRepository.b as Ea.b_2).e(query)
        return Gc.B_2.O((response as app.solsano.G_2).a)
    }

    /**
     * Searches linearly by identity (===) on the mode and skips null entries. On a miss it creates
     * a wrapper with the stored context and appends it, so later calls for that mode get the same
     * wrapper.
     */
    fun getActionModeWrapper(mode: m.b_2?): m.f_2 {
        val wrappers = tertiary as ArrayList<m.f_2?>
        val size = wrappers.size
        for (index in 0 until size) {
            val wrapper = wrappers[index]
            if (wrapper != null && wrapper.b === mode) {
                return wrapper
            }
        }
        val wrapper = m.f_2(secondary as Context?, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    /**
     * Goes through the function built by the second constructor, keyed by the class id together
     * with its type-parameter counts.
     */
    fun findClass(classId: Hd.b_2, typeParametersCount: List<Int>): f_2 {
        val key = C_2(classId, typeParametersCount)
        return (quaternary as Xd.e_2).invoke(key) as f_2
    }

    /**
     * Uses double-checked loading. The outer containsKey avoids the lock for files already loaded,
     * and the inner one stops two threads from loading the same file. The name is recorded only
     * after every item is stored, so a failed read leaves it unrecorded and a later call tries
     * again.
     */
    fun loadMetadata(fileName: String): p9.a_2 {
        val loadedFiles = quaternary as ConcurrentHashMap<String, String>
        if (!loadedFiles.containsKey(fileName)) {
            synchronized(this) {
                if (!loadedFiles.containsKey(fileName)) {
                    val metadata = try {
                        val stream = (primary as o9.a_2).a(fileName)
                        o9.b_2.a(stream) as Collection<l9.d_2>
                    } catch (e: IllegalArgumentException) {
                        // Both parse failures become IllegalStateException with the file name.
                        throw IllegalStateException("Failed to read file $fileName", e)
                    } catch (e: IllegalStateException) {
                        throw IllegalStateException("Failed to read file $fileName", e)
                    }
                    for (item in metadata) {
                        val container = tertiary as p9.a_2
                        val byRegion = container.b
                        // Items whose k value is "001" go to container.a; any other value goes to
                        // container.b.
                        if ((byRegion.b as p9.b_2).k(item) as String != "001") {
                            byRegion.e(item)
                            continue
                        }
                        container.a.e(item)
                    }
                    loadedFiles[fileName] = fileName
                }
            }
        }
        // Returns the shared container whether or not this call loaded anything.
        return tertiary as p9.a_2
    }

    /**
     * Creates a fresh framework item through n.q_2 on every call, with no caching, then delegates.
     */
    override fun i(mode: m.b_2?, item: MenuItem?): Boolean {
        val wrapper = getActionModeWrapper(mode)
        val frameworkItem = n.q_2(secondary as Context?, item as Y1.a_2?)
        return (primary as ActionMode.Callback).onActionItemClicked(wrapper, frameworkItem)
    }

    /**
     * Sends the bundle through primary, then blocks for up to 500 units of secondary's time unit
     * until z counts the latch down. Holding the lock on tertiary stops concurrent calls from
     * replacing each other's latch.
     */
    override fun j(bundle: Bundle?) {
        synchronized(tertiary!!) {
            val logger = r8.b_2.a
            logger.f("Logging event _ae to Firebase Analytics with params $bundle")
            // The latch is installed before sending, so a callback that arrives during the send is
            // already counted.
            quaternary = CountDownLatch(1)
            (primary as e2.c_2).j(bundle)
            logger.f("Awaiting app exception callback from Analytics...")
            try {
                if ((quaternary as CountDownLatch).await(500, secondary as TimeUnit)) {
                    logger.f("App exception callback received from Analytics listener.")
                } else {
                    logger.g("Timeout exceeded while awaiting app exception callback from Analytics listener.", null)
                }
            } catch (e: InterruptedException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Interrupted while awaiting app exception callback from Analytics listener.",
                    null
                )
            }
            // Cleared afterwards so that later z calls return early.
            quaternary = null
        }
    }

    override fun k(mode: m.b_2?, menu: n.j_2?): Boolean {
        val wrapper = getActionModeWrapper(mode)
        val menus = quaternary as androidx.collection.M_2<Any?, Any?>
        var frameworkMenu = menus.get(menu) as Menu?
        if (frameworkMenu == null) {
            frameworkMenu = n.y(secondary as Context?, menu)
            menus.put(menu, frameworkMenu)
        }
        return (primary as ActionMode.Callback).onCreateActionMode(wrapper, frameworkMenu)
    }

    // Runs the init tasks once under the mutex and completes the deferred afterwards.
    suspend fun ensureInitialized() {
        // Returns without locking once the deferred is complete.
        if ((secondary as oe.r_2).e0()) {
            return
        }
        val mutex = primary as xe.d_2
        mutex.e(null)
        try {
            // Checked again under the lock, since another caller may have finished while this one
            // waited.
            if ((secondary as oe.r_2).e0()) {
                return
            }
            runInitTasks()
            (secondary as oe.r_2).g0(Unit)
        } finally {
            // Unlocks even if runInitTasks throws, which leaves the deferred incomplete so a later
            // call runs the tasks again.
            mutex.g(null)
        }
    }

    /**
     * Counts down only for the name "_ae" and only while j has a latch installed.
     */
    override fun z(name: String?, bundle: Bundle?) {
        val latch = quaternary as CountDownLatch? ?: return
        if ("_ae" == name) {
            latch.countDown()
        }
    }
}
