/*
 * Holds one grouped task row: project, node and process identifiers, a label, a status, the
 * earliest creation time and a task count. nodeCode and processCode are the same String fields
 * that NodeListBean and ReportBean carry, so rows can be matched on them. Accessors store and
 * return values without checks.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

/**
 * One row of task/list: a group of tasks of one project at one node.
 */
public class TaskListBean {

    private String name;
    private String projectName;
    private String projectId;
    private String nodeCode;
    private String processCode;
    private String label;
    /**
     * Its accessors are getcStatus and setcStatus, with the lowercase c kept after get and set.
     */
    private String cStatus;
    /**
     * Text, not a parsed time; ordering rows by it compares strings.
     */
    private String earliestCreationTime;
    /**
     * Primitive int, so an absent count reads 0.
     */
    private int count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public String getProcessCode() {
        return processCode;
    }

    public void setProcessCode(String processCode) {
        this.processCode = processCode;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getcStatus() {
        return cStatus;
    }

    public void setcStatus(String cStatus) {
        this.cStatus = cStatus;
    }

    public String getEarliestCreationTime() {
        return earliestCreationTime;
    }

    public void setEarliestCreationTime(String earliestCreationTime) {
        this.earliestCreationTime = earliestCreationTime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
