/* Stand-in for the Easy Java Simulations library, which no registry serves here. */
package org.colos.ejs.library.control;

/**
 * The value of a variable of the view.
 */
public class Value {
  private final Object object;

  public Value(Object object) {
    this.object = object;
  }

  public Object getObject() { return object; }
}
