/* Stand-in for the Open Source Physics library's drawing, which no registry serves here. */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

/**
 * An arrow from its tail at x and y to x + sizeX and y + sizeY: a line of lineWidth pixels in
 * lineColor and a head in fillColor.
 */
public class ElementArrow extends Element {
  public float lineWidth = 1;

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Point2D tail = panel.getTransform().transform(new Point2D.Double(x, y), null);
    Point2D tip = panel.getTransform().transform(new Point2D.Double(x + sizeX, y + sizeY), null);
    double length = tail.distance(tip);
    if (length == 0) return;
    double head = Math.min(length, 8 + 2 * lineWidth), ux = (tip.getX() - tail.getX()) / length, uy = (tip.getY() - tail.getY()) / length;
    double baseX = tip.getX() - head * ux, baseY = tip.getY() - head * uy;
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(new Line2D.Double(tail.getX(), tail.getY(), baseX, baseY));
    g.setStroke(new BasicStroke(1));
    Path2D.Double triangle = new Path2D.Double();
    triangle.moveTo(tip.getX(), tip.getY());
    triangle.lineTo(baseX - head / 2 * uy, baseY + head / 2 * ux);
    triangle.lineTo(baseX + head / 2 * uy, baseY - head / 2 * ux);
    triangle.closePath();
    g.setColor(fillColor);
    g.fill(triangle);
  }
}
