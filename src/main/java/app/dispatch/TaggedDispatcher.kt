/*
 * Adapts one object, [target], to many callback interfaces by forwarding each callback to a helper
 * or method on the target, with [kind] choosing the branch where one interface serves several
 * uses. The [kind] passed in must match the type [target] and the argument have in that branch, or
 * the casts throw ClassCastException. The execute branches carry out log store upkeep in database
 * transactions: reading dropped-log counts, deleting events past their age limit after recording
 * them as dropped, clearing the dropped table while stamping the upload time, and flushing queried
 * events. fetchToken turns a task's result bundle into an id or an IOException.
 */
package app.dispatch

import app.task.Canceller
import app.task.PendingTask
import app.task.Runner
import app.match.Matcher
import app.predicate.Predicate2
import app.event.LogEvent
import app.dropped.DropReason
import app.dropped.DroppedLogs
import app.flush.LogFlusher
import app.flush.LogStoreHolder
import app.store.LogStore
import app.store.LogStoreOwner
import app.store.LogStoreSource
import app.service.ServiceCall
import app.batch.BatchSource
import app.batch.BatchTask
import app.batch.TaskFactory
import app.session.SessionEvent
import app.session.SessionEvents
import app.exception.ChannelConfig
import app.exception.ItemGroup
import app.runnable.RowMapper
import com.dordavel.channel.plugin.android.activity.chat.dialog.OnReactionsTabChangeListener
import com.dordavel.channel.plugin.android.activity.chat.dialog.ReactionsDialog
import com.dordavel.channel.plugin.android.activity.chat.model.UploadCountProgress
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.AbsMessageTextView
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.SupportBotButtonView
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.UserMessageTextView
import com.dordavel.channel.plugin.android.activity.chat.viewholder.UploadStateHolder
import com.dordavel.channel.plugin.android.base.AbstractPresenter
import com.dordavel.channel.plugin.android.component.bezier.BezierButton
import com.dordavel.channel.plugin.android.deserializer.MessageDeserializer
import com.dordavel.channel.plugin.android.enumerate.ActionType
import com.dordavel.channel.plugin.android.global.Action
import com.dordavel.channel.plugin.android.global.Api
import com.dordavel.channel.plugin.android.global.LifecycleController
import com.dordavel.channel.plugin.android.model.repo.PackageRepo
import com.dordavel.channel.plugin.android.model.rest.Button
import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.SupportBotButton
import com.dordavel.channel.plugin.android.network.RestSubscriber
import com.dordavel.channel.plugin.android.open.callback.BootCallback
import com.dordavel.channel.plugin.android.open.config.BootConfig
import com.dordavel.channel.plugin.android.open.enumerate.BootStatus
import com.dordavel.channel.plugin.android.open.model.User
import com.dordavel.channel.plugin.android.open.option.Language
import com.dordavel.channel.plugin.android.push.ChannelPushClient
import com.dordavel.channel.plugin.android.util.HeightProcessor
import com.dordavel.channel.plugin.android.util.TimeUtils
import com.dordavel.channel.plugin.android.view.handler.EditTextChangedListener
import com.dordavel.channel.plugin.android.view.layout.WatchedEditText
import com.dordavel.channel.plugin.android.view.text_field.ChSearchView
import com.dordavel.com.annimon.stream.function.Consumer
import com.dordavel.com.annimon.stream.function.Function
import com.dordavel.com.google.i18n.phonenumbers.PhoneNumberUtil
import com.dordavel.rx.Emitter
import com.dordavel.rx.functions.Action1
import com.dordavel.rx.functions.Func1
import app.collect.TaskResult
import app.collect.Tasks
import io.channel.plugin.android.model.color.BubbleColorSet
import io.channel.plugin.android.view.base.ChProgressBar
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import java.io.IOException
import java.util.concurrent.ScheduledFuture

