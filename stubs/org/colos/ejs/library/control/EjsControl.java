/* Stand-in for the Easy Java Simulations library, which no registry serves here. */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.colos.ejs.library.control.swing.ControlFrame;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A view: a table of named variables and a list of named elements whose properties link to those
 * variables. A user's change to a control writes its variable and runs the listener of that
 * variable, which hands the value to the model.
 */
public class EjsControl {
  private static int defaultScreen = 0;
  private final String windowName;
  private final Map<String, Value> variables = new HashMap<String, Value>();
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, String> listeners = new HashMap<String, String>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private boolean updateSimulation = true;

  /**
   * With a name and a frame, the window of that name opens no window of its own: its contents are
   * for that frame.
   */
  public EjsControl(Object simulation, String name, Frame frame) {
    windowName = frame == null ? null : name;
  }

  /**
   * The screen that windows open on, where it exists.
   */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public static int getDefaultScreen() { return defaultScreen; }

  public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.toString()); }

  /**
   * The stand-in has no menus of elements.
   */
  public void addElementsMenuEntries() { }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    if (name.equals(windowName) && element instanceof ControlFrame) ((ControlFrame) element).capture();
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) { return getElement(name).getComponent(); }

  public void setValue(String name, Object value) { variables.put(name, new Value(value)); }

  public Value getValue(String name) { return variables.get(name); }

  public double getDouble(String name) { return ((Number) getValue(name).getObject()).doubleValue(); }

  public int getInt(String name) { return ((Number) getValue(name).getObject()).intValue(); }

  public boolean getBoolean(String name) { return (Boolean) getValue(name).getObject(); }

  /**
   * While false, changes made in the view run no model code.
   */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /**
   * The method, such as "apply(\"x\")", runs when a control changes the variable.
   */
  public void addListener(String variable, String method) { listeners.put(variable, method); }

  /**
   * Hands the variable's value to the model.
   */
  public void apply(String variable) { read(variable); }

  public void read(String variable) { }

  /**
   * Copies the model's values into the variables.
   */
  public void propagateValues() { }

  public void updateAfterModelAction() { update(); }

  /**
   * Takes the model's values, then every element takes the current values of its links.
   */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void initialize() {
    for (ControlElement element : elements.values()) element.initialize();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /**
   * A variable's name, or a "%...%" expression.
   */
  boolean isLink(String value) {
    return variables.containsKey(value) || value.length() > 1 && value.startsWith("%") && value.endsWith("%");
  }

  Object resolve(String link) {
    if (link.startsWith("%")) return invoke(link.substring(1, link.length() - 1));
    return getValue(link).getObject();
  }

  /**
   * A user's change of the variable: the listener of the variable runs.
   */
  void userChange(String variable, Object value) {
    setValue(variable, value);
    String listener = listeners.get(variable);
    if (listener != null) runAction(listener);
  }

  void runAction(String action) {
    if (updateSimulation) invoke(action);
  }

  /**
   * Calls "target.method()", or "method()" and "method(\"text\")" on this view, and returns the
   * result.
   */
  private Object invoke(String call) {
    int open = call.indexOf('(');
    int dot = call.lastIndexOf('.', open);
    Object target = dot < 0 ? this : targets.get(call.substring(0, dot));
    String name = call.substring(dot + 1, open);
    String argument = call.substring(open + 1, call.lastIndexOf(')')).trim();
    Object[] arguments = argument.isEmpty() ? new Object[0] : new Object[] { argument.substring(1, argument.length() - 1) };
    try {
      for (Method method : target.getClass().getMethods()) {
        if (method.getName().equals(name) && method.getParameterCount() == arguments.length) return method.invoke(target, arguments);
      }
      System.err.println("No method for " + call);
    } catch (Exception exc) {
      exc.printStackTrace();
    }
    return null;
  }
}
