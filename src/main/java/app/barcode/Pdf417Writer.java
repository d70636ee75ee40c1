package app.barcode;

import pdfencoder.CompactionMode;
import pdfencoder.Pdf417Encoder;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.Map;

import barcode.BarcodeFormat;
import barcode.HintKey;
import barcode.MatrixEncoder;

import bitgrid.BitGrid;

public final class Pdf417Writer implements MatrixEncoder {
    /**
     * Copies the 0/1 module grid into a BitGrid with margin i2 on every side, e.g. 3 rows by 5
     * columns with margin 2 gives 9 wide by 7 tall.
     */
    private static BitGrid buildBitMatrix(byte[][] bool, int i2) {
        int length = bool[0].length + (i2 * 2);
        int length2 = bool.length + (i2 * 2);
        BitGrid bitMatrix = new BitGrid(length, length2);
        int width = 0;
        bitMatrix.clear();
        // Rows are written bottom-up: source row 0 lands on the last row above the bottom margin,
        // which flips the grid vertically.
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

    private static BitGrid encodePdf417(Pdf417Encoder pdf417Encoder, String str, int i, int i2, int i3, int i4) {
        pdf417Encoder.encode(str, i);
        byte[][] createBytes = pdf417Encoder.getMatrixBuilder().createBytes(1, 4);
        boolean z = true;
        // Rotate only when the requested area and the symbol differ in orientation, one taller
        // than wide and the other wider than tall.
        if ((i3 > i2) != (createBytes[0].length < createBytes.length)) {
            createBytes = rotate(createBytes);
        } else {
            z = false;
        }
        // Largest whole scale that fits both sides. For example, width 300 over 100 columns gives
        // 3 and height 200 over 50 rows gives 4, so the scale is 3.
        int length = i2 / createBytes[0].length;
        int length2 = i3 / createBytes.length;
        if (length < length2) {
            length2 = length;
        }
        if (length2 > 1) {
            // Renders again at that scale, keeping rows four times the module width as in the
            // first pass. The new grid must be rotated again.
            byte[][] createBytes2 = pdf417Encoder.getMatrixBuilder().createBytes(length2, length2 << 2);
            if (z) {
                createBytes2 = rotate(createBytes2);
            }
            return buildBitMatrix(createBytes2, i4);
        }
        return buildBitMatrix(createBytes, i4);
    }

    /**
     * Turns the grid 90 degrees clockwise: source row i becomes column rows-1-i.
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
    public BitGrid encode(String str, BarcodeFormat barcodeFormat, int i, int i2, Map map) {
        if (barcodeFormat != BarcodeFormat.PDF_417) {
            throw new IllegalArgumentException("Can only encode PDF_417, but got ".concat(String.valueOf(barcodeFormat)));
        }
        Pdf417Encoder pdf417Encoder = new Pdf417Encoder();
        // Default margin is 30 and the error correction level is 2. Hints go through toString, so
        // a non-numeric value throws NumberFormatException.
        int i3 = 30;
        int i4 = 2;
        if (map != null) {
            if (map.containsKey(HintKey.PDF417_COMPACT)) {
                pdf417Encoder.setCompact(Boolean.valueOf(map.get(HintKey.PDF417_COMPACT).toString()));
            }
            if (map.containsKey(HintKey.PDF417_COMPACTION)) {
                pdf417Encoder.setCompaction(CompactionMode.valueOf(map.get(HintKey.PDF417_COMPACTION).toString()));
            }
            if (map.containsKey(HintKey.PDF417_DIMENSIONS)) {
                android.support.v4.media.session.b_2.a(map.get(HintKey.PDF417_DIMENSIONS));
                throw null;
            }
            if (map.containsKey(HintKey.MARGIN)) {
                i3 = Integer.parseInt(map.get(HintKey.MARGIN).toString());
            }
            if (map.containsKey(HintKey.ERROR_CORRECTION)) {
                i4 = Integer.parseInt(map.get(HintKey.ERROR_CORRECTION).toString());
            }
            if (map.containsKey(HintKey.CHARACTER_SET)) {
                pdf417Encoder.setCharset(Charset.forName(map.get(HintKey.CHARACTER_SET).toString()));
            }
        }
        // i is the target width and i2 the target height.
        return encodePdf417(pdf417Encoder, str, i4, i, i2, i3);
    }
}
