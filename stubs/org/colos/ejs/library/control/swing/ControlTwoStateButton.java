/* Stand-in for the Easy Java Simulations library, which no registry serves here. */
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A button for a boolean variable: while it is true the button shows imageOn and a click runs
 * actionOn; while it is false, imageOff and actionOff. A click turns the variable over.
 */
public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private boolean state = true;
  private Icon imageOn = null, imageOff = null;

  public ControlTwoStateButton() {
    button.addActionListener(event -> {
      boolean wasOn = state;
      setState(!wasOn);
      userChange(state);
      actAfterChange(wasOn ? "actionOn" : "actionOff");
    });
  }

  public Object getObject() { return button; }

  protected void setValue(String property, Object value) {
    switch (property) {
      case "variable": setState(toBoolean(value)); break;
      case "imageOn": imageOn = ResourceLoader.getIcon(value.toString()); setState(state); break;
      case "imageOff": imageOff = ResourceLoader.getIcon(value.toString()); setState(state); break;
    }
  }

  private void setState(boolean on) {
    state = on;
    button.setIcon(on ? imageOn : imageOff);
  }
}
