/* Stand-in for the Easy Java Simulations library, which no registry serves here. */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

/**
 * A window. Its contents are a panel, which a captured window shows elsewhere instead; a
 * captured window never opens. With "waitForReset", the window opens at the view's first reset.
 */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private final JPanel contents = new JPanel(new BorderLayout());
  private boolean visible = false, exit = false, waitForReset = false, resetDone = false, captured = false;

  public ControlFrame() {
    frame.setContentPane(contents);
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.getDefaultScreen();
    if (screen >= 0 && screen < screens.length) frame.setLocation(screens[screen].getDefaultConfiguration().getBounds().getLocation());
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        act("onExit");
        if (exit && !OSPRuntime.isLauncherMode()) System.exit(0);
        frame.setVisible(false);
      }
    });
  }

  public Object getObject() { return frame; }

  public Component getComponent() { return contents; }

  /**
   * The window opens no more: its contents are returned to be shown elsewhere.
   */
  public Component capture() {
    captured = true;
    frame.setVisible(false);
    return contents;
  }

  protected void setValue(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "size":
        String[] size = value.toString().split(",");
        frame.setSize(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
        break;
      case "layout": contents.setLayout(toLayout(value, contents)); break;
      case "background": contents.setBackground(toColor(value)); break;
      case "exit": exit = toBoolean(value); break;
      case "waitForReset": waitForReset = toBoolean(value); break;
      case "visible":
        visible = toBoolean(value);
        show();
        break;
    }
  }

  public void reset() {
    resetDone = true;
    show();
  }

  private void show() {
    frame.setVisible(visible && !captured && (resetDone || !waitForReset));
  }
}
