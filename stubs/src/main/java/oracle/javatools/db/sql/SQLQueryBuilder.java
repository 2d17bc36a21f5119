// Working replacement of the host's database model: builds the declarative model of a view's query
// by handing its text to JSqlParser and resolving the names it holds against the provider, then
// edits that model; the query's text is written back from it.
package oracle.javatools.db.sql;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sf.jsqlparser.JSQLParserException;
import net.sf.jsqlparser.expression.Expression;
import net.sf.jsqlparser.expression.ExpressionVisitorAdapter;
import net.sf.jsqlparser.expression.operators.conditional.AndExpression;
import net.sf.jsqlparser.parser.CCJSqlParserUtil;
import net.sf.jsqlparser.schema.Table;
import net.sf.jsqlparser.statement.Statement;
import net.sf.jsqlparser.statement.select.AllColumns;
import net.sf.jsqlparser.statement.select.FromItem;
import net.sf.jsqlparser.statement.select.Join;
import net.sf.jsqlparser.statement.select.PlainSelect;
import net.sf.jsqlparser.statement.select.SelectItem;

import oracle.javatools.db.Column;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.IdentifierBasedID;
import oracle.javatools.db.Relation;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.TemporaryObjectID;

public class SQLQueryBuilder {
  private static final String[] BUILT_IN_FUNCTIONS = { "ABS", "ADD_MONTHS", "AVG", "CEIL", "COALESCE",
      "CONCAT", "COUNT", "DECODE", "FLOOR", "INITCAP", "INSTR", "LAST_DAY", "LENGTH", "LOWER", "LPAD",
      "LTRIM", "MAX", "MIN", "MOD", "MONTHS_BETWEEN", "NVL", "NVL2", "POWER", "REPLACE", "ROUND", "RPAD",
      "RTRIM", "SIGN", "SQRT", "SUBSTR", "SUM", "SYSDATE", "TO_CHAR", "TO_DATE", "TO_NUMBER", "TRIM",
      "TRUNC", "UPPER" };
  private static final String[] RELATION_TYPES = { "TABLE", "VIEW", "MATERIALIZED VIEW" };
  private final DBObjectProvider m_provider;
  private final Schema m_schema;
  private SQLQuery m_query;

  SQLQueryBuilder(DBObjectProvider provider, Schema schema) {
    m_provider = provider;
    m_schema = schema;
  }

  /** The FROM and SELECT items that a construct call made or used. */
  public static class Constructed {
    private final FromObject[] m_froms;
    private final SelectObject[] m_selects;

    Constructed(List<FromObject> froms, List<SelectObject> selects) {
      m_froms = froms.toArray(new FromObject[0]);
      m_selects = selects.toArray(new SelectObject[0]);
    }

    public FromObject[] getFromObjects() {
      return m_froms;
    }

    public SelectObject[] getSelectObjects() {
      return m_selects;
    }
  }

