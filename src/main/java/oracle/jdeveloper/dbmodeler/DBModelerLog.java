/*
 * Supplies the database modeler's logger, fetched from DBLog under this package's name, and passes
 * on DBLog's timing and trace levels so callers log at the same shared levels.
 */
package oracle.jdeveloper.dbmodeler;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.javatools.db.DBLog;

public class DBModelerLog {
    public DBModelerLog() {
        super();
    }

    public static Logger getLogger() {
      return DBLog.getAndInitialiseLogger("oracle.jdeveloper.dbmodeler");
    }

    public static final Level getTimingLogLevel() {
      return DBLog.getTimingLogLevel();
    }

    public static final Level getTraceLogLevel() {
      return DBLog.getTraceLogLevel();
    }

    public static void log(String msg, Object... params) {
      // Messages logged this way always use the trace level, so they appear only when that level
      // is enabled; params fill the message's {0}-style placeholders.
      getLogger().log(getTraceLogLevel(), msg,params);
    }

    
}
