package users.ntnu.fkh.motion_boatNriver_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.Euler;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Model of a boat crossing a river. The integrated state is the river drift x0, the boat position
 * x and y, and the time t. The boat's ground velocity is its own velocity relative to the water
 * plus the river speed vx0 along x.
 */
public class motion_boatNriver extends Model
{ 
// -- Definitions of variables --

 public double t = 0;  // time
 public double dt = 0.05;  // time step
 public double range = 20;  // range
 /**
  * These initializers run once, in declaration order, with range = 20: xmin = -20, xmax = 20, ymin
  * = -10, ymax = 10, size = 0.5, size3 = 1.5, size32 = 0.75. Later changes to range do not update
  * them; _resetModel recomputes them in the same order.
  */
 public double xmin = -range;  // min
 public double xmax = range;  // max
 public double ymin = -range/2;  // min
 public double ymax = range/2;  // max
 public double size = range/40;  // size
 public double size3 = 3*size;  // size x3
 public double size32 = size3/2;  // size3/2
 public double pi = java.lang.Math.PI;  // pi
 public double stroke = 2;  // stroke thickness
 public int npt = 300;
 public double c2a = pi/180;  // conversion factor, degrees to radians
 public int nt = 3;
 /**
  * With range = 20: w = 40 and h = 14, so dx = 40/15 ≈ 2.667, y1 = 6.5 and y2 = -6.5.
  */
 public double w = (2*range);  // width
 public double h = 0.7*range;  // height
 public int n = 15;  // number of water markers
 /**
  * Allocated in _resetModel with length n. It must hold at least n entries, because _constraints1
  * writes indices 0 to n-1.
  */
 public double[] xm;  // x positions of the water markers
 public double dx = w/n;  // spacing of the water markers
 public double y1 = h/2- size;  // position of upper boundary
 public double y2 = -y1;  // position of lower boundary
 /**
  * vx0 = 20/5 = 4, so the default boat speed v is 8.
  */
 public double vx0 = xmax/5;  // river velocity vx0
 public double x0 = 0;  // drift of the river
 public double x;  // x position of boat
 public double y = -h/2;  // y position of boat
 public double v = vx0*2;  // velocity of the boat
 public double ca = 0;  // initial angle of boat  ca (in degrees)
 public double c;  // angle of boat in radians
 public double vx;  // velocity components of the boat
 public double vy;
 public boolean done = false;  // set when the boat reaches the opposite bank
 
// -- Definitions of public methods --

  /**
   * Sets the enabled state of a page, and thus of all its associated actions.
   * @param _page String (it cannot be null)
   * @param _enabled boolean
   */
  public void _setPageEnabled( String _page, boolean _enabled ) {
    int pageCount = 0;
    // Page names must match these strings exactly. An unknown name only prints a warning. Toggling
    // the evolution page also resets the solvers, so the next step restarts from the current
    // state.
    if( "Init Page".equals(_page) ) { pageCount++; _isEnabled_initialization1 = _enabled; }
    if( "Evol Page".equals(_page) ) { pageCount++; _isEnabled_evolution1 = _enabled; _resetSolvers(); }
    if( "FixRel Page".equals(_page) ) { pageCount++; _isEnabled_constraints1 = _enabled; }
    if( pageCount==0 ) System.out.println("_setPageEnabled() warning. Page not found: "+_page);
  }

  
  
// -- Initialization method --

  /**
   * Runs the initialization page.
   */
  public void _initialization1() { 
    t = 0.0;
    
    
    // The sign is flipped so that vx = v·sin(ca·c2a). For example, ca = 30 gives c ≈ -0.5236, vx =
    // 8·0.5 = 4 and vy = 8·0.866 ≈ 6.93.
    c = -ca*c2a; 
      vx = -v*Math.sin(c); 
      vy = v*Math.cos(c); 
      // Places the hull of length size3 so that its rear touches the lower bank. With ca = 0 this
      // gives y = -7 + 0.75 = -6.25.
      y = -h/2+size3*Math.cos(c)/2;
      x=0;
      done = false;
  } // end of _initialization1()


// -- Evolution, relations and private methods --

  
    
    private class _ODE_evolution1 implements EJSODE {
          
        private ODESolverInterpolator __solver = null; // uses basic ODEs interface ODESolverInterpolator
        private ODEInterpolatorEventSolver __eventSolver = null; // ODEInterpolatorEventSolver
        private Class<?> __solverClass = null; 
        private double[] __state = null; // the (double) state of the system

