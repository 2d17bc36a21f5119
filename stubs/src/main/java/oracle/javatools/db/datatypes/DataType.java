// Working replacement of the host's database model: a data type columns can have.
package oracle.javatools.db.datatypes;

import oracle.javatools.db.DBObjectID;

public interface DataType {
  DBObjectID getID();

  String getName();

  /** A usage of this type with no attribute values set. */
  DataTypeUsage createDefaultUsage();
}
