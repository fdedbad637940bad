/* Stand-in for the Open Source Physics library's numerics, which no registry serves here. */
package org.opensourcephysics.numerics;

/**
 * A system of ordinary differential equations: its state and the rate of change of that state.
 */
public interface ODE {
  public double[] getState();

  public void getRate(double[] state, double[] rate);
}
