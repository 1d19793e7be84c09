/*
 * Decodes an Aztec symbol from a binary bitmap in up to two passes. It runs the detector with
 * false and decodes the result, and only if that pass yields nothing does it detect again with
 * true and decode that. On success it passes the corner points to an optional callback taken from
 * the hints. It then builds a Result that carries byte segments, the error-correction level, the
 * total of corrected errors and a symbology identifier as metadata. The reader keeps no state
 * between calls, so reset has nothing to clear.
 */
package aztec.decoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

import com.google.zxing.aztec.decoder.Decoder;

import com.google.zxing.aztec.detector.Detector;

import com.google.zxing.common.DecoderResult;

import java.util.EnumMap;

public final class AztecReader implements Reader {

    @Override
    public final Result decode(BinaryBitmap image, EnumMap hints) throws NotFoundException, FormatException {
        ResultPoint[] points = null;
        Detector detector = new Detector(image.getBlackMatrix());

        // The first pass's failures are kept so that, if the retry also fails, the caller gets the
        // first pass's exception rather than the retry's.
        FormatException formatException = null;
        NotFoundException notFoundException = null;
        int i = 0;
        DecoderResult decode = null;
        try {
            AztecDetectorResult detectorResult = detector.detect(false);
            points = detectorResult.points;
            // Detection-stage corrections are taken before decoding, so a later decode failure
            // leaves a stale count that the retry overwrites.
            i = detectorResult.correctedErrors;
            decode = new Decoder().decode(detectorResult);
        } catch (FormatException ex) {
            formatException = ex;
        } catch (NotFoundException ex) {
            notFoundException = ex;
        }

        // decode is assigned only after both detect and decode succeed, so it is still null here
        // whenever the first pass threw.
        if (decode == null) {
            // retry detection with the flag set
            try {
                AztecDetectorResult retryResult = detector.detect(true);
                points = retryResult.points;
                i = retryResult.correctedErrors;
                decode = new Decoder().decode(retryResult);
            } catch (FormatException | NotFoundException ex) {
                //throw the exception from the original reading if there is one
                if (formatException != null) {
                    throw formatException;
                } else if (notFoundException != null) {
                    throw notFoundException;
                } else {
                    // Reached only when the first pass stored no exception, and then the retry's
                    // own exception is rethrown.
                    throw ex;
                }
            }
        }
        if (hints != null) {
            ResultPointCallback resultPointCallback = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (resultPointCallback != null) {
                // points always comes from the pass that produced decode, so the callback sees the
                // corners of the symbol that was actually read.
                for (ResultPoint resultPoint : points) {
                    resultPointCallback.foundPossibleResultPoint(resultPoint);
                }
            }
        }

        long timestamp = System.currentTimeMillis();
        Result aztecResult = new Result(
                decode.text,
                decode.rawBytes,
                points,
                BarcodeFormat.AZTEC,
                timestamp);
        if (decode.byteSegments != null) {
            aztecResult.putMetadata(ResultMetadataType.BYTE_SEGMENTS, decode.byteSegments);
        }
        if (decode.ecLevel != null) {
            aztecResult.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, decode.ecLevel);
        }
        // Detector and decoder corrections are summed; for example 2 fixed during detection and 5
        // by the decoder are reported as 7.
        int sum = decode.errorsCorrected + i;
        aztecResult.putMetadata(ResultMetadataType.ERRORS_CORRECTED, sum);

        // The identifier is "]z" followed by the decoder's modifier, so a modifier of 0 gives
        // "]z0".
        aztecResult.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]z" + decode.symbologyModifier);
        return aztecResult;
    }


    @Override
    public final void reset() {
    }
}
