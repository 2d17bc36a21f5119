// Plain stand-in for the IDE: the dialog that edits a join of a view's query. The user's answer is
// settable in code: confirm (default) or cancel, and the join condition typed (default: none), which
// a confirm sets on the join once the query's builder has read it; a condition it can't read is
// printed, and the dialog cancels.
package oracle.ide.db.panels.sql;

import java.awt.Component;

import oracle.javatools.db.sql.FromObject;
import oracle.javatools.db.sql.JoinObject;
import oracle.javatools.db.sql.SQLQueryBuilder;
import oracle.javatools.db.sql.SQLQueryException;

public class JoinObjectEditDialog {
  private static boolean s_answer = true;
  private static String s_condition;

  public static void setAnswer(boolean confirm, String condition) {
    s_answer = confirm;
    s_condition = condition;
  }

  /** joinFrom: the FROM item whose expression is the join. */
  public static boolean editJoin(FromObject joinFrom, Component parent, SQLQueryBuilder builder) {
    if (!s_answer) {
      return false;
    }
    if (s_condition != null) {
      try {
        ((JoinObject) joinFrom.getExpression()).setCondition(builder.parseSelectExpression(s_condition));
      } catch (SQLQueryException e) {
        System.out.println(e.getMessage());
        return false;
      }
    }
    return true;
  }
}
