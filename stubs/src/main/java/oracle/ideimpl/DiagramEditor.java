// Plain stand-in for the IDE: an open diagram of a type declared in an extension, with what a
// user does in it: drop nodes, create from the palette, select, open the context menu, edit in
// place, delete, show related, edit properties, drag rows and nodes, read the structure pane,
// save and reopen. It installs the type's component and configs as the IDE does.
package oracle.ideimpl;

import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JMenuItem;

import org.w3c.dom.Element;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvGrapher;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.graphic.IlvText;

import oracle.diagram.core.context.DiagramView;
import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection.MoveType;
import oracle.diagram.dif.DiagramElement;
import oracle.diagram.framework.dragdrop.DiagramDropPlugin;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.handler.ModularDropHandler;
import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditor;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.event.PreferenceStoreEvent;
import oracle.diagram.framework.preference.event.PreferenceStoreListener;
import oracle.diagram.framework.readonly.ReadOnlyPlugin;
import oracle.diagram.framework.selection.IdeSelectablePlugin;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.datatransfer.TransferableContext;
import oracle.modeler.accessibility.GraphicDescriptorCreator;
import oracle.modeler.config.DiagramExtension;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerComponent;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.AutoLayoutProvider;
import oracle.modeler.controller.ShowRelatedHandler;
import oracle.modeler.controller.core.BatchHandler;
import oracle.modeler.controller.delete.SemanticDeleteHandler;
import oracle.modeler.controller.edit.EditPropertiesHandler;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dnd.DiagramExplorerDropParticipant;
import oracle.modeler.explorer.DiagramExplorerElement;
import oracle.modeler.explorer.StructureData;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.interactor.ContainerDropAcceptor;
import oracle.modeler.interactor.MemberDropHandler;
import oracle.modeler.interactor.MemberSelection;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.preference.PreferenceConstants;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.CreateContext;
import oracle.modeler.shape.config.LinkEndAcceptor;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.shape.graphic.LabelledLinkImage;
import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.ListShapeMember;
import oracle.modeler.shape.graphic.table.TableRow;
import oracle.modeler.undo.ModelerUndoableStepManager;

public class DiagramEditor {
  private final String m_type;
  private final IlvGrapher m_diagram = new IlvGrapher();
  private final DiagramView m_view = new DiagramView(m_diagram);
  private final ModelerContext m_context;
  private final ModelerComponent m_component;
  private final Map<String, ModelerConfig> m_configs = new LinkedHashMap<>();
  private final Map<PreferenceStoreListener, PreferenceStore> m_listeners = new LinkedHashMap<>();

  /**
   * Opens a diagram of the type in the IDE context (whose node is the diagram's node): makes the
   * type's component and configs, the diagram's contexts and their extensions, and installs them.
   */
  public DiagramEditor(Context ideContext, String type) throws ReflectiveOperationException {
    m_type = type;
    Element declaration = ExtensionLoader.getDiagramType(type);
    ideContext.setView(m_view);
    m_context = new ModelerContext(ideContext, m_diagram);
    m_component = (ModelerComponent) ExtensionLoader.newInstance(declaration.getAttribute("component"));
    m_component.init();
    ModelerConfig diagramConfig = (ModelerConfig) ExtensionLoader.newInstance(declaration.getAttribute("config"));
    diagramConfig.init();
    for (Object extender : new Object[] { m_component.getExtension(DiagramExtension.class), diagramConfig.getExtension(DiagramExtension.class) }) {
      if (extender != null) {
        ((DiagramExtension) extender).getExtensions(diagramConfig).forEach(diagramConfig::putExtension);
      }
    }
    diagramConfig.putExtension(AutoLayoutProvider.class, new AutoLayoutProvider());
    diagramConfig.setConfig(m_diagram);
    ElementReferenceFactory factory = m_component.getExtension(ElementReferenceFactory.class);
    Map<String, ModelerConfig> byType = new LinkedHashMap<>();
    for (Element element : ExtensionLoader.elements(declaration, "element-config")) {
      ModelerConfig config = (ModelerConfig) ExtensionLoader.newInstance(element.getAttribute("class"));
      config.init();
      config.putExtension(ElementReferenceFactory.class, factory);
      m_configs.put(config.getId(), config);
      byType.put(config.getId(), config);
      if (element.hasAttribute("shows")) {
        byType.put(element.getAttribute("shows"), config);
      }
    }
    m_context.putExtension(IlvManager.class, m_diagram);
    m_context.putExtension(ElementReferenceFactory.class, factory);
    m_context.putExtension(ElementReferenceManager.class, new ElementReferenceManager());
    m_context.putExtension(MediationManager.class, new MediationManager(m_context));
    m_context.putExtension(ModelerGraphicBridge.class, new ModelerGraphicBridge(m_context, byType));
    m_context.putExtension(ModelerUndoableStepManager.class, new ModelerUndoableStepManager());
    m_context.putExtension(GraphicGrouper.class, new GraphicGrouper(m_context));
    DiagramDropPlugin drop = new DiagramDropPlugin();
    drop.setDropHandler(TransferableContext.contextFlavor, new ModularDropHandler());
    m_view.getDiagramContext().putPlugin(DiagramDropPlugin.class, drop);
    m_component.install(m_view.getDiagramContext());
    for (ModelerConfig config : m_configs.values()) {
      config.install(m_view.getDiagramContext());
    }
    m_component.install(m_context);
    listen(diagramConfig);
    m_configs.values().forEach(this::listen);
  }

