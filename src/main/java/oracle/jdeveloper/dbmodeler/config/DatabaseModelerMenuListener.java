/*
 * Builds the database modeler's context menu items each time a menu opens on a diagram. It reads
 * the diagram's graphic grouper to find the selection. It keeps only graphics that carry the
 * offline database marker and reference an element whose provider is offline, and from them builds
 * a synchronize submenu with refresh and generate items. When nothing is selected it also adds a
 * create submenu for offline databases and schemas. It adds the primary key actions when their
 * controllers say they are displayed, and it logs the time taken.
 */
package oracle.jdeveloper.dbmodeler.config;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.diagram.core.context.DiagramView;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.db.transfer.generate.GenerateController;
import oracle.jdeveloper.dbmodeler.DBModelerLog;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.dbmodeler.config.createin.SelectOfflineDatabaseController;
import oracle.jdeveloper.dbmodeler.config.createin.SelectOfflineSchemaController;
import oracle.jdeveloper.dbmodeler.config.generate.DatabaseModelerGenerateController;
import oracle.jdeveloper.dbmodeler.config.generate.DatabaseModelerRefreshController;
import oracle.jdeveloper.dbmodeler.config.generate.OfflineDatabaseMarker;
import oracle.jdeveloper.dbmodeler.config.primarykey.AddToPKController;
import oracle.jdeveloper.dbmodeler.config.primarykey.PKController;
import oracle.jdeveloper.dbmodeler.config.primarykey.RemoveFromPKController;
import oracle.jdeveloper.dbmodeler.id.DBElementReference;
import oracle.jdeveloper.dbmodeler.res.ActionResources;
import oracle.jdevimpl.offlinedb.transfer.RefreshController;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.GraphicGrouper.GroupType;
import oracle.modeler.config.ModelerPlugin;
import oracle.modeler.controller.ModelerMenuConstants;

public class DatabaseModelerMenuListener implements ContextMenuListener {
    public DatabaseModelerMenuListener() {
        super();
    }

    /**
     * The primary key controllers on the actions, which all diagrams share, for the selection the
     * menu of any diagram last opened on.
     */
    private static PKController m_addTo;
    private static PKController m_removeFrom;

    public void menuWillHide(ContextMenu contextMenu) {
        //nothing to do here
    }

