/* Stand-in for the Easy Java Simulations library, which no registry serves here. */
package org.colos.ejs.library;

import org.colos.ejs.library.utils.TranslatorResourceUtil;

/**
 * The model of a simulation: its variables and pages. The run itself is the simulation's.
 */
public abstract class Model {
  protected static TranslatorResourceUtil __translatorUtil = null;
  protected String[] __theArguments = null;
  protected LauncherApplet __theApplet = null;

  public abstract Simulation _getSimulation();

  public abstract View _getView();

  public abstract void _resetModel();

  public abstract void _initializeModel();

  public abstract void _stepModel();

  public abstract void _updateModel();

  public abstract void _freeMemory();

  public void _play() { _getSimulation().play(); }

  public void _pause() { _getSimulation().pause(); }

  public boolean _isPaused() { return _getSimulation().isPaused(); }

  public void _reset() { _getSimulation().reset(); }

  public void _initialize() { _getSimulation().initialize(); }

  /**
   * Pauses the run and frees the model's memory.
   */
  public void _onExit() {
    _pause();
    _freeMemory();
  }

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }
}
