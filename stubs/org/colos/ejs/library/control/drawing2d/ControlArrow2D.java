/* Stand-in for the Easy Java Simulations library, which no registry serves here. */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

/**
 * An arrow from x and y, of sizeX by sizeY, and lineWidth pixels wide.
 */
public class ControlArrow2D extends ControlElement2D<ElementArrow> {
  public ControlArrow2D() {
    super(new ElementArrow());
  }

  protected void setValue(String property, Object value) {
    if (property.equals("lineWidth")) element.lineWidth = (float) toDouble(value);
    else super.setValue(property, value);
  }
}
