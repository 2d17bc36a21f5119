// Plain stand-in for the graphics library: a file that could not be read.
package ilog.views.io;

public class IlvReadFileException extends Exception {
  public IlvReadFileException(String message) {
    super(message);
  }
}
