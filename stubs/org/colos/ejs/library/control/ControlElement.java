/* Stand-in for the Easy Java Simulations library, which no registry serves here. */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.JComponent;

/**
 * An element of a view. A property's value is the name of a variable or a "%...%" expression,
 * which links the property to it, a quoted text, or else a constant. Linked properties take their
 * current value on every update of the view.
 */
public abstract class ControlElement {
  private static final List<String> ACTIONS = Arrays.asList("action", "actionOn", "actionOff", "dragaction", "onExit", "_ejs_SecondAction_");
  protected EjsControl control = null;
  private String position = null;
  private final Map<String, String> links = new LinkedHashMap<String, String>();
  private final Map<String, String> actions = new HashMap<String, String>();

  /**
   * What the element shows.
   */
  public abstract Object getObject();

  /**
   * Applies a property: value is a constant's text, or the current value of a link.
   */
  protected abstract void setValue(String property, Object value);

  public Component getComponent() { return (Component) getObject(); }

  public ControlElement setProperty(String property, String value) {
    links.remove(property);
    if (ACTIONS.contains(property)) actions.put(property, value);
    else if (property.equals("parent")) control.getElement(value).addChild(this);
    else if (property.equals("position")) position = value.substring(0, 1).toUpperCase() + value.substring(1);
    else if (control.isLink(value)) {
      links.put(property, value);
      setValue(property, control.resolve(value));
    }
    else if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) setValue(property, value.substring(1, value.length() - 1));
    else setValue(property, value);
    return this;
  }

  /**
   * Adds the child's component in its position.
   */
  protected void addChild(ControlElement child) {
    JComponent container = (JComponent) getComponent();
    container.add(child.getComponent(), child.position);
    container.revalidate();
  }

  /**
   * Every linked property takes the current value of its link.
   */
  public void update() {
    for (Map.Entry<String, String> link : links.entrySet()) setValue(link.getKey(), control.resolve(link.getValue()));
  }

  public void initialize() { }

  public void reset() { }

  /**
   * A user's change of the value of the element's variable.
   */
  protected void userChange(Object value) {
    String variable = links.get("variable");
    if (variable != null) control.userChange(variable, value);
  }

  /**
   * Runs the actions of these properties, in order.
   */
  protected void act(String... properties) {
    for (String property : properties) {
      String action = actions.get(property);
      if (action != null) control.runAction(action);
    }
  }

  /**
   * A user's change runs the element's own action, then the second one.
   */
  protected void actAfterChange(String property) { act(property, "_ejs_SecondAction_"); }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  /**
   * "r,g,b" or "r,g,b,a", or the name of a colour of java.awt.Color (any case, "_" left out).
   */
  protected static Color toColor(Object value) {
    String[] parts = value.toString().split(",");
    if (parts.length >= 3) {
      int[] rgba = { 0, 0, 0, 255 };
      for (int i = 0; i < parts.length; i++) rgba[i] = Integer.parseInt(parts[i].trim());
      return new Color(rgba[0], rgba[1], rgba[2], rgba[3]);
    }
    try {
      for (Field field : Color.class.getFields()) {
        if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(parts[0])) return (Color) field.get(null);
      }
    } catch (IllegalAccessException exc) { }
    return Color.BLACK;
  }

  /**
   * "HBOX" lays the children out in a row, anything else on the borders and the centre.
   */
  protected static LayoutManager toLayout(Object value, Container container) {
    return "HBOX".equals(value) ? new BoxLayout(container, BoxLayout.X_AXIS) : new BorderLayout();
  }
}
