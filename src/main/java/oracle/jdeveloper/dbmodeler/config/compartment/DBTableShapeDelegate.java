/*
 * Supplies the columns, row heights and cells of a table-shaped compartment from a fixed list of
 * column builders given at construction. attach turns each builder into a column on the shape and
 * stretches the last column to the remaining width; detach clears the columns again. Header cells
 * take their text from the builder names. Row cells read the row property keyed by the column id,
 * either as text or, for ids ending in "Icon", as the URL of an SVG file. Text cells can only
 * widen their column's preferred width.
 */
package oracle.jdeveloper.dbmodeler.config.compartment;

import ilog.views.graphic.IlvText;
import ilog.views.io.IlvReadFileException;
import ilog.views.svg.IlvSVGGraphicSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import oracle.jdeveloper.dbmodeler.DBModelerLog;
import oracle.jdeveloper.dbmodeler.res.ModelerResources;
import oracle.modeler.shape.graphic.table.TableCell;
import oracle.modeler.shape.graphic.table.TableCellGraphic;
import oracle.modeler.shape.graphic.table.TableCellLabel;
import oracle.modeler.shape.graphic.table.TableColumn;
import oracle.modeler.shape.graphic.table.TableHeader;
import oracle.modeler.shape.graphic.table.TableRow;
import oracle.modeler.shape.graphic.table.TableShape;
import oracle.modeler.shape.graphic.table.TableShapeDelegate;

/**
 * Generic Table shape delegate implementation
 * Configure with a set of TableColumnBuilders to specify the columns
 */
public class DBTableShapeDelegate implements TableShapeDelegate {
  
  /**
   * Builders in column order; that order decides which column is last and takes up the leftover
   * width.
   */
  private List<TableColumnBuilder> m_builders = 
      new ArrayList<TableColumnBuilder>();
    
  public static final String TEXT = "ObjectText";
  /**
   * Icon sets keyed by URL, filled only through findOrCreateIconSet.
   */
  private Map<String, IlvSVGGraphicSet> m_iconMap;
  
  /**
   * A null or empty varargs array leaves the list empty, and attach then adds no columns.
   */
  public DBTableShapeDelegate(TableColumnBuilder ... builders) {
    if (builders != null) {
      for (TableColumnBuilder builder : builders) {
        m_builders.add(builder);
      }
    }
    m_iconMap = new HashMap<String, IlvSVGGraphicSet>();
  }

  public void attach(TableShape tableShape) {
    // Add any columns specified in the constructor
    if (m_builders != null) {
      // Running total of the widths of every column before the last. Example: two text builders
      // with initial width 30 on a shape 200 wide give widths 30 and 200 - 30 = 170; a single
      // builder gets the full 200.
      int offset = 0;

      for (Iterator<TableColumnBuilder> i = m_builders.iterator(); i.hasNext();) {
        TableColumnBuilder builder = i.next();
        // build creates a new TableColumn on each call, so repeated attach calls never share
        // column objects.
        TableColumn col = builder.build();
        if (i.hasNext()) { 
          offset += col.getWidth();
        } else {
          // Set the last column's width to fill the rest of the table.
          col.setWidth(tableShape.boundingBox().getWidth() - offset);
        }
        tableShape.addColumn(col);
      }
    }
  }

  /**
   * Clears every column on the shape, not only the ones attach added.
   */
  public void detach(TableShape tableShape) {
    // remove any columns added in the attach method
    tableShape.removeAllColumns();    
  }

  public int getRowCount(TableShape tableShape)
  {
    return tableShape.getRowCount();
  }

  /**
   * The row index is ignored: every row gets the font-based height, but never less than 16.
   */
  public float getRowHeight(TableShape tableShape, int row)
  {
    float minHeight = tableShape.getFontBasedRowHeight();
    return Math.max(minHeight, 16.0f);
  }

  public TableCell getCell(TableHeader tableHeader, TableColumn column)
  {
    String columnId = column.getId();
    TableCell tableCell = tableHeader.getCachedTableCellForId(column.getId());
    // The header's cached cell is reused when there is one. On a miss, a label is built from the
    // builder whose id matches the column; if no builder matches, null is returned.
    if (tableCell == null)
    {
      for (Iterator iterator = m_builders.iterator(); iterator.hasNext();) {
        TableColumnBuilder builder = (TableColumnBuilder)iterator.next();
        if (columnId.equals(builder.getId())) {
          tableCell = new TableCellLabel(columnId, builder.getName());
          break;
        }
      }
    }

    setPreferredWidth(tableCell, column);

    return tableCell;
  }

