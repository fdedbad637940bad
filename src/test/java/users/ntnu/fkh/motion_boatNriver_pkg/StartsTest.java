/*
 * Starts the model in three other ways: as an applet in a host window, as a pane in a frame the
 * caller owns, and in its own window, whose closing ends the program. Models a test can reach are
 * passed to Gui.started, so the shared @After step pauses them.
 */
package users.ntnu.fkh.motion_boatNriver_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.After;
import org.junit.Test;

import host.AppletHost;

/**
 * The applet in the stand-in host, the pane for a caller's frame, and leaving the program.
 */
public class StartsTest {
  /**
   * Exposes the applet's protected model field so the tests can reach the model.
   */
  public static class Applet extends motion_boatNriverApplet {
    motion_boatNriver model() { return (motion_boatNriver) _model; }
  }

  @After
  public void closeAll() throws Exception { Gui.closeAll(); }

  /**
   * Collects, depth first, every component of the type under the container. Each component comes
   * before its descendants and siblings keep their order, which the indexed lookups below rely on.
   */
  private static <T> List<T> find(Container container, Class<T> type) {
    List<T> found = new ArrayList<T>();
    for (Component child : container.getComponents()) {
      if (type.isInstance(child)) found.add(type.cast(child));
      if (child instanceof Container) found.addAll(find((Container) child, type));
    }
    return found;
  }

  @Test
  public void theAppletHoldsTheSceneAndRunsTheModel() throws Exception {
    Applet applet = new Applet();
    AppletHost.open(applet, 647, 404);
    motion_boatNriver model = Gui.started(applet.model());
    assertTrue(SwingUtilities.isDescendingFrom(model._view.drawingPanel, applet));
    assertEquals(3, find(applet, JSliderDouble.class).size());
    assertTrue(model._view.drawingPanel.isShowing());
    // The drawing panel shows inside the applet, while the model's own frame stays hidden.
    assertFalse(model._view.drawingFrame.isShowing());
    Gui.land(model);
    assertEquals(1.6, model.t, 1e-9);
    Gui.onEdt(() -> { applet._initialize(); return null; });
    assertFalse(model.done);
    assertEquals(-6.25, model.y, 1e-9);
    // vx0 is changed just before reset, which must bring it back to 4 and clear the landing mark.
    Gui.onEdt(() -> { model.vx0 = 9; applet._reset(); return null; });
    assertEquals(4, model.vx0, 0);
    assertEquals(0, model.x0, 0);
    Gui.click(model._view.playPauseButton);
    // Stopping the applet while it plays must pause the model and free its marker array.
    Gui.onEdt(() -> { applet.stop(); return null; });
    assertTrue(model._isPaused());
    assertNull(model.xm);
  }

  @Test
  public void theModelPaneRunsInTheCallersFrame() throws Exception {
    JFrame frame = new JFrame();
    JComponent pane = motion_boatNriver.getModelPane(new String[0], frame);
    Gui.onEdt(() -> {
      frame.setContentPane(pane);
      frame.setSize(647, 379);
      frame.setVisible(true);
      return null;
    });
    // Besides the caller's frame, no window shows.
    for (Window window : Window.getWindows()) assertTrue(window == frame || !window.isShowing());
    JButton play = find(pane, JButton.class).get(0);
    assertTrue(((ImageIcon) play.getIcon()).getDescription().endsWith("/play.gif"));
    // The third slider is the angle slider. It locks on play and unlocks only when the run ends.
    JSliderDouble angle = find(pane, JSliderDouble.class).get(2);
    Gui.click(play);
    assertFalse(angle.isEnabled());
    Gui.waitUntil(() -> angle.isEnabled());
    assertTrue(((ImageIcon) play.getIcon()).getDescription().endsWith("/play.gif"));
  }

  @Test
  public void closingTheWindowLeavesTheModelAndEndsTheProgram() throws Exception {
    motion_boatNriver model = Gui.start();
    JFrame frame = (JFrame) model._view.drawingFrame;
    Gui.click(model._view.playPauseButton);
    // checkPermission allows everything, including removing this manager later, while checkExit
    // turns System.exit into an exception. Because it is thrown inside the task, FutureTask.get()
    // rethrows it wrapped in an ExecutionException whose cause reads "exit 0".
    System.setSecurityManager(new SecurityManager() {
      public void checkPermission(Permission permission) { }

      public void checkExit(int status) { throw new SecurityException("exit " + status); }
    });
    try {
      Gui.onEdt(() -> { frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)); return null; });
      fail("the program did not end");
    } catch (ExecutionException exc) {
      assertEquals("exit 0", exc.getCause().getMessage());
    } finally {
      System.setSecurityManager(null);
    }
    // After the window closes, the model must be paused and its markers freed.
    assertTrue(model._isPaused());
    assertNull(model.xm);
  }
}
