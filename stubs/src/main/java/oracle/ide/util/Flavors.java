// Plain stand-in for the IDE: the data flavor that carries an IDE context.
package oracle.ide.util;

import java.awt.datatransfer.DataFlavor;

import oracle.ide.Context;

public class Flavors {
  public static final DataFlavor CONTEXT_FLAVOR = new DataFlavor(Context.class, "IDE context");
}
