/* Stand-in for the Easy Java Simulations library, which no registry serves here. */
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;

import org.colos.ejs.library.control.swing.ControlFrame;

/**
 * An applet that runs a model and shows its main window inside the applet.
 */
public class LauncherApplet extends JApplet {
  protected Model _model = null;
  protected Simulation _simulation = null;
  protected View _view = null;

  /**
   * The Frame that holds the applet, or null.
   */
  public Frame getParentFrame() {
    Container container = getParent();
    while (container != null && !(container instanceof Frame)) container = container.getParent();
    return (Frame) container;
  }

  /**
   * Shows the contents of the model's window of that name inside the applet, instead of in a
   * window of their own.
   */
  public void captureWindow(Model model, String name) {
    ControlFrame window = (ControlFrame) model._getView().getElement(name);
    getContentPane().add(window.capture(), BorderLayout.CENTER);
  }
}
