/*
 * Turns a link drawn between two table shapes into a foreign key constraint on the link's target
 * table and binds it to the link. attachModel resolves both ends to tables and their providers. It
 * aborts with an alert when one provider is offline and the other online, when the providers are
 * not dependent, or when either table is external. Otherwise it builds the key on copies, names it
 * uniquely, pre-fills its reference from the source's primary key and lets the user edit it in a
 * dialog. The copies are then written back through the providers, and the saved constraint becomes
 * the link's element reference. Every failure path ends in createContext.abort.
 */
package oracle.jdeveloper.dbmodeler.config.creator;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Ide;
import oracle.ide.db.panels.table.FKEditDialog;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectFactory;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.FKConstraint;
import oracle.javatools.db.PKConstraint;
import oracle.javatools.db.Table;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.dbmodeler.exception.DBExceptionMessage;
import oracle.jdeveloper.dbmodeler.exception.DBModelerException;
import oracle.jdeveloper.dbmodeler.id.DBElementReference;
import oracle.jdeveloper.dbmodeler.id.DBObjectWrapper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.CreateContext;
import oracle.modeler.shape.config.SemanticModelCreator;

/**
 * Creates a foreign key constraint for a link between two tables, checking
 * that the link is between tables in compatible providers
 */
public class ForeignKeyCreator implements SemanticModelCreator {

    public ForeignKeyCreator() {}

