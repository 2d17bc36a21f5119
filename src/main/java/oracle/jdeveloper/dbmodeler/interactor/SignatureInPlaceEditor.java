/*
 * Label editor that shows and writes text through a Signature. getObjectLabel displays the
 * signature text. setObjectLabel passes the edited label to Signature.update; on success it
 * reports a non-undoable step and, if the edited graphic is a list shape's create-member row,
 * posts a create-member event for that list. When a CreateContext is held, abort or an update that
 * returns false aborts the pending creation.
 */
package oracle.jdeveloper.dbmodeler.interactor;

import ilog.views.IlvGraphic;

import java.util.logging.Level;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.LabelInPlaceEditor;
import oracle.javatools.db.DBException;
import oracle.jdeveloper.dbmodeler.DBModelerLog;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.exception.DBModelerException;
import oracle.jdeveloper.dbmodeler.sig.Signature;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.shape.config.CreateContext;
import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.ListShapeMember;
import oracle.modeler.uml.config.CreateMemberMediationEvent;
import oracle.modeler.undo.ModelerUndoableStepManager;

public class SignatureInPlaceEditor extends LabelInPlaceEditor {
  private Signature m_sig;
  private ModelerContext m_context;
  /**
   * This is non-null only while a new object is being created; it is supplied by the caller.
   */
  private CreateContext m_createContext;

  public SignatureInPlaceEditor(EditInteractor editInteractor, InPlaceEditContext initialContext, CreateContext createContext,
                                Signature sig, boolean reinvoke) {
    super(editInteractor, initialContext, reinvoke);
    m_sig = sig;
    m_context = ModelerContext.getContext(initialContext.getManager());
    m_createContext = createContext;
  }

  public SignatureInPlaceEditor(EditInteractor editInteractor, InPlaceEditContext initialContext, CreateContext createContext,
                                Signature sig) {
    // Reinvoke defaults to false.
    this(editInteractor, initialContext, createContext, sig, false);
  }
  
  @Override
  public void abort() {
    // The pending creation is aborted before the base editor abort runs.
    if (m_createContext != null)
      m_createContext.abort();
    super.abort();
  }

  protected String getObjectLabel(IlvGraphic obj) {
    try {
      return m_sig.getSignatureText();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  protected boolean setObjectLabel(IlvGraphic obj, String label) {
    // This starts false, so an exception thrown by update leaves the result false.
    boolean success = false;
    try {
      success = m_sig.update(label);
      // An update that returns false aborts creation. The exception paths below do not abort; they
      // reinvoke the editor so the user can retry.
      if (!success && m_createContext != null)
        m_createContext.abort();
      if (success) {
        ModelerUndoableStepManager usm = m_context.getExtension(ModelerUndoableStepManager.class);
        if (usm != null)
          usm.nonUndoableStepPerformed();
        
        ListShapeMember lsm = ListShapeMember.getNearestListShapeMember(obj);
        // Only a create-member placeholder row posts the event, identified by the list shape's
        // name.
        if (lsm != null && ListShape.isCreateMemberShape(lsm)) {
          ListShape ls = ListShape.getNearestListShape(lsm);
          if (ls != null) {
            String listShapeId = ls.getName();
            CreateMemberMediationEvent.postCreateMemberEvent(getContext().getMainObject(), listShapeId);
          }
        }
      }
    } catch (DBModelerException dbme) {
      dbme.showAlert(null);
      success = false;
      reinvoke(true);
    } catch (DBException dbe) {
      DBModelerUtil.showExceptionDialog(dbe);
      success = false;
      reinvoke(true);
    } catch (Throwable t) {
      DBModelerLog.getLogger().log(Level.INFO, t.getMessage());
    }
    return success;
  }
}
