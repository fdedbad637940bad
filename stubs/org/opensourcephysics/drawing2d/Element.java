/* Stand-in for the Open Source Physics library's drawing, which no registry serves here. */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;

/**
 * Something drawn in a DrawingPanel2D, at x and y, of size sizeX by sizeY, in world units.
 */
public abstract class Element {
  public double x = 0, y = 0, sizeX = 1, sizeY = 1;
  public Color fillColor = Color.BLUE, lineColor = Color.BLACK;

  public abstract void draw(DrawingPanel2D panel, Graphics2D g);

  /**
   * Fills the shape, given in world units, with fillColor, and outlines it with lineColor.
   */
  protected void paint(DrawingPanel2D panel, Graphics2D g, Shape shape) {
    Shape pixels = panel.getTransform().createTransformedShape(shape);
    g.setColor(fillColor);
    g.fill(pixels);
    g.setColor(lineColor);
    g.draw(pixels);
  }
}
