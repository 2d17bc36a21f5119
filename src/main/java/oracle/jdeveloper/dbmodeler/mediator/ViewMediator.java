/*
 * Keeps a diagram's view shapes in step with each view's SQL query, and builds new view objects
 * when views are created from the diagram. Each time mediate runs, it first runs the inherited
 * mediation and then finds the provider, asking the subclass for a query builder. It then lays out
 * the select and from compartments and refills them in a fixed order: inner shapes, select rows,
 * from rows, then dependency links. From rows also register the view graphic's interest in each
 * base relation that resolves, and ask the database event bridge to observe that relation. The two
 * nested subclasses supply the builder for plain and materialized views and return null for any
 * other object, which leaves the query-driven rows empty.
 */
package oracle.jdeveloper.dbmodeler.mediator;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import oracle.diagram.framework.preference.PreferenceStore;
import oracle.ide.db.dialogs.DBEditorFactory;
import oracle.ide.db.dialogs.DBEditorFactoryRegistry;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Relation;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.View;
import oracle.javatools.db.ora.MaterializedView;
import oracle.javatools.db.ora.OracleSQLQuery;
import oracle.javatools.db.property.Metadata;
import oracle.javatools.db.sql.FromObject;
import oracle.javatools.db.sql.RelationUsage;
import oracle.javatools.db.sql.SQLQueryBuilder;
import oracle.javatools.db.sql.SQLQueryOwner;
import oracle.javatools.db.sql.SelectObject;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.dbmodeler.DBModelerLog;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.dbmodeler.config.ViewConfig;
import oracle.jdeveloper.dbmodeler.event.DatabaseEventBridge;
import oracle.jdeveloper.dbmodeler.id.DBObjectWrapper;
import oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences;
import oracle.jdeveloper.dbmodeler.sig.SQLFragmentSignature;
import oracle.jdeveloper.dbmodeler.sig.Signature;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dif.Presentation;
import oracle.modeler.mediation.InterestMap;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.shape.graphic.table.TableColumn;
import oracle.modeler.shape.graphic.table.TableGraphic;
import oracle.modeler.shape.graphic.table.TableRow;
import oracle.modeler.shape.graphic.table.TableShape;

/**
 * Subclasses only have to supply getSQLQueryBuilderForObject; the creation and mediation steps are
 * shared.
 */
public abstract class ViewMediator extends DiagramSchemaObjectNodeMediator {
    
    // ================================================== Constructors ====
    
    public ViewMediator(ViewConfig config) { super(config); }
    
    // ================================================== Object Creation ====

    protected boolean canCreate(DBObjectProvider pr, Schema schema) {
        // The throwaway view named DUMMY_VIEW, with an empty Oracle query, is only used to ask the
        // provider whether a view could be created in this schema.
        View view = new View("DUMMY_VIEW", schema);
        view.setSQLQuery(new OracleSQLQuery());
        return pr.canCreate(view, true);
    }
    
    protected SchemaObject createSchemaObject(DBObjectProvider pr, 
                                              Schema schema) {
        // The config id picks the editor factory on the online path and the metadata object class
        // on the offline path.
        String type = getConfig().getId();
        SQLQueryOwner view = null;
        if (ProviderUtil.isOnline(pr)) {
            DBEditorFactory fac = DBEditorFactoryRegistry.getCreateFactory(pr, type);
            // With no create factory registered, the failure is only logged, view stays null and
            // the method returns null.
            if (fac == null) DBModelerLog.log("Cannot create objects of type VIEW");
            else view = (SQLQueryOwner)fac.createDBObject(schema, pr, type, null, true);
        } else {
            // Offline, the object is built directly from its metadata class; if that class is not
            // a SQLQueryOwner, view stays null and null is returned.
            Class<? extends SchemaObject> clz = Metadata.getInstance().getObjectClass(type);
            SchemaObject so = pr.getObjectFactory().newObject(clz, schema);
            if (so instanceof SQLQueryOwner) {
                view = (SQLQueryOwner)so;
                if (!ModelUtil.hasLength(view.getName())) {
                    // An unnamed object gets a provider-unique name based on its type with spaces
                    // turned to underscores, so a type "A B" yields a base of "A_B".
                    view.setName(pr.getUniqueName(view.getType().replace(' ', '_'), schema, null));
                }
            }
            // An offline-created view always leaves here with a query object, like the one
            // canCreate probes with.
            if (view != null && view.getSQLQuery() == null) {
                view.setSQLQuery(new OracleSQLQuery());
            }
        }
        return (SchemaObject)view;
    }

