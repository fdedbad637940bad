/* Stand-in for the Open Source Physics library's drawing, which no registry serves here. */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

/**
 * A set of numberOfElements ellipses of one size and colour, at y, and each at its own entry of
 * xs, or at x when xs is null.
 */
public class Set extends Element {
  public int numberOfElements = 0;
  public double[] xs = null;

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    for (int i = 0; i < numberOfElements; i++) {
      double center = xs == null ? x : xs[i];
      paint(panel, g, new Ellipse2D.Double(center - sizeX / 2, y - sizeY / 2, sizeX, sizeY));
    }
  }
}
