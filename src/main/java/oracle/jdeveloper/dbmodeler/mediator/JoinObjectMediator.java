/*
 * Mediates the diagram node for a FROM item whose expression is a join. After the base mediation
 * it has the graphic bridge verify the node's two connections, built as element references to the
 * same FROM object tagged JoinEdgeLeft and JoinEdgeRight. Its name is the join type followed by
 * the localized join text, and it reports no package.
 */
package oracle.jdeveloper.dbmodeler.mediator;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.sql.FromObject;
import oracle.javatools.db.sql.JoinObject;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.dbmodeler.config.JoinObjectConfig;
import oracle.jdeveloper.dbmodeler.id.DBObjectWrapper;
import oracle.jdeveloper.dbmodeler.res.ModelerResources;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;

public class JoinObjectMediator extends DiagramNodeMediator {
    public JoinObjectMediator(JoinObjectConfig config) {
        super(config);
    }
    
    @Override
    protected void mediate(ModelerContext context, MediationEvent event,
                         IlvGraphic graphic, IlvGraphicBag gb,
                         DBObject obj) {
        super.mediate(context, event, graphic, gb, obj);
        // Connections are checked only for FromObject elements; other objects get just the base
        // mediation.
        if (obj instanceof FromObject) {
            FromObject from = (FromObject)obj;
            DBObjectProvider prv =
                ProviderUtil.getProvider(context.getIdeContext(), graphic);
            // The reference factory comes from the graphic's own config, not from the context
            // passed in.
            ModelerConfig config = ModelerConfig.getConfig(graphic);
            ElementReferenceFactory erFactory =
                config.getExtension(ElementReferenceFactory.class);
            loadConnections(context, prv, from, erFactory);
        }
    }
    
    private void loadConnections(ModelerContext context, DBObjectProvider prv,
                                 FromObject from,
                                 ElementReferenceFactory erFactory) {
        ModelerGraphicBridge bridge =
            context.getExtension(ModelerGraphicBridge.class);
        // Both references wrap the same FROM object with different type tags, so the bridge can
        // tell the left edge from the right one.
        ElementReference[] ers = new ElementReference[2];
        ers[0] = erFactory.createFromElement(new DBObjectWrapper(prv, from, "JoinEdgeLeft"));
        ers[1] = erFactory.createFromElement(new DBObjectWrapper(prv, from, "JoinEdgeRight"));
        bridge.verifyConnections(ers);
    }
    
    @Override
    protected String getPackage(DBObjectProvider prv, DBObject element) {
        // A null package means no package is reported for a join node.
        return null;
    }

    @Override
    protected String getName(ModelerContext context, Object element) {
        return getName(element);
    }

    /**
     * E.g. a join type "LEFT OUTER" gives "LEFT OUTER " followed by the Join.text resource; an
     * empty or missing join type gives Join.text alone, and any object that is not a FromObject
     * with a JoinObject expression gives an empty string.
     */
    public final static String getName(Object obj) {
        StringBuilder name = new StringBuilder();
        if (obj instanceof FromObject &&
            ((FromObject)obj).getExpression() instanceof JoinObject) {
            JoinObject join =
                (JoinObject)((FromObject)obj).getExpression();
            if (ModelUtil.hasLength(join.getJoinType())) {
                name.append(join.getJoinType());
                name.append(" ");
            }
            name.append(ModelerResources.get("Join.text"));
        }
        return name.toString();
    }

    @Override
    protected String getStereotype(ModelerContext context, Object obj) {
        return ModelerResources.get("JoinObjectStereotype.text");
    }

}
