/*
 * Maps BillHistoryBean objects to the SQLite table `BillHistoryBean`, with columns id, contractNo
 * and userId, through DBFlow's ModelAdapter contract. DBFlow calls the query-string methods to
 * prepare statements and the bind methods to fill their placeholders, so each bind method's index
 * order must match its query's column order. Inserts go through AutoIncrementModelSaver, which
 * uses the insert statement that leaves out id and then writes the row id SQLite assigns back
 * through updateAutoIncrement. Reads go through loadFromCursor, and updates, deletes and exists
 * all find rows by id alone.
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

public final class BillHistoryBean_Table extends ModelAdapter<BillHistoryBean> {


    public static final Property<Long> id = new Property<>(BillHistoryBean.class, "id");

    public static final Property<String> contractNo = new Property<>(BillHistoryBean.class, "contractNo");

    public static final Property<String> userId = new Property<>(BillHistoryBean.class, "userId");

    /**
     * The order id, contractNo, userId matches the column order of the creation query and the
     * compiled insert query.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, contractNo, userId};

    @Override
    public final Property getProperty(String name) {
        // Quoting first lets callers pass either "id" or "`id`", and both reach the same case; any
        // other name throws instead of returning null.
        String columnName = QueryBuilder.quoteIfNeeded(name);
        switch (columnName) {
            case "`id`":
                return id;
            case "`contractNo`":
                return contractNo;
            case "`userId`":
                return userId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    public BillHistoryBean_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final void updateAutoIncrement(BillHistoryBean billHistoryBean, Number id) {
        // Called after an insert with the row id SQLite produced, so the in-memory model carries
        // the same id as its row.
        billHistoryBean.setId(id.longValue());
    }

    @Override
    public final Number getAutoIncrementingId(BillHistoryBean billHistoryBean) {
        return billHistoryBean.getId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final Class<BillHistoryBean> getModelClass() {
        return BillHistoryBean.class;
    }

    @Override
    public final String getTableName() {
        return "`BillHistoryBean`";
    }

    @Override
    public final ModelSaver<BillHistoryBean> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, BillHistoryBean model) {
        // id is left out here so that an insert lets SQLite pick it; bindToContentValues adds it
        // when the full row is wanted.
        values.put("`contractNo`", model.getContractNo());
        values.put("`userId`", model.getUserId());
    }

    @Override
    public final void bindToContentValues(ContentValues values, BillHistoryBean model) {
        values.put("`id`", model.getId());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, BillHistoryBean model, int start) {
        // Indices are offset from start. With start 0 these fill placeholders 1 and 2 of the
        // insert query; with start 1, from bindToStatement, they fill 2 and 3 of the compiled
        // query, after id at 1.
        statement.bindStringOrNull(start + 1, model.getContractNo());
        statement.bindStringOrNull(start + 2, model.getUserId());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, BillHistoryBean model) {
        statement.bindLong(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, BillHistoryBean model) {
        // The update query uses id twice, once in SET and once in WHERE, so it is bound at index 1
        // and again at index 4; the row keeps its id.
        statement.bindLong(1, model.getId());
        statement.bindStringOrNull(2, model.getContractNo());
        statement.bindStringOrNull(3, model.getUserId());
        statement.bindLong(4, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, BillHistoryBean model) {
        statement.bindLong(1, model.getId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, BillHistoryBean model) {
        // Reads each value by column name, falling back to a default value instead of failing when
        // the column is missing or null.
        model.setId(cursor.getLongOrDefault("id"));
        model.setContractNo(cursor.getStringOrDefault("contractNo"));
        model.setUserId(cursor.getStringOrDefault("userId"));
    }

    @Override
    public final boolean exists(BillHistoryBean model, DatabaseWrapper wrapper) {
        // An id of 0 or less means the model was never saved, so the count query is skipped and
        // false is returned without touching the database.
        return model.getId() > 0
                && SQLite.selectCountOf()
                .from(BillHistoryBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(BillHistoryBean model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getInsertStatementQuery() {
        // id is omitted so that AUTOINCREMENT assigns it; bindToInsertStatement fills the two
        // placeholders.
        return "INSERT INTO `BillHistoryBean`(`contractNo`,`userId`) VALUES (?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `BillHistoryBean`(`id`,`contractNo`,`userId`) VALUES (?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `BillHistoryBean` SET `id`=?,`contractNo`=?,`userId`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `BillHistoryBean` WHERE `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes repeated calls leave an existing table and its rows as they are, and
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows.
        return "CREATE TABLE IF NOT EXISTS `BillHistoryBean`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " `contractNo` TEXT,"
                + " `userId` TEXT)";
    }
}
