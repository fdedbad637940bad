/*
 * Stand-in applet host: no applet host runs here, so this does a host's part and no more. It
 * creates the applet named on its command line, gives it a stub whose code base is where the
 * applet's classes are, puts it in a window, calls init() and start(), and stop() and destroy()
 * when the window closes.
 */
package host;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JFrame;

public class AppletHost implements AppletStub {
  private final URL codeBase;

  private AppletHost(URL codeBase) {
    this.codeBase = codeBase;
  }

  /**
   * Usage: AppletHost appletClass width height
   */
  public static void main(String[] args) throws Exception {
    Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    JFrame frame = open(applet, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
        System.exit(0);
      }
    });
  }

  /**
   * Shows the applet, width by height, in a window, then calls its init() and start().
   */
  public static JFrame open(Applet applet, int width, int height) {
    applet.setStub(new AppletHost(applet.getClass().getProtectionDomain().getCodeSource().getLocation()));
    JFrame frame = new JFrame(applet.getClass().getSimpleName());
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    applet.setPreferredSize(new Dimension(width, height));
    frame.add(applet);
    frame.pack();
    frame.setVisible(true);
    applet.init();
    applet.start();
    frame.validate();
    return frame;
  }

  public boolean isActive() { return true; }

  public URL getDocumentBase() { return codeBase; }

  public URL getCodeBase() { return codeBase; }

  /**
   * Every parameter is null in this stub, where a browser host returns the value the page gives
   * for that name.
   */
  public String getParameter(String name) { return null; }

  public AppletContext getAppletContext() { return null; }

  public void appletResize(int width, int height) { }
}