  /**
   * Takes the query's text apart into SELECT items, FROM items (relation usages and joins) and
   * WHERE conditions, unless it is declarative already. Parts of a stored view get IDs made from
   * the view's ID and their place in the query, so the same text gives the same IDs. A query with
   * unknown or unqualified names, or a shape beyond a plain SELECT ... FROM ... WHERE, is refused.
   */
  public void buildQuery(SQLQuery query) throws SQLQueryException {
    m_query = query;
    String text = query.getSQLText();
    if (query.isDeclarative() || text == null || text.trim().isEmpty()) {
      query.setDeclarative();
      return;
    }
    Statement statement;
    try {
      statement = CCJSqlParserUtil.parse(text);
    } catch (JSQLParserException e) {
      throw new SQLQueryException("Cannot parse the query " + text);
    }
    if (!(statement instanceof PlainSelect)) {
      throw new SQLQueryClauseException("Not a plain SELECT: " + text);
    }
    PlainSelect select = (PlainSelect) statement;
    if (select.getDistinct() != null || select.getGroupBy() != null || select.getHaving() != null
        || select.getOrderByElements() != null || select.getLimit() != null || select.getTop() != null
        || select.getWithItemsList() != null || select.getIntoTables() != null) {
      throw new SQLQueryClauseException("A clause the declarative model does not take: " + text);
    }
    List<FromObject> froms = new ArrayList<>();
    froms.add(fromItem(select.getFromItem()));
    List<String> conditions = new ArrayList<>();
    for (Join join : select.getJoins() == null ? List.<Join>of() : select.getJoins()) {
      FromObject right = fromItem(join.getRightItem());
      if (join.isSimple()) {
        froms.add(right);
        continue;
      }
      JoinObject joinObject = new JoinObject();
      joinObject.setJoinType(joinType(join));
      joinObject.setLeftExpression(froms.remove(froms.size() - 1));
      joinObject.setRightExpression(right);
      if (!join.getOnExpressions().isEmpty()) {
        String condition = join.getOnExpressions().iterator().next().toString();
        conditions.add(condition);
        joinObject.setCondition(new SimpleSQLFragment(condition));
      }
      froms.add(new FromObject(joinObject, null));
    }
    for (FromObject from : froms) {
      query.froms().add(query.own(from));
    }
    try {
      for (String condition : conditions) {
        usages(CCJSqlParserUtil.parseCondExpression(condition));
      }
      for (SelectItem<?> item : select.getSelectItems()) {
        if (item.getExpression() instanceof AllColumns) {
          throw new SQLQueryClauseException("SELECT * is not declarative: " + text);
        }
        String alias = item.getAlias() == null ? null : internal(item.getAlias().getName());
        query.selects().add(query.own(selectObject(item.getExpression(), alias)));
      }
      for (Expression condition : conjuncts(select.getWhere(), new ArrayList<>())) {
        usages(condition);
        query.where().add(query.own(new SimpleSQLFragment(condition.toString())));
      }
    } catch (SQLQueryException | JSQLParserException e) {
      query.froms().clear();
      query.selects().clear();
      query.where().clear();
      throw e instanceof SQLQueryException ? (SQLQueryException) e : new SQLQueryException(e.getMessage());
    }
    query.setDeclarative();
    DBObject owner = query.getParent();
    if (owner != null && owner.getID() instanceof IdentifierBasedID) {
      identify(query, ((IdentifierBasedID) owner.getID()).getIdentifier() + "/Q");
    }
  }

  private void identify(DBObject obj, String identifier) {
    List<DBObject> owned = obj.getOwnedObjects();
    for (int i = 0; i < owned.size(); i++) {
      DBObject part = owned.get(i);
      part.setID(new IdentifierBasedID(part.getType(), identifier + "." + i, m_provider, obj.getID()));
      identify(part, identifier + "." + i);
    }
  }

  private static String joinType(Join join) {
    String side = join.isLeft() ? "LEFT" : join.isRight() ? "RIGHT" : join.isFull() ? "FULL" : null;
    if (side != null) {
      return side + " OUTER";
    }
    return join.isCross() ? "CROSS" : join.isNatural() ? "NATURAL" : "INNER";
  }

  private static List<Expression> conjuncts(Expression e, List<Expression> list) {
    if (e instanceof AndExpression) {
      conjuncts(((AndExpression) e).getLeftExpression(), list);
      conjuncts(((AndExpression) e).getRightExpression(), list);
    } else if (e != null) {
      list.add(e);
    }
    return list;
  }

  private FromObject fromItem(FromItem item) throws SQLQueryException {
    if (!(item instanceof Table)) {
      throw new SQLQueryClauseException("Only tables and views can be used in FROM: " + item);
    }
    Table table = (Table) item;
    String alias = table.getAlias() == null ? null : internal(table.getAlias().getName());
    return new FromObject(new RelationUsage(relation(table.getSchemaName(), table.getName())), alias);
  }

  /** The table or view of the name, in the named schema or else the builder's. */
  private Relation relation(String schemaName, String name) throws SQLQueryException {
    try {
      Schema schema = schemaName == null ? m_schema : m_provider.getSchema(internal(schemaName));
      if (schema == null) {
        throw new SQLQueryException("Unqualified or unknown schema for " + name);
      }
      for (String type : RELATION_TYPES) {
        SchemaObject obj = m_provider.getObject(type, schema, internal(name));
        if (obj != null) {
          return (Relation) obj;
        }
      }
    } catch (SQLQueryException e) {
      throw e;
    } catch (DBException e) {
      throw new SQLQueryException(e.getMessage());
    }
    throw new SQLQueryException("Unknown table or view " + name);
  }

  private String internal(String name) {
    return m_provider.getInternalName(name, null);
  }

