/*
 * Holds the string keys that name events in this app: most are pairs of outcome keys for one query
 * or action, one ending in SUCCESS and one in ONERROR or onError, and the rest are bare markers
 * for refresh, navigation, scanning, notifications and logout. Every field of an interface is
 * implicitly public, static and final, and each here is set from a string literal, so each is a
 * compile-time constant that the compiler copies into every class that reads it. After changing
 * any value, recompile every class that uses it, or old copies of the text stay in place. The
 * interface declares no methods, so all meaning rests on the exact string values.
 */
package smec.com.inst_one_stop_app_android.util;

/**
 * 事件信息常量类
 */
public interface EventConstant {

    /**
     * Most keys use their own name as their value, so a received string can be traced back to its
     * constant by searching for that text.
     */
    String LOG_QUERY_SUCCESS = "LOG_QUERY_SUCCESS";//查询物流详情成功
    String LOG_QUERY_ONERROR = "LOG_QUERY_ONERROR";//查询物流详情失败

    /**
     * Keys in a pair differ only in their suffix, and the error suffix is spelled ONERROR in some
     * groups and onError in others. String equality is case-sensitive, so refer to the constant
     * itself rather than retyping its text.
     */
    String TASK_SHEBEIKUAN_SUCCESS ="TASK_SHEBEIKUAN_SUCCESS";//查询设备款详情成功
    String TASK_SHEBEIKUAN_ONERROR ="TASK_SHEBEIKUAN_ONERROR";//查询设备款详情失败

    String ACCOUNT_RECEIVABLE_QUERY_SUCCESS = "ACCOUNT_RECEIVABLE_QUERY_SUCCESS";//查询客户信息成功
    String ACCOUNT_RECEIVABLE_QUERY_ONERROR = "ACCOUNT_RECEIVABLE_QUERY_ONERROR";//查询客户信息失败

    String ACCOUNT_RECEIVABLE_DETAILS_QUERY_SUCCESS = "ACCOUNT_RECEIVABLE_DETAILS_QUERY_SUCCESS";//查询应收账款明细成功

    /**
     * This bare marker is a prefix of the next two keys. Whole-string equals keeps the three
     * apart, but a startsWith test on RECEIPT_LIST would match all three.
     */
    String RECEIPT_LIST = "RECEIPT_LIST";//退货外网列表标记
    String RECEIPT_LIST_SUCCESS = "RECEIPT_LIST_SUCCESS";//查询退货外网列表详情成功
    String RECEIPT_LIST_ONERROR = "RECEIPT_LIST_ONERROR";//查询退货外网列表详情失败

    String TASK_TUJIAN_SUCCESS ="TASK_TUJIAN_SUCCESS";//查询图件信息成功
    String TASK_TUJIAN_ONERROR ="TASK_TUJIAN_ONERROR";//查询图件信息失败

    String TASK_ZHENGFU_SUCCESS ="TASK_ZHENGFU_SUCCESS";//查询征服信息成功
    String TASK_ZHENGFU_ONERROR ="TASK_ZHENGFU_ONERROR";//查询征服信息失败

    String TASK_ZHENGFUS_SUCCESS ="TASK_ZHENGFUS_SUCCESS";//查询年份信息成功
    String TASK_ZHENGFUS_ONERROR ="TASK_ZHENGFUS_ONERROR";//查询年份信息失败

    String TASK_FLIP_SUCCESS ="TASK_FLIP_SUCCESS";//查询单边多元信息成功
    String TASK_FLIP_ONERROR ="TASK_FLIP_ONERROR";//查询单边多元信息失败

    String TASK_FFLIP_SUCCESS ="TASK_FFLIP_SUCCESS";//查询正反交互信息成功
    String TASK_FFLIP_ONERROR ="TASK_FFLIP_ONERROR";//查询正反交互信息失败

    String TASK_PHONE_SUCCESS ="TASK_PHONE_SUCCESS";//查询电话信息成功
    String TASK_PHONE_ONERROR ="TASK_PHONE_ONERROR";//查询电话信息失败

    String TASK_DAICHULI_SUCCESS ="TASK_DAICHULI_SUCCESS";//查询代处理的信息成功
    String TASK_DAICHULI_ONERROR ="TASK_DAICHULI_ONERROR";//查询代处理的信息失败

