// Plain stand-in for the IDE: the report of unexpected exceptions, printed.
package oracle.ide.feedback;

public final class FeedbackManager {
  private FeedbackManager() {
  }

  /** Prints the exception with its stack trace. */
  public static void reportException(Throwable exception) {
    System.err.println("Exception reported: " + exception);
    if (exception != null) {
      exception.printStackTrace();
    }
  }
}
