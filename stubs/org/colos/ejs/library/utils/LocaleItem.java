/* Stand-in for the Easy Java Simulations library, which no registry serves here. */
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;

/**
 * A locale that a model can be translated to: "default", or a language such as "es".
 */
public class LocaleItem {
  private final String name;
  private final Locale locale;

  private LocaleItem(String name, Locale locale) {
    this.name = name;
    this.locale = locale;
  }

  /**
   * The item for that name, or null for a name that is neither "default" nor a language.
   */
  public static LocaleItem getLocaleItem(String name) {
    if ("default".equals(name)) return new LocaleItem(name, Locale.ROOT);
    Locale locale = Locale.forLanguageTag(name.replace('_', '-'));
    if (!Arrays.asList(Locale.getISOLanguages()).contains(locale.getLanguage())) return null;
    return new LocaleItem(name, locale);
  }

  public Locale getLocale() { return locale; }

  public boolean isDefaultItem() { return locale == Locale.ROOT; }

  public boolean equals(Object object) {
    return object instanceof LocaleItem && ((LocaleItem) object).name.equals(name);
  }

  public int hashCode() { return name.hashCode(); }
}
