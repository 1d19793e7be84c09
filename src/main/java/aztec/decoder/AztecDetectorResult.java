/*
 * Holds what the detector found so the decoder and reader can use it: the sampled bit grid, corner
 * points, the compact flag, block and layer counts, and how many errors detection corrected.
 */
package aztec.decoder;

import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;

public final class AztecDetectorResult {

    public final BitMatrix bits;
    public final ResultPoint[] points;
    public final boolean compact;
    public final int nbDatablocks;
    public final int nbLayers;
    /**
     * Errors fixed during detection; AztecReader adds this to the decoder's own count when it
     * reports the total.
     */
    public final int correctedErrors;

    public AztecDetectorResult(BitMatrix bits,
    ResultPoint[] points,
    boolean compact,
    int nbDatablocks,
    int nbLayers,
    int correctedErrors) {
        this.bits = bits;
        this.points = points;
        this.compact = compact;
        this.nbDatablocks = nbDatablocks;
        this.nbLayers = nbLayers;
        this.correctedErrors = correctedErrors;
    }
}
