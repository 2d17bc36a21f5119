/*
 * Mediates the shape for one FROM-clause entry of a view's query, and creates new entries from the
 * diagram. mediate rebuilds the select-object compartment with only those select items whose
 * column usages depend on this FROM entry. It keeps them in query order and skips hidden members.
 * It then hands the dependency link reference to the graphic bridge according to the view's
 * show-dependencies preference. Finally it registers interest in add, reparent, rename and delete
 * events keyed to the resolved base relation, and asks the database event bridge to observe it.
 * attachModel checks that the parent is a view or materialized view with a query builder, adds a
 * new FROM entry and renders it. It then schedules in-place editing of the name on the event
 * thread.
 */
package oracle.jdeveloper.dbmodeler.mediator;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;

import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.ide.feedback.FeedbackManager;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Relation;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.View;
import oracle.javatools.db.ora.MaterializedView;
import oracle.javatools.db.sql.AliasFragment;
import oracle.javatools.db.sql.ColumnUsage;
import oracle.javatools.db.sql.FromObject;
import oracle.javatools.db.sql.RelationUsage;
import oracle.javatools.db.sql.SQLFragment;
import oracle.javatools.db.sql.SQLQueryBuilder;
import oracle.javatools.db.sql.SelectObject;
import oracle.javatools.db.sql.SimpleSQLFragment;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.dbmodeler.DBModelerLog;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.DBObjectContainer;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.dbmodeler.config.RelationUsageConfig;
import oracle.jdeveloper.dbmodeler.event.DatabaseEventBridge;
import oracle.jdeveloper.dbmodeler.exception.DBExceptionMessage;
import oracle.jdeveloper.dbmodeler.exception.DBModelerException;
import oracle.jdeveloper.dbmodeler.id.DBObjectWrapper;
import oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences;
import oracle.jdeveloper.dbmodeler.res.ModelerResources;
import oracle.jdeveloper.dbmodeler.sig.SQLFragmentSignature;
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
import oracle.modeler.shape.config.CreateContext;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.shape.edit.ModelerEditInteractor;
import oracle.modeler.shape.graphic.table.TableGraphic;
import oracle.modeler.shape.graphic.table.TableRow;
import oracle.modeler.shape.graphic.table.TableShape;

public class RelationUsageMediator extends DiagramNodeMediator implements SemanticModelCreator
{
  public RelationUsageMediator(RelationUsageConfig config)
  {
    super(config);
  }

