package oracle.jdeveloper.dbmodeler.dnd.view;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Ide;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.SchemaObject;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.dbmodeler.exception.DBExceptionMessage;
import oracle.jdeveloper.dbmodeler.exception.DBModelerException;

/** Additional methods that may be useful for ViewDropDelegate providers. */
public final class ViewDropUtil
{
    /**
     * Checks that the relationships in the source provider are allowed between tables in
     * the destination provider. For this to be OK, the destination provider must extend the
     * source provider. Shows an alert if it does not.
     *
     * @param srcProv The source provider
     * @param destProv The destination provider
     * @param target Target SchemaObject for potential error display.
     *
     * @return Whether the destination provider is dependent on the source provider.
     */
    public static final boolean checkProviders(DBObjectProvider srcProv,
                                               DBObjectProvider destProv, SchemaObject target)
    {
        // The check is whether destProv depends on srcProv, so the argument order matters.
        if (!ProviderUtil.isDependentProvider(destProv, srcProv))
        {
            // target only supplies the name shown in the alert, which is the message's single
            // parameter.
            String viewName = DBModelerUtil.getName(destProv, target);
            List pList = new ArrayList(1);
            pList.add(viewName);
            DBExceptionMessage msg =
                new DBExceptionMessage("RelationsNotInDependentProvider", pList);
            DBModelerException dbme = new DBModelerException(msg);
            // Shown on the IDE main window, so the caller only needs the returned false to stop.
            dbme.showAlert(Ide.getMainWindow());
            return false;
        }
        return true;
    }
}
