// Build helper run by Maven (exec-maven-plugin) as a Java 17 single-file program: `java AndroidBuild.java <cmd> ...`
//   aars    <aarFilesDir> <unpackDir> <classesDir>   unzip every *.aar; merge classes.jar + libs/*.jar into classesDir;
//                                                    write <unpackDir>/libraries.txt ("package<TAB>resDir" per AAR)
//   sources <srcRoot> <excludeFile> <outDir> [<extraRoot>...]
//                                                    write kotlin.args (included .kt+.java) and java.args (included .java);
//                                                    every file of an extra root (stubs/) is included
//   aapt    <aapt> <frameworkApk> <manifest> <resDir> <libraries.txt> <srcRoot> <outApk> <rJavaDir>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Every subcommand reads its operands by position, so a call with too few arguments stops with an
 * index error instead of a usage message.
 */
public class AndroidBuild {
  public static void main(String[] a) throws Exception {
    switch (a[0]) {
      case "aars" -> aars(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]));
      case "sources" -> sources(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]), Arrays.stream(a).skip(4).map(Path::of).toList());
      // aapt gets the whole array because everything after its eighth operand is passed on to the
      // aapt tool unchanged.
      case "aapt" -> aapt(a);
      default -> throw new IllegalArgumentException(a[0]);
    }
  }

  /**
   * The AARs and each AAR's libs jars are sorted. Because the seen set keeps only the first copy
   * of each entry name, a class found in two jars comes from the AAR whose file name sorts first.
   * Within one AAR, classes.jar wins over its libs jars.
   */
  static void aars(Path aarDir, Path unpack, Path classes) throws IOException {
    Files.createDirectories(classes);
    List<Path> aars;
    try (Stream<Path> s = Files.list(aarDir)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList(); }
    StringBuilder libs = new StringBuilder();
    Set<String> seen = new HashSet<>();
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dest = unpack.resolve(name);
      // Each AAR unpacks whole into a directory named after its file. The directory is kept,
      // because its res and R.txt are later referred to by absolute path.
      unzip(aar, dest, n -> true);
      List<Path> jars = new ArrayList<>();
      if (Files.exists(dest.resolve("classes.jar"))) jars.add(dest.resolve("classes.jar"));
      if (Files.isDirectory(dest.resolve("libs"))) try (Stream<Path> s = Files.list(dest.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add); }
      // The jar manifest and the signature files directly under META-INF are skipped. seen.add is
      // evaluated only for the remaining entries, and it returns false for a name already merged,
      // so that entry is skipped.
      for (Path jar : jars) unzip(jar, classes, n -> !n.equals("META-INF/MANIFEST.MF") && !n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)") && seen.add(n));
      // Resources are rewritten in place before their directory is recorded, so aapt later reads
      // the rewritten files.
      if (Files.isDirectory(dest.resolve("res"))) normalizeRes(dest.resolve("res"));
      Path manifest = dest.resolve("AndroidManifest.xml");
      if (Files.exists(manifest)) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        // Each line has three tab-separated fields: the package, the absolute res directory, and
        // the absolute R.txt path. A missing res directory or R.txt is written as "-". An AAR
        // without a manifest, or without a package attribute, gets no line at all.
        if (m.find()) libs.append(m.group(1)).append('\t').append(Files.isDirectory(dest.resolve("res")) ? dest.resolve("res").toAbsolutePath() : "-")
            .append('\t').append(Files.exists(dest.resolve("R.txt")) ? dest.resolve("R.txt").toAbsolutePath() : "-").append('\n');
      }
    }
    Files.writeString(unpack.resolve("libraries.txt"), libs);
    System.out.println("[aars] " + aars.size() + " AARs unpacked into " + unpack + ", classes merged into " + classes);
  }

  /** Rewrites aapt2-era AAR resources into what Debian's aapt (aapt1) accepts. */
  static void normalizeRes(Path res) throws IOException {
    List<Path> xml;
    try (Stream<Path> s = Files.walk(res)) { xml = s.filter(p -> p.toString().endsWith(".xml")).toList(); }
    Map<String, String> macros = new HashMap<>();
    Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
    for (Path p : xml) {
      // Only files in directories such as values or values-v21 are rewritten here. Macros from all
      // of them go into one map, which is filled before any file is inlined.
      if (!p.getParent().getFileName().toString().startsWith("values")) continue;
      String t = Files.readString(p), o = t;
      Matcher m = macro.matcher(t);
      while (m.find()) macros.put(m.group(1), m.group(2).strip());
      t = macro.matcher(t).replaceAll("");                                              // <macro> (aapt2 only): inlined below
      t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");      // <id/> -> <item type="id"/>
      t = t.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
      t = t.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");     // no format on android: attrs
      // For example, <dimen name="w">50%</dimen> becomes <item name="w" type="dimen">50%</item>.
      t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");  // fraction dimen
      // A file is written back only when a rewrite changed its text.
      if (!t.equals(o)) Files.writeString(p, t);
    }
    for (Path p : xml) {                                                                  // aapt1 wants @+id for ids first seen in a layout
      if (p.getParent().getFileName().toString().startsWith("values")) continue;
      String t = Files.readString(p);
      // Every quoted @id/ reference in the file becomes @+id/, not only the first one.
      if (t.contains("\"@id/")) Files.writeString(p, t.replace("\"@id/", "\"@+id/"));
    }
    // Inlining covers every XML file, values files included. A macro left undefined stays as its
    // @macro/name text.
    if (macros.isEmpty()) return;
    Pattern use = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    for (Path p : xml) {
      String t = Files.readString(p);
      if (!t.contains("@macro/")) continue;
      // A macro value may itself use a macro, so substitution runs up to five rounds. For example,
      // with a = "@macro/b" and b = "12dp", "@macro/a" becomes "@macro/b" and then "12dp".
      // quoteReplacement keeps any $ or \ in a value literal.
      for (int i = 0; i < 5 && t.contains("@macro/"); i++) t = use.matcher(t).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
      Files.writeString(p, t);
    }
  }

  interface Filter { boolean keep(String name); }

  static void unzip(Path zip, Path dest, Filter f) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.isDirectory() || !f.keep(e.getName())) continue;
        // If an entry's normalized path falls outside dest, as with a name starting with ../, the
        // whole unpack stops with an IOException.
        Path out = dest.resolve(e.getName()).normalize();
        if (!out.startsWith(dest)) throw new IOException("bad entry " + e.getName());
        Files.createDirectories(out.getParent());
        // Copying from the ZipInputStream reads only the current entry. REPLACE_EXISTING lets a
        // rerun overwrite files from an earlier build.
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /** Paths in excludeFile are relative to srcRoot (or to the project root when they start with src/main/java/). */
  static final Set<Path> included = new HashSet<>();

  /**
   * A missing exclude file excludes nothing. Blank lines and lines starting with # are skipped.
   * "!" lines are not returned: they go into the static included set, which the filter in sources
   * reads afterwards.
   */
  static Set<Path> excluded(Path srcRoot, Path excludeFile) throws IOException {
    Set<Path> ex = new HashSet<>();
    if (!Files.exists(excludeFile)) return ex;
    for (String line : Files.readAllLines(excludeFile)) {
      line = line.strip();
      if (line.isEmpty() || line.startsWith("#")) continue;
      boolean back = line.startsWith("!");   // "!path": taken back into the build from under an excluded directory
      // The "!" is stripped first and then an optional ./src/main/java/ prefix. For example,
      // "!src/main/java/a/B.kt" takes back srcRoot/a/B.kt.
      line = line.replaceFirst("^!", "").replaceFirst("^(\\./)?src/main/java/", "");
      (back ? included : ex).add(srcRoot.resolve(line).toAbsolutePath().normalize());
    }
    return ex;
  }

  static List<Path> sourceFiles(Path root) throws IOException {
    // A root that is not a directory yields no files. The absolute, normalized and sorted paths
    // give stable argfiles, and they match the normalized exclusion paths that startsWith compares
    // against.
    if (!Files.isDirectory(root)) return List.of();
    try (Stream<Path> s = Files.walk(root)) {
      return s.filter(Files::isRegularFile).map(p -> p.toAbsolutePath().normalize())
          .filter(p -> p.toString().endsWith(".kt") || p.toString().endsWith(".java")).sorted().toList();
    }
  }

  static void sources(Path srcRoot, Path excludeFile, Path outDir, List<Path> extraRoots) throws IOException {
    Set<Path> ex = excluded(srcRoot, excludeFile);
    // A file is kept unless an excluded path is a prefix of it, and a taken-back prefix overrides
    // that. Path.startsWith compares whole name elements, so excluding a/b keeps a/bc.kt.
    List<Path> all = sourceFiles(srcRoot);
    // a listed directory excludes everything under it
    List<Path> kept = new ArrayList<>(all.stream().filter(p -> ex.stream().noneMatch(p::startsWith) || included.stream().anyMatch(p::startsWith)).toList());
    // Files from extra roots skip the exclude filter altogether.
    for (Path root : extraRoots) kept.addAll(sourceFiles(root));
    Files.createDirectories(outDir);
    // kotlin.args lists the .java files along with the .kt ones, so Kotlin code can resolve Java
    // declarations. javac gets only java.args.
    Files.write(outDir.resolve("kotlin.args"), kept.stream().map(AndroidBuild::q).toList());
    // kotlin-maven-plugin skips compiling when its source roots hold no .kt file: give it one (empty) in outDir/kotlin
    Files.createDirectories(outDir.resolve("kotlin"));
    Files.writeString(outDir.resolve("kotlin/KotlinSourcesMarker.kt"), "// the real sources come from kotlin.args\n");
    Files.write(outDir.resolve("java.args"), kept.stream().filter(p -> p.toString().endsWith(".java")).map(AndroidBuild::q).toList());
    // Kept files outside srcRoot are counted as coming from the extra roots.
    long own = kept.stream().filter(p -> p.startsWith(srcRoot.toAbsolutePath().normalize())).count();
    System.out.println("[sources] " + own + " of " + all.size() + " source files kept (" + (all.size() - own) + " excluded by " + excludeFile.getFileName() + "), " + (kept.size() - own) + " from " + extraRoots);
  }

  /**
   * Only paths containing a space are quoted, and backslashes inside the quotes are doubled. For
   * example, C:\My Src\A.java becomes "C:\\My Src\\A.java".
   */
  static String q(Path p) { String s = p.toString(); return s.contains(" ") ? "\"" + s.replace("\\", "\\\\") + "\"" : s; }

  static void aapt(String[] a) throws Exception {
    String aapt = a[1]; Path fw = Path.of(a[2]), manifest = Path.of(a[3]), res = Path.of(a[4]), libsTxt = Path.of(a[5]);
    Path srcRoot = Path.of(a[6]), apk = Path.of(a[7]), rDir = Path.of(a[8]);
    Path symDir = apk.getParent().resolve("aapt-symbols");
    // -m puts R.java in package directories under rDir. --auto-add-overlay lets library -S
    // directories add resources the app lacks. --non-constant-id makes the ids non-final. The text
    // symbols are written to aapt-symbols/R.txt.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
        "-M", manifest.toString(), "-I", fw.toString(), "-F", apk.toString(), "-J", rDir.toString(),
        "--output-text-symbols", symDir.toString(), "-S", res.toString()));
    // A LinkedHashMap keeps the order of libraries.txt, and putIfAbsent keeps the first entry for
    // a package that appears twice.
    Map<String, Path> libR = new LinkedHashMap<>();
    for (String line : Files.readAllLines(libsTxt)) {
      String[] kv = line.split("\t");
      // Lines with fewer than three tab fields are skipped.
      if (kv.length < 3) continue;
      if (!kv[1].equals("-")) { cmd.add("-S"); cmd.add(kv[1]); }   // app res first: the first -S wins
      // a package whose R class the sources already hold keeps it (no generated duplicate)
      if (!kv[2].equals("-") && !Files.exists(srcRoot.resolve(kv[0].replace('.', '/')).resolve("R.java"))) libR.putIfAbsent(kv[0], Path.of(kv[2]));
    }
    for (int i = 9; i < a.length; i++) cmd.add(a[i]);
    Files.createDirectories(rDir); Files.createDirectories(symDir);
    // inheritIO sends aapt's output to the build log. A non-zero exit prints the full command and
    // ends this program with the same code.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) { System.err.println("[aapt] failed (" + rc + "): " + String.join(" ", cmd)); System.exit(rc); }
    // AAR classes read their own <package>.R: write one per library with only the symbols of its R.txt, valued from the app's table
    Map<String, String> values = new HashMap<>();
    // The limit of 4 keeps an array value whole. For example, "int string app_name 0x7f0a0001"
    // maps the key "string app_name" to "int 0x7f0a0001".
    for (String l : Files.readAllLines(symDir.resolve("R.txt"))) { String[] f = l.split(" ", 4); if (f.length == 4) values.put(f[1] + " " + f[2], f[0] + " " + f[3]); }
    int written = 0;
    for (Map.Entry<String, Path> e : libR.entrySet()) {
      Map<String, StringBuilder> types = new TreeMap<>();
      for (String l : Files.readAllLines(e.getValue())) {
        String[] f = l.split(" ", 4);
        if (f.length < 3) continue;
        String v = values.get(f[1] + " " + f[2]);
        // A library symbol that is missing from the app's table gets no field.
        if (v == null) continue;
        String[] tv = v.split(" ", 2);
        // For example, "int[] styleable Foo { 0x1, 0x2 }" becomes the field value new int[] { 0x1,
        // 0x2 }.
        String val = tv[0].equals("int[]") ? "new int[] " + tv[1] : tv[1];
        // The fields are static but not final, matching --non-constant-id. The TreeMap orders the
        // inner classes by type name.
        types.computeIfAbsent(f[1], k -> new StringBuilder()).append("    public static ").append(tv[0]).append(' ').append(f[2]).append(" = ").append(val).append(";\n");
      }
      StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
      types.forEach((t, body) -> src.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
      src.append("}\n");
      Path out = rDir.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, src);
      written++;
    }
    try (Stream<Path> st = Files.walk(rDir)) {   // argfile of the generated R sources for javac
      // The argfile also picks up the R.java that aapt wrote for the manifest package under rDir.
      Files.write(apk.getParent().resolve("r-sources.args"), st.filter(x -> x.toString().endsWith(".java")).map(AndroidBuild::q).sorted().toList());
    }
    System.out.println("[aapt] " + apk.getFileName() + " built; R.java for the manifest package + " + written + " AAR packages");
  }
}
