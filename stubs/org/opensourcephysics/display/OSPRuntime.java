/* Stand-in for the Open Source Physics library, which no registry serves here. */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Settings of the run time. The stand-in has none of the optional tools that the load flags
 * choose, and never runs inside a launcher.
 */
public class OSPRuntime {
  public static boolean loadTranslatorTool = true;
  public static boolean loadDataTool = true;
  public static boolean loadFourierTool = true;
  public static boolean loadExportTool = true;

  /**
   * Always false in this stub, unlike Open Source Physics, which returns true while its Launcher
   * runs the program.
   */
  public static boolean isLauncherMode() { return false; }

  /**
   * Sets the look and feel: CROSS_PLATFORM, SYSTEM, or the name of a LookAndFeel class. With
   * decorateWindows, the look and feel also draws the frames' borders and titles.
   */
  public static void setLookAndFeel(boolean decorateWindows, String lookAndFeel) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    try {
      if (lookAndFeel.equals("CROSS_PLATFORM")) UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
      else if (lookAndFeel.equals("SYSTEM")) UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
      else UIManager.setLookAndFeel(lookAndFeel);
    } catch (Exception exc) {
      System.err.println("Look and feel not set: " + lookAndFeel);
    }
  }
}
