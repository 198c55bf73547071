/**
 * Stand-in backend (the app's server is not available): area "goods" — delivery confirmation
 * (发货确认, ShipService) and receipt confirmation (收货确认, ReceiptService), over {@link GoodsData}.
 *
 * Lists show the signed-in user's contracts / delivery notes (owner); reads by number accept any
 * known number (404 otherwise). The goods lists page 1-based with string pageNumber / pageSize
 * (the app sends "1" and "999"). Searches ("condition") match case-insensitively as substrings.
 * Tests read and change the data through {@link GoodsData#of}(server.state()).
 *
 * Seed (seed/goods.json), user E10001: contracts 待确认 0089350101, 0089350102, 0089350103
 * (isReConfirm "Y"), 暂缓中 0089350104, 待发货 0089350201/0202, 待收货 0089350203/0204 (delivery
 * BG70031001) and 0089350301 (BG70031002; part already received as BG70031002-M), 已完成
 * 0089350302/0303 (BG70031003/1004); delivery notes 待收货 BG70031001, BG70031002, 已完成
 * BG70031002-M, BG70031003, BG70031004. User E10002: 0089350401..0403, 0501, 0502 and BG70032001
 * (待收货), BG70032002 (已完成). Contracts in transit or received carry a transport track.
 *
 *   GET  goods/delivery-ele-list   ?condition&pageNumber&pageSize&status: DeliveryListBean. Tabs
 *                                  ToBeConfirm (待确认 + 暂缓中), ToBeDelevery (待发货), ToBeReceive
 *                                  (待收货), Completed (已完成); condition matches contractNo or
 *                                  installSite; toBeConfirm/toBeDelevery/toBeReceive = the user's
 *                                  counts per tab
 *   GET  goods/contacts            ?receivingCondition&branchCondition: ContactsBean. mgrMsg = the
 *                                  managers of the user's department plus the branch contacts the
 *                                  user posted, those whose name contains branchCondition first;
 *                                  receivingContactsList = the user's posted (newest first) and
 *                                  seeded site contacts, filtered by receivingCondition
 *   POST goods/delivery            ContactsBean.Deliver: contracts in 待确认/暂缓中 (500 otherwise)
 *                                  -> 待发货 with the contacts and fields; confirmDate = today;
 *                                  reConfirmDate required when a contract has isReConfirm "Y"
 *   POST goods/delay               ContactsBean.Delay: contracts in 待确认 -> 暂缓中 (already 暂缓中 or
 *                                  another status: 500); cancelTypeMeaning = cancelType, cancelReason
 *                                  = otherStatment
 *   GET  goods/ele-detail-list     ?contractNo: EleDetailBean (deliveryNoList = its delivery notes)
 *   GET  goods/inbound-list        ?condition&pageNumber&pageSize&contractNo: the contract's boxes
 *                                  (InboundListBean), condition matches boxNo or nmatnr
 *   GET  goods/traffic-map         ?contractNo: the track points (TrafficMapBean), oldest first
 *   POST goods/delivery-list       {condition, pageNumber, pageSize, queryType UN_RECEIPT | COMPLETED}:
 *                                  the user's delivery notes 待收货 / 已完成 (ReceiptBean, key
 *                                  order_status), condition matches deliveryNo, contractNo or
 *                                  customName; newest shipment first
 *   POST goods/goods-detail        {deliveryNo}: [ReceiveListBean] (exactly one)
 *   POST goods/receipt-goods       {deliveryNo, receiveX, receiveY}: 待收货 -> 已完成 (500 when already
 *                                  received); a receipt (id returned as ReceiptGoodsBean.id); every
 *                                  box gets receiveCode, receiveDate, name; a contract whose delivery
 *                                  notes are all 已完成 becomes 已完成
 *   GET  goods/box-list            ?contractNo&instanceNum (= deliveryNo): the note's boxes of that
 *                                  contract ("" = all) with what the receipt recorded (BoxListBean)
 *   POST goods/evaluate-traffic    multipart id (receipt id), deliveryNo, serviceEvaluate, timely,
 *                                  rain, appearance, safeOperation (0..5), others, picture parts:
 *                                  stored on the note, one per receipt (500 for a second)
 *   POST goods/quality-problem     multipart distNo (= deliveryNo), problemDesc, parts "files":
 *                                  stored on the note
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class GoodsApi {

    static final List<String> CANCEL_TYPES = Arrays.asList("甲方原因", "场地原因", "分公司原因", "安装队原因", "其他");

    private final State state;
    private final GoodsData data;

    public GoodsApi(State state) {
        this.state = state;
        this.data = GoodsData.of(state);
    }

    public void register(StubServer s) {
        s.route("GET", "goods/delivery-ele-list", this::deliveryEleList);
        s.route("GET", "goods/contacts", this::contacts);
        s.route("POST", "goods/delivery", this::delivery);
        s.route("POST", "goods/delay", this::delay);
        s.route("GET", "goods/ele-detail-list", this::eleDetail);
        s.route("GET", "goods/inbound-list", this::inboundList);
        s.route("GET", "goods/traffic-map", this::trafficMap);
        s.route("POST", "goods/delivery-list", this::deliveryList);
        s.route("POST", "goods/goods-detail", this::goodsDetail);
        s.route("POST", "goods/receipt-goods", this::receiptGoods);
        s.route("GET", "goods/box-list", this::boxList);
        s.route("POST", "goods/evaluate-traffic", this::evaluateTraffic);
        s.route("POST", "goods/quality-problem", this::qualityProblem);
    }

    // ================================================================ delivery confirmation (§2.4)

    /** The contract statuses a delivery-ele-list tab shows; 400 for an unknown tab. */
    static List<String> tabStatuses(String tab) throws ApiError {
        switch (tab) {
            case "ToBeConfirm":
                return Arrays.asList(GoodsData.TO_CONFIRM, GoodsData.POSTPONED);
            case "ToBeDelevery":
                return Collections.singletonList(GoodsData.TO_SHIP);
            case "ToBeReceive":
                return Collections.singletonList(GoodsData.TO_RECEIVE);
            case "Completed":
                return Collections.singletonList(GoodsData.COMPLETED);
            default:
                throw ApiError.badRequest("未知的 status: " + tab);
        }
    }

    Object deliveryEleList(Req r) throws ApiError {
        List<String> statuses = tabStatuses(r.need("status"));
        String cond = r.q("condition");
        List<Object> rows = new ArrayList<>();
        int toConfirm = 0;
        int toShip = 0;
        int toReceive = 0;
        List<GoodsData.Contract> matched = new ArrayList<>();
        for (GoodsData.Contract c : data.contracts) {
            if (!c.owner.equals(r.user.employeeCode)) {
                continue;
            }
            if (GoodsData.TO_CONFIRM.equals(c.status) || GoodsData.POSTPONED.equals(c.status)) {
                toConfirm++;
            } else if (GoodsData.TO_SHIP.equals(c.status)) {
                toShip++;
            } else if (GoodsData.TO_RECEIVE.equals(c.status)) {
                toReceive++;
            }
            if (statuses.contains(c.status) && (contains(c.contractNo, cond) || contains(c.installSite, cond))) {
                matched.add(c);
            }
        }
        for (GoodsData.Contract c : page(matched, r.q("pageNumber"), r.q("pageSize"))) {
            rows.add(Json.obj(
                    "contractNo", c.contractNo,
                    "appointedStartDate", Json.nz(c.appointedStartDate),
                    "installSite", Json.nz(c.installSite),
                    "status", c.status,
                    "isReConfirm", yn(c.isReConfirm),
                    "confirmDate", Json.nz(c.confirmDate),
                    "demanderInstall", Json.nz(c.demanderInstall),
                    "Selected", false));
        }
        return Json.obj(
                "toBeConfirm", String.valueOf(toConfirm),
                "toBeDelevery", String.valueOf(toShip),
                "toBeReceive", String.valueOf(toReceive),
                "eleList", rows);
    }

    Object contacts(Req r) {
        String branchCond = r.q("branchCondition");
        String recvCond = r.q("receivingCondition");

        List<GoodsData.BranchContact> mgr = new ArrayList<>();
        for (GoodsData.BranchContact b : data.branchContacts) {
            boolean mine = b.owner == null ? Json.nz(b.department).equals(Json.nz(r.user.departmentName))
                    : b.owner.equals(r.user.employeeCode);
            if (mine && !hasMgr(mgr, b.mgrName, b.mgrMobile)) {
                mgr.add(b);
            }
        }
        List<Object> mgrMsg = new ArrayList<>();
        for (int pass = 0; pass < 2; pass++) {
            for (GoodsData.BranchContact b : mgr) {
                boolean match = !branchCond.isEmpty() && contains(b.mgrName, branchCond);
                if (match == (pass == 0)) {
                    mgrMsg.add(Json.obj("mgrName", Json.nz(b.mgrName), "mgrMobile", Json.nz(b.mgrMobile)));
                }
            }
        }

        List<Object> receiving = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (GoodsData.ReceivingContact c : data.receivingContacts) {
            if (!r.user.employeeCode.equals(c.owner)) {
                continue;
            }
            String key = c.receivingContacts + "\n" + c.receivingContactsTel;
            if (seen.contains(key)) {
                continue;
            }
            seen.add(key);
            if (contains(c.receivingContacts, recvCond) || contains(c.receivingContactsTel, recvCond)) {
                receiving.add(Json.obj(
                        "receivingContacts", Json.nz(c.receivingContacts),
                        "receivingContactsTel", Json.nz(c.receivingContactsTel)));
            }
        }
        return Json.obj("mgrMsg", mgrMsg, "receivingContactsList", receiving);
    }

    private static boolean hasMgr(List<GoodsData.BranchContact> list, String name, String mobile) {
        for (GoodsData.BranchContact b : list) {
            if (Json.nz(b.mgrName).equals(Json.nz(name)) && Json.nz(b.mgrMobile).equals(Json.nz(mobile))) {
                return true;
            }
        }
        return false;
    }

    /** The contracts of contractNoList: 400 when empty, 404 for an unknown number. */
    private List<GoodsData.Contract> contractsOf(JsonObject o) throws ApiError {
        List<String> nos = Req.strList(o.get("contractNoList"), "contractNoList");
        if (nos.isEmpty()) {
            throw ApiError.badRequest("请至少选择一个合同");
        }
        List<GoodsData.Contract> out = new ArrayList<>();
        for (String no : nos) {
            GoodsData.Contract c = data.contract(no);
            if (c == null) {
                throw ApiError.notFound("合同不存在: " + no);
            }
            if (!out.contains(c)) {
                out.add(c);
            }
        }
        return out;
    }

    Object delivery(Req r) throws ApiError {
        JsonObject o = r.jsonObject();
        List<GoodsData.Contract> list = contractsOf(o);
        String branchContacts = need(o, "branchContacts", "请输入分公司联系人");
        String branchContactsTel = need(o, "branchContactsTel", "请输入分公司联系人电话");
        String receivingContacts = need(o, "receivingContacts", "请输入现场收货联系人");
        String receivingContactsTel = need(o, "receivingContactsTel", "请输入现场收货联系人电话");
        String discharge = flag(o, "dischargePassageway");
        String enter = flag(o, "enterPassageway");
        String reConfirmDate = Req.str(o, "reConfirmDate");
        if (!reConfirmDate.isEmpty() && !State.isDate(reConfirmDate)) {
            throw ApiError.badRequest("reConfirmDate 应为 yyyy-MM-dd: " + reConfirmDate);
        }
        for (GoodsData.Contract c : list) {
            if (!GoodsData.TO_CONFIRM.equals(c.status) && !GoodsData.POSTPONED.equals(c.status)) {
                throw ApiError.business("合同 " + c.contractNo + " 当前状态为" + c.status + "，不能确认发货");
            }
            if ("Y".equals(c.isReConfirm) && reConfirmDate.isEmpty()) {
                throw ApiError.badRequest("请选择再次发货日期");
            }
        }
        String today = State.today();
        for (GoodsData.Contract c : list) {
            c.status = GoodsData.TO_SHIP;
            c.confirmDate = today;
            if (!reConfirmDate.isEmpty()) {
                c.reConfirmDate = reConfirmDate;
            }
            c.branchContacts = branchContacts;
            c.branchContactsTel = branchContactsTel;
            c.receivingContacts = receivingContacts;
            c.receivingContactsTel = receivingContactsTel;
            c.dischargePassageway = discharge;
            c.enterPassageway = enter;
            c.enterTime = Req.str(o, "enterTime");
            c.equipment = Req.str(o, "equipment");
            c.instAddress = Req.str(o, "instAddress");
            c.otherStatment = Req.str(o, "otherStatment");
        }
        // the posted contacts are offered by goods/contacts from now on (newest first)
        GoodsData.ReceivingContact rc = new GoodsData.ReceivingContact();
        rc.owner = r.user.employeeCode;
        rc.receivingContacts = receivingContacts;
        rc.receivingContactsTel = receivingContactsTel;
        data.receivingContacts.add(0, rc);
        GoodsData.BranchContact bc = new GoodsData.BranchContact();
        bc.owner = r.user.employeeCode;
        bc.mgrName = branchContacts;
        bc.mgrMobile = branchContactsTel;
        data.branchContacts.add(bc);
        return Json.ok();
    }

    Object delay(Req r) throws ApiError {
        JsonObject o = r.jsonObject();
        List<GoodsData.Contract> list = contractsOf(o);
        String cancelType = Req.str(o, "cancelType");
        if (!CANCEL_TYPES.contains(cancelType)) {
            throw ApiError.badRequest("cancelType 应为 " + CANCEL_TYPES + " 之一: " + cancelType);
        }
        String remark = need(o, "otherStatment", "请输入分公司备注");
        for (GoodsData.Contract c : list) {
            if (GoodsData.POSTPONED.equals(c.status)) {
                throw ApiError.business("已处于暂缓状态下的单子不能再次进行暂缓操作");
            }
            if (!GoodsData.TO_CONFIRM.equals(c.status)) {
                throw ApiError.business("合同 " + c.contractNo + " 当前状态为" + c.status + "，不能暂缓");
            }
        }
        for (GoodsData.Contract c : list) {
            c.status = GoodsData.POSTPONED;
            c.cancelTypeMeaning = cancelType;
            c.cancelReason = remark;
        }
        return Json.ok();
    }

    private GoodsData.Contract contractParam(Req r) throws ApiError {
        String no = r.need("contractNo");
        GoodsData.Contract c = data.contract(no);
        if (c == null) {
            throw ApiError.notFound("合同不存在: " + no);
        }
        return c;
    }

    Object eleDetail(Req r) throws ApiError {
        GoodsData.Contract c = contractParam(r);
        List<Object> deliveryNos = new ArrayList<>();
        for (GoodsData.Delivery v : data.deliveriesOf(c.contractNo)) {
            deliveryNos.add(Json.obj("deliveryNo", v.deliveryNo));
        }
        Map<String, Object> m = Json.obj(
                "contractNo", c.contractNo,
                "type", Json.nz(c.type),
                "appointedStartDate", Json.nz(c.appointedStartDate),
                "appointedEndDate", Json.nz(c.appointedEndDate),
                "installSite", Json.nz(c.installSite),
                "statusMeaning", c.status,
                "isReConfirm", yn(c.isReConfirm),
                "reConfirmDate", Json.nz(c.reConfirmDate),
                "ysdwFirstConfirmDate", Json.nz(c.ysdwFirstConfirmDate),
                "demanderInstall", Json.nz(c.demanderInstall),
                "area", Json.nz(c.area),
                "location", Json.nz(c.location),
                "zbgz", Json.nz(c.zbgz),
                "zvip", Json.nz(c.zvip),
                "ztkh", Json.nz(c.ztkh),
                "deliveryNoList", deliveryNos,
                "meseDate", Json.nz(c.meseDate),
                "batch", Json.nz(c.batch),
                "shippingConfirmMeaning", shippingConfirmMeaning(c.status),
                "transportationContacts", Json.nz(c.transportationContacts),
                "tspContactsTel", Json.nz(c.tspContactsTel),
                "branchContacts", Json.nz(c.branchContacts),
                "branchContactsTel", Json.nz(c.branchContactsTel),
                "receivingContacts", Json.nz(c.receivingContacts),
                "receivingContactsTel", Json.nz(c.receivingContactsTel),
                "demander", Json.nz(c.demander),
                "confirmDate", Json.nz(c.confirmDate),
                "cancelTypeMeaning", Json.nz(c.cancelTypeMeaning),
                "cancelReason", Json.nz(c.cancelReason),
                "mgrRemark", Json.nz(c.mgrRemark),
                "otherStatment", Json.nz(c.otherStatment),
                "printDate", Json.nz(c.printDate),
                "packNum", String.valueOf(c.boxes.size()),
                "batchArrivalDate", Json.nz(c.batchArrivalDate),
                "unload", Json.nz(c.unload),
                "allArrivalDate", Json.nz(c.allArrivalDate),
                "orderQuantity", Json.nz(c.orderQuantity),
                "branch", Json.nz(c.branch),
                "trafficUnit", Json.nz(c.trafficUnit));
        return m;
    }

    private static String shippingConfirmMeaning(String status) {
        if (GoodsData.TO_CONFIRM.equals(status)) {
            return "未确认";
        }
        if (GoodsData.POSTPONED.equals(status)) {
            return "暂缓发货";
        }
        return "已确认";
    }

    Object inboundList(Req r) throws ApiError {
        GoodsData.Contract c = contractParam(r);
        String cond = r.q("condition");
        List<GoodsData.ContractBox> matched = new ArrayList<>();
        for (GoodsData.ContractBox b : c.boxes) {
            if (contains(b.boxNo, cond) || contains(b.matnrNo, cond)) {
                matched.add(b);
            }
        }
        List<Object> out = new ArrayList<>();
        for (GoodsData.ContractBox b : page(matched, r.q("pageNumber"), r.q("pageSize"))) {
            out.add(Json.obj(
                    "boxNo", b.boxNo,
                    "contractNo", c.contractNo,
                    "fhdate", Json.nz(b.fhdate),
                    "fhflg", Json.blank(b.fhdate) ? "N" : "Y",
                    "nmatnr", Json.nz(b.matnrNo),
                    "rkdate", Json.nz(b.rkdate),
                    "rkflg", Json.blank(b.rkdate) ? "N" : "Y"));
        }
        return out;
    }

    Object trafficMap(Req r) throws ApiError {
        GoodsData.Contract c = contractParam(r);
        List<GoodsData.TrackPoint> points = new ArrayList<>(c.track);
        points.sort((a, b) -> Json.nz(a.locationTime).compareTo(Json.nz(b.locationTime)));
        List<Object> out = new ArrayList<>();
        for (GoodsData.TrackPoint p : points) {
            out.add(Json.obj(
                    "longitude", Json.nz(p.longitude),
                    "latitude", Json.nz(p.latitude),
                    "address", Json.nz(p.address),
                    "locationTime", Json.nz(p.locationTime),
                    "status", Json.nz(p.status)));
        }
        return out;
    }

    // ================================================================ receipt confirmation (§2.5)

    Object deliveryList(Req r) throws ApiError {
        JsonObject o = r.jsonObject();
        String queryType = Req.str(o, "queryType");
        String wanted;
        if ("UN_RECEIPT".equals(queryType)) {
            wanted = GoodsData.TO_RECEIVE;
        } else if ("COMPLETED".equals(queryType)) {
            wanted = GoodsData.COMPLETED;
        } else {
            throw ApiError.badRequest("queryType 应为 UN_RECEIPT 或 COMPLETED: " + queryType);
        }
        String cond = Req.str(o, "condition");
        List<GoodsData.Delivery> matched = new ArrayList<>();
        for (GoodsData.Delivery v : data.deliveries) {
            if (v.owner.equals(r.user.employeeCode) && wanted.equals(v.orderStatus)
                    && (contains(v.deliveryNo, cond) || contains(contractNos(v), cond) || contains(v.customName, cond))) {
                matched.add(v);
            }
        }
        // newest shipment first; stable for equal dates
        matched.sort((a, b) -> Json.nz(b.shipDate).compareTo(Json.nz(a.shipDate)));
        List<Object> out = new ArrayList<>();
        for (GoodsData.Delivery v : page(matched, Req.str(o, "pageNumber"), Req.str(o, "pageSize"))) {
            out.add(Json.obj(
                    "boxNum", String.valueOf(boxCount(v)),
                    "contractNo", contractNos(v),
                    "contractNum", String.valueOf(v.contracts.size()),
                    "customName", Json.nz(v.customName),
                    "deliveryNo", v.deliveryNo,
                    "order_status", v.orderStatus,
                    "transportCom", Json.nz(v.transportCom)));
        }
        return out;
    }

    private static String contractNos(GoodsData.Delivery v) {
        StringBuilder sb = new StringBuilder();
        for (GoodsData.DeliveryContract dc : v.contracts) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(dc.contractNo);
        }
        return sb.toString();
    }

    private static int boxCount(GoodsData.Delivery v) {
        int n = 0;
        for (GoodsData.DeliveryContract dc : v.contracts) {
            n += dc.boxes.size();
        }
        return n;
    }

    /** The delivery note named by a JSON member / text part: 400 when empty, 404 when unknown. */
    private GoodsData.Delivery deliveryOf(String no, String what) throws ApiError {
        if (no == null || no.trim().isEmpty()) {
            throw ApiError.badRequest("缺少参数 " + what);
        }
        GoodsData.Delivery v = data.delivery(no.trim());
        if (v == null) {
            throw ApiError.notFound("发货单不存在: " + no);
        }
        return v;
    }

    Object goodsDetail(Req r) throws ApiError {
        GoodsData.Delivery v = deliveryOf(Req.str(r.jsonObject(), "deliveryNo"), "deliveryNo");
        int wait = 0;
        List<Object> contracts = new ArrayList<>();
        for (GoodsData.DeliveryContract dc : v.contracts) {
            List<Object> boxes = new ArrayList<>();
            for (GoodsData.DeliveryBox b : dc.boxes) {
                if (Json.blank(b.receiveCode)) {
                    wait++;
                }
                boxes.add(Json.obj(
                        "deliveryListId", Json.nz(b.deliveryListId),
                        "matnrNo", Json.nz(b.matnrNo),
                        "boxNo", b.boxNo,
                        "receiveCode", Json.nz(b.receiveCode)));
            }
            contracts.add(Json.obj(
                    "boxNum", String.valueOf(dc.boxes.size()),
                    "contractNo", dc.contractNo,
                    "boxList", boxes));
        }
        List<Object> receipts = new ArrayList<>();
        String lastReceived = "";
        for (GoodsData.Receipt rc : v.receipts) {
            receipts.add(Json.obj(
                    "receiptGoodsId", rc.receiptGoodsId,
                    "receiveDate", Json.nz(rc.receiveDate),
                    "receiveUser", Json.nz(rc.receiveUser)));
            lastReceived = Json.nz(rc.receiveDate);
        }
        List<Object> out = new ArrayList<>();
        out.add(Json.obj(
                "deliveryNo", v.deliveryNo,
                "customName", Json.nz(v.customName),
                "transportCom", Json.nz(v.transportCom),
                "receiveDate", lastReceived,
                "deliveryNoBoxNum", String.valueOf(boxCount(v)),
                "waitReceiveBoxNum", String.valueOf(wait),
                "orderStatus", v.orderStatus,
                "contractList", contracts,
                "receiptList", receipts));
        return out;
    }

    Object receiptGoods(Req r) throws ApiError {
        JsonObject o = r.jsonObject();
        GoodsData.Delivery v = deliveryOf(Req.str(o, "deliveryNo"), "deliveryNo");
        String x = coordinate(Req.str(o, "receiveX"), "receiveX");
        String y = coordinate(Req.str(o, "receiveY"), "receiveY");
        if (!GoodsData.TO_RECEIVE.equals(v.orderStatus)) {
            throw ApiError.business("发货单 " + v.deliveryNo + " 已收货");
        }
        String now = State.dateTime(System.currentTimeMillis());
        GoodsData.Receipt rc = new GoodsData.Receipt();
        rc.receiptGoodsId = data.nextReceiptId();
        rc.receiveDate = now;
        rc.receiveUser = Json.nz(r.user.employeeName);
        rc.receiveX = x;
        rc.receiveY = y;
        v.receipts.add(rc);
        v.orderStatus = GoodsData.COMPLETED;
        for (GoodsData.DeliveryContract dc : v.contracts) {
            for (GoodsData.DeliveryBox b : dc.boxes) {
                if (Json.blank(b.receiveCode)) {
                    b.receiveCode = data.nextReceiveCode();
                    b.receiveDate = now;
                    b.name = rc.receiveUser;
                }
            }
        }
        // a contract whose delivery notes are all received is complete
        for (GoodsData.DeliveryContract dc : v.contracts) {
            GoodsData.Contract c = data.contract(dc.contractNo);
            if (c == null || !GoodsData.TO_RECEIVE.equals(c.status)) {
                continue;
            }
            boolean all = true;
            for (GoodsData.Delivery d : data.deliveriesOf(c.contractNo)) {
                if (!GoodsData.COMPLETED.equals(d.orderStatus)) {
                    all = false;
                }
            }
            if (all) {
                c.status = GoodsData.COMPLETED;
                c.allArrivalDate = State.today();
            }
        }
        return Json.obj("id", rc.receiptGoodsId);
    }

    private static String coordinate(String v, String name) throws ApiError {
        if (v.isEmpty()) {
            throw ApiError.badRequest("缺少参数 " + name);
        }
        try {
            Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw ApiError.badRequest(name + " 不是数字: " + v);
        }
        return v;
    }

    Object boxList(Req r) throws ApiError {
        GoodsData.Delivery v = deliveryOf(r.q("instanceNum"), "instanceNum");
        String contractNo = r.q("contractNo");
        boolean found = contractNo.isEmpty();
        List<Object> out = new ArrayList<>();
        for (GoodsData.DeliveryContract dc : v.contracts) {
            if (!contractNo.isEmpty() && !dc.contractNo.equals(contractNo)) {
                continue;
            }
            found = true;
            for (GoodsData.DeliveryBox b : dc.boxes) {
                out.add(Json.obj(
                        "boxNo", b.boxNo,
                        "contractNo", dc.contractNo,
                        "instanceNum", v.deliveryNo,
                        "matnrNo", Json.nz(b.matnrNo),
                        "name", Json.nz(b.name),
                        "receiveCode", Json.nz(b.receiveCode),
                        "receiveDate", Json.nz(b.receiveDate)));
            }
        }
        if (!found) {
            throw ApiError.notFound("发货单 " + v.deliveryNo + " 不含合同 " + contractNo);
        }
        return out;
    }

    Object evaluateTraffic(Req r) throws ApiError {
        GoodsData.Delivery v = deliveryOf(r.text("deliveryNo"), "deliveryNo");
        String id = r.needText("id");
        GoodsData.Receipt receipt = null;
        for (GoodsData.Receipt rc : v.receipts) {
            if (rc.receiptGoodsId.equals(id)) {
                receipt = rc;
            }
        }
        if (receipt == null) {
            throw ApiError.notFound("发货单 " + v.deliveryNo + " 没有收货记录 " + id);
        }
        GoodsData.Evaluation e = new GoodsData.Evaluation();
        e.id = id;
        e.serviceEvaluate = score(r, "serviceEvaluate");
        e.timely = score(r, "timely");
        e.rain = score(r, "rain");
        e.appearance = score(r, "appearance");
        e.safeOperation = score(r, "safeOperation");
        e.others = r.text("others");
        for (GoodsData.Evaluation old : v.evaluations) {
            if (old.id.equals(id)) {
                throw ApiError.business("该收货已评价");
            }
        }
        e.by = r.user.employeeCode;
        e.date = State.dateTime(System.currentTimeMillis());
        for (Req.FilePart f : r.files()) {
            if (f.data.length > 0) {
                e.pictures.add(State.path(state.storeFile(f.filename, f.contentType, f.data)));
            }
        }
        v.evaluations.add(e);
        return Json.ok();
    }

    private static String score(Req r, String name) throws ApiError {
        String v = r.needText(name);
        try {
            int n = Integer.parseInt(v);
            if (n < 0 || n > 5) {
                throw ApiError.badRequest(name + " 应为 0..5: " + v);
            }
            return String.valueOf(n);
        } catch (NumberFormatException ex) {
            throw ApiError.badRequest(name + " 不是数字: " + v);
        }
    }

    Object qualityProblem(Req r) throws ApiError {
        GoodsData.Delivery v = deliveryOf(r.text("distNo"), "distNo");
        GoodsData.QualityProblem p = new GoodsData.QualityProblem();
        p.problemDesc = r.needText("problemDesc");
        p.by = r.user.employeeCode;
        p.date = State.dateTime(System.currentTimeMillis());
        for (Req.FilePart f : r.files()) {
            if (f.data.length > 0) {
                p.pictures.add(State.path(state.storeFile(f.filename, f.contentType, f.data)));
            }
        }
        v.problems.add(p);
        return Json.ok();
    }

    // ================================================================ helpers

    /** Case-insensitive substring; an empty condition matches everything. */
    static boolean contains(String value, String cond) {
        if (cond == null || cond.trim().isEmpty()) {
            return true;
        }
        return value != null && value.toUpperCase().contains(cond.trim().toUpperCase());
    }

    /** One 1-based page of the goods lists; defaults page 1, size 999; 400 for non-numbers or < 1. */
    static <T> List<T> page(List<T> all, String pageNumber, String pageSize) throws ApiError {
        int no = positive(pageNumber, 1, "pageNumber");
        int size = positive(pageSize, 999, "pageSize");
        long from = (long) (no - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    private static int positive(String v, int def, String name) throws ApiError {
        if (v == null || v.trim().isEmpty()) {
            return def;
        }
        try {
            int n = Integer.parseInt(v.trim());
            if (n < 1) {
                throw ApiError.badRequest(name + " 应大于 0: " + v);
            }
            return n;
        } catch (NumberFormatException e) {
            throw ApiError.badRequest(name + " 不是数字: " + v);
        }
    }

    private static String need(JsonObject o, String name, String message) throws ApiError {
        String v = Req.str(o, name);
        if (v.isEmpty()) {
            throw ApiError.badRequest(message);
        }
        return v;
    }

    /** A Y/N flag, absent = "N"; 400 otherwise. */
    private static String flag(JsonObject o, String name) throws ApiError {
        String v = Req.str(o, name);
        if (v.isEmpty()) {
            return "N";
        }
        if (!v.equals("Y") && !v.equals("N")) {
            throw ApiError.badRequest(name + " 应为 Y 或 N: " + v);
        }
        return v;
    }

    private static String yn(String v) {
        return "Y".equals(v) ? "Y" : "N";
    }
}
