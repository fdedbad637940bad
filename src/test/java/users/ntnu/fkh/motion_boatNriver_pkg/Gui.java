package users.ntnu.fkh.motion_boatNriver_pkg;

import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.JButton;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.Model;
import org.colos.ejs.library.control.swing.JSliderDouble;

/**
 * What the tests share: models started as main starts them, the event dispatch thread, and a
 * user's clicks and drags.
 */
class Gui {
  /**
   * Models that tests started, so closeAll can pause each one; the list is emptied after every
   * test.
   */
  private static final List<Model> models = new ArrayList<Model>();

  static motion_boatNriver start() {
    return started(new motion_boatNriver(new String[0]));
  }

  static <M extends Model> M started(M model) {
    models.add(model);
    return model;
  }

  /**
   * Pauses every model that a test started and closes every window.
   */
  static void closeAll() throws Exception {
    // Pausing and disposing run on the event dispatch thread, where the timer frames also run, so
    // no frame can be halfway through while windows close.
    onEdt(() -> {
      for (Model model : models) model._pause();
      for (Window window : Window.getWindows()) window.dispose();
      return null;
    });
    models.clear();
  }

  /**
   * Blocks until the task has run on the event dispatch thread. An exception from the task comes
   * back from get() as the cause of an ExecutionException. Calling this from the event dispatch
   * thread itself makes invokeAndWait throw.
   */
  static <T> T onEdt(Callable<T> task) throws Exception {
    FutureTask<T> future = new FutureTask<T>(task);
    SwingUtilities.invokeAndWait(future);
    return future.get();
  }

  static void click(JButton button) throws Exception {
    onEdt(() -> { button.doClick(); return null; });
  }

  /**
   * Drags the knob to a position from 0 to 1000 and lets go, as the slider's mouse handling does.
   */
  static void drag(JSliderDouble slider, int position) throws Exception {
    onEdt(() -> {
      slider.setValueIsAdjusting(true);
      slider.setValue(position);
      slider.setValueIsAdjusting(false);
      return null;
    });
  }

  static String label(JSliderDouble slider) {
    return ((TitledBorder) slider.getBorder()).getTitle();
  }

  static void waitUntil(Callable<Boolean> condition) throws Exception {
    // Checks every 20 ms, on the event dispatch thread so it never sees a model halfway through a
    // frame, and fails after 15 s.
    long end = System.currentTimeMillis() + 15000;
    while (!onEdt(condition)) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      Thread.sleep(20);
    }
  }

  /**
   * Presses play and waits until the run stops at the far bank.
   */
  static void land(motion_boatNriver model) throws Exception {
    click(model._view.playPauseButton);
    // Waits for the pause as well as done, so the last frame has finished.
    waitUntil(() -> model.done && model._isPaused());
  }
}
