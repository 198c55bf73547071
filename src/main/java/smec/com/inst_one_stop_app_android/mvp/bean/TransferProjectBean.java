/*
 * Holds one project row in the transfer flow: customer name, element count, project id, manager
 * code and name, and project name. Accessors pass values through without checks, and toString
 * lists every field in declaration order.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

   /**
     * @description 转移项目列表bean
     */
public class TransferProjectBean {
    // customerName
    // string
    // 客户名称
    // eleCount
    // int
    // 已选列数
    // projectId
    // 项目ID
    // projectMgr
    // string
    // 项目经理
    // projectMgrName
    // string
    // 项目经理名称
    // projectName
    // string

    private String customerName;
    private int eleCount;
    /**
     * projectId is a String here, unlike the int ids in ProjectListBean and
     * ProcessProjectListBean, so any text, including null, is accepted as an id.
     */
    private String projectId;
    private String projectMgr;
    private String projectMgrName;
    private String projectName;

    @Override
    public String toString() {
        // projectId is a String but is appended without quotes, unlike the other Strings, so its
        // value prints bare.
        return "TransferProjectBean{" +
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

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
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
