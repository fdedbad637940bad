/* Stand-in for the Easy Java Simulations library, which no registry serves here. */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

/**
 * An element drawn in a drawing panel: the properties that all of them share.
 */
public abstract class ControlElement2D<E extends Element> extends ControlElement {
  protected final E element;

  protected ControlElement2D(E element) {
    this.element = element;
  }

  public Object getObject() { return element; }

  protected void setValue(String property, Object value) {
    switch (property) {
      case "x": element.x = toDouble(value); break;
      case "y": element.y = toDouble(value); break;
      case "sizeX": element.sizeX = toDouble(value); break;
      case "sizeY": element.sizeY = toDouble(value); break;
      case "fillColor": element.fillColor = toColor(value); break;
      case "lineColor": element.lineColor = toColor(value); break;
    }
  }
}
