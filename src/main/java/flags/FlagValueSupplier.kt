/*
 * Builds a ServiceInstance from three dependencies, returns one value chosen by an integer flag
 * id, and trims repeated runs of stack frames. The attribute and clear methods keep no state, so
 * the only field is flagId, fixed at construction. filterRepeatedFrames reads no fields and can be
 * called at any point.
 */
package flags

import app.cache.CartScaffold
import callback.CallbackBlock
import com.google.android.gms.internal.measurement.N3_2
import com.google.android.gms.internal.measurement.O3_2
import com.google.android.gms.internal.measurement.P3_2
import com.google.android.gms.internal.measurement.Q3
import com.google.android.gms.internal.measurement.Y2_2
import com.google.android.gms.internal.measurement.Z3_2
import com.google.android.gms.internal.measurement.a3_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.e3_2
import com.google.android.gms.internal.measurement.f3
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.internal.measurement.j3
import com.google.android.gms.internal.measurement.k3_2
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.gms.internal.measurement.w3_2
import com.google.android.gms.internal.measurement.y3
import crash.FrameTrimmer
import di.TokenClient
import factory.InstanceFactory
import service.ServiceInstance
import service.ServiceStore
import source.SourceReader
import source.SourceWriter
import supplier.ValueSupplier

open class FlagValueSupplier(val flagId: Int) : FrameTrimmer, CartScaffold, ValueSupplier, InstanceFactory {
    /**
     * Asks m for a ServiceStore, SourceReader and SourceWriter by class and passes them in that
     * order to a new ServiceInstance on every call.
     */
    override fun createComponent(m: TokenClient): Any {
        return ServiceInstance(
            m.get(ServiceStore::class.java),
            m.get(SourceReader::class.java),
            m.get(SourceWriter::class.java)
        )
    }

    /**
     * Attributes are discarded on set, and getAttributes returns null whatever was set.
     */
    override fun setAttributes(map: Map<*, *>) {}
    override fun getAttributes(): Map<*, *>? { return null }

    override fun clear() {
        // no-op
    }

    /**
     * Each id from 3 to 21 has its own branch, and any other id, including the 29 set by the
     * secondary constructor, falls to the else branch. Every branch first calls get() on one
     * object's b field and drops the result, then reads a value through a() and casts it, so a
     * value of another type makes the cast throw.
     */
    override fun getFlagValue(): Any? = when (flagId) {
        3 -> {
            Y2_2.b.get()
            a3_2.a.a() as Long
        }
        4 -> {
            f4_2.b.get()
            h4_2.i.a() as Boolean
        }
        5 -> {
            l4_2.b.get()
            n4_2.a.a() as Boolean
        }
        6 -> {
            N3_2.b.get()
            P3_2.a.a() as Boolean
        }
        7 -> {
            j3.b.get()
            l3_2.a.a() as Boolean
        }
        8 -> {
            // Ids 4 and 8 make the same get() call but read different fields of h4_2.
            f4_2.b.get()
            h4_2.f.a() as Boolean
        }
        9 -> {
            // The Long values for ids 9, 12, 14, 15, 18 and 20 are narrowed with toInt, which
            // keeps only the low 32 bits, so 4294967297 becomes 1.
            Y2_2.b.get()
            (a3_2.Y.a() as Long).toInt()
        }
        10 -> {
            e3_2.b.get()
            g3_2.b.a() as Boolean
        }
        11 -> {
            Y2_2.b.get()
            a3_2.w.a() as Long
        }
        12 -> {
            Y2_2.b.get()
            (a3_2.a0.a() as Long).toInt()
        }
        13 -> {
            Y2_2.b.get()
            a3_2.D.a() as Long
        }
        14 -> {
            Z3_2.b.get()
            (b4_2.d.a() as Long).toInt()
        }
        15 -> {
            Y2_2.b.get()
            (a3_2.d.a() as Long).toInt()
        }
        16 -> {
            // Ids 16 and 17 cast to a nullable String and so may return null.
            Y2_2.b.get()
            a3_2.K.a() as String?
        }
        17 -> {
            Y2_2.b.get()
            a3_2.e0.a() as String?
        }
        18 -> {
            Y2_2.b.get()
            (a3_2.t.a() as Long).toInt()
        }
        19 -> {
            w3_2.b.get()
            y3.a.a() as Boolean
        }
        20 -> {
            d3_2.b.get()
            (f3.a.a() as Long).toInt()
        }
        21 -> {
            k3_2.b.get()
            m3_2.b.a() as Boolean
        }
        else -> {
            O3_2.b.get()
            Q3.a.a() as Boolean
        }
    }

    // The block is only null-checked; this instance always uses flag id 29.
    constructor(block: CallbackBlock) : this(29)

    /**
     * Walks the frames once. A frame seen before marks a candidate block that spans from its last
     * sighting up to here. Matched blocks are copied only until ten copies in a row have been
     * written, and any further copies are dropped. For example, one frame X repeated twelve times
     * yields ten X frames.
     */
    override fun filterRepeatedFrames(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Most recent index of each frame seen so far
        val seen = HashMap<StackTraceElement, Int>()
        // At most one frame is written per frame read, so writes into this same-length copy never
        // pass its end.
        val output = elements.copyOf()
        var writeIdx = 0
        var lastWriteCount = 1
        var i = 0

        while (i < elements.size) {
            val element = elements[i]
            val prevIdx = seen[element]

            // Most recent previous occurrence of this frame
            if (prevIdx != null) {
                val frameLength = i - prevIdx
                // Check whether the block starting at prevIdx repeats right at i
                if (frameLength + i <= elements.size) {
                    var match = true
                    for (j in 0 until frameLength) {
                        if (elements[prevIdx + j] != elements[i + j]) {
                            match = false
                            break
                        }
                    }

                    if (match) {
                        // Keep the repeated block only while the repetition count is below 10
                        val totalRepeated = i - prevIdx
                        // lastWriteCount resets to 1 on every ordinary frame, so the cap applies
                        // only to back-to-back repeats.
                        if (lastWriteCount < 10) {
                            System.arraycopy(elements, i, output, writeIdx, totalRepeated)
                            writeIdx += totalRepeated
                            lastWriteCount++
                        }
                        // Record current occurrence for potential future deduplication
                        seen[element] = i
                        // Skip past the repeated block
                        i += totalRepeated - 1
                        // i now points just past the matched block, and only its first frame was
                        // recorded in seen.
                        i++
                        continue
                    }
                }
            }

            // Not a repeat, just copy it over
            output[writeIdx] = elements[i]
            writeIdx++
            lastWriteCount = 1

            // Update or set the latest index
            seen[element] = i
            i++
        }

        return output.copyOfRange(0, writeIdx).let {
            // When nothing was dropped, the input array itself is returned rather than the copy.
            if (it.size < elements.size) it else elements
        }
    }
}
