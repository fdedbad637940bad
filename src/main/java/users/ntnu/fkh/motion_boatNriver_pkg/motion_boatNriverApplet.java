/*
 * Runs the boat-and-river model as an applet. The static block switches off four OSPRuntime tool
 * loads when the class loads. init registers resource search paths, then builds the model, whose
 * simulation and view it keeps. Reset, initialize and stop are all passed on to the model.
 */
package users.ntnu.fkh.motion_boatNriver_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class motion_boatNriverApplet extends LauncherApplet {
  static {
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadDataTool = false;
    OSPRuntime.loadFourierTool = false;
    OSPRuntime.loadExportTool = false;
  }

  public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath("/users/ntnu/fkh/");
    ResourceLoader.addSearchPath(getCodeBase()+"users/ntnu/fkh/");
    ResourceLoader.addSearchPath("users/ntnu/fkh/");

    // With a parent frame the model is named "drawingFrame" and bound to that frame; otherwise
    // both name and frame are null.
    if (getParentFrame()!=null) {
      _model = new motion_boatNriver("drawingFrame", getParentFrame(), getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new motion_boatNriver(null, null, getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }

    _simulation.initEmersion();

  }

  public void _reset() { _model._reset(); }

  public void _initialize() { _model._initialize(); }

  /**
   * Leaving the page hands shutdown to the model's exit handling.
   */
  public void stop()	{
    _model._onExit();
  }

}
