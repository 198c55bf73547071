/*
 * Holds one row of a process-driven project list: element count, numeric project id, manager code
 * and name, project name and customer name. It also has a selection flag that starts false and is
 * not among the sample keys above. Each field is read and written only through its own getter and
 * setter, with no checks, so null strings and zero ints pass through unchanged.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

   /**
     * @description 公海-流程化项目列表 的bean
     */
public class ProcessProjectListBean {

    /**
     * eleCount : 3
     * projectId : 7
     * projectName : 123
     */
    private int eleCount;
    /**
     * projectId is an int, so an id that was never set reads as 0, and a real 0 looks the same.
     */
    private int projectId;
    private String projectMgr;
    private String projectName;
    // 指派人  projectMgrName
    private String projectMgrName;
    // 选中状态
    private boolean Selected = false;
    // 客户名称
    private String customerName;

    @Override
    public String toString() {
        // Strings other than customerName are wrapped in single quotes, while customerName, the
        // ints and the flag are appended bare, so a null customer name prints as null with no
        // quotes.
        return "ProcessProjectListBean{" +
                "eleCount=" + eleCount +
                ", projectId=" + projectId +
                ", projectMgr='" + projectMgr + '\'' +
                ", projectName='" + projectName + '\'' +
                ", projectMgrName='" + projectMgrName + '\'' +
                ", Selected=" + Selected +
                ", customerName=" + customerName +
                '}';
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getProjectMgrName() {
        return projectMgrName;
    }

    public void setProjectMgrName(String projectMgrName) {
        this.projectMgrName = projectMgrName;
    }


    public boolean isSelected() {
        return Selected;
    }

    /**
     * Writes the capitalised field Selected; the parameter is lower-case, so the two names differ
     * and no this prefix is needed.
     */
    public void setSelected(boolean selected) {
        Selected = selected;
    }

    public int getEleCount() {
        return eleCount;
    }

    public void setEleCount(int eleCount) {
        this.eleCount = eleCount;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getProjectMgr() {
        return projectMgr;
    }

    public void setProjectMgr(String projectMgr) {
        this.projectMgr = projectMgr;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
