/* Stand-in for the Open Source Physics library, which no registry serves here. */
package org.opensourcephysics.tools;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Finds resources such as images: on the class path, then under the applet search paths on the
 * class path, then under the search paths, which are folders or URLs.
 */
public class ResourceLoader {
  private static final List<String> appletSearchPaths = new ArrayList<String>();
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addAppletSearchPath(String path) { appletSearchPaths.add(path); }

  public static void addSearchPath(String path) { searchPaths.add(path); }

  /**
   * The image at that path, or null where there is none.
   */
  public static ImageIcon getIcon(String path) {
    URL url = ResourceLoader.class.getResource(path.startsWith("/") ? path : "/" + path);
    for (String base : appletSearchPaths) if (url == null) url = ResourceLoader.class.getResource(base + path);
    for (String base : searchPaths) if (url == null) url = find(base + path);
    return url == null ? null : new ImageIcon(url);
  }

  private static URL find(String name) {
    try {
      if (new File(name).isFile()) return new File(name).toURI().toURL();
      URL url = new URL(name);
      try (InputStream stream = url.openStream()) { return url; }
    } catch (Exception exc) {
      return null;
    }
  }
}
