// Working replacement of the host's database model: the loggers of the database code.
package oracle.javatools.db;

import java.util.logging.Level;
import java.util.logging.Logger;

public class DBLog {
  public static Logger getAndInitialiseLogger(String name) {
    return Logger.getLogger(name);
  }

  public static Level getTimingLogLevel() {
    return Level.FINE;
  }

  public static Level getTraceLogLevel() {
    return Level.FINER;
  }
}
