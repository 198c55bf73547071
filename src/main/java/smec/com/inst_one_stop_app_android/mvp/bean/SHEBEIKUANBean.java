/*
 * Groups one equipment-payment application: an approval number and the task ids it covers. The
 * list is stored and returned as the same reference and stays null until setTaskIdList runs.
 * toString prints it through the list's own toString, for example [] for the empty sample.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

import java.util.List;

   /**
     * @description 申请设备款bean
     */
public class SHEBEIKUANBean {

    /**
     * equipmentApprovalNumber : ADCK4541
     * taskIdList : []
     */

    private String equipmentApprovalNumber;
    private List<String> taskIdList;

    @Override
    public String toString() {
        return "SHEBEIKUANBean{" +
                "equipmentApprovalNumber='" + equipmentApprovalNumber + '\'' +
                ", taskIdList=" + taskIdList +
                '}';
    }

    public String getEquipmentApprovalNumber() {
        return equipmentApprovalNumber;
    }

    public void setEquipmentApprovalNumber(String equipmentApprovalNumber) {
        this.equipmentApprovalNumber = equipmentApprovalNumber;
    }

    public List<String> getTaskIdList() {
        return taskIdList;
    }

    public void setTaskIdList(List<String> taskIdList) {
        this.taskIdList = taskIdList;
    }

}
