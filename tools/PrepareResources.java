/*
 * Prepares the Android resources and library classes that a JDK-only build and its tests need from
 * AAR dependencies. main derives every path from the one target argument, then walks the AARs. It
 * unpacks only the changed ones and grows the aapt command line as it goes, adding each library's
 * res, assets and package. It then runs aapt once and loads aapt's merged R.txt into a map. That
 * map links aapt's ids to writeLibraryR, so aapt must finish before any library R is written. The
 * test config comes last, and the small helpers do the file work.
 */
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by the pom (JDK only), from the project's root with the target folder as argument:
 * 1. unpacks each AAR of target/aars: its classes.jar and libs/*.jar into target/classes (so javac, kotlinc
 *    and surefire see them), less the classes that a stand-in in stubs/ gives, its res/, R.txt and manifest
 *    into target/aar/NAME;
 * 2. runs Debian's aapt over src/main/res and every AAR's res: the merged resource table target/resources.ap_,
 *    R for the manifest's package and the project's own packages, and the merged symbols R.txt; the
 *    AARs' assets go into the same package;
 * 3. writes an R for each library package with just the symbols of that AAR's R.txt;
 * 4. writes com/android/tools/test_config.properties, from which Robolectric loads these resources.
 */
public class PrepareResources {
    /** The project's own packages that use R besides the manifest's package. */
    static final String OWN_PACKAGES = String.join(":",
            "com.syvavo.library.calendardayview",
            "com.priravel.android",
            "ru.syvavo.p2p",
            "ru.syvavo.master.changerequests");
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        // args[0] is required. The project root is taken as the parent of target, so target must
        // sit directly under the root.
        Path target = Paths.get(args[0]).toAbsolutePath();
        Path root = target.getParent();
        Path classes = target.resolve("classes");
        Path aarsOut = target.resolve("aar");
        Path rSrc = target.resolve("generated-sources/r");
        Path symbols = target.resolve("r-symbols");
        Files.createDirectories(classes);
        Files.createDirectories(symbols);
        // Only the R sources are wiped each run, so an R for a package that is gone does not
        // linger. The classes and symbols folders are kept.
        deleteTree(rSrc);
        Files.createDirectories(rSrc);