  private SelectObject selectObject(Expression expression, String alias) throws SQLQueryException {
    List<ColumnUsage> usages = usages(expression);
    if (expression instanceof net.sf.jsqlparser.schema.Column) {
      return new SelectObject(usages.get(0), alias);
    }
    SelectObject select = new SelectObject(new SimpleSQLFragment(expression.toString()), alias);
    select.setColumnUsages(usages);
    return select;
  }

  /** The column usages of an expression, each column qualified by a FROM item that has it. */
  private List<ColumnUsage> usages(Expression expression) throws SQLQueryException {
    List<net.sf.jsqlparser.schema.Column> columns = new ArrayList<>();
    expression.accept(new ExpressionVisitorAdapter() {
      @Override
      public void visit(net.sf.jsqlparser.schema.Column column) {
        columns.add(column);
      }
    });
    List<ColumnUsage> usages = new ArrayList<>();
    for (net.sf.jsqlparser.schema.Column column : columns) {
      if (column.getTable() == null || column.getTable().getName() == null) {
        throw new SQLQueryException("Unqualified column " + column.getColumnName());
      }
      FromObject from = getFromObject(internal(column.getTable().getName()));
      Column col = from == null ? null : relationOf(from).getColumn(internal(column.getColumnName()));
      if (col == null) {
        throw new SQLQueryException("Unknown column " + column);
      }
      usages.add(new ColumnUsage(from.getName(), col.getName(), col.getID()));
    }
    return usages;
  }

  private static Relation relationOf(FromObject from) throws SQLQueryException {
    try {
      return (Relation) ((RelationUsage) from.getExpression()).getObjectID().resolveID();
    } catch (DBException | ClassCastException e) {
      throw new SQLQueryException("No relation behind " + from.getName());
    }
  }

  public SQLQuery getSQLQuery() {
    return m_query;
  }

  /** The FROM items, those inside joins too; the joins themselves only with includeJoins. */
  public FromObject[] listAllFromObjects(boolean includeJoins) {
    List<FromObject> all = new ArrayList<>();
    for (FromObject from : m_query.froms()) {
      collect(from, includeJoins, all);
    }
    return all.toArray(new FromObject[0]);
  }

  public FromObject[] listAllFromObjects() {
    return listAllFromObjects(true);
  }

  private static void collect(FromObject from, boolean includeJoins, List<FromObject> all) {
    if (from.getExpression() instanceof JoinObject) {
      JoinObject join = (JoinObject) from.getExpression();
      if (includeJoins) {
        all.add(from);
      }
      collect(join.getLeftExpression(), includeJoins, all);
      collect(join.getRightExpression(), includeJoins, all);
    } else {
      all.add(from);
    }
  }

  public RelationUsage[] getRelationUsages() {
    List<RelationUsage> usages = new ArrayList<>();
    for (FromObject from : listAllFromObjects(false)) {
      if (from.getExpression() instanceof RelationUsage) {
        usages.add((RelationUsage) from.getExpression());
      }
    }
    return usages.toArray(new RelationUsage[0]);
  }

  /** The FROM item of the name (alias or relation name), or null. */
  public FromObject getFromObject(String name) {
    for (FromObject from : listAllFromObjects(true)) {
      if (name.equals(from.getName())) {
        return from;
      }
    }
    return null;
  }

  public SelectObject getSelectObject(String name) {
    for (SelectObject select : m_query.selects()) {
      if (name.equals(select.getName())) {
        return select;
      }
    }
    return null;
  }

  /** The column usages of the SELECT items that go through the FROM item. */
  public SQLFragment[] getDependentObjects(FromObject from) {
    List<SQLFragment> dependents = new ArrayList<>();
    for (SelectObject select : m_query.selects()) {
      for (ColumnUsage usage : select.getColumnUsages()) {
        if (usage.getQualifier().equals(from.getName())) {
          dependents.add(usage);
        }
      }
    }
    return dependents.toArray(new SQLFragment[0]);
  }

  public FunctionDefinition[] getBuiltInFunctions() {
    FunctionDefinition[] functions = new FunctionDefinition[BUILT_IN_FUNCTIONS.length];
    for (int i = 0; i < functions.length; i++) {
      functions[i] = new FunctionDefinition(BUILT_IN_FUNCTIONS[i]);
    }
    return functions;
  }

