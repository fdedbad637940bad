/* Stand-in for the Easy Java Simulations library, which no registry serves here. */
package org.colos.ejs.library.utils;

/**
 * Video capture of the view. The stand-in captures no video.
 */
public class VideoUtilClass {
}
