/*
 * Checks how DBModelerUtil turns a view's SQL text into an SQLQueryBuilder whose FROM entries
 * resolve to the offline tables, and how those entries are named by element references made
 * through a factory with the DB creator. Each test starts from a new project, and view() adds
 * further views to its HR schema. The tests cover a comma join and an outer join, editing a copy
 * of a view and writing it back with updateObject, and the queries for which no builder is
 * returned.
 */
package oracle.jdeveloper.dbmodeler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import example.DatabaseDiagramExample;
import oracle.ide.Context;
import oracle.javatools.db.Column;
import oracle.javatools.db.Relation;
import oracle.javatools.db.Schema;
import oracle.javatools.db.Table;
import oracle.javatools.db.View;
import oracle.javatools.db.ora.OracleSQLQuery;
import oracle.javatools.db.sql.FromObject;
import oracle.javatools.db.sql.JoinObject;
import oracle.javatools.db.sql.RelationUsage;
import oracle.javatools.db.sql.SQLQueryBuilder;
import oracle.javatools.db.sql.SelectObject;
import oracle.jdeveloper.dbmodeler.id.DBElementReferenceCreator;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The declarative model of view queries, as DBModelerUtil hands it to the plug-in. */
class ViewQueryTest {
  private Context m_context;
  private OfflineDBObjectProvider m_db;
  private Schema m_hr;
  /**
   * The factory has no creators until the DB prefix is registered before each test;
   * getFromObjectReferences and createFromId rely on it.
   */
  private ElementReferenceFactory m_factory = new ElementReferenceFactory();

  @BeforeEach
  void makeDatabase() throws Exception {
    m_context = new Context(null, DatabaseDiagramExample.makeProject("Query"));
    m_db = OfflineDBObjectProvider.getDBObjectProvider(m_context);
    m_hr = m_db.getSchema("HR");
    m_factory.registerCreator("DB", new DBElementReferenceCreator());
  }

  /**
   * The view is created in the offline database with its query only, no columns, so the builder
   * can resolve the tables it names.
   */
  private View view(String name, String sql) throws Exception {
    View view = new View(name, m_hr);
    view.setSQLQuery(new OracleSQLQuery(sql));
    m_db.createObject(view, false);
    return view;
  }

  /**
   * For a plain table, the FROM entry's expression is a RelationUsage whose object ID resolves to
   * the table. A join entry would fail this cast.
   */
  private Relation relation(FromObject from) throws Exception {
    return (Relation) ((RelationUsage) from.getExpression()).getObjectID().resolveID();
  }

  @Test
  void relationUsagesResolveToTheTablesAndTheirReferencesReadBack() throws Exception {
    View view = (View) m_db.getObject("VIEW", m_hr, "EMP_DEPT");
    SQLQueryBuilder builder = DBModelerUtil.getSQLQueryBuilder(m_db, view);
    // With true, nested entries are listed too; for a comma join that is just the two tables, in
    // query order.
    FromObject[] froms = builder.listAllFromObjects(true);
    assertEquals(2, froms.length);
    assertEquals("E", froms[0].getAlias());
    assertSame(m_db.getObject("TABLE", m_hr, "EMP"), relation(froms[0]));
    assertSame(m_db.getObject("TABLE", m_hr, "DEPT"), relation(froms[1]));
    assertEquals(List.of("ENAME", "DNAME"), names(builder.getSQLQuery().getSelectObjects()));

    // There is one reference per FROM entry. Read back through the factory, a reference resolves
    // in the context to the same FromObject, and a copy of the view gives the same reference text.
    List<ElementReference> refs = DBModelerUtil.getFromObjectReferences(m_db, m_factory, froms);
    assertEquals(2, refs.size());
    assertEquals("RelationUsage", refs.get(0).getType());
    ElementReference read = m_factory.createFromId(refs.get(1).toString());
    assertSame(froms[1], read.get(m_context));
    assertEquals(refs.get(1).toString(), DBModelerUtil.getFromObjectReferences(m_db, m_factory,
        DBModelerUtil.getSQLQueryBuilder(m_db, DBModelerUtil.getCopy(view)).listAllFromObjects(true)).get(1).toString());
  }

