/*
 * Reads the app manifest, then each library directory's AndroidManifest.xml in argument order, and
 * adds to the app document the elements it lacks before writing the result out indented. main
 * drives the flow. It first gathers the names the app marks tools:node="remove". Then, for each
 * library, it qualifies relative names, puts permissions straight under <manifest>, and hands each
 * component to merge, which recurses into elements the app already has. Every copy goes through
 * importNode, so ${applicationId} becomes the app's package. strip runs once after all merging, so
 * the removal markers are still in place while libraries are read.
 */
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Merges the libraries' manifests into the app's, as the Android Gradle plugin's merger does for
 * what matters here: the permissions and the components (activities, services, receivers,
 * providers, meta-data) each AAR declares, ${applicationId} filled in, elements of the same
 * android:name merged child by child, and tools:node="remove" in the app's manifest honoured.
 * Attributes the API-29 framework (aapt v1's -I) does not know are dropped.
 *
 * usage: java ManifestMerger.java <app manifest> <out manifest> <unpacked-aar-dir>...
 */
public class ManifestMerger {
  static final String ANDROID = "http://schemas.android.com/apk/res/android";
  static final String TOOLS = "http://schemas.android.com/tools";
  /** Framework attributes newer than API 29 seen in library manifests. */
  static final Set<String> NEWER_ATTRS = Set.of("usesPermissionFlags", "enableOnBackInvokedCallback",
      "allowSharedIsolatedProcess", "attributionTags", "knownActivityEmbeddingCerts");
  /**
   * These are the tags merged by android:name under <application>. qualify also uses this set to
   * decide which relative names get the library's package put in front.
   */
  static final Set<String> COMPONENTS = Set.of("activity", "activity-alias", "service", "receiver",
      "provider", "meta-data", "uses-library", "property");

  public static void main(String[] args) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    DocumentBuilder b = f.newDocumentBuilder();
    // Arguments are positional: args[0] is the app manifest, args[1] the output file, and args[2]
    // onward the unpacked library directories, hence the loop starting at 2.
    Document app = b.parse(new File(args[0]));
    Element manifest = app.getDocumentElement();
    String pkg = manifest.getAttribute("package");
    // first throws IllegalStateException when the app manifest has no <application>, so nothing is
    // written in that case.
    Element application = first(manifest, "application");
    List<String> removed = new ArrayList<>();
    // Removal markers come only from the app manifest; a tools:node="remove" inside a library
    // manifest is not collected.
    collectRemoved(manifest, removed);
    int added = 0;
    for (int i = 2; i < args.length; i++) {
      File m = new File(args[i], "AndroidManifest.xml");
      // A directory without a manifest is skipped without a message.
      if (!m.isFile()) continue;
      Element lib = b.parse(m).getDocumentElement();
      // Qualifying first lets a library's ".Foo" in package com.lib compare equal to an app entry
      // already spelled com.lib.Foo.
      qualify(lib, lib.getAttribute("package"));
      for (Element e : children(lib)) {
        String tag = e.getTagName();
        if (tag.equals("uses-permission") || tag.equals("uses-permission-sdk-23")) {
          if (find(manifest, tag, name(e)) == null && !removed.contains(name(e))) {
            // Inserting before <application> keeps every added permission ahead of it. A
            // permission is added only when the app has none with the same tag and name and the
            // name is not marked for removal.
            manifest.insertBefore(importNode(app, e, pkg), application);
            added++;
          }
        } else if (tag.equals("application")) {
          for (Element c : children(e)) {
            // Only permissions and these component tags are taken from a library; other top-level
            // tags such as uses-feature or uses-sdk are not copied.
            if (COMPONENTS.contains(c.getTagName())) added += merge(app, application, c, pkg, removed);
          }
        }
      }
    }
    // Stripping after the loop removes each marked element and every tools: attribute in one pass,
    // once no more lookups need them.
    strip(manifest);
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.INDENT, "yes");
    // Creates the output file's parent directories so a fresh build folder works.
    Files.createDirectories(Path.of(args[1]).getParent());
    t.transform(new DOMSource(app), new StreamResult(new File(args[1])));
    System.out.println("ManifestMerger: " + added + " library elements merged into " + args[1]);
  }

  /** Adds c under parent, or merges its children into the element of the same tag and name. */
  static int merge(Document app, Element parent, Element c, String pkg, List<String> removed) {
    // Returns how many elements were copied, which feeds main's total.
    String n = name(c);
    // A removed name is refused at every depth, since the list is passed down the recursion.
    if (n != null && removed.contains(n)) return 0;
    Element have = n == null ? null : find(parent, c.getTagName(), n);
    if (have == null) {
      // An unnamed element can never be matched, so it is always appended whole.
      parent.appendChild(importNode(app, c, pkg));
      return 1;
    }
    int added = 0;
    for (Element cc : children(c)) {
      // Only named children are merged into an existing element. For example, if the app already
      // has activity com.lib.A, that library activity's intent-filters are not copied, but a named
      // meta-data under it is added when missing.
      if (name(cc) != null) added += merge(app, have, cc, pkg, removed);
    }
    return added;
  }

  /**
   * Walks the whole app tree, so a marker on a nested element is found as well as one on a
   * top-level element.
   */
  static void collectRemoved(Element e, List<String> out) {
    for (Element c : children(e)) {
      if ("remove".equals(c.getAttributeNS(TOOLS, "node"))) out.add(name(c));
      collectRemoved(c, out);
    }
  }

  /** Drops tools: attributes, the elements marked tools:node="remove", and newer attributes. */
  static void strip(Element e) {
    // children returns a fresh list, so removing a child here does not disturb the loop.
    for (Element c : children(e)) {
      if ("remove".equals(c.getAttributeNS(TOOLS, "node"))) e.removeChild(c);
      else strip(c);
    }
    NamedNodeMap attrs = e.getAttributes();
    // Goes backwards because the attribute map is live: removing item i shifts the later items
    // down, and a forward loop would skip one.
    for (int i = attrs.getLength() - 1; i >= 0; i--) {
      Attr a = (Attr) attrs.item(i);
      if (TOOLS.equals(a.getNamespaceURI())
          || (ANDROID.equals(a.getNamespaceURI()) && NEWER_ATTRS.contains(a.getLocalName()))) {
        e.removeAttributeNode(a);
      } else if ("http://www.w3.org/2000/xmlns/".equals(a.getNamespaceURI()) && "tools".equals(a.getLocalName())) {
        e.removeAttributeNode(a);
      }
    }
  }

  static Node importNode(Document app, Element e, String pkg) {
    // A deep import is needed because a node from a library's Document cannot be appended to the
    // app's Document directly.
    Element copy = (Element) app.importNode(e, true);
    fill(copy, pkg);
    return copy;
  }

  /**
   * Only attribute values are rewritten, on the element and all its descendants; text content is
   * left as it is.
   */
  static void fill(Element e, String pkg) {
    NamedNodeMap attrs = e.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++) {
      Attr a = (Attr) attrs.item(i);
      // Every occurrence is replaced. For example, with package com.app,
      // "${applicationId}.provider" becomes "com.app.provider".
      if (a.getValue().contains("${applicationId}")) a.setValue(a.getValue().replace("${applicationId}", pkg));
    }
    for (Element c : children(e)) fill(c, pkg);
  }

  /** A library's relative component names (".Foo") are relative to the library's package. */
  static void qualify(Element e, String libPkg) {
    for (Element c : children(e)) {
      String n = c.getAttributeNS(ANDROID, "name");
      // Example: android:name=".Foo" in library com.lib becomes "com.lib.Foo". Names already fully
      // written, and tags outside COMPONENTS, are left unchanged.
      if (n.startsWith(".") && COMPONENTS.contains(c.getTagName())) c.setAttributeNS(ANDROID, "android:name", libPkg + n);
      qualify(c, libPkg);
    }
  }

  static String name(Element e) {
    // getAttributeNS gives an empty string when the attribute is absent, so absent and empty both
    // come back as null.
    String n = e.getAttributeNS(ANDROID, "name");
    return n.isEmpty() ? null : n;
  }

  /**
   * Looks only at direct children and returns the first match; name must not be null.
   */
  static Element find(Element parent, String tag, String name) {
    for (Element c : children(parent)) {
      if (c.getTagName().equals(tag) && name.equals(name(c))) return c;
    }
    return null;
  }

  static Element first(Element parent, String tag) {
    for (Element c : children(parent)) if (c.getTagName().equals(tag)) return c;
    throw new IllegalStateException("no <" + tag + ">");
  }

  /**
   * Collects element children only, skipping text and comments, into a new list.
   */
  static List<Element> children(Element e) {
    List<Element> out = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element) out.add((Element) n);
    }
    return out;
  }
}
