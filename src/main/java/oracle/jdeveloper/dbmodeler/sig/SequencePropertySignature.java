/*
 * Exposes one numeric property of a sequence (increment, start, minimum or maximum) as editable
 * signature text. The constructor fixes which property is used and loads its localized label.
 * getSignatureText renders "label : value", and update accepts either that full form or the bare
 * number. update parses the text into a BigInteger, sets the matching property on a copy and hands
 * old and new to the provider.
 */
package oracle.jdeveloper.dbmodeler.sig;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Sequence;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.exception.DBExceptionMessage;
import oracle.jdeveloper.dbmodeler.exception.DBModelerException;

public class SequencePropertySignature implements Signature {
    
  public static final String INCREMENT = "Increment";
  public static final String STARTWITH = "StartWith";
  public static final String MIN_VALUE = "MinValue";
  public static final String MAX_VALUE = "MaxValue";
  
  private DBObjectProvider m_prv;
  private Sequence m_seq;
  /**
   * Always one of the four constants above; the constructor rejects anything else.
   */
  private String m_property;
  /**
   * Localized label, used both in display text and to strip the label back off edited text.
   */
  private String m_nlsProperty;
  
  public SequencePropertySignature(DBObjectProvider prv, Sequence theSeq, String property) {
    if (prv == null) {
      throw new IllegalArgumentException("Null provider passed to SequencePropertyInPlaceEditorHelper");
    }
    if (theSeq == null) {
      throw new IllegalArgumentException("Null sequence object passed to SequencePropertyInPlaceEditorHelper");
    }
    if (!ModelUtil.hasLength(property)) {
      throw new IllegalArgumentException("Invalid property given to SequencePropertyInPlaceEditorHelper");
    }
    if (!property.equals(INCREMENT) && !property.equals(STARTWITH)
        && !property.equals(MIN_VALUE) && !property.equals(MAX_VALUE)) {
      throw new IllegalArgumentException("Unrecognized property given to SequencePropertyInPlaceEditorHelper");
    }
    m_prv = prv;
    m_seq = theSeq;
    m_property = property;
    ResourceBundle rb = ResourceBundle.getBundle("oracle.jdeveloper.dbmodeler.res.ModelerResources");
    // The bundle key is the property constant plus ".text"; ResourceBundle throws
    // MissingResourceException if the bundle or key is absent.
    m_nlsProperty = rb.getString(m_property + ".text");
  }

  public String getNlsPropertyName() {
    return m_nlsProperty;
  }
  
  public String getPropertyValue() {
    String ret = null;
    if (m_property.equals(INCREMENT)) {
      BigInteger value = m_seq.getIncrementBy();
      // An unset value renders as an empty string rather than "null".
      ret = value != null ? value.toString() : "";
    }
    else
      if (m_property.equals(STARTWITH)) {
        BigInteger value = m_seq.getStartWith();
        ret = value != null ? value.toString() : "";
      }
      else
        if (m_property.equals(MIN_VALUE)) {
          BigInteger value = m_seq.getMinValue();
          ret = value != null ? value.toString() : "";
        }
        else
          if (m_property.equals(MAX_VALUE)) {
            BigInteger value = m_seq.getMaxValue();
            ret = value != null ? value.toString() : "";
          }
    return ret;
  }

  public Object getObject() {
    return m_seq;
  }
  
  public String getSignatureText() {
    // The default shows both parts, for example "label : 5".
    return getSignatureText(Signature.NAME | Signature.DEFINITION);
  }

  public String getSignatureText(int bits) {
    StringBuilder sb = new StringBuilder();
    if (Signature.NAME == (bits & Signature.NAME)) {
      sb.append(getNlsPropertyName());
      if (Signature.DEFINITION == (bits & Signature.DEFINITION)) {
        sb.append(" : ");
      }
    }
    if (Signature.DEFINITION == (bits & Signature.DEFINITION)) {
      sb.append(getPropertyValue());
    }
    return sb.toString();
  }

  public boolean update(String value) throws DBModelerException, DBException {
    String propValue = value;
    // Echoed signature text is reduced to its value: with label "Increment By", input "Increment
    // By : 5" becomes ": 5" here and "5" after the colon step. Anything before the first
    // occurrence of the label is dropped too.
    if (propValue.contains(m_nlsProperty)) {
      propValue = value.substring(value.indexOf(m_nlsProperty) + m_nlsProperty.length()).trim();
    }
    if (propValue.startsWith(":")) {
      propValue = propValue.substring(propValue.indexOf(":") + ":".length()).trim();
    }
    BigInteger bi = null;
    try {
      // Empty text becomes null, which clears the property on the sequence.
      bi = ModelUtil.hasLength(propValue) ? new BigInteger(propValue) : null;
    }
    catch (NumberFormatException nfe) {
      ArrayList pList = new ArrayList(2);
      pList.add(propValue);
      pList.add(m_nlsProperty);
      DBExceptionMessage msg =
        new DBExceptionMessage("OfflineDatabaseInvalidSequenceProperty", pList);
      throw new DBModelerException(msg);
    }
    Sequence update = DBModelerUtil.getCopy(m_seq);

    if (m_property.equals(INCREMENT)) {
      update.setIncrementBy(bi);
    }
    else
      if (m_property.equals(STARTWITH)) {
        update.setStartWith(bi);
      }
      else
        if (m_property.equals(MIN_VALUE)) {
          update.setMinValue(bi);
        }
        else
          if (m_property.equals(MAX_VALUE)) {
            update.setMaxValue(bi);
          }
    // Provider failures propagate to the caller; otherwise the edit always reports success.
    m_prv.updateObject(m_seq, update);
    return true;
  }

}
