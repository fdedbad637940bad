package users.ntnu.fkh.motion_boatNriver_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.Set;

/**
 * motion_boatNriverView is the view class for the motion_boatNriver simulation
 */
class motion_boatNriverView extends EjsControl implements View {
	private motion_boatNriverSimulation _simulation;
	private motion_boatNriver _model;

	// Declare variables and elements for drawing
	public Component drawingFrame;
	public DrawingPanel2D drawingPanel;
	public ElementShape shape;
	public Set shapeSet;
	public Set shapeSet2;
	public InteractiveTrace trace;
	public ElementShape shapeboat;
	public ElementArrow arrowboat;
	public ElementArrow arrowriver;
	public ElementArrow arrowboat2;
	// Declare variables and elements for interface
	public JPanel panel;
	public JPanel buttonsPanel;
	public JButton playPauseButton;
	public JButton buttoninit;
	public JButton resetButton;
	public JPanel panel2;
	public JSliderDouble sliderv0;
	public JSliderDouble sliderboat;
	public JSliderDouble sliderc;

	// Flags to indicate if we can use the model ('enabled' is true) or not ('enabled' is false)
	// Variables that can be disabled will have the corresponding flag to false when they are being modified
	private boolean __t_canBeChanged__ = true;
	private boolean __dt_canBeChanged__ = true;
	private boolean __range_canBeChanged__ = true;
	private boolean __xmin_canBeChanged__ = true;
	private boolean __xmax_canBeChanged__ = true;
	private boolean __ymin_canBeChanged__ = true;
	private boolean __ymax_canBeChanged__ = true;
	private boolean __size_canBeChanged__ = true;
	private boolean __size3_canBeChanged__ = true;
	private boolean __size32_canBeChanged__ = true;
	private boolean __pi_canBeChanged__ = true;
	private boolean __stroke_canBeChanged__ = true;
	private boolean __npt_canBeChanged__ = true;
	private boolean __c2a_canBeChanged__ = true;
	private boolean __nt_canBeChanged__ = true;
	private boolean __w_canBeChanged__ = true;
	private boolean __h_canBeChanged__ = true;
	private boolean __n_canBeChanged__ = true;
	private boolean __xm_canBeChanged__ = true;
	private boolean __dx_canBeChanged__ = true;
	private boolean __y1_canBeChanged__ = true;
	private boolean __y2_canBeChanged__ = true;
	private boolean __vx0_canBeChanged__ = true;
	private boolean __x0_canBeChanged__ = true;
	private boolean __x_canBeChanged__ = true;
	private boolean __y_canBeChanged__ = true;
	private boolean __v_canBeChanged__ = true;
	private boolean __ca_canBeChanged__ = true;
	private boolean __c_canBeChanged__ = true;
	private boolean __vx_canBeChanged__ = true;
	private boolean __vy_canBeChanged__ = true;
	private boolean __done_canBeChanged__ = true;

