/* Stand-in for the Easy Java Simulations library, which no registry serves here. */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

/**
 * A slider for a double variable. A user's move writes the variable and runs dragaction; the
 * release runs action. Values that the view pushes in run nothing.
 */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private double last = 0;

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (slider.isSetting()) return;
      if (slider.getDoubleValue() != last) {
        last = slider.getDoubleValue();
        userChange(last);
        actAfterChange("dragaction");
      }
      if (!slider.getValueIsAdjusting()) actAfterChange("action");
    });
  }

  public Object getObject() { return slider; }

  protected void setValue(String property, Object value) {
    switch (property) {
      case "variable":
        last = toDouble(value);
        slider.setDoubleValue(last);
        break;
      case "minimum": slider.setDoubleMinimum(toDouble(value)); break;
      case "maximum": slider.setDoubleMaximum(toDouble(value)); break;
      case "format": slider.setFormat(value.toString()); break;
      case "enabled": slider.setEnabled(toBoolean(value)); break;
    }
  }
}
