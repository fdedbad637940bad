/* Stand-in for the Open Source Physics library's drawing, which no registry serves here. */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

/**
 * An ellipse, or a rectangle, centred at x and y, turned by angle radians about its centre.
 */
public class ElementShape extends Element {
  public boolean rectangle = false;
  public double angle = 0;

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double left = x - sizeX / 2, bottom = y - sizeY / 2;
    java.awt.Shape shape = rectangle ? new Rectangle2D.Double(left, bottom, sizeX, sizeY) : new Ellipse2D.Double(left, bottom, sizeX, sizeY);
    paint(panel, g, AffineTransform.getRotateInstance(angle, x, y).createTransformedShape(shape));
  }
}
