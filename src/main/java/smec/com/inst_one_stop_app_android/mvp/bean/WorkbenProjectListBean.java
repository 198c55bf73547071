/*
 * Holds one contract row used when creating a project from the workbench: install contract id and
 * number, customer name, project id, manager, and a selection flag that starts false. The ids are
 * Strings, so numeric-looking values such as the sample's 156239 are kept as text.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

   /**
     * 工作台创建项目，项目列表Bean
     */

public class WorkbenProjectListBean {


    /**
     * azContractId : 156239
     * azContractNo : 76981534
     * instCustomerName : 某客户某客户某客户某客户某客户某客户某客户某客户某客户...
     * projectId : 1
     */

    private String azContractId;
    private String azContractNo;
    private String instCustomerName;
    /**
     * projectId is a String, unlike the int id in ProjectListBean, so matching the two needs a
     * conversion.
     */
    private String projectId;
    private String projectMgr;
    // 是否选中项目
    private boolean Selected = false;

    @Override
    public String toString() {
        // azContractId and projectId are Strings yet print without quotes, while the other Strings
        // are quoted.
        return "WorkbenProjectListBean{" +
                "azContractId=" + azContractId +
                ", azContractNo='" + azContractNo + '\'' +
                ", instCustomerName='" + instCustomerName + '\'' +
                ", projectId=" + projectId +
                ", projectMgr='" + projectMgr + '\'' +
                ", Selected=" + Selected +
                '}';
    }

    public boolean isSelected() {
        return Selected;
    }

    /**
     * Writes the capitalised Selected field, which the note above describes as whether the project
     * is chosen.
     */
    public void setSelected(boolean selected) {
        Selected = selected;
    }

    public String getAzContractId() {
        return azContractId;
    }

    public void setAzContractId(String azContractId) {
        this.azContractId = azContractId;
    }

    public String getProjectMgr() {
        return projectMgr;
    }

    public void setProjectMgr(String projectMgr) {
        this.projectMgr = projectMgr;
    }

    public String getAzContractNo() {
        return azContractNo;
    }

    public void setAzContractNo(String azContractNo) {
        this.azContractNo = azContractNo;
    }

    public String getInstCustomerName() {
        return instCustomerName;
    }

    public void setInstCustomerName(String instCustomerName) {
        this.instCustomerName = instCustomerName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
