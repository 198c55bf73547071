/*
 * Maps AccountAmountBean to the SQLite table AccountAmountBean for DBFlow. The adapter declares
 * one typed Property per column, the CREATE, INSERT, UPDATE and DELETE SQL strings, and the bind
 * methods that fill those statements' placeholders from a bean. loadFromCursor copies a row back
 * into a bean. The column order zbhth, totalAmount, paidInAmount, receivedAmount, azContractNo,
 * searchAzContractNo, userId repeats across the SQL strings, the bind indexes and
 * ALL_COLUMN_PROPERTIES, and all of them must change together. The id column is autoincrement:
 * plain inserts leave it out, and the saver writes the generated key back through
 * updateAutoIncrement.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * This is generated code. Please do not modify. Any modifications will
 * be overwritten the next time code is generated.
 * <p>
 * This class is generated for {@link AccountAmountBean}, which
 * maps to a SQL Table. We provide something called a {@link com.raizlabs.android.dbflow.sql.language.property.Property}
 * to reference each column within this table. This can be used to build efficient
 * {@link com.raizlabs.android.dbflow.sql.language.Where} queries.
 */
public final class AccountAmountBean_Table extends ModelAdapter<AccountAmountBean> {

    /**
     * Primary Key
     */
    public static final Property<Long> id = new Property<>(AccountAmountBean.class, "id");

    /**
     * Each Property names its column by the bean field name, and those names match the column
     * names in getCreationQuery.
     */
    public static final Property<String> zbhth = new Property<>(AccountAmountBean.class, "zbhth");

    public static final Property<String> totalAmount = new Property<>(AccountAmountBean.class, "totalAmount");

    public static final Property<String> paidInAmount = new Property<>(AccountAmountBean.class, "paidInAmount");

    public static final Property<String> receivedAmount = new Property<>(AccountAmountBean.class, "receivedAmount");

    public static final Property<String> azContractNo = new Property<>(AccountAmountBean.class, "azContractNo");

    public static final Property<String> searchAzContractNo = new Property<>(AccountAmountBean.class, "searchAzContractNo");

    public static final Property<String> userId = new Property<>(AccountAmountBean.class, "userId");

    /**
     * Lists all eight columns in table order, with id first; getAllColumnProperties returns this
     * shared array.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id,zbhth,totalAmount, paidInAmount,receivedAmount,azContractNo,searchAzContractNo,userId};

    public AccountAmountBean_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<AccountAmountBean> getModelClass() {
        return AccountAmountBean.class;
    }

    @Override
    public final AccountAmountBean newInstance() {
        return new AccountAmountBean();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quotes the name before matching, so "id" and "`id`" both resolve to the id property. An
        // unknown column name throws instead of returning null.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`":
                return id;
            case "`zbhth`":
                return zbhth;
            case "`totalAmount`":
                return totalAmount;
            case "`paidInAmount`":
                return paidInAmount;
            case "`receivedAmount`":
                return receivedAmount;
            case "`azContractNo`":
                return azContractNo;
            case "`searchAzContractNo`":
                return searchAzContractNo;
            case "`userId`":
                return userId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final Number getAutoIncrementingId(AccountAmountBean model) {
        return model.getId();
    }

    /**
     * Called after an autoincrement insert to copy the key SQLite generated into the bean; for
     * example, a new bean with id 0 gets id 5 if the new row is number 5.
     */
    @Override
    public final void updateAutoIncrement(AccountAmountBean model, Number id) {
        model.setId(id.longValue());
    }

    @Override
    public final String getTableName() {
        return "`AccountAmountBean`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final ModelSaver<AccountAmountBean> createSingleModelSaver() {
        // The autoincrement saver drives the insert-or-update choice through exists() and
        // updateAutoIncrement.
        return new AutoIncrementModelSaver<AccountAmountBean>();
    }

    @Override

    public final String getCreationQuery() {
        // IF NOT EXISTS makes table creation a no-op when the table is already there. Every value
        // column is TEXT, so amounts are stored as text, not numbers.
        return "CREATE TABLE IF NOT EXISTS `AccountAmountBean`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `zbhth` TEXT, `totalAmount` TEXT, `paidInAmount` TEXT, `receivedAmount` TEXT, `azContractNo` TEXT, `searchAzContractNo` TEXT, `userId` TEXT)";
    }

    @Override

