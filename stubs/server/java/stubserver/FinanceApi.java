/**
 * Stand-in backend (the app's server is not available): area "finance" — workbench debt
 * approvals, receivables, payment commitments (ArrearsService, WorkbenchService) and customer
 * credit evaluation (EvaluateService). Data in {@link FinanceData} (seed/finance.json); every
 * signed-in user sees all of it.
 *
 * Debts: one record per (elevator matnr, applyType APPLY_TYPE_STARTS | APPLY_TYPE_INST) with a
 * process status and a delay status (NOT NEW CANCEL COMPLETED ENGINEER_MGR GENERAL_MGR, sent as
 * their meaning text), a promise (commitment) date, an owed amount and a collected flag.
 *
 *   GET   workbench/inst-debt-approval-query   ?page (0-based) &pageSize &applyType (required)
 *                                     &processStatus ("" = any; filters the process status);
 *                                     List<ArrearsProcessBean> sorted by matnr
 *   PATCH workbench/update-inst-debt-approved  multipart pic (required), matnrList (comma-joined),
 *                                     measures, commitmentDate, applyType: every record must have
 *                                     process status NOT/CANCEL and delay status NOT/CANCEL/COMPLETED
 *                                     (500 otherwise); the date must lie in [start, start + 90 days],
 *                                     start = today, or for INST the govExamDate when there is one
 *                                     (400 otherwise; a record whose delay is COMPLETED may also use
 *                                     its delayDate); process status -> NEW, date, measures and pic
 *                                     stored. All or nothing.
 *   POST  workbench/update-inst-delay-approved {matnrList[], delayReason (TZ_TYPE_ELE |
 *                                     ACCEPTANCE_BILL_COLLECTION), delayDate (today or later),
 *                                     applyType}: both statuses must be NOT/CANCEL (500 otherwise);
 *                                     delay status -> NEW, delayDate and reason stored
 *   GET   workbench/debt-approved-list      List<WorkbenchdebtApprovedListBean> (inspection-stage
 *                                     declarations) sorted by contract and elevator contract number
 *   PATCH workbench/debt-approved-inst-paid multipart pic (required), acptDclrIdList (comma-joined),
 *                                     measures, uploadDate (today or later): every row must have
 *                                     isAllPaid 否 or 已作废 (500 otherwise); isAllPaid -> 审批中
 *   GET   workbench/debt-project-list       ?searchValue (project name substring): projects with
 *                                     uncollected debts; count = their elevators with one
 *   GET   workbench/az-contract-no-autocomplete ?azContractNo: contract numbers containing the
 *                                     text (case-insensitive), sorted, at most 10; "" -> []
 *   GET   workbench/accounts-receivable-query ?azContractNo (exact; 404 unknown): the bid contract
 *                                     (zbhth) of that installation contract, with totals summed over
 *                                     all its installation contracts (receivedAmount = total -
 *                                     paid in, i.e. still outstanding) and list = those contracts
 *                                     (eleNum = their elevators; starts/instCommitmentDate = latest
 *                                     promise date of their STARTS/INST records)
 *   POST  workbench/commitment-expire-query {azContractNo, aztem, instBranch, projectMgrName
 *                                     (substrings; "" = any), type NOT_COLLECT | COLLECT, page,
 *                                     pageSize}: records whose promise date is today or earlier
 *                                     (rejected ones excluded), not yet / already collected,
 *                                     oldest promise first
 *   GET   workbench/commitment-expire-detail-query ?eleId: that elevator's expired commitment
 *                                     (an uncollected one first, then the latest date); 404 if none
 *   GET   workbench/customer-query          ?page &pageSize &searchValue (substring of customer
 *                                     code or name, or of one of the customer's contract numbers)
 *   PATCH workbench/add-evaluate            multipart customerCode (404 unknown), customerName,
 *                                     businessStatus SURVIVAL|REVOKED|OTHER, situation (required for
 *                                     OTHER), contributedCapital, limitNum, executeNum,
 *                                     credibilityInfo, executeInfo, businessOperationAbnormal,
 *                                     historicalDishonestyQuery (non-negative numbers), pic
 *                                     (required): stores a log (evaluateBy = user's name,
 *                                     evaluateDate = today) and answers {code, message,
 *                                     evaluateResult, id}; evaluateResult is computed by
 *                                     {@link FinanceData#evaluate} (红牌 / 黄牌 / 绿牌)
 *   GET   workbench/evaluate-query          ?customerCode: the customer's logs, newest first
 *   GET   workbench/evaluate-details        ?id: one log, as sent
 */
