/*
 * Holds reader state for a byte stream: nesting depth, flags, a tag stack, a position, the current
 * element and a lazy item cache. Only readBigEndian uses it here, through the 8-byte scratch
 * buffer.
 */
package app.stream;

import app.extractor.DataReader;

import java.util.ArrayDeque;

public final class StreamReader {
    public final byte[] scratch = new byte[8];
    public int depth;
    public int flags;
    public final ArrayDeque tagStack;
    public long position;
    public app.elements.ElementHandler currentElement;
    public final LazyItemCache table;

    public StreamReader() {
        this.tagStack = new ArrayDeque();
        this.table = new LazyItemCache();
    }

    // Reads i bytes and combines them into an unsigned big-endian value.
    public final long readBigEndian(DataReader dataReader, int i) {
        byte[] bArr = this.scratch;
        dataReader.readFully(bArr, 0, i, false);
        long j = 0;
        // Example: bytes 0x01 0x02 with i of 2 give 258. The buffer holds eight bytes, so i must
        // be 0 to 8; i of 0 returns 0, and i of 8 with the top bit set gives a negative long.
        for (int i2 = 0; i2 < i; i2++) {
            j = (j << 8) | (bArr[i2] & 255);
        }
        return j;
    }
}
