package oracle.jdeveloper.dbmodeler.sig;

import oracle.javatools.db.Column;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.DBUtil;
import oracle.javatools.db.Relation;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.exception.DBModelerException;

/**
 *  ColumnUpdateSignature performs the updating of a named
 *  Column from a relation.
 */
public class ColumnUpdateSignature extends ColumnSignature
{
  public ColumnUpdateSignature()
  {
  }

  /**
   *  Initialize to the passed in column's Relation. Find the
   *  column in a created (cloned) copy of the relation and
   *  send that to super.
   */
  @Override
  public void init(DBObjectProvider prv, Column col)
  {
    // col must be non-null, because it is read before super.init's null check. Edits go to a copy,
    // so the stored relation stays as it was until update.
    Relation base = col.getRelation();
    Relation updateRel = DBModelerUtil.getCopy(base);
    Column updateCol =
      (Column)DBUtil.findChildInCopy(base, updateRel, col);

    super.init(prv, updateRel, updateCol);
  }

  /**
   *  Parse the text into the name and type and replace the
   *  old column's information.
   */
  @Override
  public boolean update(String signature) throws DBModelerException, DBException
  {
    // Empty text returns true without parsing or updating. This differs from
    // ColumnCreateSignature, which returns false.
    if (signature.length() == 0)
      return true;

    // reset the column with the new name and type.
    parseString(signature);

    Relation update = getParent();
    // The stored relation is looked up by the copy's type, schema and name, then replaced with the
    // edited copy.
    Relation base = (Relation)getProvider().getObject(update.getType(),
                                                      update.getSchema(),
                                                      update.getName());
    getProvider().updateObject(base, update);
    return true;
  }
}