  /** Follows the preferences of the config's group, on the diagram and in the IDE. */
  private void listen(ModelerConfig config) {
    PreferencesProvider provider = config.getExtension(PreferencesProvider.class);
    if (provider != null) {
      PreferenceStore store = provider.getPreferenceStore(m_diagram);
      for (PreferenceStore s = store; s != null; s = s.getParent()) {
        PreferenceStoreListener listener = e -> preferencesChanged(provider.getGroupName(), e);
        s.addPreferenceStoreListener(listener);
        m_listeners.put(listener, s);
      }
    }
  }

  private void preferencesChanged(String group, PreferenceStoreEvent event) {
    ModelerGraphicBridge bridge = m_context.getExtension(ModelerGraphicBridge.class);
    java.util.Set<IlvGraphic> graphics = new java.util.LinkedHashSet<>();
    for (IlvGraphic graphic : grouper().getGraphics(GraphicGrouper.GroupType.ALL)) {
      PreferencesProvider provider = ModelerConfig.getConfig(graphic).getExtension(PreferencesProvider.class);
      if (provider != null && provider.getGroupName().equals(group)) {
        bridge.applyPreferences(graphic);
        graphics.add(graphic);
      }
    }
    java.util.Set<ElementReference> diagram = new java.util.HashSet<>();
    diagram.add(ElementReferenceManager.getElementReference(m_diagram));
    mediate(new MediationEvent(event, PreferenceConstants.PREFERENCE_CHANGE, diagram, graphics));
  }

  private void mediate(MediationEvent event) {
    m_context.getExtension(MediationManager.class).postMediationEvents(new SimpleMediationEvent[] { event });
  }

  public DiagramView getView() {
    return m_view;
  }

  public ModelerContext getContext() {
    return m_context;
  }

  public IlvGrapher getDiagram() {
    return m_diagram;
  }

  public ModelerConfig getConfig(String id) {
    return m_configs.get(id);
  }

  private GraphicGrouper grouper() {
    return m_context.getExtension(GraphicGrouper.class);
  }

  private ModelerGraphicBridge bridge() {
    return m_context.getExtension(ModelerGraphicBridge.class);
  }

  /** The user drops what the transferable carries at the point, on the target (null: the diagram). */
  public void drop(Transferable transferable, IlvPoint at, IlvGraphic target) throws Exception {
    DiagramDropTargetDropEvent event = new DiagramDropTargetDropEvent(m_view, transferable, at, target);
    DiagramDropPlugin plugin = target == null ? null : ModelerConfig.getConfig(target).getExtension(DiagramDropPlugin.class);
    if (plugin == null) {
      plugin = m_view.getDiagramContext().getPlugin(DiagramDropPlugin.class);
    }
    plugin.drop(event);
  }

  /** The user drops elements of the diagram explorer on the diagram at the point. */
  public void dropExplorerElements(IlvPoint at, ElementReference... refs) {
    DiagramDropTargetDropEvent event = new DiagramDropTargetDropEvent(m_view, new TransferableContext(), at, null);
    for (ElementReference ref : refs) {
      ModelerConfig config = bridge().getConfig(ref.getType());
      DiagramExplorerDropParticipant participant = config == null ? null : config.getExtension(DiagramExplorerDropParticipant.class);
      if (participant != null) {
        participant.dropElements(event, new DiagramExplorerElement[] { new DiagramExplorerElement(ref) });
      }
    }
  }

