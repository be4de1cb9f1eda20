/*
 * Unpacks Android library archives into the build's class directories and runs aapt once over the
 * app's resources plus each main-scope archive's resources, producing generated R sources and a
 * packaged resource file. main first compares the stamp file's time with the newest modification
 * time under every input, found by newest, and returns early when nothing is newer and the marker
 * class file is already extracted. Otherwise it builds the aapt command while walking the archives
 * in sorted order, using unzip both for each archive and for the jars inside it. The stamp is
 * written only after aapt exits with 0, so a failed run is repeated next time.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step: unpacks the AAR dependencies copied by maven-dependency-plugin, puts their classes on the
 * class path and runs aapt once over the app's and the AARs' resources, giving R and resources.ap_.
 * Arguments: basedir buildDir
 */
public class AndroidAars {
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), build = Paths.get(args[1]);
        Path manifest = base.resolve("src/main/AndroidManifest.xml"), res = base.resolve("src/main/res");
        Path assets = base.resolve("src/main/assets"), stamp = build.resolve("aar/.stamp");
        // newest returns 0 for a missing path, so an absent assets folder or test directory never
        // forces a rebuild by itself.
        long newest = Math.max(newest(build.resolve("aar/main")), Math.max(newest(res), newest(manifest)));
        newest = Math.max(newest, Math.max(newest(assets), newest(build.resolve("aar/test"))));
        // Besides the timestamps, the class file check makes the step run again when the classes
        // directory was emptied but the stamp survived.
        if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).toMillis() >= newest
                && Files.exists(build.resolve("classes/android/support/v7/app/AppCompatActivity.class"))) {
            return;
        }
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", res.toString()));
        if (Files.isDirectory(assets)) {
            command.addAll(List.of("-A", assets.toString()));
        }
        // A TreeSet keeps the package names sorted and drops duplicates, so two archives with one
        // package add it once to --extra-packages.
        Set<String> packages = new TreeSet<>(List.of("com.android.databinding.library"));
        for (String scope : List.of("main", "test")) {
            Path dir = build.resolve("aar/" + scope);
            // Test-scope archives only add classes to test-classes; the continue further down
            // skips their resources and packages.
            Path classes = build.resolve(scope.equals("main") ? "classes" : "test-classes");
            if (!Files.isDirectory(dir)) continue;
            List<Path> aars;
            try (Stream<Path> s = Files.list(dir)) {
                // Sorting fixes the order of the -S arguments and of jar extraction, so when two
                // jars hold the same class file the later one overwrites it the same way on every
                // run.
                aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
            }
            for (Path aar : aars) {
                // For example "foo.aar" is unpacked into "aar/unpacked/foo".
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path out = build.resolve("aar/unpacked/" + name);
                unzip(aar, out);
                List<Path> jars = new ArrayList<>();
                if (Files.exists(out.resolve("classes.jar"))) jars.add(out.resolve("classes.jar"));
                if (Files.isDirectory(out.resolve("libs"))) {
                    try (Stream<Path> s = Files.list(out.resolve("libs"))) {
                        s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                    }
                }
                for (Path jar : jars) unzip(jar, classes);
                if (!scope.equals("main")) continue;
                Path r = out.resolve("R.txt");
                if (Files.isDirectory(out.resolve("res"))) command.addAll(List.of("-S", out.resolve("res").toString()));
                // Only an archive with a non-empty R.txt adds its manifest package, which makes
                // aapt write an R class for that package too; an archive without one still adds
                // its res folder.
                if (Files.exists(r) && Files.size(r) > 0) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(out.resolve("AndroidManifest.xml")));
                    if (m.find()) packages.add(m.group(1));
                }
            }
        }
        Path rDir = build.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        command.addAll(List.of("--extra-packages", String.join(":", packages), "-J", rDir.toString(),
                "-F", build.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(command).inheritIO().start();
        // A nonzero exit throws before the stamp is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Files.createDirectories(stamp.getParent());
        Files.write(stamp, new byte[0]);
    }

    /**
     * Returns the latest modification time in milliseconds over p and everything below it, or 0
     * when p does not exist; for a plain file it is that file's own time.
     */
    static long newest(Path p) throws IOException {
        if (!Files.exists(p)) return 0;
        try (Stream<Path> s = Files.walk(p)) {
            return s.mapToLong(f -> f.toFile().lastModified()).max().orElse(0);
        }
    }

    /**
     * Extracts every entry of zip under to, replacing files that already exist.
     */
    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path target = to.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves to, such as "../x", is skipped, as is
                // anything under META-INF/, so jar metadata is not merged into the class
                // directories.
                if (!target.startsWith(to) || e.getName().startsWith("META-INF/")) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(target);
                } else {
                    // Parent directories are created here because an archive may list file entries
                    // without their directory entries.
                    Files.createDirectories(target.getParent());
                    Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
