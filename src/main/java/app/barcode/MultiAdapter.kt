/*
 * Bundles several unrelated helpers into one class whose behaviour depends on which constructor
 * built it. Each constructor picks a kind code, stores a differently typed object in value, and
 * gives flag a meaning of its own. Methods cast value to the type their constructor stored, so a
 * method called on an instance built for another use fails at the cast. The uses are a camera
 * zoom-range holder, a one-shot SparseBooleanArray builder, a first-strong-character direction
 * check, a JSON adapter wrapping another adapter in an object, a JSON text writer over a
 * TextBuffer, a comma-separated list builder, a toolbar menu presenter and a beep player.
 */
package app.barcode

import app.adapter.Adapter
import app.adapter.CustomScalarAdapters
import app.bidi.BidiConstants
import app.bidi.BidiContext
import app.camera.CameraInfoWrapper
import app.camera.analysis.MutableOptions
import app.capture.CaptureSession
import app.capture.ResultCallback
import app.escape.JsonEscapes
import app.exception.BooleanSet
import app.json.BufferedJsonReader
import app.json.JsonBuffer
import app.json.JsonReader
import app.json.JsonToken
import app.json.JsonWriter
import app.menu.MenuBuilder
import app.menu.MenuPresenter
import app.output.ValueSink
import app.output.Writable
import app.pool.ObjectPool
import app.quirk.QuirkHost
import app.runnable.QuirkRegistry
import app.search.ExecutorHolder
import app.text.TextBuffer
import app.toolbar.ToolbarHost
import app.ui6.JsonMapReader
import app.ui6.JsonUtils
import app.util.Preconditions
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.util.Log
import android.util.Range
import android.util.SparseBooleanArray
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.core.internal.compat.quirk.LowMemoryQuirk
import com.journeyapps.barcodescanner.CaptureActivity
import java.io.IOException
import java.util.concurrent.Executor

/**
 * kind selects special toString text only for 7; value holds the object for the chosen use, and
 * flag is that use's boolean.
 */
