/*
 * An exception that carries zero or more alert messages, added in the order given; the list
 * constructor throws if it receives null.
 */
package oracle.jdeveloper.dbmodeler.exception;

import java.util.List;

import oracle.bm.util.alert.CWException;

public class DBModelerException extends CWException {

    public DBModelerException() {
        super();
    }

    public DBModelerException(DBExceptionMessage msg) {
        super();
        addAlert(msg);
    }

    public DBModelerException(List<DBExceptionMessage> msgs) {
        super();
        for (DBExceptionMessage msg : msgs) {
            addAlert(msg);
        }
    }
}
