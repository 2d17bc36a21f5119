// Plain stand-in for the graphics library: a graphic read from an SVG file; the stand-in checks
// that the file can be opened and draws nothing.
package ilog.views.svg;

import java.io.IOException;
import java.net.URL;

import ilog.views.IlvGraphic;
import ilog.views.io.IlvReadFileException;

public class IlvSVGGraphicSet extends IlvGraphic {
  public void setFileURL(String url) throws IlvReadFileException, IOException {
    if (url == null) {
      throw new IlvReadFileException("No SVG file");
    }
    new URL(url).openStream().close();
  }
}
