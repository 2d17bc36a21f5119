/*
 * Keeps a table node on a database diagram in step with its Table model, and creates new tables
 * from the diagram. Each mediation resolves the provider, prepares the column, constraint and
 * index compartments, then refills them in that order and finally registers foreign-key interests.
 * Each load method reads its display preferences from the graphic's preference store and clears
 * its compartment. It then adds one row per member not recorded as hidden and binds that row to
 * the member's element reference. Constraint ordering relies on the shared static type-order list,
 * and icons are class-path resources chosen by constraint type string.
 */
package oracle.jdeveloper.dbmodeler.mediator;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;

import oracle.diagram.framework.preference.PreferenceStore;
import oracle.javatools.db.Column;
import oracle.javatools.db.ColumnConstraint;
import oracle.javatools.db.Constraint;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectID;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.DBUtil;
import oracle.javatools.db.FKConstraint;
import oracle.javatools.db.Index;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.Table;
import oracle.javatools.db.datatypes.ComplexType;
import oracle.javatools.db.datatypes.DataType;
import oracle.javatools.db.datatypes.PredefinedDataTypeUsage;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.dbmodeler.DBModelerLog;
import oracle.jdeveloper.dbmodeler.DBObjectContainer;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.dbmodeler.config.TableConfig;
import oracle.jdeveloper.dbmodeler.event.DatabaseEventBridge;
import oracle.jdeveloper.dbmodeler.id.DBObjectWrapper;
import oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences;
import oracle.jdeveloper.dbmodeler.sig.ColumnSignature;
import oracle.jdeveloper.dbmodeler.sig.ConstraintSignature;
import oracle.jdeveloper.dbmodeler.sig.IndexSignature;
import oracle.jdeveloper.dbmodeler.sig.Signature;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.InterestMap;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.graphic.table.TableColumn;
import oracle.modeler.shape.graphic.table.TableGraphic;
import oracle.modeler.shape.graphic.table.TableRow;
import oracle.modeler.shape.graphic.table.TableShape;

public class TableMediator extends DiagramSchemaObjectNodeMediator {

    // Order in which constraint types are listed in the constraint compartment
    private static final List s_CONTYPEORDER = new ArrayList();

    static {
        // List position is the sort key used by the constraint comparator, so PK rows come first
        // (index 0) and check constraints last (index 3).
        s_CONTYPEORDER.add("PKConstraint");
        s_CONTYPEORDER.add("UniqueConstraint");
        s_CONTYPEORDER.add("FKConstraint");
        s_CONTYPEORDER.add("CheckConstraint");
    }

    /**
     * Absolute class-path resource paths, turned into URL strings through getClass().getResource
     * when an icon is shown.
     */
    private static final String PK_ICON = "/oracle/jdeveloper/dbmodeler/images/pk.svg"; //NOI18N
    private static final String UK_ICON = "/oracle/jdeveloper/dbmodeler/images/uk.svg"; //NOI18N
    private static final String FK_ICON = "/oracle/jdeveloper/dbmodeler/images/fk.svg"; //NOI18N
    private static final String CHECK_ICON = "/oracle/jdeveloper/dbmodeler/images/check.svg"; //NOI18N
    private static final String NOT_NULL_ICON = "/oracle/jdeveloper/dbmodeler/images/notnull.svg"; //NOI18N

    public TableMediator(TableConfig config) {
        super(config);
    }

