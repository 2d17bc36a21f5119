// Plain stand-in for the IDE: what may be changed in a view of a database connection.
package oracle.ideimpl.db.ora.verifiers;

import oracle.ide.db.verifiers.SchemaObjectInfoVerifier;

public class EditViewVerifier extends SchemaObjectInfoVerifier {
}