	/**
	 * Order matters here: the model is reset and initialized before any element exists, and
	 * updates to the simulation are held off until the controls are built, so early property
	 * changes cannot feed back into a half-built model.
	 */
	public motion_boatNriverView(motion_boatNriverSimulation simulation, String _name, Frame _frame) {
		super(simulation, _name, _frame);
		_simulation = simulation;
		// The model and the view point at each other from here on; the model's _view field is set
		// before any control is created.
		_model = (motion_boatNriver) simulation.getModel();
		_model._view = this;
		// These targets let action strings such as "_model._method_for_buttoninit_action()" in
		// createControl be resolved by name, so they must be registered before createControl runs.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);

		// The model is reset first so that the first update() pushes its initial values into the
		// elements instead of default zeros.
		_model._resetModel();
		initialize();
		// Simulation updates stay off until the second update() below, so building the controls
		// does not trigger model actions.
		setUpdateSimulation(false);

		// If the "jnlp.codebase" property is absent or not a valid URL, constructing the URL
		// throws; the exception is ignored and no user codebase is set.
		try {
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch(Exception e) {}

		// This first update runs before the elements exist, so it only primes variable values that
		// createControl will bind to.
		update(); 	// Let's work first at creating the elements and initializing the variables
		// Create the elements when needed to make sure they are on the EventDispatchThread
		if (SwingUtilities.isEventDispatchThread()) createControl();
		else {
			// Swing components must be created on the Event Dispatch Thread. invokeAndWait blocks
			// until createControl finishes, so the lines below always see the elements in place.
			try {
				SwingUtilities.invokeAndWait (
					new Runnable() {
						public void run() {
							createControl();
						}
					}
				);
			} catch (InvocationTargetException exc) {
				// A failure inside createControl is only printed; construction goes on and later
				// getElement calls may find elements missing.
				exc.printStackTrace();
			} catch (InterruptedException exc) {
				// If the wait is interrupted, the stack trace is printed and construction goes on,
				// even though createControl may not have run.
				exc.printStackTrace();
			}
		}
		// Menu entries are added after createControl so that every element is already registered.
		addElementsMenuEntries();

		// The second update copies the full model state into the now-existing elements, and only
		// then are simulation updates turned back on.
		update(); 	// Finally update the view with the data model
		setUpdateSimulation(true);

		// Finally add listeners to variables
		addListener("t","apply(\"t\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("dt","apply(\"dt\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("range","apply(\"range\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("xmin","apply(\"xmin\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("xmax","apply(\"xmax\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("ymin","apply(\"ymin\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("ymax","apply(\"ymax\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("size","apply(\"size\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("size3","apply(\"size3\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("size32","apply(\"size32\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("pi","apply(\"pi\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("stroke","apply(\"stroke\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("npt","apply(\"npt\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("c2a","apply(\"c2a\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("nt","apply(\"nt\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("w","apply(\"w\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("h","apply(\"h\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("n","apply(\"n\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("xm","apply(\"xm\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("dx","apply(\"dx\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("y1","apply(\"y1\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("y2","apply(\"y2\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("vx0","apply(\"vx0\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("x0","apply(\"x0\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("x","apply(\"x\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("y","apply(\"y\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("v","apply(\"v\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("ca","apply(\"ca\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("c","apply(\"c\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("vx","apply(\"vx\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("vy","apply(\"vy\")"); //$NON-NLS-1$ //$NON-NLS-2$
		addListener("done","apply(\"done\")"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Intentionally empty. Values are copied one variable at a time through read(String).
	 */
	public void read() {
	}

	// Get the value of the input/output variable given its name
	public void read(String _name) {
		if("t".equals(_name)) { //$NON-NLS-1$
			_model.t = getDouble("t"); //$NON-NLS-1$
			__t_canBeChanged__ = true;
		}
		if("dt".equals(_name)) { //$NON-NLS-1$
			_model.dt = getDouble("dt"); //$NON-NLS-1$
			__dt_canBeChanged__ = true;
		}
		if("range".equals(_name)) { //$NON-NLS-1$
			_model.range = getDouble("range"); //$NON-NLS-1$
			__range_canBeChanged__ = true;
		}
		if("xmin".equals(_name)) { //$NON-NLS-1$
			_model.xmin = getDouble("xmin"); //$NON-NLS-1$
			__xmin_canBeChanged__ = true;
		}
		if("xmax".equals(_name)) { //$NON-NLS-1$
			_model.xmax = getDouble("xmax"); //$NON-NLS-1$
			__xmax_canBeChanged__ = true;
		}
		if("ymin".equals(_name)) { //$NON-NLS-1$
			_model.ymin = getDouble("ymin"); //$NON-NLS-1$
			__ymin_canBeChanged__ = true;
		}
		if("ymax".equals(_name)) { //$NON-NLS-1$
			_model.ymax = getDouble("ymax"); //$NON-NLS-1$
			__ymax_canBeChanged__ = true;
		}
		if("size".equals(_name)) { //$NON-NLS-1$
			_model.size = getDouble("size"); //$NON-NLS-1$
			__size_canBeChanged__ = true;
		}
		if("size3".equals(_name)) { //$NON-NLS-1$
			_model.size3 = getDouble("size3"); //$NON-NLS-1$
			__size3_canBeChanged__ = true;
		}
		if("size32".equals(_name)) { //$NON-NLS-1$
			_model.size32 = getDouble("size32"); //$NON-NLS-1$
			__size32_canBeChanged__ = true;
		}
		if("pi".equals(_name)) { //$NON-NLS-1$
			_model.pi = getDouble("pi"); //$NON-NLS-1$
			__pi_canBeChanged__ = true;
		}
		if("stroke".equals(_name)) { //$NON-NLS-1$
			_model.stroke = getDouble("stroke"); //$NON-NLS-1$
			__stroke_canBeChanged__ = true;
		}
		if("npt".equals(_name)) { //$NON-NLS-1$
			// npt, nt and n are read as ints, and done as a boolean, to match the types of their
			// model fields. Every other scalar is a double.
			_model.npt = getInt("npt"); //$NON-NLS-1$
			__npt_canBeChanged__ = true;
		}
		if("c2a".equals(_name)) { //$NON-NLS-1$
			_model.c2a = getDouble("c2a"); //$NON-NLS-1$
			__c2a_canBeChanged__ = true;
		}
		if("nt".equals(_name)) { //$NON-NLS-1$
			_model.nt = getInt("nt"); //$NON-NLS-1$
			__nt_canBeChanged__ = true;
		}
		if("w".equals(_name)) { //$NON-NLS-1$
			_model.w = getDouble("w"); //$NON-NLS-1$
			__w_canBeChanged__ = true;
		}
		if("h".equals(_name)) { //$NON-NLS-1$
			_model.h = getDouble("h"); //$NON-NLS-1$
			__h_canBeChanged__ = true;
		}
		if("n".equals(_name)) { //$NON-NLS-1$
			_model.n = getInt("n"); //$NON-NLS-1$
			__n_canBeChanged__ = true;
		}
		if("xm".equals(_name)) { //$NON-NLS-1$
			// The array is copied element by element into the model's existing xm array, which
			// keeps its identity and length.
			double data[] = (double[])getValue("xm").getObject(); //$NON-NLS-1$
			int len = data.length;
			// Only the overlapping part is copied. For example, 5 incoming values into an xm of
			// length 3 copy 3 values and drop the rest, while 2 incoming values into length 3
			// leave xm[2] unchanged.
			if ( len > _model.xm.length ) len = _model.xm.length;
			for (int i=0; i<len; i++) _model.xm[i] = data[i];
			__xm_canBeChanged__ = true;
		}
		if("dx".equals(_name)) { //$NON-NLS-1$
			_model.dx = getDouble("dx"); //$NON-NLS-1$
			__dx_canBeChanged__ = true;
		}
		if("y1".equals(_name)) { //$NON-NLS-1$
			_model.y1 = getDouble("y1"); //$NON-NLS-1$
			__y1_canBeChanged__ = true;
		}
		if("y2".equals(_name)) { //$NON-NLS-1$
			_model.y2 = getDouble("y2"); //$NON-NLS-1$
			__y2_canBeChanged__ = true;
		}
		if("vx0".equals(_name)) { //$NON-NLS-1$
			_model.vx0 = getDouble("vx0"); //$NON-NLS-1$
			__vx0_canBeChanged__ = true;
		}
		if("x0".equals(_name)) { //$NON-NLS-1$
			_model.x0 = getDouble("x0"); //$NON-NLS-1$
			__x0_canBeChanged__ = true;
		}
		if("x".equals(_name)) { //$NON-NLS-1$
			_model.x = getDouble("x"); //$NON-NLS-1$
			__x_canBeChanged__ = true;
		}
		if("y".equals(_name)) { //$NON-NLS-1$
			_model.y = getDouble("y"); //$NON-NLS-1$
			__y_canBeChanged__ = true;
		}
		if("v".equals(_name)) { //$NON-NLS-1$
			_model.v = getDouble("v"); //$NON-NLS-1$
			__v_canBeChanged__ = true;
		}
		if("ca".equals(_name)) { //$NON-NLS-1$
			_model.ca = getDouble("ca"); //$NON-NLS-1$
			__ca_canBeChanged__ = true;
		}
		if("c".equals(_name)) { //$NON-NLS-1$
			_model.c = getDouble("c"); //$NON-NLS-1$
			__c_canBeChanged__ = true;
		}
		if("vx".equals(_name)) { //$NON-NLS-1$
			_model.vx = getDouble("vx"); //$NON-NLS-1$
			__vx_canBeChanged__ = true;
		}
		if("vy".equals(_name)) { //$NON-NLS-1$
			_model.vy = getDouble("vy"); //$NON-NLS-1$
			__vy_canBeChanged__ = true;
		}
		if("done".equals(_name)) { //$NON-NLS-1$
			_model.done = getBoolean("done"); //$NON-NLS-1$
			__done_canBeChanged__ = true;
		}
	}

	// Set the value of the variables to the view
	public void propagateValues() {
		// The play and pause state has no block flag, so it is always pushed.
		setValue("_isPlaying", _simulation.isPlaying()); //$NON-NLS-1$
		setValue("_isPaused", _simulation.isPaused()); //$NON-NLS-1$
		if(__t_canBeChanged__)
			setValue("t",_model.t); //$NON-NLS-1$
		if(__dt_canBeChanged__)
			setValue("dt",_model.dt); //$NON-NLS-1$
		if(__range_canBeChanged__)
			setValue("range",_model.range); //$NON-NLS-1$
		if(__xmin_canBeChanged__)
			setValue("xmin",_model.xmin); //$NON-NLS-1$
		if(__xmax_canBeChanged__)
			setValue("xmax",_model.xmax); //$NON-NLS-1$
		if(__ymin_canBeChanged__)
			setValue("ymin",_model.ymin); //$NON-NLS-1$
		if(__ymax_canBeChanged__)
			setValue("ymax",_model.ymax); //$NON-NLS-1$
		if(__size_canBeChanged__)
			setValue("size",_model.size); //$NON-NLS-1$
		if(__size3_canBeChanged__)
			setValue("size3",_model.size3); //$NON-NLS-1$
		if(__size32_canBeChanged__)
			setValue("size32",_model.size32); //$NON-NLS-1$
		if(__pi_canBeChanged__)
			setValue("pi",_model.pi); //$NON-NLS-1$
		if(__stroke_canBeChanged__)
			setValue("stroke",_model.stroke); //$NON-NLS-1$
		if(__npt_canBeChanged__)
			setValue("npt",_model.npt); //$NON-NLS-1$
		if(__c2a_canBeChanged__)
			setValue("c2a",_model.c2a); //$NON-NLS-1$
		if(__nt_canBeChanged__)
			setValue("nt",_model.nt); //$NON-NLS-1$
		if(__w_canBeChanged__)
			setValue("w",_model.w); //$NON-NLS-1$
		if(__h_canBeChanged__)
			setValue("h",_model.h); //$NON-NLS-1$
		if(__n_canBeChanged__)
			setValue("n",_model.n); //$NON-NLS-1$
		// xm is passed as the model's array, and shapeSet and shapeSet2 read their x positions
		// from it.
		if(__xm_canBeChanged__)
			setValue("xm",_model.xm); //$NON-NLS-1$
		if(__dx_canBeChanged__)
			setValue("dx",_model.dx); //$NON-NLS-1$
		if(__y1_canBeChanged__)
			setValue("y1",_model.y1); //$NON-NLS-1$
		if(__y2_canBeChanged__)
			setValue("y2",_model.y2); //$NON-NLS-1$
		if(__vx0_canBeChanged__)
			setValue("vx0",_model.vx0); //$NON-NLS-1$
		if(__x0_canBeChanged__)
			setValue("x0",_model.x0); //$NON-NLS-1$
		if(__x_canBeChanged__)
			setValue("x",_model.x); //$NON-NLS-1$
		if(__y_canBeChanged__)
			setValue("y",_model.y); //$NON-NLS-1$
		if(__v_canBeChanged__)
			setValue("v",_model.v); //$NON-NLS-1$
		if(__ca_canBeChanged__)
			setValue("ca",_model.ca); //$NON-NLS-1$
		if(__c_canBeChanged__)
			setValue("c",_model.c); //$NON-NLS-1$
		if(__vx_canBeChanged__)
			setValue("vx",_model.vx); //$NON-NLS-1$
		if(__vy_canBeChanged__)
			setValue("vy",_model.vy); //$NON-NLS-1$
		if(__done_canBeChanged__)
			setValue("done",_model.done); //$NON-NLS-1$
	}

	// Block the possibility of using the model, given its name
	public void blockVariable(String _name) {
		if("t".equals(_name)) //$NON-NLS-1$
			__t_canBeChanged__ = false;
		if("dt".equals(_name)) //$NON-NLS-1$
			__dt_canBeChanged__ = false;
		if("range".equals(_name)) //$NON-NLS-1$
			__range_canBeChanged__ = false;
		if("xmin".equals(_name)) //$NON-NLS-1$
			__xmin_canBeChanged__ = false;
		if("xmax".equals(_name)) //$NON-NLS-1$
			__xmax_canBeChanged__ = false;
		if("ymin".equals(_name)) //$NON-NLS-1$
			__ymin_canBeChanged__ = false;
		if("ymax".equals(_name)) //$NON-NLS-1$
			__ymax_canBeChanged__ = false;
		if("size".equals(_name)) //$NON-NLS-1$
			__size_canBeChanged__ = false;
		if("size3".equals(_name)) //$NON-NLS-1$
			__size3_canBeChanged__ = false;
		if("size32".equals(_name)) //$NON-NLS-1$
			__size32_canBeChanged__ = false;
		if("pi".equals(_name)) //$NON-NLS-1$
			__pi_canBeChanged__ = false;
		if("stroke".equals(_name)) //$NON-NLS-1$
			__stroke_canBeChanged__ = false;
		if("npt".equals(_name)) //$NON-NLS-1$
			__npt_canBeChanged__ = false;
		if("c2a".equals(_name)) //$NON-NLS-1$
			__c2a_canBeChanged__ = false;
		if("nt".equals(_name)) //$NON-NLS-1$
			__nt_canBeChanged__ = false;
		if("w".equals(_name)) //$NON-NLS-1$
			__w_canBeChanged__ = false;
		if("h".equals(_name)) //$NON-NLS-1$
			__h_canBeChanged__ = false;
		if("n".equals(_name)) //$NON-NLS-1$
			__n_canBeChanged__ = false;
		if("xm".equals(_name)) //$NON-NLS-1$
			__xm_canBeChanged__ = false;
		if("dx".equals(_name)) //$NON-NLS-1$
			__dx_canBeChanged__ = false;
		if("y1".equals(_name)) //$NON-NLS-1$
			__y1_canBeChanged__ = false;
		if("y2".equals(_name)) //$NON-NLS-1$
			__y2_canBeChanged__ = false;
		if("vx0".equals(_name)) //$NON-NLS-1$
			__vx0_canBeChanged__ = false;
		if("x0".equals(_name)) //$NON-NLS-1$
			__x0_canBeChanged__ = false;
		if("x".equals(_name)) //$NON-NLS-1$
			__x_canBeChanged__ = false;
		if("y".equals(_name)) //$NON-NLS-1$
			__y_canBeChanged__ = false;
		if("v".equals(_name)) //$NON-NLS-1$
			__v_canBeChanged__ = false;
		if("ca".equals(_name)) //$NON-NLS-1$
			__ca_canBeChanged__ = false;
		if("c".equals(_name)) //$NON-NLS-1$
			__c_canBeChanged__ = false;
		if("vx".equals(_name)) //$NON-NLS-1$
			__vx_canBeChanged__ = false;
		if("vy".equals(_name)) //$NON-NLS-1$
			__vy_canBeChanged__ = false;
		if("done".equals(_name)) //$NON-NLS-1$
			__done_canBeChanged__ = false;
	}

	// Create the interface elements
	private void createControl() {
		// This code is generated for the element: _TOP_SECRET_
		addElement(new ControlFrame(),"_TOP_SECRET_") //$NON-NLS-1$
			.setProperty("waitForReset","true") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("visible","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("background","green") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("size","100,100"); //$NON-NLS-1$ //$NON-NLS-2$
		// This code is generated for the element: drawingFrame
		drawingFrame = (Component)addElement(new ControlFrame(),"drawingFrame") //$NON-NLS-1$
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("exit","true") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("onExit","_model._onExit()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("waitForReset","true") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\"")) //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("layout","border") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("visible","true") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("size",_simulation.translateString("View.drawingFrame.size","\"647,379\"")) //$NON-NLS-1$ //$NON-NLS-2$
			.getObject();
		// This code is generated for the element: drawingPanel
		drawingPanel = (DrawingPanel2D)addElement(new ControlDrawingPanel(),"drawingPanel") //$NON-NLS-1$
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("position","center") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("parent","drawingFrame") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("autoscaleX","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("autoscaleY","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("minimumX","xmin") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("maximumX","xmax") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("minimumY","ymin") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("maximumY","ymax") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("square","true") //$NON-NLS-1$ //$NON-NLS-2$
			.getObject();
		// This code is generated for the element: shape
		shape = (ElementShape)addElement(new ControlShape2D(),"shape") //$NON-NLS-1$
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("parent","drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("sizeX","%_model._method_for_shape_sizeX()%") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("sizeY","h") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("style","RECTANGLE") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("fillColor","CYAN") //$NON-NLS-1$ //$NON-NLS-2$
			.getObject();
		// This code is generated for the element: shapeSet
		shapeSet = (Set)addElement(new ControlShapeSet2D(),"shapeSet") //$NON-NLS-1$
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("parent","drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("numberOfElements","n") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("x","xm") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("y","y1") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("sizeX","size") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("sizeY","size") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("fillColor","GRAY") //$NON-NLS-1$ //$NON-NLS-2$
			.getObject();
		// This code is generated for the element: shapeSet2
		shapeSet2 = (Set)addElement(new ControlShapeSet2D(),"shapeSet2") //$NON-NLS-1$
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("parent","drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("numberOfElements","n") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("x","xm") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("y","%_model._method_for_shapeSet2_y()%") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("sizeX","size") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("sizeY","size") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("fillColor","GRAY") //$NON-NLS-1$ //$NON-NLS-2$
			.getObject();
		// This code is generated for the element: trace
		trace = (InteractiveTrace)addElement(new ControlTrace(),"trace") //$NON-NLS-1$
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("parent","drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("x","x") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("y","y") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("memory","nt") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("memorycolor","LIGHTGRAY") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("norepeat","true") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("connected","true") //$NON-NLS-1$ //$NON-NLS-2$
			.getObject();
		// This code is generated for the element: shapeboat
		shapeboat = (ElementShape)addElement(new ControlShape2D(),"shapeboat") //$NON-NLS-1$
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("parent","drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("x","x") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("y","y") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("sizeX","size") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("sizeY","size3") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("transformation","c") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("lineColor","BLUE") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("fillColor","BLUE") //$NON-NLS-1$ //$NON-NLS-2$
			.getObject();
		// This code is generated for the element: arrowboat
		arrowboat = (ElementArrow)addElement(new ControlArrow2D(),"arrowboat") //$NON-NLS-1$
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("parent","drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("x","x") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("y","y") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("sizeX","vx") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("sizeY","vy") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("lineColor","RED") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("fillColor","RED") //$NON-NLS-1$ //$NON-NLS-2$
			.getObject();
		// This code is generated for the element: arrowriver
		arrowriver = (ElementArrow)addElement(new ControlArrow2D(),"arrowriver") //$NON-NLS-1$
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("parent","drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("sizeX","vx0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("sizeY","0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("lineColor","0,0,255,32") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("fillColor","0,0,255,32") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("lineWidth","10") //$NON-NLS-1$ //$NON-NLS-2$
			.getObject();
		// This code is generated for the element: arrowboat2
		arrowboat2 = (ElementArrow)addElement(new ControlArrow2D(),"arrowboat2") //$NON-NLS-1$
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("parent","drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("x","x") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("y","y") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("sizeX","%_model._method_for_arrowboat2_sizeX()%") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("sizeY","vy") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("lineColor","MAGENTA") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("fillColor","MAGENTA") //$NON-NLS-1$ //$NON-NLS-2$
			.getObject();
		// This code is generated for the element: panel
		panel = (JPanel)addElement(new ControlPanel(),"panel") //$NON-NLS-1$
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("position","south") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("parent","drawingFrame") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("layout","border") //$NON-NLS-1$ //$NON-NLS-2$
			.getObject();
		// This code is generated for the element: buttonsPanel
		buttonsPanel = (JPanel)addElement(new ControlPanel(),"buttonsPanel") //$NON-NLS-1$
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("position","east") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("parent","panel") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("layout","HBOX") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("borderType","LOWERED_ETCHED") //$NON-NLS-1$ //$NON-NLS-2$
			.getObject();
		// This code is generated for the element: playPauseButton
		playPauseButton = (JButton)addElement(new ControlTwoStateButton(),"playPauseButton") //$NON-NLS-1$
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("parent","buttonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("variable","_isPaused") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")) //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("actionOn","_model._method_for_playPauseButton_actionOn()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")) //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("actionOff","_model._method_for_playPauseButton_actionOff()") //$NON-NLS-1$ //$NON-NLS-2$
			.getObject();
		// This code is generated for the element: buttoninit
		buttoninit = (JButton)addElement(new ControlButton(),"buttoninit") //$NON-NLS-1$
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("parent","buttonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("text",_simulation.translateString("View.buttoninit.text","\"init\"")) //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("action","_model._method_for_buttoninit_action()") //$NON-NLS-1$ //$NON-NLS-2$
			.getObject();
		// This code is generated for the element: resetButton
		resetButton = (JButton)addElement(new ControlButton(),"resetButton") //$NON-NLS-1$
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("parent","buttonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")) //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("action","_model._method_for_resetButton_action()") //$NON-NLS-1$ //$NON-NLS-2$
			.getObject();
		// This code is generated for the element: panel2
		panel2 = (JPanel)addElement(new ControlPanel(),"panel2") //$NON-NLS-1$
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("position","center") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("parent","panel") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("layout","HBOX") //$NON-NLS-1$ //$NON-NLS-2$
			.getObject();
		// This code is generated for the element: sliderv0
		sliderv0 = (JSliderDouble)addElement(new ControlSlider(),"sliderv0") //$NON-NLS-1$
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("parent","panel2") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("variable","vx0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("minimum","xmin") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("maximum","xmax") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("format",_simulation.translateString("View.sliderv0.format","\"V(river)=0.00 m/s\"")) //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("dragaction","_model._method_for_sliderv0_dragaction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("action","_model._method_for_sliderv0_action()") //$NON-NLS-1$ //$NON-NLS-2$
			.getObject();
		// This code is generated for the element: sliderboat
		sliderboat = (JSliderDouble)addElement(new ControlSlider(),"sliderboat") //$NON-NLS-1$
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("parent","panel2") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("variable","v") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("minimum","0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("maximum","xmax") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("format",_simulation.translateString("View.sliderboat.format","\"V(boat)=0.00 m/s\"")) //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled","%_model._method_for_sliderboat_enabled()%") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("dragaction","_model._method_for_sliderboat_dragaction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("action","_model._method_for_sliderboat_action()") //$NON-NLS-1$ //$NON-NLS-2$
			.getObject();
		// This code is generated for the element: sliderc
		sliderc = (JSliderDouble)addElement(new ControlSlider(),"sliderc") //$NON-NLS-1$
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("parent","panel2") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("variable","ca") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("minimum","-60") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("maximum","60") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("format",_simulation.translateString("View.sliderc.format","\"angle=0.0 degree\"")) //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled","%_model._method_for_sliderc_enabled()%") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("dragaction","_model._method_for_sliderc_dragaction()") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("action","_model._method_for_sliderc_action()") //$NON-NLS-1$ //$NON-NLS-2$
			.getObject();
	}

	// Reset the element properties and the variable flags, then reset the view
	public void reset() {
		getElement("drawingFrame") //$NON-NLS-1$
			.setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Frame\"")) //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("visible","true"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("drawingPanel") //$NON-NLS-1$
			.setProperty("autoscaleX","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("autoscaleY","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("square","true"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("shape") //$NON-NLS-1$
			.setProperty("style","RECTANGLE") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("fillColor","CYAN"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("shapeSet") //$NON-NLS-1$
			.setProperty("fillColor","GRAY"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("shapeSet2") //$NON-NLS-1$
			.setProperty("fillColor","GRAY"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("trace") //$NON-NLS-1$
			.setProperty("memorycolor","LIGHTGRAY") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("norepeat","true") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("connected","true"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("shapeboat") //$NON-NLS-1$
			.setProperty("lineColor","BLUE") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("fillColor","BLUE"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("arrowboat") //$NON-NLS-1$
			.setProperty("lineColor","RED") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("fillColor","RED"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("arrowriver") //$NON-NLS-1$
			.setProperty("sizeY","0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("lineColor","0,0,255,32") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("fillColor","0,0,255,32") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("lineWidth","10"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("arrowboat2") //$NON-NLS-1$
			.setProperty("lineColor","MAGENTA") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("fillColor","MAGENTA"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("panel"); //$NON-NLS-1$
		getElement("buttonsPanel") //$NON-NLS-1$
			.setProperty("borderType","LOWERED_ETCHED"); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("playPauseButton") //$NON-NLS-1$
			.setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")) //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("buttoninit") //$NON-NLS-1$
			.setProperty("text",_simulation.translateString("View.buttoninit.text","\"init\"")); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("resetButton") //$NON-NLS-1$
			.setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("panel2"); //$NON-NLS-1$
		getElement("sliderv0") //$NON-NLS-1$
			.setProperty("format",_simulation.translateString("View.sliderv0.format","\"V(river)=0.00 m/s\"")); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("sliderboat") //$NON-NLS-1$
			.setProperty("minimum","0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("format",_simulation.translateString("View.sliderboat.format","\"V(boat)=0.00 m/s\"")); //$NON-NLS-1$ //$NON-NLS-2$
		getElement("sliderc") //$NON-NLS-1$
			.setProperty("minimum","-60") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("maximum","60") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("format",_simulation.translateString("View.sliderc.format","\"angle=0.0 degree\"")); //$NON-NLS-1$ //$NON-NLS-2$
		// Clearing the blocks before super.reset lets the reset push every model value to the
		// view, including any that were being edited.
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__range_canBeChanged__ = true;
		__xmin_canBeChanged__ = true;
		__xmax_canBeChanged__ = true;
		__ymin_canBeChanged__ = true;
		__ymax_canBeChanged__ = true;
		__size_canBeChanged__ = true;
		__size3_canBeChanged__ = true;
		__size32_canBeChanged__ = true;
		__pi_canBeChanged__ = true;
		__stroke_canBeChanged__ = true;
		__npt_canBeChanged__ = true;
		__c2a_canBeChanged__ = true;
		__nt_canBeChanged__ = true;
		__w_canBeChanged__ = true;
		__h_canBeChanged__ = true;
		__n_canBeChanged__ = true;
		__xm_canBeChanged__ = true;
		__dx_canBeChanged__ = true;
		__y1_canBeChanged__ = true;
		__y2_canBeChanged__ = true;
		__vx0_canBeChanged__ = true;
		__x0_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__v_canBeChanged__ = true;
		__ca_canBeChanged__ = true;
		__c_canBeChanged__ = true;
		__vx_canBeChanged__ = true;
		__vy_canBeChanged__ = true;
		__done_canBeChanged__ = true;
		// This must run last so the reset view sees the restored properties and flags.
		super.reset();
	}

}
