/*
 * Checks that symbols written by DataMatrixWriter decode back to the same text through
 * DataMatrixReader. Each test turns a BitMatrix into ARGB pixels, set modules black and the rest
 * white, wraps them in RGBLuminanceSource and HybridBinarizer, and decodes either with
 * PURE_BARCODE, which reads an image holding only the symbol, or without it, which makes the
 * reader locate the symbol inside a larger image. The second test also checks how shape,
 * minimum-size and compact hints change the writer's output.
 */
package barcode.datamatrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Dimension;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;

import java.util.Collections;

import org.junit.Test;

/** DataMatrixWriter output reads back through DataMatrixReader (ZXing classes underneath). */
public class DataMatrixRoundTripTest {

    @Test
    public void encodesAndDecodes() throws Exception {
        // Asking for 120x120 pixels makes the writer enlarge the symbol, so each module covers a
        // block of pixels rather than one.
        BitMatrix matrix = new DataMatrixWriter().encode("8986012345", BarcodeFormat.DATA_MATRIX, 120, 120);
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Index y * w + x lays pixels out row by row, the order RGBLuminanceSource reads
                // them in; 0xFF000000 is opaque black for a set module.
                pixels[y * w + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        LuminanceSource source = new RGBLuminanceSource(w, h, pixels);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        // PURE_BARCODE tells the reader the image holds nothing but the symbol, so it takes the
        // symbol's bounds straight from the dark pixels.
        String text = new DataMatrixReader()
                .decode(bitmap, Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        assertEquals("8986012345", text);
    }

    /** The matrix as an image with a white margin around it. */
    private static BinaryBitmap image(BitMatrix m, int margin) {
        // The margin is added on each side: a 20-module matrix with margin 40 becomes a 100x100
        // image.
        int w = m.getWidth() + 2 * margin;
        int h = m.getHeight() + 2 * margin;
        int[] pixels = new int[w * h];
        java.util.Arrays.fill(pixels, 0xFFFFFFFF);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                // Only set modules are written, shifted right and down by the margin; every other
                // pixel stays white from the fill above.
                if (m.get(x, y)) pixels[(y + margin) * w + x + margin] = 0xFF000000;
            }
        }
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
    }

    @Test
    public void shapeAndSizeHintsAndTheDetectorPath() throws Exception {
        String iccid = "89860412345678901234";
        java.util.Map<EncodeHintType, Object> hints = new java.util.EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.DATA_MATRIX_SHAPE, SymbolShapeHint.FORCE_RECTANGLE);
        // FORCE_RECTANGLE limits the writer to rectangular symbol sizes, all of which are wider
        // than they are tall.
        BitMatrix rect = new DataMatrixWriter().encode(iccid, BarcodeFormat.DATA_MATRIX, 0, 0, hints);
        assertTrue(rect.getWidth() > rect.getHeight()); // one pixel per module at size 0

        hints.put(EncodeHintType.DATA_MATRIX_SHAPE, SymbolShapeHint.FORCE_SQUARE);
        // With FORCE_SQUARE, a 32x32 minimum keeps the writer from choosing any smaller square
        // symbol, even though the twenty digits would fit one.
        hints.put(EncodeHintType.MIN_SIZE, new Dimension(32, 32));
        BitMatrix square = new DataMatrixWriter().encode(iccid, BarcodeFormat.DATA_MATRIX, 0, 0, hints);
        assertEquals(32, square.getWidth());
        assertEquals(32, square.getHeight());

        // The mixed letters, space and digits must still read back unchanged; margin 0 keeps the
        // image exactly the symbol, as PURE_BARCODE expects.
        BitMatrix compact = new DataMatrixWriter().encode("ICCID " + iccid, BarcodeFormat.DATA_MATRIX, 96, 96,
                Collections.singletonMap(EncodeHintType.DATA_MATRIX_COMPACT, true)); // minimal encoder
        assertEquals("ICCID " + iccid, new DataMatrixReader().decode(image(compact, 0),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText());

        // no PURE_BARCODE: the detector finds the symbol in a bigger image and reports its corners
        BitMatrix scaled = new DataMatrixWriter().encode(iccid, BarcodeFormat.DATA_MATRIX, 160, 160);
        // The 40-pixel white border means the symbol no longer fills the image, so the reader must
        // find it before sampling.
        Result result = new DataMatrixReader().decode(image(scaled, 40));
        assertEquals(iccid, result.getText());
        assertEquals(BarcodeFormat.DATA_MATRIX, result.getBarcodeFormat());
        // Result points are the positions the detector located; an empty array would mean no
        // detection step ran.
        assertTrue(result.getResultPoints().length > 0);
        // The reader reports ]d1 as the symbology identifier for this plain Data Matrix symbol.
        assertEquals("]d1", result.getResultMetadata().get(ResultMetadataType.SYMBOLOGY_IDENTIFIER));
    }
}