    /**
     * The order below matters: the base mediation runs first, every compartment is prepared before
     * any rows are loaded, and connections are handled last. A missing compartment is allowed,
     * because each load method skips a null or invisible compartment, but loadConnections always
     * runs.
     */
    @Override
    protected void mediate(ModelerContext context, MediationEvent event, IlvGraphic graphic, IlvGraphicBag gb, DBObject obj) {
        super.mediate(context, event, graphic, gb, obj);
        // Without a provider no element reference or signature can be built, so mediation stops
        // with an IllegalStateException rather than leaving the compartments half filled.
        DBObjectProvider pr = ProviderUtil.getProvider(context.getIdeContext(), graphic);
        if (pr == null) {
            throw new IllegalStateException("Could not determine provider for diagram");
        }
        Table tbl = (Table)obj;
        // Compartments are looked up by name in the node's graphic bag and may be null when the
        // node layout lacks one.
        TableGraphic colShape = (TableGraphic)gb.getObject("ColumnCompartment");
        TableGraphic conShape = (TableGraphic)gb.getObject("ConstraintCompartment");
        TableGraphic idxShape = (TableGraphic)gb.getObject("IndexCompartment");
        ensureLayout(graphic, colShape, event);
        ensureLayout(graphic, conShape, event);
        ensureLayout(graphic, idxShape, event);
        loadColumns(context, pr, tbl, colShape, graphic);
        loadConstraints(context, pr, tbl, conShape, graphic);
        loadIndexes(context, pr, tbl, idxShape, graphic);
        loadConnections(context, pr, tbl, graphic);
    }

