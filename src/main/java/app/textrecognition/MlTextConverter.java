package app.textrecognition;

import android.graphics.Matrix;
import android.graphics.Point;
import android.util.SparseArray;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbh;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbk;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzy;
import com.google.android.gms.internal.mlkit_vision_text_common.zzf;
import com.google.android.gms.internal.mlkit_vision_text_common.zzl;
import com.google.android.gms.internal.mlkit_vision_text_common.zzv;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.internal.zza;
import com.google.mlkit.vision.text.internal.zzh;

/**
 * Converts recognizer elements into an Text. Each distinct zzj value becomes one block, with
 * its elements ordered by zzk. Block text and result text are joined with newlines.
 */
abstract class MlTextConverter {

    /**
     * Joiner on "\n". It joins element texts within a block and block texts within the result.
     */
    static final zzv NEWLINE = zzv.zza("\n");

    // Ranks language counts so that the maximum is the most appropriate language for a text block
    private static final Comparator<Map.Entry<String, Integer>> MOST_FREQUENT_ORDER =
            (p1, p2) -> {
                // Most frequent language ranks highest
                int result = p1.getValue().compareTo(p2.getValue());
                // A higher count wins first. Only equal counts reach the key comparison, which is
                // reversed so that the smaller key becomes the maximum.
                if (result != 0) {
                    return result;
                }
                // Languages appear the same number of times. The alphabetically first one ranks highest.
                return p2.getKey().compareTo(p1.getKey());
            };

