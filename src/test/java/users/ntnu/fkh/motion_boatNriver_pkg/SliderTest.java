/*
 * Checks what the three sliders change in the model and the view. Over knob positions 0 to 1000,
 * the river slider spans -20 to 20, the boat slider 0 to 20 and the angle slider -60 to 60. The
 * boat and angle sliders lock while a run plays.
 */
package users.ntnu.fkh.motion_boatNriver_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

public class SliderTest {
  @After
  public void closeAll() throws Exception { Gui.closeAll(); }

  @Test
  public void theRiverSliderSetsTheRiverAndStartsAgainAfterALanding() throws Exception {
    motion_boatNriver model = Gui.start();
    Gui.drag(model._view.sliderv0, 700); // -20 + 40 * 0.7
    assertEquals(8, model.vx0, 1e-9);
    assertEquals("V(river)=8.00 m/s", Gui.label(model._view.sliderv0));
    // The boat's ground arrow is its own vx plus the river's 8.
    assertEquals(model.vx + 8, model._view.arrowboat2.sizeX, 1e-9);
    assertEquals(8, model._view.arrowriver.sizeX, 1e-9);
    Gui.land(model);
    // Moving the river slider after a landing restarts the crossing at y -6.25 and t 0.
    Gui.drag(model._view.sliderv0, 600);
    assertEquals(4, model.vx0, 1e-9);
    assertFalse(model.done);
    assertEquals(-6.25, model.y, 1e-9);
    assertEquals(0, model.t, 0);
  }

  @Test
  public void theBoatAndAngleSlidersSteerTheBoatWhilePaused() throws Exception {
    motion_boatNriver model = Gui.start();
    Gui.drag(model._view.sliderc, 250);
    assertEquals("angle=-30.0 degree", Gui.label(model._view.sliderc));
    Gui.drag(model._view.sliderc, 750); // -60 + 120 * 0.75
    assertEquals(30, model.ca, 1e-9);
    // At 30 degrees, c = -π/6 and the boat's shape turns by c. The speed of 8 splits into vx = 8
    // sin 30° = 4 along the river and vy = 8 cos 30° ≈ 6.93 across it.
    assertEquals(-Math.PI / 6, model.c, 1e-9);
    assertEquals(4, model.vx, 1e-9);
    assertEquals(8 * Math.cos(Math.PI / 6), model.vy, 1e-9);
    assertEquals(model.c, model._view.shapeboat.angle, 0);
    assertEquals("angle=30.0 degree", Gui.label(model._view.sliderc));
    Gui.click(model._view.playPauseButton);
    assertFalse(model._view.sliderboat.isEnabled());
    assertFalse(model._view.sliderc.isEnabled());
    assertTrue(model._view.sliderv0.isEnabled());
    Gui.waitUntil(() -> model.done);
    // 37 steps of 0.05 s; over the ground the boat moves 4 + 4 to the right
    assertEquals(1.85, model.t, 1e-9);
    assertEquals(14.8, model.x, 1e-9);
    assertTrue(model._view.sliderboat.isEnabled());
    double vx = model.vx, vy = model.vy;
    Gui.drag(model._view.sliderboat, 200); // 20 * 0.2
    assertEquals(4, model.v, 1e-9);
    // Halving the speed from 8 to 4 halves both parts.
    assertEquals(vx / 2, model.vx, 1e-9);
    assertEquals(vy / 2, model.vy, 1e-9);
  }

  @Test
  public void aValuePushedIntoASliderRunsNoModelCode() throws Exception {
    motion_boatNriver model = Gui.start();
    Gui.onEdt(() -> {
      model.ca = 30;
      model._view.update();
      return null;
    });
    // The label follows ca on a view update, but c stays 0.
    assertEquals("angle=30.0 degree", Gui.label(model._view.sliderc));
    assertEquals(0, model.c, 0);
  }
}