    /**
     * Builds a map from constraint type to the columns taking part in it, then adds one row per
     * visible column. The map decides which constraint icon a row gets. Columns with a
     * user-defined complex type also register interest in that type, so changes to it reach this
     * table graphic.
     */
    private void loadColumns(ModelerContext context, DBObjectProvider pr, Table tbl, TableGraphic colShape, IlvGraphic graphic) {
        ModelerConfig config = ModelerConfig.getConfig(graphic);
        ElementReferenceFactory erFactory = config.getExtension(ElementReferenceFactory.class);
        PreferenceStore prefs = config.getExtension(PreferencesProvider.class).getPreferenceStore(graphic);
        Collection<ElementReference> hiddenShapes = getHiddenMembers(graphic);
        // Preferences default to showing types, keeping table column order and hiding icons when
        // no Boolean value is stored.
        boolean showType = getBoolean(prefs.getPreferenceValue(DatabaseModelerPreferences.TABLE_COLUMN_SHOW_TYPE), true);
        boolean alpha = getBoolean(prefs.getPreferenceValue(DatabaseModelerPreferences.TABLE_COLUMN_SORT_ALPHA), false);
        boolean showIcons = getBoolean(prefs.getPreferenceValue(DatabaseModelerPreferences.TABLE_SHOW_ICONS), false);
        // Preferences are read even when the compartment is absent or hidden, but nothing else is
        // done in that case.
        if ((colShape != null) && colShape.isVisible()) {
            TableShape tableShape = colShape.getTableShape();
            // Rows are rebuilt from scratch on every mediation; without clearing, each pass would
            // append a duplicate set of rows.
            tableShape.removeAllRows(false);
            Column[] cols = tbl.getColumns();
            // Only PK, unique and FK lists are set up, because only these three types take part in
            // the column icon lookup below.
            Map<String, List<DBObjectContainer<Column>>> map = new HashMap<String, List<DBObjectContainer<Column>>>();
            map.put("PKConstraint", new ArrayList<DBObjectContainer<Column>>());
            map.put("UniqueConstraint", new ArrayList<DBObjectContainer<Column>>());
            map.put("FKConstraint", new ArrayList<DBObjectContainer<Column>>());
            Constraint[] cons = tbl.getConstraints();
            for (Constraint con : cons) {
                if (con instanceof ColumnConstraint) {
                    String conType = con.getConstraintType();
                    List<DBObjectContainer<Column>> conCols = map.get(conType);
                    Column[] colsInCon = ((ColumnConstraint)con).getColumns();
                    for (Column colInCon : colsInCon) {
                        // Columns are wrapped in containers so that list membership uses container
                        // equality. A column that is in two unique constraints is therefore listed
                        // only once.
                        DBObjectContainer<Column> container = DBObjectContainer.create(colInCon);
                        if (!conCols.contains(container)) {
                            conCols.add(container);
                        }
                    }
                }
            }
            // With the alphabetical preference the columns are ordered by the DB name comparator;
            // otherwise they keep the order the table returns.
            if (alpha) {
                Arrays.sort(cols, DBUtil.getNameComparator());
            }
            MediationManager mm = context.getExtension(MediationManager.class);
            ElementReference tableER = erFactory.createFromElement(new DBObjectWrapper(tbl));
            // One signature instance is reused and re-initialised for each column before its text
            // is read.
            ColumnSignature sig = new ColumnSignature();
            for (Column col : cols) {
                ElementReference colRef = erFactory.createFromElement(new DBObjectWrapper(pr, col));
                // Columns the user hid on this graphic get no row at all.
                if (!hiddenShapes.contains(colRef)) {
                    sig.init(pr, col);
                    // The label carries the data type only when the show-type preference is on,
                    // for example the name alone versus the name followed by its definition.
                    String text = sig.getSignatureText(showType ? (Signature.NAME | Signature.DEFINITION) : Signature.NAME);
                    TableRow row = tableShape.addRow(false);
                    row.setLabel(text);
                    String conIcon = null;
                    String manIcon = null;
                    if (showIcons) {
                        // Icon columns are switched on or off on every row pass, so their
                        // visibility always follows the current icon preference.
                        tableShape.setColumnVisible(tableShape.getColumn("columnContraintIcon"), true);
                        tableShape.setColumnVisible(tableShape.getColumn("columnMandatoryIcon"), true);
                        // Fixed precedence for the single constraint icon: a column that is both
                        // in the primary key and in a foreign key gets the PK icon, because the
                        // loop breaks at the first match.
                        String[] conTypes = { "PKConstraint", "FKConstraint", "UniqueConstraint" };
                        for (String conType : conTypes) {
                            List<DBObjectContainer<Column>> colsInCon = map.get(conType);
                            if (colsInCon.contains(DBObjectContainer.create(col))) {
                                conIcon = getURLString(conType);
                                break;
                            }
                        }
                        // The mandatory icon marks only NOT NULL columns; other columns keep a
                        // null icon property.
                        if (col.isNotNull()) {
                            manIcon = this.getClass().getResource(NOT_NULL_ICON).toString();
                        }
                    } else {
                        tableShape.setColumnVisible(tableShape.getColumn("columnContraintIcon"), false);
                        tableShape.setColumnVisible(tableShape.getColumn("columnMandatoryIcon"), false);
                    }
                    // The type column is optional in the compartment layout, so its visibility is
                    // set only when it exists.
                    TableColumn typeCol = tableShape.getColumn("columnType");
                    if (typeCol != null) {
                        tableShape.setColumnVisible(typeCol, showType);
                    }
                    // ObjectText holds the full label, while name and type are stored separately
                    // for the split column display.
                    row.setProperty("ObjectText", text);
                    row.setProperty("columnContraintIcon", conIcon);
                    row.setProperty("columnMandatoryIcon", manIcon);
                    row.setProperty("columnName", sig.getSignatureText(Signature.NAME));
                    row.setProperty("columnType", sig.getSignatureText(Signature.DEFINITION));
                    // Binds the column's element reference to this row, so the row stands for that
                    // column on the diagram.
                    context.getExtension(ElementReferenceManager.class).setElementReference(colRef, row);
                    // A column with no data type is logged at SEVERE with the column name as the
                    // message parameter, and its row is still kept.
                    if (col.getDataTypeUsage() == null) {
                        ResourceBundle bundle = ResourceBundle.getBundle("oracle.jdeveloper.dbmodeler.res.ModelerResources"); //NOI18N
                        String warning = bundle.getString("ColumnHasNoDatatype"); //NOI18N
                        DBModelerLog.getLogger().log(Level.SEVERE, warning, col.getName()); //NOI18N
                    } else if (!(col.getDataTypeUsage() instanceof PredefinedDataTypeUsage)) {
                        // For non-predefined types the type ID is resolved. A resolve failure or a
                        // non-schema object is logged and leaves type null, so no interest is
                        // registered.
                        DBObjectID typeID = col.getDataTypeUsage().getDataTypeID();
                        SchemaObject type = null;
                        try {
                            type = (SchemaObject)typeID.resolveID();
                        } catch (DBException dbe) {
                            DBModelerLog.getLogger().log(Level.INFO, "Could not resolve type", dbe);
                        } catch (ClassCastException cce) {
                            DBModelerLog.getLogger().log(Level.WARNING, cce.getMessage(), cce);
                        }
                        // For a complex type, this graphic registers semantic-description-change
                        // interest keyed by the table and the type, and the event bridge starts
                        // observing the type through the provider.
                        if (type instanceof ComplexType) {
                            ElementReference typeER = erFactory.createFromElement(new DBObjectWrapper(type));
                            InterestMap renameMap = mm.getInterestMap(MediationManager.SEMANTIC_DESC_CHANGE);
                            renameMap.registerInterest(graphic, tableER, typeER);
                            DatabaseEventBridge bridge = context.getExtension(DatabaseEventBridge.class);
                            bridge.observe(pr, type);
                        }
                    }
                }
            }
            // Marks the compartment for redraw after its rows changed.
            colShape.invalidate();
        }
    }

