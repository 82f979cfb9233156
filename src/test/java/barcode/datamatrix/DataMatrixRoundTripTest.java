package barcode.datamatrix;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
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
        BitMatrix matrix = new DataMatrixWriter().encode("8986012345", BarcodeFormat.DATA_MATRIX, 120, 120);
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        LuminanceSource source = new RGBLuminanceSource(w, h, pixels);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        String text = new DataMatrixReader()
                .decode(bitmap, Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        assertEquals("8986012345", text);
    }
}
