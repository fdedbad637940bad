/* Stand-in for the Open Source Physics library's numerics, which no registry serves here. */
package org.opensourcephysics.numerics;

/**
 * An ODE of a model page, with the solver that steps it.
 */
public interface EJSODE extends ODE {
  public void initializeSolver();

  public ODEInterpolatorEventSolver getEventSolver();

  public void setSolverClass(Class<?> solverClass);
}
