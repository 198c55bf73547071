package smec.com.inst_one_stop_app_android.api;

import android.os.Environment;

/**
 * Endpoint paths for the app's API. Every path below is relative, with no leading slash, and is
 * meant to be joined after BASE_DOMAIN.
 */
public interface HttpApi {
    /**
     * Ends with '/', so joining it with any relative path below gives exactly one separator.
     * Interface fields are implicitly public static final.
     */
    String BASE_DOMAIN = "https://api.elevator-app.example/msis/inst/inst-one-stop-app-api/";


    /**
     * Read once, when the interface is first initialized, and never refreshed afterwards. It is
     * the absolute path of the external storage root.
     */
    public static final String LuJing = Environment.getExternalStorageDirectory().getAbsolutePath();

    // 发送验证码
    String verification = "common/verification-code";

    // 获取字典信息
    String lookup = "common/lookup";

    // 登录
    String login = "user/login";

    // 微信绑定手机号
    String binding = "user/binding";

    // 获取个人信息
    String info = "user/info";

    // 上传头像
    String HEAD = "user/head";

    // 上传任务
    String taskList = "task/list";


    // A5 (委托验收任务
    String A5Task = "task/a5-status-turnover";


    // A6 (施工单位记录填写
    String A6FLIP_TASK = "task/a6-status-turnover";

    // A3 (发起调试流程）
    String A3FLIP_TASK = "task/a3-status-turnover";

    // A2 (态势感知终端接入
    String A2FLIP_TASK = "task/a2-status-turnover";

    // A0产品安装联系人信息填报
    String productinstcontactlist = "task/product-inst-contact-list";

    // A0前期准备
    String qianQiTask = "task/early-stage-tracking";

    // IA1土建工程确认
    String engineering = "task/civil-engineering-record";

    // A1 (审核项目
    String ReportTask = "task/debug-process-start";


    /**
     * Government exam step. Unlike its neighbours, this constant has no label of its own.
     */
    String gov_xam = "task/gov-exam";

    // 检测版本号
    String GENGXIN = "common/get-app-version";
    // 运维
    String WEIHUDIANHUA = "task/maintenance-call-back-person";


    // 上传移交任务
    String handoverList = "task/handover-list";
    /**
     * Differs from handoverList only by the "upload-" prefix. The two constants point at different
     * endpoints, so do not swap them.
     */
    String HANDOVER_LIST = "task/upload-handover-list";

    // 移交任务回显
    String nodeList = "task/node-list";

    // 提交	移交信息
    String HANDOVER_IN = "task/commit-handover-information";

    // 申请移交、获取共享状态码
    String APPLY_HANDOVER = "task/apply-handover";

    // 上传系统、设施、设备款资料
    String SHEBEIKUAN = "task/handover-equipment-paid";

    // 实体款（办文）
    String HANDOVER = "task/handover-inst-paid";


    //派工单
    String DELIVERY_LIST = "goods/delivery-list";

    //收货情况反馈

    // 获取收货箱
    String RECEIPT_BOX_LIST = "goods/box-list";

    // 获取所有收货类型
    String RECEIPT_GOODES = "goods/receipt-goods";

    // 获取联系人信息
    String RECEIPT_CONTACTS = "goods/contacts";

    // 获取派单类型收货列表
    String RECEIPT_DELIVERY_LIST = "goods/delivery-ele-list";
    // 获取电梯 明细
    String RECEIPT_ELEDETAIL = "goods/ele-detail-list";
    //获取里程碑收获详情
    String RECEIPT_LIST = "goods/goods-detail";

    // 收货
    String RECEIPT_DELIVERY = "goods/delivery";

    // 联系详情接口
    String RECEIPT_MAP = "goods/traffic-map";
    // 路程评价接口
    String RECEIPT_EVALUATE_TRAFFIC = "goods/evaluate-traffic";
    //货品延迟评价接口问题
    String RECEIPT_DELAY = "goods/delay";
    //货品质量问题接口
    String RECEIPT_QUALITY_PROBLEM = "goods/quality-problem";

    // 入库列表
    String RECEIPT_INBOUND_LIST = "goods/inbound-list";


