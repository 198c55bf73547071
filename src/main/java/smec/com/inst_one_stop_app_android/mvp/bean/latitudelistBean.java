/*
 * Carries one project's map-location record: contract number, creation date, customer,
 * coordinates, project id, manager, name and a nature value, each with its own getter and setter.
 * Coordinates and date are kept as the text received and are not checked or converted here.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

//安装工作台地图定位
public class latitudelistBean {

    /**
     * azContractNo :
     * creationDate :
     * instCustomerName : string
     * latitude : string
     * longitude : string
     * projectId : 0
     * projectMgr : string
     * projectName : string
     */

    private String azContractNo;
    private String creationDate;
    private String instCustomerName;
    /**
     * Latitude and longitude are strings, so any numeric use needs a parse by the caller, and an
     * unset value is null.
     */
    private String latitude;
    private String longitude;
    /**
     * projectId is an int and reads 0 until set.
     */
    private int projectId;
    private String projectMgr;
    private String projectName;
    /**
     * nature is reached only through its accessors; it has no entry in the key list above or in
     * toString.
     */
    private String  nature;

    @Override
    public String toString() {
        // Text fields are quoted and projectId is printed bare, e.g. projectId=0.
        return "latitudelistBean{" +
                "azContractNo='" + azContractNo + '\'' +
                ", creationDate='" + creationDate + '\'' +
                ", instCustomerName='" + instCustomerName + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", projectId=" + projectId +
                ", projectMgr='" + projectMgr + '\'' +
                ", projectName='" + projectName + '\'' +
                '}';
    }

    public String getAzContractNo() {
        return azContractNo;
    }

    public void setAzContractNo(String azContractNo) {
        this.azContractNo = azContractNo;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getInstCustomerName() {
        return instCustomerName;
    }

    public void setInstCustomerName(String instCustomerName) {
        this.instCustomerName = instCustomerName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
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

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }
}