  /** A SELECT expression such as "E.SAL * 12", its columns qualified by this query's FROM items. */
  public SQLFragment parseSelectExpression(String text) throws SQLQueryException {
    Expression expression;
    try {
      expression = CCJSqlParserUtil.parseExpression(text, false);
    } catch (JSQLParserException e) {
      expression = null;
    }
    if (expression == null) {
      throw new SQLQueryException("Cannot parse the expression " + text);
    }
    return selectObject(expression, null).getExpression();
  }

  /** A FROM expression: a table or view name, schema-qualified or in the builder's schema. */
  public SQLFragment parseFromExpression(String text) throws SQLQueryException {
    try {
      return fromItem(((PlainSelect) CCJSqlParserUtil.parse("SELECT 1 FROM " + text)).getFromItem()).getExpression();
    } catch (JSQLParserException | ClassCastException e) {
      throw new SQLQueryException("Cannot parse the FROM expression " + text);
    }
  }

  /** Adds the item to the FROM list; refused when an item of the query has its name already. */
  public void addFromObject(FromObject from) throws SQLQueryException {
    for (FromObject other : listAllFromObjects(true)) {
      if (from.getName() != null && from.getName().equals(other.getName())) {
        throw new SQLQueryException("The query has a FROM item named " + from.getName() + " already");
      }
    }
    m_query.froms().add(m_query.own(temporary(from)));
  }

  public void addSelectObject(SelectObject select) throws SQLQueryException {
    if (!(select.getExpression() instanceof ColumnUsage)) {
      try {
        select.setColumnUsages(usages(CCJSqlParserUtil.parseExpression(select.getExpression().getSQLText())));
      } catch (JSQLParserException e) {
        throw new SQLQueryException(e.getMessage());
      }
    }
    m_query.selects().add(m_query.own(temporary(select)));
  }

  /** Gives the new part, and what it holds, temporary IDs until a provider stores them. */
  private static <T extends DBObject> T temporary(T part) {
    if (part.getID() == null) {
      part.setID(TemporaryObjectID.createID(part));
    }
    for (DBObject child : part.getOwnedObjects()) {
      temporary(child);
    }
    return part;
  }

  public void removeSelectObject(SelectObject select) {
    m_query.selects().remove(select);
  }

  /** Puts the new item in the old one's place, under its ID, and requalifies what used the old. */
  public void replaceSelectObject(SelectObject oldSelect, SelectObject newSelect) throws SQLQueryException {
    int index = m_query.selects().indexOf(oldSelect);
    addSelectObject(newSelect);
    m_query.selects().remove(newSelect);
    newSelect.setID(oldSelect.getID());
    m_query.selects().set(index, newSelect);
  }

  public void replaceFromObject(FromObject oldFrom, FromObject newFrom) {
    temporary(newFrom).setID(oldFrom.getID());
    replace(oldFrom, newFrom);
    String oldName = oldFrom.getName();
    String newName = newFrom.getName();
    if (!oldName.equals(newName)) {
      requalify(m_query, oldName, newName);
    }
  }

  private void replace(FromObject oldFrom, FromObject newFrom) {
    if (oldFrom.getParent() instanceof JoinObject) {
      JoinObject join = (JoinObject) oldFrom.getParent();
      if (join.getLeftExpression() == oldFrom) {
        join.setLeftExpression(newFrom);
      } else {
        join.setRightExpression(newFrom);
      }
    } else {
      m_query.froms().set(m_query.froms().indexOf(oldFrom), m_query.own(newFrom));
    }
  }

  private static void requalify(DBObject obj, String oldName, String newName) {
    Pattern qualifier = Pattern.compile("(?<![\\w$#\"])" + Pattern.quote(SQLQuery.external(oldName)) + "\\.");
    if (obj instanceof ColumnUsage && ((ColumnUsage) obj).getQualifier().equals(oldName)) {
      ((ColumnUsage) obj).setQualifier(newName);
    } else if (obj instanceof SimpleSQLFragment) {
      SimpleSQLFragment fragment = (SimpleSQLFragment) obj;
      fragment.setSQLText(qualifier.matcher(fragment.getSQLText()).replaceAll(Matcher.quoteReplacement(SQLQuery.external(newName) + ".")));
    }
    for (DBObject child : obj.getOwnedObjects()) {
      requalify(child, oldName, newName);
    }
  }