  public TableCell getCell(TableShape tableShape, TableColumn column, int rowIndex)
  {
    TableRow tableRow = tableShape.getRow(rowIndex);
    String columnId = column.getId();
    TableCell tableCell = null;
    
    // A column whose id ends in "Icon" holds an SVG file URL in the row property instead of text,
    // and its cached cell is looked up by that URL, so rows with the same icon can share a cell.
    if(columnId.endsWith("Icon")) {
      // get the graphic set.
      String iconURL = (String)tableRow.getProperty(columnId);
      tableCell = tableShape.getCachedTableCellForId(iconURL);
      if(tableCell == null) {
        // load the icon from the file 
        IlvSVGGraphicSet iconSet = new IlvSVGGraphicSet();
        try {
          iconSet.setFileURL(iconURL);
        } catch (IlvReadFileException irfe) {
          // A failed load is logged as a warning, and the cell stays null instead of an exception
          // being raised.
          DBModelerLog.getLogger().log(Level.WARNING, 
            ModelerResources.format("CannotLoadIconLogWarning", 
            iconURL), irfe);
          iconSet = null;
        } catch (IOException ioe) {
          DBModelerLog.getLogger().log(Level.WARNING, 
            ModelerResources.format("CannotLoadIconLogWarning", 
            iconURL), ioe);
          iconSet = null;
        }

        if (iconSet != null)
        {
          tableCell = new TableCellGraphic(iconURL, iconSet);
          tableCell.setAlign(TableCell.HorizontalAlign.LEFT,
                             TableCell.VerticalAlign.CENTER);
        }
      }      
    } else {
      // Label cells are cached per column id, so the same label object is relabelled for each row.
      // A new label takes the shape's font and font color and is aligned left and vertically
      // centered.
      TableCellLabel labelCell = (TableCellLabel)tableShape.getCachedTableCellForId(columnId);

      if (labelCell == null)
      {
        labelCell = new TableCellLabel(columnId);
        labelCell.setAlign(TableCell.HorizontalAlign.LEFT,
                           TableCell.VerticalAlign.CENTER);
        labelCell.setFont(tableShape.getShapeFont());
        labelCell.setFontColor(tableShape.getShapeFontColor());
      }

      // A missing or non-String property is shown as an empty label.
      Object text = tableRow.getProperty(columnId);
      // if text is not a string, set the label to a blank string
      labelCell.setLabel(text instanceof String ? (String)text : "");
      setPreferredWidth(labelCell, column);
      tableCell = labelCell;
    }
    return tableCell;
  }

  /**
   * The same minimum of 16 applies as for rows.
   */
  public float getHeaderHeight(TableHeader tableHeader)
  {
    return Math.max(tableHeader.getFontBasedHeaderHeight(), 16.0f);
  }

  private void setPreferredWidth(TableCell tableCell, TableColumn column)
  {
    if (tableCell instanceof TableCellLabel) {
      TableCellLabel labelCell = (TableCellLabel)tableCell;

      if (labelCell.getGraphic() != null && 
          ((IlvText)labelCell.getGraphic()).boundingBox() != null)
      {
        float colWidth = column.getPreferredWidth();
        // The preferred width only grows: it becomes the label's text width plus 6 of padding when
        // that exceeds the current value. Example: text 40 wide on a column preferring 30 sets 46,
        // while text 20 wide leaves 30. Non-label cells and null leave the column unchanged.
        float cellWidth = 6.0f + ((IlvText)labelCell.getGraphic()).boundingBox().width;

        if (cellWidth > colWidth)
        {
          column.setPreferredWidth(cellWidth);
        } 
      }
    } 
  }

  /**
   * Builds ids such as "Expression:3" from a column id and a row index.
   */
  public static final String getCellId(String columnId, int rowIndex)
  {
    return columnId + ":" + rowIndex;
  }
      
  /**
   * Loads an icon set and caches it per URL. If loading throws, the stack trace is printed and the
   * new set is returned without being cached, so the next call for that URL tries again.
   */
  private IlvSVGGraphicSet findOrCreateIconSet(String iconURL) {
    IlvSVGGraphicSet iconSet = m_iconMap.get(iconURL);
    
    if(iconSet == null) {
      // load the icon from the file 
      try {
        iconSet = new IlvSVGGraphicSet();
        iconSet.setFileURL(iconURL);
        m_iconMap.put(iconURL, iconSet);
      } catch (IlvReadFileException irfe) {
        irfe.printStackTrace();
      } catch (IOException ioe) {
        ioe.printStackTrace();
      }   
    }
    
    return iconSet;
  }  
}