    public void menuWillShow(ContextMenu contextMenu) {
        // Start time for the timing log at the end of the method.
        long time = System.currentTimeMillis();
        Context context = contextMenu.getContext();
        // Expects the menu to open on a diagram view; the cast fails for any other view.
        DiagramView dv = (DiagramView)context.getView();
        ModelerPlugin plugin = ModelerPlugin.getPlugin(dv.getActiveManagerView());
        GraphicGrouper grouper = plugin.getExtension(GraphicGrouper.class);

        boolean createAnyway = false;
        Collection<IlvGraphic> candidateSelection = null;
        // Chooses the scope in priority order: the main selection, then the parents of a
        // subselection, then, when nothing is selected at all, every graphic on the diagram. In
        // that last case the synchronize menu is shown even if no offline graphic is found.
        if(grouper.getGraphicCount(GroupType.MAIN_SELECTION) > 0){
          candidateSelection = grouper.getExtensionClassGraphics(OfflineDatabaseMarker.class, GroupType.MAIN_SELECTION);
        }else if(grouper.getGraphicCount(GroupType.SUBSELECTION_PARENT) > 0){
          candidateSelection = grouper.getExtensionClassGraphics(OfflineDatabaseMarker.class, GroupType.SUBSELECTION_PARENT);
        }else if(grouper.getGraphicCount(GroupType.SUBSELECTION) == 0){
          candidateSelection = grouper.getExtensionClassGraphics(OfflineDatabaseMarker.class, GroupType.ALL);
          createAnyway = true;
        }
    
        //filter out items for offline database only
        List<IlvGraphic> selection = new ArrayList<IlvGraphic>();
        // Example: of three candidate graphics, if one has no element reference and one comes from
        // an online connection, only one graphic remains in the selection.
        for (IlvGraphic graphic : candidateSelection) {
          DBElementReference er = DBModelerUtil.getIdFromGraphic(graphic);
          if (er != null && ProviderUtil.isOffline(er.getProvider(context))) {
            selection.add(graphic);
          }
        }
        
        //only show items for offline database
        if((selection != null && selection.size() > 0)
          || createAnyway){
          //synchronize items for offline database
          JMenu offlineDatabase = new JMenu(ActionResources.get("oracle.dbmodeler.synchronize.text"));
          DatabaseModelerRefreshController ref = new DatabaseModelerRefreshController();
          // Both controllers get the same filtered selection, which may be empty in the
          // createAnyway case.
          ref.init(context, selection);
          JMenuItem refSubmenu = RefreshController.createRefreshMenuItem(contextMenu, ref);
          // The refresh item is added only when one was created for this controller.
          if (refSubmenu != null) {
            offlineDatabase.add(refSubmenu);
          }

          //generate items for offline database
          DatabaseModelerGenerateController gen = new DatabaseModelerGenerateController();
          gen.init(context, selection);
          JMenu genSubmenu = GenerateController.createGenerateMenu(contextMenu, 
                                                                   ActionResources.get("oracle.dbmodeler.generate.text"), 
                                                                   gen);
          // With an empty selection the generate items stay visible but are disabled, since there
          // is nothing to generate from.
          if(selection == null || selection.size() == 0){
            for (int i=0; i<genSubmenu.getItemCount();i++) {
              genSubmenu.getItem(i).setEnabled(false);
            }
          }
          offlineDatabase.add(genSubmenu);

          contextMenu.add(offlineDatabase, ModelerMenuConstants.SECTION_GENERATE_CTXT_MENU);
        }

        
        
        //create items for schemas, only if nothing is selected
        if ((grouper.getGraphicCount(GroupType.MAIN_SELECTION) == 0) && 
            (grouper.getGraphicCount(GroupType.SUBSELECTION_PARENT) == 0) && 
            (grouper.getGraphicCount(GroupType.SUBSELECTION) == 0)){
          // Reached only when there is no main selection, no subselection parent and no
          // subselection, which is the same case that set createAnyway.
          JMenu create = new JMenu(ActionResources.get("oracle.dbmodeler.create.text"));
          contextMenu.add(create, ModelerMenuConstants.SECTION_GENERATE_CTXT_MENU);
    
          //add "Database" option
          SelectOfflineDatabaseController dbController = new SelectOfflineDatabaseController();
          IdeAction dbAction = SelectOfflineDatabaseController.getAction();
          dbAction.addController(dbController);
          JMenuItem dbMenu = contextMenu.createMenuItem(dbAction);
          create.add(dbMenu);
    
          //add "Schema" option
          SelectOfflineSchemaController scController = new SelectOfflineSchemaController();
          IdeAction scAction = SelectOfflineSchemaController.getAction();
          scAction.addController(scController);
          JMenuItem scMenu = contextMenu.createMenuItem(scAction);
          create.add(scMenu);
        }

        // the rest is for PK/constraints
        // add "Add to Primary Key" option to context menu if displayed
        PKController addTo = new AddToPKController(context, grouper, dv.getActiveManagerView().getManager());
        if (addTo.isDisplayed()) {
            IdeAction action = addTo.getAction();
            // Removes the controller stored at the previous menu opening before adding and storing
            // the new one, so the shared action holds the controller for the current selection
            // rather than one controller per opening.
            action.removeController(m_addTo);
            action.addController(m_addTo = addTo);
            JMenuItem addToMenu = contextMenu.createMenuItem(action);
            contextMenu.add(addToMenu);
        }

        // add "Remove from Primary Key" option to context menu if displayed
        PKController removeFrom =
            new RemoveFromPKController(context, grouper, dv.getActiveManagerView().getManager());
        if (removeFrom.isDisplayed()) {
            IdeAction action = removeFrom.getAction();
            // Same exchange as for the add action, using the separate static field.
            action.removeController(m_removeFrom);
            action.addController(m_removeFrom = removeFrom);
            JMenuItem removeFromMenu = contextMenu.createMenuItem(action);
            contextMenu.add(removeFromMenu);
        }
        
        //debug for timing measurement
        time = System.currentTimeMillis() - time;
        // Logged at the modeler's timing level, with the elapsed milliseconds filled into the
        // message.
        DBModelerLog.getLogger().log(DBModelerLog.getTimingLogLevel(), "Menu display for database modeler takes {0} milliseconds", time);
    }

    public boolean handleDefaultAction(Context context) {
        // Always returns false; this listener claims no default action.
        return false;
    }
}
