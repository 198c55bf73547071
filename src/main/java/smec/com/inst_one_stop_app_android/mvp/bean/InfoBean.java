/*
 * Holds six profile strings for a user, with getters and setters and no logic.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

/**
 * Reply of user/info.
 */
public class InfoBean {

    private String employeeName;
    /**
     * The employee code stays a String, so leading zeros and letters are kept.
     */
    private String employeeCode;
    private String departmentName;
    private String positionName;
    private String mobileNumber;
    /**
     * Only the text of an image address; nothing here fetches it, and it is null when unset.
     */
    private String headUrl;

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
