/*
 * Decodes a Data Matrix symbol from a binarized image through ZXing's Reader interface. When the
 * PURE_BARCODE hint is present, extractPureBits samples the module grid straight from the black
 * matrix, using the module size that countModules measures. Otherwise ZXing's Detector finds the
 * symbol and samples it. Either way, the shared Decoder turns the bit grid into text. The result
 * then gets byte segments, the error-correction level and a symbology identifier as metadata.
 */
package barcode.datamatrix;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;

import com.google.zxing.datamatrix.decoder.Decoder;

import com.google.zxing.datamatrix.detector.Detector;

import java.util.List;
import java.util.Map;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.Reader;
import com.google.zxing.ResultPoint;
import com.google.zxing.Result;

public final class DataMatrixReader implements Reader {
    /**
     * Shared empty array used as the result points on the pure path, where no corner positions are
     * located.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    public final Decoder decoder = new Decoder();

    /**
     * Treats the image as holding only the unrotated symbol. It takes the box spanned by the first
     * and last set pixels and divides it by the module size. It then reads the pixel at the centre
     * of each module: a box from x=10 to x=109 with 10-pixel modules gives 10 columns, sampled at
     * x=15, 25, …, 105.
     */
    public static BitMatrix extractPureBits(BitMatrix image) throws NotFoundException {
        int[] topLeft = image.getTopLeftOnBit();
        int[] bottomRight = image.getBottomRightOnBit();
        if (topLeft != null && bottomRight != null) {
            int moduleSize = countModules(topLeft, image);
            int top = topLeft[1];
            int bottom = bottomRight[1];
            int left = topLeft[0];
            int right = bottomRight[0];
            // Integer division drops any trailing partial module.
            int columns = ((right - left) + 1) / moduleSize;
            int rows = ((bottom - top) + 1) / moduleSize;
            // Zero rows or columns means the box is narrower than one module.
            if (columns > 0 && rows > 0) {
                int halfModule = moduleSize / 2;
                int startY = top + halfModule;
                int startX = left + halfModule;
                BitMatrix bits = new BitMatrix(columns, rows);
                for (int row = 0; row < rows; row++) {
                    int y = (row * moduleSize) + startY;
                    for (int column = 0; column < columns; column++) {
                        if (image.get((column * moduleSize) + startX, y)) {
                            bits.set(column, row);
                        }
                    }
                }
                return bits;
            }
            throw NotFoundException.getNotFoundInstance();
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Walks right from the start pixel while pixels stay set, and uses the length of that dark run
     * as the module size. The Data Matrix top edge is an alternating timing row, so the first dark
     * run there is one module wide.
     */
    public static int countModules(int[] start, BitMatrix image) throws NotFoundException {
        int width = image.getWidth();
        int x = start[0];
        int y = start[1];
        while (x < width && image.get(x, y)) {
            x++;
        }
        // A run that reaches the image edge was never closed by a light pixel, so its length is
        // not a module width.
        if (x == width) {
            throw NotFoundException.getNotFoundInstance();
        }
        int moduleSize = x - start[0];
        // The size is zero only when the start pixel itself is unset.
        if (moduleSize != 0) {
            return moduleSize;
        }
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        DecoderResult decodedData;
        ResultPoint[] points;
        // Only the presence of the key matters; its value is not read.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            decodedData = this.decoder.decode(extractPureBits(image.getBlackMatrix()));
            points = NO_POINTS;
        } else {
            DetectorResult detectedCode = new Detector(image.getBlackMatrix()).detect();
            decodedData = this.decoder.decode(detectedCode.getBits());
            points = detectedCode.getPoints();
        }
        Result result = new Result(decodedData.getText(), decodedData.getRawBytes(), points, BarcodeFormat.DATA_MATRIX);
        List<byte[]> byteSegments = decodedData.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decodedData.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        // Prefixes the decoder's modifier with "]d" to form the symbology identifier string.
        result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]d" + decodedData.getSymbologyModifier());
        return result;
    }

    /**
     * The reader keeps no per-call state, so there is nothing to clear.
     */
    @Override
    public void reset() {
    }
}