package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FinanceApi {

    static final List<String> DELAY_REASONS = Arrays.asList("TZ_TYPE_ELE", "ACCEPTANCE_BILL_COLLECTION");
    static final List<String> BUSINESS_STATUS = Arrays.asList("SURVIVAL", "REVOKED", "OTHER");

    private final State state;
    private final FinanceData data;

    public FinanceApi(State state) {
        this.state = state;
        this.data = FinanceData.of(state);
    }

    public void register(StubServer s) {
        s.route("GET", "workbench/inst-debt-approval-query", this::debtApprovalQuery);
        s.route("PATCH", "workbench/update-inst-debt-approved", this::updateDebtApproved);
        s.route("POST", "workbench/update-inst-delay-approved", this::updateDelayApproved);
        s.route("GET", "workbench/debt-approved-list", this::debtApprovedList);
        s.route("PATCH", "workbench/debt-approved-inst-paid", this::debtApprovedInstPaid);
        s.route("GET", "workbench/debt-project-list", this::debtProjectList);
        s.route("GET", "workbench/az-contract-no-autocomplete", this::autocomplete);
        s.route("GET", "workbench/accounts-receivable-query", this::receivable);
        s.route("POST", "workbench/commitment-expire-query", this::expireQuery);
        s.route("GET", "workbench/commitment-expire-detail-query", this::expireDetail);
        s.route("GET", "workbench/customer-query", this::customerQuery);
        s.route("PATCH", "workbench/add-evaluate", this::addEvaluate);
        s.route("GET", "workbench/evaluate-query", this::evaluateQuery);
        s.route("GET", "workbench/evaluate-details", this::evaluateDetails);
    }

    // ================================================================== debts

    Object debtApprovalQuery(Req r) throws ApiError {
        String applyType = applyType(r.need("applyType"));
        String status = r.q("processStatus");
        if (!status.isEmpty() && !FinanceData.isStatus(status)) {
            throw ApiError.badRequest("未知的 processStatus: " + status);
        }
        List<FinanceData.Debt> rows = new ArrayList<>();
        for (FinanceData.Debt d : data.debts) {
            if (d.applyType.equals(applyType) && (status.isEmpty() || status.equals(d.processStatus))) {
                rows.add(d);
            }
        }
        rows.sort((a, b) -> a.matnr.compareTo(b.matnr));
        List<Object> out = new ArrayList<>();
        for (FinanceData.Debt d : page(rows, r.qInt("page", 0), r.qInt("pageSize", 50))) {
            State.Elevator e = data.elevator(d.matnr);
            out.add(Json.obj(
                    "delayProcessStatusMeaning", FinanceData.meaning(d.delayProcessStatus),
                    "processStatusMeaning", FinanceData.meaning(d.processStatus),
                    "azContractNo", Json.nz(e.azContractNo),
                    "matnr", d.matnr,
                    "delayDate", Json.nz(d.delayDate),
                    "instCustomerName", Json.nz(e.instCustomerName),
                    "govExamDate", data.govExamDate(d)));
        }
        return out;
    }

    Object updateDebtApproved(Req r) throws ApiError {
        String applyType = applyType(r.needText("applyType"));
        List<String> matnrs = r.ids("matnrList");
        String measures = r.needText("measures");
        String date = date(r.needText("commitmentDate"), "commitmentDate");
        Req.FilePart pic = r.needFile("pic");
        List<FinanceData.Debt> list = debts(matnrs, applyType);
        String today = State.today();
        for (FinanceData.Debt d : list) {
            if (!in(d.processStatus, "NOT", "CANCEL")) {
                throw ApiError.business(d.matnr + " 当前正在走欠款审批！");
            }
            if (!in(d.delayProcessStatus, "NOT", "CANCEL", "COMPLETED")) {
                throw ApiError.business(d.matnr + " 当前正在走申请延期审批！");
            }
            String start = today;
            if (FinanceData.INST.equals(applyType) && !data.govExamDate(d).isEmpty()) {
                start = data.govExamDate(d);
            }
            boolean delayed = "COMPLETED".equals(d.delayProcessStatus) && date.equals(d.delayDate);
            if (!delayed && (date.compareTo(start) < 0 || date.compareTo(FinanceData.plusDays(start, 90)) > 0)) {
                throw ApiError.badRequest(d.matnr + " 承诺收款日期须在 " + start + " 至 "
                        + FinanceData.plusDays(start, 90) + " 之间");
            }
        }
        String url = State.path(state.storeFile(pic.filename, pic.contentType, pic.data));
        for (FinanceData.Debt d : list) {
            d.processStatus = "NEW";
            d.commitmentDate = date;
            d.measures = measures;
            d.picUrl = url;
            d.collected = false;
            d.applicant = r.user.employeeCode;
        }
        return Json.ok();
    }

    Object updateDelayApproved(Req r) throws ApiError {
        JsonObject body = r.jsonObject();
        String applyType = applyType(Req.str(body, "applyType"));
        List<String> matnrs = Req.strList(body.get("matnrList"), "matnrList");
        if (matnrs.isEmpty()) {
            throw ApiError.badRequest("请至少选择一台电梯");
        }
        String reason = Req.str(body, "delayReason");
        if (!DELAY_REASONS.contains(reason)) {
            throw ApiError.badRequest("请选择延期原因");
        }
        String date = date(Req.str(body, "delayDate"), "delayDate");
        if (date.compareTo(State.today()) < 0) {
            throw ApiError.badRequest("延期日期不能早于今天");
        }
        List<FinanceData.Debt> list = debts(matnrs, applyType);
        for (FinanceData.Debt d : list) {
            if (!in(d.delayProcessStatus, "NOT", "CANCEL")) {
                throw ApiError.business("COMPLETED".equals(d.delayProcessStatus)
                        ? d.matnr + " 欠款延期流程已审批通过，无法再次发起" : d.matnr + " 当前正在走申请延期审批！");
            }
            if (!in(d.processStatus, "NOT", "CANCEL")) {
                throw ApiError.business(d.matnr + " 当前正在走欠款审批！");
            }
        }
        for (FinanceData.Debt d : list) {
            d.delayProcessStatus = "NEW";
            d.delayDate = date;
            d.delayReason = reason;
        }
        return Json.ok();
    }

    // ================================================================== inspection-stage declarations

    Object debtApprovedList(Req r) {
        List<FinanceData.AcptDclr> rows = new ArrayList<>(data.acptDclrs);
        rows.sort((a, b) -> {
            int c = data.elevator(a.matnr).azContractNo.compareTo(data.elevator(b.matnr).azContractNo);
            return c != 0 ? c : Json.nz(a.eleContractNo).compareTo(Json.nz(b.eleContractNo));
        });
        List<Object> out = new ArrayList<>();
        for (FinanceData.AcptDclr a : rows) {
            State.Elevator e = data.elevator(a.matnr);
            State.Project p = data.project(e);
            FinanceData.Contract c = data.contract(e.azContractNo);
            out.add(Json.obj(
                    "acptDclrId", a.acptDclrId,
                    "customerName", Json.nz(e.instCustomerName),
                    "eleContractNo", Json.nz(a.eleContractNo),
                    "isAllPaid", Json.nz(a.isAllPaid),
                    "matnr", a.matnr,
                    "projType", Json.nz(a.projType),
                    "projectMgr", projectMgr(p, c),
                    "azContractNo", Json.nz(e.azContractNo)));
        }
        return out;
    }

    Object debtApprovedInstPaid(Req r) throws ApiError {
        List<String> ids = r.ids("acptDclrIdList");
        String measures = r.needText("measures");
        String date = date(r.needText("uploadDate"), "uploadDate");
        if (date.compareTo(State.today()) < 0) {
            throw ApiError.badRequest("日期不能早于今天");
        }
        Req.FilePart pic = r.needFile("pic");
        List<FinanceData.AcptDclr> list = new ArrayList<>();
        for (String id : ids) {
            int n;
            try {
                n = Integer.parseInt(id);
            } catch (NumberFormatException e) {
                throw ApiError.badRequest("acptDclrId 不是数字: " + id);
            }
            FinanceData.AcptDclr a = data.acptDclr(n);
            if (a == null) {
                throw ApiError.notFound("没有该报验记录: " + id);
            }
            if (!"否".equals(a.isAllPaid) && !"已作废".equals(a.isAllPaid)) {
                throw ApiError.business("已发起安装款欠款审批的电梯无法再次发起审批: " + a.eleContractNo);
            }
            if (!list.contains(a)) {
                list.add(a);
            }
        }
        String url = State.path(state.storeFile(pic.filename, pic.contentType, pic.data));
        for (FinanceData.AcptDclr a : list) {
            a.isAllPaid = "审批中";
            a.measures = measures;
            a.uploadDate = date;
            a.picUrl = url;
        }
        return Json.ok();
    }

    Object debtProjectList(Req r) {
        String search = r.q("searchValue");
        Map<String, Set<String>> elesByProject = new LinkedHashMap<>();
        Map<String, String[]> info = new LinkedHashMap<>();
        for (FinanceData.Debt d : data.debts) {
            if (d.collected) {
                continue;
            }
            State.Elevator e = data.elevator(d.matnr);
            State.Project p = data.project(e);
            FinanceData.Contract c = data.contract(e.azContractNo);
            String id = p != null ? String.valueOf(p.projectId) : "";
            String name = p != null ? p.projectName : c != null ? Json.nz(c.projectName) : "";
            String key = p != null ? id : "c:" + e.azContractNo;
            if (!search.isEmpty() && !name.contains(search)) {
                continue;
            }
            elesByProject.computeIfAbsent(key, k -> new LinkedHashSet<>()).add(d.matnr);
            info.put(key, new String[]{id, name, projectMgr(p, c)});
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, Set<String>> en : elesByProject.entrySet()) {
            String[] i = info.get(en.getKey());
            out.add(Json.obj("projectId", i[0], "projectName", i[1], "employeeName", i[2],
                    "count", en.getValue().size()));
        }
        return out;
    }

    // ================================================================== receivables

    Object autocomplete(Req r) {
        String q = r.q("azContractNo").toLowerCase();
        List<String> out = new ArrayList<>();
        if (q.isEmpty()) {
            return out;
        }
        for (FinanceData.Contract c : data.contracts) {
            if (c.azContractNo.toLowerCase().contains(q)) {
                out.add(c.azContractNo);
            }
        }
        Collections.sort(out);
        return out.size() > 10 ? new ArrayList<>(out.subList(0, 10)) : out;
    }

    Object receivable(Req r) throws ApiError {
        String no = r.need("azContractNo");
        FinanceData.Contract asked = data.contract(no);
        if (asked == null) {
            throw ApiError.notFound("没有该安装合同: " + no);
        }
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal paid = BigDecimal.ZERO;
        List<Object> list = new ArrayList<>();
        for (FinanceData.Contract c : data.contracts) {
            if (!Json.nz(c.zbhth).equals(Json.nz(asked.zbhth))) {
                continue;
            }
            BigDecimal t = FinanceData.dec(c.totalAmount);
            BigDecimal p = FinanceData.dec(c.paidInAmount);
            total = total.add(t);
            paid = paid.add(p);
            int eleNum = 0;
            String projectName = Json.nz(c.projectName);
            for (State.Elevator e : state.elevators) {
                if (c.azContractNo.equals(e.azContractNo)) {
                    eleNum++;
                    State.Project pr = data.project(e);
                    if (pr != null) {
                        projectName = pr.projectName;
                    }
                }
            }
            list.add(Json.obj(
                    "azContractId", c.azContractNo,
                    "projectName", projectName,
                    "azContractNo", c.azContractNo,
                    "totalAmount", FinanceData.money(t),
                    "receivedAmount", FinanceData.money(t.subtract(p)),
                    "eleNum", String.valueOf(eleNum),
                    "paidInAmount", FinanceData.money(p),
                    "startsCommitmentDate", latestCommitment(c.azContractNo, FinanceData.STARTS),
                    "instCommitmentDate", latestCommitment(c.azContractNo, FinanceData.INST)));
        }
        return Json.obj(
                "totalAmount", FinanceData.money(total),
                "paidInAmount", FinanceData.money(paid),
                "receivedAmount", FinanceData.money(total.subtract(paid)),
                "azContractNo", asked.azContractNo,
                "zbhth", Json.nz(asked.zbhth),
                "list", list);
    }

    private String latestCommitment(String azContractNo, String applyType) {
        String latest = "";
        for (FinanceData.Debt d : data.debts) {
            if (d.applyType.equals(applyType) && !Json.blank(d.commitmentDate) && !"CANCEL".equals(d.processStatus)
                    && azContractNo.equals(data.elevator(d.matnr).azContractNo)
                    && d.commitmentDate.compareTo(latest) > 0) {
                latest = d.commitmentDate;
            }
        }
        return latest;
    }

    // ================================================================== commitments

    Object expireQuery(Req r) throws ApiError {
        JsonObject b = r.jsonObject();
        String type = Req.str(b, "type");
        boolean collected;
        if ("NOT_COLLECT".equals(type)) {
            collected = false;
        } else if ("COLLECT".equals(type)) {
            collected = true;
        } else {
            throw ApiError.badRequest("type 应为 NOT_COLLECT 或 COLLECT");
        }
        String no = Req.str(b, "azContractNo");
        String aztem = Req.str(b, "aztem");
        String branch = Req.str(b, "instBranch");
        String mgr = Req.str(b, "projectMgrName");
        int page = jsonInt(b, "page", 0);
        int pageSize = jsonInt(b, "pageSize", 50);
        List<FinanceData.Debt> rows = new ArrayList<>();
        for (FinanceData.Debt d : data.debts) {
            if (!data.expired(d) || d.collected != collected) {
                continue;
            }
            State.Elevator e = data.elevator(d.matnr);
            FinanceData.Contract c = data.contract(e.azContractNo);
            if (contains(e.azContractNo, no) && contains(c == null ? "" : c.aztem, aztem)
                    && contains(info(e, c, "instBranch"), branch)
                    && contains(projectMgr(data.project(e), c), mgr)) {
                rows.add(d);
            }
        }
        rows.sort((x, y) -> {
            int c = x.commitmentDate.compareTo(y.commitmentDate);
            return c != 0 ? c : (x.matnr + x.applyType).compareTo(y.matnr + y.applyType);
        });
        List<Object> out = new ArrayList<>();
        for (FinanceData.Debt d : page(rows, page, pageSize)) {
            out.add(Json.obj(
                    "eleId", (long) data.elevator(d.matnr).eleId,
                    "matnr", d.matnr,
                    "applyTypeMeaning", FinanceData.applyTypeMeaning(d.applyType),
                    "oweAmount", FinanceData.money(FinanceData.dec(d.oweAmount)),
                    "commitmentDate", d.commitmentDate,
                    "type", d.collected ? "COLLECT" : "NOT_COLLECT"));
        }
        return out;
    }

    Object expireDetail(Req r) throws ApiError {
        String raw = r.need("eleId");
        long eleId;
        try {
            eleId = Long.parseLong(raw);
        } catch (NumberFormatException ex) {
            throw ApiError.badRequest("eleId 不是数字: " + raw);
        }
        FinanceData.Debt best = null;
        for (FinanceData.Debt d : data.debts) {
            if (data.elevator(d.matnr).eleId != eleId || !data.expired(d)) {
                continue;
            }
            if (best == null || (best.collected && !d.collected)
                    || (best.collected == d.collected && d.commitmentDate.compareTo(best.commitmentDate) > 0)) {
                best = d;
            }
        }
        if (best == null) {
            throw ApiError.notFound("该电梯没有到期的收款承诺: " + raw);
        }
        State.Elevator e = data.elevator(best.matnr);
        FinanceData.Contract c = data.contract(e.azContractNo);
        FinanceData.Contract cc = c == null ? new FinanceData.Contract() : c;
        return Json.obj(
                "aztem", Json.nz(cc.aztem),
                "memberName1", Json.nz(cc.memberName1),
                "memberName2", Json.nz(cc.memberName2),
                "projectMgr", projectMgr(data.project(e), c),
                "paidinAmount", FinanceData.money(FinanceData.dec(cc.paidInAmount)),
                "url", Json.nz(r.url(best.picUrl)),
                "instCustomerName", Json.nz(e.instCustomerName),
                "branchStatus", Json.nz(e.branchStatus),
                "matnr", e.matnr,
                "azContractNo", Json.nz(e.azContractNo),
                "salesMan", info(e, c, "salesMan"),
                "prCompName", Json.nz(cc.prCompName),
                "applyTypeMeaning", FinanceData.applyTypeMeaning(best.applyType),
                "guaranteeInfo", Json.nz(cc.guaranteeInfo),
                "oweAmount", FinanceData.money(best.collected ? BigDecimal.ZERO : FinanceData.dec(best.oweAmount)),
                "commitmentDate", best.commitmentDate,
                "eleId", e.eleId,
                "azAuart", info(e, c, "azAuart"),
                "instBranch", info(e, c, "instBranch"),
                "netwrTotal", FinanceData.money(FinanceData.dec(Json.blank(cc.netwrTotal) ? cc.totalAmount : cc.netwrTotal)),
                "zoneName", info(e, c, "zoneName"),
                "instStatus", Json.nz(e.instStatus));
    }

    // ================================================================== credit evaluation

    Object customerQuery(Req r) throws ApiError {
        String q = r.q("searchValue").toLowerCase();
        List<FinanceData.Customer> rows = new ArrayList<>();
        for (FinanceData.Customer c : data.customers) {
            boolean hit = q.isEmpty() || c.customerCode.toLowerCase().contains(q)
                    || c.customerName.toLowerCase().contains(q);
            for (FinanceData.Contract k : data.contracts) {
                hit |= c.customerCode.equals(k.customerCode) && k.azContractNo.toLowerCase().contains(q);
            }
            if (hit) {
                rows.add(c);
            }
        }
        rows.sort((a, b) -> a.customerCode.compareTo(b.customerCode));
        List<Object> out = new ArrayList<>();
        for (FinanceData.Customer c : page(rows, r.qInt("page", 0), r.qInt("pageSize", 50))) {
            out.add(Json.obj("customerCode", c.customerCode, "customerName", c.customerName));
        }
        return out;
    }

    Object addEvaluate(Req r) throws ApiError {
        String code = r.needText("customerCode");
        if (data.customer(code) == null) {
            throw ApiError.notFound("没有该客户: " + code);
        }
        String status = r.needText("businessStatus");
        if (!BUSINESS_STATUS.contains(status)) {
            throw ApiError.badRequest("未知的企业经营状态: " + status);
        }
        String situation = r.text("situation");
        if ("OTHER".equals(status) && situation.isEmpty()) {
            throw ApiError.badRequest("请输入情况说明");
        }
        FinanceData.Evaluation e = new FinanceData.Evaluation();
        e.customerCode = code;
        e.customerName = r.text("customerName").isEmpty() ? data.customer(code).customerName : r.text("customerName");
        e.businessStatus = status;
        e.situation = "OTHER".equals(status) ? situation : "";
        e.contributedCapital = number(r, "contributedCapital");
        e.limitNum = number(r, "limitNum");
        e.executeNum = number(r, "executeNum");
        e.credibilityInfo = number(r, "credibilityInfo");
        e.executeInfo = number(r, "executeInfo");
        e.businessOperationAbnormal = number(r, "businessOperationAbnormal");
        e.historicalDishonestyQuery = number(r, "historicalDishonestyQuery");
        Req.FilePart pic = r.needFile("pic");
        e.evaluateResult = FinanceData.evaluate(status, FinanceData.num(e.limitNum), FinanceData.num(e.executeNum),
                FinanceData.num(e.credibilityInfo), FinanceData.num(e.executeInfo),
                FinanceData.num(e.businessOperationAbnormal), FinanceData.num(e.historicalDishonestyQuery));
        e.url = State.path(state.storeFile(pic.filename, pic.contentType, pic.data));
        e.evaluateBy = r.user.employeeName;
        e.evaluateDate = State.today();
        int max = 0;
        for (FinanceData.Evaluation x : data.evaluations) {
            max = Math.max(max, x.id);
        }
        e.id = max + 1;
        data.evaluations.add(e);
        return Json.obj("code", "200", "message", "ok", "evaluateResult", e.evaluateResult, "id", e.id);
    }

    Object evaluateQuery(Req r) throws ApiError {
        String code = r.need("customerCode");
        if (data.customer(code) == null) {
            throw ApiError.notFound("没有该客户: " + code);
        }
        List<FinanceData.Evaluation> rows = new ArrayList<>();
        for (FinanceData.Evaluation e : data.evaluations) {
            if (code.equals(e.customerCode)) {
                rows.add(e);
            }
        }
        rows.sort((a, b) -> b.id - a.id);
        List<Object> out = new ArrayList<>();
        for (FinanceData.Evaluation e : rows) {
            out.add(Json.obj("id", e.id, "evaluateBy", Json.nz(e.evaluateBy),
                    "evaluateDate", Json.nz(e.evaluateDate), "evaluateResult", e.evaluateResult));
        }
        return out;
    }

    Object evaluateDetails(Req r) throws ApiError {
        int id = r.qInt("id", -1);
        FinanceData.Evaluation e = data.evaluation(id);
        if (e == null) {
            throw ApiError.notFound("没有该评价记录: " + r.q("id"));
        }
        return Json.obj(
                "customerCode", e.customerCode,
                "customerName", Json.nz(e.customerName),
                "businessStatus", e.businessStatus,
                "situation", Json.nz(e.situation),
                "contributedCapital", Json.nz(e.contributedCapital),
                "url", Json.nz(r.url(e.url)),
                "limitNum", Json.nz(e.limitNum),
                "executeNum", Json.nz(e.executeNum),
                "credibilityInfo", Json.nz(e.credibilityInfo),
                "executeInfo", Json.nz(e.executeInfo),
                "businessOperationAbnormal", Json.nz(e.businessOperationAbnormal),
                "historicalDishonestyQuery", Json.nz(e.historicalDishonestyQuery));
    }

    // ================================================================== helpers

    private static String applyType(String s) throws ApiError {
        if (!FinanceData.STARTS.equals(s) && !FinanceData.INST.equals(s)) {
            throw ApiError.badRequest("applyType 应为 APPLY_TYPE_STARTS 或 APPLY_TYPE_INST: " + s);
        }
        return s;
    }

    /** The records named by matnr for that applyType (404 for an unknown one), without repeats. */
    private List<FinanceData.Debt> debts(List<String> matnrs, String applyType) throws ApiError {
        List<FinanceData.Debt> out = new ArrayList<>();
        for (String m : matnrs) {
            FinanceData.Debt d = data.debt(m, applyType);
            if (d == null) {
                throw ApiError.notFound("没有该欠款记录: " + m);
            }
            if (!out.contains(d)) {
                out.add(d);
            }
        }
        return out;
    }

    private static String date(String s, String name) throws ApiError {
        if (!State.isDate(s)) {
            throw ApiError.badRequest(name + " 应为 yyyy-MM-dd: " + s);
        }
        return s;
    }

    /** A required non-negative number text part, returned as sent. */
    private static String number(Req r, String name) throws ApiError {
        String v = r.needText(name);
        BigDecimal b = FinanceData.num(v);
        if (b == null || b.signum() < 0) {
            throw ApiError.badRequest(name + " 应为非负数: " + v);
        }
        return v;
    }

    private static boolean in(String v, String... options) {
        return Arrays.asList(options).contains(v);
    }

    private static boolean contains(String value, String filter) {
        return filter.isEmpty() || Json.nz(value).toLowerCase().contains(filter.toLowerCase());
    }

    /** An elevator info field (EleDetailsBean name), else the contract's field of that name. */
    private static String info(State.Elevator e, FinanceData.Contract c, String key) {
        String v = e.info == null ? null : e.info.get(key);
        if (!Json.blank(v) || c == null) {
            return Json.nz(v);
        }
        switch (key) {
            case "instBranch":
                return Json.nz(c.instBranch);
            case "salesMan":
                return Json.nz(c.salesMan);
            case "azAuart":
                return Json.nz(c.azAuart);
            case "zoneName":
                return Json.nz(c.zoneName);
            default:
                return "";
        }
    }

    private static String projectMgr(State.Project p, FinanceData.Contract c) {
        if (p != null && !Json.blank(p.projectMgrName)) {
            return p.projectMgrName;
        }
        return c == null ? "" : Json.nz(c.projectMgr);
    }

    private static int jsonInt(JsonObject o, String name, int def) throws ApiError {
        String v = Req.str(o, name);
        if (v.isEmpty()) {
            return def;
        }
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw ApiError.badRequest(name + " 不是数字: " + v);
        }
    }

    /** Page {@code page} (0-based) of {@code pageSize} rows; 400 for a negative page or a size below 1. */
    static <T> List<T> page(List<T> rows, int page, int pageSize) throws ApiError {
        if (page < 0 || pageSize < 1) {
            throw ApiError.badRequest("分页参数错误: page=" + page + ", pageSize=" + pageSize);
        }
        long from = (long) page * pageSize;
        if (from >= rows.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(rows.subList((int) from, (int) Math.min(rows.size(), from + pageSize)));
    }
}