    String TASK_CHULIZHONG_SUCCESS ="TASK_CHULIZHONG_SUCCESS";//查询处理中的信息成功
    String TASK_CHULIZHONG_ONERROR ="TASK_CHULIZHONG_ONERROR";//查询处理中的信息失败

    String TASK_YIWANCHENG_SUCCESS ="TASK_YIWANCHENG_SUCCESS";//查询已经完成的信息成功
    String TASK_YIWANCHENG_ONERROR ="TASK_YIWANCHENG_ONERROR";//查询已经完成的信息失败

    String TASK_WEIBANZHONG_SUCCESS ="TASK_WEIBANZHONG_SUCCESS";//查询未办中的信息成功
    String TASK_WEIBANZHONG_ONERROR ="TASK_WEIBANZHONG_ONERROR";//查询未办中的信息失败

    String TASK_SHEBEI_SUCCESS ="TASK_SHEBEI_SUCCESS";//查询设备剩余款信息成功
    String TASK_SHEBEI_ONERROR ="TASK_SHEBEI_ONERROR";//查询设备剩余款信息失败

    String TASK_CHUANGJIANBIANHAO_SUCCESS ="TASK_CHUANGJIANBIANHAO_SUCCESS";//查询表格编码信息成功
    String TASK_CHUANGJIANBIANHAO_ONERROR ="TASK_CHUANGJIANBIANHAO_ONERROR";//查询表格编码信息失败

    String TASK_HANDOVERLIST_SUCCESS ="TASK_HANDOVERLIST_SUCCESS";//查询交接人信息成功
    String TASK_HANDOVERLIST_ONERROR ="TASK_HANDOVERLIST_ONERROR";//查询交接人信息失败

    String TASK_QIANQILIST_SUCCESS ="TASK_QIANQILIST_SUCCESS"; //查询前期项目信息成功
    String TASK_QIANQILIST_ONERROR ="TASK_QIANQILIST_ONERROR"; //查询前期项目信息失败

    String TASK_HANDOVER_SUCCESS ="TASK_HANDOVER_SUCCESS"; //新增前期项目承接信息成功
    String TASK_HANDOVER_ONERROR ="TASK_HANDOVER_ONERROR"; //新增前期项目承接信息失败

    /**
     * This key's value is not its own name but the text of TASK_A5_SUCCESS, and the error key
     * below holds the text of TASK_A5_ONERROR. Identical literals are interned, so these keys
     * equal the A5 keys under both equals and ==, and no receiver can tell them apart. The
     * BaoTiaoF pair has the same relation to the A5F pair.
     */
    String TASK_BaoTiao_SUCCESS ="TASK_A5_SUCCESS"; //新增报调信息成功
    String TASK_BaoTiao_ONERROR ="TASK_A5_ONERROR"; //新增报调信息失败

    String TASK_BaoTiaoF_SUCCESS ="TASK_A5F_SUCCESS"; //查询报调信息成功
    String TASK_BaoTiaoF_ONERROR ="TASK_A5F_ONERROR"; //查询报调信息失败

    String TASK_PHONEF_SUCCESS ="TASK_PHONEF_SUCCESS";
    String TASK_PHONEF_ONERROR ="TASK_PHONEF_ONERROR";



    /**
     * Although this name ends in ONERROR, it is a base marker and not an error outcome. The next
     * two values are this exact text with _SUCCESS and _ONERROR appended.
     */
    String RECEIPT_EVALUATE_TRAFFICONERROR ="RECEIPT_EVALUATE_TRAFFICONERROR"; //查询如果回到运费详情的成功
    String RECEIPT_EVALUATE_TRAFFICONERROR_SUCCESS ="RECEIPT_EVALUATE_TRAFFICONERROR_SUCCESS"; //查询如果回到运费详情的成功
    String RECEIPT_EVALUATE_TRAFFICONERROR_ONERROR ="RECEIPT_EVALUATE_TRAFFICONERROR_ONERROR"; //查询如果回到运费详情的失败


