/* Stand-in for the Open Source Physics library's numerics, which no registry serves here. */
package org.opensourcephysics.numerics;

/**
 * Steps an ODE with a fixed-step solver: each step covers the step size in internal steps of the
 * internal step size. The stand-in handles no events and estimates no errors, so tolerances, event
 * and interpolation settings are accepted and change nothing.
 */
public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private double stepSize = 0.1, internalStepSize = 0.1;
  private int maximumInternalSteps = 10000;
  private int errorCode = 0;
  private String errorMessage = "";

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) {
    this.solver = solver;
  }

  public ODESolverInterpolator getSolver() { return solver; }

  public void initialize(double stepSize) {
    this.stepSize = internalStepSize = stepSize;
    reinitialize();
  }

  /**
   * The solver reads the state afresh on every step, so only the error is cleared.
   */
  public void reinitialize() {
    errorCode = 0;
    errorMessage = "";
  }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  public void setInternalStepSize(double internalStepSize) { this.internalStepSize = internalStepSize; }

  public void setMaximumInternalSteps(int maximumInternalSteps) { this.maximumInternalSteps = maximumInternalSteps; }

  public void setTolerances(double absolute, double relative) { }

  public void setEstimateFirstStep(boolean estimate) { }

  public void setEnableExceptions(boolean enable) { }

  public void setBestInterpolation(boolean best) { }

  public void removeAllEvents() { }

  /**
   * Advances the ODE by the step size, in at most the maximum number of internal steps. Returns
   * the step taken; a step cut short by that maximum sets the error code.
   */
  public double step() {
    reinitialize();
    double taken = 0;
    for (int count = 0; stepSize - taken > 1.0e-12 * stepSize; count++) {
      if (count == maximumInternalSteps) {
        errorCode = 1;
        errorMessage = "The step needs more than " + maximumInternalSteps + " internal steps";
        break;
      }
      solver.setStepSize(Math.min(internalStepSize, stepSize - taken));
      taken += solver.step();
    }
    solver.setStepSize(internalStepSize);
    return taken;
  }

  /**
   * Advances the ODE by one internal step.
   */
  public double maxStep() {
    reinitialize();
    solver.setStepSize(internalStepSize);
    return solver.step();
  }

  /**
   * The last entry of the state: the time.
   */
  public double getIndependentVariableValue() {
    double[] state = solver.getODE().getState();
    return state[state.length - 1];
  }

  public int getErrorCode() { return errorCode; }

  public String getErrorMessage() { return errorMessage; }
}
