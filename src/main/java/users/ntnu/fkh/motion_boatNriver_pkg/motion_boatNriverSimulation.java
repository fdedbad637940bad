/*
 * Ties the model to its view and sets up playback. The constructor links model and view both ways,
 * fixes the frame rate and steps per display, resets, then applies the locale. setViewLocale
 * writes translated titles, sizes, images, text and slider formats onto named elements of the
 * single "drawingFrame" window.
 */
package users.ntnu.fkh.motion_boatNriver_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.VideoUtilClass;

class motion_boatNriverSimulation extends Simulation {
  public motion_boatNriverSimulation(motion_boatNriver _model, String name, Frame parent, URL _codebase, boolean _buildWindow) {
    videoUtil = new VideoUtilClass();
    // A missing osp_ejs property makes equals throw on null, and the catch then sets false; only
    // the exact value "true" sets it true.
    try { setUnderEjs(System.getProperty("osp_ejs").equals("true")); } catch (Exception ignored) { setUnderEjs(false); }

    setCodebase(_codebase);
    setModel(_model);
    // The model's _simulation and _view are set here so they exist before reset() below; the model
    // constructor later assigns the same objects again.
    _model._simulation = this;
    motion_boatNriverView view =_model._view = new motion_boatNriverView( this, name, parent);
    setView(view);
    if (_model._isApplet()) {_model._getApplet().captureWindow(_model, "drawingFrame");  } 
    setFPS(20);
    // The model returns 1, so one ODE step is taken per frame at 20 frames per second.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches reset and turn autoplay off; only the order differs.
    if (_buildWindow) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }
    setLocaleItem(getLocaleItem(), false);
  }

  public List<String> getWindowsList() {
    List<String> _allWindows = new ArrayList<String>();
    _allWindows.add("drawingFrame");
    return _allWindows;
  }

  public String getMainWindow() { return  "drawingFrame"; }

  protected void setViewLocale() {
    this.getView().getElement("drawingFrame").setProperty("title",translateString("View.drawingFrame.title","\"Frame\"")).setProperty("size",translateString("View.drawingFrame.size","\"647,379\""));
    // These elements have no translatable property, so they are only looked up.
    this.getView().getElement("drawingPanel");
    this.getView().getElement("shape");
    this.getView().getElement("shapeSet");
    this.getView().getElement("shapeSet2");
    this.getView().getElement("trace");
    this.getView().getElement("shapeboat");
    this.getView().getElement("arrowboat");
    this.getView().getElement("arrowriver");
    this.getView().getElement("arrowboat2");
    this.getView().getElement("panel");
    this.getView().getElement("buttonsPanel");
    this.getView().getElement("playPauseButton").setProperty("imageOn",translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    this.getView().getElement("buttoninit").setProperty("text",translateString("View.buttoninit.text","\"init\""));
    this.getView().getElement("resetButton").setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
    this.getView().getElement("panel2");
    this.getView().getElement("sliderv0").setProperty("format",translateString("View.sliderv0.format","\"V(river)=0.00 m/s\""));
    this.getView().getElement("sliderboat").setProperty("format",translateString("View.sliderboat.format","\"V(boat)=0.00 m/s\""));
    this.getView().getElement("sliderc").setProperty("format",translateString("View.sliderc.format","\"angle=0.0 degree\""));
    super.setViewLocale();
  }
  }