    /**
     * An empty array yields a result with no blocks. Every group has at least one element, because
     * a group is created only when an element carrying its index arrives.
     */
    static Text convertElements(zzl[] elements, Matrix matrix) {
        // Group elements by zzj, ordered by zzk within each group
        SparseArray<SparseArray<zzl>> lines = new SparseArray<>();
        for (zzl e : elements) {
            SparseArray<zzl> line = lines.get(e.zzj);

            // Create a group on encountering a new index
            if (line == null) {
                line = new SparseArray<>();
                lines.append(e.zzj, line);
            }

            // append is cheap when zzk values arrive in increasing order and otherwise falls back
            // to put. A repeated zzk within one group replaces the earlier element.
            line.append(e.zzk, e);
        }

        zzbh blocks = new zzbh();

        // Build one block per group
        for (int i = 0; i < lines.size(); i++) {
            // SparseArray keeps keys sorted, so groups are visited in ascending zzj order whatever
            // order the elements arrived in.
            SparseArray<zzl> line = lines.valueAt(i);

            zzbh lineElements = new zzbh();
            for (int j = 0; j < line.size(); j++) {
                zzl e = line.valueAt(j);

                lineElements.zza(e);
            }

            // The matrix-mapped copy (elements1) supplies the text, the language and the block's
            // element list. The corner math below uses the unmapped boxes in lineElements1.
            zzbk lineElements1 = lineElements.zzb();

            // Map the elements using the image matrix
            List elements1 = zzbu.zza(lineElements1, new zzh(matrix));

            // Bounding box is the min/max x/y of all elements, measured in the rotated frame of the first element
            zzf bb = ((zzl) lineElements1.get(0)).zzb;
            // Sentinels. Every group has at least one box with four corners, so all four values
            // are overwritten before use.
            int lineMinX = Integer.MAX_VALUE;
            int lineMinY = Integer.MAX_VALUE;
            int lineMaxX = Integer.MIN_VALUE;
            int lineMaxY = Integer.MIN_VALUE;

            for (Object element : lineElements1) {
                zzf box = ((zzl) element).zzb;

                // Coordinates relative to the first element's box origin
                int centerX = bb.zza;
                int centerY = bb.zzb;

                // Rotate corners
                final double radians = Math.toRadians(bb.zze);
                // Each box origin is shifted so the first box's origin becomes 0,0. It is then
                // rotated by minus the first box's zze degrees, so that width zzc and height zzd
                // lie on the axes. Example: zze 90 and offset (10, 0) give (0, -10). The int casts
                // truncate toward zero.
                final int topLeftX = box.zza - centerX;
                final int topLeftY = box.zzb - centerY;
                final double temp1X = Math.cos(radians);
                final double temp1Y = Math.sin(radians);
                final Point topLeft =
                        new Point((int) (temp1X * topLeftX + temp1Y * topLeftY), (int) (-temp1Y * topLeftX + temp1X * topLeftY));
                final Point topRight =
                        new Point(topLeft.x + box.zzc, topLeft.y);
                final Point bottomRight =
                        new Point(topLeft.x + box.zzc, topLeft.y + box.zzd);
                final Point bottomLeft =
                        new Point(topLeft.x, topLeft.y + box.zzd);
                Point[] corners = {
                        topLeft,
                        topRight,
                        bottomRight,
                        bottomLeft,
                };

                // Accumulate min/max x/y
                for (Point p : corners) {
                    // The min/max over every corner of every box gives an axis-aligned rectangle
                    // in the rotated frame.
                    lineMinX = Math.min(lineMinX, p.x);
                    lineMaxX = Math.max(lineMaxX, p.x);
                    lineMinY = Math.min(lineMinY, p.y);
                    lineMaxY = Math.max(lineMaxY, p.y);
                }
            }

            // Rotate rectangle back once min/max have been found.
            final int centerX = bb.zza;
            final int centerY = bb.zzb;

            final double radians = Math.toRadians(bb.zze);
            final double temp1X = Math.cos(radians);
            final double temp1Y = Math.sin(radians);
            Point[] corners = {
                    // Top left
                    new Point(lineMinX, lineMinY),
                    // Top right
                    new Point(lineMaxX, lineMinY),
                    // Bottom right
                    new Point(lineMaxX, lineMaxY),
                    // Bottom left
                    new Point(lineMinX, lineMaxY),
            };

            // Rotating by plus zze undoes the earlier rotation, and offset returns the point to
            // image coordinates. Example: zze 90 maps (0, -10) back to (10, 0).
            for (Point p : corners) {
                // The old x and y are copied because p.x is overwritten before p.y is computed
                // from the old x.
                final int x = p.x;
                final int y = p.y;

                // Inverse of initial rotation
                p.x = (int) (temp1X * x - temp1Y * y);
                p.y = (int) (temp1Y * x + temp1X * y);

                // Put back into original coordinate system
                p.offset(centerX, centerY);
            }

            // Corners stay in top-left, top-right, bottom-right, bottom-left order. The block gets
            // both these rotated corners and their axis-aligned bounds.
            List<Point> cornerList = Arrays.asList(corners);
            Text.TextBlock block = new Text.TextBlock(
                    NEWLINE.zzb(zzbu.zza(
                            elements1,
                            item -> ((Text.Line) item).getText())
                    ),
                    zza.zza(cornerList),
                    cornerList,
                    mostCommonLanguage(elements1),
                    matrix,
                    elements1
            );

            blocks.zza(block);
        }

        zzbk blocks1 = blocks.zzb();
        // Result text is the block texts joined with newlines, in ascending zzj order.
        return new Text(
                NEWLINE.zzb(zzbu.zza(
                        blocks1,
                        item -> ((Text.TextBlock) item).getText())
                ),
                blocks1
        );
    }

    /**
     * Picks the language used by the most elements of one block. Ties go to the code that sorts
     * first by String.compareTo. Example: {de=2, en=2, fr=1} gives de.
     */
    private static String mostCommonLanguage(List elements) {
        Map<String, Integer> counts = new HashMap<>();
        for (Text.Line element : (List<Text.Line>) elements) {
            String language = element.getRecognizedLanguage();
            int n;
            if (counts.containsKey(language)) {
                n = (Integer) counts.get(language);
            } else {
                n = 0;
            }
            // A null language is counted under its own key, since HashMap accepts null keys.
            counts.put(language, ++n);
        }

        // Compute language with highest number of appearances.
        // If there are no languages, return "und"
        // If languages appear the same number of times, get the first alphabetically
        Set<Map.Entry<String, Integer>> languages = counts.entrySet();
        // Only a block with no elements arrives here with an empty map.
        if (languages.isEmpty()) {
            return "und";
        }


        String best = ((Map.Entry<String, Integer>) Collections.max(languages, MOST_FREQUENT_ORDER)).getKey();
        // A winner rejected by zzy.zzb is also reported as "und"; the runner-up is not tried.
        if (zzy.zzb(best)) {
            return "und";
        }

        return best;
    }
}