  /**
   * The user creates an element from the palette entry of the config in parent (null: the
   * diagram) at the point; the new graphic, or null when the creation was called off.
   */
  public IlvGraphic create(String configId, IlvGraphic parent, IlvPoint at) {
    ModelerConfig config = m_configs.get(configId);
    IlvManager container = parent == null ? m_diagram : (IlvManager) parent;
    IlvGraphic graphic = bridge().createNode(config, container, at);
    return attach(config, graphic, container);
  }

  /** The user draws a link of the config from one node to another; the link, or null. */
  public IlvGraphic createLink(String configId, IlvGraphic from, IlvGraphic to) {
    ModelerConfig config = m_configs.get(configId);
    LinkEndAcceptor acceptor = config.getExtension(LinkEndAcceptor.class);
    if (acceptor != null && !(acceptor.acceptOrigin(null, from) && acceptor.acceptDestination(null, from, to))) {
      return null;
    }
    IlvGraphic link = bridge().createEdge(config, from, to);
    return attach(config, link, (IlvGraphic) link.getGraphicBag());
  }

  /** Has the config make the model element of the new graphic, which then stands for it alone. */
  private IlvGraphic attach(ModelerConfig config, IlvGraphic graphic, IlvGraphic parent) {
    CreateContext create = new CreateContext(graphic, parent, m_view);
    config.getExtension(SemanticModelCreator.class).attachModel(create);
    if (create.isAborted()) {
      return null;
    }
    ElementReference ref = ElementReferenceManager.getElementReference(graphic);
    if (ref != null) {
      for (IlvGraphic other : bridge().shown(ref)) {
        if (other != graphic) {
          bridge().removeGraphic(other);
        }
      }
      mediate(new MediationEvent(null, ModelerGraphicBridge.DIF_LOAD, null, java.util.Set.of(graphic)));
    }
    return graphic;
  }

  /** The editor the user edits the part of the node with (the node itself, a label, a row), or null. */
  public InPlaceEditor edit(IlvGraphic node, IlvGraphic part) {
    return new EditInteractor().edit(node, part);
  }

  /** The user selects these graphics. */
  public void select(IlvGraphic... graphics) {
    grouper().setSelection(graphics);
  }

  /** The user selects these parts (rows) of nodes. */
  public void selectParts(IlvGraphic... parts) {
    grouper().setSubSelection(parts);
  }

  /** The user opens the context menu on the selection; its items. */
  public List<JMenuItem> openContextMenu() {
    ContextMenu menu = new ContextMenu(m_context.getIdeContext());
    m_component.getExtension(ContextMenuListener.class).menuWillShow(menu);
    return menu.getItems();
  }

  /** The user deletes the selection (the selected parts if any); false when nothing could be. */
  public boolean delete() {
    boolean parts = grouper().getGraphicCount(GraphicGrouper.GroupType.SUBSELECTION) > 0;
    Collection<IlvGraphic> selection = grouper().getGraphics(parts ? GraphicGrouper.GroupType.SUBSELECTION : GraphicGrouper.GroupType.MAIN_SELECTION);
    Map<SemanticDeleteHandler, List<IlvGraphic>> byHandler = new LinkedHashMap<>();
    for (IlvGraphic graphic : selection) {
      SemanticDeleteHandler handler = ModelerConfig.getConfig(ModelerConfig.getNearestConfigGraphic(graphic)).getExtension(SemanticDeleteHandler.class);
      if (handler != null) {
        byHandler.computeIfAbsent(handler, h -> new ArrayList<>()).add(graphic);
      }
    }
    boolean deleted = false;
    for (Map.Entry<SemanticDeleteHandler, List<IlvGraphic>> entry : byHandler.entrySet()) {
      BatchHandler batch = entry.getKey().canSemanticDelete(grouper()) ? entry.getKey().batchSemanticDelete(m_context, entry.getValue()) : null;
      if (batch != null) {
        batch.doIt();
        deleted = true;
      }
    }
    return deleted;
  }

