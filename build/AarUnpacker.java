/*
 * Turns the project's AAR dependencies into plain class files and runs aapt once to make the R
 * classes and the packed resources. The aapt command and the package list are built up across two
 * loops. Each main AAR is jetified, its jars are unpacked into the classes folder, its res entries
 * go to a work folder that is added as one more -S, and its manifest package is recorded. Test
 * AARs go straight from their original files into test-classes and add no res or package. aapt
 * runs last, once, with every recorded package passed in --extra-packages.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step (run by maven-antrun-plugin): Maven puts no AAR on a class path and makes no R class.
 * Each main AAR is jetified (old support library to androidx) and its classes are unpacked into
 * target/classes, its res kept for aapt; test AARs only have their classes unpacked into
 * target/test-classes. Then aapt makes R for the app and every library, and the resources .ap_.
 *
 * Arguments: target dir, manifest, framework-res.apk, app res dir, app assets dir.
 */
public class AarUnpacker {

    /**
     * Expects at least five arguments in the order given above, read as args[0] to args[4].
     */
    public static void main(String[] args) throws Exception {
        Path target = Path.of(args[0]);
        Path work = target.resolve("aar-work");
        // One Processor, built from the jetifier's default config, is reused for every main AAR
        // rather than made per file.
        Processor jetifier = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        // -f lets aapt overwrite old output and -m makes package folders under the -J directory.
        // The app's own -S comes before any library -S that the loop appends.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", args[1], "-I", args[2], "-S", args[3], "-A", args[4]));
        // Grows by one manifest package per main AAR and is joined into --extra-packages, so aapt
        // writes an R class for each library as well as the app.
        List<String> packages = new ArrayList<>();
        // The list is sorted, so the order of the appended -S folders and of the packages is the
        // same on every run.
        for (File aar : list(target.resolve("aars/main"))) {
            // The output is named after the input AAR, so each AAR has its own slot under
            // aar-work/jetified.
            File out = work.resolve("jetified").resolve(aar.getName()).toFile();
            out.getParentFile().mkdirs();
            jetifier.transform(Collections.singleton(new FileMapping(aar, out)), false);
            // An AAR with nothing to rewrite is not written out again.
            File jetified = out.exists() ? out : aar;
            // Res files are extracted per AAR, e.g. aar-work/res/foo.aar/values/values.xml.
            Path res = work.resolve("res").resolve(aar.getName());
            try (ZipFile zip = new ZipFile(jetified)) {
                // Classes are taken from the jetified copy when there is one, so they carry the
                // androidx names.
                unpackClasses(zip, target.resolve("classes"));
                for (ZipEntry entry : Collections.list(zip.entries())) {
                    if (entry.getName().startsWith("res/") && !entry.isDirectory()) {
                        // substring(4) strips the "res/" prefix, so "res/layout/a.xml" lands at
                        // res/<aar>/layout/a.xml.
                        copy(zip.getInputStream(entry), res.resolve(entry.getName().substring(4)));
                    }
                }
                // Throws if the AAR's manifest has no package attribute, which stops the build.
                packages.add(manifestPackage(zip));
            }
            // The folder exists only if at least one res file was written, so an AAR with no
            // resources adds no -S.
            if (Files.isDirectory(res)) {
                aapt.addAll(List.of("-S", res.toString()));
            }
        }
        // Test AARs are not jetified, and they add no res or package.
        for (File aar : list(target.resolve("aars/test"))) {
            try (ZipFile zip = new ZipFile(aar)) {
                unpackClasses(zip, target.resolve("test-classes"));
            }
        }
        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        // Joins the packages with colons, e.g. ["a.b", "c.d"] becomes "a.b:c.d". With no main AARs
        // the value is an empty string.
        aapt.addAll(List.of("--extra-packages", String.join(":", packages),
                "-J", rDir.toString(), "-F", target.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's output to the build log, and waitFor blocks until aapt exits.
        Process process = new ProcessBuilder(aapt).inheritIO().start();
        // A nonzero exit fails the build, and the message lists the whole command.
        if (process.waitFor() != 0) {
            throw new IllegalStateException("aapt failed: " + aapt);
        }
    }

    /**
     * listFiles returns null for a missing folder, which is turned into an empty list. The names
     * are sorted by File's path order.
     */
    private static List<File> list(Path dir) {
        File[] files = dir.toFile().listFiles((d, name) -> name.endsWith(".aar"));
        List<File> list = new ArrayList<>(files == null ? List.of() : List.of(files));
        Collections.sort(list);
        return list;
    }

    private static void unpackClasses(ZipFile aar, Path into) throws IOException {
        for (ZipEntry entry : Collections.list(aar.entries())) {
            String name = entry.getName();
            // Takes classes.jar plus any jar under libs/, and every entry of each jar is written
            // into the same folder.
            if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                try (ZipInputStream jar = new ZipInputStream(aar.getInputStream(entry))) {
                    for (ZipEntry e = jar.getNextEntry(); e != null; e = jar.getNextEntry()) {
                        // META-INF entries of the inner jars are skipped. If two jars hold the
                        // same path, the later jar overwrites the file because copy replaces it.
                        if (!e.isDirectory() && !e.getName().startsWith("META-INF/")) {
                            // Files.copy reads the ZipInputStream up to the end of the current
                            // entry only, so the loop can go on to the next entry.
                            copy(jar, into.resolve(e.getName()));
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates the parent folders and replaces any existing file. It leaves the stream open, which
     * lets a ZipInputStream go on to its next entry.
     */
    private static void copy(InputStream in, Path to) throws IOException {
        Files.createDirectories(to.getParent());
        Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
    }

    private static String manifestPackage(ZipFile aar) throws IOException {
        // The whole manifest is read as UTF-8 text, with no XML parsing.
        String manifest = new String(aar.getInputStream(aar.getEntry("AndroidManifest.xml")).readAllBytes(), "UTF-8");
        // Takes the first package="..." attribute, allowing spaces around the equals sign, e.g.
        // package = "com.x" gives "com.x".
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(manifest);
        if (!m.find()) {
            throw new IllegalStateException("no package in " + aar.getName());
        }
        return m.group(1);
    }
}