    /**
     * Adds one row per constraint after sorting by type order and then by name. Whole constraint
     * types can be filtered out by preference, and constraints hidden on this graphic are skipped.
     */
    private void loadConstraints(ModelerContext context, DBObjectProvider pr, Table tbl, TableGraphic conShape, IlvGraphic graphic) {
        ModelerConfig config = ModelerConfig.getConfig(graphic);
        ElementReferenceFactory erFactory = config.getExtension(ElementReferenceFactory.class);
        PreferenceStore prefs = config.getExtension(PreferencesProvider.class).getPreferenceStore(graphic);
        Collection<ElementReference> hiddenShapes = getHiddenMembers(graphic);
        boolean showPK = getBoolean(prefs.getPreferenceValue(DatabaseModelerPreferences.TABLE_CONSTRAINT_SHOW_PK), true);
        boolean showUKs = getBoolean(prefs.getPreferenceValue(DatabaseModelerPreferences.TABLE_CONSTRAINT_SHOW_UKS), true);
        boolean showFKs = getBoolean(prefs.getPreferenceValue(DatabaseModelerPreferences.TABLE_CONSTRAINT_SHOW_FKS), true);
        boolean showChecks = getBoolean(prefs.getPreferenceValue(DatabaseModelerPreferences.TABLE_CONSTRAINT_SHOW_CHECKS), true);
        boolean showPKCols = getBoolean(prefs.getPreferenceValue(DatabaseModelerPreferences.TABLE_CONSTRAINT_SHOW_PK_COLS), true);
        boolean showUKCols = getBoolean(prefs.getPreferenceValue(DatabaseModelerPreferences.TABLE_CONSTRAINT_SHOW_UNIQUE_COLS), true);
        boolean showFKCols = getBoolean(prefs.getPreferenceValue(DatabaseModelerPreferences.TABLE_CONSTRAINT_SHOW_FK_COLS), true);
        boolean showCheckCond = getBoolean(prefs.getPreferenceValue(DatabaseModelerPreferences.TABLE_CONSTRAINT_SHOW_CHECK_COND), true);
        // The definition column is shown if any constraint kind displays its columns or condition,
        // even when other kinds do not.
        boolean showDef = showPKCols || showUKCols || showFKCols || showCheckCond;
        boolean showIcons = getBoolean(prefs.getPreferenceValue(DatabaseModelerPreferences.TABLE_SHOW_ICONS), false);
        if ((conShape != null) && conShape.isVisible()) {
            TableShape tableShape = conShape.getTableShape();
            tableShape.removeAllRows(false);
            Constraint[] cons = tbl.getConstraints();
            // The comparator subtracts type-order indexes and falls back to names. An FK against a
            // PK gives 2 - 0 = 2, so the PK sorts first. A type missing from the list gets index
            // -1 and sorts ahead of PKs.
            Arrays.sort(cons, new Comparator<Constraint>() {
                public int compare(Constraint o1, Constraint o2) {
                    int value = s_CONTYPEORDER.indexOf(o1.getConstraintType()) - s_CONTYPEORDER.indexOf(o2.getConstraintType());
                    return (value == 0) ? DBUtil.getNameComparator().compare(o1, o2) : value;
                }
            });
            for (Constraint con : cons) {
                // A constraint passes unless its own type's show flag is off; a type outside the
                // four named ones passes every check.
                if (((!"PKConstraint".equals(con.getConstraintType())) || showPK) &&
                    ((!"UniqueConstraint".equals(con.getConstraintType())) || showUKs) &&
                    ((!"FKConstraint".equals(con.getConstraintType())) || showFKs) &&
                    ((!"CheckConstraint".equals(con.getConstraintType())) || showChecks)) {
                    ElementReference conRef = erFactory.createFromElement(new DBObjectWrapper(pr, con));
                    if (!hiddenShapes.contains(conRef)) {
                        ConstraintSignature sig = new ConstraintSignature();
                        sig.init(pr, con);
                        // Detail is added only when the preference for this constraint's kind is
                        // on. A PK with show-PK-columns off gets STEREOTYPE | NAME, and with it on
                        // gets STEREOTYPE | NAME | DEFINITION.
                        int bits = "PKConstraint".equals(con.getConstraintType()) && showPKCols ||
                                                          "UniqueConstraint".equals(con.getConstraintType()) && showUKCols ||
                                                          "FKConstraint".equals(con.getConstraintType()) && showFKCols ||
                                                          "CheckConstraint".equals(con.getConstraintType()) && showCheckCond ?
                                                          Signature.STEREOTYPE | Signature.NAME | Signature.DEFINITION :
                                                          Signature.STEREOTYPE | Signature.NAME;
                        String icon = null;
                        // Icon column visibility follows the icon preference, and the icon itself
                        // is looked up only when icons are shown.
                        tableShape.setColumnVisible(tableShape.getColumn("constraintIcon"), showIcons);
                        tableShape.setColumnVisible(tableShape.getColumn("constraintNullIcon"), showIcons);
                        if (showIcons) {
                            icon = getURLString(con.getConstraintType());
                        }
                        TableColumn conDefCol = tableShape.getColumn("constraintType");
                        if (conDefCol != null) {
                            tableShape.setColumnVisible(conDefCol, showDef);
                        }
                        sig.init(pr, con);
                        String text = sig.getSignatureText(bits);
                        TableRow row = tableShape.addRow(false);
                        row.setLabel(text);
                        row.setProperty("ObjectText", text);
                        row.setProperty("constraintIcon", icon);
                        row.setProperty("constraintName", sig.getSignatureText(Signature.NAME));
                        // The constraintType property holds the definition text, such as columns
                        // or condition, not the constraint type string.
                        row.setProperty("constraintType", sig.getSignatureText(Signature.DEFINITION));
                        context.getExtension(ElementReferenceManager.class).setElementReference(conRef, row);
                    }
                }
            }
            conShape.invalidate();
        }
    }