        private double __currentTime; // current independent variable
        private boolean __ignoreErrors = false;
        private boolean __mustInitialize = true;
        private boolean __isEnabled = true; 
        private boolean __mustReinitialize = true; 

        _ODE_evolution1() { 
          __solverClass = Euler.class; // default solver
          __instantiateSolver();
          _privateOdesList.put("Evol Page", this);
        }
        
        public ODEInterpolatorEventSolver getEventSolver() {return __eventSolver;}

        public void setSolverClass(Class<?> _newSolverClass) {
          __solverClass = _newSolverClass;
          __instantiateSolver();
        }

        private void __instantiateSolver() { // solver instantiated with the _state array
          // State layout is [x0, x, y, t]. __pushState, the copy-back in __privateStep and getRate
          // must all use this same order, with t last.
          __state = new double[4]; // number of variables
          __pushState(); // to fill the state array
          try {
            Class<?>[] _types = {ODE.class};
            Object[] _values = {this};
            // The solver class must have a constructor taking an ODE. A failure here only prints a
            // stack trace.
            __solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(_types).newInstance(_values);
          } catch (Exception e) { e.printStackTrace(); }
          __eventSolver = new ODEInterpolatorEventSolver(__solver); // construct solver with event handling
          __mustInitialize = true;
        }

        public void setEnabled(boolean enable) { __isEnabled=enable; }

        public double getIndependentVariableValue() {
          return __eventSolver.getIndependentVariableValue();
        }
        
        public double getInternalStepSize() {
          return __eventSolver.getSolver().getInternalStepSize();
        }

        public boolean isAccelerationIndependentOfVelocity() { return false; }

        public void initializeSolver() { // sets tolerance, step size, max internal steps
          __pushState(); // in case any of the paramaters have changed
          __eventSolver.removeAllEvents();
          __eventSolver.initialize(dt); 
          __eventSolver.setBestInterpolation(false);
          __eventSolver.setMaximumInternalSteps(10000);
          __eventSolver.setEstimateFirstStep(false);
          __eventSolver.setEnableExceptions(false);
          __eventSolver.setTolerances(1.0E-5, 1.0E-5);
          __mustReinitialize = true;
          __mustInitialize = false;
        } 

        /**
         * Copies the model variables into the state array. If any of them was edited since the
         * last step (by init or a slider), it flags a reinitialization, so the solver restarts
         * from the edited values.
         */
        private void __pushState() {
          int i = 0;
          if (__state[i] != x0) __mustReinitialize = true;
          __state[i++] = x0;
          if (__state[i] != x) __mustReinitialize = true;
          __state[i++] = x;
          if (__state[i] != y) __mustReinitialize = true;
          __state[i++] = y;
          if (__state[i] != t) __mustReinitialize = true;
          __state[i++] = t;
        } 

        public void resetSolver() { // tells the solver to start at the current state values 
          __mustReinitialize = true; // so that the solver gets reinitialized before the next step
        }

        private void __errorAction() {
          if (__ignoreErrors)  return;
          System.err.println(__eventSolver.getErrorMessage());
          // Choice 0 (Yes) suppresses all later error dialogs. Choice 2 (Cancel) pauses the run.
          // Choice 1 (No) asks again on the next error. The solver is reinitialized in every case.
          int _choice = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()), Simulation.getEjsString("ODEError.Continue"),Simulation.getEjsString("Error"), JOptionPane.YES_NO_CANCEL_OPTION);
          if (_choice==0)   __ignoreErrors = true;
          else if (_choice==2)   _pause();
          __mustReinitialize = true;
        }

        public double step() {	return __privateStep(false); }
        public double solverStep() {	return __privateStep(true); }
        private double __privateStep(boolean _useMaxStep) {
          if (!__isEnabled)   return 0;
          if (__mustInitialize)   initializeSolver();

          // Step size and tolerances are reapplied on every step, so a change to dt takes effect
          // on the next step.
          __eventSolver.setStepSize(dt);
          __eventSolver.setInternalStepSize(dt);
          __eventSolver.setMaximumInternalSteps(10000);
          __eventSolver.setTolerances(1.0E-5, 1.0E-5);
          __pushState();

          // This must run after __pushState, so the solver restarts from the values just pushed.
          if (__mustReinitialize) { // reinitialize solver at current state
            __eventSolver.reinitialize();
            __mustReinitialize = false;
            if (__eventSolver.getErrorCode() != 0) __errorAction();
          }

          double _stepTaken;
          if (_useMaxStep) _stepTaken = __eventSolver.maxStep();
          else _stepTaken  = __eventSolver.step();
          // Copies the integrated values back into the model fields in the layout order.
          int i = 0;
          x0 = __state[i++];
          x = __state[i++];
          y = __state[i++];
          t = __state[i++];
          if (__eventSolver.getErrorCode() != 0) __errorAction();
          return _stepTaken;
        }
          
        public double[] getState() {
          return __state;
        }

        /**
         * Rates use the fields c, v and vx0 rather than the state, so they stay constant within a
         * step. x0 moves at vx0, x at -v·sin(c)+vx0 (the same as vx+vx0), y at vy, and t at 1.
         */
        public void getRate(double[] _state, double[] _rate) {
        	_rate[_rate.length-1] = 0;  // always put 0 in the dimension occupied by t (not needed for Euler)
          int ii=0;
          double x0 = _state[ii++];
          double x = _state[ii++];
          double y = _state[ii++];
          __currentTime = _state[ii++];
          ii=0;
          _rate[ii++] = vx0;
          _rate[ii++] = (-v*Math.sin(c)+vx0);
          _rate[ii++] = v*Math.cos(c);
          _rate[ii++] = 1;
        } 
      }
      


