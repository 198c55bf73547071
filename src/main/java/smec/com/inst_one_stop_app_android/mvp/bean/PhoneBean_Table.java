/*
 * Maps PhoneBean objects to the SQLite table `PhoneBean`, whose INTEGER id is assigned by
 * AUTOINCREMENT and whose name, phone and zhiwei columns are TEXT. There are two insert forms:
 * getInsertStatementQuery leaves id out so SQLite chooses it, while getCompiledStatementQuery and
 * bindToContentValues include it. After an insert through the auto-increment saver,
 * updateAutoIncrement writes the new row id back into the model. exists and the update and delete
 * binds then use that id as the key.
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

public final class PhoneBean_Table extends ModelAdapter<PhoneBean> {
  /**
   * Primary Key
   */
  public final static Property<Long> id = new Property<Long>(PhoneBean.class, "id");

  public final static Property<String> name = new Property<String>(PhoneBean.class, "name");

  public final static Property<String> phone = new Property<String>(PhoneBean.class, "phone");

  public final static Property<String> zhiwei = new Property<String>(PhoneBean.class, "zhiwei");

  public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, name, phone, zhiwei};

  public PhoneBean_Table(DatabaseDefinition definition) {
    super(definition);
  }

  @Override
  public final Class<PhoneBean> getModelClass() {
    return PhoneBean.class;
  }

  @Override
  public final Property getProperty(String name) {
    String quoted = QueryBuilder.quoteIfNeeded(name);
    // The parameter called name hides the static field name, so the field must be qualified with
    // the class here; an unknown column name throws IllegalArgumentException.
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`name`": {
        return PhoneBean_Table.name;
      }
      case "`phone`": {
        return PhoneBean_Table.phone;
      }
      case "`zhiwei`": {
        return zhiwei;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(PhoneBean model, Number id) {
    model.setId( id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(PhoneBean model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getTableName() {
    return "`PhoneBean`";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, PhoneBean model) {
    values.put("`name`", model.getName());
    values.put("`phone`", model.getPhone());
    values.put("`zhiwei`", model.getZhiwei());
  }

  @Override
  public final void bindToContentValues(ContentValues values, PhoneBean model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PhoneBean model,
                                    int start) {
    statement.bindStringOrNull(1 + start, model.getName());
    statement.bindStringOrNull(2 + start, model.getPhone());
    statement.bindStringOrNull(3 + start, model.getZhiwei());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, PhoneBean model) {
    statement.bindLong(1 , model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, PhoneBean model) {
    statement.bindLong(1 , model.getId());
    statement.bindStringOrNull(2, model.getName());
    statement.bindStringOrNull(3, model.getPhone());
    statement.bindStringOrNull(4, model.getZhiwei());
    statement.bindLong(5 , model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, PhoneBean model) {
    statement.bindLong(1 , model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, PhoneBean model) {
    model.setId(cursor.getLongOrDefault("id"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setPhone(cursor.getStringOrDefault("phone"));
    model.setZhiwei(cursor.getStringOrDefault("zhiwei"));
  }

  @Override
  public final boolean exists(PhoneBean model, DatabaseWrapper wrapper) {
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(PhoneBean.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(PhoneBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `PhoneBean`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `phone` TEXT, `zhiwei` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `PhoneBean`(`name`,`phone`,`zhiwei`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `PhoneBean`(`id`,`name`,`phone`,`zhiwei`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `PhoneBean` SET `id`=?,`name`=?,`phone`=?,`zhiwei`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `PhoneBean` WHERE `id`=?";
  }

  @Override
  public final ModelSaver<PhoneBean> createSingleModelSaver() {
    return new AutoIncrementModelSaver<PhoneBean>();
  }

  @Override
  public final PhoneBean newInstance() {
    return new PhoneBean();
  }
}