    protected boolean inlineEditAfterCreate(DBObjectProvider pr) {
        // Inline editing starts after creation only for offline providers.
        return ProviderUtil.isOffline(pr);
    }

    // ================================================ Mediation ====
    
    protected void mediate(ModelerContext context,
                           MediationEvent event,
                           IlvGraphic graphic,
                           IlvGraphicBag gb,
                           DBObject obj) {
        // The inherited mediation runs before any compartment is touched.
        super.mediate(context, event, graphic, gb, obj);
        DBObjectProvider prv = ProviderUtil.getProvider(context.getIdeContext(), graphic);
        // Without a provider no query builder or element reference can be made, so mediation stops
        // with an exception.
        if (prv == null) throw new IllegalStateException("Could not determine provider for diagram");
        SQLQueryBuilder builder = getSQLQueryBuilderForObject(prv, obj);
        // Both compartments are looked up by name and may be null; each loader skips a compartment
        // that is null or hidden.
        TableGraphic selectShape = (TableGraphic)gb.getObject("SelectObjectCompartment");
        TableGraphic fromShape = (TableGraphic)gb.getObject("FromObjectCompartment");
        // Layout is ensured for both compartments before any rows are loaded into them.
        ensureLayout(graphic, selectShape, event);
        ensureLayout(graphic, fromShape, event);
        loadInternalShapes(context, prv, builder, graphic);
        loadSelectObjects(context, prv, builder, selectShape, graphic);
        loadFromObjects(context, prv, builder, obj, fromShape, graphic);
        loadConnections(context, prv, builder, graphic);
    }

