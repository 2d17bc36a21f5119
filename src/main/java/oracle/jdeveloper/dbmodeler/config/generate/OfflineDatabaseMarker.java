package oracle.jdeveloper.dbmodeler.config.generate;

import oracle.modeler.util.IsoclassObject;

/**
 * Empty extension class used by GraphicGrouper registry
 * to indicate a diagram containing OfflineDBObjects
 * or that shows the offline database model.
 */
public class OfflineDatabaseMarker
  extends IsoclassObject {
  /**
   * Has no state; only its type matters to the GraphicGrouper registry.
   */
  public OfflineDatabaseMarker() {
  }
}
