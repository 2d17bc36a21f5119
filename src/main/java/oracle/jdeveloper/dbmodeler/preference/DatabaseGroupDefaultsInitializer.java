/*
 * Registers a preference set for each kind of database diagram shape, with eleven register calls
 * made in the constructor. Each call pairs a string group key with one static getter of
 * DatabaseModelerPreferences. The diagram key takes the getter that returns the full diagram
 * preference set.
 */
package oracle.jdeveloper.dbmodeler.preference;

import oracle.modeler.preference.GroupDefaultsInitializer;

/**
 * Class <code>DatabaseGroupDefaultsInitializer</code> is responsible
 * for initializing the group preferences for all db-related shapes
 * (tables/views, joins, etc.)
 */
public class DatabaseGroupDefaultsInitializer extends GroupDefaultsInitializer
{

  public DatabaseGroupDefaultsInitializer()
  {
    // Keys are used exactly as written, for example db-materialized_view, which has an underscore
    // where the other keys use hyphens.
    register("db-diagram", DatabaseModelerPreferences.getDBDiagramAllPreferences());
    register("db-table", DatabaseModelerPreferences.getTablePreferences());
    register("db-foreign-key", DatabaseModelerPreferences.getForeignKeyPreferences());
    register("db-view", DatabaseModelerPreferences.getViewPreferences());
    register("db-materialized_view", DatabaseModelerPreferences.getMaterializedViewPreferences());
    register("db-fromobject", DatabaseModelerPreferences.getFromObjectPreferences());
    register("db-joinobject", DatabaseModelerPreferences.getJoinObjectPreferences());
    register("db-joinobjectlink", DatabaseModelerPreferences.getJoinObjectLinkPreferences());
    register("db-relation-dependency", DatabaseModelerPreferences.getRelationDependencyPreferences());
    register("db-sequence", DatabaseModelerPreferences.getSequencePreferences());
    register("db-synonym", DatabaseModelerPreferences.getSynonymPreferences());
  }
}
