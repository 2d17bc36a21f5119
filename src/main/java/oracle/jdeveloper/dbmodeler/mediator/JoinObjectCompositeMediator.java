/*
 * Replaces a composite join edge with a separate join node. When a SEMANTIC_CREATE event reaches
 * the edge and holds no JoinObject reference yet, updateGraphic posts a new create event for a
 * JoinObject reference built from the edge's FROM object, then removes the edge later on the AWT
 * event queue. mediate is empty, so all the work happens in updateGraphic.
 */
package oracle.jdeveloper.dbmodeler.mediator;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import java.awt.EventQueue;
import java.util.HashSet;

import oracle.javatools.db.DBObject;
import oracle.javatools.db.sql.FromObject;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.config.JoinObjectCompositeConfig;
import oracle.jdeveloper.dbmodeler.id.DBObjectWrapper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;

public class JoinObjectCompositeMediator extends DiagramEdgeMediator {
    public JoinObjectCompositeMediator(JoinObjectCompositeConfig config) {
        super(config);
    }


    /**
     * Sets no labels, glyphs or styles on the composite edge.
     */
    @Override
    protected void mediate(ModelerContext context, IlvGraphic graphic,
                           IlvGraphicBag gb, DBObject obj, boolean erd) {

    }

    @Override
    public void updateGraphic(final ModelerContext context,
                              MediationEvent event, IlvGraphic graphic) {

        // Only SEMANTIC_CREATE events trigger the replacement; other events go straight to the
        // base updateGraphic below.
        if (event.getKind().equals(MediationManager.SEMANTIC_CREATE)) {

            //nothing to do if the event already covers the join object
            for (ElementReference er : event.getElementReferences()) {
                // If any reference in the event is already of type JoinObject, the method returns
                // at once and skips the base updateGraphic as well.
                if (er.getType().equals("JoinObject")) {
                    return;
                }
            }


            final IlvGraphic edge = graphic;
            // The graphic's object is cast to FromObject without a check; the wrapper below tags
            // it with the JoinObject type for the new node reference.
            FromObject join =
            (FromObject)DBModelerUtil.getObjectFromGraphic(context.getIdeContext(),
                                            graphic);

            ElementReferenceFactory erf =
            context.getExtension(ElementReferenceFactory.class);
            ElementReference erNode =
            erf.createFromElement(new DBObjectWrapper(join, "JoinObject"));

            HashSet<ElementReference> create = new HashSet<ElementReference>();
            create.add(erNode);
            MediationManager mm =
            context.getExtension(MediationManager.class);
            // This event carries the new element reference and no graphics, the reverse of a
            // create event built from a graphic.
            mm.postMediationEvents(new SimpleMediationEvent[] {
                                   new MediationEvent(null,
                                                      MediationManager.SEMANTIC_CREATE,
                                                      create, null)
                                   });

            //remove the composite edge
            EventQueue.invokeLater(new Runnable() {
                                           public void run() {
                                           HashSet<IlvGraphic> delete =
                                           new HashSet<IlvGraphic>();
                                           delete.add(edge);
                                           context.getExtension(ModelerGraphicBridge.class).removeGraphics(delete);
                                           }
                                           });
        }

        super.updateGraphic(context, event, graphic);

    }

}
