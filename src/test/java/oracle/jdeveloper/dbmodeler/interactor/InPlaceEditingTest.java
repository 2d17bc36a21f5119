package oracle.jdeveloper.dbmodeler.interactor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.DatabaseDiagramExample;
import ilog.views.IlvGraphic;
import ilog.views.IlvGrapher;
import oracle.bm.util.alert.CWException;
import oracle.diagram.dif.DiagramNode;
import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditor;
import oracle.ide.Context;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.Table;
import oracle.javatools.db.datatypes.DataTypeHelper;
import oracle.jdeveloper.dbmodeler.id.DBElementReferenceCreator;
import oracle.jdeveloper.dbmodeler.id.DBObjectWrapper;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.edit.InPlaceEditorProvider;
import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.ListShapeMember;
import oracle.modeler.shape.graphic.table.TableInPlaceEditor;
import oracle.modeler.shape.graphic.table.TableRow;
import oracle.modeler.shape.graphic.table.TableShape;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job 6: text edited in place on a table's graphics changes the offline database. */
class InPlaceEditingTest {
  private OfflineDBObjectProvider m_db;
  private Table m_emp;
  private IlvGrapher m_node;
  private ListShape m_columns;
  private ElementReferenceManager m_erm = new ElementReferenceManager();
  private ElementReferenceFactory m_erf = new ElementReferenceFactory();

  @BeforeEach
  void showEmp() throws Exception {
    Context ide = new Context(new DiagramNode(), DatabaseDiagramExample.makeProject("Edit"));
    m_db = OfflineDBObjectProvider.getDBObjectProvider(ide);
    m_emp = (Table) m_db.getObject("TABLE", m_db.getSchema("HR"), "EMP");
    IlvGrapher diagram = new IlvGrapher();
    ModelerContext context = new ModelerContext(ide, diagram);
    m_erf.registerCreator("DB", new DBElementReferenceCreator());
    context.putExtension(ElementReferenceFactory.class, m_erf);
    context.putExtension(ElementReferenceManager.class, m_erm);
    context.putExtension(MediationManager.class, new MediationManager(context));
    ModelerConfig config = new ModelerConfig();
    config.putExtension(InPlaceEditorProvider.class, new TableInPlaceEditorProvider());
    m_node = new IlvGrapher();
    m_node.setProperty(ModelerConfig.CONFIG_PROPERTY, config);
    diagram.addObject(m_node, false);
    show(m_node, m_emp);
    m_columns = new ListShape();
    m_columns.setName("ColumnCompartment");
    m_node.addObject(m_columns, false);
  }

  private void show(IlvGraphic graphic, DBObject obj) {
    m_erm.setElementReference(m_erf.createFromElement(new DBObjectWrapper(m_db, obj)), graphic);
  }

  @Test
  void aColumnRowTakesItsNewTextAndRefusesBadText() throws Exception {
    TableShape shape = new TableShape(m_columns);
    TableRow row = shape.addRow(false);
    row.setProperty("ObjectText", "ENAME : VARCHAR2(10)");
    show(row, m_emp.getColumn("ENAME"));
    TableInPlaceEditor editor = (TableInPlaceEditor) new EditInteractor().edit(m_node, row);
    assertTrue(editor.commit("ENAME : VARCHAR2(40)"));
    assertEquals("VARCHAR2(40)", DataTypeHelper.getDDL(m_emp.getColumn("ENAME").getDataTypeUsage()));
    assertFalse(editor.isReinvoked());

    TableInPlaceEditor again = (TableInPlaceEditor) new EditInteractor().edit(m_node, row);
    assertFalse(again.commit("ENAME : WHATEVER(1)"));
    assertEquals("BME-16012: The column description \" WHATEVER(1)\" could not be resolved", CWException.getLastShown());
    assertTrue(again.isReinvoked());
    assertEquals("VARCHAR2(40)", DataTypeHelper.getDDL(m_emp.getColumn("ENAME").getDataTypeUsage()));
  }

  @Test
  void theCreateRowAddsAColumnAndOffersItselfAgain() throws Exception {
    ListShapeMember create = new ListShapeMember();
    create.setName("CreateColumn");
    create.setCreateMember(true);
    m_columns.addObject(create, false);
    InPlaceEditor editor = new EditInteractor().edit(m_node, create);
    assertTrue(editor.commit("COMM : NUMBER(7,2)"));
    assertEquals("NUMBER(7,2)", DataTypeHelper.getDDL(m_emp.getColumn("COMM").getDataTypeUsage()));
    assertTrue(editor.isReinvoked());
    MediationManager mm = (MediationManager) ModelerContext.getContext(m_node).getExtension(MediationManager.class);
    assertEquals("CREATE_MEMBER", mm.getPostedEvents().get(mm.getPostedEvents().size() - 1).getKind());
  }

  @Test
  void otherGraphicsOfferNoEditor() {
    IlvGraphic stereotype = new IlvGraphic();
    stereotype.setName("stereotype");
    m_node.addObject(stereotype, false);
    assertNull(new EditInteractor().edit(m_node, stereotype));
  }
}
