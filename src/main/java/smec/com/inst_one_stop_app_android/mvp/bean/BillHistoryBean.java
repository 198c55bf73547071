/*
 * Row model for locally stored contract-number history; extending DBFlow's BaseModel gives it
 * save, update and delete.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A contract number searched by a user, stored by BillHistoryBean_Table.
 */
public class BillHistoryBean extends BaseModel {

    /**
     * Primitive long, so an unsaved row reads 0.
     */
    private long id;
    private String contractNo;
    /**
     * Records which user the row belongs to.
     */
    private String userId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
