package oracle.jdeveloper.dbmodeler.config;

import java.util.ArrayList;
import java.util.List;

import example.DatabaseDiagramExample;
import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import oracle.diagram.dif.DiagramNode;
import oracle.ide.Context;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.db.dialogs.CascadeConfirmDialog;
import oracle.ide.db.dialogs.DBEditorFactory;
import oracle.ide.db.panels.sql.JoinObjectEditDialog;
import oracle.ide.db.panels.table.FKEditDialog;
import oracle.ideimpl.DiagramEditor;
import oracle.ideimpl.ExtensionLoader;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.Schema;
import oracle.javatools.db.View;
import oracle.javatools.db.ora.OracleSQLQuery;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;
import oracle.jdeveloper.offlinedb.browser.SchemaObjectNode;
import oracle.jdeveloper.offlinedb.wizard.ProviderChooser;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.ListShapeMember;

/** A database diagram opened on the example's project, as the IDE opens it, and its user's answers. */
public class DiagramFixture {
  public final Context context;
  public final OfflineDBObjectProvider db;
  public final Schema hr;
  public final DiagramEditor diagram;

  /** The diagram of the last fixture, closed when the next one opens, as a user closes a test's diagram. */
  private static DiagramEditor s_open;

  public DiagramFixture(String project) throws Exception {
    if (s_open != null) {
      s_open.close();
    }
    ExtensionLoader.load();
    context = new Context(new DiagramNode(), DatabaseDiagramExample.makeProject(project));
    db = OfflineDBObjectProvider.getDBObjectProvider(context);
    hr = db.getSchema("HR");
    ProviderChooser.setAnswer(null);
    MessageDialog.setConfirmAnswer(true);
    CascadeConfirmDialog.setAnswer(true);
    FKEditDialog.setAnswer(true);
    JoinObjectEditDialog.setAnswer(true, null);
    DBEditorFactory.setCreateAnswer(true);
    diagram = new DiagramEditor(context, "db_diagram");
    s_open = diagram;
  }

  /** Drops the offline objects of these types and names (all of a type with a null name). */
  public void drop(String... typesAndNames) throws Exception {
    List<Object> nodes = new ArrayList<>();
    for (int i = 0; i < typesAndNames.length; i += 2) {
      nodes.add(new SchemaObjectNode(db.getObject(typesAndNames[i], hr, typesAndNames[i + 1]), db));
    }
    diagram.drop(new TransferableContext(nodes.toArray()), new IlvPoint(0, 0), null);
  }

  /** Makes and shows the view EMP_JOIN, whose query joins EMP and DEPT with INNER JOIN; its node. */
  public IlvManager joinView() throws Exception {
    View view = new View("EMP_JOIN", hr);
    view.setSQLQuery(new OracleSQLQuery("SELECT E.ENAME, D.DNAME FROM HR.EMP E INNER JOIN HR.DEPT D ON E.DEPTNO = D.DEPTNO"));
    db.createObject(view, false);
    drop("VIEW", "EMP_JOIN");
    return (IlvManager) graphic(view);
  }

  /** The graphics of the config inside the node. */
  public static List<IlvGraphic> inside(IlvManager node, String config) {
    return node.getObjectList().stream().filter(g -> config.equals(config(g))).toList();
  }

  public SchemaObject object(String type, String name) throws Exception {
    return db.getObject(type, hr, name);
  }

  /** The node or edge graphic that shows the object, or null. */
  public IlvGraphic graphic(Object obj) {
    for (IlvGraphic graphic : diagram.getContext().getExtension(GraphicGrouper.class).getGraphics(GraphicGrouper.GroupType.ALL)) {
      ElementReference ref = ElementReferenceManager.getElementReference(graphic);
      if (ref.get(context) == obj) {
        return graphic;
      }
    }
    return null;
  }

  /** The row of the compartment of the node that shows the object, or null. */
  public IlvGraphic row(IlvGraphic node, String compartment, Object obj) {
    for (IlvGraphic row : ((ListShape) ((IlvManager) node).getObject(compartment)).getObjectList()) {
      ElementReference ref = ElementReferenceManager.getElementReference(row);
      if (ref != null && ref.get(context) == obj) {
        return row;
      }
    }
    return null;
  }

  /** The labels of the compartment's rows. */
  public static List<String> rows(IlvGraphic node, String compartment) {
    List<String> labels = new ArrayList<>();
    for (IlvGraphic row : ((ListShape) ((IlvManager) node).getObject(compartment)).getObjectList()) {
      if (!((ListShapeMember) row).isCreateMember()) {
        labels.add(((ListShapeMember) row).getText());
      }
    }
    return labels;
  }

  public static String label(IlvGraphic graphic, String name) {
    return DiagramEditor.label(graphic, name);
  }

  public static String config(IlvGraphic graphic) {
    return ModelerConfig.getConfig(graphic) == null ? null : ModelerConfig.getConfig(graphic).getId();
  }
}
