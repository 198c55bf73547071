/*
 * Carries one workbench project row: customer name, element count, numeric project id, manager
 * code and name, and project name. Each value sits behind a plain getter and setter with no
 * validation. Unlike the process list row it has no selection flag, so selection for these rows
 * cannot be kept on the object.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

   /**
     * @description 工作台项目列表bean
     */
public class ProjectListBean {


    /**
     * eleCount : 3
     * projectId : 60
     * projectName : 234
     */
    private String customerName;
    private int eleCount;
    /**
     * projectId is an int, so an id that was never set stays 0.
     */
    private int projectId;
    private String projectMgr;
    private String projectMgrName;
    private String projectName;

    @Override
    public String toString() {
        // Every String field is quoted and the two ints are bare; the order follows the field
        // declarations, not the sample note above.
        return "ProjectListBean{" +
                "customerName='" + customerName + '\'' +
                ", eleCount=" + eleCount +
                ", projectId=" + projectId +
                ", projectMgr='" + projectMgr + '\'' +
                ", projectMgrName='" + projectMgrName + '\'' +
                ", projectName='" + projectName + '\'' +
                '}';
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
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

    public String getProjectMgrName() {
        return projectMgrName;
    }

    public void setProjectMgrName(String projectMgrName) {
        this.projectMgrName = projectMgrName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
