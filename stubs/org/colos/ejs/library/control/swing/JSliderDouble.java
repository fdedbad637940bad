/* Stand-in for the Easy Java Simulations library, which no registry serves here. */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

/**
 * A slider over doubles, from its minimum to its maximum in 1000 steps. Its title shows the value
 * through its format, a DecimalFormat pattern, with a negative value's sign after the pattern's
 * prefix.
 */
public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  private final TitledBorder title = BorderFactory.createTitledBorder("");
  private double minimum = 0, maximum = 1, value = 0;
  private DecimalFormat format = new DecimalFormat();
  private boolean setting = false;

  public JSliderDouble() {
    super(0, STEPS, 0);
    setBorder(title);
  }

  /**
   * True while the program, not the user, moves the slider.
   */
  public boolean isSetting() { return setting; }

  public double getDoubleValue() { return value; }

  public void setDoubleValue(double value) {
    this.value = value;
    place();
  }

  public void setDoubleMinimum(double minimum) {
    this.minimum = minimum;
    place();
  }

  public void setDoubleMaximum(double maximum) {
    this.maximum = maximum;
    place();
  }

  public void setFormat(String pattern) {
    format = new DecimalFormat(pattern);
    format.setNegativePrefix(format.getPositivePrefix() + "-");
    showValue();
  }

  private void place() {
    setting = true;
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
    setting = false;
    showValue();
  }

  private void showValue() {
    title.setTitle(format.format(value));
    repaint();
  }

  /**
   * A user's move sets the value before the listeners hear of it.
   */
  protected void fireStateChanged() {
    if (!setting) {
      value = minimum + (maximum - minimum) * getValue() / STEPS;
      showValue();
    }
    super.fireStateChanged();
  }
}
