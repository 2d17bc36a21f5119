package oracle.jdeveloper.dbmodeler.event;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import example.DatabaseDiagramExample;
import ilog.views.IlvGrapher;
import oracle.ide.Context;
import oracle.javatools.db.Column;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.Table;
import oracle.javatools.db.View;
import oracle.javatools.db.sql.SQLQueryBuilder;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.id.DBElementReferenceCreator;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Changes in the offline database, made elsewhere, reaching the diagram's mediation manager. */
class DatabaseEventBridgeTest {
  private OfflineDBObjectProvider m_db;
  private Schema m_hr;
  private MediationManager m_mm;
  private DatabaseEventBridge m_bridge;

  @BeforeEach
  void observe() throws Exception {
    Context ide = new Context(null, DatabaseDiagramExample.makeProject("Events"));
    m_db = OfflineDBObjectProvider.getDBObjectProvider(ide);
    m_hr = m_db.getSchema("HR");
    ModelerContext context = new ModelerContext(ide, new IlvGrapher());
    ElementReferenceFactory factory = new ElementReferenceFactory();
    factory.registerCreator("DB", new DBElementReferenceCreator());
    context.putExtension(ElementReferenceFactory.class, factory);
    m_mm = new MediationManager(context);
    context.putExtension(MediationManager.class, m_mm);
    m_bridge = new DatabaseEventBridge();
    m_bridge.init(context);
    for (String type : new String[] { "TABLE", "VIEW" }) {
      for (SchemaObject obj : m_db.listObjects(new String[] { type }, m_hr)) {
        m_bridge.observe(m_db, obj);
      }
    }
  }

  private List<String> events() {
    List<String> kinds = new ArrayList<>();
    for (SimpleMediationEvent event : m_mm.getPostedEvents()) {
      List<String> types = new ArrayList<>();
      for (ElementReference ref : ((MediationEvent) event).getElementReferences()) {
        types.add(ref.getType());
      }
      kinds.add(event.getKind() + " " + types);
    }
    return kinds;
  }

  @Test
  void renameColumnAndRemovalPostTheirEvents() throws Exception {
    Table emp = (Table) m_db.getObject("TABLE", m_hr, "EMP");
    Table copy = DBModelerUtil.getCopy(emp);
    copy.setName("STAFF");
    m_db.updateObject(emp, copy);
    assertEquals(List.of("SEMANTIC_DESC_CHANGE [TABLE]"), events());

    copy = DBModelerUtil.getCopy(emp);
    copy.addColumn(new Column("COMM"));
    copy.removeConstraint(copy.getConstraint("EMP_DEPT_FK"));
    m_db.updateObject(emp, copy);
    assertEquals(List.of("SEMANTIC_UPDATE [TABLE]", "SEMANTIC_DELETE [CONSTRAINT]"), events().subList(1, 3));

    m_db.deleteObjects(new SchemaObject[] { emp }, false);
    assertEquals("SEMANTIC_DELETE [TABLE]", events().get(3));
    m_db.updateObject(emp, DBModelerUtil.getCopy(emp));
    assertEquals(4, events().size());

    Schema renamed = (Schema) m_hr.copyTo(null, true);
    renamed.setName("PERSONNEL");
    m_db.updateObject(m_hr, renamed);
    assertEquals("SEMANTIC_DESC_CHANGE [SCHEMA]", events().get(4));
  }

  @Test
  void aViewQueryChangePostsTheViewUpdate() throws Exception {
    View view = (View) m_db.getObject("VIEW", m_hr, "EMP_DEPT");
    View copy = DBModelerUtil.getCopy(view);
    SQLQueryBuilder builder = DBModelerUtil.getSQLQueryBuilder(m_db, copy);
    builder.removeFromObject(builder.getFromObject("D"));
    m_db.updateObject(view, copy);
    assertEquals(List.of("SEMANTIC_UPDATE [VIEW]", "SEMANTIC_DELETE [RelationUsage, RelationDependency]",
                         "SEMANTIC_DESC_CHANGE [RelationUsage]"), events());
  }
}