    /**
     * These literals are also the values of the BaoTiao keys above. Each constant holds its own
     * copy of the literal, so editing the text here leaves the BaoTiao values unchanged, and the
     * two names stop being equal.
     */
    String TASK_A5_SUCCESS ="TASK_A5_SUCCESS"; //查询第 A5 的结点数据成功
    String TASK_A5_ONERROR ="TASK_A5_ONERROR"; //查询第 A5 的结点数据失败

    String TASK_A5F_SUCCESS ="TASK_A5F_SUCCESS"; //查询第 A5F 的结点数据成功
    String TASK_A5F_ONERROR ="TASK_A5F_ONERROR"; //查询第 A5F 的结点数据失败

    String RECEIPT_INBOUND_LIST_SUCCESS ="RECEIPT_INBOUND_LIST_SUCCESS"; //查询仓巡检列表数据成功
    String RECEIPT_INBOUND_LIST_ONERROR ="RECEIPT_INBOUND_LIST_ONERROR"; //查询仓巡检列表数据失败

    String RECEIPT_DELAY_SUCCESS ="RECEIPT_DELAY_SUCCESS"; //延时到货
    String RECEIPT_DELAY_ONERROR ="RECEIPT_DELAY_ONERROR"; //延时到货

    String RECEIPT_QUALITY_PROBLEM_SUCCESS ="RECEIPT_QUALITY_PROBLEM_SUCCESS"; //质量问题
    String RECEIPT_QUALITY_PROBLEM_ONERROR ="RECEIPT_QUALITY_PROBLEM_ONERROR"; //质量问题

    String RECEIPT_GOODES_SUCCESS ="RECEIPT_GOODES_SUCCESS"; //货物到货筛选
    String RECEIPT_GOODES_ONERROR ="RECEIPT_GOODES_ONERROR"; //货物到货筛选

    String RECEIPT_ELEDETAIL_SUCCESS ="RECEIPT_ELEDETAIL_SUCCESS"; //延时到货筛选
    String RECEIPT_ELEDETAIL_ONERROR ="RECEIPT_ELEDETAIL_ONERROR"; //延时到货筛选

    String RECEIPT_DELIVERY_SUCCESS ="RECEIPT_DELIVERY_SUCCESS"; //收货人回单
    String RECEIPT_DELIVERY_ONERROR ="RECEIPT_DELIVERY_ONERROR"; //收货人回单

    String RECEIPT_BOX_LIST_SUCCESS ="RECEIPT_BOX_LIST_SUCCESS"; //收货人开箱验收 登录人所在仓库的入库通知单列表查询
    String RECEIPT_BOX_LIST_ONERROR ="RECEIPT_BOX_LIST_ONERROR"; //收货人开箱验收 登录人所在仓库的入库通知单列表查询

    String RECEIPT_CONTACTS_SUCCESS ="RECEIPT_CONTACTS_SUCCESS"; //缺货联系单查询
    String RECEIPT_CONTACTS_ONERROR ="RECEIPT_CONTACTS_ONERROR"; //缺货联系单查询

    /**
     * Four numbered success keys share one error key. The digit tells a receiver which lookup
     * succeeded, but the error string alone cannot say which of the four it belongs to.
     */
    String RECEIPT_DELIVERY_LIST = "RECEIPT_DELIVERY_LIST"; //收货人回单
    String RECEIPT_DELIVERY_LIST_SUCCESS1 = "RECEIPT_DELIVERY_LIST_SUCCESS1"; //收货人回单  接运单信息查询
    String RECEIPT_DELIVERY_LIST_ONERROR = "RECEIPT_DELIVERY_LIST_ONERROR"; //收货人回单  信息查询失败
    String RECEIPT_DELIVERY_LIST_SUCCESS2 = "RECEIPT_DELIVERY_LIST_SUCCESS2"; //收货人回单  接运单材料设备信息查询
    String RECEIPT_DELIVERY_LIST_SUCCESS3 = "RECEIPT_DELIVERY_LIST_SUCCESS3"; //收货人回单  退货单信息查询
    String RECEIPT_DELIVERY_LIST_SUCCESS4 = "RECEIPT_DELIVERY_LIST_SUCCESS4"; //收货人回单  调拨单信息查询

