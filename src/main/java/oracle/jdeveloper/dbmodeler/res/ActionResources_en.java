/*
 * Adds nothing, so English lookups get ActionResources' own contents.
 */
package oracle.jdeveloper.dbmodeler.res;

public class ActionResources_en extends ActionResources {
}
