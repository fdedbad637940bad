/* Stand-in for the Easy Java Simulations library, which no registry serves here. */
package org.colos.ejs.library.utils;

/**
 * A description page of a model, in one locale.
 */
public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String url;
  private final String title;

  public HtmlPageInfo(LocaleItem localeItem, String url, String title) {
    this.localeItem = localeItem;
    this.url = url;
    this.title = title;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
}