  @Test
  void joinBecomesAJoinObjectReferencedAsSuch() throws Exception {
    View view = view("EMP_JOIN", "SELECT E.ENAME, D.LOC FROM HR.EMP E LEFT OUTER JOIN HR.DEPT D ON E.DEPTNO = D.DEPTNO");
    SQLQueryBuilder builder = DBModelerUtil.getSQLQueryBuilder(m_db, view);
    // The top level holds one entry, whose expression is the JoinObject; its two sides are nested
    // entries.
    FromObject[] top = builder.getSQLQuery().getFromObjects();
    assertEquals(1, top.length);
    JoinObject join = (JoinObject) top[0].getExpression();
    assertEquals("LEFT OUTER", join.getJoinType());
    assertEquals("D", join.getRightExpression().getAlias());
    // With true the list counts the join entry and both table entries; false leaves one of them
    // out.
    assertEquals(3, builder.listAllFromObjects(true).length);
    assertEquals(2, builder.listAllFromObjects(false).length);
    List<String> types = new ArrayList<>();
    for (ElementReference ref : DBModelerUtil.getFromObjectReferences(m_db, m_factory, builder.listAllFromObjects(true))) {
      types.add(ref.getType());
    }
    // References follow listing order: the join first, then its two table usages.
    assertEquals(List.of("JoinObject", "RelationUsage", "RelationUsage"), types);
    // Building the model leaves the stored SQL text as written.
    assertEquals("SELECT E.ENAME, D.LOC FROM HR.EMP E LEFT OUTER JOIN HR.DEPT D ON E.DEPTNO = D.DEPTNO",
                 view.getSQLQuery().getSQLText());
  }

  @Test
  void editOnACopyIsWrittenBackAndReadAgain() throws Exception {
    View view = (View) m_db.getObject("VIEW", m_hr, "EMP_DEPT");
    // A builder is taken on the original before the copy is made, and the edits go through the
    // copy's builder; only updateObject carries them back.
    DBModelerUtil.getSQLQueryBuilder(m_db, view);
    View copy = DBModelerUtil.getCopy(view);
    SQLQueryBuilder builder = DBModelerUtil.getSQLQueryBuilder(m_db, copy);
    Table emp = (Table) m_db.getObject("TABLE", m_hr, "EMP");
    // EMP added a second time gives a new FROM entry without an alias. Its selected ENAME later
    // becomes ENAME1, and the entry is known as EMP.
    FromObject mgr = builder.constructFromObjects(new Relation[] { emp }, false, false, null).getFromObjects()[0];
    assertNull(mgr.getAlias());
    builder.constructSelectObjects(new Column[] { emp.getColumn("ENAME") }, new FromObject[] { mgr });
    // Removing D takes DEPT out of the FROM list along with its DNAME select item; syncViewColumns
    // then makes the view's columns match the remaining select list.
    builder.removeFromObject(builder.getFromObject("D"));
    builder.syncViewColumns();
    m_db.updateObject(view, copy);

    SQLQueryBuilder reread = DBModelerUtil.getSQLQueryBuilder(m_db, view);
    // The rewritten query names the unaliased entry by its table and gives the clashing column the
    // alias ENAME1.
    assertEquals("SELECT E.ENAME, EMP.ENAME ENAME1 FROM HR.EMP E, HR.EMP", reread.getSQLQuery().getSQLText());
    assertEquals(List.of("ENAME", "ENAME1"), names(view.getColumns()));
    // A further pair of EMP entries is named by counting up from the existing EMP; the second of
    // the pair is EMP2.
    assertEquals("EMP2", reread.constructFromObjects(new Relation[] { emp, emp }, false, false, null).getFromObjects()[1].getAlias());
    FromObject stored = reread.getFromObject("EMP");
    // After the round trip, the stored entry has a lasting ID rather than a TemporaryObjectID, and
    // exactly one object depends on it.
    assertTrue(stored.getID() != null && !(stored.getID() instanceof oracle.javatools.db.TemporaryObjectID));
    assertEquals(1, reread.getDependentObjects(stored).length);
  }

  @Test
  void queriesBeyondTheModelGiveNoBuilder() throws Exception {
    // The builder is null, not an exception, for an unknown table, an unaliased table, an ORDER BY
    // clause and an unknown column.
    assertNull(DBModelerUtil.getSQLQueryBuilder(m_db, view("V1", "SELECT X.A FROM HR.NOWHERE X")));
    assertNull(DBModelerUtil.getSQLQueryBuilder(m_db, view("V2", "SELECT ENAME FROM HR.EMP")));
    assertNull(DBModelerUtil.getSQLQueryBuilder(m_db, view("V3", "SELECT E.ENAME FROM HR.EMP E ORDER BY E.ENAME")));
    assertNull(DBModelerUtil.getSQLQueryBuilder(m_db, view("V4", "SELECT E.NOPE FROM HR.EMP E")));
  }

  /**
   * Names are kept in array order, so the assertions also check the order of columns and select
   * items.
   */
  private static List<String> names(oracle.javatools.db.DBObject[] objects) {
    List<String> names = new ArrayList<>();
    for (oracle.javatools.db.DBObject obj : objects) {
      names.add(obj.getName());
    }
    return names;
  }
}