    /**
     * Adds one row per index not hidden on this graphic, in the order the table returns them.
     */
    private void loadIndexes(ModelerContext context, DBObjectProvider pr, Table tbl, TableGraphic idxShape, IlvGraphic graphic) {
        ModelerConfig config = ModelerConfig.getConfig(graphic);
        ElementReferenceFactory erFactory = config.getExtension(ElementReferenceFactory.class);
        PreferenceStore prefs = config.getExtension(PreferencesProvider.class).getPreferenceStore(graphic);
        boolean showIcons = getBoolean(prefs.getPreferenceValue(DatabaseModelerPreferences.TABLE_SHOW_ICONS), false);
        Collection<ElementReference> hiddenShapes = getHiddenMembers(graphic);
        if ((idxShape != null) && idxShape.isVisible()) {
            // The show-columns preference defaults to true and is read only when the compartment
            // is present and visible.
            boolean showCols = getBoolean(prefs.getPreferenceValue(DatabaseModelerPreferences.TABLE_INDEX_SHOW_COLS), true);
            TableShape tableShape = idxShape.getTableShape();
            tableShape.removeAllRows(false);
            // Unlike the other compartments, icon and column visibility are set once before the
            // row loop, so they apply even when there are no indexes.
            tableShape.setColumnVisible(tableShape.getColumn("indexNull1Icon"), showIcons);
            tableShape.setColumnVisible(tableShape.getColumn("indexNull2Icon"), showIcons);
            TableColumn colsCol = tableShape.getColumn("indexCols");
            if (colsCol != null) {
                tableShape.setColumnVisible(colsCol, showCols);
            }
            Index[] indexes = tbl.getIndexes();
            for (Index index : indexes) {
                ElementReference indexRef = erFactory.createFromElement(new DBObjectWrapper(pr, index));
                if (!hiddenShapes.contains(indexRef)) {
                    IndexSignature sig = new IndexSignature(pr, index);
                    TableRow row = tableShape.addRow(false);
                    // The row label always includes name and definition, while ObjectText follows
                    // the show-columns preference and adds the stereotype.
                    row.setLabel(sig.getSignatureText(Signature.NAME | Signature.DEFINITION));
                    row.setProperty("ObjectText", sig.getSignatureText(showCols ? (Signature.STEREOTYPE | Signature.NAME | Signature.DEFINITION) : (Signature.STEREOTYPE | Signature.NAME)));
                    row.setProperty("indexName", sig.getSignatureText(Signature.NAME));
                    row.setProperty("indexCols", sig.getSignatureText(Signature.DEFINITION));
                    context.getExtension(ElementReferenceManager.class).setElementReference(indexRef, row);
                }
            }
            idxShape.invalidate();
        }
    }