  /**
   * Takes the item out of the query (out of its join, which leaves the other side in the join's
   * place), with the SELECT items and WHERE conditions that use it.
   */
  public void removeFromObject(FromObject from) {
    if (from.getParent() instanceof JoinObject) {
      JoinObject join = (JoinObject) from.getParent();
      replace((FromObject) join.getParent(), join.getLeftExpression() == from ? join.getRightExpression() : join.getLeftExpression());
    } else {
      m_query.froms().remove(from);
    }
    String name = from.getName();
    m_query.selects().removeIf(select -> {
      for (ColumnUsage usage : select.getColumnUsages()) {
        if (usage.getQualifier().equals(name)) {
          return true;
        }
      }
      return false;
    });
    Pattern qualifier = Pattern.compile("(?<![\\w$#\"])" + Pattern.quote(SQLQuery.external(name)) + "\\.");
    m_query.where().removeIf(condition -> qualifier.matcher(condition.getSQLText()).find());
  }

  /** Undoes a join: its left side takes its place and its right side follows in the FROM list. */
  public void removeJoinObject(FromObject joinFrom) {
    JoinObject join = (JoinObject) joinFrom.getExpression();
    boolean topLevel = joinFrom.getParent() == m_query;
    int index = m_query.froms().indexOf(joinFrom);
    replace(joinFrom, join.getLeftExpression());
    m_query.froms().add(topLevel ? index + 1 : m_query.froms().size(), m_query.own(join.getRightExpression()));
  }

  /**
   * Adds a FROM item for each relation, aliased when its name is taken already, and with
   * addSelectObjects a SELECT item for each of its columns. The stand-in makes no joins here
   * (addJoins and joinCondition are not used); joins are drawn between relation usages.
   */
  public Constructed constructFromObjects(Relation[] relations, boolean addSelectObjects, boolean addJoins,
                                          SQLFragment joinCondition) throws SQLQueryException {
    List<FromObject> froms = new ArrayList<>();
    List<SelectObject> selects = new ArrayList<>();
    for (Relation relation : relations) {
      FromObject from = new FromObject(new RelationUsage(relation), uniqueFromAlias(relation.getName()));
      addFromObject(from);
      froms.add(from);
      if (addSelectObjects) {
        for (Column column : relation.getColumns()) {
          selects.add(select(from, column));
        }
      }
    }
    return new Constructed(froms, selects);
  }

  private String uniqueFromAlias(String name) {
    String alias = null;
    for (int i = 1; getFromObject(alias == null ? name : alias) != null; i++) {
      alias = name + i;
    }
    return alias;
  }

  private SelectObject select(FromObject from, Column column) throws SQLQueryException {
    String alias = null;
    for (int i = 1; getSelectObject(alias == null ? column.getName() : alias) != null; i++) {
      alias = column.getName() + i;
    }
    SelectObject select = new SelectObject(new ColumnUsage(from.getName(), column.getName(), column.getID()), alias);
    addSelectObject(select);
    return select;
  }

  /**
   * Adds a SELECT item for each column, through the given FROM item of its relation, else one of
   * the query's, else a new one; the FROM items used are given back.
   */
  public Constructed constructSelectObjects(Column[] columns, FromObject[] froms) throws SQLQueryException {
    List<FromObject> used = new ArrayList<>();
    List<SelectObject> selects = new ArrayList<>();
    FromObject[] candidates = froms != null ? froms : listAllFromObjects(false);
    for (Column column : columns) {
      Relation relation = (Relation) column.getParent();
      FromObject from = null;
      for (FromObject candidate : candidates) {
        if (candidate.getExpression() instanceof RelationUsage
            && ((RelationUsage) candidate.getExpression()).getObjectID().equals(relation.getID())) {
          from = candidate;
        }
      }
      if (from == null && froms != null && froms.length == 1) {
        from = froms[0];
      } else if (from == null) {
        from = constructFromObjects(new Relation[] { relation }, false, false, null).getFromObjects()[0];
      }
      if (!used.contains(from)) {
        used.add(from);
      }
      Column target = relationOf(from).getColumn(column.getName());
      selects.add(select(from, target != null ? target : column));
    }
    return new Constructed(froms != null ? List.of(froms) : used, selects);
  }

  /** Makes the view's columns those the SELECT items name, keeping the columns that stay. */
  public void syncViewColumns() {
    Relation owner = (Relation) m_query.getParent();
    List<Column> columns = new ArrayList<>();
    for (SelectObject select : m_query.selects()) {
      Column column = owner.getColumn(select.getName());
      columns.add(column != null ? column : new Column(select.getName()));
    }
    owner.setColumns(columns.toArray(new Column[0]));
  }
}
