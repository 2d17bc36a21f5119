/*
 * Builds a modeler alert from a message key, optional parameters and a package name, with texts
 * drawn from the dbmodeler message resource bundle.
 */
package oracle.jdeveloper.dbmodeler.exception;

import java.util.List;
import java.util.ResourceBundle;

import oracle.bm.util.ResourcePicker;
import oracle.bm.util.alert.CWAlertData;

public class DBExceptionMessage extends CWAlertData {
    private static final String s_DEFAULTVALIDATIONPACKAGE =
        "oracle.jdeveloper.dbmodeler";

    public DBExceptionMessage(String messageID, List parameters) {
        // Uses the dbmodeler package as the default package name.
        this(messageID, parameters, s_DEFAULTVALIDATIONPACKAGE);
    }

    public DBExceptionMessage(String messageID, List parameters,
                              String validationPackage) {
        setKey(messageID);
        if (parameters != null) {
            String[] messPar = new String[parameters.size()];
            // Each parameter is converted with toString, so a null element throws a
            // NullPointerException.
            for (int i = 0; i < parameters.size(); i++)
                messPar[i] = parameters.get(i).toString();
            setMsgParams(messPar);
        }
        // A null or empty package name leaves the package name unset.
        if (validationPackage != null && validationPackage.length() > 0)
            setPackageName(validationPackage);

        // The resource bundle is looked up again for each new message.
        ResourcePicker rp =
            new ResourcePicker(ResourceBundle.getBundle("oracle.jdeveloper.dbmodeler.res.MessageResources"));
        setRP(rp);
    }
}
