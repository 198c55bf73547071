/*
 * Holds one customer code and name as plain strings, with no checks or logic.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

/**
 * One customer of workbench/nature-customer.
 */
public class BigCustomerListBean {

    /**
     * Same two fields as CustomerBean, yet a separate type, so one cannot stand in for the other.
     */
    private String customerCode;
    private String customerName;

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
}