    String RECEIPT_MAP_SUCCESS ="RECEIPT_MAP_SUCCESS"; //检索地名接口
    String RECEIPT_MAP_ONERROR ="RECEIPT_MAP_ONERROR"; //检索地名接口

    String AZ_AUTOCOMPLETE_SUCCESS = "AZ_AUTOCOMPLETE_SUCCESS";//自动补全查询成功
    String AZ_AUTOCOMPLETE_ONERROR = "AZ_AUTOCOMPLETE_ONERROR";//自动补全查询失败

    String DELIVERY_LIST1_SUCCESS ="DELIVERY_LIST1_SUCCESS"; //查询待办事项已经结束的信息的接口
    String DELIVERY_LIST1_ONERROR ="DELIVERY_LIST1_ONERROR"; //查询待办事项已经结束的信息的接口

    String DELIVERY_LIST_SUCCESS ="DELIVERY_LIST_SUCCESS"; //待办事项条目查询接口
    String DELIVERY_LIST_ONERROR ="DELIVERY_LIST_ONERROR"; //待办事项条目查询接口

    /**
     * The login, push-binding and handover groups use the mixed-case onError suffix. A test
     * written against an upper-case ONERROR text would not match these values.
     */
    String LOGIN_SUCCESS = "LOGIN_SUCCESS";//登录成功
    String LOGIN_onError = "LOGIN_onError";//登录失败

    String BANFDING_CODE_SUCCESS = "BANFDING_CODE_SUCCESS";//绑定推送成功
    String BANFDING_CODE_onError = "BANFDING_CODE_onError";//绑定推送失败

    String HANDOVER_IN_SUCCESS = "HANDOVER_IN_SUCCESS";//移交成功
    String HANDOVER_IN_onError = "HANDOVER_IN_onError";//移交失败

    String HANDOVER_LIST_SUCCESS = "HANDOVER_LIST_SUCCESS";//移交人列表请求成功
    String HANDOVER_LIST_onError = "HANDOVER_LIST_onError";//移交人列表请求失败

    /**
     * This group has three keys: a bare marker plus its two outcomes. Each outcome's text is the
     * marker followed by a suffix, for example NATURE_CUSTOMER plus _SUCCESS gives
     * NATURE_CUSTOMER_SUCCESS.
     */
    String NATURE_CUSTOMER = "NATURE_CUSTOMER";//==客户性质标记
    String NATURE_CUSTOMER_SUCCESS = "NATURE_CUSTOMER_SUCCESS";//==客户性质成功
    String NATURE_CUSTOMER_onError = "NATURE_CUSTOMER_onError";//==客户性质失败

    /**
     * These bare task-state markers share their text with the start of the outcome keys declared
     * earlier. TASK_DAICHULI followed by _SUCCESS gives TASK_DAICHULI_SUCCESS, yet each marker is
     * still a separate, whole value.
     */
    String TASK_CHULIZHONG ="TASK_CHULIZHONG";//处理中标记
    String TASK_DAICHULI ="TASK_DAICHULI";//代处理标记
    String TASK_YIWANCHENG ="TASK_YIWANCHENG";//已完成标记
    String TASK_WEIBANZHONG ="TASK_WEIBANZHONG";//尾办中标记

    /**
     * These markers carry no success or failure meaning and have no paired outcome keys.
     */
    String TASK_SHUAXIN ="TASK_SHUAXIN";//刷新标记
    String TASK_SaiXuan ="TASK_SaiXuan";
    String RENWU ="RENWU";//直接跳到任务选择
    String WODE ="WODE";//直接跳到我的页
    String ENTER_TIME ="ENTER_TIME";//我是否进入
    String ARREARS_STARTS_SHUAXIN ="ARREARS_STARTS_SHUAXIN";//逾期公告刷新标记
    String ARREARS_INST_SHUAXIN ="ARREARS_INST_SHUAXIN";//逾期公告刷新

    String EVALUATE_QUERY_SUCCESS = "EVALUATE_QUERY_SUCCESS";//查询评价申请成功
    String EVALUATE_QUERY_ONERROR = "EVALUATE_QUERY_ONERROR";//查询评价申请失败
    String ADD_EVALUATE_SUCCESS = "ADD_EVALUATE_SUCCESS";//新增评价成功
    String ADD_EVALUATE_ONERROR = "ADD_EVALUATE_ONERROR";//新增评价失败

