/*
 * Maps CustomerHistoryBean objects to and from rows of the `CustomerHistoryBean` SQLite table
 * through DBFlow's ModelAdapter contract. The Property constants let query builders refer to the
 * four columns. The bind methods fill ContentValues or prepared-statement placeholders in the
 * exact column order of the SQL strings at the end of the class, and loadFromCursor reads a row
 * back into a model. The id column is an autoincrement primary key, so inserts leave it out and
 * updateAutoIncrement writes the generated key back, while exists, update and delete all match
 * rows by id alone.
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
 * This is a generated class and is not supposed to be edited.
 */
public final class CustomerHistoryBean_Table extends ModelAdapter<CustomerHistoryBean> {
  /**
   * Primary-key column; getPrimaryConditionClause builds its WHERE clause from this property only.
   */
  public static final Property<Long> id = new Property<Long>(CustomerHistoryBean.class, "id");

  public static final Property<String> customerCode = new Property<String>(CustomerHistoryBean.class, "customerCode");

  public static final Property<String> customerName = new Property<String>(CustomerHistoryBean.class, "customerName");

  public static final Property<String> userId = new Property<String>(CustomerHistoryBean.class, "userId");

  /**
   * Order is id, customerCode, customerName, userId, the same as the creation and compiled-insert
   * queries.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,customerCode,customerName,userId};

  public CustomerHistoryBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CustomerHistoryBean> getModelClass() {
    return CustomerHistoryBean.class;
  }

  @Override
  public final CustomerHistoryBean newInstance() {
    return new CustomerHistoryBean();
  }

  @Override
  public final Property getProperty(String name) {
    // The case labels are backtick-quoted, so the name is normalized first and a bare "userId"
    // matches the "`userId`" label.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`id`": {
        return id;
      }
      case "`customerCode`": {
        return customerCode;
      }
      case "`customerName`": {
        return customerName;
      }
      case "`userId`": {
        return userId;
      }
      default: {
        // Any name outside these four columns, for example one from another table, fails here
        // instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(CustomerHistoryBean model, Number id) {
    // Receives the key generated by an insert; longValue narrows whatever Number type is passed to
    // the model's long id.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(CustomerHistoryBean model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<CustomerHistoryBean> createSingleModelSaver() {
    // This saver runs the insert without an id and then hands the generated key to
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<CustomerHistoryBean>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CustomerHistoryBean model) {
    // Keys are backtick-quoted column names; id is left out so SQLite assigns it on insert.
    values.put("`customerCode`", model.getCustomerCode());
    values.put("`customerName`", model.getCustomerName());
    values.put("`userId`", model.getUserId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, CustomerHistoryBean model) {
    // The full set puts id first and then reuses the insert values, so the two methods cannot
    // drift apart.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CustomerHistoryBean model,
      int start) {
    // The start offset shifts the placeholder positions: with start 0 these fill ? 1 to 3 of the
    // insert query, and with start 1 they fill ? 2 to 4 of the compiled query.
    statement.bindStringOrNull(1 + start, model.getCustomerCode());
    statement.bindStringOrNull(2 + start, model.getCustomerName());
    statement.bindStringOrNull(3 + start, model.getUserId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CustomerHistoryBean model) {
    // Position 1 is the explicit id column of the compiled insert; the other three fields follow
    // at offset 1.
    statement.bindLong(1 , model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CustomerHistoryBean model) {
    // The update has five placeholders, four SET values and then the WHERE id at 5; both id slots
    // come from the model, so the row keeps its key.
    statement.bindLong(1 , model.getId());
    statement.bindStringOrNull(2 , model.getCustomerCode());
    statement.bindStringOrNull(3 , model.getCustomerName());
    statement.bindStringOrNull(4 , model.getUserId());
    statement.bindLong(5 , model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CustomerHistoryBean model) {
    // Binds the single placeholder of the delete query.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CustomerHistoryBean model) {
    // Columns are looked up by name, and the OrDefault readers fall back to a default when a value
    // is absent.
    model.setId(cursor.getLongOrDefault("id"));
    model.setCustomerCode(cursor.getStringOrDefault("customerCode"));
    model.setCustomerName(cursor.getStringOrDefault("customerName"));
    model.setUserId(cursor.getStringOrDefault("userId"));
  }

  @Override
  public final boolean exists(CustomerHistoryBean model, DatabaseWrapper wrapper) {
    // An id of zero or less short-circuits to false without a query; a new model with id 0 is
    // therefore treated as not yet stored, and a count query runs only for positive ids.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(CustomerHistoryBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CustomerHistoryBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only id identifies a row; two models with equal fields but different ids are different rows.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation harmless, and AUTOINCREMENT lets SQLite generate the
    // ids that updateAutoIncrement stores.
    return "CREATE TABLE IF NOT EXISTS `CustomerHistoryBean`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `customerCode` TEXT, `customerName` TEXT, `userId` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Three placeholders, matching bindToInsertStatement with start 0.
    return "INSERT INTO `CustomerHistoryBean`(`customerCode`,`customerName`,`userId`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `CustomerHistoryBean` SET `id`=?,`customerCode`=?,`customerName`=?,`userId`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CustomerHistoryBean` WHERE `id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Four placeholders with id explicit, matching bindToStatement.
    return "INSERT INTO `CustomerHistoryBean`(`id`,`customerCode`,`customerName`,`userId`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // Returned backtick-quoted, as in the SQL strings above.
    return "`CustomerHistoryBean`";
  }
}
