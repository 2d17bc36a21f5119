// Plain stand-in for the IDE: what may be changed in a sequence of a database connection.
package oracle.ide.db.verifiers;

public class SequenceInfoVerifier extends SchemaObjectInfoVerifier {
}
