/* Stand-in for the Easy Java Simulations library, which no registry serves here. */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * A trace that adds the point x, y on each update of the view. Initializing the view keeps the
 * trace among the earlier ones; resetting it clears all.
 */
public class ControlTrace extends ControlElement2D<InteractiveTrace> {
  public ControlTrace() {
    super(new InteractiveTrace());
  }

  protected void setValue(String property, Object value) {
    switch (property) {
      case "connected": element.connected = toBoolean(value); break;
      case "norepeat": element.noRepeat = toBoolean(value); break;
      case "memory": element.memory = (int) toDouble(value); break;
      case "memorycolor": element.memoryColor = toColor(value); break;
      default: super.setValue(property, value);
    }
  }

  public void update() {
    super.update();
    element.addPoint(element.x, element.y);
  }

  public void initialize() { element.newTrace(); }

  public void reset() { element.clear(); }
}