    /**
     * Gathers references to every FK on the table and registers add and reparent interest between
     * this table and each other table it references. It then asks the graphic bridge to check the
     * connections for all those FKs.
     */
    private void loadConnections(ModelerContext context, DBObjectProvider pr, Table tbl, IlvGraphic graphic) {
        ModelerConfig config = ModelerConfig.getConfig(graphic);
        ElementReferenceFactory erFactory = config.getExtension(ElementReferenceFactory.class);
        ModelerGraphicBridge bridge = context.getExtension(ModelerGraphicBridge.class);
        List<ElementReference> fkList = new ArrayList<ElementReference>();
        Constraint[] cons = tbl.getConstraints();
        MediationManager mm = context.getExtension(MediationManager.class);
        InterestMap addMap = mm.getInterestMap(ModelerGraphicBridge.DIAGRAM_ADD);
        InterestMap reparentMap = mm.getInterestMap(ModelerGraphicBridge.GRAPHIC_PARENT_CHANGE);
        ElementReference erTable = erFactory.createFromElement(new DBObjectWrapper(pr, tbl));
        for (Constraint con : cons) {
            if ("FKConstraint".equals(con.getConstraintType())) {
                // The FK reference is recorded before its target is resolved, so foreign keys
                // whose target cannot be resolved still reach verifyConnections.
                fkList.add(erFactory.createFromElement(new DBObjectWrapper(pr, con)));
                Constraint refCon = null;
                Table refTable = null;
                DBObjectID refID = ((FKConstraint)con).getReferenceID();
                if (refID != null) {
                    try {
                        // A resolve failure is logged at INFO and leaves refCon null, so no
                        // interest is registered for that FK.
                        refCon = (Constraint)refID.resolveID();
                    } catch (DBException e) {
                        DBModelerLog.getLogger().log(Level.INFO, "Could not resolve constraint ID " + refID.toString(), e);
                    }
                    // Only a referenced constraint that belongs to a Table yields a target table.
                    if ((refCon != null) && (refCon.getRelation() instanceof Table)) {
                        refTable = (Table)refCon.getRelation();
                        // A self-referencing FK registers nothing, since the table would only be
                        // registering interest in itself.
                        if (!refTable.equals(tbl)) {
                            ElementReference erRefTable = erFactory.createFromElement(new DBObjectWrapper(pr, refTable));
                            addMap.registerInterest(graphic, erTable, erRefTable);
                            reparentMap.registerInterest(graphic, erTable, erRefTable);
                        }
                    }
                }
            }
        }
        // Runs once after the loop with every FK reference collected, including those without a
        // resolved target.
        bridge.verifyConnections(fkList);
    }

