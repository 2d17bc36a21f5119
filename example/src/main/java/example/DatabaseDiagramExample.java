package example;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

import ilog.views.IlvPoint;
import oracle.bm.browse.SelectableTypeRecognizerRegistry;
import oracle.bm.browse.util.IconNode;
import oracle.diagram.dif.DiagramNode;
import oracle.ide.Context;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.model.Project;
import oracle.ideimpl.DiagramEditor;
import oracle.ideimpl.ExtensionLoader;
import oracle.javatools.db.Column;
import oracle.javatools.db.DBException;
import oracle.javatools.db.Database;
import oracle.javatools.db.FKConstraint;
import oracle.javatools.db.PKConstraint;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.Sequence;
import oracle.javatools.db.Synonym;
import oracle.javatools.db.Table;
import oracle.javatools.db.View;
import oracle.javatools.db.datatypes.DataTypeHelper;
import oracle.javatools.db.ora.OracleSQLQuery;
import oracle.jdeveloper.db.AppDatabaseConnections;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;
import oracle.jdeveloper.offlinedb.browser.SchemaObjectNode;

/**
 * Does the host's part: loads the plug-in, makes a project with an offline database and a
 * database connection, prints the tree of tables the plug-in gives for browsing, opens a database
 * diagram, drops the offline database's objects on it and prints the diagram.
 */
public class DatabaseDiagramExample {
  public static void main(String[] args) throws Exception {
    ExtensionLoader.load();
    Context context = new Context(new DiagramNode(), makeProject("Example"));
    System.out.println("Browse DBM_TABLE:");
    TreeModel tree = SelectableTypeRecognizerRegistry.getInstance().createTreeModel(context, new Object[] { "DBM_TABLE" });
    print((TreeNode) tree.getRoot(), "  ");
    DiagramEditor diagram = new DiagramEditor(context, "db_diagram");
    OfflineDBObjectProvider db = OfflineDBObjectProvider.getDBObjectProvider(context);
    List<Object> nodes = new ArrayList<>();
    for (SchemaObject obj : db.listObjects(new String[] { "TABLE", "VIEW", "SEQUENCE", "SYNONYM" }, null)) {
      nodes.add(new SchemaObjectNode(obj, db));
    }
    diagram.drop(new TransferableContext(nodes.toArray()), new IlvPoint(10, 10), null);
    System.out.println("Database diagram:");
    System.out.print(diagram.print());
  }

  /**
   * A project whose offline database HR_DB holds, in schema HR, the tables DEPT and EMP (each with
   * a primary key, and EMP with a foreign key to DEPT), the view EMP_DEPT, the sequence
   * EMP_SEQ and the synonym STAFF for EMP; and a connection HR_CONN whose schema HR holds the table BONUS.
   */
  public static Project makeProject(String name) throws DBException {
    Project project = new Project(name);
    OfflineDBObjectProvider db = new OfflineDBObjectProvider(project, "HR_DB");
    Schema hr = new Schema("HR");
    db.createSchema(hr, false);
    Table dept = table(hr, "DEPT", "DEPTNO:NUMBER(2)", "DNAME:VARCHAR2(14)", "LOC:VARCHAR2(13)");
    db.createObject(dept, false);
    Table emp = table(hr, "EMP", "EMPNO:NUMBER(4)", "ENAME:VARCHAR2(10)", "JOB:VARCHAR2(9)", "SAL:NUMBER(7,2)", "DEPTNO:NUMBER(2)");
    FKConstraint fk = new FKConstraint("EMP_DEPT_FK", emp);
    fk.setColumns(new Column[] { emp.getColumn("DEPTNO") });
    fk.setReferenceID(dept.getConstraints()[0].getID());
    emp.addConstraint(fk);
    db.createObject(emp, false);
    View view = new View("EMP_DEPT", hr);
    view.addColumn(new Column("ENAME"));
    view.addColumn(new Column("DNAME"));
    view.setSQLQuery(new OracleSQLQuery("SELECT E.ENAME, D.DNAME FROM HR.EMP E, HR.DEPT D WHERE E.DEPTNO = D.DEPTNO"));
    db.createObject(view, false);
    db.createObject(new Sequence("EMP_SEQ", hr), false);
    db.createObject(new Synonym("STAFF", hr, emp.getID()), false);
    Database connection = new Database("HR_CONN");
    Schema connectionHr = new Schema("HR");
    connection.createSchema(connectionHr, false);
    connection.createObject(table(connectionHr, "BONUS", "ENAME:VARCHAR2(10)", "JOB:VARCHAR2(9)", "SAL:NUMBER"), false);
    AppDatabaseConnections.getConnections().addConnection(connection);
    return project;
  }

  /** A table with its columns ("NAME:TYPE") and a primary key on the first. */
  private static Table table(Schema schema, String name, String... columns) {
    Table table = new Table(name, schema);
    for (String column : columns) {
      String[] nameAndType = column.split(":");
      table.addColumn(new Column(nameAndType[0], DataTypeHelper.getDataTypeUsageForString(null, schema, nameAndType[1], false)));
    }
    PKConstraint pk = new PKConstraint(name + "_PK", table);
    pk.setColumns(new Column[] { table.getColumns()[0] });
    table.addConstraint(pk);
    return table;
  }

  private static void print(TreeNode node, String indent) {
    System.out.println(indent + ((IconNode) node).getText());
    for (int i = 0; i < node.getChildCount(); i++) {
      print(node.getChildAt(i), indent + "  ");
    }
  }
}