// Evolution, relations and private methods
      
  public void _constraints1() {
    // Markers sit dx apart, shifted by x0 modulo dx (from 0 up to dx) so they wrap instead of
    // leaving the view. For example, x0 = 5 shifts them by ≈2.333, and x0 = -1 by ≈1.667.
    for (int i = 0; i < n; ++i) {
    xm[i] = xmin + i*dx + ((x0)%(dx)+dx)%(dx);
    }
    // stop once the boat reaches the upper bank
    if(y > h/2 - size3*Math.cos(c)/2 ) {
    	_pause();
    	done=true;    	
    }
    
  } // end of _constraints1()


  public double _method_for_shape_sizeX() { // sizeX of shape
    
    return range*2;  
  }  // end of _method_for_shape_sizeX()


  public double _method_for_shapeSet2_y() { // y of shapeSet2
    
    return -y1;  
  }  // end of _method_for_shapeSet2_y()


  public double _method_for_arrowboat2_sizeX() { // sizeX of arrowboat2
    
    // Ground-frame x velocity of the boat: its own component plus the river speed.
    return vx+vx0;  
  }  // end of _method_for_arrowboat2_sizeX()


// -- Actions --

  public void _method_for_playPauseButton_actionOn() { // action on for playPauseButton
    
    _play(); 
  }  // end of _method_for_playPauseButton_actionOn()


  public void _method_for_playPauseButton_actionOff() { // action off for playPauseButton
    
    _pause(); 
  }  // end of _method_for_playPauseButton_actionOff()


  public void _method_for_buttoninit_action() { // action for buttoninit
    
    _initialize(); 
  }  // end of _method_for_buttoninit_action()


  public void _method_for_resetButton_action() { // action for resetButton
    
    _reset(); 
  }  // end of _method_for_resetButton_action()


  public void _method_for_sliderv0_dragaction() { // dragaction for sliderv0
    
    // Only vx0 changed here, so c is left as is. vx and vy are used by the arrows and by
    // _method_for_arrowboat2_sizeX.
    vx = -v*Math.sin(c); 
      vy = v*Math.cos(c); 
  }  // end of _method_for_sliderv0_dragaction()


  public void _method_for_sliderv0_action() { // action for sliderv0
    
    // Once the boat has landed, releasing the slider restarts the crossing from the lower bank.
    if(done)
    	{
    	_initialize();
    }
  }  // end of _method_for_sliderv0_action()


  public boolean _method_for_sliderboat_enabled() { // enabled for sliderboat
    
    // The slider is usable only while the simulation is paused.
    return _isPaused();  
  }  // end of _method_for_sliderboat_enabled()


  public void _method_for_sliderboat_dragaction() { // dragaction for sliderboat
    
    vx = -v*Math.sin(c); 
      vy = v*Math.cos(c); 
  }  // end of _method_for_sliderboat_dragaction()


  public void _method_for_sliderboat_action() { // action for sliderboat
    
    if(done)
    	{
    	_initialize();
    }
  }  // end of _method_for_sliderboat_action()


  public boolean _method_for_sliderc_enabled() { // enabled for sliderc
    
    return _isPaused();  
  }  // end of _method_for_sliderc_enabled()


  public void _method_for_sliderc_dragaction() { // dragaction for sliderc
    
    // The angle changed, so c is recomputed from ca before the velocity components.
    c = -ca*c2a; 
      vx = -v*Math.sin(c); 
      vy = v*Math.cos(c); 
  }  // end of _method_for_sliderc_dragaction()


  public void _method_for_sliderc_action() { // action for sliderc
    
    if(done)
    	{
    	_initialize();
    }
  }  // end of _method_for_sliderc_action()


