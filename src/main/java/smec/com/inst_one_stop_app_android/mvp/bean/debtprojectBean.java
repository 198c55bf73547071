/*
 * Holds one project's id, name, an employee name and a count; accessors store and return values as
 * given, with no checks.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

/**
 * One project of workbench/debt-project-list.
 */
public class debtprojectBean {

    /**
     * Same String type as the projectId of TaskListBean and WorkbenchLatitudeBean.
     */
    private String projectId;
    private String projectName;
    private String employeeName;
    /**
     * Primitive int, so an absent count reads 0.
     */
    private int count;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
