/*
 * Holds list filter choices: process code, node code, creation date code and project name, all
 * Strings. The no-argument constructor leaves all four null, and the four-argument one fills them
 * in that fixed order.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

   /**
     * @description 筛选条件bean
     */
public class ShaiXuanBean {
    private String processCode;
    private String nodeCode;
    private String creationDateCode;
    private String projectName;

    public ShaiXuanBean() {
    }

    /**
     * All four parameters are Strings, so swapping two arguments still compiles; keep the order
     * processCode, nodeCode, creationDateCode, projectName at every call.
     */
    public ShaiXuanBean(String processCode, String nodeCode, String creationDateCode, String projectName) {
        this.processCode = processCode;
        this.nodeCode = nodeCode;
        this.creationDateCode = creationDateCode;
        this.projectName = projectName;
    }

    @Override
    public String toString() {
        return "ShaiXuanBean{" +
                "processCode='" + processCode + '\'' +
                ", nodeCode='" + nodeCode + '\'' +
                ", creationDateCode='" + creationDateCode + '\'' +
                ", projectName='" + projectName + '\'' +
                '}';
    }

    public String getProcessCode() {
        return processCode;
    }

    public void setProcessCode(String processCode) {
        this.processCode = processCode;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public String getCreationDateCode() {
        return creationDateCode;
    }

    public void setCreationDateCode(String creationDateCode) {
        this.creationDateCode = creationDateCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