    // 消息
    //获取消息分类列表
    String NOTIXCE_CLASS = "notice/notice-class-list";
    //获取消息列表
    String NOTIXCE_LIST = "notice/notice-list";
    // 标记通知为已读
    String NOTIXCE_READ = "notice/read-notice";
    // 获取未读通知的数量
    String NOTIXCE_UNREADNUM = "notice/unread-num";
    //获取通知详情
    String NOTIXCE_DETAIL = "notice/notice-detail";
    // 获取最新版本信息
    String USER_VERSIONS = "user/versions";

//***workbench

    //不需要审批的
    String WORKBENCH_TRANSFER_LIST = "workbench/transfer-project-list";

    //查询延期
    String WORKBENCH_TRANSFER_ELE_LIST = "workbench/transfer-project-ele-list";

    // 传递解决方案.
    String WORKBENCH_TRANSFER_SOLUTION = "workbench/trans-solution";

    //已延期审批
    String WORKBENCH_APPROVED_LIST = "workbench/debt-approved-list";

    // 上传已延期审批
    String WORKBENCH_UPLOAD_LIST = "workbench/debt-approved-inst-paid";


    //工作台 项目查询过程资料
    String WORKBENCH_PROCESS_DARTA_LIST = "workbench/process-data-list";

    //  工作台 项目查询过程资料 Project
    String WORKBENCH_PROCESS_DARTA_PROJECT_LIST = "workbench/process-data-project-list";

    // 工作台 相关审批件 附件上传
    String WORKBENCH_PROCESS_DATA = "workbench/process-data-ttachment";

    // 工作台过程资料上传
    String WORKBENCH_UPLOAD_PROCESS_DATA = "workbench/upload-process-data";

    // 延期查询项目
    String WORKBENCH_PROJECT_LIST = "workbench/project-list";

    //  欠款申请案名重复查询
    String WORKBENCH_REPETITION_NAME = "workbench/repetition-project-name";

    //  第一次申请 创建
    String WORKBENCH_CREATE = "workbench/create";

    //  获取延期 查询项目
    String WORKBENCH_DEBTPROJECT_LIST = "workbench/debt-project-list";

    // 获取用户/待审批/待上传/已完成
    String WORKBENCH_WORKBENCH_TASK = "workbench/workbench-task";

    //  第一次申请 审批通知书接口
    String WORKBENCH_FIRST_TITLE = "workbench/first-notice-title";

    //  第一次申请 更新审批通知书
    String UPDATE_INST_DEBT_APPROVED = "workbench/update-inst-debt-approved";

    // 欠款审批申请
    String UPDATE_INST_DELAY_APPROVED = "workbench/update-inst-delay-approved";

    // 工作台 更新审批流程
    String UPDATE_PROJECT = "workbench/update-project";

    // 工作台 自然人客户查询
    String NATURE_CUSTOMER = "workbench/nature-customer";

    // 工作台 工商附件
    String WORKBENCH_GONDGSIFUJIAN = "workbench/company-attachment";

    // 工作台 纬度添加
    String WORKBENCH_LATITUDE = "workbench/latitude";

    // AZ模糊搜索
    String AZ_AUTOCOMPLETE = "workbench/az-contract-no-autocomplete";

    //获取纬度
    String WORKBENCH_LATITUDE_LIST = "workbench/latitude-list";

    //评级查询
    String EVALUATE_QUERY = "workbench/evaluate-query";

    // 处置方案
    String EVALUATE_DETAILS = "workbench/evaluate-details";

    // 新增评级
    String ADD_EVALUATE = "workbench/add-evaluate";

    // app 电梯系统分类
    String ELE_LIST = "workbench/ele-overview/ele-list";

    // app 电梯 某系统服务详情
    String ELE_DETAILS = "workbench/ele-overview/ele-details";

    // app 电梯 电梯下的项目
    String PROJECT_LIST = "workbench/ele-overview/project-list";

    // app 工作台应收账款查询
    String ACCOUNT_RECEIVABLE_QUERY = "workbench/accounts-receivable-query";

    // app 工作台到期续费查询
    String COMMITMENT_EXPIRE_QUERY = "workbench/commitment-expire-query";

    // app 工作台 客户所有到期查询
    String CUSTOMER_QUERY = "workbench/customer-query";

    // app 工作台 到期查询
    String COMMITMENT_EXPIRE_DETAIL_QUERY = "workbench/commitment-expire-detail-query";

    //app 工作台 制只审批流程搜索
    String INST_DEBT_APPROVAL_QUERY = "workbench/inst-debt-approval-query";

}