    private void loadInternalShapes(ModelerContext context, 
                                    DBObjectProvider prv, 
                                    SQLQueryBuilder builder, 
                                    IlvGraphic graphic) {
        // Inner shapes are synced only in the expanded presentation; otherwise they are left as
        // they are.
        if (((MultiplexGraphic)graphic).getPresentation() == Presentation.EXPANDED) {
            ModelerConfig config = ModelerConfig.getConfig(graphic);
            ElementReferenceFactory erFactory = config.getExtension(ElementReferenceFactory.class);
            PreferenceStore prefs = config.getExtension(PreferencesProvider.class).getPreferenceStore(graphic);
            // The preference must hold a Boolean, because it is unboxed when listing from objects.
            Boolean showJoins = (Boolean)prefs.getPreferenceValue(DatabaseModelerPreferences.VIEW_SHOW_JOINS);
            
            List<ElementReference> refs = new ArrayList<ElementReference>();
            // A missing builder, a missing query or a non-declarative query leaves refs empty, so
            // verifyInternalShapeList gets an empty array.
            if (builder != null && builder.getSQLQuery() != null && builder.getSQLQuery().isDeclarative()) {
                FromObject[] froms = builder.listAllFromObjects(showJoins.booleanValue());
                refs = DBModelerUtil.getFromObjectReferences(prv, erFactory, froms);
            }
            // Any failure while syncing inner shapes is printed and swallowed, so the select, from
            // and connection loading still runs.
            try {
                verifyInternalShapeList(context, (IlvGrapher)graphic, refs.toArray(new ElementReference[refs.size()]));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    private void loadSelectObjects(ModelerContext context, 
                                        DBObjectProvider prv, 
                                        SQLQueryBuilder builder, 
                                        TableGraphic selectShape, 
                                        IlvGraphic graphic) {
        // A hidden or absent select compartment is skipped and keeps its current rows.
        if (selectShape != null && selectShape.isVisible()) {
            ModelerConfig config = ModelerConfig.getConfig(graphic);
            ElementReferenceFactory erFactory = config.getExtension(ElementReferenceFactory.class);
            PreferenceStore prefs = config.getExtension(PreferencesProvider.class).getPreferenceStore(graphic);
            TableShape tableShape = selectShape.getTableShape();
            // Rows are cleared on every pass and rebuilt, so repeated mediation never duplicates
            // them.
            tableShape.removeAllRows(false);
            // Members the user hid are found by element reference and get no row.
            Collection<ElementReference> hiddenShapes = getHiddenMembers(graphic);
            
            if (builder != null && builder.getSQLQuery() != null && builder.getSQLQuery().isDeclarative()) {
                // The expression preference both shows or hides the alias column and its header
                // and chooses the row text below.
                Boolean showFull = (Boolean)prefs.getPreferenceValue(DatabaseModelerPreferences.VIEW_SHOW_SELECTOBJECTEXP);
                TableColumn colAlias = tableShape.getColumn("Alias");
                if (colAlias != null) {
                    colAlias.setVisible(showFull);
                    TableColumn header = tableShape.getColumn(ViewConfig.ALIAS_HEADER);
                    if (header != null) header.setVisible(showFull);
                }
                SelectObject[] selects = builder.getSQLQuery().getSelectObjects();
                for (SelectObject select : selects) {
                    // Each select item gets a reference; one that matches a hidden member is
                    // skipped entirely.
                    ElementReference ref = erFactory.createFromElement(new DBObjectWrapper(prv, select));
                    if (!hiddenShapes.contains(ref)) {
                        SQLFragmentSignature sig = new SQLFragmentSignature(prv, select);
                        TableRow row = tableShape.addRow(false);
                        row.setLabel(sig.getSignatureText(Signature.NAME | Signature.DEFINITION));
                        // ObjectText shows name plus definition when the full-expression
                        // preference is on, and only the name otherwise; Alias holds the name only
                        // when the item has an alias, and is an empty string otherwise.
                        row.setProperty("ObjectText", sig.getSignatureText(showFull.booleanValue() ? (Signature.NAME | Signature.DEFINITION) : Signature.NAME));
                        row.setProperty("Expression", sig.getSignatureText(Signature.DEFINITION));
                        row.setProperty("Alias", ModelUtil.hasLength(select.getAlias()) ? sig.getSignatureText(Signature.NAME) : "");
                        // Binding the reference to the row lets the row be traced back to its
                        // select item.
                        context.getExtension(ElementReferenceManager.class).setElementReference(ref, row);
                    }
                }
                // Layout runs once, after all rows are added.
                selectShape.doLayout();
            }
        }
    }
    
    private void loadFromObjects(ModelerContext context, 
                                 DBObjectProvider prv, 
                                 SQLQueryBuilder builder, 
                                 DBObject obj, 
                                 TableGraphic fromShape, 
                                 IlvGraphic graphic) {
        if (fromShape != null && fromShape.isVisible()) {
            ModelerConfig config = ModelerConfig.getConfig(graphic);
            ElementReferenceFactory erFactory = config.getExtension(ElementReferenceFactory.class);
            PreferenceStore prefs = config.getExtension(PreferencesProvider.class).getPreferenceStore(graphic);
            Collection<ElementReference> hiddenShapes = getHiddenMembers(graphic);
            TableShape tableShape = fromShape.getTableShape();
            tableShape.removeAllRows(false);
            
            // Unlike the select compartment, from rows are loaded for any non-null builder,
            // without the declarative-query check.
            if (builder != null) {
                Boolean showFull = (Boolean)prefs.getPreferenceValue(DatabaseModelerPreferences.VIEW_SHOW_FROMOBJECTEXP);
                TableColumn colAlias = tableShape.getColumn("Alias");
                if (colAlias != null) { colAlias.setVisible(showFull); }
                
                MediationManager mm = context.getExtension(MediationManager.class);
                // The three interest maps and the event bridge are fetched once and reused for
                // every base relation in the loop.
                InterestMap renameMap = mm.getInterestMap(MediationManager.SEMANTIC_DESC_CHANGE);
                InterestMap addMap = mm.getInterestMap(ModelerGraphicBridge.DIAGRAM_ADD);
                InterestMap reparentMap = mm.getInterestMap(ModelerGraphicBridge.GRAPHIC_PARENT_CHANGE);
                DatabaseEventBridge bridge = context.getExtension(DatabaseEventBridge.class);
                
                FromObject[] froms = builder.listAllFromObjects();
                for (FromObject from : froms) {
                    // The wrapper is tagged "RelationUsage"; loadConnections tags its wrappers
                    // "RelationDependency" instead.
                    ElementReference ref = erFactory.createFromElement(new DBObjectWrapper(prv, from, "RelationUsage"));
                    // Only from objects whose expression is a relation usage and that are not
                    // hidden get a row.
                    if (from.getExpression() instanceof RelationUsage && !hiddenShapes.contains(ref)) {
                        SQLFragmentSignature sig = new SQLFragmentSignature(prv, from);
                        TableRow row = tableShape.addRow(false);
                        row.setProperty("ObjectText", sig.getSignatureText(showFull.booleanValue() ? (Signature.NAME | Signature.DEFINITION) : Signature.NAME));
                        row.setProperty("Expression", sig.getSignatureText(Signature.DEFINITION));
                        row.setProperty("Alias", ModelUtil.hasLength(from.getAlias()) ? sig.getSignatureText(Signature.NAME) : "");
                        context.getExtension(ElementReferenceManager.class).setElementReference(ref, row);
                        
                        Relation base = null;
                        try { 
                            // A DBException leaves base null, so the row is kept but no interest
                            // is registered and nothing is observed.
                            base = (Relation)((RelationUsage)from.getExpression()).getObjectID().resolveID();
                        } catch (DBException e) { /* table not found */ }
                        if (base != null) {
                            ElementReference baseEr = erFactory.createFromElement(new DBObjectWrapper(base));
                            ElementReference viewEr = erFactory.createFromElement(new DBObjectWrapper(obj));
                            // The view graphic registers interest in the base relation for
                            // description changes, diagram adds and parent changes, and the bridge
                            // is asked to observe that relation.
                            renameMap.registerInterest(graphic, viewEr, baseEr);
                            addMap.registerInterest(graphic, viewEr, baseEr);
                            reparentMap.registerInterest(graphic, viewEr, baseEr);
                            bridge.observe(prv, base);
                        }
                    }
                }
                // Layout runs once, after all from rows are added.
                fromShape.doLayout();
            }
        }
    }
    
    private void loadConnections(ModelerContext context, 
                                 DBObjectProvider prv, 
                                 SQLQueryBuilder builder, 
                                 IlvGraphic graphic) {
        // The dependency links of the relation usages are mediated with the view, so that they
        // follow its show-dependencies preference.
        if (builder != null) {
            ElementReferenceFactory erFactory = ModelerConfig.getConfig(graphic).getExtension(ElementReferenceFactory.class);
            // The set holds one reference per distinct dependency, whatever order the from objects
            // come in.
            HashSet<ElementReference> deps = new HashSet<ElementReference>();
            for (FromObject from : builder.listAllFromObjects(true)) {
                if (from.getExpression() instanceof RelationUsage) {
                    // Each relation usage yields a dependency reference; other from expressions
                    // add nothing.
                    deps.add(erFactory.createFromElement(new DBObjectWrapper(prv, from, "RelationDependency")));
                }
            }
            MediationManager mm = context.getExtension(MediationManager.class);
            // A single SEMANTIC_UPDATE event carries every dependency reference, and it is posted
            // even when the set is empty.
            mm.postMediationEvents(new SimpleMediationEvent[] { new MediationEvent(null, MediationManager.SEMANTIC_UPDATE, deps, null) });
        }
    }
    
    // ================================================== Mediator Implementations ====

    protected abstract SQLQueryBuilder getSQLQueryBuilderForObject(DBObjectProvider pr, 
                                                                   DBObject obj);
    
    /**
     * Plain views.
     */
    public static final class Relational extends ViewMediator {
        
        public Relational(ViewConfig config) { super(config); }

        protected SQLQueryBuilder getSQLQueryBuilderForObject(DBObjectProvider pr, DBObject obj) {
            // Any object that is not a View gets a null builder, so its view rows stay empty.
            if (obj instanceof View) return DBModelerUtil.getSQLQueryBuilder(pr, (View)obj);
            return null;
        }
    }

    /**
     * Materialized views.
     */
    public static final class Materialized extends ViewMediator {
        
        public Materialized(ViewConfig config) { super(config); }

        protected SQLQueryBuilder getSQLQueryBuilderForObject(DBObjectProvider pr, DBObject obj) {
            // Any object that is not a MaterializedView gets a null builder, so its view rows stay
            // empty.
            if (obj instanceof MaterializedView) return DBModelerUtil.getSQLQueryBuilder(pr, (MaterializedView)obj);
            return null;
        }
    }
}
