/* Stand-in for the Easy Java Simulations library, which no registry serves here. */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/**
 * The view of a simulation: its named elements, kept up to date with the model.
 */
public interface View {
  public ControlElement getElement(String name);

  public Component getComponent(String name);

  public void initialize();

  public void reset();

  public void update();
}
