/*
 * Describes one element in a transfer: install contract number, element id, customer name, part
 * number and name, and the owning project id. A nested FileListBean describes one attached file
 * with its name, creator, dates, document id and download URL. The outer class holds no list of
 * files, so the two types are linked only by the code that uses them. Neither type overrides
 * toString.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

   /**
     * @description 转移列项详情
     */
public class TransferEleBean {
    /**
     * azContractNo : 4200001367-01
     * eleId : 1
     * matnr : LM-PSJNGZ1C
     * nmatnr : 着陆接近显示箱（简）国宗=C+JF
     * projectId : 12
     */

    private String azContractNo;
    /**
     * eleId and projectId are ints, so a value that was never set reads as 0. This project id is
     * an int while TransferProjectBean keeps a String, so passing one to the other needs a
     * conversion.
     */
    private int eleId;
    /**
     * instCustomerName is not in the sample note above, which lists only the other five fields.
     */
    private String instCustomerName;
    private String matnr;
    private String nmatnr;
    private int projectId;

    public String getAzContractNo() {
        return azContractNo;
    }

    public void setAzContractNo(String azContractNo) {
        this.azContractNo = azContractNo;
    }

    public int getEleId() {
        return eleId;
    }

    public void setEleId(int eleId) {
        this.eleId = eleId;
    }

    public String getInstCustomerName() {
        return instCustomerName;
    }

    public void setInstCustomerName(String instCustomerName) {
        this.instCustomerName = instCustomerName;
    }

    public String getMatnr() {
        return matnr;
    }

    public void setMatnr(String matnr) {
        this.matnr = matnr;
    }

    public String getNmatnr() {
        return nmatnr;
    }

    public void setNmatnr(String nmatnr) {
        this.nmatnr = nmatnr;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public static class FileListBean {
        /**
         * attachmentName : 四探针【勘察表】.xlsx
         * creationDate : 2017-04-25
         * did : f6481eb6-55bb-4c7f-98aa-13c0aff24cb3
         * lastUpdateDate : 2017-04-25
         */

        private String attachmentName;
        /**
         * Both dates are plain Strings and are stored as given, with no parsing.
         */
        private String creationDate;
        private String creator;
        /**
         * The download URL is kept beside did. Its accessors are getDIdDownloadUrl and
         * setDIdDownloadUrl with a capital D and I, so a property name taken from the accessors
         * differs from the field's lower-case spelling.
         */
        private String dIdDownloadUrl;
        private String did;
        private String lastUpdateDate;

        public String getAttachmentName() {
            return attachmentName;
        }

        public void setAttachmentName(String attachmentName) {
            this.attachmentName = attachmentName;
        }

        public String getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(String creationDate) {
            this.creationDate = creationDate;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getDIdDownloadUrl() {
            return dIdDownloadUrl;
        }

        public void setDIdDownloadUrl(String dIdDownloadUrl) {
            this.dIdDownloadUrl = dIdDownloadUrl;
        }

        public String getDid() {
            return did;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public String getLastUpdateDate() {
            return lastUpdateDate;
        }

        public void setLastUpdateDate(String lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
        }
    }
}
