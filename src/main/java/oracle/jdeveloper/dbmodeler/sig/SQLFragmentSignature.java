package oracle.jdeveloper.dbmodeler.sig;

import java.util.ArrayList;
import java.util.List;

import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.DBUtil;
import oracle.javatools.db.Relation;
import oracle.javatools.db.sql.AliasFragment;
import oracle.javatools.db.sql.FromObject;
import oracle.javatools.db.sql.FunctionDefinition;
import oracle.javatools.db.sql.SQLFragment;
import oracle.javatools.db.sql.SQLQueryBuilder;
import oracle.javatools.db.sql.SQLQueryException;
import oracle.javatools.db.sql.SelectObject;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.dbmodeler.DBModelerUtil;
import oracle.jdeveloper.dbmodeler.exception.DBModelerException;

/**
 * Signature item for an aliasfragment. This one has a LITTLE BIT more work
 * to do when updating than a normal signature, because it might operate on
 * a SelectObject or a FromObject of the view's query.
 */
public class SQLFragmentSignature implements Signature {
    /** Enumerates the types of objects we allow object creation on */
    public enum CreateType { SelectObject, FromObject };
    /** The DBObjectProvider for m_view  */
    private DBObjectProvider m_prv;
    /** A copy of the relation being edited */
    private Relation m_view;
    /** The object this controller operates on - can be null for creation */
    private AliasFragment m_frag;
    /** Indicates the type of object to be created, if m_frag is an empty edit */
    private CreateType m_type;
    /** If non-null, will be called back on a successful update */
    private ElementReferenceSetter m_setter;
    /** Contains the initial string signature - used to detect no-change - we will let the canvas cancel */
    private String m_initialString;

    /**
     * Constructor
     * @param frag    the fragment to be edited
     */
    public SQLFragmentSignature(final DBObjectProvider prv, final AliasFragment frag) {
        this(prv, (Relation)DBModelerUtil.getSchemaObjectOwner(frag), frag, null);
    }

    /**
     * Constructor for creation
     * @param type    the type of thing to be created
     */
    public SQLFragmentSignature(final DBObjectProvider prv, final Relation view, final CreateType type) {
        this(prv, view, null, type);
    }

    /**
     * Constructor with all shebang
     */
    public SQLFragmentSignature(final DBObjectProvider prv, final Relation view, final AliasFragment origFrag, CreateType type) {
        //if we're an edit, then origFrag will be non-null and type might also be non-null
        //in this case, we want to ignore the passed type if origFrag tells us something different
        if(origFrag != null) {
            // When editing, the fragment's own SELECT or FROM type overrides the type passed in.
            if("SELECT".equals(origFrag.getType())) {
                type = CreateType.SelectObject;
            }
            else if("FROM".equals(origFrag.getType())) {
                type = CreateType.FromObject;
            }
        }
        if(view != null && type != null) {
            m_prv = prv;
            // Edits are made on this copy. The stored relation is fetched again in updateImpl as
            // the base for updateObject.
            m_view = DBModelerUtil.getCopy(view);
            m_frag = origFrag;
            m_type = type;
            m_setter = null;
            // Computed after m_frag is set, because getSignatureText reads it. For a creation with
            // no fragment, this is "".
            m_initialString = getSignatureText(Signature.NAME | Signature.DEFINITION);
        }
        else {
            throw new IllegalArgumentException("SQLFragmentSignature initialized incorrectly");
        }
    }

    /**
     * Assigns the "something just got created object" reference setter
     */
    public void setElementReferenceSetter(final ElementReferenceSetter setter) {
        m_setter = setter;
    }

    /**
     * @return the signature text for the AliasFragment.
     */
    @Override
    public String getSignatureText() {
        return(getSignatureText(Signature.NAME | Signature.DEFINITION));
    }

