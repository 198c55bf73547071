/*
 * Maps NoticeListBean objects to the SQLite table `NoticeListBean` for DBFlow's ModelAdapter.
 * Every column is TEXT and the string id is the primary key. The static Property fields name the
 * columns for typed queries, and getProperty resolves a column name back to one of them. The bind
 * methods copy model getters into ContentValues or numbered statement parameters, and
 * loadFromCursor runs the reverse path from a query row into the model's setters. The column order
 * body, creationDate, id, isRead, msgFrom, msgTitle, msgWarm, status, userCode, type,
 * msgFromEmployeeName is shared by ALL_COLUMN_PROPERTIES, the SQL strings and every bind method,
 * so a column change must be made in all of them together.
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

public final class NoticeListBean_Table extends ModelAdapter<NoticeListBean> {
  /**
   * Primary Key
   */
  public final static Property<String> id = new Property<String>(NoticeListBean.class, "id");

  public final static Property<String> userCode = new Property<String>(NoticeListBean.class, "userCode");

  public final static Property<String> body = new Property<String>(NoticeListBean.class, "body");

  public final static Property<String> creationDate = new Property<String>(NoticeListBean.class, "creationDate");

  public final static Property<String> isRead = new Property<String>(NoticeListBean.class, "isRead");

  public final static Property<String> msgFrom = new Property<String>(NoticeListBean.class, "msgFrom");

  public final static Property<String> msgTitle = new Property<String>(NoticeListBean.class, "msgTitle");

  public final static Property<String> msgWarm = new Property<String>(NoticeListBean.class, "msgWarm");

  public final static Property<String> status = new Property<String>(NoticeListBean.class, "status");

  public final static Property<String> type = new Property<String>(NoticeListBean.class, "type");

  public final static Property<String> msgFromEmployeeName = new Property<String>(NoticeListBean.class, "msgFromEmployeeName");

  /**
   * Listed in the same order as the columns of the creation and insert SQL rather than in field
   * declaration order, which puts id third.
   */
  public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{body, creationDate, id, isRead, msgFrom, msgTitle, msgWarm, status, userCode, type, msgFromEmployeeName};

  public NoticeListBean_Table(DatabaseDefinition definition) {
    super(definition);
  }

  @Override
  public final Class<NoticeListBean> getModelClass() {
    return NoticeListBean.class;
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first lets callers pass either "body" or "`body`": both become "`body`" and reach
    // the same case. Any name not in the table, including one that differs only in letter case,
    // falls to the default and throws IllegalArgumentException.
    String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`body`": {
        return body;
      }
      case "`creationDate`": {
        return creationDate;
      }
      case "`id`": {
        return id;
      }
      case "`isRead`": {
        return isRead;
      }
      case "`msgFrom`": {
        return msgFrom;
      }
      case "`msgTitle`": {
        return msgTitle;
      }
      case "`msgWarm`": {
        return msgWarm;
      }
      case "`status`": {
        return status;
      }
      case "`userCode`": {
        return userCode;
      }
      case "`type`": {
        return type;
      }
      case "`msgFromEmployeeName`": {
        return msgFromEmployeeName;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getTableName() {
    return "`NoticeListBean`";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, NoticeListBean model) {
    values.put("`body`", model.getBody());
    values.put("`creationDate`", model.getCreationDate());
    values.put("`id`", model.getId());
    values.put("`isRead`", model.getIsRead());
    values.put("`msgFrom`", model.getMsgFrom());
    values.put("`msgTitle`", model.getMsgTitle());
    values.put("`msgWarm`", model.getMsgWarm());
    values.put("`status`", model.getStatus());
    values.put("`userCode`", model.getUserCode());
    values.put("`type`", model.getType());
    values.put("`msgFromEmployeeName`", model.getMsgFromEmployeeName());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, NoticeListBean model,
                                    int start) {
    statement.bindStringOrNull(1 + start, model.getBody());
    statement.bindStringOrNull(2 + start, model.getCreationDate());
    statement.bindStringOrNull(3 + start, model.getId());
    statement.bindStringOrNull(4 + start, model.getIsRead());
    statement.bindStringOrNull(5 + start, model.getMsgFrom());
    statement.bindStringOrNull(6 + start, model.getMsgTitle());
    statement.bindStringOrNull(7 + start, model.getMsgWarm());
    statement.bindStringOrNull(8 + start, model.getStatus());
    statement.bindStringOrNull(9 + start, model.getUserCode());
    statement.bindStringOrNull(10 + start, model.getType());
    statement.bindStringOrNull(11 + start, model.getMsgFromEmployeeName());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, NoticeListBean model) {
    statement.bindStringOrNull(1, model.getBody());
    statement.bindStringOrNull(2, model.getCreationDate());
    statement.bindStringOrNull(3, model.getId());
    statement.bindStringOrNull(4, model.getIsRead());
    statement.bindStringOrNull(5, model.getMsgFrom());
    statement.bindStringOrNull(6, model.getMsgTitle());
    statement.bindStringOrNull(7, model.getMsgWarm());
    statement.bindStringOrNull(8, model.getStatus());
    statement.bindStringOrNull(9, model.getUserCode());
    statement.bindStringOrNull(10, model.getType());
    statement.bindStringOrNull(11, model.getMsgFromEmployeeName());
    statement.bindStringOrNull(12, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, NoticeListBean model) {
    statement.bindStringOrNull(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, NoticeListBean model) {
    model.setBody(cursor.getStringOrDefault("body"));
    model.setCreationDate(cursor.getStringOrDefault("creationDate"));
    model.setId(cursor.getStringOrDefault("id"));
    model.setIsRead(cursor.getStringOrDefault("isRead"));
    model.setMsgFrom(cursor.getStringOrDefault("msgFrom"));
    model.setMsgTitle(cursor.getStringOrDefault("msgTitle"));
    model.setMsgWarm(cursor.getStringOrDefault("msgWarm"));
    model.setStatus(cursor.getStringOrDefault("status"));
    model.setUserCode(cursor.getStringOrDefault("userCode"));
    model.setType(cursor.getStringOrDefault("type"));
    model.setMsgFromEmployeeName(cursor.getStringOrDefault("msgFromEmployeeName"));
  }

  @Override
  public final boolean exists(NoticeListBean model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(NoticeListBean.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NoticeListBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `NoticeListBean`(`body` TEXT, `creationDate` TEXT, `id` TEXT, `isRead` TEXT, `msgFrom` TEXT, `msgTitle` TEXT, `msgWarm` TEXT, `status` TEXT, `userCode` TEXT, `type` TEXT, `msgFromEmployeeName` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `NoticeListBean`(`body`,`creationDate`,`id`,`isRead`,`msgFrom`,`msgTitle`,`msgWarm`,`status`,`userCode`,`type`,`msgFromEmployeeName`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `NoticeListBean` SET `body`=?,`creationDate`=?,`id`=?,`isRead`=?,`msgFrom`=?,`msgTitle`=?,`msgWarm`=?,`status`=?,`userCode`=?,`type`=?,`msgFromEmployeeName`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `NoticeListBean` WHERE `id`=?";
  }

  @Override
  public final NoticeListBean newInstance() {
    return new NoticeListBean();
  }
}