    public final void bindToInsertStatement(DatabaseStatement statement, AccountAmountBean model, int start) {
        // Binds only the seven non-id columns, offset by start. With start 0 they fill ?1 to ?7 of
        // getInsertStatementQuery. With start 1, as bindToStatement passes, they fill ?2 to ?8
        // after id.
        statement.bindStringOrNull(1 + start, model.getZbhth());
        statement.bindStringOrNull(2 + start, model.getTotalAmount());
        statement.bindStringOrNull(3 + start, model.getPaidInAmount());
        statement.bindStringOrNull(4 + start, model.getReceivedAmount());
        statement.bindStringOrNull(5 + start, model.getAzContractNo());
        statement.bindStringOrNull(6 + start, model.getSearchAzContractNo());
        // Uses the package-private field because the bean's accessors are not used for this column
        // here.
        statement.bindStringOrNull(7 + start, model.userId);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, AccountAmountBean model) {
        values.put("`zbhth`", model.getZbhth());
        values.put("`totalAmount`", model.getTotalAmount());
        values.put("`paidInAmount`", model.getPaidInAmount());
        values.put("`receivedAmount`", model.getReceivedAmount());
        values.put("`azContractNo`", model.getAzContractNo());
        values.put("`searchAzContractNo`", model.getSearchAzContractNo());
        values.put("`userId`", model.userId);
    }

    @Override

    public final void bindToContentValues(ContentValues values, AccountAmountBean model) {
        // Puts id first, then reuses bindToInsertValues for the other seven columns, so the two
        // methods cannot drift apart on those columns.
        values.put("`id`", model.getId());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, AccountAmountBean model) {
        // getCompiledStatementQuery has eight placeholders with id at ?1, so the rest are bound
        // from index 2 by passing start 1.
        statement.bindLong(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, AccountAmountBean model) {
        // The update has nine placeholders: ?1 to ?8 are the SET values in table order, and ?9 is
        // the WHERE id. As a result, id is bound twice.
        statement.bindLong(1, model.getId());
        statement.bindStringOrNull(2, model.getZbhth());
        statement.bindStringOrNull(3, model.getTotalAmount());
        statement.bindStringOrNull(4, model.getPaidInAmount());
        statement.bindStringOrNull(5, model.getReceivedAmount());
        statement.bindStringOrNull(6, model.getAzContractNo());
        statement.bindStringOrNull(7, model.getSearchAzContractNo());
        statement.bindStringOrNull(8, model.userId);
        statement.bindLong(9, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, AccountAmountBean model) {
        statement.bindLong(1, model.getId());
    }

    @Override

    public final void loadFromCursor(FlowCursor cursor, AccountAmountBean model) {
        // Every read uses the OrDefault variant, so a column that is absent or NULL in the cursor
        // gives a default value instead of an exception.
        model.setId(cursor.getLongOrDefault("id"));
        model.setZbhth(cursor.getStringOrDefault("zbhth"));
        model.setTotalAmount(cursor.getStringOrDefault("totalAmount"));
        model.setPaidInAmount(cursor.getStringOrDefault("paidInAmount"));
        model.setReceivedAmount(cursor.getStringOrDefault("receivedAmount"));
        model.setAzContractNo(cursor.getStringOrDefault("azContractNo"));
        model.setSearchAzContractNo(cursor.getStringOrDefault("searchAzContractNo"));
        model.userId = cursor.getStringOrDefault("userId");
    }

    @Override
    public final boolean exists(AccountAmountBean model, DatabaseWrapper wrapper) {
        // Short-circuits on ids of 0 or less, so an unsaved bean costs no query and is treated as
        // new. Only positive ids run a count query on the primary key.
        return model.getId() > 0 && SQLite.selectCountOf()
                .from(AccountAmountBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(AccountAmountBean model) {
        // The primary key is only id, so the clause is a single equality that update, delete and
        // exists all rely on.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override

    public final String getInsertStatementQuery() {
        // Leaves out id so that SQLite's AUTOINCREMENT assigns it; its placeholders match
        // bindToInsertStatement with start 0.
        return "INSERT INTO `AccountAmountBean`(`zbhth`,`totalAmount`,`paidInAmount`,`receivedAmount`,`azContractNo`,`searchAzContractNo`,`userId`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override

    public final String getCompiledStatementQuery() {
        // Includes id explicitly, for saving a bean whose key is already set; it pairs with
        // bindToStatement.
        return "INSERT INTO `AccountAmountBean`(`id`,`zbhth`,`totalAmount`,`paidInAmount`,`receivedAmount`,`azContractNo`,`searchAzContractNo`,`userId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override

    public final String getUpdateStatementQuery() {
        return "UPDATE `AccountAmountBean` SET `id`=?,`zbhth`=?,`totalAmount`=?,`paidInAmount`=?,`receivedAmount`=?,`azContractNo`=?,`searchAzContractNo`=?,`userId`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `AccountAmountBean` WHERE `id`=?";
    }
}
