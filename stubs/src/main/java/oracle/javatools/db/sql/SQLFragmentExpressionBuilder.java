// Working replacement of the host's database model: reads an expression typed for an object, such
// as a table's check condition, checking it with JSqlParser.
package oracle.javatools.db.sql;

import net.sf.jsqlparser.JSQLParserException;
import net.sf.jsqlparser.parser.CCJSqlParserUtil;

import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.SchemaObject;

public class SQLFragmentExpressionBuilder {
  public enum ExpressionType {
    CONDITION, EXPRESSION
  }

  /** The expression as a fragment, its text as JSqlParser writes it; text it can't read is refused. */
  public static SQLFragment getExpression(DBObjectProvider provider, SchemaObject owner, ExpressionType type, String text) {
    try {
      return new SimpleSQLFragment((type == ExpressionType.CONDITION ? CCJSqlParserUtil.parseCondExpression(text)
                                                                     : CCJSqlParserUtil.parseExpression(text)).toString());
    } catch (JSQLParserException e) {
      throw new IllegalArgumentException("Not a valid " + type.name().toLowerCase() + ": " + text, e);
    }
  }
}