    /**
     * Asks the provider whether a table could be created by probing it with a throwaway table
     * object that is never added to the schema.
     */
    protected boolean canCreate(DBObjectProvider pr, Schema schema) {
        Table table = new Table("DUMMY_TABLE", schema);
        return pr.canCreate(table, true);
    }

    /**
     * Creates a table through the provider's object factory and gives it a unique name if the
     * factory left it unnamed. Only for an online provider it also adds one starter column with a
     * name and a data type.
     */
    protected SchemaObject createSchemaObject(DBObjectProvider pr, Schema schema) {
        Table newTable = pr.getObjectFactory().newObject(Table.class, schema);
        if (!ModelUtil.hasLength(newTable.getName())) {
            // The unique-name base is the object type string with spaces turned into underscores,
            // for example "A B" becomes "A_B".
            newTable.setName(pr.getUniqueName(newTable.getType().replace(' ', '_'), schema, null));
        }
        if (ProviderUtil.isOnline(pr)) {
            Column col = pr.getObjectFactory().newObject(Column.class, newTable);
            if (!ModelUtil.hasLength(col.getName())) {
                // case policy 1 means lower case names
                String baseName = pr.getDescriptor().getCasePolicy() == 1 ?
                                  "COLUMN".toLowerCase() : "COLUMN".toUpperCase(); //NOI18N
                // Gives "column1" under the lower-case policy and "COLUMN1" otherwise.
                col.setName(baseName + '1');
            }
            if (col.getDataTypeUsage() == null) {
                // The data type is chosen in this order: the first preferred type the descriptor
                // lists, then VARCHAR, CHAR and CHARACTER, taking the first that is not null.
                DataType type = null;
                Collection<DataType> dts = pr.getDescriptor().listPreferredDataTypes();
                if ((dts != null) && (dts.size() > 0)) {
                    type = dts.iterator().next();
                }
                type = (type != null) ? type : pr.getOrCreateDataType("VARCHAR");
                type = (type != null) ? type : pr.getOrCreateDataType("CHAR");
                type = (type != null) ? type : pr.getOrCreateDataType("CHARACTER");
                col.setDataTypeUsage(type.createDefaultUsage());
            }
            newTable.addColumn(col);
        }
        return newTable;
    }

    /**
     * Always requests inline editing of the new table, whatever the provider.
     */
    protected boolean inlineEditAfterCreate(DBObjectProvider pr) {
        return true;
    }

    /**
     * Maps a constraint type string to its icon URL string. Any other type leaves the path null,
     * and then null is returned without a resource lookup.
     */
    private String getURLString(String conType) {
        String rawString = null;
        if ("PKConstraint".equals(conType)) {
            rawString = PK_ICON;
        } else if ("UniqueConstraint".equals(conType)) {
            rawString = UK_ICON;
        } else if ("FKConstraint".equals(conType)) {
            rawString = FK_ICON;
        } else if ("CheckConstraint".equals(conType)) {
            rawString = CHECK_ICON;
        }
        return ModelUtil.hasLength(rawString) ? this.getClass().getResource(rawString).toString() : rawString;
    }

    /**
     * Anything that is not a Boolean, including null or an unset preference, yields the caller's
     * default.
     */
    private static boolean getBoolean(Object value, boolean defaultValue) {
        if (value instanceof Boolean) {
            return (Boolean)value;
        } else {
            return defaultValue;
        }
    }

}
