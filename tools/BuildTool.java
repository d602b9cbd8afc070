// Build tool run by Maven (exec-maven-plugin, generate-sources): java tools/BuildTool.java <basedir>
// 1. unpacks the AARs that maven-dependency-plugin listed (target/aars-*.txt) and their jars into the class dirs;
// 2. links src/main/res with every AAR's res using Debian's aapt 1, at the ids of the checked-in R.java files;
// 3. writes R classes for the library packages and Robolectric's test_config.properties.
// Everything it writes goes under target/.
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class BuildTool {
    static final String APP = "com.lorsania.aicalendar";
    static final Set<String> CHECKED_IN = Set.of(APP, "androidx.cardview", "androidx.lifecycle.process");
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final int MAX_API = 29; // API level of Debian's framework-res.apk
    /**
     * Set once at the start of main; aars, unpacked, unpack, aapt and writeLibraryRs resolve their
     * paths from these, so they must not be called before main assigns them.
     */
    static Path base, target, out;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        out = target.resolve("aapt");
        // An optional second argument replaces the default manifest, and the same path is later
        // written into the test config.
        Path manifest = args.length > 1 ? Paths.get(args[1]).toAbsolutePath() : base.resolve("src/main/AndroidManifest.xml");
        List<Path> mainAars = aars("aars-main.txt"), testAars = aars("aars-test.txt");
        // Unpacking has to come before the resource steps, which read each AAR's res, R.txt and
        // AndroidManifest.xml from its unpacked directory.
        unpack(mainAars, testAars);

        // resources: app first, then the AARs in class-path order, rewritten for aapt 1
        deleteTree(out);
        List<Path> resDirs = new ArrayList<>();
        List<Path> sources = new ArrayList<>();
        if (Files.isDirectory(base.resolve("src/main/res"))) sources.add(base.resolve("src/main/res"));
        for (Path a : mainAars) sources.add(unpacked(a).resolve("res"));
        // The output index is the count of dirs already copied, so sources without a res directory
        // leave no gap: res/0, res/1, and so on.
        for (Path s : sources) if (Files.isDirectory(s)) resDirs.add(copyRes(s, out.resolve("res/" + resDirs.size())));

        Map<String, Long> pins = new TreeMap<>(); // "type/name" (R field names) -> id, styleable indices included
        // A name that appears in two of these files with different values makes readRJava throw,
        // so the pins are consistent before any linking starts.
        for (String p : CHECKED_IN) readRJava(base.resolve("src/main/java/" + p.replace('.', '/') + "/R.java"), pins);

        // pass 1 without pins tells which names exist (and their real names: R turns '.' into '_')
        Path probe = out.resolve("probe.ap_");
        aapt(manifest, resDirs, probe, null);
        Map<String, String> realNames = new HashMap<>();
        // Turns a dump line with "...:style/Theme.App:" into the key "style/Theme_App" mapped to
        // "Theme.App", so an R field name can be traced back to the name public.xml has to use.
        Matcher m = Pattern.compile("spec resource 0x\\w+ [^:]+:(\\w+)/(\\S+):").matcher(run(List.of("aapt", "dump", "resources", probe.toString())));
        while (m.find()) realNames.put(m.group(1) + "/" + m.group(2).replace('.', '_'), m.group(2));

        StringBuilder pub = new StringBuilder("<resources>\n");
        List<String> undefined = new ArrayList<>();
        for (var e : pins.entrySet()) {
            String type = e.getKey().split("/")[0];
            // Styleable entries are indices into arrays, not resource ids, so they get no public
            // entry; they are only checked against the final R.txt.
            if (type.equals("styleable")) continue;
            String real = realNames.get(e.getKey());
            if (real == null) undefined.add(e.getKey());
            if (type.equals("id")) { // ids that only "@+id" makes, or nothing, need an entry to be pinned
                // For ids the R field name is used directly after dropping the "id/" prefix, and
                // the item line declares the id even if no resource file defines it.
                real = e.getKey().substring(3);
                pub.append("<item type=\"id\" name=\"").append(real).append("\"/>\n");
            }
            // The pin is written in aapt 1's type order. For example, an attr that R.java gives
            // 0x7f030002 is pinned as 0x7f010002, and swapApk and swapText later turn it back into
            // 0x7f030002.
            if (real != null) pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, real, swapId(e.getValue())));
        }
        Path pinDir = out.resolve("res/pins");
        Files.createDirectories(pinDir.resolve("values"));
        Files.writeString(pinDir.resolve("values/public.xml"), pub.append("</resources>\n"));
        // The pins directory goes at the front of the -S list; the probe pass ran without it.
        resDirs.add(0, pinDir);

        // pass 2 with the pins (anim and attr type ids swapped: aapt 1 wants attr first), then swap back
        Path raw = out.resolve("raw.ap_"), apk = out.resolve("resources.ap_");
        aapt(manifest, resDirs, raw, out.resolve("gen"));
        // The raw output still uses aapt 1's type order, so resources.ap_ is the swapped copy. The
        // two names must stay different because swapApk reads one archive while it writes the
        // other.
        swapApk(raw, apk);
        Path rTxt = out.resolve("R.txt");
        Files.writeString(rTxt, swapText(Files.readString(out.resolve("gen/R.txt"))));
        // The text form of R.txt is swapped with the same 0x7f01/0x7f03 rule, so these symbols
        // match the ids in resources.ap_.
        Map<String, String> symbols = readRTxt(rTxt);

        // every pin must hold in the final ids
        List<String> bad = new ArrayList<>();
        for (var e : pins.entrySet()) {
            String v = symbols.get(e.getKey());
            // Long.decode reads both "0x7f010000" and a plain styleable index like "3". Pins with
            // no symbol are not counted as wrong here.
            if (v != null && Long.decode(v) != (long) e.getValue()) bad.add(e.getKey() + " is " + v + ", R.java has " + e.getValue());
            if (v == null && e.getKey().startsWith("styleable/")) undefined.add(e.getKey());
        }
        if (!undefined.isEmpty()) System.out.println("[BuildTool] WARNING: named in R.java but not defined in res (ids are made all the same): " + undefined);
        // Only differing ids stop the build with exit code 1; names that are missing just produce
        // the warning above.
        if (!bad.isEmpty()) { System.err.println("[BuildTool] ERROR: ids differ from R.java:\n  " + String.join("\n  ", bad)); System.exit(1); }

        writeLibraryRs(mainAars, symbols);
        Path cfg = target.resolve("test-config/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=" + APP + "\n");
        System.out.println("[BuildTool] linked " + resDirs.size() + " res dirs at the R.java ids");
    }

    // ---- AARs ----
    static List<Path> aars(String list) throws IOException {
        // The list is joined with the platform path separator. An empty or blank file gives no
        // AARs and does not create an empty path.
        String s = Files.readString(target.resolve(list)).trim();
        return s.isEmpty() ? List.of() : Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    static Path unpacked(Path aar) { return target.resolve("aars/" + aar.getFileName().toString().replaceAll("\\.aar$", "")); }

    static void unpack(List<Path> main, List<Path> test) throws IOException {
        Path stamp = target.resolve("classes/.aars");
        String lists = main + "\n" + test;
        // The stamp holds both lists as text and is written only after every unzip has finished.
        // If the lists are unchanged the step is skipped, and if a run fails partway the next run
        // unpacks again.
        if (Files.exists(stamp) && Files.readString(stamp).equals(lists)) return;
        for (Path a : test) {
            Path dir = unpacked(a);
            unzip(Files.readAllBytes(a), dir);
            // Only AARs in the test list are unpacked here. One that is also in the main list goes
            // into classes, and the rest go into test-classes.
            Path classes = target.resolve(main.contains(a) ? "classes" : "test-classes");
            List<Path> jars = new ArrayList<>(List.of(dir.resolve("classes.jar")));
            if (Files.isDirectory(dir.resolve("libs"))) try (var s = Files.list(dir.resolve("libs"))) { s.forEach(jars::add); }
            for (Path j : jars) if (Files.exists(j)) unzip(Files.readAllBytes(j), classes);
        }
        Files.writeString(stamp, lists);
    }

    static void unzip(byte[] zip, Path dir) throws IOException {
        try (var in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path p = dir.resolve(e.getName()).normalize();
                // Entries that normalize to a path outside dir are skipped. Directory entries are
                // skipped because parents are created on demand, and jar manifests are not copied.
                if (e.isDirectory() || !p.startsWith(dir) || e.getName().equals("META-INF/MANIFEST.MF")) continue;
                Files.createDirectories(p.getParent());
                // Files.write overwrites, so when two jars contain the same entry, the one
                // unpacked later wins.
                Files.write(p, in.readAllBytes());
            }
        }
    }

    // ---- resources ----
    static final Pattern VERSION = Pattern.compile("-v(\\d+)(-|$)");

    static Path copyRes(Path src, Path dst) throws IOException {
        try (var files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                String dir = f.getParent().getFileName().toString();
                Matcher v = VERSION.matcher(dir);
                // A qualifier above MAX_API drops the file, so values-v31 is skipped while
                // drawable-v24 and values are kept; the version must end the qualifier or be
                // followed by '-'.
                if (v.find() && Integer.parseInt(v.group(1)) > MAX_API) continue;
                Path d = dst.resolve(src.relativize(f).toString());
                Files.createDirectories(d.getParent());
                if (!f.toString().endsWith(".xml")) { Files.copy(f, d); continue; }
                // The values flag comes from the parent directory name, so values-night and
                // values-v21 are rewritten as value files too.
                Files.writeString(d, rewrite(Files.readString(f), dir.startsWith("values")));
            }
        }
        return dst;
    }

    // what aapt 1 rejects but aapt2 accepts
    static String rewrite(String x, boolean values) {
        // In layouts and other non-values XML, every "@id/ reference becomes "@+id/, so each
        // referenced id gets declared.
        if (!values) return x.replace("\"@id/", "\"@+id/");
        x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
             .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // Removes the format attribute only from attr tags that name an android: attribute; the
        // app's own attr declarations keep their format.
        x = Pattern.compile("<attr [^>]*name=\"android:[^>]*>").matcher(x).replaceAll(r -> Matcher.quoteReplacement(r.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
        Matcher m = Pattern.compile("<string (name=\"[^\"]+\")>(.*?)</string>", Pattern.DOTALL).matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            // Counts % signs without a positional index after removing %%. "%s of %d" counts 2 and
            // gets formatted="false", "%1$s of %2$d" counts 0, and "100%% %s" counts 1, so both of
            // the last two stay as they are.
            long args = Pattern.compile("%(?!\\d+\\$)").matcher(m.group(2).replace("%%", "")).results().count();
            // Only a string tag whose sole attribute is name matches, so strings that already
            // carry attributes are left alone.
            m.appendReplacement(sb, Matcher.quoteReplacement(args > 1 ? "<string " + m.group(1) + " formatted=\"false\">" + m.group(2) + "</string>" : m.group()));
        }
        return m.appendTail(sb).toString();
    }

    static void aapt(Path manifest, List<Path> res, Path apk, Path gen) throws Exception {
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-F", apk.toString()));
        // Each directory gets its own -S in list order, and --auto-add-overlay lets later dirs add
        // resources that earlier ones lack.
        for (Path r : res) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        if (gen != null) {
            Files.createDirectories(gen);
            // Only a pass with gen writes R sources and R.txt into gen, with -m creating the
            // package directories. The probe pass writes just the apk.
            cmd.addAll(List.of("-m", "-J", gen.toString(), "--output-text-symbols", gen.toString()));
        }
        run(cmd);
    }

    static String run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // All output is read before waitFor, so a command that writes a lot cannot stall on a full
        // pipe.
        String o = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // On failure the merged output is printed and the message names only the first two words,
        // for example "failed: aapt package".
        if (p.waitFor() != 0) { System.err.println(o); throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2))); }
        return o;
    }

    // ---- ids: R.java and R.txt ----
    static void readRJava(Path rJava, Map<String, Long> pins) throws IOException {
        String type = null;
        for (String line : Files.readAllLines(rJava)) {
            Matcher c = Pattern.compile("static final class (\\w+)").matcher(line);
            // Only int fields written in decimal match: int[] lines fail at "int[]" and hex
            // literals fail at \d+, so neither becomes a pin.
            Matcher f = Pattern.compile("static final int (\\w+) = (\\d+);").matcher(line);
            if (c.find()) type = c.group(1);
            else if (f.find()) {
                Long old = pins.put(type + "/" + f.group(1), Long.parseLong(f.group(2)));
                // Long is compared with long here, so the value is unboxed and compared by number;
                // the same value repeated is allowed.
                if (old != null && old != Long.parseLong(f.group(2))) throw new IllegalStateException("R.java files disagree on " + type + "/" + f.group(1));
            }
        }
    }

    /** "type/name" -> value as R.txt writes it ("0x7f010000", "3" or "{ 0x..., ... }"). */
    static Map<String, String> readRTxt(Path p) throws IOException {
        Map<String, String> r = new LinkedHashMap<>();
        for (String line : Files.readAllLines(p)) {
            // The limit of 4 keeps an array value such as "{ 0x7f030000, 0x7f030001 }" whole in
            // t[3], and lines with fewer fields are dropped.
            String[] t = line.split(" ", 4);
            if (t.length == 4) r.put(t[1] + "/" + t[2], t[3]);
        }
        return r;
    }

    static void writeLibraryRs(List<Path> aars, Map<String, String> symbols) throws IOException {
        Map<String, TreeMap<String, TreeMap<String, String>>> rs = new TreeMap<>(); // package -> type -> name -> line
        for (Path a : aars) {
            Path dir = unpacked(a), rTxt = dir.resolve("R.txt");
            if (!Files.exists(rTxt)) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            // AARs whose package has a checked-in R.java get no generated R, so the two cannot
            // clash.
            if (!m.find() || CHECKED_IN.contains(m.group(1))) continue;
            for (String line : Files.readAllLines(rTxt)) {
                String[] t = line.split(" ", 4);
                // The AAR's own R.txt supplies only the kind, type and name; the value always
                // comes from the linked app-wide symbols, and names missing there are left out.
                String v = t.length == 4 ? symbols.get(t[1] + "/" + t[2]) : null;
                if (v == null) continue;
                String decl = t[0].equals("int") ? "int " + t[2] + " = " + v : "int[] " + t[2] + " = " + v;
                // The nested TreeMaps sort packages, types and names, so the output is the same
                // from run to run. Two AARs with the same package merge into one R class.
                rs.computeIfAbsent(m.group(1), k -> new TreeMap<>()).computeIfAbsent(t[1], k -> new TreeMap<>())
                        .put(t[2], "        public static " + decl + ";\n");
            }
        }
        Path gen = target.resolve("generated-sources/r");
        // The directory is cleared first so that R classes for AARs no longer listed do not
        // remain.
        deleteTree(gen);
        for (var p : rs.entrySet()) {
            StringBuilder sb = new StringBuilder("// Generated by tools/BuildTool.java from the AAR's R.txt and the linked ids.\npackage " + p.getKey() + ";\n\npublic final class R {\n");
            for (var t : p.getValue().entrySet()) {
                sb.append("    public static final class ").append(t.getKey()).append(" {\n");
                t.getValue().values().forEach(sb::append);
                sb.append("    }\n");
            }
            Path f = gen.resolve(p.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.append("}\n"));
        }
    }

    // ---- the anim/attr type id swap (0x7f01 <-> 0x7f03) in R.txt, resources.arsc and compiled XML ----
    static long swapId(long id) { return swapId((int) id) & 0xffffffffL; }

    static int swapId(int id) {
        int type = (id >>> 16) & 0xff;
        // Changes only type bytes 1 and 3 in package 0x7f, using 4 - type: 0x7f010005 becomes
        // 0x7f030005 and back again. Framework ids like 0x01010000 and other types stay as they
        // are.
        return (id >>> 24) != 0x7f || (type != 1 && type != 3) ? id : (id & 0xff00ffff) | ((4 - type) << 16);
    }

    static String swapText(String s) {
        // A single regex pass swaps both directions at once, so nothing gets swapped twice; values
        // that are not in package 0x7f are left alone.
        return Pattern.compile("0x7f0([13])").matcher(s).replaceAll(r -> "0x7f0" + (r.group(1).equals("1") ? "3" : "1"));
    }

    static void swapApk(Path in, Path outApk) throws IOException {
        try (var zin = new ZipInputStream(Files.newInputStream(in)); var zout = new ZipOutputStream(Files.newOutputStream(outApk))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                byte[] data = zin.readAllBytes();
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) swapArsc(b);
                else if (e.getName().endsWith(".xml") && data.length > 8 && b.getShort(0) == 0x0003) swapXml(b);
                ZipEntry n = new ZipEntry(e.getName());
                n.setMethod(e.getMethod());
                // For STORED entries ZipOutputStream needs the size and CRC before the data is
                // written; deflated entries are measured by the stream itself.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    n.setSize(data.length);
                    n.setCrc(crc.getValue());
                }
                zout.putNextEntry(n);
                zout.write(data);
            }
        }
    }

    static void swapValue(ByteBuffer b, int v) { // Res_value: size u16, res0 u8, dataType u8, data u32
        int type = b.get(v + 3);
        // These data types hold resource or attribute ids. Other types, such as strings, colors or
        // integers, must not be touched even if they look like ids.
        if (type == 1 || type == 2 || type == 7 || type == 8) b.putInt(v + 4, swapId(b.getInt(v + 4)));
    }

    static void swapArsc(ByteBuffer b) {
        // Chunks are walked by the size field at +4, starting after the table header. Non-package
        // chunks are skipped, although the loop still advances by their size.
        for (int pkg = b.getShort(2); pkg < b.limit(); pkg += b.getInt(pkg + 4)) {
            if (b.getShort(pkg) != 0x0200) continue;
            int ts = pkg + b.getInt(pkg + 268), offs = ts + b.getShort(ts + 2); // type name pool: swap names 1 and 3
            int t0 = b.getInt(offs);
            // Swapping the first and third string offsets in the type pool exchanges the names for
            // type ids 1 and 3, so the names match the swapped type ids below.
            b.putInt(offs, b.getInt(offs + 8));
            b.putInt(offs + 8, t0);
            int end = pkg + b.getInt(pkg + 4);
            for (int c = pkg + b.getShort(pkg + 2); c < end; c += b.getInt(c + 4)) {
                int kind = b.getShort(c);
                if (kind != 0x0201 && kind != 0x0202) continue;
                int id = b.get(c + 8);
                // Both type and spec chunks carry the type id in the byte at +8, and both are
                // renumbered with the same 1<->3 rule.
                if (id == 1 || id == 3) b.put(c + 8, (byte) (4 - id));
                if (kind != 0x0201) continue;
                int count = b.getInt(c + 12), entries = c + b.getInt(c + 16), header = c + b.getShort(c + 2);
                for (int i = 0; i < count; i++) {
                    int off = b.getInt(header + 4 * i);
                    // An offset of -1 marks an entry the type chunk has no value for.
                    if (off == -1) continue;
                    int e = entries + off, size = b.getShort(e);
                    // When flag bit 1 is clear, a single value follows the entry header. Otherwise
                    // the entry is a bag, and its parent and each key/value pair of 12 bytes are
                    // swapped.
                    if ((b.getShort(e + 2) & 1) == 0) { swapValue(b, e + size); continue; }
                    b.putInt(e + 8, swapId(b.getInt(e + 8))); // parent style
                    for (int k = 0, map = e + size; k < b.getInt(e + 12); k++, map += 12) {
                        b.putInt(map, swapId(b.getInt(map))); // bag key (attr)
                        swapValue(b, map + 4);
                    }
                }
            }
        }
    }

    static void swapXml(ByteBuffer b) {
        for (int c = b.getShort(2); c < b.limit(); c += b.getInt(c + 4)) {
            int kind = b.getShort(c), body = c + b.getShort(c + 2);
            // This chunk is a plain array of attribute ids, each 4 bytes, and every one of them is
            // swapped.
            if (kind == 0x0180) for (int p = body; p < c + b.getInt(c + 4); p += 4) b.putInt(p, swapId(b.getInt(p)));
            else if (kind == 0x0104) swapValue(b, body + 4);
            else if (kind == 0x0102)
                for (int i = 0; i < b.getShort(body + 12); i++) swapValue(b, body + b.getShort(body + 8) + i * b.getShort(body + 10) + 12);
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse order puts every child path before its parent, so each directory is already
        // empty when it is deleted.
        try (var s = Files.walk(p)) { for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f); }
    }
}