    public void attachModel(CreateContext createContext) {
        IlvGraphic graphic = createContext.getGraphic();
        ModelerContext context = createContext.getModelerContext();
        // Graphics that are not links are ignored without aborting.
        if (graphic instanceof IlvLinkImage) {
            IlvLinkImage link = (IlvLinkImage)graphic;
            //Get the database objects linked from and to
            
            Table srcTableOrig = (Table) DBModelerUtil.getObjectFromGraphic(context.getIdeContext(), link.getFrom());
            Table dstTableOrig = (Table) DBModelerUtil.getObjectFromGraphic(context.getIdeContext(), link.getTo());
            DBElementReference fromRef = DBModelerUtil.getIdFromGraphic(link.getFrom());
            DBObjectProvider fromPrv = fromRef.getProvider(context.getIdeContext());
            DBElementReference toRef = DBModelerUtil.getIdFromGraphic(link.getTo());
            DBObjectProvider toPrv = toRef.getProvider(context.getIdeContext());

            // check both tables are defined in similar provider types
            if ((ProviderUtil.isOffline(toPrv) && ProviderUtil.isOnline(fromPrv)) ||
                (ProviderUtil.isOnline(toPrv) && ProviderUtil.isOffline(fromPrv))) {
              String srcName = DBModelerUtil.getName(fromPrv, srcTableOrig);
              String dstName = DBModelerUtil.getName(toPrv, dstTableOrig);

              // The source and target names become the message parameters, in that order.
              List pList = new ArrayList(1);
              pList.add(srcName);
              pList.add(dstName);
              DBExceptionMessage msg = 
                  new DBExceptionMessage("TableInDifferentProviderTypes",
                                        pList);
              DBModelerException dbme = new DBModelerException(msg);
              dbme.showAlert(Ide.getMainWindow());
              createContext.abort();
              return;
            }

            // check both tables are defined in same provider, or dependent provider
            if (!ProviderUtil.isDependentProvider(toPrv, fromPrv)) {
              String srcName = DBModelerUtil.getName(fromPrv, srcTableOrig);
              String dstName = DBModelerUtil.getName(toPrv, dstTableOrig);

              List pList = new ArrayList(1);
              pList.add(srcName);
              pList.add(dstName);
              DBExceptionMessage msg = new DBExceptionMessage("TableNotInDependentProvider",
                                        pList);
              DBModelerException dbme = new DBModelerException(msg);
              dbme.showAlert(Ide.getMainWindow());
              createContext.abort();
              return;
            }


            // check table is not external type
            DBObjectProvider pr = (toPrv != null) ? toPrv : ProviderUtil.getProvider(context.getIdeContext(), false);
            Table.TableType sType = 
                (Table.TableType)srcTableOrig.getProperty("TableType");
            Table.TableType dType = 
                (Table.TableType)dstTableOrig.getProperty("TableType");
            if (Table.TableType.EXTERNAL.equals(sType) ||
                Table.TableType.EXTERNAL.equals(dType)) {
              // When the source is external its name is reported, otherwise the target's.
              String name = 
                  Table.TableType.EXTERNAL.equals(sType) ? DBModelerUtil.getName(pr, srcTableOrig) : 
                  DBModelerUtil.getName(pr, dstTableOrig);
              List pList = new ArrayList(1);
              pList.add(name);
              DBExceptionMessage msg = 
                  new DBExceptionMessage("ExternalTable", pList);
              DBModelerException dbme = new DBModelerException(msg);
              dbme.showAlert(null);
              createContext.abort();
              return;
            }

            // a copy of srcTable and dstTable to attach a FK to
            Table srcTableCopy = DBModelerUtil.getCopy(srcTableOrig);
            // For a link from a table to itself both ends share one copy, so the key and its
            // reference live on the same object and are saved with a single update.
            Table dstTableCopy = 
                srcTableOrig.equals(dstTableOrig) ? srcTableCopy : DBModelerUtil.getCopy(dstTableOrig);
            FKConstraint fk = null;

            // Reaching here with no provider means neither the target end nor the context supplied
            // one.
            if (pr == null)
                throw new IllegalStateException("Could not determine provider for diagram");

            //Create a unique name for the FK constraint
            String name =
                DBModelerUtil.getUniqueNameForForeignKeyConstraint(pr,
                                                                dstTableCopy,
                                                                srcTableCopy);
            // Create the new fk constraint
            DBObjectFactory factory = pr.getObjectFactory();
            // The key belongs to the target copy: the target holds the foreign key, and the source
            // is the table it refers to.
            fk = 
factory.newObject(FKConstraint.class, dstTableCopy);
            fk.setName(name);
            dstTableCopy.addConstraint(fk);

            // if the source has a pk then automatically use it
            PKConstraint srcPK = DBModelerUtil.findPrimaryKey(pr,srcTableOrig);
            // Without a source primary key the reference is left for the user to pick in the
            // dialog.
            if (srcPK != null) {
                fk.setReferenceID(srcPK.getID());
            }

            // Ask the user to edit the Foreign key constraint
            boolean ok = false;
            // A DBException is shown to the user and leaves ok false, which aborts the creation.
            try{
            ok = FKEditDialog.editFK(pr, fk, Ide.getMainWindow(), srcTableCopy);
            }catch(DBException e){
                DBModelerUtil.showExceptionDialog(e);
            }
            if (!ok)
                    createContext.abort();

            // The user pressed ok, update the database and diagram 
            else {

                // Three save paths: one table updated on its own for a self-link; both tables in
                // one call when the source shares the main provider; otherwise the source goes to
                // its own provider first and the target to the main one.
                try {
                // Sync the objects to the providers
                if (srcTableOrig.equals(dstTableOrig)) //Circular Reference
                pr.updateObject(srcTableOrig, srcTableCopy);
                else if (ProviderUtil.areEqual(pr, fromPrv)) //Same provider, non-circular
                pr.updateObjects(new Table[] { srcTableOrig,

                                            dstTableOrig }, 
                             new Table[] { srcTableCopy,
                                            dstTableCopy });
                else {
                fromPrv.updateObject(srcTableOrig, srcTableCopy); //Other provider is dependent, sync first object to that provider
                pr.updateObject(dstTableOrig, dstTableCopy); // second object to main provider
                }
                }catch(DBException e){
                    DBModelerUtil.showExceptionDialog(e);
                    createContext.abort();
                    return;
                }
                // Associate the ER with the Graphic
                // Get the constraint from the updated table
            fk = (FKConstraint)dstTableOrig.getConstraint(fk.getName());
            if (fk != null) {
            ElementReferenceFactory erf =
                context.getExtension(ElementReferenceFactory.class);
            // The reference wraps the saved constraint together with the provider it was saved
            // through.
            ElementReference er =
                erf.createFromElement(new DBObjectWrapper(pr,fk));
            context.getExtension(ElementReferenceManager.class).setElementReference(er,
                                                                                   graphic);
            }
            }
        }
    }
}
