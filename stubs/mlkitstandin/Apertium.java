// Stand-in engine for ML Kit's on-device translation models (not served): translates through Debian's
// local `apertium` command and its installed language pairs (apertium-eng-spa, apertium-eng-cat, ...).
package mlkitstandin;

import com.google.mlkit.common.MlKitException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Apertium {
    private static List<String[]> pairs;

    private Apertium() {}

    /** "en-GB", "EN" -> "en". */
    public static String base(String code) {
        int dash = code.indexOf('-');
        return (dash > 0 ? code.substring(0, dash) : code).toLowerCase(Locale.ROOT);
    }

    /** The installed pairs as {source, target}, read once from `apertium -l` (variants left out). */
    static synchronized List<String[]> pairs() {
        if (pairs == null) {
            List<String[]> found = new ArrayList<>();
            try {
                for (String mode : run(new String[]{"apertium", "-l"}, "").split("\\s+")) {
                    String[] sides = mode.split("-");
                    if (sides.length == 2 && !mode.contains("_")) found.add(sides);
                }
            } catch (Exception e) {
                // no apertium here: no language is supported
            }
            pairs = Collections.unmodifiableList(found);
        }
        return pairs;
    }

    private static boolean same(String side, String lang) {
        if (side.equals(lang)) return true;
        try {
            return side.equals(new Locale(lang).getISO3Language());
        } catch (Exception e) {
            return false;
        }
    }

    /** True when some installed pair reads or writes this language. */
    public static boolean supports(String lang) {
        lang = base(lang);
        for (String[] p : pairs()) if (same(p[0], lang) || same(p[1], lang)) return true;
        return false;
    }

    private static String mode(String src, String tgt) {
        for (String[] p : pairs()) if (same(p[0], src) && same(p[1], tgt)) return p[0] + "-" + p[1];
        return null;
    }

    /** Modes to run in turn: the direct pair, else one pivot language between two pairs (its code may be
     *  written two ways, "spa" in one pair and "es" in the other). */
    static List<String> route(String src, String tgt) {
        src = base(src);
        tgt = base(tgt);
        String direct = mode(src, tgt);
        if (direct != null) return Collections.singletonList(direct);
        for (String[] p : pairs()) {
            if (!same(p[0], src)) continue;
            for (String[] q : pairs()) {
                if ((same(q[0], p[1]) || same(p[1], q[0])) && same(q[1], tgt)) return List.of(p[0] + "-" + p[1], q[0] + "-" + q[1]);
            }
        }
        return null;
    }

    public static String translate(String src, String tgt, String text) throws MlKitException {
        if (base(src).equals(base(tgt))) return text;
        List<String> route = route(src, tgt);
        if (route == null) {
            throw new MlKitException("No translation engine for " + src + " -> " + tgt, MlKitException.UNAVAILABLE);
        }
        String out = text;
        try {
            for (String m : route) out = run(new String[]{"apertium", "-u", m}, out);
        } catch (Exception e) {
            throw new MlKitException("Translation failed: " + e.getMessage(), MlKitException.INTERNAL, e);
        }
        // apertium echoes the input's layout; a trailing newline it added is not part of the text
        while (out.endsWith("\n") && !text.endsWith("\n")) out = out.substring(0, out.length() - 1);
        return out;
    }

    static String run(String[] command, String input) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(false).start();
        try (OutputStream in = process.getOutputStream()) {
            in.write(input.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream stdout = process.getInputStream()) {
            stdout.transferTo(out);
        }
        if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0) {
            process.destroy();
            throw new java.io.IOException(String.join(" ", command) + " failed");
        }
        return out.toString(StandardCharsets.UTF_8);
    }
}
