// Working replacement of the host's database transfers: generates the DDL text (CREATE statements)
// of chosen objects, printed and kept for reading; subclasses say which objects, from which source.
package oracle.ide.db.transfer.generate;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.db.dialogs.DBExceptionDialog;
import oracle.ide.db.transfer.TransferDescriptor;
import oracle.javatools.db.CheckConstraint;
import oracle.javatools.db.Column;
import oracle.javatools.db.ColumnConstraint;
import oracle.javatools.db.Constraint;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectID;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.FKConstraint;
import oracle.javatools.db.Index;
import oracle.javatools.db.PKConstraint;
import oracle.javatools.db.ReferenceID;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.Sequence;
import oracle.javatools.db.Synonym;
import oracle.javatools.db.SystemObject;
import oracle.javatools.db.Table;
import oracle.javatools.db.datatypes.DataTypeHelper;
import oracle.javatools.db.sql.IndexObject;
import oracle.javatools.db.sql.SQLQueryOwner;

/**
 * Builds CREATE statement text for database objects and keeps it for getLastDDL. generate checks
 * canGenerate, then runs a TransferDescriptor whose transfer is writeDDL; the source comes from
 * getSourceIdentifier and the subclass sets the object IDs. writeDDL resolves each ID, skips
 * anything that is not a SchemaObject, and joins one text per object with newlines. Tables, query
 * owners, sequences and synonyms get CREATE text, and any other object gets a "--" line. Names go
 * through the provider's getExternalName. The last text is a static shared by every controller,
 * and a DBException ends generation in the error dialog without updating it.
 */
public abstract class GenerateController {
  private static final String SQL_SCRIPT = "SQL Script";
  private static String s_lastDDL;

  /** The submenu whose item generates the DDL of the controller's objects. */
  public static JMenu createGenerateMenu(ContextMenu menu, String label, GenerateController controller) {
    JMenu submenu = new JMenu(label);
    JMenuItem item = new JMenuItem(SQL_SCRIPT);
    item.addActionListener(e -> controller.generate(menu.getContext()));
    submenu.add(item);
    return submenu;
  }

  /** The text the last generation made, or null. */
  public static String getLastDDL() {
    return s_lastDDL;
  }

  protected boolean canGenerate(Context context) {
    return getSourceIdentifier(context) != null;
  }

  /** Identifies the provider the objects come from, or is null when there is none to generate from. */
  protected abstract Object getSourceIdentifier(Context context);

  /** The provider the identifier names. */
  protected abstract DBObjectProvider getSourceProvider(Object sourceIdentifier);

  /** Puts the IDs of the objects to generate in the descriptor. */
  protected abstract void setDescriptorObjects(TransferDescriptor desc, Context context);

  /** Writes the DDL of the objects, prints it and keeps it; a failure is shown in an error dialog. */
  public void generate(Context context) {
    if (!canGenerate(context)) {
      return;
    }
    TransferDescriptor desc = new TransferDescriptor(this::writeDDL);
    desc.setSource(getSourceIdentifier(context));
    setDescriptorObjects(desc, context);
    try {
      desc.transfer();
    } catch (DBException e) {
      DBExceptionDialog.showErrorDialog(null, SQL_SCRIPT, e);
    }
  }

  private SystemObject[] writeDDL(TransferDescriptor desc) throws DBException {
    DBObjectProvider provider = getSourceProvider(desc.getSource());
    List<SystemObject> objects = new ArrayList<>();
    StringBuilder ddl = new StringBuilder();
    for (DBObjectID id : desc.getObjectIDs()) {
      DBObject obj = id.resolveID();
      if (obj instanceof SchemaObject) {
        objects.add((SchemaObject) obj);
        ddl.append(ddl((SchemaObject) obj, provider)).append('\n');
      }
    }
    s_lastDDL = ddl.toString();
    System.out.print(s_lastDDL);
    return objects.toArray(new SystemObject[0]);
  }