    /**
     * @return the signature text for the AliasFragment,
     * considering the desired components to be generated.
     * We ignore one weird case: if we've been
     * instantiated without an AliasFragment, this function will
     * return the empty String so we don't cause an NPE
     */
    @Override
    public String getSignatureText(int bits) {
        final StringBuilder sb = new StringBuilder();
        if(m_frag != null) {
            final boolean alias = ModelUtil.hasLength(m_frag.getAlias()) && (Signature.NAME == (bits & Signature.NAME));
            // The expression is shown when bit 4 is set or no alias is shown, so a fragment with
            // an expression is never rendered empty. With alias "T" and expression "EMP": bits 6
            // gives "T(EMP)", bits 2 gives "T" and bits 4 gives "EMP".
            final boolean exp = m_frag.getExpression() != null && ModelUtil.hasLength(m_frag.getExpression().getSQLText()) && ((Signature.DEFINITION == (bits & Signature.DEFINITION)) || !alias);
            if(alias) {//in this case, SQL shows the alias in front of the exp
                sb.append(m_frag.getAlias());
                if(exp) {
                    sb.append("(");
                }
            }
            if(exp) {
                sb.append(m_frag.getExpression().getSQLText());
                if(alias) {//in this case, SQL shows the alias in front of the exp
                    sb.append(")");
                }
            }
        }
        return(sb.toString());
    }

    /**
     * User has selected ok on an update for this item. We need to check off
     * the signature, bite through it, and see if there's anything there
     * that makes sense. If it does, we perform the replace.
     * @param signature    the actual text the user has entered
     * @return false if the signature is empty or unchanged, true if an update was successful
     * @throws oracle.javatools.db.DBException if something is wrong with the database.
     * @throws oracle.jdeveloper.dbmodeler.exception.DBModelerException
     * if something is wrong with the user's edit.
     */
    public boolean update(String signature) throws DBModelerException, DBException {
        // Unlike the other signatures, this returns false for empty or unchanged text so the
        // canvas can cancel the edit.
        if(signature.length() == 0 || signature.equals(m_initialString)) {
            return(false);
        }
        AliasFragment fragment = parseString(signature);
        return(updateImpl(fragment));
    }

    /**
     * Updates the view to correspond to the newly created or edited object
     * @param fragment        the object we're placing into the view
     * @return true once the view has been updated.
     * @throws oracle.javatools.db.DBException something was wrong with user input
     */
    private boolean updateImpl(AliasFragment fragment) throws DBModelerException, DBException {
        final DBObjectProvider prv = m_prv;
        final Relation update = m_view;
        // The stored relation, looked up by type, schema and name, serves as the original. The
        // copy made at construction carries the edits.
        final Relation parent = (Relation)m_prv.getObject(update.getType(), update.getSchema(), update.getName());
        final SQLQueryBuilder cpyBuilder = DBModelerUtil.getSQLQueryBuilder(prv, update);
        if(m_frag == null) {//creation
            if("SELECT".equals(fragment.getType())) {
                cpyBuilder.addSelectObject((SelectObject)fragment);
                // Selecting items changes the view's columns, so they are synchronized after each
                // select change. Adding a FROM item does not sync.
                cpyBuilder.syncViewColumns();
            }
            else if("FROM".equals(fragment.getType())) {
                cpyBuilder.addFromObject((FromObject)fragment);
            }
        }
        else {//should be an edit.
            if(fragment instanceof SelectObject) {
                SelectObject newSelect = (SelectObject)fragment;
                // Finds the copy's counterpart of m_frag, which belongs to the stored relation, so
                // the replacement acts on the copy.
                SelectObject oldSelect = (SelectObject)DBUtil.findChildInCopy(parent, update, m_frag);
                cpyBuilder.replaceSelectObject(oldSelect, newSelect);
                cpyBuilder.syncViewColumns();
            }
            else if(fragment instanceof FromObject) {
                FromObject newFrom = (FromObject)fragment;
                FromObject oldFrom = (FromObject)DBUtil.findChildInCopy(parent, update, m_frag);

                //yes, this method fixes where clauses, select items, etc
                cpyBuilder.replaceFromObject(oldFrom, newFrom);

                cpyBuilder.syncViewColumns();
            }
        }
        //if we're here, then the user has (for the most part) done stuff right
        m_prv.updateObject(parent, update);
        if(m_setter != null) {
            final SQLQueryBuilder builder = DBModelerUtil.getSQLQueryBuilder(prv, parent);
            AliasFragment theFragment = null;
            if(fragment instanceof FromObject) {
                theFragment = builder.getFromObject(fragment.getName());
            }
            else if(fragment instanceof SelectObject) {//put the user back to where they started
                //look the fragment up by name in the updated view rather than reusing m_frag
                theFragment = builder.getSelectObject(fragment.getName());
            }
            // The setter is called even if no fragment was found by name, in which case it
            // receives null.
            m_setter.setElementReference(theFragment);
        }
        return(true);
    }

