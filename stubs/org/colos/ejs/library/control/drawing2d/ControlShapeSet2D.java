/* Stand-in for the Easy Java Simulations library, which no registry serves here. */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Set;

/**
 * A set of shapes: x takes an array, one entry a shape, or one value for all.
 */
public class ControlShapeSet2D extends ControlElement2D<Set> {
  public ControlShapeSet2D() {
    super(new Set());
  }

  protected void setValue(String property, Object value) {
    if (property.equals("numberOfElements")) element.numberOfElements = (int) toDouble(value);
    else if (property.equals("x") && value instanceof double[]) element.xs = (double[]) value;
    else super.setValue(property, value);
  }
}
