package smec.com.inst_one_stop_app_android.util;

/**
 * 常量接口
 */
public interface SystemConstant {

    /**
     * variation of network data
     */
    interface RxNetwork {
        String SUCCESS_CODE = "200";
        /**
         * The text is a full "Name: value" header line, not just a value.
         */
        String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";
        String wubai = "500";
        String qibai = "700";
    }

    interface ProgressHUD {
        /**
         * These are boxed types, so they are not compile-time constants and are not inlined by the
         * compiler.
         */
        Float DIM_AMOUNT=0.1f;
        Integer ANIMATION_SPEED=1;
        String LOADING_TEXT="loading...";
    }
    interface RxConstant {
        /**
         * Values overlap, for example Receipt1 and ShipmentBook are both 1, so a number identifies
         * a choice only within its own pair or set.
         */
        int Receipt = 0, Receipt1 = 1;
        int ShipmentBook = 1,ForBookingShipment =0;
        int SHOUHUO_1 = 0, SHOUHUO_2 = 1, SHOUHUO_3 = 2, SHOUHUO_4 = 3;
        int Mytask_1 = 0, Mytask_2 = 1, Mytask_3 = 2, Mytask_4 = 3;
        int CreateProject1 = 0, CreateProject2 = 1;
        /**
         * Four of these names run from 0 to 3, and wode is 4.
         */
        int wode = 4, tongzhi = 0, renwu = 1, gongzuotai = 2, chaxun = 3;
        int BILL_START = 0, BILL_WORK = 1, BILL_TASK_COMPLETE = 0, BILL_TASK_PENDING = 1, BILL_TASK_REPLY = 4;
        int BILL_TASK_INCOMPATIBLE = 3, BILL_HISTORY = 0, BILL_PROCESS = 1, task_my = 0, task_commission = 1;
        String INST_APP_TASK_CREATION_DATE = "INST_APP_TASK_CREATION_DATE";
        String INST_PROJECT_MAINTAIN_V_CODE = "INST_PROJECT_MAINTAIN_V_CODE";
        String INST_APP_CALL_BACK_PERSON_DUTY_CODE = "INST_APP_CALL_BACK_PERSON_DUTY_CODE";
        String SBPM_TRAFFIC_BOOK_IFACE_ENTER_TIME = "SBPM_TRAFFIC_BOOK_IFACE_ENTER_TIME";

        int APPRAISA_1 = 0 , APPRAISA_2 = 1;
        Integer DEBOUNCE_TIME = 700;
    }

    /**
     * connection status
     */
    interface ConnectStatusConstant {
        String SCAN = "SCAN";
        String BIND_BAUD = "BIND_BAUD";
        String CONNECT = "CONNECT";
        String DISCONNECT = "DISCONNECT";
    }

    /**
     * variation of tab of task
     */
    interface TaskList {
        int pas = 50;
        String yiwancheng="yiwancheng",weibanzhong="weibanzhong",daichuli="daichuli", chulizhong="chulizhong";
        String ToBeDelevery = "ToBeDelevery";
        String ToBeReceive = "ToBeReceive";
        String Completed = "Completed";
        String ToBeConfirm="ToBeConfirm";
        String UN_RECEIPT = "UN_RECEIPT";
        String COMPLETED ="COMPLETED";
        String PROCESSING ="PROCESSING";
        String REASSIGNED ="REASSIGNED";
        String TODO ="TODO";
    }

    /**
     * status of arrears
     */
    interface ArrearsConstants {
        /**
         * This COMPLETED has the same text as TaskList.COMPLETED but is a separate constant.
         */
        String COMPLETED="COMPLETED", GENERAL_MGR="GENERAL_MGR", ENGINEER_MGR="ENGINEER_MGR", CANCEL="CANCEL";
        String NEW ="NEW", NOT="NOT";
        String ACTION_TYPE_REQUEST="request", ACTION_TYPE_DELAY="delay", APPLY_TYPE_STARTS = "APPLY_TYPE_STARTS";
        String APPLY_TYPE_INST = "APPLY_TYPE_INST";
    }

    /**
     * status of expired electronic
     */
    interface ExpiredEleConstants {
        String  COLLECT = "COLLECT", NOT_COLLECT = "NOT_COLLECT";
    }
}
