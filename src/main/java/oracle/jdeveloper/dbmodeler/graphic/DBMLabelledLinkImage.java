/*
 * Draws an ERD edge either as one polyline or as two halves, each with its own solid or dashed
 * pattern. drawPolyline reads the style set through setErdLineStyle. It then either draws the
 * whole point array with one dash array, or splits the points at their middle and draws each half
 * separately. Line crossing is kept disabled for every instance.
 */
package oracle.jdeveloper.dbmodeler.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import oracle.modeler.shape.graphic.LabelledLinkImage;

/**
 * Overrides drawing method for dashed lines, for ERDs
 */
public class DBMLabelledLinkImage extends LabelledLinkImage {
    /**
     * In the mixed styles, the first word is the pattern of the half that starts at the first
     * point, and the second word is the pattern of the half that ends at the last point.
     */
    public enum ErdLineStyle {SOLID, SOLID_DASHED, DASHED_SOLID, DASHED};
    private ErdLineStyle m_style = ErdLineStyle.SOLID;
    
    /**
     * @param from the source node
     * @param to the destination node
     * @param points the points defining this link.
     */
    public DBMLabelledLinkImage(IlvGraphic from, IlvGraphic to, IlvPoint[] points) {
        super(from, to, points);
        setCrossingEnabled(false);
    }
    
    @Override
    protected void drawPolyline(Graphics g, IlvPoint[] points, int npoints,
            float lineWidth, int joinStyle, int capStyle, float[] dashOffsets,
            IlvTransformer t, boolean inCurrentTransform) {
        // A uniform style, or fewer than two points, needs no split; the caller's dashOffsets are
        // always replaced by the style's own array.
        if(points.length < 2 || m_style == ErdLineStyle.SOLID || m_style == ErdLineStyle.DASHED) {
            super.drawPolyline(g, points, npoints, lineWidth, joinStyle, capStyle, m_style == ErdLineStyle.SOLID ? SOLID_LINE : DASHED_LINE, t, inCurrentTransform);
            return;
        }
        List<IlvPoint> pList1 = new ArrayList<>();
        List<IlvPoint> pList2 = new ArrayList<>();
        int from = 0, to = points.length - 1;
        // Walks inward from both ends. For example, with 4 points the first list gets p0,p1 and
        // the second gets p2,p3, and the loop leaves from=2, to=1.
        do {
            pList1.add(points[from]);
            pList2.add(0, points[to]);
        } while (++from < --to);
        // With an odd count the two halves share the true middle point. With an even count both
        // halves meet at a new point halfway between the two middle points, so the line has no
        // gap.
        if(from == to) {
            pList1.add(points[from]);
            pList2.add(0, points[to]);
        } else {
            Double avgX = ((points[to].getX() + points[from].getX()) / 2.0);
            Double avgY = ((points[to].getY() + points[from].getY()) / 2.0);
            IlvPoint midPoint = new IlvPoint(avgX.floatValue(), avgY.floatValue());
            pList1.add(midPoint);
            pList2.add(0, midPoint);
        }

        IlvPoint[] pointsArr1 = pList1.toArray(new IlvPoint[pList1.size()]);
        IlvPoint[] pointsArr2 = pList2.toArray(new IlvPoint[pList2.size()]);
        super.drawPolyline(g, pointsArr1, pointsArr1.length, lineWidth, joinStyle, capStyle, 
                m_style == ErdLineStyle.SOLID || m_style == ErdLineStyle.SOLID_DASHED ? 
                        SOLID_LINE : DASHED_LINE, t, inCurrentTransform);
        super.drawPolyline(g, pointsArr2, pointsArr2.length, lineWidth, joinStyle, capStyle, 
                m_style == ErdLineStyle.SOLID || m_style == ErdLineStyle.DASHED_SOLID ? 
                        SOLID_LINE : DASHED_LINE, t, inCurrentTransform);
    }
    
    public void setErdLineStyle(ErdLineStyle style) {
        m_style = style;
    }

    /**
     * {6,0} has no gaps, so the line looks solid; {6,5} draws dashes of 6 separated by gaps of 5.
     */
    private static final float SOLID_LINE[]  = new float[]{6f, 0f};
    private static final float DASHED_LINE[] = new float[]{6f, 5f};
    
    @Override
    public void setCrossingEnabled(boolean crossingEnabled) {
        // Ignores the argument, so crossing stays off, including during the constructor's own
        // call.
        super.setCrossingEnabled(false);
    }
}
