/* Stand-in for the Open Source Physics library's drawing, which no registry serves here. */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * A panel that shows the world from minimumX to maximumX and minimumY to maximumY, y up, and
 * draws its elements in the order they were added. A square panel has equal scales on both axes
 * and shows more of the world along one of them.
 */
public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean square = false;
  private final List<Element> elements = new ArrayList<Element>();

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
  }

  public void addElement(Element element) { elements.add(element); }

  /**
   * From world to pixels.
   */
  public AffineTransform getTransform() {
    double scaleX = getWidth() / (maximumX - minimumX), scaleY = getHeight() / (maximumY - minimumY);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    return new AffineTransform(scaleX, 0, 0, -scaleY, getWidth() / 2.0 - scaleX * (minimumX + maximumX) / 2,
        getHeight() / 2.0 + scaleY * (minimumY + maximumY) / 2);
  }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) element.draw(this, g);
  }
}