    String HANDOVER_LIST = "HANDOVER_LIST";//查询移交界面
    String GengXinZiLiao = "GengXinZiLiao";//移交界面刷新
    String MY_TASK_SaiXuan ="MY_TASK_SaiXuan";//任务筛选

    /**
     * The workbench keys share the WORKBENCH_ prefix, so any prefix-based test would match the
     * whole group. Only exact equality picks out one key.
     */
    String WORKBENCH_APPROVED_LIST_SUCCESS = "WORKBENCH_APPROVED_LIST_SUCCESS";//工作中心查询（待处理/已处理）成功
    String WORKBENCH_APPROVED_LIST_ONERROR = "WORKBENCH_APPROVED_LIST_ONERROR";//工作中心查询（待处理/已处理）失败
    String WORKBENCH_TRANSFER_LIST_SUCCESS = "WORKBENCH_TRANSFER_LIST_SUCCESS";//工作中心移交人查询成功
    String WORKBENCH_TRANSFER_LIST_onError = "WORKBENCH_TRANSFER_LIST_onError";//工作中心移交人查询失败
    String WORKBENCH_TRANSFER_ELE_LIST_SUCCESS = "WORKBENCH_TRANSFER_ELE_LIST_SUCCESS";//工作中心被移交人查询成功
    String WORKBENCH_TRANSFER_ELE_LIST_onError = "WORKBENCH_TRANSFER_ELE_LIST_onError";//工作中心被移交人查询失败
    String WORKBENCH_TRANSFER_SOLUTION_SUCCESS = "WORKBENCH_TRANSFER_SOLUTION_SUCCESS";//工作中心接洽人查询成功
    String WORKBENCH_TRANSFER_SOLUTION_onError = "WORKBENCH_TRANSFER_SOLUTION_onError";//工作中心接洽人查询失败
    String WORKBENCH_PROJECT_LIST_SUCCESS = "WORKBENCH_PROJECT_LIST_SUCCESS";//工作中心项目编号查询成功
    String WORKBENCH_PROJECT_LIST_ONERROR = "WORKBENCH_PROJECT_LIST_ONERROR";//工作中心项目编号查询失败
    String WORKBENCH_DEBTPROJECT_LIST_SUCCESS = "WORKBENCH_DEBTPROJECT_LIST_SUCCESS";//工作中心债务项目查询成功
    String WORKBENCH_DEBTPROJECT_LIST_ONERROR = "WORKBENCH_DEBTPROJECT_LIST_ONERROR";//工作中心债务项目查询失败
    String WORKBENCH_UPLOAD_LIST_SUCCESS = "WORKBENCH_UPLOAD_LIST_SUCCESS";//工作中心上传资料查询成功
    String WORKBENCH_UPLOAD_LIST_ONERROR = "WORKBENCH_UPLOAD_LIST_ONERROR";//工作中心上传资料查询查询失败
    String WORKBENCH_UPDATE = "WORKBENCH_UPDATE";//工作中心上传资料刷新标记
    /**
     * Two success keys, one for creating and one for editing, share a single error key, so a
     * failure does not show which of the two lookups it came from.
     */
    String WORKBENCH_REPETITION_NAME_NEW_SUCCESS = "WORKBENCH_REPETITION_NAME_NEW_SUCCESS";//工作中心新增-查找重名项目
    String WORKBENCH_REPETITION_NAME_EDIT_SUCCESS = "WORKBENCH_REPETITION_NAME_EDIT_SUCCESS";//工作中心编辑-查找重名项目
    String WORKBENCH_REPETITION_NAME_ONERROR = "WORKBENCH_REPETITION_NAME_ONERROR";//工作中心编辑-查找重名项目错误标记
    String WORKBENCH_PROCESS_DATA_SUCCESS = "WORKBENCH_PROCESS_DATA_SUCCESS";//工作中心项目来源搜索标记
    String WORKBENCH_PROCESS_DATA_onError = "WORKBENCH_PROCESS_DATA_onError";//工作中心项目来源搜索错误标记
    String WORKBENCH_GONDGSIFUJIAN_SUCCESS = "WORKBENCH_GONDGSIFUJIAN_SUCCESS";//建设单位附件查询成功后的标识
    String WORKBENCH_GONDGSIFUJIAN_onError = "WORKBENCH_GONDGSIFUJIAN_onError";//建设单位附件查询错误的标识
    String WORKBENCH_CREATE_SUCCESS = "WWORKBENCH_CREATE_SUCCESS";//工作中心创建项目成功标记
    String WORKBENCH_CREATE_ONERROR = "WORKBENCH_CREATE_ONERROR";//工作中心创建项目错误标记
    String WORKBENCH_EDIT_SUCCESS = "WORKBENCH_EDIT_SUCCESS";//工作中心编辑项目成功标记
    String WORKBENCH_EDIT_ONERROR = "WORKBENCH_EDIT_ONERROR";//工作中心编辑项目错误标记
    /**
     * This pair carries the same description on both keys, and only the suffix separates success
     * from failure.
     */
    String WORKBENCH_LATITUDE_SUCCESS = "WORKBENCH_LATITUDE_SUCCESS";//工作中心地图定位拉下后获取相对应的坐标
    String WORKBENCH_LATITUDE_ONERROR = "WORKBENCH_LATITUDE_ONERROR";//工作中心地图定位拉下后获取相对应的坐标
    String WORKBENCH_LATITUDE_LIST_SUCCESS = "WORKBENCH_LATITUDE_LIST_SUCCESS";//工作中心坐标列表查询成功
    String WORKBENCH_LATITUDE_LIST_ONERROR = "WORKBENCH_LATITUDE_LIST_ONERROR";//工作中心坐标列表查询失败
    String WORKBENCH_PROCESS_DARTA_LIST_SUCCESS = "WORKBENCH_PROCESS_DARTA_LIST_SUCCESS";//工作中心获取项目详情流程数据信息的成功标记
    String WORKBENCH_PROCESS_DARTA_LIST_ONERROR = "WORKBENCH_PROCESS_DARTA_LIST_ONERROR";//工作中心获取项目详情流程数据信息的失败标记
    String WORKBENCH_PROCESS_DARTA_LIST1_SUCCESS = "WORKBENCH_PROCESS_DARTA_LIST1_SUCCESS";//工作中心获取项目详情流程数据信息中的项目介绍信息的成功标记
    String WORKBENCH_PROCESS_DARTA_LIST1_ONERROR = "WORKBENCH_PROCESS_DARTA_LIST1_ONERROR";//工作中心获取项目详情流程数据信息中的项目介绍信息的失败标记
    /**
     * The FIRST_TITLE pair is split by the upload pair. Declaration order has no effect on
     * interface constants, so the split changes nothing.
     */
    String WORKBENCH_FIRST_TITLE_SUCCESS = "WORKBENCH_FIRST_TITLE_SUCCESS";//工作中心中成功标记
    String WORKBENCH_UPLOAD_PROCESS_DATA_SUCCESS = "WORKBENCH_UPLOAD_PROCESS_DATA_SUCCESS";//工作中心提交流程文件
    String WORKBENCH_UPLOAD_PROCESS_DATA_ONERROR = "WORKBENCH_UPLOAD_PROCESS_DATA_ONERROR";//工作中心提交流程文件
    String WORKBENCH_FIRST_TITLE_ONERROR = "WORKBENCH_FIRST_TITLE_ONERROR";//工作中心中失败标记
    String WORKBENCH_WORKBENCH_TASK_SUCCESS = "WORKBENCH_WORKBENCH_TASK_SUCCESS";//工作中心进入我要做的事成功标记
    String WORKBENCH_WORKBENCH_TASK_ONERROR ="WORKBENCH_WORKBENCH_TASK_ONERROR";//工作中心进入我要做的事失败标记

