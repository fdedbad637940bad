/* Stand-in for the Easy Java Simulations library, which no registry serves here. */
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * A panel that holds other elements.
 */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  public Object getObject() { return panel; }

  protected void setValue(String property, Object value) {
    switch (property) {
      case "layout": panel.setLayout(toLayout(value, panel)); break;
      case "borderType":
        panel.setBorder("LOWERED_ETCHED".equals(value) ? BorderFactory.createEtchedBorder(EtchedBorder.LOWERED) : null);
        break;
    }
  }
}
