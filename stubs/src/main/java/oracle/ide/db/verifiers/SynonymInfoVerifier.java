// Plain stand-in for the IDE: what may be changed in a synonym of a database connection.
package oracle.ide.db.verifiers;

public class SynonymInfoVerifier extends SchemaObjectInfoVerifier {
}
