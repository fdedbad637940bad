/*
 * Exercises the model's calls that no button or slider makes: turning pages on and off, reading
 * and swapping the ODE solver, looking up description pages by locale, and translating view texts.
 * Each test starts a model through Gui, which records it so that the @After method can pause it
 * and close every window before the next test. Text that the model prints is caught by swapping
 * System.out or System.err for a buffer around one call.
 */
package users.ntnu.fkh.motion_boatNriver_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.rk.Euler;

/**
 * The model's public calls: pages, solvers, description pages and translations.
 */
public class ModelCallsTest {
  @After
  public void closeAll() throws Exception { Gui.closeAll(); }

  /**
   * Captures what the call prints on System.out when stream is that very object, and on System.err
   * for any other stream. Both streams are restored in the finally block even if the call throws,
   * so later tests never write into a dropped buffer. The text comes back trimmed, without its
   * line end.
   */
  private static String printed(PrintStream stream, Runnable call) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    PrintStream out = System.out, err = System.err;
    if (stream == out) System.setOut(new PrintStream(bytes));
    else System.setErr(new PrintStream(bytes));
    try {
      call.run();
    } finally {
      System.setOut(out);
      System.setErr(err);
    }
    return bytes.toString().trim();
  }

  @Test
  public void pagesTurnTheirPartsOfTheModelOff() throws Exception {
    motion_boatNriver model = Gui.start();
    motion_boatNriverView view = model._view;
    assertEquals("_setPageEnabled() warning. Page not found: Other Page", printed(System.out, () -> model._setPageEnabled("Other Page", false)));

    // With the evolution page off, 300 ms of play must leave t at 0 and y at its start of -6.25.
    model._setPageEnabled("Evol Page", false);
    Gui.click(view.playPauseButton);
    Thread.sleep(300);
    Gui.click(view.playPauseButton);
    assertEquals(0, model.t, 0);
    assertEquals(-6.25, model.y, 1e-9);
    model._setPageEnabled("Evol Page", true);

    // With this page off the run does not stop at the far bank: past t = 2, y is beyond the 6.55
    // where a normal run ends, done stays false, and the first marker keeps its -20.
    model._setPageEnabled("FixRel Page", false);
    Gui.click(view.playPauseButton);
    Gui.waitUntil(() -> model.t > 2);
    Gui.click(view.playPauseButton);
    assertFalse(model.done);
    assertTrue(model.y > 6.55);
    assertEquals(-20, model.xm[0], 0);

    model._setPageEnabled("Init Page", false);
    double y = model.y;
    Gui.click(view.buttoninit);
    assertEquals(y, model.y, 0);
  }

  @Test
  public void theSolverCanBeReadAndReplaced() throws Exception {
    motion_boatNriver model = Gui.start();
    // The state starts as {0, 0, -6.25, 0}. The event solver must be the ODE's own, and an unknown
    // page name gives null.
    EJSODE ode = model._getODE("Evol Page");
    assertArrayEquals(new double[] { 0, 0, -6.25, 0 }, ode.getState(), 1e-9);
    ODEInterpolatorEventSolver solver = model._getEventSolver("Evol Page");
    assertSame(ode.getEventSolver(), solver);
    assertNull(model._getODE("Other Page"));
    assertNull(model._getEventSolver("Other Page"));
    assertEquals("There is no ODE with this name Other Page", printed(System.err, () -> model._setSolverClass("Other Page", Euler.class)));

    // After Euler is swapped in, the event solver is a new object. At angle 0 the boat crosses at
    // 8 m/s, so y is exactly -6.25 + 8t at whatever t the pause catches. For example, t = 0.25
    // gives y = -3.75. The solver's clock must equal t.
    model._setSolverClass("Evol Page", Euler.class);
    assertNotSame(solver, model._getEventSolver("Evol Page"));
    Gui.click(model._view.playPauseButton);
    Gui.waitUntil(() -> model.t > 0.2);
    Gui.click(model._view.playPauseButton);
    assertEquals(-6.25 + 8 * model.t, model.y, 1e-9);
    assertEquals(model.t, model._getEventSolver("Evol Page").getIndependentVariableValue(), 0);

    // the texts of the solver-error dialog
    assertEquals("Error", Simulation.getEjsString("Error"));
    // getEjsString returns the key itself when the bundle lacks it, so only this assertion shows
    // that the bundle is found.
    assertNotEquals("ODEError.Continue", Simulation.getEjsString("ODEError.Continue"));
  }

  @Test
  public void descriptionPagesFallBackToTheDefaultLocale() throws Exception {
    LocaleItem spanish = LocaleItem.getLocaleItem("es"), french = LocaleItem.getLocaleItem("fr");
    // Pages are registered through static calls, so a model started later finds the very same
    // entry. Spanish is found directly and French falls back to the default. A page registered
    // only for "zz" has no default entry, so it gives null.
    motion_boatNriver._addHtmlPageInfo("Intro", "default", "file:intro.html", "Intro");
    motion_boatNriver._addHtmlPageInfo("Intro", "es", "file:intro_es.html", "Intro");
    motion_boatNriver._addHtmlPageInfo("Unknown", "zz", "file:intro_zz.html", "Intro");
    assertEquals(spanish, motion_boatNriver._getHtmlPageClassInfo("Intro", spanish).getLocaleItem());
    assertTrue(motion_boatNriver._getHtmlPageClassInfo("Intro", french).getLocaleItem().isDefaultItem());
    assertSame(motion_boatNriver._getHtmlPageClassInfo("Intro", spanish), Gui.start()._getHtmlPageInfo("Intro", spanish));
    assertNull(motion_boatNriver._getHtmlPageClassInfo("Other", spanish));
    assertNull(motion_boatNriver._getHtmlPageClassInfo("Unknown", LocaleItem.getLocaleItem("default")));
  }

  @Test
  public void textsComeFromTheModelsBundleForTheCurrentLocale() throws Exception {
    motion_boatNriver model = Gui.start();
    motion_boatNriverSimulation simulation = model._simulation;
    // translateString returns the text with its quotes, while the button shows it without them.
    // The frame title reads the same in Spanish. setLocaleItem runs on the event dispatch thread
    // because it applies the locale to the view.
    assertEquals("\"init\"", simulation.translateString("View.buttoninit.text", "\"init\""));
    Gui.onEdt(() -> { simulation.setLocaleItem(LocaleItem.getLocaleItem("es"), false); return null; });
    assertEquals("\"inicio\"", simulation.translateString("View.buttoninit.text", "\"init\""));
    assertEquals("inicio", model._view.buttoninit.getText());
    assertEquals("\"Frame\"", simulation.translateString("View.drawingFrame.title", "\"Frame\""));
  }
}
