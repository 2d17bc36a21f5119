/*
 * Picks the table shape delegate for a compartment by its graphic name, using one of two
 * registries depending on the current mode: LIST for header-only display or TABLE for full tables.
 * Each name can be registered once per mode. The mode starts as LIST and is changed with setMode.
 */
package oracle.jdeveloper.dbmodeler.config.compartment;

import java.util.HashMap;
import java.util.Map;

import oracle.javatools.util.ModelUtil;
import oracle.modeler.shape.graphic.table.TableGraphic;
import oracle.modeler.shape.graphic.table.TableShapeDelegate;
import oracle.modeler.shape.graphic.table.TableShapeDelegateProvider;

public final class DBTableShapeDelegateProvider implements
    TableShapeDelegateProvider {
  
  public static enum Mode {
    LIST,     // header only display
    TABLE     // display a table

  };
  
  private Map<String, TableShapeDelegate> m_tableDelegateMap;
  private Map<String, TableShapeDelegate> m_listDelegateMap;
  private Mode m_mode;  
    
  public DBTableShapeDelegateProvider() {
    super();
    m_tableDelegateMap = new HashMap<String, TableShapeDelegate>();
    m_listDelegateMap = new HashMap<String, TableShapeDelegate>();
    m_mode = Mode.LIST;
  }

  public void setMode(Mode mode) {
    m_mode = mode;
  }
  
  public Mode getMode() {
    return m_mode;
  }

  /**
   * The lookup uses the graphic name in the current mode's map; an unregistered name, or a null
   * mode, returns null.
   */
  public TableShapeDelegate getTableDelegate(TableGraphic tableGraphic)
  {
    TableShapeDelegate delegate = null;
    if(m_mode == Mode.LIST) {    
      delegate = m_listDelegateMap.get(tableGraphic.getName());
    }
    
    if(m_mode == Mode.TABLE) {
      delegate = m_tableDelegateMap.get(tableGraphic.getName());
    }
    return delegate;
  }
  
  /**
   * Null or empty names are ignored without error. A name already registered in this mode throws
   * IllegalArgumentException, but the same name may still be registered once in the other mode.
   */
  public void registerListDelegate(String type, TableShapeDelegate delegate) {
    if (ModelUtil.hasLength(type)) {
      if (m_listDelegateMap.containsKey(type)) {
        throw new IllegalArgumentException(
            "Attempt made to log a table shape delegate a second time");
      }
      m_listDelegateMap.put(type, delegate);
    }
  }

  public void registerTableDelegate(String type, TableShapeDelegate delegate) {
    if (ModelUtil.hasLength(type)) {
      if (m_tableDelegateMap.containsKey(type)) {
        throw new IllegalArgumentException(
            "Attempt made to log a table shape delegate a second time");
      }
      m_tableDelegateMap.put(type, delegate);
    }
  }
  
  
}
