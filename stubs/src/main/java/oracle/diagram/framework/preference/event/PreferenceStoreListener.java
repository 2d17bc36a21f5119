// Plain stand-in for the diagram framework: told of the changes made to a preference store.
package oracle.diagram.framework.preference.event;

import java.util.EventListener;

public interface PreferenceStoreListener extends EventListener {
  void preferenceStoreChanged(PreferenceStoreEvent event);
}
