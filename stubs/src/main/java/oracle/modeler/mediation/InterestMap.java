// Plain stand-in for the diagram framework: graphics that are to be mediated when an event of one
// kind concerns another element (a view's graphic when its base table is renamed, ...).
package oracle.modeler.mediation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ilog.views.IlvGraphic;

import oracle.modeler.ref.ElementReference;

public class InterestMap {
  private final Map<ElementReference, Set<IlvGraphic>> m_interests = new LinkedHashMap<>();

  /** The graphic, showing owner, is to be mediated with events about interest. */
  public void registerInterest(IlvGraphic graphic, ElementReference owner, ElementReference interest) {
    m_interests.computeIfAbsent(interest, i -> new LinkedHashSet<>()).add(graphic);
  }

  public List<IlvGraphic> getInterestedGraphics(ElementReference interest) {
    return new ArrayList<>(m_interests.getOrDefault(interest, Set.of()));
  }
}