    String CUSTOMER_QUERY_ONERROR = "CUSTOMER_QUERY_ONERROR";//查询客户列表失败
    String CUSTOMER_QUERY_SUCCESS = "CUSTOMER_QUERY_SUCCESS";//查询客户列表成功

    /**
     * Collected and non-collected overdue queries each have their own success key but share one
     * error key.
     */
    String COMMITMENT_EXPIRE_QUERY_COLLECT_SUCCESS = "COMMITMENT_EXPIRE_QUERY_COLLECT_SUCCESS";//逾期管理-托收逾期成功标记
    String COMMITMENT_EXPIRE_QUERY_NOT_COLLECT_SUCCESS = "COMMITMENT_EXPIRE_QUERY_NOT_COLLECT_SUCCESS";//逾期管理-保理逾期成功标记
    String COMMITMENT_EXPIRE_QUERY_ONERROR = "COMMITMENT_EXPIRE_QUERY_ONERROR";//逾期管理-逾期查询失败标记
    String COMMITMENT_EXPIRE_DETAIL_QUERY_SUCCESS = "COMMITMENT_EXPIRE_DETAIL_QUERY_SUCCESS";//逾期管理-逾期详情成功标记
    String COMMITMENT_EXPIRE_DETAIL_QUERY_ONERROR = "COMMITMENT_EXPIRE_DETAIL_QUERY_ONERROR";//逾期管理-逾期详情失败标记

