/*
 * Holds one installation contract's amount figures as strings, together with a long id and a
 * userId. It extends DBFlow's BaseModel, and AccountAmountBean_Table maps each field to a column.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 *
 * 账户金额
 */

public class AccountAmountBean extends BaseModel {

    /**
     * Autoincrement primary key in AccountAmountBean_Table; a value of 0 or less makes exists()
     * return false, so the row is treated as not yet stored.
     */
    private long id;

    private String totalAmount;

    private String paidInAmount;

    private String receivedAmount;

    private String azContractNo;

    /**
     * Has its own column next to azContractNo; nothing here keeps the two values in step.
     */
    private String searchAzContractNo;

    private String zbhth;


    /**
     * Package-private rather than private because AccountAmountBean_Table reads and writes
     * model.userId directly; making it private would break that adapter.
     */
    String userId;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getZbhth() {
        return zbhth;
    }

    public void setZbhth(String zbhth) {
        this.zbhth = zbhth;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getPaidInAmount() {
        return paidInAmount;
    }

    public void setPaidInAmount(String paidInAmount) {
        this.paidInAmount = paidInAmount;
    }

    public String getReceivedAmount() {
        return receivedAmount;
    }

    public void setReceivedAmount(String receivedAmount) {
        this.receivedAmount = receivedAmount;
    }

    public String getAzContractNo() {
        return azContractNo;
    }

    public void setAzContractNo(String azContractNo) {
        this.azContractNo = azContractNo;
    }

    public String getSearchAzContractNo() {
        return searchAzContractNo;
    }

    public void setSearchAzContractNo(String searchAzContractNo) {
        this.searchAzContractNo = searchAzContractNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