  /**
   * The inherited mediation runs first; everything below applies only to FROM entries.
   */
  protected void mediate(ModelerContext context, MediationEvent event, IlvGraphic graphic, IlvGraphicBag gb, DBObject obj)
  {
    super.mediate(context, event, graphic, gb, obj);
    DBObjectProvider prv = ProviderUtil.getProvider(context.getIdeContext(), graphic);
    if (obj instanceof FromObject)
    {
      ModelerConfig config = ModelerConfig.getConfig(graphic);
      PreferenceStore prefs = config.getExtension(PreferencesProvider.class).getPreferenceStore(graphic);
      // These references are compared with each select item's reference to decide which rows are
      // left out.
      Collection<ElementReference> hiddenShapes = getHiddenMembers(graphic);
      // This chooses whether each row's ObjectText carries the definition as well as the name.
      Boolean full =
        (Boolean) prefs.getPreferenceValue(DatabaseModelerPreferences.RELUSAGE_SHOW_SELECT_OBJECT_EXPRESSION);
      FromObject from = (FromObject) obj;
      SchemaObject owner = DBModelerUtil.getSchemaObjectOwner(from);
      // The builder works over the owning view's query; both the select list and the dependency
      // lookup below come from it.
      SQLQueryBuilder builder = DBModelerUtil.getSQLQueryBuilder(prv, owner);
      // 1 get all select objects, 2 get those that use this relation usage, 3 show the second set in the order
      // of the first
      ElementReferenceFactory erFactory = config.getExtension(ElementReferenceFactory.class);
      // If the compartment is absent, no rows are built, but the link and interest steps still
      // run.
      TableGraphic selectShape = (TableGraphic) gb.getObject("SelectObjectCompartment");
      if (selectShape != null)
      {
        TableShape tableShape = selectShape.getTableShape();
        // Clearing first makes each mediation rebuild the list from scratch, so select items that
        // no longer qualify do not linger.
        tableShape.removeAllRows(false);
        // keep the relation usage's select objects in query order
        SelectObject[] sels = builder.getSQLQuery().getSelectObjects();
        List<SelectObject> selList = new ArrayList<SelectObject>();
        for (SelectObject sel : sels)
          selList.add(sel);
        // select objects whose column usages depend on this relation usage
        List<DBObjectContainer<SelectObject>> unorderedRuSelList = new ArrayList<DBObjectContainer<SelectObject>>();
        // Only column usages whose direct parent is a select item count. A select item that uses
        // several columns of this relation is added more than once, which is harmless because the
        // list is only tested for membership.
        SQLFragment[] frags = builder.getDependentObjects(from);
        for (SQLFragment frag : frags)
        {
          if (frag instanceof ColumnUsage && ((ColumnUsage) frag).getParent() instanceof SelectObject)
          {
            SelectObject sel = (SelectObject) ((ColumnUsage) frag).getParent();
            // Membership is checked on these containers rather than on the SelectObject instances
            // themselves.
            unorderedRuSelList.add(DBObjectContainer.<SelectObject>create(sel));
          }
        }
        List<SelectObject> orderedRuSelList = new ArrayList<SelectObject>();
        // Walking the full select list and keeping only members restores query order. If the query
        // selects A, B, C and the dependents come back as C then A, the rows end up A, C.
        for (SelectObject candidate : selList)
        {
          if (unorderedRuSelList.contains(DBObjectContainer.<SelectObject>create(candidate)))
          {
            orderedRuSelList.add(candidate);
          }
        }
        for (SelectObject select : orderedRuSelList)
        {
          // The same reference serves both the hidden-member check and the row's element
          // reference.
          ElementReference ref = erFactory.createFromElement(new DBObjectWrapper(prv, select));
          SQLFragmentSignature sig = new SQLFragmentSignature(prv, select);
          // check for inclusion in this RelationUsage
          if (!hiddenShapes.contains(ref))
          {
            TableRow row = tableShape.addRow(false);
            // The label always shows name and definition, and ObjectText follows the preference.
            // Alias stays empty unless the select item has a non-empty alias.
            row.setLabel(sig.getSignatureText(Signature.NAME | Signature.DEFINITION));
            row.setProperty("ObjectText",
              sig.getSignatureText(full ? (Signature.NAME | Signature.DEFINITION) : Signature.NAME));
            row.setProperty("Expression", sig.getSignatureText(Signature.DEFINITION));
            row.setProperty("Alias",
              ModelUtil.hasLength(select.getAlias()) ? sig.getSignatureText(Signature.NAME) : "");
            // set the ref on the row
            context.getExtension(ElementReferenceManager.class).setElementReference(ref, row);
            context.getExtension(ElementReferenceManager.class).setElementReference(ref, row);
          }
        }
        // Layout is redone once, after every row has been added.
        selectShape.doLayout();
      }
      // The dependency link is checked only when this shape sits inside another graphic, whose
      // preferences are taken as the view's.
      if (from.getExpression() instanceof RelationUsage && graphic.getGraphicBag() instanceof IlvGraphic)
      {
        PreferenceStore viewPrefs =
          ModelerConfig.getConfig((IlvGraphic) graphic.getGraphicBag()).getExtension(PreferencesProvider.class).getPreferenceStore((IlvGraphic) graphic.getGraphicBag());
        List<ElementReference> refList = new ArrayList<ElementReference>();
        Boolean showDeps = (Boolean) viewPrefs.getPreferenceValue(DatabaseModelerPreferences.VIEW_SHOW_DEPENDENCIES);
        // The "RelationDependency" tag gives the link its own reference, distinct from the usage
        // shape built for the same FROM object.
        ElementReference er = erFactory.createFromElement(new DBObjectWrapper(prv, from, "RelationDependency"));
        // When the preference is off or unset, verifyConnections receives an empty list instead of
        // the dependency reference.
        if (showDeps != null && showDeps)
          refList.add(er);
        ModelerGraphicBridge bridge = context.getExtension(ModelerGraphicBridge.class);
        bridge.verifyConnections(refList);
      }
      if (from.getExpression() instanceof RelationUsage)
      {
        // resolve base to ensure our change mediator is keyed to 1 object
        Relation base = null;
        // If resolution fails, only an INFO message is logged; base stays null and no interest is
        // registered.
        try
        {
          // The cast assumes the resolved object is a Relation.
          base = (Relation) ((RelationUsage) from.getExpression()).getObjectID().resolveID();
        }
        catch (DBException e)
        {
          DBModelerLog.getLogger().log(Level.INFO, "Could not resolve base relation from relation usage:");
        }
        if (base != null)
        {
          // set up interest map values for the base
          ElementReference baseEr = erFactory.createFromElement(new DBObjectWrapper(base));
          ElementReference viewEr = erFactory.createFromElement(new DBObjectWrapper(owner));
          ElementReference usageEr = erFactory.createFromElement(new DBObjectWrapper(from, "RelationUsage"));
          ElementReference depEr =
            erFactory.createFromElement(new DBObjectWrapper(from, "RelationDependency"));
          MediationManager mm = context.getExtension(MediationManager.class);
          InterestMap addMap = mm.getInterestMap(ModelerGraphicBridge.DIAGRAM_ADD);
          // listen on any creation of anything having to do with the base relation in this current view
          addMap.registerInterest(graphic, usageEr, baseEr);
          InterestMap reparentMap = mm.getInterestMap(ModelerGraphicBridge.GRAPHIC_PARENT_CHANGE);
          // any shape change including removal and deletion of this graphic
          reparentMap.registerInterest(graphic, usageEr, baseEr);
          InterestMap renameMap = mm.getInterestMap(MediationManager.SEMANTIC_DESC_CHANGE);
          renameMap.registerInterest(graphic, usageEr, baseEr);
          // Renames of the base relation also reach the dependency link, not just the usage shape.
          renameMap.registerInterest(graphic, depEr, baseEr);
          // listen for deletion of the base relation
          InterestMap deleteMap = mm.getInterestMap(MediationManager.SEMANTIC_DELETE);
          // Deletion interest is keyed on the owning view's reference, not the usage's.
          deleteMap.registerInterest(graphic, viewEr, baseEr);
          DatabaseEventBridge bridge = context.getExtension(DatabaseEventBridge.class);
          // Database-side changes to the base relation are observed through the event bridge as
          // well as the diagram interest maps.
          bridge.observe(prv, base);
        }
      }
    }
  }

