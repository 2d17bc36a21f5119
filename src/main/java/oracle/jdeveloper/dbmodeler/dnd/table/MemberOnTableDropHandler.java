package oracle.jdeveloper.dbmodeler.dnd.table;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;

import java.awt.geom.Area;
import java.util.ArrayList;
import java.util.List;

import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.javatools.db.Column;
import oracle.javatools.db.ColumnConstraint;
import oracle.javatools.db.Constraint;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.DBUtil;
import oracle.javatools.db.FKConstraint;
import oracle.javatools.db.IDPolicy;
import oracle.javatools.db.Table;
import oracle.javatools.db.TemporaryObjectID;
import oracle.javatools.db.UniqueConstraint;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.ProviderUtil;
import oracle.jdeveloper.dbmodeler.exception.DBExceptionMessage;
import oracle.jdeveloper.dbmodeler.exception.DBModelerException;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.interactor.MemberSelection;
import oracle.modeler.shape.config.ModelerMemberDropHandler;

/**
 * DropTarget for a Column or Constraint drop on a Table.
 */
public class MemberOnTableDropHandler
  extends ModelerMemberDropHandler
{
  public MemberOnTableDropHandler()
  {
    super();
  }

  // Calculate valid drop area
  @Override
  public Area calcValidDropArea(MemberSelection sel, IlvGraphic targetObject, IlvTransformer t)
  {
      if (canReorder(sel, targetObject)) {
          return super.calcValidDropArea(sel, targetObject, t);                
      } else {
          // When the columns cannot be reordered here, the whole bounding box of the table accepts
          // the drop, not just the gaps between members.
          return new Area(getBox(targetObject, t));
      }
  }

  /**
   * Returns null when the selection is null, has no member types, mixes member types, has no
   * members, or holds any member that maps to neither a Column nor a Constraint.
   */
  private static String getUniqueMemberType(Context context, MemberSelection sel)
  {
      // the selection must have a single member type, and every member must be a column or a constraint
  if (sel != null && sel.getMemberTypes() != null && sel.getMemberTypes().length != 0 && sel.isSingleType()) {
    if (sel.getMembers() == null || sel.getMembers().length == 0) {
      return null;
      }        
      for (IlvGraphic member: sel.getMembers()) {
          Object dragged = DBModelerUtil.getObjectFromGraphic(context, member);
          if (dragged instanceof Column || dragged instanceof Constraint) {
              continue;
          } else {
              return null;
          }
      }
    } else {
      return null;
    }
    return sel.getMemberTypes()[0];
  }

  @Override
  public CoreSelectInteractorMoveSelection.MoveType isValidDropTarget(MemberSelection sel, IlvGraphic target, CoreSelectInteractorMoveSelection.MoveType moveType)
  {
      Context ideContext = ModelerContext.getContext(target).getIdeContext();
      String memberType = getUniqueMemberType(ideContext, sel);

      if (memberType != null &&      
          (memberType.equals("ColumnCompartment") ||
           memberType.equals("ConstraintCompartment"))) {
    
          // Inside the same table a plain move becomes a reorder (MOVE); from another table it
          // becomes a foreign key (LINK).
          if (moveType == CoreSelectInteractorMoveSelection.MoveType.SIMPLE_MOVE ) {
              moveType = sel.isSrcContainer(target) ? CoreSelectInteractorMoveSelection.MoveType.MOVE :
                                                      CoreSelectInteractorMoveSelection.MoveType.LINK;
          }

          Object dragged = DBModelerUtil.getObjectFromGraphic(ideContext, sel.getMembers()[0]);
          // A dragged constraint can only be referenced, never moved. PK and unique constraints
          // always give LINK, whatever move type was asked for, and every other constraint is
          // INVALID.
          if (memberType.equals("ConstraintCompartment") &&
              dragged != null && dragged instanceof Constraint) {
              Constraint con = (Constraint)dragged;
              if ("PKConstraint".equals(con.getConstraintType()) || "UniqueConstraint".equals(con.getConstraintType())) {
                  moveType = CoreSelectInteractorMoveSelection.MoveType.LINK;
              } else {
                  moveType = CoreSelectInteractorMoveSelection.MoveType.INVALID;
              }
          }

          return moveType;
      } else {
          return CoreSelectInteractorMoveSelection.MoveType.INVALID;
      }
  }

  @Override
  public boolean canReorder(MemberSelection sel, IlvGraphic target)
  {
      Context ideContext = ModelerContext.getContext(target).getIdeContext();
      // Only columns can be reordered; constraints never take a position in the list.
      return super.canReorder(sel, target) &&
             "ColumnCompartment".equals(getUniqueMemberType(ideContext, sel));
  }

  public boolean canDropOnMember(MemberSelection sel, IlvGraphic target)
  {
    Context ideContext = ModelerContext.getContext(target).getIdeContext();
    String memberType = getUniqueMemberType(ideContext, sel);

    // Dropping onto a member is only allowed when the members come from another table.
    return ("ColumnCompartment".equals(memberType) ||
            "ConstraintCompartment".equals(memberType)) &&
            !sel.isSrcContainer(target);
  }

  /**
     * Handle the drop of columns or constraints on a table by moving
     * or copying the columns, or by creating a foreign key. The drop
     * type is copy, move, or link. sel contains the dragged members.
     * dropLocation is the location of the drop. afterIndex is
     * the index after which the drop occurred or -1; onTopOfIndex
     * is the index of the member if the drop occurred directly on
     * that graphic item, or -1.
     *
     * @param sel dragged data
     * @param target the table
     * @param dropLocation position in the table where the drop occurred
     * @param afterIndex index of the columns before or -1
     * @param onTopOfIndex index of the member
     * @param dropType drop operation
     *
     * @see ModelerMemberDropHandler#handleDrop
     */
  public void handleDrop(MemberSelection sel, IlvGraphic target, IlvPoint dropLocation, int afterIndex, int onTopOfIndex, CoreSelectInteractorMoveSelection.MoveType dropType)
  {
      int droppedIndex = onTopOfIndex;
      // onTopOfIndex wins when it is set. Otherwise the drop goes one past afterIndex, so
      // afterIndex 2 gives index 3.
      if ((droppedIndex == -1) && (afterIndex >= 0)) {
          // insert behind the member at afterIndex
          droppedIndex = afterIndex + 1;
      }

      if (dropType == CoreSelectInteractorMoveSelection.MoveType.COPY) {
          moveColumns(sel, target, droppedIndex, false);
      }
      else if (dropType == CoreSelectInteractorMoveSelection.MoveType.MOVE) {
          moveColumns(sel, target, droppedIndex, true);
      }
      else if (dropType == CoreSelectInteractorMoveSelection.MoveType.LINK) {
          createForeignKey(sel, target, droppedIndex);
      }
  }

  /**
     * Move (copy or move) selected columns to the table target
     *
     * @param sel dragged columns
     * @param target drop target
     * @param atIndex position of the columns to be dragged
     * @param deleteSourceColumns true if move (columns are removed
     * from source table), false otherwise (copy)
     * @return the columns of the updated target table
     */
  protected static Column[] moveColumns(MemberSelection sel, IlvGraphic target,
                                        int atIndex, boolean deleteSourceColumns)
  {
      boolean isSameTable = sel.isSrcContainer(target);
      Context ideContext = ModelerContext.getContext(target).getIdeContext();
      DBObjectProvider prv = ProviderUtil.getProvider(ideContext, target);
      Table dstTable = (Table) DBModelerUtil.getObjectFromGraphic(ideContext, target);
      Table srcTable;

      if (isSameTable) {
          srcTable = dstTable;
      } else {
          // The source table is taken from the first dragged column.
          IlvGraphic member = sel.getMembers()[0];
          Column droppedCol = (Column)DBModelerUtil.getObjectFromGraphic(ideContext, member);
          srcTable = (Table) droppedCol.getRelation();
      }

      List<Column> cols = new ArrayList<Column>();
      for (IlvGraphic member: sel.getMembers()) {
          cols.add((Column)DBModelerUtil.getObjectFromGraphic(ideContext, member));
      }

      return moveColumns(prv, srcTable, dstTable, cols.toArray(new Column[cols.size()]),
                         isSameTable, atIndex, deleteSourceColumns);
  }
    
  /**
     * Move (copy or move) selected columns to the table target
     *
     * @param prv DBObjectProvider
     * @param srcTable the table on which columns are dragged
     * @param dstTable the table on which columns are dropped
     * @param droppedCols the dragged columns
     * @param isSameTable if true the drag is intra table (row
     * reordering)
     * @param atIndex position of the columns to be dragged
     * @param deleteSourceColumns true if move (columns are removed
     * from source table), false otherwise (copy)
     * @return the columns of the updated target table
     */
  protected static Column[] moveColumns(DBObjectProvider prv,
                                        Table srcTable,
                                        Table dstTable,
                                        Column[] droppedCols,
                                        boolean isSameTable,
                                        int atIndex,
                                        boolean deleteSourceColumns)
  {
    // All edits go to a copy. The provider receives the original and the copy, and dstTable itself
    // is never edited here.
    Table dstTableCopy = DBModelerUtil.getCopy(dstTable);
    List<String> colNames = new ArrayList<String>();
    Column[] curCols = dstTableCopy.getColumns();

    for (Column curCol : curCols) {
        colNames.add(curCol.getName());
    }

    // A negative index (-1, meaning no position) is treated as 0, so such drops insert at the top.
    atIndex = atIndex < 0 ? 0 : atIndex;
    List<Column> droppedColumns = new ArrayList<Column>();
    List<Column> columnsToBeDeleted = new ArrayList<Column>();

    for (Column droppedCol : droppedCols) {
        if (isSameTable && deleteSourceColumns) {
            // On a reorder the existing column objects are reused, found in the copy, so they can
            // be filtered out below and put back at the new position.
            Column droppedColCopy = (Column) DBUtil.findChildInCopy(dstTable, dstTableCopy, droppedCol);
            droppedColumns.add(droppedColCopy);
        } else {
            // copy droppedCol to target table
            Column copy = new Column();
            copy.setRelation(dstTableCopy);

            droppedCol.copyTo(copy, new IDPolicy.DefaultIDPolicy());

            // switch the cloned column name with a free column name in target table
            if (!(isSameTable && deleteSourceColumns) && colNames.contains(copy.getName())) {
                // Each assigned name is added to colNames, so two dropped columns with the same
                // name still get distinct names.
                copy.setName(DBUtil.getUniqueName(colNames, droppedCol.getName()));
            }
            colNames.add(copy.getName());
            droppedColumns.add(copy);

            // The originals are kept so they can be removed from the source table copy in the same
            // update.
            if (deleteSourceColumns) columnsToBeDeleted.add(droppedCol);
        }
    }
    Column[] cols = dstTableCopy.getColumns();
    // on a move, columns of dstTableCopy which are in the droppedColumns List are left out here
    List<Column> newColList = new ArrayList<Column>();
    Column col;
    int movedBefore = 0;
    for (int index = 0; index < cols.length; index++) {
      col = cols[index];
      // Only reorders take anything out here. Copies and cross-table moves add new Column objects
      // that are not yet in the list.
      if (!(deleteSourceColumns &&
            droppedColumns.contains(col))) {
        newColList.add(col);

      } else if (index < atIndex) {
        movedBefore++;
      }
    }    
    // The index counts positions before the moved columns are taken out, so the moved columns
    // that stood before it are subtracted, and it is clamped to the end. For example, with A,B,C,D
    // and B moved to index 3, the list A,C,D gives index 2, and B lands before D: A,C,B,D.
    atIndex -= movedBefore;
    newColList.addAll((atIndex < newColList.size() ? atIndex : newColList.size()), droppedColumns);
    
    Column[] colArray = newColList.toArray(new Column[newColList.size()]);
    dstTableCopy.setColumns(colArray);
    
    try
    {
      // A reorder or a copy changes only the destination. A cross-table move must also drop the
      // columns from the source, so both tables go through one updateObjects call.
      if (isSameTable || !deleteSourceColumns)
        prv.updateObject(dstTable, dstTableCopy);
      else
      { 
          // update both tables in one provider call
          Table srcTableCopy = DBModelerUtil.getCopy(srcTable);

          for (Column col2 : columnsToBeDeleted) {
              srcTableCopy.removeColumn((Column) DBUtil.findChildInCopy(srcTable, srcTableCopy, col2));
          }

          prv.updateObjects(new Table[]{srcTable, dstTable}, new Table[]{srcTableCopy, dstTableCopy});                
      }
    }
    catch (DBException e)
    {
      // The error is only shown and not rethrown. The caller still gets colArray even though the
      // update failed.
      DBModelerUtil.showExceptionDialog(e);
    }

    return colArray;
  }

  /**
     * Creates a foreign key from selected columns or constraint to
     * the table target
     *
     * @param sel dragged columns
     * @param target drop target
     * @param atIndex index of the columns to be dragged
     */
  protected static void createForeignKey(MemberSelection sel, IlvGraphic target, int atIndex)
  {
      Context ideContext = ModelerContext.getContext(target).getIdeContext();
      DBObjectProvider dstPrv = ProviderUtil.getProvider(ideContext, target);
      DBObjectProvider srcPrv = ProviderUtil.getProvider(ideContext, sel.getMembers()[0]);
      Table dstTable = (Table) DBModelerUtil.getObjectFromGraphic(ideContext, target);

      List<Column> srcCols = new ArrayList<Column>();
      UniqueConstraint srcCon = null;
      if ("ConstraintCompartment".equals(sel.getMemberTypes()[0])) {
         srcCon = (UniqueConstraint)DBModelerUtil.getObjectFromGraphic(ideContext, sel.getMembers()[0]);
    } else {
        for (IlvGraphic member: sel.getMembers()) {
            srcCols.add((Column)DBModelerUtil.getObjectFromGraphic(ideContext, member));
        }
    }

      createForeignKey(srcPrv, dstPrv, dstTable, srcCon, srcCols.toArray(new Column[srcCols.size()]), atIndex);
  }

  /**
     * Creates a foreign key from srcCol to the table target
     *
     * @param srcPrv DBObjectProvider of the source table
     * @param dstPrv DBObjectProvider of the destination table
     * @param dstTable Table to be dropped on
     * @param srcCon Unique- or Pkconstraint which will be referenced
     * @param srcCols Columns to be linked if srcCon is null
     * @param atIndex position of the columns to be dragged
     */
  protected static void createForeignKey(DBObjectProvider srcPrv, DBObjectProvider dstPrv, Table dstTable,
                                         UniqueConstraint srcCon, Column[] srcCols, int atIndex)
  {
    Table dstTableCopy = DBModelerUtil.getCopy(dstTable);
    boolean recursive = false;
    boolean srcTableUpdated = false;
    Table srcTable = null;
    Table srcTableCopy = null;
    UniqueConstraint srcConCopy = null;
    
    // A null column array is treated as empty.
    if (srcCols == null) { srcCols = new Column[0]; }
    // without srcCon, the referenced constraint is determined from srcCols

    List<Column> srcColList = new ArrayList<Column>();
    for (Column srcCol : srcCols) {
        srcColList.add(srcCol);
    }

    if (srcCon == null) {
        for (Column srcCol : srcColList) {
            // The source table comes from the first non-null column.
            if (srcCol != null && srcTable == null) {
                srcTable = (Table) srcCol.getRelation();
                if (srcTable.equals(dstTable))
                {
                    recursive = true;
                    // For a self-reference both roles share one copy, so the new unique constraint
                    // and the FK columns end up in the same table update.
                    srcTableCopy = dstTableCopy;
                } else {
                    srcTableCopy = DBModelerUtil.getCopy(srcTable);
                }
            }
        }
        //now search for a matching pk or unique constraint
        
        Constraint[] srcCons = srcTable.getConstraints();
        for (Constraint candidate : srcCons) {
            if (candidate.getConstraintType().equals("PKConstraint") ||
                candidate.getConstraintType().equals("UniqueConstraint")
                )
            {
                Column[] srcConCols = ((ColumnConstraint)candidate).getColumns();

                //does the Collection of the PK/Unique differ in size?
                if (srcConCols.length == srcColList.size()) {
                    boolean match = true;

                    for (Column srcConCol : srcConCols) {
                        if (!srcColList.contains(srcConCol)) {
                            match = false;
                            break;
                        }
                    }
                    if (match) {
                        srcCon = (UniqueConstraint) candidate;
                        // The copy of the constraint is used, so the foreign key refers to the
                        // object that is written.
                        srcConCopy = (UniqueConstraint) DBUtil.findChildInCopy(srcTable, srcTableCopy, srcCon);
                        break;
                    }
                }
            }
        }
        // no matching constraint found: create a unique constraint on the source columns
        if (srcConCopy == null) {
            srcTableUpdated = true;
            String name = DBModelerUtil.getUniqueNameForConstraint(srcPrv, srcTableCopy, "UniqueConstraint");
            srcConCopy = new UniqueConstraint(name, srcTableCopy);
            // A temporary ID lets the foreign key refer to this constraint before the provider has
            // stored it.
            srcConCopy.setID(TemporaryObjectID.createID(srcConCopy));

            //all used columns must be added as well
            for (Column srcCol : srcColList) {
                Column srcColCopy = (Column) DBUtil.findChildInCopy(srcTable, srcTableCopy, srcCol);
                srcConCopy.addColumn(srcColCopy);
            }
            srcTableCopy.addConstraint(srcConCopy);
        }

    } else {
        // reference the given constraint
        srcTable = (Table) srcCon.getRelation();
        if (srcTable.equals(dstTable))
        {
          recursive = true;
          srcTableCopy = dstTableCopy;
        } else
        srcTableCopy = DBModelerUtil.getCopy(srcTable);
        srcConCopy = (UniqueConstraint)DBUtil.findChildInCopy(srcTable, srcTableCopy, srcCon);
    }    
    
    // This check runs before any provider update, so on refusal neither table is written.
    if (!ProviderUtil.isDependentProvider(dstPrv, srcPrv)) {
        String srcName = DBModelerUtil.getName(srcPrv, srcTable);
        String dstName = DBModelerUtil.getName(dstPrv, dstTable);
        
        List pList = new ArrayList(1);
        pList.add(srcName);
        pList.add(dstName);
        DBExceptionMessage msg = new DBExceptionMessage("TableNotInDependentProvider", pList);
        
        DBModelerException dbme = new DBModelerException(msg);
        dbme.showAlert(Ide.getMainWindow());
        return;
    }

    //create foreign key on tableCopy
    FKConstraint fk = new FKConstraint(DBModelerUtil.getUniqueNameForForeignKeyConstraint(dstPrv, dstTableCopy, srcTableCopy), dstTableCopy);
    fk.setReferenceID(srcConCopy.getID());
    dstTableCopy.addConstraint(fk);
    List<String> colNames = new ArrayList<String>();
    Column[] curCols = dstTableCopy.getColumns();
    for (Column curCol : curCols) {
      colNames.add(curCol.getName());
    }

    // One new column is added to the destination per referenced column, in the constraint's column
    // order. Name clashes are resolved the same way as in moveColumns.
    for (Column col : srcConCopy.getColumns()) {
        Column copy = new Column();
        copy.setRelation(dstTableCopy);

        col.copyTo(copy, new IDPolicy.DefaultIDPolicy());
        if (colNames.contains(copy.getName())) {
            copy.setName(DBUtil.getUniqueName(colNames, copy.getName()));
        }
        colNames.add(copy.getName());

        if (atIndex == -1) {
            dstTableCopy.addColumn(copy);
        } else {
            // Columns go into consecutive positions from atIndex. With atIndex 2 and two columns,
            // they land at 2 and 3.
            dstTableCopy.addColumn(atIndex++, copy);
        }
        // add column to the foreign key
        fk.addColumn(copy);
    }    

    try {
      // The source table is written only when a new unique constraint was added to it. For a
      // self-reference, the single destination update already carries that constraint.
      if (!recursive && srcTableUpdated)
      {
          // Tables under the same provider are updated in one call. Otherwise each table is
          // updated through its own provider, source first.
          if (ProviderUtil.areEqual(dstPrv, srcPrv))
          {
              // update both tables in one provider call
              dstPrv.updateObjects(new Table[]{srcTable, dstTable}, new Table[]{srcTableCopy, dstTableCopy});
          }
          else
          { 
              // update each table through its own provider
              srcPrv.updateObject(srcTable, srcTableCopy);
              dstPrv.updateObject(dstTable, dstTableCopy);
          }            
      }
      else
      dstPrv.updateObject(dstTable, dstTableCopy);
    } catch (DBException e) {
      DBModelerUtil.showExceptionDialog(e);
    }
  }
}
