// Plain stand-in for the IDE: the report of unexpected exceptions, printed and kept for reading.
package oracle.ide.feedback;

public final class FeedbackManager {
  private static volatile Throwable s_lastException;

  private FeedbackManager() {
  }

  /** Prints the exception with its stack trace and keeps it as the last one reported. */
  public static void reportException(Throwable exception) {
    s_lastException = exception;
    System.err.println("Exception reported: " + exception);
    if (exception != null) {
      exception.printStackTrace();
    }
  }

  /** The last exception reported, or null. */
  public static Throwable getLastException() {
    return s_lastException;
  }
}
