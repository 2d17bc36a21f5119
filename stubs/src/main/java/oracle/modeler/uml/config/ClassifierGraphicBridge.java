// Plain stand-in for the diagram framework: builds a classifier node: the labels "stereotype",
// "name" and "package", and a compartment for each list (a table graphic laid out by the config's
// delegates) with its create row when it has one.
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;

import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.shape.graphic.ListShapeMember;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.shape.graphic.SingleLineText;
import oracle.modeler.shape.graphic.table.TableGraphic;
import oracle.modeler.shape.graphic.table.TableShapeDelegateProvider;

public class ClassifierGraphicBridge extends NodeGraphicBridge {
  private final ModelerConfig m_config;
  private final String[] m_lists;
  private final String[] m_creates;

  /**
   * compactLists and compactCreates are the compartments of the compact presentation, lists and
   * creates those of the others; the last two name further parts the stand-in does not build.
   */
  public ClassifierGraphicBridge(ModelerConfig config, String[] compactLists, String[] compactCreates, String[] lists,
                                 String[] creates, String[] attributes, String[] operations) {
    m_config = config;
    m_lists = lists;
    m_creates = creates;
  }

  public IlvGraphic createNode() {
    MultiplexGraphic node = new MultiplexGraphic();
    for (String label : new String[] { "stereotype", "name", "package" }) {
      node.addObject(new SingleLineText(label), false);
    }
    TableShapeDelegateProvider delegates = m_config.getExtension(TableShapeDelegateProvider.class);
    for (int i = 0; m_lists != null && i < m_lists.length; i++) {
      TableGraphic list = new TableGraphic(m_lists[i]);
      node.addObject(list, false);
      if (delegates != null) {
        list.setDelegate(delegates.getTableDelegate(list));
      }
      if (i < m_creates.length && m_creates[i] != null) {
        ListShapeMember create = new ListShapeMember();
        create.setName(m_creates[i]);
        create.setCreateMember(true);
        list.addObject(create, false);
      }
    }
    m_config.setConfig(node);
    return node;
  }
}