  protected String getPackage(DBObjectProvider prv, DBObject element)
  {
    return null;
  }

  protected String getName(ModelerContext context, Object element)
  {
    return getName((DBObject) element, Signature.NAME | Signature.DEFINITION);
  }

  /**
   * bits selects which parts of the signature appear, e.g. NAME | DEFINITION. Objects that are not
   * alias fragments give an empty string rather than null.
   */
  public static final String getName(DBObject obj, int bits)
  {
    if (obj instanceof AliasFragment)
    {
      SQLFragmentSignature sig = new SQLFragmentSignature(null, (AliasFragment) obj);
      return sig.getSignatureText(bits);
    }
    return "";
  }

  protected String getStereotype(ModelerContext context, Object obj)
  {
    return ModelerResources.get("RelationUsageStereotype.text");
  }

  public void attachModel(CreateContext createContext)
  {
    // The new entry's parent must be a view or a materialized view. Otherwise an alert is shown
    // and creation is aborted.
    Object obj = DBModelerUtil.getObjectFromGraphic(createContext.getIdeContext(), createContext.getParentGraphic());
    if (!(obj instanceof View) && !(obj instanceof MaterializedView))
    {
      DBExceptionMessage msg = new DBExceptionMessage("MustCreateRelationUsagesInViews", null);
      DBModelerException dbme = new DBModelerException(msg);
      dbme.showAlert(null);
      createContext.abort();
      return;
    }
    SchemaObject view = (SchemaObject) obj;
    DBObjectProvider prv = ProviderUtil.getProvider(createContext.getIdeContext(), createContext.getParentGraphic());
    SchemaObject viewCopy = DBModelerUtil.getCopy(view);
    // The builder works on the object returned by getCopy rather than on the view found on the
    // diagram.
    SQLQueryBuilder builder = DBModelerUtil.getSQLQueryBuilder(prv, viewCopy);
    FromObject from = null;
    // A null builder aborts creation with an alert, like the parent check above.
    if (builder == null)
    {
      DBExceptionMessage msg = new DBExceptionMessage("CannotCreateInNonDeclarativeView", null);
      DBModelerException dbme = new DBModelerException(msg);
      dbme.showAlert(null);
      createContext.abort();
      return;
    }
    try
    {
      // placeholder expression and alias until edited in place
      from = new FromObject(new SimpleSQLFragment("EXPR"), "ALIAS");
      // If adding the FROM entry fails, creation is aborted and the exception shown in a dialog,
      // so nothing below runs.
      builder.addFromObject(from);
    }
    catch (DBException dbe)
    {
      createContext.abort();
      DBModelerUtil.showExceptionDialog(dbe);
      return;
    }
    try
    {
      // A null event is passed because no mediation event triggered this render. A failure here is
      // only reported, and in-place editing is still set up.
      updateGraphic(createContext.getModelerContext(), null, createContext.getGraphic(), from);
    }
    catch (Exception e)
    {
      FeedbackManager.reportException(e);
    }
    IlvGraphic graphic = createContext.getGraphic();
    IlvGraphic parentGraphic = createContext.getParentGraphic();
    // In-place editing starts only when the new graphic is a bag holding a "name" child. The
    // parent graphic is cast to IlvManager.
    if (graphic instanceof IlvGraphicBag)
    {
      IlvGraphic nameGraphic =
        ((IlvGraphicBag) graphic).getObject("name");
      if (nameGraphic != null)
      {
        InPlaceEditContext inPlaceEdit =
          new InPlaceEditContext((IlvManager) parentGraphic, graphic, nameGraphic);
        // The edit context carries the new FROM entry and the create context, so the editor can
        // reach both.
        inPlaceEdit.setProperty("NewObject", from);
        inPlaceEdit.setProperty("CreateContext", createContext);
        final ModelerEditInteractor interactor = new ModelerEditInteractor(inPlaceEdit);
        // Pushing the interactor is deferred to a later event-queue turn instead of happening
        // inside attachModel.
        EventQueue.invokeLater(new Runnable() {
                                 public void run()
                                 {
                                   createContext.getView().pushInteractor(interactor);
                                 }
                               });
      }
    }
  }
}
