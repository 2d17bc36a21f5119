package oracle.jdeveloper.dbmodeler.sig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.javatools.db.CheckConstraint;
import oracle.javatools.db.Column;
import oracle.javatools.db.ColumnConstraint;
import oracle.javatools.db.Constraint;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectID;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Relation;
import oracle.javatools.db.sql.SQLFragment;
import oracle.javatools.db.sql.SQLFragmentExpressionBuilder;
import oracle.jdeveloper.dbmodeler.DBModelerLog;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.exception.DBExceptionMessage;
import oracle.jdeveloper.dbmodeler.exception.DBModelerException;
import oracle.jdeveloper.dbmodeler.res.ModelerResources;

/***
 * Manages the inplace update to a constraint definition on the canvas.
 * This class is expected to come in either PK, Unique, FK, or Check
 * flavor. It's not expected that a null or invalid DBObject category
 * will be offered to this class except in the startup, when a non-null
 * type is expected.
 */
public class ConstraintSignature implements Signature {
    /** The provider for the constraint being edited */
    private DBObjectProvider m_prv;
    /** The constraint being edited */
    private Constraint m_con;

    /** PRIMARY string */
    private static String PRIMARY;
    /** UNIQUE string */
    private static String UNIQUE;
    /** FOREIGN string */
    private static String FOREIGN;
    /** CHECK string */
    private static String CHECK;

