/*
 * Draws the links from a join node to its left and right sides as bare arrows. mediate writes
 * empty text into each label the link has, leaves the source end without a glyph and puts an open
 * arrow head on the destination end. The name is always empty, and the two nested subclasses
 * differ only in the stereotype text they read from the resource bundle.
 */
package oracle.jdeveloper.dbmodeler.mediator;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import oracle.diagram.framework.link.Glyph;
import oracle.diagram.framework.link.glyph.OpenArrowHeadGlyph;
import oracle.javatools.db.DBObject;
import oracle.jdeveloper.dbmodeler.config.JoinObjectLinkConfig;
import oracle.jdeveloper.dbmodeler.res.ModelerResources;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.shape.graphic.LabelledLinkImage;

public abstract class JoinObjectLinkMediator extends DiagramEdgeMediator {
    protected JoinObjectLinkMediator(JoinObjectLinkConfig config) {
        super(config);
    }

    @Override
    protected void mediate(ModelerContext context, IlvGraphic graphic,
                           IlvGraphicBag gb, DBObject obj, boolean erd) {

        // Only LabelledLinkImage graphics are changed; each label is written only when the graphic
        // has that sub-object, so missing labels are skipped.
        if (graphic instanceof LabelledLinkImage) {
            LabelledLinkImage assocGraphic = (LabelledLinkImage)graphic;
            if (assocGraphic.getObject("sourcemultiplicity") != null) {
                assocGraphic.setLabelText("sourcemultiplicity",
                                          getTextForMultiplicityLabel(obj,
                                                                      true));
            }

            if (assocGraphic.getObject("destinationmultiplicity") != null) {
                assocGraphic.setLabelText("destinationmultiplicity",
                                          getTextForMultiplicityLabel(obj,
                                                                      false));
            }

            if (assocGraphic.getObject("sourcename") != null) {
                assocGraphic.setLabelText("sourcename",
                                          getTextForEndLabel(obj,
                                                             true));
            }

            if (assocGraphic.getObject("destinationname") != null) {
                assocGraphic.setLabelText("destinationname",
                                          getTextForEndLabel(obj,
                                                             false));
            }

            assocGraphic.setOriginGlyph(getGlyphForEnd(obj, true));
            assocGraphic.setDestinationGlyph(getGlyphForEnd(obj,
                                                            false));
        }
    }

    /**
     * An empty name keeps the link free of name text.
     */
    @Override
    protected String getName(ModelerContext context, Object element) {
        return "";
    }


    /**
     * Ignores its arguments and returns empty text, clearing any multiplicity shown before.
     */
    private String getTextForMultiplicityLabel(DBObject obj, boolean isSrc) {
        return "";
    }

    /**
     * Ignores its arguments and returns empty text, clearing any end name shown before.
     */
    private String getTextForEndLabel(DBObject obj, boolean isSrc) {
        return "";
    }

    /**
     * Gives the destination end an open arrow head and the source end none, so the arrow points
     * from source to destination.
     */
    private Glyph getGlyphForEnd(Object obj, boolean isSrc) {
        Glyph glyph = null;
        if (!isSrc) {
            glyph = new OpenArrowHeadGlyph();
        }
        return glyph;
    }

    /**
     * Link to the left side of a join, told apart from the right one only by its stereotype key.
     */
    public static class Left extends JoinObjectLinkMediator {
        public Left(JoinObjectLinkConfig config) {
            super(config);
        }
        
        @Override
        protected String getStereotype(ModelerContext context, Object element) {
            return ModelerResources.get("JoinObjectLinkLeftStereotype.text");
        }

    }

    /**
     * Link to the right side of a join, told apart from the left one only by its stereotype key.
     */
    public static class Right extends JoinObjectLinkMediator {
        public Right(JoinObjectLinkConfig config) {
            super(config);
        }

        @Override
        protected String getStereotype(ModelerContext context, Object element) {
            return ModelerResources.get("JoinObjectLinkRightStereotype.text");
        }
    }

}
