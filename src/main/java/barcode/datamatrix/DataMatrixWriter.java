/*
 * Encodes a string as a Data Matrix image through ZXing's Writer interface. encode checks its
 * arguments and reads the shape, size and mode hints. It then compacts the text with either
 * MinimalEncoder or HighLevelEncoder and chooses a symbol size with SymbolInfo. ECC 200 error
 * correction is appended, and DefaultPlacement lays the codewords out on the bare data grid.
 * encodeMatrix then wraps each data region in finder and timing lines, and renderMatrix scales the
 * module grid into the requested pixel size, centring it.
 */
package barcode.datamatrix;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.qrcode.encoder.ByteMatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.datamatrix.encoder.MinimalEncoder;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

import java.nio.charset.Charset;
import java.util.Map;

import com.google.zxing.Writer;
import com.google.zxing.Dimension;

public final class DataMatrixWriter implements Writer {
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        return encode(contents, format, width, height, null);
    }

    /**
     * Contents must be non-empty and the format must be DATA_MATRIX. A width or height of zero is
     * accepted; renderMatrix then returns the symbol at one pixel per module.
     */
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (format != BarcodeFormat.DATA_MATRIX) {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
        }
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions can't be negative: " + width + "x" + height);
        }
        SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
        Dimension minSize = null;
        Dimension maxSize = null;
        if (hints != null) {
            // Hint values are cast directly, so a value of another type raises ClassCastException.
            SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
            if (requestedShape != null) {
                shape = requestedShape;
            }
            minSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
            maxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
        }
        // Reads the hint through toString, so both a Boolean and the string "true" turn compact
        // mode on.
        boolean compact = hints != null && hints.containsKey(EncodeHintType.DATA_MATRIX_COMPACT)
                && Boolean.parseBoolean(hints.get(EncodeHintType.DATA_MATRIX_COMPACT).toString());
        String encoded;
        if (compact) {
            // The compact path reads only the shape, GS1 and character-set hints; the MIN_SIZE,
            // MAX_SIZE and FORCE_C40 hints go only to the other encoder. The second argument
            // passed to MinimalEncoder is 29 when GS1_FORMAT is true and -1 otherwise.
            boolean gs1Format = hints.containsKey(EncodeHintType.GS1_FORMAT)
                    && Boolean.parseBoolean(hints.get(EncodeHintType.GS1_FORMAT).toString());
            Charset charset = hints.containsKey(EncodeHintType.CHARACTER_SET)
                    ? Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString()) : null;
            encoded = MinimalEncoder.encodeHighLevel(contents, charset, gs1Format ? 29 : -1, shape);
        } else {
            boolean forceC40 = hints != null && hints.containsKey(EncodeHintType.FORCE_C40)
                    && Boolean.parseBoolean(hints.get(EncodeHintType.FORCE_C40).toString());
            encoded = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize, forceC40);
        }
        // Chooses the symbol size from the number of encoded codewords under the same shape and
        // size limits. Its region and data dimensions drive both the placement and the border
        // layout.
        SymbolInfo layout = SymbolInfo.lookup(encoded.length(), shape, minSize, maxSize, true);
        // Returns the data codewords followed by their error-correction codewords, and that whole
        // string is placed.
        String codewords = ErrorCorrection.encodeECC200(encoded, layout);
        DefaultPlacement placement = new DefaultPlacement(codewords, layout.getSymbolDataWidth(), layout.getSymbolDataHeight());
        placement.place();
        return encodeMatrix(placement, layout, width, height);
    }

    /**
     * Builds the full symbol row by row from the placed data bits. A region that starts at a data
     * row gets an alternating timing row above it. Each region's run of data bits in a row is
     * framed by a solid module on the left and a module on the right that is set only on even
     * rows. A solid row closes each region. For example, a 10×10 data area in one region becomes
     * 12×12: one timing row, ten rows of 1+10+1 modules, and one solid row.
     */
    public static BitMatrix encodeMatrix(DefaultPlacement placement, SymbolInfo layout, int width, int height) {
        int dataWidth = layout.getSymbolDataWidth();
        int dataHeight = layout.getSymbolDataHeight();
        ByteMatrix matrix = new ByteMatrix(layout.getSymbolWidth(), layout.getSymbolHeight());
        int matrixY = 0;
        for (int y = 0; y < dataHeight; y++) {
            // Top timing row of a region, set at even x, so it starts on a dark module.
            if (y % layout.matrixHeight == 0) {
                int matrixX = 0;
                for (int x = 0; x < layout.getSymbolWidth(); x++) {
                    matrix.set(matrixX, matrixY, (x % 2) == 0);
                    matrixX++;
                }
                matrixY++;
            }
            int matrixX = 0;
            for (int x = 0; x < dataWidth; x++) {
                // Solid left finder column at the start of each region.
                if (x % layout.matrixWidth == 0) {
                    matrix.set(matrixX, matrixY, true);
                    matrixX++;
                }
                matrix.set(matrixX, matrixY, placement.getBit(x, y));
                matrixX++;
                int regionWidth = layout.matrixWidth;
                // Right timing column of a region; it is dark on even data rows, so it alternates
                // down the symbol.
                if (x % regionWidth == regionWidth - 1) {
                    matrix.set(matrixX, matrixY, (y % 2) == 0);
                    matrixX++;
                }
            }
            matrixY++;
            int regionHeight = layout.matrixHeight;
            // Solid bottom finder row after the last data row of each region.
            if (y % regionHeight == regionHeight - 1) {
                int borderX = 0;
                for (int x = 0; x < layout.getSymbolWidth(); x++) {
                    matrix.set(borderX, matrixY, true);
                    borderX++;
                }
                matrixY++;
            }
        }
        return renderMatrix(matrix, width, height);
    }

    /**
     * Scales by the largest whole factor that fits both requested dimensions and centres the
     * result. A 12×12 matrix into 100×80 gives scale min(8, 6) = 6, drawn as 72×72 with left
     * padding (100−72)/2 = 14 and top padding 4. If either requested dimension is smaller than the
     * matrix, that dimension's factor is 1. The output is then exactly the matrix size with no
     * padding.
     */
    public static BitMatrix renderMatrix(ByteMatrix matrix, int width, int height) {
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        int outputWidth = Math.max(width, matrixWidth);
        int outputHeight = Math.max(height, matrixHeight);
        int scale = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
        int leftPadding = (outputWidth - (matrixWidth * scale)) / 2;
        int topPadding = (outputHeight - (matrixHeight * scale)) / 2;
        BitMatrix output;
        if (height >= matrixHeight && width >= matrixWidth) {
            output = new BitMatrix(width, height);
        } else {
            output = new BitMatrix(matrixWidth, matrixHeight);
            leftPadding = 0;
            topPadding = 0;
        }
        output.clear();
        int inputY = 0;
        int outputY = topPadding;
        while (inputY < matrixHeight) {
            int outputX = leftPadding;
            int inputX = 0;
            while (inputX < matrixWidth) {
                // A cell value of 1 is a dark module and fills a scale×scale block of pixels.
                if (matrix.get(inputX, inputY) == 1) {
                    output.setRegion(outputX, outputY, scale, scale);
                }
                inputX++;
                outputX += scale;
            }
            inputY++;
            outputY += scale;
        }
        return output;
    }
}
