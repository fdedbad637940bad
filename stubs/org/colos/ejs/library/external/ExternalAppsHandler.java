/* Stand-in for the Easy Java Simulations library, which no registry serves here. */
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

/**
 * The outside programs that a model links to. This model links to none, so there are no initial
 * conditions to reset.
 */
public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) { }

  public void resetIC() { }
}
