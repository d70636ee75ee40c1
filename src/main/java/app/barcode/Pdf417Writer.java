/*
 * Turns text into a PDF417 barcode image for ZXing's Writer interface. encode rejects other
 * formats, copies the hints into a fresh PDF417 encoder, and reads the margin (default 30) and
 * error correction level (default 2). encodePdf417 then builds the symbol, turns it a quarter if
 * its shape disagrees with the requested box, and picks a whole-number scale. buildBitMatrix
 * copies the modules into a BitMatrix with the margin around them.
 */
package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.Map;

public final class Pdf417Writer implements Writer {
    /**
     * Copies the 0/1 module grid into a BitMatrix with margin i2 on every side, e.g. 3 rows by 5
     * columns with margin 2 gives 9 wide by 7 tall.
     */
    private static BitMatrix buildBitMatrix(byte[][] bool, int i2) {
        int length = bool[0].length + (i2 * 2);
        int length2 = bool.length + (i2 * 2);
        BitMatrix bitMatrix = new BitMatrix(length, length2);
        int width = 0;
        bitMatrix.clear();
        // Rows are written upward from the bottom edge, so the grid is flipped vertically: with 3
        // rows, margin 2 and height 7, row 0 lands on y 4, row 1 on y 3 and row 2 on y 2.
        int i3 = bitMatrix.getHeight() - i2;
        for (int i4 = 0; i4 < bool.length; i4++) {
            byte[] bArr = bool[i4];
            int i5 = i3 - 1;
            while (width < bool[0].length) {
                if (bArr[width] == 1) {
                    bitMatrix.set(width + i2, i5);
                }
                width++;
            }
            i3 = i5;
            width = 0;
        }
        return bitMatrix;
    }

    /**
     * Argument i is the error correction level, i2 and i3 the requested width and height, and i4
     * the margin.
     */
    private static BitMatrix encodePdf417(PDF417 pdf417Encoder, String str, int i, int i2, int i3, int i4) throws WriterException {
        pdf417Encoder.generateBarcodeLogic(str, i);
        // At this base size each module is one pixel wide and four pixels tall.
        byte[][] createBytes = pdf417Encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
        boolean z = true;
        // Rotates when the request and the symbol differ in orientation: a 400 by 100 request with
        // a symbol 20 wide and 60 tall gives false != true, so the symbol is turned, and z records
        // this so the rescaled grid is turned too.
        if ((i3 > i2) != (createBytes[0].length < createBytes.length)) {
            createBytes = rotate(createBytes);
        } else {
            z = false;
        }
        // The scale is the smaller whole-number fit of width and height, e.g. 400/100 = 4 and
        // 100/24 = 4 gives 4. At 1 or 0 the base grid is used, so the result can be larger than
        // requested.
        int length = i2 / createBytes[0].length;
        int length2 = i3 / createBytes.length;
        if (length < length2) {
            length2 = length;
        }
        if (length2 > 1) {
            // The grid is rebuilt at the chosen scale, keeping the one-to-four module shape.
            byte[][] createBytes2 = pdf417Encoder.getBarcodeMatrix().getScaledMatrix(length2, length2 << 2);
            if (z) {
                createBytes2 = rotate(createBytes2);
            }
            return buildBitMatrix(createBytes2, i4);
        }
        return buildBitMatrix(createBytes, i4);
    }

    /**
     * Turns the grid a quarter clockwise: element [i][j] moves to [j][rows-1-i], so a 2 by 3 grid
     * becomes 3 by 2.
     */
    private static byte[][] rotate(byte[][] bArr) {
        byte[][] bArr2 = (byte[][]) Array.newInstance(Byte.TYPE, bArr[0].length, bArr.length);
        for (int i = 0; i < bArr.length; i++) {
            int length = (bArr.length - i) - 1;
            for (int i2 = 0; i2 < bArr[0].length; i2++) {
                bArr2[i2][length] = bArr[i][i2];
            }
        }
        return bArr2;
    }

    @Override
    public BitMatrix encode(String str, BarcodeFormat barcodeFormat, int i, int i2) throws WriterException {
        return encode(str, barcodeFormat, i, i2, null);
    }

    @Override
    public BitMatrix encode(String str, BarcodeFormat barcodeFormat, int i, int i2, Map map) throws WriterException {
        if (barcodeFormat != BarcodeFormat.PDF_417) {
            throw new IllegalArgumentException("Can only encode PDF_417, but got ".concat(String.valueOf(barcodeFormat)));
        }
        PDF417 pdf417Encoder = new PDF417();
        int i3 = 30;
        int i4 = 2;
        if (map != null) {
            if (map.containsKey(EncodeHintType.PDF417_COMPACT)) {
                // Hint values go through toString, so typed values and strings both work; an
                // unknown Compaction name or a non-numeric margin or level throws.
                pdf417Encoder.setCompact(Boolean.valueOf(map.get(EncodeHintType.PDF417_COMPACT).toString()));
            }
            if (map.containsKey(EncodeHintType.PDF417_COMPACTION)) {
                pdf417Encoder.setCompaction(Compaction.valueOf(map.get(EncodeHintType.PDF417_COMPACTION).toString()));
            }
            if (map.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
                Dimensions dimensions = (Dimensions) map.get(EncodeHintType.PDF417_DIMENSIONS);
                pdf417Encoder.setDimensions(dimensions.getMaxCols(), dimensions.getMinCols(), dimensions.getMaxRows(), dimensions.getMinRows());
            }
            if (map.containsKey(EncodeHintType.MARGIN)) {
                i3 = Integer.parseInt(map.get(EncodeHintType.MARGIN).toString());
            }
            if (map.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                i4 = Integer.parseInt(map.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (map.containsKey(EncodeHintType.CHARACTER_SET)) {
                pdf417Encoder.setEncoding(Charset.forName(map.get(EncodeHintType.CHARACTER_SET).toString()));
            }
        }
        return encodePdf417(pdf417Encoder, str, i4, i, i2, i3);
    }
}
