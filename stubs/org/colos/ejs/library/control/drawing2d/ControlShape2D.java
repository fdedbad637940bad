/* Stand-in for the Easy Java Simulations library, which no registry serves here. */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

/**
 * A shape: an ellipse, or a rectangle for the style RECTANGLE, turned by transformation radians.
 */
public class ControlShape2D extends ControlElement2D<ElementShape> {
  public ControlShape2D() {
    super(new ElementShape());
  }

  protected void setValue(String property, Object value) {
    switch (property) {
      case "style": element.rectangle = "RECTANGLE".equals(value); break;
      case "transformation": element.angle = toDouble(value); break;
      default: super.setValue(property, value);
    }
  }
}