  /** The user shows what is related to the selection, at the point; the graphics added. */
  public Set<IlvGraphic> showRelated(IlvPoint at) {
    Set<IlvGraphic> added = new java.util.LinkedHashSet<>();
    for (ShowRelatedHandler handler : handlers(ShowRelatedHandler.class)) {
      if (handler.canShowRelated(m_context.getIdeContext(), grouper())) {
        added.addAll(handler.showRelated(m_context.getIdeContext(), grouper(), at));
      }
    }
    return added;
  }

  /** The user edits the properties of the selection. */
  public void editProperties() {
    for (EditPropertiesHandler handler : handlers(EditPropertiesHandler.class)) {
      if (handler.canEditProperties(m_context.getIdeContext(), grouper())) {
        handler.editProperties(m_context.getIdeContext(), grouper());
        return;
      }
    }
  }

  private <T> List<T> handlers(Class<T> type) {
    List<T> handlers = new ArrayList<>();
    Collection<IlvGraphic> selected = new ArrayList<>(grouper().getGraphics(GraphicGrouper.GroupType.MAIN_SELECTION));
    selected.addAll(grouper().getGraphics(GraphicGrouper.GroupType.SUBSELECTION_PARENT));
    for (IlvGraphic graphic : selected) {
      T handler = ModelerConfig.getConfig(graphic).getExtension(type);
      if (handler != null && !handlers.contains(handler)) {
        handlers.add(handler);
      }
    }
    return handlers;
  }

  /** The user moves the nodes into the container node; false when it takes none of them. */
  public boolean moveInto(IlvGraphic container, IlvPoint at, IlvGraphic... nodes) {
    ContainerDropAcceptor acceptor = ModelerConfig.getConfig(container).getExtension(ContainerDropAcceptor.class);
    List<IlvGraphic> moving = List.of(nodes);
    MoveType type = acceptor == null ? MoveType.INVALID
        : acceptor.validTarget(container, null, MoveType.SIMPLE_MOVE, new IlvGraphicEnumeration(moving), new IlvGraphicEnumeration(List.of()));
    if (type == MoveType.INVALID) {
      return false;
    }
    acceptor.moveComplete(at, at, container, null, type, new IlvGraphicEnumeration(moving), new IlvGraphicEnumeration(List.of()));
    return true;
  }

  /**
   * The user drags rows onto the node as a simple move, a move or a copy, after the row at
   * afterIndex or onto the one at onTopOfIndex (-1: none); the move made, or INVALID.
   */
  public MoveType dragRows(IlvGraphic target, MoveType move, int afterIndex, int onTopOfIndex, IlvGraphic... rows) {
    MemberDropHandler handler = ModelerConfig.getConfig(target).getExtension(MemberDropHandler.class);
    MemberSelection selection = new MemberSelection(rows);
    MoveType type = handler == null ? MoveType.INVALID : handler.isValidDropTarget(selection, target, move);
    if (type != MoveType.INVALID) {
      handler.handleDrop(selection, target, new IlvPoint(), afterIndex, onTopOfIndex, type);
    }
    return type;
  }

  /** The structure pane's entries for the diagram's graphics. */
  public List<StructureData> getStructure() {
    List<StructureData> entries = new ArrayList<>();
    for (IlvGraphic graphic : grouper().getGraphics(GraphicGrouper.GroupType.ALL)) {
      StructureDataCreator creator = ModelerConfig.getConfig(graphic).getExtension(StructureDataCreator.class);
      ElementReference ref = ElementReferenceManager.getElementReference(graphic);
      StructureData data = creator == null ? null : creator.createStructureData(m_context.getIdeContext(), ref, graphic, new DiagramElement(String.valueOf(ref)));
      if (data != null) {
        entries.add(data);
      }
    }
    return entries;
  }

  /** The accessible description of a part of a node. */
  public String describe(IlvGraphic node, IlvGraphic part) {
    return ModelerConfig.getConfig(node).getExtension(GraphicDescriptorCreator.class).getDescription(part);
  }

  /** The IDE elements selected with the graphic. */
  public oracle.ide.model.Element[] getIdeSelection(IlvGraphic graphic) {
    IdeSelectablePlugin plugin = ModelerConfig.getConfig(graphic).getExtension(IdeSelectablePlugin.class);
    return plugin == null ? null : plugin.getIdeSelection(m_view.getDiagramContext(), graphic);
  }

