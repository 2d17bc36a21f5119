/*
 * Checks that ProviderUtil keeps the diagram's database and schema as the PROVIDER_ID and
 * SCHEMA_ID properties of the diagram held by the context's DiagramNode. The first test follows
 * the whole cycle: the provider is found and recorded, a chosen schema is kept, setting the same
 * provider again keeps that schema, and setting another provider clears it. The second test shows
 * that a context without a diagram node yields null for both.
 */
package oracle.jdeveloper.dbmodeler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import example.DatabaseDiagramExample;
import oracle.diagram.dif.DiagramNode;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.javatools.db.Schema;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;

import org.junit.jupiter.api.Test;

/** The diagram's database and schema, kept in the diagram's properties. */
class ProviderUtilTest {
  @Test
  void providerAndSchemaAreStoredOnTheDiagramAndANewProviderResetsTheSchema() throws Exception {
    Project project = DatabaseDiagramExample.makeProject("Stored");
    DiagramNode node = new DiagramNode();
    Context context = new Context(node, project);
    OfflineDBObjectProvider hrDb = OfflineDBObjectProvider.getDBObjectProvider(context);

    // After this lookup, the diagram's PROVIDER_ID property holds the offline database's settings
    // ID, as checked next.
    assertSame(hrDb, ProviderUtil.getProvider(context, false));
    assertEquals(hrDb.getSettings().getID(), node.getDiagram().getProperty(ProviderUtil.PROVIDER_ID).getValue());
    Schema sales = new Schema("SALES");
    hrDb.createSchema(sales, false);
    ProviderUtil.setSchema(context, sales);
    assertSame(sales, ProviderUtil.getSchema(context));
    // An ID from getProviderID leads back to the same provider object through a new context on the
    // same node.
    assertSame(hrDb, ProviderUtil.getProvider(new Context(node, project), ProviderUtil.getProviderID(hrDb)));

    // Setting the provider the diagram already has leaves the stored schema SALES in place.
    ProviderUtil.setProvider(context, hrDb);
    assertSame(sales, ProviderUtil.getSchema(context));
    OfflineDBObjectProvider other = new OfflineDBObjectProvider(project, "OTHER_DB");
    Schema otherSchema = new Schema("APP");
    other.createSchema(otherSchema, false);
    // A different provider empties SCHEMA_ID. getSchema(context) then yields APP, the new
    // database's only schema, while getSchema(context, false) still returns null.
    ProviderUtil.setProvider(context, other);
    assertSame(other, ProviderUtil.getProvider(context, true));
    assertEquals("", node.getDiagram().getProperty(ProviderUtil.SCHEMA_ID).getValue());
    assertSame(otherSchema, ProviderUtil.getSchema(context));
    assertNull(ProviderUtil.getSchema(context, false));
    assertEquals("OTHER_DB", ProviderUtil.getName(other));
  }

  @Test
  void noDiagramMeansNoProvider() throws Exception {
    // The node is null, so there is no diagram to read properties from, and both lookups return
    // null.
    Context context = new Context(null, DatabaseDiagramExample.makeProject("NoDiagram"));
    assertNull(ProviderUtil.getProvider(context, false));
    assertNull(ProviderUtil.getSchema(context));
  }
}