open class MultiAdapter(
    @JvmField var kind: Int,
    @JvmField var value: Any?,
    @JvmField var flag: Boolean,
) : Adapter, MenuPresenter, ResultCallback, Writable {

    constructor(value: Any?, kind: Int) : this(kind, value, flag = false)

    /**
     * Text-writing mode: value is the TextBuffer that the write methods append to.
     */
    constructor(writer: TextBuffer) : this(4, writer, true)

    /**
     * Builder mode for addKey and build2; the argument also becomes kind, and passing 6 leaves
     * value null instead of creating a SparseBooleanArray.
     */
    constructor(value: Int) : this(value, if (value == 6) null else SparseBooleanArray(), false)

    /**
     * Beep mode: routes the activity's volume keys to the music stream, then keeps the application
     * context in value so playBeep can open the sound resource.
     */
    constructor(value: CaptureActivity) : this(2, null, true) {
        value.volumeControlStream = AudioManager.STREAM_MUSIC
        this.value = value.getApplicationContext()
    }

    /**
     * Zoom mode: value is the camera's CONTROL_ZOOM_RATIO_RANGE, which getLower2 and getUpper2
     * read back.
     */
    constructor(value: CameraInfoWrapper) : this(
        11,
        value.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE),
        false
    ) {
        val characteristics = value.impl.characteristics as CameraCharacteristics
        // Settings overrides exist only from API 34; below that flag stays false, so applyOptions
        // never requests the zoom override.
        if (Build.VERSION.SDK_INT >= 34) {
            val availableSettingOverrides = characteristics.get(
                CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES
            )
            // A null overrides array counts as no zoom override support.
            flag = availableSettingOverrides?.any { it == CaptureRequest.CONTROL_SETTINGS_OVERRIDE_ZOOM}
                ?: false
        }
    }

    /**
     * Quirk mode: value is the shared quirk registry, and flag records whether
     * IncorrectJpegMetadataQuirk is present.
     */
    constructor(executor: Executor) : this(0, QuirkHost.quirks, false) {
        if (QuirkHost.quirks.get(LowMemoryQuirk::class.java) != null) {
            ExecutorHolder(executor)
        }
        flag = (value as QuirkRegistry).contains(IncorrectJpegMetadataQuirk::class.java)
    }

    constructor(context: CaptureSession) : this(12, ObjectPool(3), false)

    constructor(changedKeys: Set<*>, flag: Boolean) : this(5, changedKeys, flag)

    constructor(context: BidiContext, flag: Boolean) : this(context, 8) {
        this.flag = flag
    }

    /**
     * Wrapping mode for read and writeTo: value is the inner adapter, and flag turns on buffering
     * of the whole object.
     */
    constructor(wrappedAdapter: Adapter, flag: Boolean) : this(3, wrappedAdapter, flag)

    /**
     * List mode for appendValue; flag starts true so the first appended index gets no separator.
     */
    constructor(value: StringBuilder) : this(13, value, true)

    /**
     * Always resets the zoom ratio to 1.0, and adds the zoom settings override only when the
     * constructor found support and the device runs API 34 or later.
     */
    override fun applyOptions(options: MutableOptions) {
        options.setCaptureRequestOption(CaptureRequest.CONTROL_ZOOM_RATIO, 1.0f)
        if (flag and (Build.VERSION.SDK_INT >= 34)) {
            options.setCaptureRequestOption(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, CaptureRequest.CONTROL_SETTINGS_OVERRIDE_ZOOM)
        }
    }

    /**
     * checkState rejects keys once build2 has set flag.
     */
    fun addKey(key: Int) {
        Preconditions.checkState(!flag);
        (value as SparseBooleanArray).append(key, true) }

    /**
     * Works once: flag is set after the check, so a second call is rejected. The result wraps the
     * array that addKey filled.
     */
    fun build2(): BooleanSet {
        Preconditions.checkState(!flag)
        flag = true
        return BooleanSet(value as SparseBooleanArray)
    }

    fun getFlag(): Boolean {
        return flag
    }

    fun clear() {
        flag = false
    }

    fun enable() {
        this.flag = true
    }

    /**
     * The first strong character among the first count characters decides: true for right-to-left,
     * false for left-to-right. With no BidiContext, or no strong character in range, flag is the
     * answer. Example: for "12אב" with count 4, the digits leave result at 2, then the Hebrew
     * letter has directionality 1, so the answer is true.
     */
    fun isRtl(sequence: CharSequence?, count: Int): Boolean {
        // 0: right-to-left, 1: left-to-right, 2: not decided yet
        var result = 2
        // count must be between 0 and the sequence length, or IllegalArgumentException is thrown.
        if (sequence == null || count < 0 || sequence.length - count < 0) {
            throw IllegalArgumentException()
        } else if ((value as BidiContext?) == null) {
            return getFlag()
        } else {
            var index = 0
            while (index < count && result == 2) {
                val type = Character.getDirectionality(sequence[index])
                val firstStrong: MultiAdapter = BidiConstants.firstStrong
                when(type.toInt()) {
                    // Codes 0, 14 and 15 are LEFT_TO_RIGHT, LRE and LRO; setting result ends the
                    // loop, whose condition needs result 2.
                    0, 14, 15 -> {
                        result = 1
                        ++index
                        continue
                    }
                    // Codes 1, 2, 16 and 17 are RIGHT_TO_LEFT, ARABIC, RLE and RLO.
                    1, 2, 16, 17 -> {
                        result = 0
                        ++index
                        continue
                    }
                }
                // Weak and neutral characters keep the scan going.
                result = 2
                ++index
            }
            when(result){
                0 -> return true
                1 -> return false
                else -> return getFlag()
            }
        }
    }

    fun reset() {
        flag = false
    }

    override fun onCaptureCompleted(result: TotalCaptureResult) {
    }

    /**
     * Both bounds come from the zoom range stored by the CameraInfoWrapper constructor.
     */
    override fun getLower2(): Float {
        return (value as Range<Float>).lower
    }

    override fun getUpper2(): Float {
        return (value as Range<Float>).upper
    }

    /**
     * flag marks the first item and is cleared instead of writing a separator, so indices 3 then 5
     * produce "3, 5".
     */
    override fun appendValue(sink: ValueSink, index: Int) {
        if(flag){
            flag = false;
        }
        else{
            (value as StringBuilder).append(", ")
        }
        (value as StringBuilder).append(index)
    }

    /**
     * With flag set, the next value must be an object; it is read whole into a map and replayed
     * through BufferedJsonReader under the original path. An already buffered reader is used as
     * is. Either way the inner adapter reads the fields between beginObject and endObject.
     */
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
        var reader = reader
        if (flag && reader !is BufferedJsonReader) {
            val token = reader.peek()
            check(token == JsonToken.BEGIN_OBJECT) {
                val s = ("Failed to buffer json reader, expected `BEGIN_OBJECT` but found `" + token
                        + "` json token")
                s
            }
            val path = reader.getPath()
            val any = JsonMapReader.readAny(reader)
            val buffer: BufferedJsonReader = BufferedJsonReader(any as Map<String, Any?>, path)
            reader = buffer
        }
        reader.beginObject()
        val result = (value as Adapter).read(reader, customScalarAdapters)
        reader.endObject()
        return result
    }

    /**
     * Mirrors read: with flag set, the inner adapter writes into a JsonBuffer whose root is then
     * copied to the real writer; otherwise, or when the writer already is a JsonBuffer, it writes
     * directly inside an object.
     */
    override fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        if (flag && writer !is JsonBuffer) {
            val buffer = JsonBuffer()
            buffer.beginObject()
            (this.value as Adapter).writeTo(buffer, customScalarAdapters, value)
            buffer.endObject()
            val data = buffer.root()
            JsonUtils.writeAny(writer, data!!)
        } else {
            writer.beginObject()
            (this.value as Adapter).writeTo(writer, customScalarAdapters, value)
            writer.endObject()
        }
    }
    fun writeString(v: String) {
        (value as TextBuffer).write(v)
    }

    /**
     * Appends v as a JSON string. The fast path reserves len + 2 slots, copies the opening quote
     * and every character at once, then scans them; if none needs escaping only the closing quote
     * is added, so "ab" grows the buffer by 4.
     */
    fun writeQuoted(v: String) {
        val buffer = (value as TextBuffer)
        val len = v.length
        buffer.ensureTotalCapacity(buffer.size, len + 2)
        val cs = (buffer.array as CharArray)
        var pos = buffer.size
        cs[pos++] = '"'
        val start = pos
        val count = v.length
        v.toCharArray(cs, start, 0, count)
        pos += count
        var i = start
        while (i < pos) {
            // Does this character require escaping
            val c = cs[i]
            // Characters beyond the marker table are never escaped. At the first marked character,
            // the copied text from there on is overwritten: the rest of v, starting at index i -
            // start, is rewritten one character at a time from offset i.
            if (c.code < JsonEscapes.escapeMarkers.size && JsonEscapes.escapeMarkers[c.code].toInt() != 0) {
                // Write the rest of the string escaped into the buffer
                for (index in i - start until v.length) {
                    // Two slots cover a backslash pair; longer replacements reserve their own
                    // length, and the array is re-read after reserving rather than reusing cs.
                    buffer.ensureTotalCapacity(i, 2)
                    val c = v[index]
                    if (c.code < JsonEscapes.escapeMarkers.size && JsonEscapes.escapeMarkers[c.code].toInt() != 0) {
                        // Marker 1 selects a whole replacement from escapeStrings; any other
                        // nonzero marker is itself the character written after the backslash.
                        if (JsonEscapes.escapeMarkers[c.code].toInt() == 1) {
                            val toReplace = JsonEscapes.escapeStrings[c.code]!!
                            buffer.ensureTotalCapacity(i, toReplace.length)
                            val ds = (buffer.array as CharArray)
                            toReplace.toCharArray(ds, i, 0, toReplace.length)
                            i += toReplace.length
                            buffer.size = i
                        } else {
                            val ds = (buffer.array as CharArray)
                            ds[i++] = '\\'
                            ds[i++] = JsonEscapes.escapeMarkers[c.code].toInt().toChar()
                            buffer.size = i
                        }
                    } else {
                        val ds = (buffer.array as CharArray)
                        ds[i++] = c
                    }
                }
                // The closing quote follows the escaped text, and size is set before returning,
                // which skips the fast-path ending.
                buffer.ensureTotalCapacity(i, 1)
                (buffer.array as CharArray)[i] = '"'
                ++i
                buffer.size = i
                return
            }
            ++i
        }
        cs[pos++] = '"'
        buffer.size = pos
    }


    /**
     * Smaller integer types widen to Long before formatting, so their output matches writeLong.
     */
    fun writeInt(v: Int) {
        (value as TextBuffer).write(v.toLong().toString())
    }

    fun writeByte(v: Byte) {
        (value as TextBuffer).write(v.toLong().toString())
    }

    fun writeShort(v: Short) {
        (value as TextBuffer).write(v.toLong().toString())
    }

    fun writeLong(v: Long) {
        (value as TextBuffer).write(v.toString())
    }

    /**
     * Writes the character raw, with no JSON escaping.
     */
    fun writeChar(v: Char) {
        val buffer = value as TextBuffer
        buffer.ensureTotalCapacity(buffer.size, 1)
        (buffer.array as CharArray)[buffer.size++] = v
    }

    /**
     * Only kind 7 has its own text: FALL_THROUGH when flag is set, otherwise value's string, which
     * is "null" for a null value.
     */
    override fun toString(): String {
        when(kind){
            7 -> {
                return if(flag){
                    "FALL_THROUGH"
                } else {
                    value.toString()
                }
            }
        }
        return super.toString()
    }
    override fun onPause() {
    }

    fun onResume() {
    }

    fun onStop() {
    }

    /**
     * flag blocks re-entry, so a nested close during one in progress returns at once. The method
     * dismisses any showing popup of the toolbar's menu view, tells the window callback the panel
     * closed, then clears flag.
     */
    override fun closeMenu(menu: MenuBuilder , allMenusAreClosing: Boolean) {
        if (flag) {
            return
        }

        flag = true
        val toolbarHost = value as ToolbarHost
        val decorToolbar = toolbarHost.decorToolbar

        val toolbar = decorToolbar.toolbar
        val actionMenuView = toolbar.menuView
        if (actionMenuView != null) {
            val presenter = actionMenuView.x0
            presenter?.f()
            val popupHelper = presenter?.Z
            if (popupHelper?.isShowing() == true) {
                popupHelper.popup.dismiss()
            }
        }

        val window = toolbarHost.windowCallback
        window.onPanelClosed(108, menu)

        flag = false
    }

    /**
     * Forwards the open to the window callback with the same panel id closeMenu uses, and always
     * reports the menu as opened.
     */
    override fun openMenu(menu: MenuBuilder): Boolean {
        val toolbarHost = value as ToolbarHost
        val window = toolbarHost.windowCallback
        window.onMenuOpened(108, menu)
        return true
    }

    /**
     * Creates a fresh player on each call and releases it from the completion listener, the error
     * listener or the IOException path.
     */
    fun playBeep() {
        val mediaPlayer = MediaPlayer()
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
        mediaPlayer.setOnCompletionListener { obj: MediaPlayer ->
            obj.release()
        }
        mediaPlayer.setOnErrorListener { mp: MediaPlayer, what: Int, extra: Int ->
            mp.reset()
            mp.release()
            false
        }

        // The sound comes from a raw resource of the context stored by the CaptureActivity
        // constructor; use closes the descriptor once setDataSource has it, and prepare runs
        // synchronously before start.
        try {
            (this.value as Context).resources.openRawResourceFd(2131820548).use { fileDescriptor ->
                mediaPlayer.setDataSource(
                    fileDescriptor.fileDescriptor,
                    fileDescriptor.startOffset,
                    fileDescriptor.length
                )
            }
            mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME)
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (ioe: IOException) {
            Log.w("f", ioe)
            mediaPlayer.reset()
            mediaPlayer.release()
        }
    }

    companion object {
        /**
         * Linear gain between 0 and 1, applied to both channels.
         */
        private const val BEEP_VOLUME = 0.10f
    }
}
