/* Stand-in for the Open Source Physics library's numerics, which no registry serves here. */
package org.opensourcephysics.numerics;

/**
 * A solver that advances the state of its ODE, in place, by one step.
 */
public interface ODESolverInterpolator {
  public ODE getODE();

  public void setStepSize(double stepSize);

  public double getInternalStepSize();

  /**
   * Advances the state by one step and returns the step taken.
   */
  public double step();
}