// One adapter for many callback interfaces; where a callback serves several uses, [kind] picks the action.
class TaggedDispatcher(val target: Any, val kind: Int) : CartScaffold, ServiceCall, TaskFactory, Matcher,
    Runner, Canceller, OnReactionsTabChangeListener, Consumer<Any?>, Action1<Any?>, Function<Any?, Any?>,
    Func1<PackageRepo?, Any?>, BootCallback, EditTextChangedListener {

    // Func1 entry point; the Action1 entry point is the call(Any?) overload below.
    override fun call(o: PackageRepo?): Any? = Api.a(target as BootConfig, o)

    /**
     * Each listed kind casts [target] and o to that branch's types; any other kind falls through
     * to the WatchedEditText branch.
     */
    override fun call(o: Any?) {
        when (kind) {
            14   -> SupportBotButtonView.a(target as SupportBotButtonView, o as BubbleColorSet)
            15   -> UserMessageTextView.d(target as UserMessageTextView, o as BubbleColorSet)
            // o must be a non-null Int here, because a null o fails the cast.
            16   -> (target as ChProgressBar).setProgress(o as Int)
            17   -> UploadStateHolder.b(target as UploadStateHolder, o as UploadCountProgress)
            18   -> (target as AbstractPresenter).handleAction(o as ActionType)
            19   -> BezierButton.a(target as BezierButton, o as Language)
            23   -> LifecycleController.b(target as LifecycleController, o as Long)
            25   -> HeightProcessor.a(target as HeightProcessor, o as Emitter<*>)
            27   -> TimeUtils.a(target as TimeUtils.OnWaitSuccessListener, o as Int)
            else -> WatchedEditText.a(target as WatchedEditText, o as Language)
        }
    }

    /**
     * Returns 1 when the matcher's channel id equals the config's name or its resolved id and
     * matches(ch, false) also holds, and 0 otherwise.
     */
    override fun test(o: Any?): Int {
        val m = o as ChannelMatcher
        val ch = target as ChannelConfig
        // Because || short-circuits, resolve runs only when the id differs from the name. For
        // example, id "a" with name "a" skips resolve and depends only on matches.
        return (if (((m.channelId == ch.name) || (m.channelId == ChannelIdResolver.resolve(ch))) && m.matches(ch, false)) 1 else 0)!!
    }

    /**
     * Kind 13 handles a Button, and every other kind treats [target] as a RestSubscriber handling
     * an ActionType.
     */
    override fun accept(o: Any?) {
        when (kind) {
            13   -> AbsMessageTextView.c(target as AbsMessageTextView, o as Button)
            else -> Action.a(target as RestSubscriber, o as ActionType)
        }
    }

    /**
     * Kind 7 ignores [target]; it encodes the session event to a string, logs it and returns that
     * string's UTF-8 bytes.
     */
    override fun apply(o: Any?): Any? = when (kind) {
        7    -> {
            val event = o as SessionEvent
            val str = SessionEvents.encoder.encode(event)
            Log.d("EventGDTLogger", "Session Event: $str")
            val bytes = str.toByteArray(Charsets.UTF_8)
            bytes
        }
        20   -> MessageDeserializer.a(target as Message, o as SupportBotButton)
        else -> (target as PhoneNumberUtil).getCountryCodeForRegion(o as String)
    }

    /**
     * Builds one BatchTask per position 0 until group.size, pairing position i with values[i].
     * With a size of 3 and values [5, 7, 9], the tasks are (0, 5), (1, 7) and (2, 9). values
     * shorter than group.size throws ArrayIndexOutOfBoundsException.
     */
    override fun createTasks(index: Int, group: ItemGroup, values: IntArray): TaskResult {
        val builder = Tasks.builder()
        var i = 0
        while (i < group.size) {
            val batchIndex = values[i]
            builder.add(BatchTask(index, group, i, target as BatchSource, batchIndex))
            i++
        }
        return builder.build()
    }

    override fun execute(): Any? = when (kind) {
        // Reads every row of log_event_dropped through RowMapper, which shares the map and builder
        // made just above, and returns the DroppedLogs it yields.
        1    -> {
            val store = (target as LogStoreOwner) as LogStore
            val defaultCount = DroppedLogs.DEFAULT_COUNT
            val builder = com.google.firebase.messaging.s_2(13, false)
            builder.c = null
            builder.d = ArrayList()
            builder.e = null
            builder.b = ""
            val map = HashMap<Any?, Any?>()
            val db = store.openDatabase()
            db.beginTransaction()
            val dropped = try {
                val result = LogStore.useCursor(
                    db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()),
                    RowMapper(store, map, builder, 9)
                ) as DroppedLogs
                // This is reached only if mapping didn't throw. Otherwise the finally block ends
                // the transaction without marking it successful, and the transaction is rolled
                // back.
                db.setTransactionSuccessful()
                result
            } finally {
                db.endTransaction()
            }
            dropped
        }
        // Builds the cutoff as now minus maxAgeMs. With now 1,000,000 and maxAgeMs 600,000, events
        // stamped before 400,000 are counted per transport, recorded as MESSAGE_TOO_OLD, then
        // deleted. The branch returns the number of deleted rows.
        2    -> {
            val store = (target as LogStoreSource) as LogStore
            val cutoff = store.clock.now() - store.settings.maxAgeMs
            val db = store.openDatabase()
            db.beginTransaction()
            var sentinel = 0
            val cutoffStr = cutoff.toString()
            try {
                // Counting before deleting, inside one transaction, keeps the recorded drops equal
                // to the rows removed. The cursor is closed by use even if recordDrop throws.
                db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", arrayOf(cutoffStr)).use { cursor ->
                    while (cursor.moveToNext()) {
                        val count = cursor.getInt(0)
                        val transport = cursor.getString(1)
                        store.recordDrop(count, DropReason.MESSAGE_TOO_OLD, transport)
                    }
                }
                sentinel = db.delete("events", "timestamp_ms < ?", arrayOf(cutoffStr))
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            sentinel
        }
        // Clears the dropped-count table and stamps the upload time in one transaction, so both
        // changes happen or neither does.
        3    -> {
            val holder = target as LogStoreHolder
            val store = holder.store as LogStore
            val db = store.openDatabase()
            db.beginTransaction()
            try {
                db.compileStatement("DELETE FROM log_event_dropped").execute()
                val now = store.clock.now()
                // now is a Long from the store clock, written straight into the statement text.
                db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=$now").execute()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            null
        }
        else -> {
            // Flushes each event returned by the store query through the flusher's dispatcher,
            // then returns null.
            for (event in (((target as LogFlusher).store as LogStore).query(Predicate2(13)) as Iterable<LogEvent>)) {
                (target as LogFlusher).dispatcher.flush(event, 1, false)
            }
            null
        }
    }

    /**
     * Kinds 9 and 10 hand off to their helpers. Any other kind cancels a ScheduledFuture without
     * interrupting a run already in progress.
     */
    override fun onCancel(h: PendingTask) {
        when (kind) {
            9    -> com.google.firebase.messaging.A_2.b(target as Intent)
            10   -> (target as com.google.firebase.messaging.C_2).b.d(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    /**
     * Passes the boot status and user to ChannelPushClient with [target] as the Activity.
     */
    override fun onComplete(status: BootStatus, user: User) {
        val a = target as Activity
        ChannelPushClient.a(a, status, user)
    }

    /**
     * Forwards the selected tab index to the dialog helper.
     */
    override fun onTabChanged(tab: Int) {
        ReactionsDialog.g(target as ReactionsDialog, tab)
    }

    /**
     * Forwards the changed text to the search view helper.
     */
    override fun onWatchedTextChanged(s: String) {
        val view = target as ChSearchView
        ChSearchView.a(view, s)
    }

    // Reads the registration id from the task's result bundle, turning error replies into IOExceptions.
    @Throws(IOException::class)
    override fun fetchToken(h: PendingTask): Any {
        // A missing bundle is treated like an unavailable service.
        val token = h.getResult() as Bundle?
        if (token == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        // Checks keys in order: registration_id, then unregistered, then error. The first present
        // id wins.
        var id = token.getString("registration_id")
        if (id == null) {
            id = token.getString("unregistered")
            if (id == null) {
                val wrapped = token.getString("error")
                // For example, an error of "RST" throws INSTANCE_ID_RESET, while an error of
                // "TIMEOUT" throws IOException("TIMEOUT") unchanged.
                if ("RST" == wrapped) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (wrapped != null) {
                    throw IOException(wrapped)
                }
                // A bundle with none of the three keys is logged with a fresh Throwable to record
                // the stack trace, then reported as SERVICE_NOT_AVAILABLE.
                Log.w("FirebaseMessaging", "Unexpected response: $token", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return id
    }

}
