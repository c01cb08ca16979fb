/*
 * Reads the `R.java` given first into a map from resource type to field name and numeric id, then
 * walks the staged res directory to collect, per type, the resource names it defines. Each `R`
 * field is matched to a defined name and written out as a `<public>` line carrying its id. Types
 * in `SKIP`, and fields with no matching resource, produce no line.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Keeps the ids of the checked-in R.java: writes res/values/zz_public.xml into the staged app res
 * with a <public> entry for every resource that R.java names and the res defines (and an
 * <item type="id"> for every R.id), so aapt gives each the id R.java holds.
 * attr, styleable and navigation stay unpinned (aapt v1 can't pin them; the code reads none).
 * Run: java PinIds.java <R.java> <staged app res dir>
 */
public class PinIds {
  static final Pattern TYPE = Pattern.compile("public static final class (\\w+) \\{");
  /**
   * Only decimal literals match, so a field written in hex, or an `int[]` field, is not collected.
   */
  static final Pattern FIELD = Pattern.compile("public static int (\\w+) = (\\d+);");
  /**
   * Group 2 holds the tag's attributes, where the name and, for `<item>`, the type are looked up.
   */
  static final Pattern VALUE = Pattern.compile("<(string|color|dimen|style|bool|integer|array|string-array|integer-array|plurals|fraction|item)\\b([^>]*)>");
  static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]+)\"");
  static final Pattern ITEM_TYPE = Pattern.compile("\\btype=\"([^\"]+)\"");
  static final Set<String> SKIP = Set.of("attr", "styleable", "navigation");

  public static void main(String[] args) throws IOException {
    Map<String, Map<String, Long>> r = new TreeMap<>();
    String type = null;
    for (String line : Files.readAllLines(Paths.get(args[0]), StandardCharsets.UTF_8)) {
      Matcher t = TYPE.matcher(line), f = FIELD.matcher(line);
      // A field counts under the most recent class header, so fields seen before any header are
      // dropped.
      if (t.find()) type = t.group(1);
      else if (f.find() && type != null) r.computeIfAbsent(type, k -> new TreeMap<>()).put(f.group(1), Long.parseLong(f.group(2)));
    }
    Path res = Paths.get(args[1]);
    Map<String, Set<String>> defined = new HashMap<>();
    List<Path> dirs;
    try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).collect(Collectors.toList()); }
    for (Path dir : dirs) {
      // The type is the folder name up to its first dash, so `drawable-hdpi` gives `drawable` and
      // `values-v21` gives `values`.
      String kind = dir.getFileName().toString().split("-")[0];
      List<Path> files;
      try (Stream<Path> s = Files.list(dir)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
      for (Path file : files) {
        if (kind.equals("values")) {
          Matcher m = VALUE.matcher(Files.readString(file, StandardCharsets.UTF_8));
          while (m.find()) {
            Matcher n = NAME.matcher(m.group(2));
            if (!n.find()) continue;
            String tag = m.group(1);
            if (tag.equals("item")) {
              Matcher it = ITEM_TYPE.matcher(m.group(2));
              if (!it.find()) continue;
              tag = it.group(1);
            }
            // Both `string-array` and `integer-array` fold into `array`, the single `R` class that
            // holds all of them.
            if (tag.endsWith("array")) tag = "array";
            defined.computeIfAbsent(tag, k -> new HashSet<>()).add(n.group(1));
          }
        } else {
          // Everything from the first dot is dropped, so `bg.9.png` gives `bg`.
          String name = file.getFileName().toString().replaceFirst("\\..*$", "");
          defined.computeIfAbsent(kind, k -> new HashSet<>()).add(name);
        }
      }
    }
    StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    // Declaring every `R.id` here makes each one exist in the res, so each can be pinned below.
    for (String id : r.getOrDefault("id", Map.of()).keySet()) out.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    int pinned = 0;
    for (Map.Entry<String, Map<String, Long>> e : r.entrySet()) {
      if (SKIP.contains(e.getKey())) continue;
      Map<String, String> byField = new HashMap<>();
      // `R` field names have dots turned to underscores, so style `Theme.App` is field
      // `Theme_App`; this maps the field back to the real name.
      for (String name : defined.getOrDefault(e.getKey(), Set.of())) byField.put(name.replace('.', '_'), name);
      if (e.getKey().equals("id")) for (String id : e.getValue().keySet()) byField.put(id, id);
      for (Map.Entry<String, Long> f : e.getValue().entrySet()) {
        String name = byField.get(f.getKey());
        if (name == null) continue;
        out.append("  <public type=\"").append(e.getKey()).append("\" name=\"").append(name)
            .append("\" id=\"0x").append(Long.toHexString(f.getValue())).append("\"/>\n");
        pinned++;
      }
    }
    // Needed when the res has no `values` folder; any earlier `zz_public.xml` is overwritten.
    Files.createDirectories(res.resolve("values"));
    Files.writeString(res.resolve("values/zz_public.xml"), out.append("</resources>\n"), StandardCharsets.UTF_8);
    System.out.println("PinIds: " + pinned + " resources pinned to R.java's ids");
  }
}
