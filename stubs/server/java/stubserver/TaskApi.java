/**
 * Stand-in backend (the app's server is not available): area "task" — my tasks (TaskListService
 * and the task screens' services: EarlyTracking, FlioTask, A5, TelephoneInterviews, Report,
 * GovernmentAcceptance, CreateTransferOrder, WorkbenchService's handover uploads).
 *
 * A task belongs to one user (assignee) and one elevator; its project is the elevator's. Status is
 * TODO, PROCESSING, COMPLETED or REASSIGNED. Every per-node GET lists the signed-in user's tasks of
 * that node for ?projectId (required) and ?status ("" = any), sorted by elevator number. Writes
 * accept only the user's own tasks of that node (404 unknown id, 400 other node) in TODO (500
 * otherwise), store what was sent on the elevator and move the tasks TODO -> COMPLETED, so the
 * next TODO read no longer lists them.
 *
 *   GET   task/list                       one row per (project, process, node) group; filters status,
 *                                         processCode, nodeCode, creationDateCode (-30DAY | 30DAY-),
 *                                         projectName (substring); 0-based page, pageSize
 *   GET   task/node-list                  the task nodes
 *   GET   task/early-stage-tracking       PATCH task/civil-engineering-record, task/product-inst-contact-list
 *                                         (multipart file + taskIdList): document on the elevators; a task
 *                                         completes once both documents are there
 *   GET/PATCH task/a2-, a3-, a6-, a5-status-turnover   PATCH body: JSON array of task ids
 *   GET/PATCH task/maintenance-call-back-person        PATCH {dutyCode, mobileNumber, name, taskIdList};
 *                                         COMPLETED tasks may be sent again (contact update only)
 *   GET/PATCH task/debug-process-start    PATCH {contactPerson, contactPersonTel, qequireCompleteDate, taskIdList}
 *   GET/PATCH task/gov-exam               PATCH multipart file (optional when the elevator has a report),
 *                                         taskIdList, uploadDate
 *   GET   task/handover-list              CREATE_HANDOVER_NO tasks with payment state
 *   POST  task/handover-equipment-paid    {equipmentApprovalNumber, taskIdList}: only deviceIsAllPaid "否";
 *                                         sets the number and a generated debt-apply document
 *   PATCH task/handover-inst-paid         multipart pic, taskIdList, measures, uploadDate: instIsAllPaid -> "新增"
 *                                         (refused for 是/审批中/新增); nothing in the app approves it
 *   POST  task/apply-handover             {taskIdList}: needs deviceDebtApplyUrl and instIsAllPaid 是/审批完成;
 *                                         one handover number per contract, tasks complete, an
 *                                         UPLOAD_HANDOVER_INFORMATION TODO task opens per elevator
 *   GET   task/upload-handover-list       UPLOAD_HANDOVER_INFORMATION tasks with handoverNo
 *   POST  task/commit-handover-information  multipart pic, eleList (matnr, comma-joined), handoverDate:
 *                                         the elevators' upload tasks complete; report URL stored
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TaskApi {

    static final String TODO = "TODO";
    static final String COMPLETED = "COMPLETED";
    static final long DAY = 86_400_000L;

    // (nodeCode, processCode) pairs
    static final String[] EARLY = {"EARLY_STAGE_TRACKING", "SALES_INST_TRANSFER"};
    static final String[] A2 = {"A2_STATUS_TURNOVER", "SALES_INST_TRANSFER"};
    static final String[] A3 = {"A3_STATUS_TURNOVER", "SALES_INST_TRANSFER"};
    static final String[] A6 = {"A6_STATUS_TURNOVER", "INST_STARTING_APPROVE"};
    static final String[] CALL_BACK = {"MAINTENANCE_CALL_BACK_PERSON", "INST_STARTING_APPROVE"};
    static final String[] A5 = {"A5_STATUS_TURNOVER", "INST_ELE_INSTALL_APPLY"};
    static final String[] DEBUG = {"DEBUG_PROCESS_START", "INST_DEBUG"};
    static final String[] GOV_EXAM = {"UPLOAD_GOV_EXAM_REPORT", "INST_GOV_EXAM"};
    static final String[] CREATE_HANDOVER = {"CREATE_HANDOVER_NO", "INST_HANDOVER_USER"};
    static final String[] UPLOAD_HANDOVER = {"UPLOAD_HANDOVER_INFORMATION", "INST_HANDOVER_USER"};

    static final String DUTY_LOOKUP = "INST_APP_CALL_BACK_PERSON_DUTY_CODE";

    private final State state;

    public TaskApi(State state) {
        this.state = state;
    }

    public void register(StubServer s) {
        s.route("GET", "task/list", this::list);
        s.route("GET", "task/node-list", this::nodeList);

        s.route("GET", "task/early-stage-tracking", r -> eleTaskList(r, EARLY));
        s.route("PATCH", "task/civil-engineering-record", r -> earlyDocument(r, true));
        s.route("PATCH", "task/product-inst-contact-list", r -> earlyDocument(r, false));

        s.route("GET", "task/a2-status-turnover", r -> eleTaskList(r, A2));
        s.route("PATCH", "task/a2-status-turnover", r -> flip(r, A2, "A2", null));
        s.route("GET", "task/a3-status-turnover", r -> eleTaskList(r, A3));
        s.route("PATCH", "task/a3-status-turnover", r -> flip(r, A3, "A3", null));
        s.route("GET", "task/a6-status-turnover", r -> eleTaskList(r, A6));
        s.route("PATCH", "task/a6-status-turnover", r -> flip(r, A6, "A4", "A6"));
        s.route("GET", "task/a5-status-turnover", r -> eleTaskList(r, A5));
        s.route("PATCH", "task/a5-status-turnover", r -> flip(r, A5, null, "A5"));

        s.route("GET", "task/maintenance-call-back-person", r -> eleTaskList(r, CALL_BACK));
        s.route("PATCH", "task/maintenance-call-back-person", this::callBackPerson);

        s.route("GET", "task/debug-process-start", r -> eleTaskList(r, DEBUG));
        s.route("PATCH", "task/debug-process-start", this::debugStart);

        s.route("GET", "task/gov-exam", this::govExamList);
        s.route("PATCH", "task/gov-exam", this::govExam);

        s.route("GET", "task/handover-list", this::handoverList);
        s.route("POST", "task/handover-equipment-paid", this::equipmentPaid);
        s.route("PATCH", "task/handover-inst-paid", this::instPaid);
        s.route("POST", "task/apply-handover", this::applyHandover);
        s.route("GET", "task/upload-handover-list", this::uploadHandoverList);
        s.route("POST", "task/commit-handover-information", this::commitHandover);
    }

    // ================================================================== shared queries

    /** Whether a task's creation matches a creation-date filter code ("" = any). */
    static boolean matchesCreation(State.Task t, String code, long now) throws ApiError {
        if (code == null || code.isEmpty()) {
            return true;
        }
        if (code.equals("-30DAY")) {
            return t.createdAt >= now - 30 * DAY;
        }
        if (code.equals("30DAY-")) {
            return t.createdAt < now - 30 * DAY;
        }
        throw ApiError.badRequest("未知的 creationDateCode: " + code);
    }

    /** The user's tasks (any node, any status). */
    static List<State.Task> tasksOf(State state, State.User u) {
        List<State.Task> out = new ArrayList<>();
        for (State.Task t : state.tasks) {
            if (u.employeeCode.equals(t.assignee)) {
                out.add(t);
            }
        }
        return out;
    }

    private State.Elevator ele(State.Task t) {
        State.Elevator e = state.elevator(t.eleId);
        if (e == null) {
            throw new IllegalStateException("task " + t.taskId + " names unknown elevator " + t.eleId);
        }
        return e;
    }

    private State.Project projectOf(State.Elevator e) {
        State.Project p = state.project(e.projectId);
        return p == null ? new State.Project() : p;
    }

    private static boolean isNode(State.Task t, String[] node) {
        return node[0].equals(t.nodeCode) && node[1].equals(t.processCode);
    }

    /** The user's tasks of a node for ?projectId (required) and ?status ("" = any), by elevator number. */
    private List<State.Task> nodeTasks(Req r, String[] node) throws ApiError {
        String projectId = r.need("projectId");
        String status = r.q("status");
        boolean projectKnown = false;
        for (State.Project p : state.projects) {
            projectKnown |= String.valueOf(p.projectId).equals(projectId);
        }
        if (!projectKnown) {
            throw ApiError.notFound("没有该项目: " + projectId);
        }
        List<State.Task> out = new ArrayList<>();
        for (State.Task t : tasksOf(state, r.user)) {
            State.Elevator e = ele(t);
            if (isNode(t, node) && String.valueOf(e.projectId).equals(projectId)
                    && (status.isEmpty() || status.equals(t.status))) {
                out.add(t);
            }
        }
        out.sort((a, b) -> ele(a).nmatnr.compareTo(ele(b).nmatnr));
        return out;
    }

    /**
     * The tasks named by ids: each must be the user's (404), of the node (400) and in one of the
     * allowed statuses (500). Nothing is changed when one fails.
     */
    private List<State.Task> pick(Req r, List<String> ids, String[] node, String... allowed) throws ApiError {
        if (ids.isEmpty()) {
            throw ApiError.badRequest("请至少选择一台电梯");
        }
        List<String> ok = Arrays.asList(allowed);
        List<State.Task> out = new ArrayList<>();
        for (String id : ids) {
            State.Task t = state.task(id);
            if (t == null || !r.user.employeeCode.equals(t.assignee)) {
                throw ApiError.notFound("没有该任务: " + id);
            }
            if (!isNode(t, node)) {
                throw ApiError.badRequest("任务 " + id + " 不属于节点 " + node[0]);
            }
            if (!ok.contains(t.status)) {
                throw ApiError.business("任务 " + id + " 当前状态为 " + t.status + "，不能处理");
            }
            if (!out.contains(t)) {
                out.add(t);
            }
        }
        return out;
    }

    // ================================================================== task/list, node-list

    Object list(Req r) throws ApiError {
        int page = r.qInt("page", 0);
        int pageSize = r.qInt("pageSize", 50);
        if (page < 0 || pageSize <= 0) {
            throw ApiError.badRequest("page 或 pageSize 不正确");
        }
        String status = r.q("status");
        String processCode = r.q("processCode");
        String nodeCode = r.q("nodeCode");
        String creation = r.q("creationDateCode");
        String projectName = r.q("projectName");
        long now = System.currentTimeMillis();

        Map<String, List<State.Task>> groups = new LinkedHashMap<>();
        for (State.Task t : tasksOf(state, r.user)) {
            State.Elevator e = ele(t);
            State.Project p = projectOf(e);
            if ((status.isEmpty() || status.equals(t.status))
                    && (processCode.isEmpty() || processCode.equals(t.processCode))
                    && (nodeCode.isEmpty() || nodeCode.equals(t.nodeCode))
                    && matchesCreation(t, creation, now)
                    && (projectName.isEmpty() || Json.nz(p.projectName).contains(projectName))) {
                String key = e.projectId + "|" + t.processCode + "|" + t.nodeCode;
                List<State.Task> g = groups.get(key);
                if (g == null) {
                    g = new ArrayList<>();
                    groups.put(key, g);
                }
                g.add(t);
            }
        }
        List<List<State.Task>> rows = new ArrayList<>(groups.values());
        rows.sort((a, b) -> Long.compare(earliest(a).createdAt, earliest(b).createdAt));

        List<Object> out = new ArrayList<>();
        for (int i = page * pageSize; i < rows.size() && i < (page + 1) * pageSize; i++) {
            List<State.Task> g = rows.get(i);
            State.Task first = earliest(g);
            State.Elevator e = ele(first);
            State.NodeDef n = state.node(first.nodeCode, first.processCode);
            out.add(Json.obj(
                    "name", n == null ? first.nodeCode : n.name,
                    "projectName", Json.nz(projectOf(e).projectName),
                    "projectId", String.valueOf(e.projectId),
                    "nodeCode", first.nodeCode,
                    "processCode", first.processCode,
                    "label", n == null ? "" : Json.nz(n.label),
                    "cStatus", n == null || Json.blank(n.cStatus) ? "#999999" : n.cStatus,
                    "earliestCreationTime", first.creationTime,
                    "count", g.size()));
        }
        return out;
    }

    private static State.Task earliest(List<State.Task> g) {
        State.Task best = g.get(0);
        for (State.Task t : g) {
            if (t.createdAt < best.createdAt) {
                best = t;
            }
        }
        return best;
    }

    Object nodeList(Req r) {
        List<Object> out = new ArrayList<>();
        for (State.NodeDef n : state.nodes) {
            out.add(Json.obj("name", n.name, "nodeCode", n.nodeCode, "processCode", n.processCode));
        }
        return out;
    }

    // ================================================================== elevator task rows

    /**
     * One row for the elevator-task screens: the fields of QianQiTaskBean, FlipTaskBean, A5Bean,
     * PhoneTaskBean and ReportBean (each bean takes the keys it declares).
     */
    private Map<String, Object> eleTaskRow(Req r, State.Task t) {
        State.Elevator e = ele(t);
        State.Project p = projectOf(e);
        return Json.obj(
                "taskId", t.taskId,
                "status", t.status,
                "processCode", t.processCode,
                "nodeCode", t.nodeCode,
                "matnr", e.matnr,
                "nmatnr", e.nmatnr,
                "instCompName", Json.nz(e.instCompName),
                "customerName", Json.blank(e.instCustomerName) ? Json.nz(p.customerName) : e.instCustomerName,
                "civilEngineeringRecordDid", e.civilEngineeringRecordDid,
                "civilEngineeringRecordUrl", r.url(e.civilEngineeringRecordUrl),
                "productInstContactListDid", e.productInstContactListDid,
                "productInstContactListUrl", r.url(e.productInstContactListUrl),
                "contactName", e.contactName,
                "contactMobileNumber", e.contactMobileNumber,
                "contactDutyCode", e.contactDutyCode,
                "contactDutyName", e.contactDutyName);
    }

    private Object eleTaskList(Req r, String[] node) throws ApiError {
        List<Object> out = new ArrayList<>();
        for (State.Task t : nodeTasks(r, node)) {
            out.add(eleTaskRow(r, t));
        }
        return out;
    }

    // ================================================================== early-stage tracking

    private Object earlyDocument(Req r, boolean civil) throws ApiError {
        Req.FilePart part = r.needFile("file");
        List<State.Task> tasks = pick(r, r.ids("taskIdList"), EARLY, TODO);
        State.StoredFile f = state.storeFile(part.filename, part.contentType, part.data);
        for (State.Task t : tasks) {
            State.Elevator e = ele(t);
            if (civil) {
                e.civilEngineeringRecordDid = f.id;
                e.civilEngineeringRecordUrl = State.path(f);
            } else {
                e.productInstContactListDid = f.id;
                e.productInstContactListUrl = State.path(f);
            }
            if (!Json.blank(e.civilEngineeringRecordDid) && !Json.blank(e.productInstContactListDid)) {
                t.status = COMPLETED;
            }
        }
        return Json.obj("dDocName", f.name, "dId", f.id);
    }

    // ================================================================== A2 / A3 / A6 / A5 flips

    private Object flip(Req r, String[] node, String headOfficeStatus, String branchStatus) throws ApiError {
        List<State.Task> tasks = pick(r, Req.strList(r.json(), "taskIdList"), node, TODO);
        for (State.Task t : tasks) {
            State.Elevator e = ele(t);
            if (headOfficeStatus != null) {
                e.instStatus = headOfficeStatus;
            }
            if (branchStatus != null) {
                e.branchStatus = branchStatus;
            }
            t.status = COMPLETED;
        }
        return Json.ok();
    }

    // ================================================================== call-back person

    Object callBackPerson(Req r) throws ApiError {
        JsonObject b = r.jsonObject();
        String dutyCode = Req.str(b, "dutyCode");
        String mobile = Req.str(b, "mobileNumber");
        String name = Req.str(b, "name");
        if (name.isEmpty()) {
            throw ApiError.badRequest("请输入姓名");
        }
        if (!mobile.matches("[0-9+\\- ]{5,20}")) {
            throw ApiError.badRequest("请输入正确的电话");
        }
        State.Lookup duty = null;
        for (State.Lookup l : state.lookups(DUTY_LOOKUP)) {
            if (l.lookupCode.equals(dutyCode)) {
                duty = l;
            }
        }
        if (duty == null) {
            throw ApiError.badRequest("未知的职务: " + dutyCode);
        }
        List<State.Task> tasks = pick(r, Req.strList(b.get("taskIdList"), "taskIdList"), CALL_BACK, TODO, COMPLETED);
        for (State.Task t : tasks) {
            State.Elevator e = ele(t);
            e.contactName = name;
            e.contactMobileNumber = mobile;
            e.contactDutyCode = duty.lookupCode;
            e.contactDutyName = duty.meaning;
            t.status = COMPLETED;
        }
        return Json.ok();
    }

    // ================================================================== debug process start

    Object debugStart(Req r) throws ApiError {
        JsonObject b = r.jsonObject();
        String person = Req.str(b, "contactPerson");
        String tel = Req.str(b, "contactPersonTel");
        String date = Req.str(b, "qequireCompleteDate");
        if (date.isEmpty()) {
            date = Req.str(b, "requireCompleteDate");
        }
        if (person.isEmpty()) {
            throw ApiError.badRequest("请输入姓名");
        }
        if (tel.isEmpty()) {
            throw ApiError.badRequest("请输入电话");
        }
        if (!State.isDate(date)) {
            throw ApiError.badRequest("要求完成日期应为 yyyy-MM-dd: " + date);
        }
        List<State.Task> tasks = pick(r, Req.strList(b.get("taskIdList"), "taskIdList"), DEBUG, TODO);
        for (State.Task t : tasks) {
            State.Elevator e = ele(t);
            e.debugMan = person;
            e.debugManName = person;
            e.debugManTel = tel;
            e.requireCompleteDate = date;
            t.status = COMPLETED;
        }
        return Json.ok();
    }

    // ================================================================== government acceptance

    Object govExamList(Req r) throws ApiError {
        List<Object> out = new ArrayList<>();
        for (State.Task t : nodeTasks(r, GOV_EXAM)) {
            State.Elevator e = ele(t);
            State.Project p = projectOf(e);
            out.add(Json.obj(
                    "govExamDate", e.govExamDate,
                    "govExamReportDid", e.govExamReportDid,
                    "govExamReportUrl", r.url(e.govExamReportUrl),
                    "govExamStatus", Json.blank(e.govExamStatus) ? "未上传" : e.govExamStatus,
                    "id", t.taskId,
                    "matnr", e.matnr,
                    "nmatnr", e.nmatnr,
                    "processCode", t.processCode,
                    "productCode", Json.nz(e.productCode),
                    "projectId", String.valueOf(e.projectId),
                    "projectMgr", Json.nz(p.projectMgrName),
                    "status", t.status));
        }
        return out;
    }

    Object govExam(Req r) throws ApiError {
        List<State.Task> tasks = pick(r, r.ids("taskIdList"), GOV_EXAM, TODO);
        String date = r.needText("uploadDate");
        if (!State.isDate(date)) {
            throw ApiError.badRequest("uploadDate 应为 yyyy-MM-dd: " + date);
        }
        Req.FilePart part = r.file("file");
        if (part != null && part.data.length == 0) {
            part = null;
        }
        if (part == null) {
            for (State.Task t : tasks) {
                if (Json.blank(ele(t).govExamReportUrl)) {
                    throw ApiError.badRequest("政府验收报告未选择，请选择后上传");
                }
            }
        }
        State.StoredFile f = part == null ? null : state.storeFile(part.filename, part.contentType, part.data);
        for (State.Task t : tasks) {
            State.Elevator e = ele(t);
            if (f != null) {
                e.govExamReportDid = f.id;
                e.govExamReportUrl = State.path(f);
            }
            e.govExamDate = date;
            e.govExamStatus = "已上传";
            t.status = COMPLETED;
        }
        return Json.ok();
    }

    // ================================================================== handover number and payments

    Object handoverList(Req r) throws ApiError {
        List<Object> out = new ArrayList<>();
        for (State.Task t : nodeTasks(r, CREATE_HANDOVER)) {
            State.Elevator e = ele(t);
            State.Project p = projectOf(e);
            out.add(Json.obj(
                    "azContractNo", Json.nz(e.azContractNo),
                    "deviceDebtApplyDid", e.deviceDebtApplyDid,
                    "deviceDebtApplyUrl", r.url(e.deviceDebtApplyUrl),
                    "eleId", String.valueOf(e.eleId),
                    "id", t.taskId,
                    "instIsAllPaid", Json.nz(e.instIsAllPaid),
                    "matnr", e.matnr,
                    "nmatnr", e.nmatnr,
                    "processCode", t.processCode,
                    "projectId", String.valueOf(e.projectId),
                    "projectMgr", Json.nz(p.projectMgrName),
                    "status", t.status,
                    "deviceIsAllPaid", Json.nz(e.deviceIsAllPaid),
                    "createUploadHandoverInfo", Json.blank(e.handoverNo) ? "否" : "是",
                    "equipmentApprovalNumber", e.equipmentApprovalNumber));
        }
        return out;
    }

    Object equipmentPaid(Req r) throws ApiError {
        JsonObject b = r.jsonObject();
        String number = Req.str(b, "equipmentApprovalNumber");
        if (number.isEmpty()) {
            throw ApiError.badRequest("请输入通用报告审批编号");
        }
        List<State.Task> tasks = pick(r, Req.strList(b.get("taskIdList"), "taskIdList"), CREATE_HANDOVER, TODO);
        for (State.Task t : tasks) {
            State.Elevator e = ele(t);
            if ("是".equals(e.deviceIsAllPaid)) {
                throw ApiError.business("设备款已全额收款，无需发起设备款欠款审批: " + e.nmatnr);
            }
            if (!"否".equals(e.deviceIsAllPaid)) {
                throw ApiError.business("未获取到设备款数据: " + e.nmatnr);
            }
        }
        State.StoredFile doc = state.storePlaceholder("设备款欠款审批-" + number + ".png", "#F5A623");
        for (State.Task t : tasks) {
            State.Elevator e = ele(t);
            e.equipmentApprovalNumber = number;
            e.deviceDebtApplyDid = doc.id;
            e.deviceDebtApplyUrl = State.path(doc);
        }
        return Json.ok();
    }

    Object instPaid(Req r) throws ApiError {
        Req.FilePart pic = r.needFile("pic");
        List<State.Task> tasks = pick(r, r.ids("taskIdList"), CREATE_HANDOVER, TODO);
        String measures = r.needText("measures");
        String date = r.needText("uploadDate");
        if (!State.isDate(date)) {
            throw ApiError.badRequest("uploadDate 应为 yyyy-MM-dd: " + date);
        }
        for (State.Task t : tasks) {
            String paid = ele(t).instIsAllPaid;
            if ("是".equals(paid) || "审批中".equals(paid) || "新增".equals(paid)) {
                throw ApiError.business("电梯 " + ele(t).nmatnr + " 安装款状态为 " + paid + "，无法发起审批");
            }
        }
        State.StoredFile f = state.storeFile(pic.filename, pic.contentType, pic.data);
        for (State.Task t : tasks) {
            State.Elevator e = ele(t);
            e.instIsAllPaid = "新增";
            e.instDebtMeasures = measures;
            e.instDebtDate = date;
            e.instDebtPicUrl = State.path(f);
        }
        return Json.ok();
    }

    Object applyHandover(Req r) throws ApiError {
        JsonObject b = r.jsonObject();
        List<State.Task> tasks = pick(r, Req.strList(b.get("taskIdList"), "taskIdList"), CREATE_HANDOVER, TODO);
        for (State.Task t : tasks) {
            State.Elevator e = ele(t);
            if (e.deviceDebtApplyUrl == null || !("是".equals(e.instIsAllPaid) || "审批完成".equals(e.instIsAllPaid))) {
                throw ApiError.business("请选择符合条件的电梯: " + e.nmatnr);
            }
        }
        String day = State.today().replace("-", "");
        Map<String, String> numbers = new LinkedHashMap<>();
        for (State.Task t : tasks) {
            State.Elevator e = ele(t);
            String contract = Json.nz(e.azContractNo);
            String no = numbers.get(contract);
            if (no == null) {
                no = "YJ" + day + String.format("%03d", state.nextSeq());
                numbers.put(contract, no);
            }
            e.handoverNo = no;
            t.status = COMPLETED;
            if (!hasOpenTask(e.eleId, UPLOAD_HANDOVER)) {
                state.addTask(UPLOAD_HANDOVER[1], UPLOAD_HANDOVER[0], e.eleId, t.assignee);
            }
        }
        return Json.obj("code", "200", "message", "ok", "handoverNoList", new ArrayList<>(numbers.values()));
    }

    private boolean hasOpenTask(int eleId, String[] node) {
        for (State.Task t : state.tasks) {
            if (t.eleId == eleId && isNode(t, node) && (TODO.equals(t.status) || "PROCESSING".equals(t.status))) {
                return true;
            }
        }
        return false;
    }

    // ================================================================== handover information

    Object uploadHandoverList(Req r) throws ApiError {
        List<Object> out = new ArrayList<>();
        for (State.Task t : nodeTasks(r, UPLOAD_HANDOVER)) {
            State.Elevator e = ele(t);
            State.Project p = projectOf(e);
            out.add(Json.obj(
                    "azContractNo", Json.nz(e.azContractNo),
                    "eleId", e.eleId,
                    "id", t.taskId,
                    "matnr", e.matnr,
                    "nmatnr", e.nmatnr,
                    "processCode", t.processCode,
                    "projectId", e.projectId == null ? 0 : e.projectId,
                    "projectMgr", Json.nz(p.projectMgrName),
                    "status", t.status,
                    "handoverNo", Json.nz(e.handoverNo)));
        }
        return out;
    }

    Object commitHandover(Req r) throws ApiError {
        Req.FilePart pic = r.needFile("pic");
        List<String> matnrs = r.ids("eleList");
        String date = r.needText("handoverDate");
        if (!State.isDate(date)) {
            throw ApiError.badRequest("handoverDate 应为 yyyy-MM-dd: " + date);
        }
        List<State.Task> tasks = new ArrayList<>();
        for (String matnr : matnrs) {
            State.Elevator e = state.elevatorByMatnr(matnr);
            if (e == null) {
                throw ApiError.notFound("没有该电梯: " + matnr);
            }
            State.Task found = null;
            for (State.Task t : tasksOf(state, r.user)) {
                if (t.eleId == e.eleId && isNode(t, UPLOAD_HANDOVER) && TODO.equals(t.status)) {
                    found = t;
                }
            }
            if (found == null) {
                throw ApiError.business("电梯 " + e.nmatnr + " 没有待上传的移交任务");
            }
            tasks.add(found);
        }
        State.StoredFile f = state.storeFile(pic.filename, pic.contentType, pic.data);
        for (State.Task t : tasks) {
            State.Elevator e = ele(t);
            e.handoverDate = date;
            e.handvoerReportUrl = State.path(f);
            t.status = COMPLETED;
        }
        return Json.ok();
    }
}
