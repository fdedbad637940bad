/* Stand-in for the Open Source Physics library's numerics, which no registry serves here. */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * Euler's method: state[i] += h * rate[i], in the array that the ODE's getState() returns.
 */
public class Euler implements ODESolverInterpolator {
  private final ODE ode;
  private double stepSize = 0.1;
  private double[] rate = new double[0];

  public Euler(ODE ode) {
    this.ode = ode;
  }

  public ODE getODE() { return ode; }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  public double getInternalStepSize() { return stepSize; }

  public double step() {
    double[] state = ode.getState();
    if (rate.length != state.length) rate = new double[state.length];
    ode.getRate(state, rate);
    for (int i = 0; i < state.length; i++) state[i] += stepSize * rate[i];
    return stepSize;
  }
}
