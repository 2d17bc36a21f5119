// Plain stand-in for the IDE: handles the actions of the IDE's menus.
package oracle.ide.controller;

import oracle.ide.Context;

public interface Controller {
  /** Runs the action; false when this controller does not handle it. */
  boolean handleEvent(IdeAction action, Context context);

  /** Enables the action for the context; false when this controller does not handle it. */
  boolean update(IdeAction action, Context context);
}
