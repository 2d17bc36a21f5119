/*
 * Suspends and resumes timestamp checking on the provider behind a graphic, keyed by a
 * caller-chosen string. Callers pair beginMediation with finishMediation, passing the same
 * graphic, context and key so the resume reaches the provider and key that were suspended.
 */
package oracle.jdeveloper.dbmodeler.mediator;

import ilog.views.IlvGraphic;

import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.DBUtil;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.modeler.config.ModelerContext;

class MediationHelper {
    static void beginMediation(IlvGraphic graphic, ModelerContext context,
                               String timestampKey) {
        DBObjectProvider prv =
            ProviderUtil.getProvider(context.getIdeContext(), graphic);
        DBUtil.suspendTimestampChecking(prv, timestampKey);
    }

    static void finishMediation(IlvGraphic graphic, ModelerContext context,
                                String timestampKey) {
        DBObjectProvider prv =
            ProviderUtil.getProvider(context.getIdeContext(), graphic);
        DBUtil.resumeTimestampChecking(prv, timestampKey);
    }
}