    /** Indicates that the type is invalid */
    private static final int TYPEINVALID = 0;
    /** Indicates that the type is a PK constraint */
    private static final int TYPEPRIMARY = 1;
    /** Indicates that the type is a U constraint */
    private static final int TYPEUNIQUE = 2;
    /** Indicates that the type is a FK constraint */
    private static final int TYPEFOREIGN = 3;
    /** Indicates that the type is a CHECK constraint */
    private static final int TYPECHECK = 4;
    static {
        // If the bundle or any key cannot be loaded, the trace is printed and the remaining labels
        // stay null, but class loading still succeeds.
        try {
            ResourceBundle rb = ModelerResources.getBundle();
            PRIMARY = rb.getString("Primary.text");
            UNIQUE = rb.getString("Unique.text");
            FOREIGN = rb.getString("ForeignKey.text");
            CHECK = rb.getString("Check.text");
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /***
     * Initializes with the provider and the constraint to be edited.
     * @throws IllegalArgumentException if either parameter is null.
     */
    public void init(DBObjectProvider prv, Constraint con) {
        // Both fields are set only here, so init must run before any signature or update call.
        if(prv != null && con != null) {
            m_prv = prv;
            m_con = con;
        }
        else {
            throw new IllegalArgumentException("Null parameters passed into ConstraintSignature");
        }
    }

    /***
     * Returns the default text signature for the constraint: name and definition.
     * @return the text to display in the edit control - never null.
     */
    public String getSignatureText() {
        // 6 means name (2) plus definition (4), without the stereotype (1).
        return(getSignatureText(Signature.NAME | Signature.DEFINITION));
    }

    /***
     * Returns the signature text. Bit 1 adds the stereotyped constraint type,
     * bit 2 the constraint name and bit 4 the definition, e.g.
     * PK1: ID, VER for a primary key or C1: column_name >= 28 for a check.
     * @param bits is a logical-OR'd array of component identifers
     * @return the text to display in the edit control - never null.
     * @throws IllegalArgumentException if an illegal combination of
     * bits is passed.
     */
    public String getSignatureText(int bits) {
        // Only bits 1, 2 and 4 are defined, so any value from 1 to 7 is a valid combination.
        if(bits < 1 || bits > 7) {
            throw new IllegalArgumentException("Invalid components requested for the constraint inplace editor");
        }
        StringBuffer sb = new StringBuffer();
        ParsedConstraint parsed = new ParsedConstraint(m_con);
        // The stereotype is written directly in front of the name, with no space between them.
        if(Signature.STEREOTYPE == (bits & Signature.STEREOTYPE)) {
            switch(parsed.getType()) {
                case ConstraintSignature.TYPEPRIMARY:
                    sb.append(DBModelerUtil.STEREOOPEN);
                    sb.append(PRIMARY);
                    sb.append(DBModelerUtil.STEREOCLOSE);
                    break;
                case ConstraintSignature.TYPEUNIQUE:
                    sb.append(DBModelerUtil.STEREOOPEN);
                    sb.append(UNIQUE);
                    sb.append(DBModelerUtil.STEREOCLOSE);
                    break;
                case ConstraintSignature.TYPEFOREIGN:
                    sb.append(DBModelerUtil.STEREOOPEN);
                    sb.append(FOREIGN);
                    sb.append(DBModelerUtil.STEREOCLOSE);
                    break;
                case ConstraintSignature.TYPECHECK:
                    sb.append(DBModelerUtil.STEREOOPEN);
                    sb.append(CHECK);
                    sb.append(DBModelerUtil.STEREOCLOSE);
                    break;
                default:
                    break;
            }
        }
        // The ": " separator is added only when the definition follows. For example, bits 6 gives
        // "PK1: ID, VER", bits 2 gives "PK1" and bits 4 gives "ID, VER".
        if(Signature.NAME == (bits & Signature.NAME)) {
            sb.append(m_prv.getExternalName(parsed.getName(), "CONSTRAINT"));
            if(Signature.DEFINITION == (bits & Signature.DEFINITION)) {
                sb.append(":");
                sb.append(" ");
            }
        }
        if(Signature.DEFINITION == (bits & Signature.DEFINITION)) {
            sb.append(parsed.getDefinition());
        }
        return(sb.toString());
    }

    /***
     * User has selected ok on an update for this constraint
     * @param definition    the actual text the user has entered
     */
    public boolean update(String definition) throws DBModelerException, DBException {
        // Empty text means no change: nothing is updated and true is returned.
        if(definition.length() == 0) {
            return(true);
        }

        // The type comes from the existing constraint, never from the text. A leading stereotype
        // in the text is thrown away while parsing.
        ParsedConstraint parsed = new ParsedConstraint(definition,determineType(m_con));
        // The definition is null when there is no colon or only a trailing colon, so a bare name
        // is rejected. An unknown constraint type is rejected too.
        if(parsed.getType() != ConstraintSignature.TYPEINVALID &&
          parsed.getName() != null &&
          parsed.getDefinition() != null) {
              Relation baseTbl = m_con.getRelation();
              // All edits go into a copy of the relation. The provider then gets both the original
              // and the copy in updateObject.
              Relation updateTbl = DBModelerUtil.getCopy(baseTbl);
              // Look up the constraint in the copy by its old name before setName renames it. Done
              // in the other order, the lookup would miss.
              Constraint updateCon = updateTbl.getConstraint(m_con.getName());
              DBModelerUtil.setName(m_prv, updateCon, parsed.getName());
              setConstraintDefinition(baseTbl, updateTbl, updateCon, parsed);
              m_prv.updateObject(baseTbl, updateTbl);
        }
        else {//invalid signature
            List params = new ArrayList();
            params.add(definition);
            DBExceptionMessage msg = new DBExceptionMessage(parsed.getType() == ConstraintSignature.TYPECHECK ? "InvalidCheckConstraintSignature" : "InvalidConstraintSignature", params);
            throw new DBModelerException(msg);
        }
        return(true);
    }

    /***
     * Sets the constraint's definition based on the passed parameters.
     * @param updateCon the new copy of the constraint to be updated
     * @param parsed    the parsed strings which we will update from
     */
    private void setConstraintDefinition(Relation baseTbl, Relation updateTbl, Constraint updateCon, ParsedConstraint parsed) throws DBModelerException {
        if(parsed.getDefinition() != null) {
            if(parsed.getType() == ConstraintSignature.TYPECHECK) {
                // The condition is parsed against the original table, not the copy, and replaces
                // the copy's check condition as a whole.
                SQLFragment cond = SQLFragmentExpressionBuilder.getExpression(m_prv, baseTbl, SQLFragmentExpressionBuilder.ExpressionType.CONDITION, parsed.getDefinition());
                ((CheckConstraint)updateCon).setCheckConditionFragment(cond);
            }
            else {
                Iterator iter = parsed.getColumnNames().iterator();
                StringBuilder unfoundCols = new StringBuilder();
                boolean moreThanOneUnfound = false;
                // Sized for every entered name. Any missing name throws below, so when setColumns
                // runs, every slot has been filled.
                Column[] foundCols = new Column[parsed.getColumnNames().size()];
                int index = 0;
                while(iter.hasNext()) {
                    String thisName = (String)iter.next();
                    Column thisCol = updateTbl.getColumn(thisName);
                    if(thisCol == null) {
                        // Names are joined with ", ". More than one missing name switches the
                        // message to the plural key.
                        if(unfoundCols.length() > 0) {
                            unfoundCols.append(", ");
                            moreThanOneUnfound = true;
                        }
                        unfoundCols.append(thisName);
                    }
                    else {
                        foundCols[index++] = thisCol;
                    }
                }
                if(unfoundCols.length() > 0) {
                    List params = new ArrayList();
                    params.add(unfoundCols.toString());
                    DBExceptionMessage msg = new DBExceptionMessage(moreThanOneUnfound ? "CantFindColumns" : "CantFindColumn", params);
                    throw new DBModelerException(msg);
                }
                // A definition made only of commas yields no names. In that case the constraint
                // keeps its columns and only the rename applies.
                if(foundCols.length != 0) {
                    ((ColumnConstraint)updateCon).setColumns(foundCols);
                }
            }
        }
    }

    /***
     * Returns the integer constant for the Constraint type.
     * @param con the constraint we want to divine the type for. May be null.
     * @return the TYPE constant. If the passed constraint is null,
     * or the constrainttype is not a known constraint type, then the TYPEINVALID
     * constant is returned.
     */
    public static int determineType(Constraint con) {
        int type = ConstraintSignature.TYPEINVALID;
        if(con == null) {
            return(type);
        }
        // The type is decided by comparing getConstraintType strings. Any other value gives
        // TYPEINVALID.
        if("PKConstraint".equals(con.getConstraintType())) {
            type = ConstraintSignature.TYPEPRIMARY;
        }
        else if("UniqueConstraint".equals(con.getConstraintType())) {
            type = ConstraintSignature.TYPEUNIQUE;
        }
        else if("CheckConstraint".equals(con.getConstraintType())) {
            type = ConstraintSignature.TYPECHECK;
        }
        else if("FKConstraint".equals(con.getConstraintType())) {
            type = ConstraintSignature.TYPEFOREIGN;
        }
        return(type);
    }

    /***
     * Inner class to quasi-standardize a parsedConstraint's use of parameters in our signatures.
     */
    private class ParsedConstraint {
        /**    TYPE constant;        */ private int m_type;
        /**
        * String name;        */ private String m_name;
        /**
        * String definition;  */ private String m_definition;
        /**
        * List columns   - a list of column names of the FK or PK */ private List m_columns;

        /***
         * Instantiates from the user-entered string
         */
        public ParsedConstraint(String sig, int type) {
            m_name = null;
            m_definition = null;
            m_columns = null;
            sig = sig.trim();
            // The stereotype is stripped only when the text starts with the open marker.
            // Everything up to and including the first close marker is dropped.
            int sepStart = sig.indexOf(DBModelerUtil.STEREOOPEN);
            int sepEnd = sig.indexOf(DBModelerUtil.STEREOCLOSE);
            if(sepStart == 0 && sepEnd > 0 && sepEnd < sig.length()) {
                //there's a type attached which we aren't updating. discard it.
                sig = sig.substring(sepEnd+1);
            }
            m_type = type;
            // Only the first colon splits name from definition. Any later colons, for example
            // inside a check condition, stay in the definition.
            int sepAt = sig.indexOf(":");
            if(sepAt == -1) {
                m_name = sig.trim();
            }
            else if(sepAt == sig.length() - 1) {
                m_name = sig.substring(0,sepAt).trim();
            }
            else {
                m_name = sig.substring(0,sepAt).trim();
                m_definition = sig.substring(sepAt+1).trim();
                //for particular types, the definition is interpreted to be a comma-separated list of column names
                //this is because a user may enter LASTNAME, FIRSTNAME as the columns of the FK they're trying
                //to create on PEOPLE. Column names are uppercased as stored in the model.
                if(m_type == ConstraintSignature.TYPEPRIMARY ||
                   m_type == ConstraintSignature.TYPEUNIQUE  ||
                   m_type == ConstraintSignature.TYPEFOREIGN) {
                        String store = m_definition;
                        String sep = ", ";
                        m_definition = "";
                        m_columns = new ArrayList();
                        final StringTokenizer st = new StringTokenizer(store, ",");
                        while(st.hasMoreTokens()){
                            // Column names are uppercased before the lookup in the relation.
                            String thisName = st.nextToken().trim().toUpperCase();
                            m_columns.add(thisName);
                            m_definition += (sep + thisName);
                        }
                        // This strips the leading ", " left by the loop. For example, "a,b"
                        // becomes ", A, B" and then "A, B".
                        if(m_definition.length() > (sep.length() + 1)) {
                            m_definition = m_definition.substring(sep.length());
                        }
                   }
            }
        }

        /***
         * Creates from the actual constraint
         */
        public ParsedConstraint(Constraint con) {
            m_type = ConstraintSignature.determineType(con);
            m_name = con.getName();
            m_columns = null;
            if(m_type == ConstraintSignature.TYPECHECK) {
                // For a check constraint, the definition is the SQL text of its condition
                // fragment, and no column list is kept.
                m_definition = ((CheckConstraint)con).getCheckConditionFragment().getSQLText();
            }
            else if(m_type != ConstraintSignature.TYPEINVALID) {
                Relation parent = con.getRelation();
                DBObjectID[] colIDs = ((ColumnConstraint)con).getColumnIDs();
                m_columns = new ArrayList(colIDs.length);
                m_definition = "";
                // An empty column list is only logged. The definition stays "" and parsing
                // continues.
                if(colIDs.length == 0) {
                    DBModelerLog.log("Error: constraint {0} has no constraint columns", con.getName());
                }
                for(DBObjectID colID : colIDs) {
                    if(m_definition.length() > 0) {
                        m_definition += ", ";
                    }
                    Column col = (Column)parent.findOwnedObject(colID);
                    // This reads the outer m_prv, which is why ParsedConstraint is an inner class
                    // rather than a static one.
                    String colName = DBModelerUtil.getName(m_prv, col);
                    if(col == null) {
                        DBModelerLog.getLogger().log(DBModelerLog.getTraceLogLevel(), "Error: constraint {0} has non-existent column", con.getName());
                    }
                    m_definition += colName;
                    m_columns.add(colName);
                }
            }
        }

        /**
         * @return the constraint type (PK, FK, CHECK, U, etc..)
         */
        public int getType() {
            return(m_type);
        }

        /**
         * @return the constraint name.
         */
        public String getName() {
            return(m_name);
        }

        /**
         * @return the constraint definition, in signature format.
         */
        public String getDefinition() {
            return(m_definition);
        }

        /**
         * @return a list of cleaned column names.
         * note, this is only populated on PK, Unique and FK constraints.
         */
        public List getColumnNames() {
            return(m_columns);
        }
    }
}
