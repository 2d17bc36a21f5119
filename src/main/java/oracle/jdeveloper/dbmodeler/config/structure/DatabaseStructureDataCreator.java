/*
 * Builds the icon, name and type label shown for a diagram shape in the structure explorer.
 * createStructureData handles database element references itself and passes every other reference
 * to the default creator. For a database reference it resolves the object, makes sure a schema
 * object is fully built, then asks getName, getType and getIcon for the three parts of the
 * StructureData. Relation and join reference types get their own names, labels and icons, while
 * other objects fall back to utility names, registry labels and node icons keyed on the object
 * type. A null result leaves the shape out of the explorer.
 */
package oracle.jdeveloper.dbmodeler.config.structure;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.Icon;

import oracle.diagram.dif.DiagramElement;
import oracle.ide.Context;
import oracle.ide.db.DBTypeDisplayRegistry;
import oracle.ide.db.util.SchemaObjectBuilder;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.SystemObject;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.dbmodeler.id.DBElementReference;
import oracle.jdeveloper.dbmodeler.mediator.JoinObjectMediator;
import oracle.jdeveloper.dbmodeler.mediator.RelationDependencyMediator;
import oracle.jdeveloper.dbmodeler.mediator.RelationUsageMediator;
import oracle.jdeveloper.dbmodeler.res.ModelerResources;
import oracle.jdeveloper.dbmodeler.sig.Signature;
import oracle.jdevimpl.offlinedb.SchemaObjectRegistry;
import oracle.modeler.explorer.DefaultStructureDataCreator;
import oracle.modeler.explorer.StructureData;
import oracle.modeler.ref.ElementReference;

/**
 * The {@link StructureDataCreator} for database shapes.
 *
 */
public class DatabaseStructureDataCreator extends DefaultStructureDataCreator {

    /**
     * Reference types whose shapes never get an explorer entry; createStructureData returns null
     * for them before it resolves the object.
     */
    private static final List<String> BANNED_TYPES = new ArrayList<>();

    static {
        BANNED_TYPES.add("JoinEdgeLeft");
        BANNED_TYPES.add("JoinEdgeRight");
    }

    @Override
    public StructureData createStructureData(oracle.ide.Context context, ElementReference ref, IlvGraphic graphic, DiagramElement diagramElement) {
        if (ref instanceof DBElementReference) {
            DBElementReference dbRef = (DBElementReference) ref;
            // The provider stored in the reference is preferred, and the context's provider is
            // looked up only when the reference yields none; the result is used only by getName.
            DBObjectProvider prv = dbRef.getProvider(context);
            if (prv == null)
                prv = ProviderUtil.getProvider(context, false);
            Object erType = ref.getType();
            if (!BANNED_TYPES.contains(erType)) {
                DBObject obj = (DBObject) ref.get(context);
                // A reference whose object no longer resolves gives null, the same outcome as a
                // banned type.
                if (obj != null) {
                    if (obj instanceof SchemaObject) {
                        // Make sure the schema object is fully built before it is displayed
                        SchemaObjectBuilder builder = new SchemaObjectBuilder(true);
                        builder.ensureObjectBuilt(new SystemObject[] { (SchemaObject) obj });
                    }

                    // getIcon dereferences obj without its own null check, so all three helpers
                    // are reached only through the non-null check above.
                    String name = getName(prv, obj, dbRef);
                    String type = getType(obj, dbRef);
                    Icon icon = getIcon(obj, dbRef);
                    return new StructureData(icon, name, type);
                }
            }
            //there are special cases where we don't want to show the shape.
            return null;
        } else {
            return super.createStructureData(context, ref, graphic, diagramElement);
        }
    }

    private String getName(DBObjectProvider prv, DBObject obj, DBElementReference dbRef) {
        String name = null;
        String type = dbRef.getType();
        // Relation and join reference types are named through their mediators; any other type, or
        // a mediator returning null, falls through to DBModelerUtil.getName.
        if ("RelationDependency".equals(type))
            name = RelationDependencyMediator.getName(obj);
        if ("RelationUsage".equals(type))
            name = RelationUsageMediator.getName(obj, Signature.NAME | Signature.DEFINITION);
        else if ("JoinObject".equals(type) || "JoinObjectComposite".equals(type))
            name = JoinObjectMediator.getName(obj);

        if (name == null) {
            name = DBModelerUtil.getName(prv, obj);
        }
        return name;
    }

    private String getType(DBObject obj, DBElementReference ref) {
        String type = null;
        // the referenced object may no longer exist
        if (obj != null) {
            type = obj.getType();
            SchemaObjectRegistry reg = SchemaObjectRegistry.getInstance();
            SchemaObjectRegistry.RegistryEntry entry = reg.getEntry(obj.getType());
            ResourceBundle rb = ModelerResources.getBundle();
            // A schema-object registry entry for the object's type wins over the reference-type
            // labels. With no entry and no matching reference type, the raw object type string is
            // returned. For example, a CONSTRAINT reference whose object type has no registry
            // entry is labelled with the ForeignKeyType text.
            if (entry != null) {
                type = entry.getName();
            } else if (ref.getType().equals("RelationDependency")) {
                type = rb.getString("RelationDependencyType.text");
            } else if (ref.getType().equals("RelationUsage")) {
                type = rb.getString("RelationUsageType.text");
            } else if (ref.getType().equals("JoinObject") || ref.getType().equals("JoinObjectComposite")) {
                type = rb.getString("JoinObjectType.text");
            } else if (ref.getType().equals("CONSTRAINT")) {
                type = rb.getString("ForeignKeyType.text");
            }
        }
        return type;
    }

    private Icon getIcon(DBObject obj, DBElementReference ref) {
        Icon icon = null;
        // All four relation and join reference types share one icon. CONSTRAINT references get the
        // foreign key icon, and anything else uses the database node icon for the object's type.
        if (ref.getType().equals("RelationDependency")
            || ref.getType().equals("RelationUsage")
            || ref.getType().equals("JoinObject")
            || ref.getType().equals("JoinObjectComposite")) {
            icon = OracleIcons.getIcon("relation_usage.png");
        } else if (ref.getType().equals("CONSTRAINT")) {
            icon = OracleIcons.getIcon("foreignkey.png");
        } else {
            icon = DBTypeDisplayRegistry.getNodeIcon(obj.getType());
        }
        return icon;
    }
}