  private static String ddl(SchemaObject obj, DBObjectProvider p) {
    if (obj instanceof Table) {
      Table table = (Table) obj;
      List<String> items = new ArrayList<>();
      for (Column col : table.getColumns()) {
        items.add(name(p, col) + " " + DataTypeHelper.getDDL(col.getDataTypeUsage())
            + (col.getDefaultValue() == null ? "" : " DEFAULT " + col.getDefaultValue()) + (col.isNotNull() ? " NOT NULL" : ""));
      }
      for (Constraint c : table.getConstraints()) {
        items.add("CONSTRAINT " + name(p, c) + " " + constraint(p, c) + (c.isEnabled() ? "" : " DISABLE"));
      }
      StringBuilder ddl = new StringBuilder("CREATE TABLE " + qualified(p, table) + "\n(\n  " + String.join(",\n  ", items) + "\n);");
      for (Index index : table.getIndexes()) {
        ddl.append("\nCREATE INDEX ").append(qualified(p, table.getSchema().getName(), index.getName())).append(" ON ")
            .append(qualified(p, table)).append(" (")
            .append(Stream.of(index.getColumnExpressions()).map(IndexObject::getSQLText).collect(Collectors.joining(", "))).append(");");
      }
      return ddl.toString();
    }
    if (obj instanceof SQLQueryOwner) {
      SQLQueryOwner owner = (SQLQueryOwner) obj;
      return "CREATE " + obj.getType() + " " + qualified(p, obj) + " AS "
          + (owner.getSQLQuery() == null ? "" : owner.getSQLQuery().getSQLText()) + ";";
    }
    if (obj instanceof Sequence) {
      Sequence seq = (Sequence) obj;
      return "CREATE SEQUENCE " + qualified(p, seq) + (seq.getStartWith() == null ? "" : " START WITH " + seq.getStartWith())
          + (seq.getIncrementBy() == null ? "" : " INCREMENT BY " + seq.getIncrementBy())
          + (seq.getMinValue() == null ? "" : " MINVALUE " + seq.getMinValue())
          + (seq.getMaxValue() == null ? "" : " MAXVALUE " + seq.getMaxValue()) + ";";
    }
    if (obj instanceof Synonym) {
      Synonym syn = (Synonym) obj;
      DBObject base = resolve(syn.getReference());
      String target = base instanceof SchemaObject ? qualified(p, (SchemaObject) base)
          : syn.getReference() instanceof ReferenceID ? qualified(p, ((ReferenceID) syn.getReference()).getSchemaName(),
                                                                    ((ReferenceID) syn.getReference()).getName()) : "";
      return syn.isPublic() ? "CREATE PUBLIC SYNONYM " + name(p, syn) + " FOR " + target + ";"
                            : "CREATE SYNONYM " + qualified(p, syn) + " FOR " + target + ";";
    }
    return "-- " + obj;
  }

  private static String constraint(DBObjectProvider p, Constraint c) {
    if (c instanceof CheckConstraint) {
      CheckConstraint check = (CheckConstraint) c;
      return "CHECK (" + (check.getCheckConditionFragment() == null ? "" : check.getCheckConditionFragment().getSQLText()) + ")";
    }
    String columns = columns(p, (ColumnConstraint) c);
    if (c instanceof FKConstraint) {
      DBObject key = resolve(((FKConstraint) c).getReferenceID());
      return "FOREIGN KEY " + columns + (key instanceof ColumnConstraint
          ? " REFERENCES " + qualified(p, ((ColumnConstraint) key).getRelation()) + " " + columns(p, (ColumnConstraint) key) : "");
    }
    return (c instanceof PKConstraint ? "PRIMARY KEY " : "UNIQUE ") + columns;
  }

  private static String columns(DBObjectProvider p, ColumnConstraint c) {
    return "(" + Stream.of(c.getColumns()).map(col -> name(p, col)).collect(Collectors.joining(", ")) + ")";
  }

  private static DBObject resolve(DBObjectID id) {
    try {
      return id == null ? null : id.resolveID();
    } catch (DBException e) {
      return null;
    }
  }

  private static String name(DBObjectProvider p, DBObject obj) {
    return p.getExternalName(obj.getName(), obj.getType());
  }

  private static String qualified(DBObjectProvider p, SchemaObject obj) {
    return qualified(p, obj.getSchema() == null ? null : obj.getSchema().getName(), obj.getName());
  }

  private static String qualified(DBObjectProvider p, String schema, String name) {
    return (schema == null ? "" : p.getExternalName(schema, "SCHEMA") + ".") + p.getExternalName(name, null);
  }
}