    /**
     * Returns a parsed object representing the signature.
     * @param def    the signature
     * @return a SelectObject or FromObject according to the type being edited,
     * or null if the type is neither.
     */
    private AliasFragment parseString(String def) throws SQLQueryException {
        // The builder works on the copy, so parsing uses the copy's query context and functions.
        final SQLQueryBuilder builder = DBModelerUtil.getSQLQueryBuilder(m_prv, m_view);
        final FunctionDefinition[] funcs = builder.getBuiltInFunctions();
        final List<String> funcList = new ArrayList<String>();

        for(FunctionDefinition f : funcs) {
            funcList.add(f.getName());
        }

        //since parsing with a function or procedure is POSSIBLE, first we check to see
        //what's going on. we have the following cases:
        //1  there's an open paren with an alias in front of it
        //2  there's an open paren with a function name in front of it
        //3  there's neither an alias nor a function

        String alias = null;
        String expression = null;
        int bracket = def.indexOf("(");
        // A "(" at position 0 is not treated as an alias, so the whole text becomes the
        // expression.
        if(bracket > 0) {
            String first = def.substring(0, bracket).trim();
            // The text before the parenthesis must be a built-in function name, in any case, to
            // count as a call, and a plain or quoted name to count as an alias. For example, with
            // UPPER built in, "upper(ENAME)" and "SAL * (1 + 1)" stay whole, while "T(EMP)" gives
            // alias "T" and expression "EMP".
            if(funcList.contains(first.toUpperCase()) || !first.matches("[\\w$#]+|\"[^\"]+\"")) {//case 2
                expression = def;
            }
            else {//case 1
                alias = first.trim();
                expression = def.substring(bracket).trim();
                // Only one outer parenthesis is removed from each end.
                if(expression.startsWith("(")) {
                    expression = expression.substring(1);
                }
                if(expression.endsWith(")")) {
                    expression = expression.substring(0, (expression.length() - 1));
                }
                expression = expression.trim();
            }
        }
        else {//case 3
            expression = def;
        }
        if(CreateType.SelectObject.equals(m_type)) {
            SQLFragment exp = builder.parseSelectExpression(expression);
            return new SelectObject(exp, alias);
        }
        else if(CreateType.FromObject.equals(m_type)) {
            SQLFragment exp = builder.parseFromExpression(expression);
            return new FromObject(exp, alias);
        }
        // The constructor never leaves m_type null and the enum has only two values, so this
        // return is not reached after construction.
        return(null);
    }

    /***
     * Implementor of this interface can 'unwrap' itself
     * around the passed Object. SQLFragments held in
     * AliasFragments should hold element references to the
     * objects held within the SQLQueryBuilder, not to
     * detached objects passed back from creator containers.
     */
    public interface ElementReferenceSetter {
        /**
         * Wraps myself around a real object inside the
         * SQLQueryBuilder residing with the freshly updated
         * Relation.
         */
        public void setElementReference(AliasFragment fragment);
    }
}
