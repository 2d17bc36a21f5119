package oracle.jdeveloper.dbmodeler.sig;

import oracle.javatools.db.DBException;
import oracle.jdeveloper.dbmodeler.exception.DBModelerException;

/**
 * Components are bit flags combined with OR; NAME | DEFINITION is 0x06.
 */
public interface Signature {

  /**
   * Component to reference for stereotype
   */
  public static final int STEREOTYPE = 0x01;

  /**
   * Component to reference for signature name
   */
  public static final int NAME = 0x02;

  /**
   * Component to reference for more definition
   */
  public static final int DEFINITION = 0x04;

  public String getSignatureText(int components);

  public String getSignatureText();

  public boolean update(String s) throws DBModelerException, DBException;
}
