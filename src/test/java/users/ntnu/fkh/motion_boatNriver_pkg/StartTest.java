/*
 * Checks the main window as a plain start shows it, and the look-and-feel option on the command
 * line.
 */
package users.ntnu.fkh.motion_boatNriver_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Test;

public class StartTest {
  @After
  public void closeAll() throws Exception { Gui.closeAll(); }

  @Test
  public void theWindowShowsTheRiverSceneAndTheSliders() throws Exception {
    motion_boatNriver model = Gui.start();
    motion_boatNriverView view = model._view;
    JFrame frame = (JFrame) view.drawingFrame;
    assertTrue(frame.isShowing());
    assertEquals("Frame", frame.getTitle());
    assertEquals(new Dimension(647, 379), frame.getSize());
    assertTrue(SwingUtilities.isDescendingFrom(view.drawingPanel, frame));
    assertEquals(0, view.shapeboat.x, 1e-9);
    assertEquals(-6.25, view.shapeboat.y, 1e-9);
    assertEquals(15, model.xm.length);
    // The fifteen markers start at -20, 8/3 apart, so the last is at -20 + 14 × 8/3 ≈ 17.33.
    for (int i = 0; i < 15; i++) assertEquals(-20 + i * 8 / 3.0, model.xm[i], 1e-9);
    assertEquals("V(river)=4.00 m/s", Gui.label(view.sliderv0));
    assertEquals("V(boat)=8.00 m/s", Gui.label(view.sliderboat));
    assertEquals("angle=0.0 degree", Gui.label(view.sliderc));
  }

  @Test
  public void theLookAndFeelOptionIsHonoured() throws Exception {
    try {
      // The option installs the cross-platform look and feel and turns on decorated frames. The
      // finally block turns decoration off again, because that static setting would reach every
      // frame the later tests create.
      assertTrue(motion_boatNriver._common_initialization(new String[] { "-_lookAndFeel", "CROSS_PLATFORM" }));
      assertEquals(UIManager.getCrossPlatformLookAndFeelClassName(), UIManager.getLookAndFeel().getClass().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
    } finally {
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }
}
