/* Stand-in for the Easy Java Simulations library, which no registry serves here. */
package org.colos.ejs.library.external;

/**
 * A link to an outside program. This model links to none.
 */
public interface ExternalApp {
}
