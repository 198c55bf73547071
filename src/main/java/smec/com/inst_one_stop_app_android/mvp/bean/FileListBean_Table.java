/*
 * Maps FileListBean to the SQLite table FileListBean for DBFlow, with four text columns in the
 * fixed order dDocName, dId, dIdDownloadUrl, id, and dId as primary key. The static Property
 * objects name each column for queries. The bind methods copy bean getters into statement slots or
 * ContentValues, and loadFromCursor copies a row back through the setters. Slots are filled by
 * position, so the insert, update and delete SQL strings must keep the same column order as the
 * bind methods.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class FileListBean_Table extends ModelAdapter<FileListBean> {
  public static final Property<String> dDocName = new Property<String>(FileListBean.class, "dDocName");

  public static final Property<String> dId = new Property<String>(FileListBean.class, "dId");

  public static final Property<String> dIdDownloadUrl = new Property<String>(FileListBean.class, "dIdDownloadUrl");

  public static final Property<String> id = new Property<String>(FileListBean.class, "id");

  /**
   * Order matches the column order used in the SQL strings below.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{dDocName,dId,dIdDownloadUrl,id};

  public FileListBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<FileListBean> getModelClass() {
    return FileListBean.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public  final Property getProperty(String columnName) {
    // The name is quoted first, so both dId and `dId` reach the backquoted cases; any other name
    // throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`dDocName`": {
        return dDocName;
      }
      case "`dId`": {
        return dId;
      }
      case "`dIdDownloadUrl`": {
        return dIdDownloadUrl;
      }
      case "`id`": {
        return id;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, FileListBean model,
      int start) {
    // Slots run from start+1 to start+4, so a caller can shift the offset; with start 0 the four
    // values fill the four placeholders of the INSERT in column order.
    databaseStatement.bindStringOrNull(start + 1, model.getDDocName());
    databaseStatement.bindStringOrNull(start + 2, model.getDId());
    databaseStatement.bindStringOrNull(start + 3, model.getDIdDownloadUrl());
    databaseStatement.bindStringOrNull(start + 4, model.getId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement,
      FileListBean model) {
    databaseStatement.bindStringOrNull(1, model.getDDocName());
    databaseStatement.bindStringOrNull(2, model.getDId());
    databaseStatement.bindStringOrNull(3, model.getDIdDownloadUrl());
    databaseStatement.bindStringOrNull(4, model.getId());
    // Slot 5 is the WHERE `dId`=? of the update query, so the row is found by the bean's current
    // dId while slots 1 to 4 write the new values.
    databaseStatement.bindStringOrNull(5, model.getDId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement,
      FileListBean model) {
    // Only the key is bound, matching the single placeholder in the delete query.
    databaseStatement.bindStringOrNull(1, model.getDId());
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, FileListBean model) {
    contentValues.put("`dDocName`", model.getDDocName());
    contentValues.put("`dId`", model.getDId());
    contentValues.put("`dIdDownloadUrl`", model.getDIdDownloadUrl());
    contentValues.put("`id`", model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, FileListBean model) {
    // Each field is filled from the column of the same name; a null column value leaves the field
    // at the cursor's default instead of failing.
    model.setDDocName(cursor.getStringOrDefault("dDocName"));
    model.setDId(cursor.getStringOrDefault("dId"));
    model.setDIdDownloadUrl(cursor.getStringOrDefault("dIdDownloadUrl"));
    model.setId(cursor.getStringOrDefault("id"));
  }

  @Override
  public final boolean exists(FileListBean model, DatabaseWrapper wrapper) {
    // Runs a count query restricted by the same dId clause that update and delete use.
    return SQLite.selectCountOf()
    .from(FileListBean.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(FileListBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key is dId alone; id is stored but plays no part in identifying a row.
    clause.and(dId.eq(model.getDId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes the statement a no-op when the table is already there, so column changes
    // made here do not alter an existing table.
    return "CREATE TABLE IF NOT EXISTS `FileListBean`(`dDocName` TEXT, `dId` TEXT, `dIdDownloadUrl` TEXT, `id` TEXT, PRIMARY KEY(`dId`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `FileListBean`(`dDocName`,`dId`,`dIdDownloadUrl`,`id`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `FileListBean` WHERE `dId`=?";
  }

  @Override
  public final String getTableName() {
    return "`FileListBean`";
  }

  @Override
  public final FileListBean newInstance() {
    return new FileListBean();
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `FileListBean` SET `dDocName`=?,`dId`=?,`dIdDownloadUrl`=?,`id`=? WHERE `dId`=?";
  }
}
