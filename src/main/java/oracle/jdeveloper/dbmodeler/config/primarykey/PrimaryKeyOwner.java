package oracle.jdeveloper.dbmodeler.config.primarykey;

import oracle.modeler.util.IsoclassObject;

/**
 * Empty extension class used by GraphicGrouper registry
 * to indicate a diagram which contain Primary Keys
 */
public class PrimaryKeyOwner
  extends IsoclassObject {
  /**
   * Has no state; only its type matters to the GraphicGrouper registry.
   */
  public PrimaryKeyOwner() {
  }
}