// --- Information about the model ---
  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
  static {
    __translatorUtil = new TranslatorResourceUtil("users.ntnu.fkh.motion_boatNriver_pkg.motion_boatNriver");
  }

  /**
   * The set for className is created even when the locale name is not recognized. Entries with an
   * unknown locale are dropped.
   */
  public static void _addHtmlPageInfo(String className, String nameOfLocale, String absoluteUrlAsString, String title) {
    Set<HtmlPageInfo> set = __htmlPagesMap.get(className);
    if (set==null) {
      set = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(className, set);
    }
    LocaleItem locale = LocaleItem.getLocaleItem(nameOfLocale);
    if (locale!=null) {
      set.add(new HtmlPageInfo(locale, absoluteUrlAsString, title));
    }
  } // end of _addHtmlPageInfo()
  
  /**
   * Returns the entry matching locale exactly. If there is none, returns the default-locale entry;
   * if the class has no entries, returns null.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String className, LocaleItem locale) {
    Set<HtmlPageInfo> set = __htmlPagesMap.get(className);
    if (set==null)  return null;
    HtmlPageInfo defaultItem = null;
    Iterator<HtmlPageInfo> it = set.iterator();
    while (it.hasNext()) {
      HtmlPageInfo htmlPageInfo = it.next();
      if (htmlPageInfo.getLocaleItem().isDefaultItem()) defaultItem=htmlPageInfo;
      if (htmlPageInfo.getLocaleItem().equals(locale))  return htmlPageInfo;
    }
    return defaultItem;
  }

  public HtmlPageInfo _getHtmlPageInfo(String name, LocaleItem locale) {
    return _getHtmlPageClassInfo(name, locale);
  }

  public static String _getEjsModel() { return "/users/ntnu/fkh/motion_boatNriver.ejs"; }    
  public static String _getModelDirectory() { return "users/ntnu/fkh/";      }
  public static Dimension _getEjsAppletDimension() { return new Dimension(647,404); }
  public static Set<String> _getEjsResources() { return new HashSet<String>();  }


  /* Model main(). Loads model using command line arguments */
  public static void main(String[] _args) {
    if (!_common_initialization(_args)) {
      // In launcher mode this returns instead of exiting the shared JVM.
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new motion_boatNriver(_args);
  }

  public static boolean _common_initialization(String argsArray[]) {
    String lookAndFeel = null;
    boolean decorateWindow = true;
    if (argsArray!=null) {
      for (int i=0; i<argsArray.length; i++) {
        if (argsArray[i].equals("-_lookAndFeel"))
          lookAndFeel = argsArray[++i];
        else if (argsArray[i].equals("-_decorateWindows"))
          decorateWindow = true;
        else if (argsArray[i].equals("-_doNotDecorateWindows"))
          decorateWindow = false;
      }
    }
    if (lookAndFeel!=null)
      OSPRuntime.setLookAndFeel(decorateWindow, lookAndFeel);
    ResourceLoader.addSearchPath(_getModelDirectory());

    boolean pathFound = false;
    boolean isEjs = false;
    try {
      if (System.getProperty("osp_ejs")!=null) { isEjs = true; Simulation.setPathToLibrary("D:/EJS_4.3.2/bin/config/"); pathFound=true; }
    } catch (Exception exc) { pathFound = false; }
    try {
      // A missing or non-numeric "screen" property leaves the default screen unchanged.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception exc) {  }
    if (!pathFound) { Simulation.setPathToLibrary("D:/EJS_4.3.2/bin/config/"); }
    return true;
  }

  public static JComponent getModelPane(String[] _args, JFrame frame) {
    if (!_common_initialization(_args)) return null;
    return (JComponent) new motion_boatNriver("drawingFrame", frame, null, null, _args, true)._getView().getComponent("drawingFrame");
  }
  public motion_boatNriver() { this(null, null, null, null, null, false); }
  /** Constructor with arguments array as input */
  public motion_boatNriver(String[] _args) { this(null, null, null, null, _args, true); }

  /** Constructor */
  public motion_boatNriver(String name, Frame parent, URL _codebase, LauncherApplet applet, String[] _args, boolean _buildWindow) {
    __theArguments = _args;
    __theApplet = applet;
    NumberFormat nf = NumberFormat.getInstance();
    if (nf instanceof DecimalFormat) ((DecimalFormat)nf).getDecimalFormatSymbols().setDecimalSeparator('.');
    // The simulation constructor sets _simulation and _view on this model itself. The next line
    // reads the view back from the simulation.
    _simulation = new motion_boatNriverSimulation(this, name, parent, _codebase, _buildWindow);
    _view = (motion_boatNriverView) _simulation.getView();
    _simulation.processArguments(_args);
  }


// -- Common construction code --

  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  public String _getClassEjsModel() { return _getEjsModel(); }
  public String _getClassModelDirectory() { return _getModelDirectory(); }
  public motion_boatNriverSimulation _simulation = null;
  public View _getView() { return _view; }

  public Simulation _getSimulation() { return _simulation; }
  public motion_boatNriverView _view = null;
  public motion_boatNriver _model = this;

  public int _getPreferredStepsPerDisplay() { return 1; }

  /**
   * Fields are reassigned in declaration order because later values depend on earlier ones: range
   * before xmin, w before dx, n before xm.
   */
  public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true; 
    t = 0.0;
    dt = 0.05;
    range = 20;
    xmin = -range;
    xmax = range;
    ymin = -range/2;
    ymax = range/2;
    size = range/40;
    size3 = 3*size;
    size32 = size3/2;
    pi = java.lang.Math.PI;
    stroke = 2;
    npt = 300;
    c2a = pi/180;
    nt = 3;
    w = (2*range);
    h = 0.7*range;
    n = 15;
    xm = new double[n];
    dx = w/n;
    y1 = h/2- size;
    y2 = -y1;
    vx0 = xmax/5;
    x0 = 0;
    y = -h/2;
    v = vx0*2;
    ca = 0;
    done = false;
    // Must come last. The ODE constructor pushes x0, x, y and t into its state, and it registers
    // itself under "Evol Page", replacing any earlier instance.
    _ODEi_evolution1 = new _ODE_evolution1();

  }

  public void _initializeSolvers() {
    for (EJSODE _odeSolver : _privateOdesList.values()) _odeSolver.initializeSolver();
  }

  /**
   * The init page runs first, so the solvers initialize from the freshly set variables.
   */
  public void _initializeModel() {
    if (_isEnabled_initialization1) _initialization1();
    _initializeSolvers();
  }

  public void _resetSolvers() {
    _ODEi_evolution1.resetSolver();
    _external.resetIC();
  }

  public void _stepModel() {
    if (_isEnabled_evolution1) _ODEi_evolution1.step(); 
  }

  public void _updateModel() {
    if (_isEnabled_constraints1) _constraints1();
  }

  /**
   * After this call xm and the ODE are null; _resetModel must run before any further stepping.
   */
  public void _freeMemory() {
    xm = null;
    _ODEi_evolution1 = null;
    System.gc();
  }

  protected Hashtable<String, EJSODE> _privateOdesList = new Hashtable<String, EJSODE>();
  /**
   * Keyed by page name ("Evol Page"). An unknown name returns null.
   */
  public EJSODE _getODE(String _name) { 
    try { return _privateOdesList.get(_name); }
    catch (Exception _e) { return null; }
  }
  public ODEInterpolatorEventSolver _getEventSolver(String _name) { 
    try { return _privateOdesList.get(_name).getEventSolver(); }
    catch (Exception _e) { return null; }
  }
  /**
   * For an unknown name, only a message is printed.
   */
  public void _setSolverClass(String _name, Class<?> _solverClass) { 
    try { _privateOdesList.get(_name).setSolverClass(_solverClass); }
    catch (Exception _e) { System.err.println("There is no ODE with this name "+_name); }
  }

  
  private _ODE_evolution1 _ODEi_evolution1;

// ------------------------------------------------------  

  private ExternalAppsHandler _external = new ExternalAppsHandler(this);
  public String _externalInitCommand(String _appName) { return null; }
  public void _externalSetValues(boolean _forInputs, ExternalApp _app) { }
  public void _externalGetValues(boolean _forOutputs, ExternalApp _app) { }

  /**
   * Toggled by _setPageEnabled and set back to true by _resetModel.
   */
  private boolean _isEnabled_initialization1=true, _isEnabled_evolution1=true, _isEnabled_constraints1=true;

}
