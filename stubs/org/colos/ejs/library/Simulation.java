/* Stand-in for the Easy Java Simulations library, which no registry serves here. */
package org.colos.ejs.library;

import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Runs a model and keeps its view up to date. While playing, each frame steps the model as many
 * times as the steps per display, updates it, then updates the view. The frames come from a Swing
 * timer, so the model and the view change only on the event dispatch thread while the run plays.
 */
public abstract class Simulation {
  protected VideoUtilClass videoUtil = null;
  private Model model = null;
  private View view = null;
  private final Timer timer = new Timer(100, e -> frame());
  private int stepsPerDisplay = 1;
  private boolean autoplay = false;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("default");

  /**
   * The stand-in runs outside the authoring tool and reads no library configuration: these change
   * nothing.
   */
  public static void setPathToLibrary(String path) { }

  public void setUnderEjs(boolean underEjs) { }

  public void setCodebase(URL codebase) { }

  /**
   * The model reads its own options; the stand-in knows no others.
   */
  public void processArguments(String[] args) { }

  public static String getEjsString(String key) {
    try {
      return ResourceBundle.getBundle("org.colos.ejs.library.resources.ejs_res").getString(key);
    } catch (MissingResourceException exc) {
      return key;
    }
  }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void setFPS(int fps) {
    timer.setDelay(1000 / fps);
    timer.setInitialDelay(1000 / fps);
  }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public void play() { timer.start(); }

  /**
   * Stops the run; safe to call from inside a step.
   */
  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  private void frame() {
    for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
    model._updateModel();
    view.update();
  }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    model._initializeModel();
    model._updateModel();
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    view.initialize();
    model._updateModel();
    view.update();
  }

  /**
   * Lays out the applet around the window that it captured.
   */
  public void initEmersion() {
    if (model._isApplet()) model._getApplet().validate();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  /**
   * Sets the locale of the texts and applies it to the view. The second argument changes nothing
   * in the stand-in.
   */
  public void setLocaleItem(LocaleItem item, boolean flag) {
    localeItem = item;
    setViewLocale();
  }

  protected void setViewLocale() { }

  /**
   * The text for the key in the model's bundle for the current locale, else the default.
   */
  public String translateString(String key, String defaultValue) {
    String text = Model.__translatorUtil == null ? null : Model.__translatorUtil.getString(key, localeItem);
    return text == null ? defaultValue : text;
  }
}
