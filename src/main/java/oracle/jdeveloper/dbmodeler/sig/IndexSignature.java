package oracle.jdeveloper.dbmodeler.sig;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Index;
import oracle.javatools.db.Table;
import oracle.javatools.db.sql.IndexObject;
import oracle.javatools.db.sql.SimpleSQLFragment;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.exception.DBExceptionMessage;
import oracle.jdeveloper.dbmodeler.exception.DBModelerException;

public class IndexSignature implements Signature {

    private Index m_idx;
    private DBObjectProvider m_prv;

    public IndexSignature(DBObjectProvider prv, Index idx) {
        m_idx = idx;
        m_prv = prv;
    }

    /***
     * Returns the default text signature for the index: the index name,
     * colon, definition.
     * @return the text to display in the edit control - never null.
     */
    public String getSignatureText() {
        // 6 means name (2) plus column expressions (4).
        return(getSignatureText(Signature.NAME | Signature.DEFINITION));
    }

    /***
     * Returns the signature text. Bit 2 adds the index name and bit 4 the
     * column expressions, e.g. IDX1: ID DESC, LASTNAME ASC
     * @param bits is a logical-OR'd array of component identifers
     * @return the text to display in the edit control - never null.
     * @throws IllegalArgumentException if an illegal combination of
     * bits is passed.
     */
    public String getSignatureText(int bits) {
        // Bit 1 is accepted but adds nothing, so bits 1 yields "".
        if(bits < 1 || bits > 7) {
            throw new IllegalArgumentException("Invalid components requested for the index signature");
        }
        ParsedIndex parsed = new ParsedIndex(m_idx);
        StringBuilder sb = new StringBuilder();
        if(Signature.NAME == (bits & Signature.NAME)) {
            sb.append(parsed.name);
        }
        if(Signature.DEFINITION == (bits & Signature.DEFINITION)) {
            // The separator appears only when the name is also shown. For example, bits 6 gives
            // "IDX1: ID DESC" and bits 4 gives "ID DESC".
            if(Signature.NAME == (bits & Signature.NAME)) {
                sb.append(": ");
            }
            sb.append(parsed.definition);
        }
        return(sb.toString());
    }

    /**
     * Attempts to update the existing index with its new signature. The
     * signature is in the form 
     * <indexName> : <col1> <order>, <col2> <order>.. 
     * If the column list is missing, an exception is thrown.
     * @param definition the user-entered signature
     * @return true if just returning w/o change, or if an update was successful
     * @throws oracle.javatools.db.DBException if something is wrong with the database.
     * @throws oracle.jdeveloper.dbmodeler.exception.DBModelerException
     * if something is wrong with the user's edit.
     */
    public boolean update(String definition) throws DBModelerException, DBException {
        // Empty text means no change: nothing is updated and true is returned.
        if(definition.length() == 0) {
            return(true);
        }
        ParsedIndex parsed = new ParsedIndex(definition);
        // The definition is null when there is no colon, a leading colon or a trailing colon, so
        // at least one column must be entered.
        if(parsed.name != null && parsed.definition != null) {
            Table baseTbl = m_idx.getTable();
            Table updateTbl = DBModelerUtil.getCopy(baseTbl);
            // Fetch the index from the copy by its old name before renaming it.
            Index updateIdx = updateTbl.getIndex(m_idx.getName());
            DBModelerUtil.setName(m_prv, updateIdx, parsed.name);
            //reuse the existing expressions in order, add any extra entered ones and remove the leftovers
            IndexObject[] existing = updateIdx.getColumnExpressions();
            List<IndexObject> entered = parsed.indexObjects;
            for(int i = 0; i < entered.size(); i++) {
                if(i < existing.length) {
                    existing[i].setExpression(entered.get(i).getExpression());
                    existing[i].setOrder(entered.get(i).getOrder());
                }
                else {
                    updateIdx.addColumnExpression(entered.get(i));
                }
            }
            for(int i = entered.size(); i < existing.length; i++) {
                updateIdx.removeColumnExpression(existing[i]);
            }
            m_prv.updateObject(baseTbl, updateTbl);
        }
        else {//invalid signature
            List params = new ArrayList();
            params.add(definition);
            DBExceptionMessage msg = new DBExceptionMessage("InvalidConstraintSignature", params);
            throw new DBModelerException(msg);
        }
        return(true);
    }

    /***
     * Inner class to quasi-standardize a parsed index's use of parameters in our signatures.
     */
    private static class ParsedIndex {
        /**
        * String name;        */ private String name;
        /**
        * String definition;  */ private String definition;
        /**
        * A list of IndexObjects corresponding to definition. Null if no definition was entered */ private List<IndexObject> indexObjects;

        /***
         * Instantiates from the user-entered string
         */
        public ParsedIndex(String sig) {
            definition = null;
            indexObjects = null;
            int sepAt = sig.indexOf(":");
            if(sepAt == -1) {
                name = sig.trim();
            }
            else if(sepAt == 0){//empty name, there was just a colon
                name = "";
            }
            else if(sepAt == sig.length() - 1) {
                name = sig.substring(0,sepAt).trim();
            }
            else {
                name = sig.substring(0,sepAt).trim();
                definition = sig.substring(sepAt+1).trim();
                //the definition is a comma-separated list of column expressions, each optionally
                //followed by ASC or DESC. Everything is uppercased as stored in the model.
                String store = definition;
                String sep = ", ";
                definition = "";
                indexObjects = new ArrayList<IndexObject>();
                final StringTokenizer st = new StringTokenizer(store, ",");
                while(st.hasMoreTokens()){
                    //PEOPLE_EX_IDX : ID desc,LastName asc
                    String thisName = st.nextToken().trim().toUpperCase();
                    // The displayed definition keeps the ASC or DESC word, while the stored
                    // expression does not.
                    definition += (sep + thisName);
                    IndexObject io = new IndexObject();
                    indexObjects.add(io);
                    String sql = thisName;
                    // The suffix is a word of its own, matched on the uppercased text. For example,
                    // "ID desc" becomes expression "ID" with order DESC, while "ITEM_DESC" keeps its
                    // name and sets no order.
                    if(thisName.endsWith(" ASC")) {
                        sql = thisName.substring(0, (thisName.length() - "ASC".length())).trim();
                        io.setOrder("ASC");
                    }
                    if(thisName.endsWith(" DESC")) {
                        sql = thisName.substring(0, (thisName.length() - "DESC".length())).trim();
                        io.setOrder("DESC");
                    }
                    io.setExpression(new SimpleSQLFragment(sql));
                }
                // This strips the leading ", " left by the loop. For example, "ID desc,LastName
                // asc" becomes "ID DESC, LASTNAME ASC".
                if(definition.length() > (sep.length() + 1)) {
                    definition = definition.substring(sep.length());
                }
            }
        }

        /***
         * Creates from the actual index
         */
        public ParsedIndex(Index idx) {
            name = idx.getName();
            IndexObject[] ios = idx.getColumnExpressions();
            final StringBuilder builder = new StringBuilder();
            indexObjects = new ArrayList<IndexObject>();
            for(IndexObject io : ios) {
                if(builder.length() > 0) {
                    // Expressions are joined with ", " in the same form that the string
                    // constructor produces.
                    builder.append(",");
                    builder.append(" ");
                }
                builder.append(io.getSQLText());
                indexObjects.add(io);
            }
            definition = builder.toString();
        }
    }
}
