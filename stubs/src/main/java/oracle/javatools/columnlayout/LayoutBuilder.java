// Plain stand-in for the IDE's helpers: builds a GridBagLayout row by row, one cell after another.
package oracle.javatools.columnlayout;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;

/**
 * Each {@link #add} puts a component in the next cell of the current row; {@link #nl} starts a
 * new row. Nothing reaches a container before {@link #addToPanel}; a component added twice ends
 * up in the cell of its last add.
 */
public class LayoutBuilder {
  private static final int H_GAP = 6;

  private final List<Component> m_components = new ArrayList<>();
  private final List<GridBagConstraints> m_constraints = new ArrayList<>();
  private int m_row;
  private int m_column;
  private int m_anchor = GridBagConstraints.WEST;

  /** The anchor (a GridBagConstraints constant) of the cells added from now on. */
  public void setDefaultAnchor(int anchor) {
    m_anchor = anchor;
  }

  /**
   * Adds c in the next cell, columns wide; fillY / fillX make it take the spare height / width.
   */
  public void add(Component c, Insets insets, int columns, boolean fillY, boolean fillX) {
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = m_column;
    gbc.gridy = m_row;
    gbc.gridwidth = columns;
    gbc.anchor = m_anchor;
    gbc.insets = (Insets) insets.clone();
    gbc.weightx = fillX ? 1 : 0;
    gbc.weighty = fillY ? 1 : 0;
    gbc.fill = fillX ? (fillY ? GridBagConstraints.BOTH : GridBagConstraints.HORIZONTAL)
                     : (fillY ? GridBagConstraints.VERTICAL : GridBagConstraints.NONE);
    m_components.add(c);
    m_constraints.add(gbc);
    m_column += columns;
  }

  /** A fixed horizontal gap in the next cell. */
  public void addHGap() {
    add(Box.createHorizontalStrut(H_GAP), new Insets(0, 0, 0, 0), 1, false, false);
  }

  /** A row of its own, the whole width, that takes the spare height so the rows above stay up. */
  public void addVFiller() {
    if (m_column > 0) {
      nl();
    }
    add(Box.createVerticalGlue(), new Insets(0, 0, 0, 0), GridBagConstraints.REMAINDER, true,
        false);
    nl();
  }

  /** Starts a new row. */
  public void nl() {
    m_row++;
    m_column = 0;
  }

  /** Gives container a GridBagLayout and adds the components to it in their cells. */
  public void addToPanel(Container container) {
    container.setLayout(new GridBagLayout());
    for (int i = 0; i < m_components.size(); i++) {
      container.add(m_components.get(i), m_constraints.get(i));
    }
  }
}
