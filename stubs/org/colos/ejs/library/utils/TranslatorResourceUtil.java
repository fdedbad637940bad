/* Stand-in for the Easy Java Simulations library, which no registry serves here. */
package org.colos.ejs.library.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks texts up in a resource bundle, by locale. No bundle means no translation.
 */
public class TranslatorResourceUtil {
  private final String bundleName;

  public TranslatorResourceUtil(String bundleName) {
    this.bundleName = bundleName;
  }

  /**
   * The text for the key in the bundle for that locale, or null.
   */
  public String getString(String key, LocaleItem item) {
    try {
      ResourceBundle bundle = ResourceBundle.getBundle(bundleName, item.getLocale(),
          ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES));
      return bundle.containsKey(key) ? bundle.getString(key) : null;
    } catch (MissingResourceException exc) {
      return null;
    }
  }
}
