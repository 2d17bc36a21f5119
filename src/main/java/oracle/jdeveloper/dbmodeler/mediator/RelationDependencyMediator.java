/*
 * Mediates the diagram link that shows a view depending on a relation used in its FROM clause. The
 * label joins the owning schema object's name and the relation-usage expression, the stereotype
 * comes from the resource bundle, and each such link asks for surrogate routing. Each update runs
 * the inherited update inside a begin/finish mediation bracket. It then sets the link's visibility
 * from the owning view's show-dependencies preference, reaching the view through the link's pin
 * and going up one level when the pin sits on a relation-usage shape.
 */
package oracle.jdeveloper.dbmodeler.mediator;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

import java.util.logging.Level;

import oracle.diagram.framework.graphic.GraphicPin;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.sql.FromObject;
import oracle.javatools.db.sql.RelationUsage;
import oracle.jdeveloper.dbmodeler.DBModelerLog;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.config.RelationDependencyConfig;
import oracle.jdeveloper.dbmodeler.config.RelationUsageConfig;
import oracle.jdeveloper.dbmodeler.config.ViewConfig;
import oracle.jdeveloper.dbmodeler.preference.DatabaseModelerPreferences;
import oracle.jdeveloper.dbmodeler.res.ModelerResources;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.shape.graphic.LabelledLinkImage;
import oracle.modeler.uml.config.LLIMediator;

public class RelationDependencyMediator extends LLIMediator
{
  public RelationDependencyMediator(RelationDependencyConfig config)
  {
    super(config);
  }

  protected String getName(ModelerContext context, Object obj) throws Exception
  {
    return getName(obj);
  }

  /**
   * Returns null for anything that is not a FROM entry whose expression is a relation usage.
   * Otherwise it joins the owner's name and the expression's string form with " - ", so owner
   * EMP_VIEW and expression DEPT give "EMP_VIEW - DEPT".
   */
  public static final String getName(Object obj)
  {
    if (obj instanceof FromObject && ((FromObject) obj).getExpression() instanceof RelationUsage)
    {
      // TODO: deal with alias vs no alias
      FromObject from = (FromObject) obj;
      StringBuilder buffer = new StringBuilder();
      DBObject parent = DBModelerUtil.getSchemaObjectOwner(from);
      buffer.append(parent.getName());
      buffer.append(" - ");
      buffer.append(from.getExpression().toString());
      return buffer.toString();
    }
    return null;
  }

  protected String getStereotype(ModelerContext context, Object obj)
  {
    return ModelerResources.getBundle().getString("RelationDependencyStereotype.text");
  }

  /**
   * Surrogate routing is requested for every link, whatever its state.
   */
  protected boolean requiresSurrogateRouting(IlvLinkImage link)
  {
    return true;
  }
  
  public final void updateGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic)
  {
    // nanoTime makes it unlikely that two calls share a key. The same key goes to beginMediation
    // and finishMediation, so the finally block closes the bracket this call opened, even if the
    // inherited update throws.
    String timestampKey = "RelationDependencyMediator" + System.nanoTime();
    try
    {
      MediationHelper.beginMediation(graphic, context, timestampKey);
      super.updateGraphic(context, event, graphic);
      // the view's show dependencies preference controls the visibility of the link
      try
      {
        // The cast assumes a labelled link. A failed cast or lookup falls into the catch below,
        // which only logs a warning and leaves visibility as it was.
        GraphicPin pin = GraphicPin.findPin((LabelledLinkImage) graphic, true);
        if (pin != null)
        {
          IlvGraphic from = pin.getGraphic();
          ModelerConfig viewConfig = ModelerConfig.getConfig(from);
          IlvGraphic view = from;
          // When the pin sits on a relation-usage shape, the view is that shape's container, so
          // the config is read again from the graphic bag.
          if (viewConfig instanceof RelationUsageConfig)
          {
            view = (IlvGraphic) from.getGraphicBag();
            viewConfig = ModelerConfig.getConfig(view);
          }
          // Only a view endpoint drives visibility; with any other endpoint the link keeps its
          // current visibility.
          if (viewConfig instanceof ViewConfig)
          {
            PreferenceStore viewPrefs =
              viewConfig.getExtension(PreferencesProvider.class).getPreferenceStore(view);
            Boolean showDeps = (Boolean) viewPrefs.getPreferenceValue(DatabaseModelerPreferences.VIEW_SHOW_DEPENDENCIES);
            // A preference that is unset (null) hides the link, the same as false.
            graphic.setVisible(showDeps != null && showDeps);
          }
        }
      }
      catch (Exception e)
      {
        DBModelerLog.getLogger().log(Level.WARNING, e.getMessage(), e);
      }
    }
    finally
    {
      MediationHelper.finishMediation(graphic, context, timestampKey);
    }
  }
  
  /**
   * Links of this kind cannot be attached through this entry point; each call throws
   * UnsupportedOperationException.
   */
  public void attachModel(ModelerContext context, IlvGraphic parentGraphic, IlvGraphic graphic)
  {
    throw new UnsupportedOperationException("attachModel() not supported for Relation Dependency " + "mediator");
  }
}
