/*
 * DBFlow row model for customer lookup history: the customer's code and name plus a row id and the
 * id of the owning user.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A customer looked up by a user, stored by CustomerHistoryBean_Table.
 */
public class CustomerHistoryBean extends BaseModel {

    /**
     * Primitive long, so it reads 0 until set.
     */
    private long id;
    private String customerCode;
    private String customerName;
    /**
     * Records which user the row belongs to, kept as a String.
     */
    private String userId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
