package example;

import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

import oracle.bm.browse.SelectableTypeRecognizerRegistry;
import oracle.bm.browse.util.IconNode;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ideimpl.ExtensionLoader;
import oracle.javatools.db.Column;
import oracle.javatools.db.DBException;
import oracle.javatools.db.Database;
import oracle.javatools.db.FKConstraint;
import oracle.javatools.db.PKConstraint;
import oracle.javatools.db.Schema;
import oracle.javatools.db.Sequence;
import oracle.javatools.db.Table;
import oracle.javatools.db.View;
import oracle.javatools.db.datatypes.DataTypeHelper;
import oracle.javatools.db.ora.OracleSQLQuery;
import oracle.jdeveloper.db.AppDatabaseConnections;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;

/**
 * Does the host's part: loads the plug-in, makes a project with an offline database and a
 * database connection, and prints the trees the plug-in gives for browsing tables and views.
 */
public class DatabaseDiagramExample {
  public static void main(String[] args) throws DBException {
    ExtensionLoader.load();
    Context context = new Context(null, makeProject("Example"));
    for (String type : new String[] { "DBM_TABLE", "DBM_VIEW" }) {
      System.out.println("Browse " + type + ":");
      TreeModel tree = SelectableTypeRecognizerRegistry.getInstance().createTreeModel(context, new Object[] { type });
      print((TreeNode) tree.getRoot(), "  ");
    }
  }

  /**
   * A project whose offline database HR_DB holds, in schema HR, the tables DEPT and EMP (each with
   * a primary key, and EMP with a foreign key to DEPT), the view EMP_DEPT and the sequence
   * EMP_SEQ; and a connection HR_CONN whose schema HR holds the table BONUS.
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
