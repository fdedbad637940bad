/* Stand-in for the Open Source Physics library's drawing, which no registry serves here. */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * The points that something has passed, in lineColor, and up to memory earlier traces in
 * memoryColor.
 */
public class InteractiveTrace extends Element {
  public boolean connected = false, noRepeat = false;
  public int memory = 0;
  public Color memoryColor = Color.LIGHT_GRAY;
  private List<double[]> points = new ArrayList<double[]>();
  private final LinkedList<List<double[]>> memorized = new LinkedList<List<double[]>>();

  /**
   * Adds the point, unless noRepeat is set and the point equals the last one.
   */
  public void addPoint(double x, double y) {
    double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
    if (noRepeat && last != null && last[0] == x && last[1] == y) return;
    points.add(new double[] { x, y });
  }

  /**
   * Keeps the current trace among the earlier ones, up to memory of them, and starts a new one.
   */
  public void newTrace() {
    if (!points.isEmpty()) memorized.addLast(points);
    while (memorized.size() > Math.max(memory, 0)) memorized.removeFirst();
    points = new ArrayList<double[]>();
  }

  public void clear() {
    memorized.clear();
    points = new ArrayList<double[]>();
  }

  public List<double[]> getPoints() { return points; }

  public List<List<double[]>> getMemorized() { return memorized; }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(memoryColor);
    for (List<double[]> trace : memorized) g.draw(path(panel, trace));
    g.setColor(lineColor);
    g.draw(path(panel, points));
  }

  private Shape path(DrawingPanel2D panel, List<double[]> trace) {
    Path2D.Double path = new Path2D.Double();
    for (int i = 0; i < trace.size(); i++) {
      double[] point = trace.get(i);
      if (connected && i > 0) path.lineTo(point[0], point[1]);
      else {
        path.moveTo(point[0], point[1]);
        path.lineTo(point[0], point[1]);
      }
    }
    return panel.getTransform().createTransformedShape(path);
  }
}
