/*
 * Holds one nearby project (id, name and coordinates as strings) and nests two request bodies:
 * LoginParam, which starts from a list of contract numbers, and EditParam, which targets an
 * existing project. The outer projectId is the same String type as EditParam.projectId, so a
 * listed project's id can be copied into an edit. All three types only store and return values.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

import java.util.List;

/**
 * One nearby project of workbench/latitude.
 */
public class WorkbenchLatitudeBean {

    private String projectId;
    private String projectName;
    /**
     * Coordinates as text; a map or distance calculation must parse them and handle null.
     */
    private String latitude;
    private String longitude;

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

    /**
     * Request body of workbench/create.
     */
    public static class LoginParam {

        /**
         * Stored as the given list reference; an empty or null list is not rejected here.
         */
        private List<String> azContractNoList;
        /**
         * Like EditParam, this body has a latitude member but no longitude member, unlike the
         * outer class.
         */
        private String latitude;
        /**
         * A second project id, apart from projectName, carried only in this body; EditParam has
         * none.
         */
        private String mergeProjectId;
        private String projectName;
        private String customerCode;
        /**
         * customerCode and nature are free strings here and in EditParam; no allowed values are
         * checked.
         */
        private String nature;

        public List<String> getAzContractNoList() {
            return azContractNoList;
        }

        public void setAzContractNoList(List<String> azContractNoList) {
            this.azContractNoList = azContractNoList;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getMergeProjectId() {
            return mergeProjectId;
        }

        public void setMergeProjectId(String mergeProjectId) {
            this.mergeProjectId = mergeProjectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getCustomerCode() {
            return customerCode;
        }

        public void setCustomerCode(String customerCode) {
            this.customerCode = customerCode;
        }

        public String getNature() {
            return nature;
        }

        public void setNature(String nature) {
            this.nature = nature;
        }
    }

    /**
     * Request body of workbench/update-project.
     */
    public static class EditParam {

        /**
         * Names the project to change; it is the one member that LoginParam lacks, while this body
         * drops azContractNoList and mergeProjectId.
         */
        private String projectId;
        private String projectName;
        /**
         * Same single latitude string as in LoginParam.
         */
        private String latitude;
        private String nature;
        private String customerCode;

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

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getNature() {
            return nature;
        }

        public void setNature(String nature) {
            this.nature = nature;
        }

        public String getCustomerCode() {
            return customerCode;
        }

        public void setCustomerCode(String customerCode) {
            this.customerCode = customerCode;
        }
    }
}
