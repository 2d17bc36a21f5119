/*
 * Draws a foreign key constraint as a labelled link, deriving its end labels, end glyphs and line
 * style from the key's columns and delete mode. mediate works out two flags, whether every key
 * column is NOT NULL and whether the key columns exactly match a primary or unique key on the same
 * table, and applies them differently by mode. Outside ERD mode it shows multiplicity text, a
 * diamond chosen by the delete mode and a solid line. In ERD mode it clears the multiplicity
 * labels, shows a crow's foot on a non-unique destination and uses a dashed or dashed-solid line.
 */
package oracle.jdeveloper.dbmodeler.mediator;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import java.util.Arrays;
import java.util.List;

import oracle.diagram.framework.link.Glyph;
import oracle.diagram.framework.link.glyph.CrowsFootGlyph;
import oracle.diagram.framework.link.glyph.DiamondGlyph;
import oracle.javatools.db.Column;
import oracle.javatools.db.Constraint;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectID;
import oracle.javatools.db.FKConstraint;
import oracle.javatools.db.Relation;
import oracle.javatools.db.UniqueConstraint;
import oracle.jdeveloper.dbmodeler.config.FKConfig;
import oracle.jdeveloper.dbmodeler.graphic.DBMLabelledLinkImage;
import oracle.jdeveloper.dbmodeler.res.ModelerResources;
import oracle.modeler.config.ModelerContext;

public class ForeignKeyMediator extends DiagramEdgeMediator {
    public ForeignKeyMediator(FKConfig config) {
        super(config);
    }

    @Override
    protected void mediate(ModelerContext context, IlvGraphic graphic,
                           IlvGraphicBag gb, DBObject obj, boolean erd) {
        if (graphic instanceof DBMLabelledLinkImage) {
            DBMLabelledLinkImage assocGraphic = (DBMLabelledLinkImage)graphic;

            // The object is cast without a check, so this mediator is only valid for FKConstraint
            // elements.
            FKConstraint fk = (FKConstraint)obj;
            boolean mandatory = areFKColsMandatory(fk);
            boolean unique = areFKColsUnique(fk);

            // Each label is set only when the link has that sub-object. Source multiplicity is 1
            // when every key column is NOT NULL, else 0..1; destination is 0..1 for a key matching
            // a unique key, else *; in ERD mode both are set to null.
            if (assocGraphic.getObject("sourcemultiplicity") != null) {
                assocGraphic.setLabelText("sourcemultiplicity",
                                          (erd ? null : (mandatory ? "1" :
                                                         "0..1")));
            }

            if (assocGraphic.getObject("destinationmultiplicity") != null) {
                assocGraphic.setLabelText("destinationmultiplicity",
                                          (erd ? null : (unique ? "0..1" :
                                                         "*")));
            }

            if (assocGraphic.getObject("sourcename") != null) {
                assocGraphic.setLabelText("sourcename",
                                          getTextForEndLabel(fk, true));
            }

            if (assocGraphic.getObject("destinationname") != null) {
                assocGraphic.setLabelText("destinationname",
                                          getTextForEndLabel(fk, false));
            }

            assocGraphic.setOriginGlyph(getGlyphForEnd(fk, erd, unique, true));
            assocGraphic.setDestinationGlyph(getGlyphForEnd(fk, erd, unique,
                                                            false));

            // In ERD mode a mandatory key gets DASHED_SOLID and an optional one DASHED; in any
            // other mode the line is SOLID.
            if (erd) {
                assocGraphic.setErdLineStyle(mandatory ?
                                             DBMLabelledLinkImage.ErdLineStyle.DASHED_SOLID :
                                             DBMLabelledLinkImage.ErdLineStyle.DASHED);
            } else {
                assocGraphic.setErdLineStyle(DBMLabelledLinkImage.ErdLineStyle.SOLID);
            }
        }
    }

    @Override
    protected String getStereotype(ModelerContext context, Object obj) {
        return ModelerResources.getBundle().getString("ForeignKeyStereotype.text");
    }

    /**
     * Returns empty text for both ends, so the name labels are blanked.
     */
    private static String getTextForEndLabel(FKConstraint fk, boolean isSrc) {
        //no label currently
        return "";
    }

    /**
     * Only the destination end gets a glyph. Outside ERD the delete mode picks it: 1 gives
     * DiamondGlyph(true), 2 gives DiamondGlyph(false), any other mode none; in ERD a crow's foot
     * marks a non-unique key. The source end is always null.
     */
    private static Glyph getGlyphForEnd(FKConstraint fk, boolean isErd,
                                        boolean unique, boolean isSrc) {
        Glyph glyph = null;
        if (!isSrc) {
            if (!isErd) {
                switch (fk.getDeleteMode()) {
                case 1:
                    glyph = new DiamondGlyph(true);
                    break;
                case 2:
                    glyph = new DiamondGlyph(false);
                    break;
                }
            } else if (!unique) {
                glyph = new CrowsFootGlyph();
            }
        }
        return glyph;
    }


    /**
     * return true if all cols on the  foreign key are mandatory
     */
    private static boolean areFKColsMandatory(FKConstraint fk) {
        boolean answer = true;
        Column[] cols = fk.getColumns();
        // Stops at the first nullable column; a key with no columns counts as mandatory because
        // answer starts true.
        for (int i = 0; i < cols.length && answer; i++) {
            if (!cols[i].isNotNull()) {
                answer = false;
            }
        }

        return answer;
    }

    /**
     * return true if the cols on the foreign key are unique
     * i.e. if foreign key is uniquely mapped to another PK or unique constraint
     * that resides on the same table. eg 1..1 or 0..1
     */
    private static boolean areFKColsUnique(FKConstraint fk) {
        // The owner is the table holding the foreign key itself. A PK or unique constraint matches
        // when it has the same column count and each of its column IDs is in the key's list, e.g.
        // a key on (A,B) matches a unique key on (B,A) but not one on (A) or (A,B,C).
        boolean answer = false;
        List<DBObjectID> idList = Arrays.asList(fk.getColumnIDs());
        Relation owner = fk.getRelation();
        Constraint[] cons = owner.getConstraints();
        for (Constraint con : cons) {
            if ("PKConstraint".equals(con.getConstraintType()) ||
                "UniqueConstraint".equals(con.getConstraintType())) {
                DBObjectID[] ids = ((UniqueConstraint)con).getColumnIDs();
                if (idList.size() == ids.length) {
                    answer = true;
                    for (DBObjectID id : ids) {
                        if (!idList.contains(id)) {
                            answer = false;
                            break;
                        }
                    }
                }
                // A later constraint of the same size would reset answer, so breaking on the first
                // match keeps the true result.
                if (answer) {
                    break;
                }
            }
        }
        return answer;
    }
}