    /**
     * Success key 1 stands for filling the list and success key 2 for loading more on pull-up.
     * Both share one error key, so a failure cannot tell a first load from a paging load.
     */
    String INST_DEBT_APPROVAL_QUERY_SUCCESS1 = "INST_DEBT_APPROVAL_QUERY_SUCCESS1";//借款审批成功后的标识-填充数据
    String INST_DEBT_APPROVAL_QUERY_SUCCESS2 = "INST_DEBT_APPROVAL_QUERY_SUCCESS2";//借款审批成功后的标识-上拉加载
    String INST_DEBT_APPROVAL_QUERY_ONERROR = "INST_DEBT_APPROVAL_QUERY_ONERROR";//借款审批失败标识

    String UPDATE_INST_DEBT_APPROVED_SUCCESS = "UPDATE_INST_DEBT_APPROVED_SUCCESS";//借款审批操作更新标识
    String UPDATE_INST_DEBT_APPROVED_ONERROR = "UPDATE_INST_DEBT_APPROVED_ONERROR";//借款审批操作更新标识

    /**
     * The debt and delay approval pairs are separate values, so an outcome of one approval type
     * never matches the other.
     */
    String UPDATE_INST_DELAY_APPROVED_SUCCESS = "UPDATE_INST_DELAY_APPROVED_SUCCESS";//延期审批操作更新标识
    String UPDATE_INST_DELAY_APPROVED_ONERROR = "UPDATE_INST_DELAY_APPROVED_ONERROR";//延期审批操作更新标识

    /**
     * Every notice key starts with NOTIXCE_, and each value repeats that spelling. Typing the word
     * with its usual spelling would produce a string that matches none of them.
     */
    String NOTIXCE_LIST_SUCCESS = "NOTIXCE_LIST_SUCCESS";//查询公告中心列表公告
    String NOTIXCE_LIST_ONERROR = "NOTIXCE_LIST_ONERROR";//查询公告中心列表公告
    String NOTIXCE_CLASS_SUCCESS = "NOTIXCE_CLASS_SUCCESS";//查询公告中心分类
    String NOTIXCE_CLASS_ONERROR = "NOTIXCE_CLASS_ONERROR";//查询公告中心分类
    String NOTIXCE_DETAIL_SUCCESS = "NOTIXCE_DETAIL_SUCCESS";//查询公告详情成功
    String NOTIXCE_DETAIL_ONERROR = "NOTIXCE_DETAIL_ONERROR";//查询公告详情失败
    /**
     * Reading one message and marking all as read have separate success keys, but they share one
     * error key.
     */
    String NOTIXCE_READ_SUCCESS = "NOTIXCE_READ_SUCCESS";//消息阅读成功的标识
    String NOTIXCE_READ_SYS_SUCCESS = "NOTIXCE_READ_SYS_SUCCESS";//消息一键已读的标识
    String NOTIXCE_READ_ONERROR = "NOTIXCE_READ_ONERROR";//消息阅读读取失败

