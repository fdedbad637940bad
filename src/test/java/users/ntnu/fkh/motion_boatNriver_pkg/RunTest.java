/*
 * Drives the model through its play/pause, init and reset buttons, then checks where a run ends
 * and what the view keeps. Each click goes through the event dispatch thread, and the run's steps
 * happen there too. The start values are t 0, y -6.25, a river of 4 and a boat of 8.
 */
package users.ntnu.fkh.motion_boatNriver_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.swing.ImageIcon;

import org.junit.After;
import org.junit.Test;

public class RunTest {
  @After
  public void closeAll() throws Exception { Gui.closeAll(); }

  /**
   * The description is the icon's source path, and only its file name is checked.
   */
  private static String icon(motion_boatNriver model) {
    return ((ImageIcon) model._view.playPauseButton.getIcon()).getDescription();
  }

  @Test
  public void playRunsUntilTheBoatLandsOnTheFarBank() throws Exception {
    motion_boatNriver model = Gui.start();
    assertTrue(icon(model).endsWith("/play.gif"));
    Gui.click(model._view.playPauseButton);
    assertTrue(icon(model).endsWith("/pause.gif"));
    Gui.waitUntil(() -> model.done);
    // Euler at dt 0.05: y goes from -6.25 by 0.4 a step and passes 6.25 after 32 steps
    assertTrue(model._isPaused());
    // 32 steps of 0.05 s give t = 1.6 and y = -6.25 + 32 × 0.4 = 6.55. The drift is 4 × 1.6 = 6.4,
    // which is also the landing mark x0. The trace holds 33 points, one more than the steps.
    assertEquals(1.6, model.t, 1e-9);
    assertEquals(6.55, model.y, 1e-9);
    assertEquals(6.4, model.x, 1e-9);
    assertEquals(6.4, model.x0, 1e-9);
    assertTrue(icon(model).endsWith("/play.gif"));
    assertEquals(33, model._view.trace.getPoints().size());
  }

  @Test
  public void withTheRiverFlowingLeftTheMarkersStayOnTheBanks() throws Exception {
    motion_boatNriver model = Gui.start();
    Gui.drag(model._view.sliderv0, 300); // -20 + 40 * 0.3
    Gui.land(model);
    // A river of -8 gives a landing mark of -8 × 1.6 = -12.8, and every marker must still lie in
    // [xmin, xmax).
    assertEquals(-12.8, model.x0, 1e-9);
    for (double x : model.xm) assertTrue(x >= model.xmin && x < model.xmax);
  }

  @Test
  public void pauseStopsTheClock() throws Exception {
    motion_boatNriver model = Gui.start();
    Gui.click(model._view.playPauseButton);
    Gui.waitUntil(() -> model.t > 0.2);
    Gui.click(model._view.playPauseButton);
    double t = model.t;
    Thread.sleep(300);
    // t is read on the event dispatch thread, where the steps run, so the check sees its latest
    // value.
    assertEquals(t, Gui.onEdt(() -> model.t), 0);
    assertTrue(model._isPaused());
    assertFalse(model.done);
  }

  @Test
  public void initAfterALandingStartsAgainAndKeepsThePath() throws Exception {
    motion_boatNriver model = Gui.start();
    Gui.land(model);
    Gui.click(model._view.buttoninit);
    assertEquals(0, model.t, 0);
    assertEquals(0, model.x, 0);
    assertEquals(-6.25, model.y, 1e-9);
    assertFalse(model.done);
    // Init restarts the crossing but keeps the landing mark of 6.4. It stores the finished
    // 33-point path and leaves one point in the live trace.
    assertEquals(6.4, model.x0, 1e-9);
    assertEquals("V(river)=4.00 m/s", Gui.label(model._view.sliderv0));
    assertEquals(1, model._view.trace.getMemorized().size());
    assertEquals(33, model._view.trace.getMemorized().get(0).size());
    assertEquals(1, model._view.trace.getPoints().size());
  }

  @Test
  public void resetRestoresEveryVariableAndClearsTheTraces() throws Exception {
    motion_boatNriver model = Gui.start();
    Gui.drag(model._view.sliderv0, 700);
    Gui.drag(model._view.sliderc, 750);
    Gui.land(model);
    Gui.click(model._view.buttoninit);
    Gui.click(model._view.playPauseButton);
    Gui.click(model._view.resetButton);
    assertTrue(model._isPaused());
    motion_boatNriver fresh = Gui.start();
    // Every public primitive field must match a fresh model's, and a mismatch fails under the
    // field's name.
    for (Field field : motion_boatNriver.class.getFields()) {
      if (field.getType().isPrimitive()) assertEquals(field.getName(), field.get(fresh), field.get(model));
    }
    assertArrayEquals(fresh.xm, model.xm, 0);
    assertEquals("V(river)=4.00 m/s", Gui.label(model._view.sliderv0));
    assertEquals("angle=0.0 degree", Gui.label(model._view.sliderc));
    assertEquals(0, model._view.trace.getMemorized().size());
    assertEquals(1, model._view.trace.getPoints().size());
  }
}