        // When target/aars is missing this is empty and aapt sees only the project's own res. The
        // sorted order fixes the order of the -S overlays and of the libraries.
        List<Path> aars = list(target.resolve("aars"), ".aar");
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", root.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-S", root.resolve("src/main/res").toString()));
        Map<String, Path> libraries = new LinkedHashMap<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path out = aarsOut.resolve(name);
            Path stamp = out.resolve(".unpacked");
            // An AAR is re-unpacked when its stamp is missing or older than the AAR file. The
            // stamp is written only after unpacking succeeds, so an unpack that throws is redone
            // on the next run.
            if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
                deleteTree(out);
                Files.createDirectories(out);
                unpackAar(aar, out, classes, root.resolve("stubs"));
                Files.write(stamp, new byte[0]);
            }
            // Library res folders come after the project's own, and --auto-add-overlay lets them
            // add resources the project's res does not define.
            if (Files.isDirectory(out.resolve("res"))) {
                aapt.add("-S");
                aapt.add(out.resolve("res").toString());
            }
            if (Files.isDirectory(out.resolve("assets"))) {
                aapt.add("-A");
                aapt.add(out.resolve("assets").toString());
            }
            Path manifest = out.resolve("AndroidManifest.xml");
            // Only an AAR with both R.txt and a manifest gets an R, and the package is the first
            // package="..." match. If two AARs share a package, the later R.txt replaces the
            // earlier one.
            if (Files.exists(out.resolve("R.txt")) && Files.exists(manifest)) {
                Matcher m = PACKAGE.matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
                if (m.find()) {
                    libraries.put(m.group(1), out.resolve("R.txt"));
                }
            }
        }
        aapt.addAll(List.of("--extra-packages", OWN_PACKAGES, "-J", rSrc.toString(),
                "--output-text-symbols", symbols.toString(), "-F", target.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's messages to the build's own output. A nonzero exit aborts the
        // build with the whole command line.
        Process process = new ProcessBuilder(aapt).inheritIO().start();
        if (process.waitFor() != 0) {
            throw new IllegalStateException("aapt failed: " + String.join(" ", aapt));
        }

        // Lines are keyed by type and name. For example, "int string app_name 0x7f0a0001" is
        // stored under "string app_name". The split limit of 4 keeps an int[] value such as "{
        // 0x7f010001, 0x7f010002 }" whole as the fourth part.
        Map<String, String> merged = new TreeMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) {
                merged.put(parts[1] + " " + parts[2], line);
            }
        }
        for (Map.Entry<String, Path> library : libraries.entrySet()) {
            // These packages get their R from aapt itself, through --extra-packages or as the app
            // package, so writing another R would clash. The check on OWN_PACKAGES is a substring
            // test on the colon-joined string.
            if (OWN_PACKAGES.contains(library.getKey()) || library.getKey().equals("com.syvavo.master")) {
                continue;
            }
            writeLibraryR(library.getKey(), Files.readAllLines(library.getValue()), merged, rSrc);
        }

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.write(config, List.of(
                "android_merged_manifest=" + root.resolve("src/main/AndroidManifest.xml"),
                "android_resource_apk=" + target.resolve("resources.ap_"),
                "android_custom_package=com.syvavo.master"));
    }

    /** An R whose fields are the library's symbols with the ids of the merged table. */
    static void writeLibraryR(String pkg, List<String> librarySymbols, Map<String, String> merged, Path rSrc)
            throws IOException {
        // Sorted maps and sets give the same source on every run and collapse duplicate fields.
        Map<String, TreeSet<String>> byType = new TreeMap<>();
        for (String line : librarySymbols) {
            String[] parts = line.split(" ", 4);
            if (parts.length < 3) {
                continue;
            }
            // The library's own id is ignored, and the value is taken from the merged table that
            // resources.ap_ was built with. A symbol that is missing from that table gets no
            // field.
            String own = merged.get(parts[1] + " " + parts[2]);
            if (own == null) {
                continue;
            }
            String[] values = own.split(" ", 4);
            // The field type follows the merged line's first column. For example, "int[] styleable
            // Foo { 0x7f010001 }" becomes public static final int[] Foo = { 0x7f010001 };.
            String field = values[0].equals("int[]")
                    ? "public static final int[] " + values[2] + " = " + values[3] + ";"
                    : "public static final int " + values[2] + " = " + values[3] + ";";
            byType.computeIfAbsent(parts[1], k -> new TreeSet<>()).add(field);
        }
        StringBuilder source = new StringBuilder("package ").append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, TreeSet<String>> type : byType.entrySet()) {
            source.append("    public static final class ").append(type.getKey()).append(" {\n");
            for (String field : type.getValue()) {
                source.append("        ").append(field).append('\n');
            }
            source.append("    }\n");
        }
        source.append("}\n");
        // For example, package a.b.c gives rSrc/a/b/c/R.java, which replaces any file already
        // there.
        Path file = rSrc.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.write(file, source.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void unpackAar(Path aar, Path out, Path classes, Path stubs) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                String name = entry.getName();
                if (entry.isDirectory()) {
                    continue;
                }
                // A nested jar is read fully into memory first. Closing unpackJar's ZipInputStream
                // closes the stream under it, and that must not be the AAR's stream still being
                // walked here.
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    unpackJar(new ByteArrayInputStream(zip.readAllBytes()), classes, stubs);
                } else if (name.startsWith("res/") || name.startsWith("assets/")
                        || name.equals("R.txt") || name.equals("AndroidManifest.xml")) {
                    // copy reads only the current entry, and the res/ and assets/ layout is kept
                    // under out.
                    copy(zip, out.resolve(name));
                }
            }
        }
    }

    /** A class (and its nested classes) that a stand-in in stubs/ gives is left out, so the stand-in is the one. */
    static void unpackJar(InputStream jar, Path classes, Path stubs) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(jar)) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                String name = entry.getName();
                // Every META-INF entry except .kotlin_module files is dropped. The .kotlin_module
                // files are kept because kotlinc reads them to find Kotlin top-level declarations.
                boolean signature = name.startsWith("META-INF/") && !name.endsWith(".kotlin_module");
                boolean standIn = name.endsWith(".class")
                        && Files.exists(stubs.resolve(name.replaceFirst("(\\$.*)?\\.class$", ".java")));
                if (!entry.isDirectory() && !signature && !standIn && !name.endsWith("module-info.class")) {
                    copy(zip, classes.resolve(name));
                }
            }
        }
    }

    /**
     * Missing parent folders are created, and an existing file is overwritten.
     */
    static void copy(InputStream in, Path file) throws IOException {
        Files.createDirectories(file.getParent());
        Files.copy(in, file, StandardCopyOption.REPLACE_EXISTING);
    }

    static List<Path> list(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) {
            return new ArrayList<>();
        }
        try (Stream<Path> files = Files.list(dir)) {
            // The suffix is tested against the whole path string, and the result is sorted so
            // callers see a stable order.
            return files.filter(p -> p.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> files = Files.walk(dir)) {
            // In reverse order a child's path sorts before its parent's, so each folder is already
            // empty when it is deleted.
            for (Path p : files.sorted((a, b) -> b.compareTo(a)).collect(Collectors.toList())) {
                Files.delete(p);
            }
        }
    }
}