  public boolean isReadOnly(IlvGraphic graphic) {
    ReadOnlyPlugin plugin = ModelerConfig.getConfig(graphic).getExtension(ReadOnlyPlugin.class);
    return plugin != null && plugin.isReadOnly(m_context.getIdeContext(), graphic);
  }

  /** The references of the diagram's top nodes, as saved with the diagram. */
  public List<String> save() {
    List<String> refs = new ArrayList<>();
    for (IlvGraphic graphic : m_diagram.getObjectList()) {
      if (!(graphic instanceof IlvLinkImage) && ElementReferenceManager.getElementReference(graphic) != null) {
        refs.add(ElementReferenceManager.getElementReference(graphic).toString());
      }
    }
    return refs;
  }

  /** The user closes the diagram. */
  public void close() {
    m_component.deinstall(m_context);
    m_listeners.forEach((listener, store) -> store.removePreferenceStoreListener(listener));
  }

  /** Reopens the diagram in the same IDE context from the saved references. */
  public DiagramEditor reopen(List<String> saved) throws ReflectiveOperationException {
    close();
    DiagramEditor editor = new DiagramEditor(m_context.getIdeContext(), m_type);
    ElementReferenceFactory factory = editor.m_context.getExtension(ElementReferenceFactory.class);
    List<ElementReference> refs = new ArrayList<>();
    saved.forEach(id -> refs.add(factory.createFromId(id)));
    editor.bridge().addNodes(editor.m_diagram, new IlvPoint(), refs.toArray(new ElementReference[0]));
    return editor;
  }

  /** The text of the node's or link's visible label, or null. */
  public static String label(IlvGraphic graphic, String name) {
    IlvGraphic label = graphic instanceof IlvGraphicBag ? ((IlvGraphicBag) graphic).getObject(name) : null;
    return label instanceof IlvText && label.isVisible() ? ((IlvText) label).getLabel() : null;
  }

  /** The diagram as text: each node with its labels and rows, nested nodes indented, then the edges. */
  public String print() {
    StringBuilder text = new StringBuilder();
    print(m_diagram, "", text);
    List<String> links = new ArrayList<>();
    printLinks(m_diagram, links);
    links.stream().sorted().forEach(text::append);
    return text.toString();
  }

  private static void printLinks(IlvManager container, List<String> links) {
    for (IlvGraphic graphic : container.getObjectList()) {
      if (graphic instanceof LabelledLinkImage && graphic.isVisible()) {
        LabelledLinkImage link = (LabelledLinkImage) graphic;
        StringBuilder text = new StringBuilder(ElementReferenceManager.getElementReference(link).getType()).append(' ')
            .append(label(link.getFrom(), "name")).append(" -> ").append(label(link.getTo(), "name"));
        link.getLabels().forEach(l -> text.append(l.isVisible() && !l.getLabel().isEmpty() ? " [" + l.getName() + ": " + l.getLabel() + "]" : ""));
        links.add(text.append('\n').toString());
      } else if (graphic instanceof IlvManager) {
        printLinks((IlvManager) graphic, links);
      }
    }
  }

  private static void print(IlvManager container, String indent, StringBuilder text) {
    for (IlvGraphic graphic : container.getObjectList()) {
      if (graphic instanceof IlvLinkImage || ModelerConfig.getConfig(graphic) == null || !graphic.isVisible()) {
        continue;
      }
      text.append(indent).append(ElementReferenceManager.getElementReference(graphic).getType()).append(':');
      for (String name : new String[] { "stereotype", "name", "package" }) {
        String label = label(graphic, name);
        text.append(label == null || label.isEmpty() ? "" : " " + label);
      }
      text.append('\n');
      for (IlvGraphic part : ((IlvManager) graphic).getObjectList()) {
        if (part instanceof ListShape && part.isVisible()) {
          for (IlvGraphic row : ((ListShape) part).getObjectList()) {
            String label = ((ListShapeMember) row).getText();
            if (label != null && !((ListShapeMember) row).isCreateMember()) {
              text.append(indent).append("  ").append(part.getName()).append(": ").append(label).append('\n');
            }
          }
        } else if (ModelerConfig.getConfig(part) != null) {
          print((IlvManager) graphic, indent + "  ", text);
          break;
        }
      }
    }
  }
}
