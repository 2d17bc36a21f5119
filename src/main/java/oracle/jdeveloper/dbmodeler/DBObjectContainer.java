package oracle.jdeveloper.dbmodeler;

import oracle.javatools.db.DBObject;

/**
 * A very simple class to store a DBObject so that the container is equal to another container
 * holding the same DBObject instance
 */
public class DBObjectContainer<T extends DBObject>{
  
  /**
   * equals() compares this field by identity, so two containers of equivalent but distinct objects
   * are not equal.
   */
  T m_obj;
  
  /**
   * Create a new DBObjectContainer from the object to contaner
   * 
   * @param obj the object to contain
   */
  public DBObjectContainer(T obj) {
    m_obj = obj;
  }

  /**
   * Return true if the object specified represents the container.
   * This implements <code>Object.equals()</code> so must hold to it's semantics.
   * If the other object is a container, it is equal when it holds the same instance.
   * 
   * @param obj the object to compare with
   * @return true if the object represents the same container
   * @see Object#equals(Object)
   */
  @Override
  public boolean equals(Object obj) {

    if(obj instanceof DBObjectContainer) {
      // Identity, not DBObject.equals(), decides equality. Two containers holding null are equal.
      return (m_obj == ((DBObjectContainer)obj).getObject());
    }

    // Do the default equality if we did not make a decision
    return super.equals(obj);

  }
  
  /**
   * Return the int hashcode for this object which is the HashCode of the DBOBject in the container. 
   * If the obj is null then return 0.
   * 
   * @return hashcode build on the values of the container
   * @see DBObject#hashCode()
   */
  @Override
  public int hashCode() {
    // The same instance always yields the same hash, so equal containers hash alike, as hash-based
    // collections require.
    return (m_obj ==null)? 0 : m_obj.hashCode();
  }

  /**
   * Return the DBObject set for the container
   * @return the value set for the container
   */
  public T getObject() {
    return m_obj;
  }
  
  
  
  /**
   * Create a new DBObjectContainer specialized for the class of object specified.
   * @param object the DBObject to create a container for
   * @param <C> the classtype of the object to contain
   * @return the new DBObjectContainer
   */
  public static <C extends DBObject> DBObjectContainer<C> create(C object) {
    return new DBObjectContainer<C>(object);
  }
}
