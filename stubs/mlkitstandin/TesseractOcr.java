// Stand-in engine for ML Kit's text recognition model (native, not runnable here): reads a bitmap with
// Debian's `tesseract` command (tesseract-ocr and its language data, installed by setup.sh) and returns
// ML Kit's own Text, with blocks, lines and elements and their boxes from tesseract's TSV output.
package mlkitstandin;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.text.Text;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TesseractOcr {
    private TesseractOcr() {}

    /**
     * @param languages tesseract's language list, e.g. "eng" or "chi_sim+eng"
     * @param psm       tesseract's page segmentation mode (3 = whole page, 7 = one line)
     * @param language  the recognized language reported on each piece ("und" when not known)
     */
    public static Text read(Bitmap bitmap, String languages, int psm, String language) throws MlKitException {
        String tsv;
        File png = null;
        try {
            png = File.createTempFile("ocr", ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) throw new java.io.IOException("PNG encoding failed");
            }
            tsv = Apertium.run(new String[]{"tesseract", png.getPath(), "stdout", "-l", languages,
                    "--psm", String.valueOf(psm), "tsv"}, "");
        } catch (Exception e) {
            throw new MlKitException("Text recognition engine unavailable: " + e.getMessage(), MlKitException.UNAVAILABLE, e);
        } finally {
            if (png != null) png.delete();
        }
        return parse(tsv, language);
    }

    /** Words (TSV level 5) grouped by block, then by paragraph and line. */
    static Text parse(String tsv, String language) {
        Map<String, Map<String, List<Text.Element>>> blocks = new LinkedHashMap<>();
        for (String row : tsv.split("\n")) {
            String[] c = row.split("\t", -1);
            if (c.length < 12 || !"5".equals(c[0])) continue;
            String word = c[11].trim();
            if (word.isEmpty()) continue;
            int left = Integer.parseInt(c[6]), top = Integer.parseInt(c[7]);
            Rect box = new Rect(left, top, left + Integer.parseInt(c[8]), top + Integer.parseInt(c[9]));
            float confidence = Math.max(0f, Float.parseFloat(c[10])) / 100f;
            blocks.computeIfAbsent(c[2], k -> new LinkedHashMap<>())
                    .computeIfAbsent(c[3] + "/" + c[4], k -> new ArrayList<>())
                    .add(new Text.Element(word, box, corners(box), language, null, 0f, confidence,
                            Collections.emptyList()));
        }
        List<Text.TextBlock> textBlocks = new ArrayList<>();
        List<String> blockTexts = new ArrayList<>();
        for (Map<String, List<Text.Element>> lines : blocks.values()) {
            List<Text.Line> textLines = new ArrayList<>();
            List<String> lineTexts = new ArrayList<>();
            Rect blockBox = null;
            for (List<Text.Element> elements : lines.values()) {
                Rect lineBox = new Rect(elements.get(0).getBoundingBox());
                StringBuilder text = new StringBuilder();
                float confidence = 0f;
                for (Text.Element e : elements) {
                    lineBox.union(e.getBoundingBox());
                    if (text.length() > 0) text.append(' ');
                    text.append(e.getText());
                    confidence += e.getConfidence();
                }
                textLines.add(new Text.Line(text.toString(), lineBox, corners(lineBox), language, null, elements,
                        0f, confidence / elements.size()));
                lineTexts.add(text.toString());
                if (blockBox == null) blockBox = new Rect(lineBox); else blockBox.union(lineBox);
            }
            String blockText = String.join("\n", lineTexts);
            textBlocks.add(new Text.TextBlock(blockText, blockBox, corners(blockBox), language, null, textLines));
            blockTexts.add(blockText);
        }
        return new Text(String.join("\n", blockTexts), textBlocks);
    }

    private static List<Point> corners(Rect r) {
        return Arrays.asList(new Point(r.left, r.top), new Point(r.right, r.top),
                new Point(r.right, r.bottom), new Point(r.left, r.bottom));
    }
}