    /**
     * LOOKUP is a prefix of LOOKUP1, LOOKUP2, LOOKUP2_NEW and LOOKUP2_EDIT, and LOOKUP2 is a
     * prefix of the latter two. Use only exact equality to tell these scan markers apart.
     */
    String LOOKUP = "LOOKUP";//二维码扫码
    String LOOKUP1 = "LOOKUP1";//二维码签收
    String LOOKUP2 = "LOOKUP2";//出入库扫码
    String LOOKUP2_NEW = "LOOKUP2_NEW";//出入库登记
    String LOOKUP2_EDIT = "LOOKUP2_EDIT";//出入库登记
    String LOOKUP3 = "LOOKUP3";//资产调拨扫码

    String ACTION_NOTIFICATION_RECEIVED = "ACTION_NOTIFICATION_RECEIVED";//消息标头

    String SHITIAN = "SHITIAN";//==出入库扫码识别
    String CHAOSANSHITIAN = "CHAOSANSHITIAN";
    String SUBMITE_EVALUATE = "SUBMITE_EVALUATE";
    String SUBMITE_EVALUATE_RESULT = "SUBMITE_EVALUATE_RESULT";

    /**
     * Each of the four detail lookups has its own success and error key. No key is shared among
     * them.
     */
    String HEAD_SUCCESS = "HEAD_SUCCESS";//查询条目HEAD详情成功
    String HEAD_ONERROR = "HEAD_ONERROR";//查询条目HEAD详情失败
    String ELE_LIST_SUCCESS = "ELE_LIST_SUCCESS";//查询条目电商详情成功
    String ELE_LIST_ONERROR = "ELE_LIST_ONERROR";//查询条目电商详情失败
    String ELE_DETAILS_SUCCESS = "ELE_DETAILS_SUCCESS";//查询条目实物详情成功
    String ELE_DETAILS_ONERROR = "ELE_DETAILS_ONERROR";//查询条目实物详情失败
    String INFO_SUCCESS = "INFO_SUCCESS";//查询条目详情成功
    String INFO_ONERROR = "INFO_ONERROR";//查询条目详情失败

    String THST_NODE_SUCCESS = "THST_NODE_SUCCESS";//其他条目节点查询成功
    String THST_NODE_ONERROR = "THST_NODE_ONERROR";//其他条目节点查询失败

    String PROJECT_LIST_SUCCESS = "PROJECT_LIST_SUCCESS";//查询其他条目节点查询成功
    String PROJECT_LIST_ONERROR = "PROJECT_LIST_ONERROR";//查询其他条目节点查询失败

    /**
     * verification_code is the only value written in lower case, so an upper-case spelling of the
     * same word would not match it.
     */
    String USER_VERSIONS_SUCCESS = "USER_VERSIONS_SUCCESS";//版本查询标记
    String USER_VERSIONS_ONERROR = "USER_VERSIONS_ONERROR";//版本查询错误标记
    String verification_code = "verification_code";//登录验证码

    /**
     * This pair and the GENGXIN pair below reuse the exact texts of NOTIXCE_DETAIL_SUCCESS and
     * NOTIXCE_DETAIL_ONERROR. As a result, three success names hold one string value, three error
     * names hold another, and any equality test on either value matches all three names.
     */
    String NOTIXCE_UNREADNUM_SUCCESS = "NOTIXCE_DETAIL_SUCCESS";//未读消息数量
    String NOTIXCE_UNREADNUM_ONERROR = "NOTIXCE_DETAIL_ONERROR";//未读消息数量
    /**
     * Unlike the keys beside it, this one has its own distinct text and does not reuse the detail
     * values.
     */
    String NOTIXCE_SHUAXIN = "NOTIXCE_SHUAXIN";//未读消息数量
    String GENGXIN_SUCCESS = "NOTIXCE_DETAIL_SUCCESS";//未读消息数量
    String GENGXIN_ONERROR = "NOTIXCE_DETAIL_ONERROR";//未读消息数量


    /**
     * Both values keep their mixed-case spelling. SignOut equals only "SignOut" and not an
     * upper-case form of the word.
     */
    String BILL_MODE_CHANGE = "BILL_MODE_CHANGE";//交单方式改变后 改变显示字段
    String SignOut = "SignOut";//退出登录
}
