/**
 * Stand-in backend (the app's server is not available): the data of area "goods" (delivery and
 * receipt confirmation, the app's ShipService and ReceiptService), loaded from seed/goods.json.
 *
 * - {@link Contract}: one device contract (one elevator) owned by a user, with its delivery status
 *   待确认 / 暂缓中 / 待发货 / 待收货 / 已完成, the fields of EleDetailBean, its boxes (inbound list)
 *   and its transport track (traffic map);
 * - {@link Delivery}: one shipped delivery note (待收货 / 已完成) over boxes of one or more
 *   contracts, with the receipts confirmed on it, evaluations and quality objections;
 * - branch managers per department and site receiving contacts per user (goods/contacts); the
 *   contacts posted with goods/delivery are added to them.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class GoodsData {

    public static final String TO_CONFIRM = "待确认";
    public static final String POSTPONED = "暂缓中";
    public static final String TO_SHIP = "待发货";
    public static final String TO_RECEIVE = "待收货";
    public static final String COMPLETED = "已完成";

    /** A box of a contract: warehoused on rkdate, shipped on fhdate ("" = not yet). */
    public static class ContractBox {
        public String boxNo;
        public String matnrNo;
        public String rkdate;
        public String fhdate;
    }

    /** One point of the transport track. */
    public static class TrackPoint {
        public String longitude;
        public String latitude;
        public String address;
        public String locationTime;
        public String status;
    }

    /** One device contract; the String fields are EleDetailBean's (statusMeaning = status). */
    public static class Contract {
        public String contractNo;
        /** employeeCode of the user whose lists show it. */
        public String owner;
        public String status;
        public String type;
        public String installSite;
        public String demander;
        public String demanderInstall;
        public String isReConfirm;
        public String appointedStartDate;
        public String appointedEndDate;
        public String confirmDate;
        public String reConfirmDate;
        public String ysdwFirstConfirmDate;
        public String area;
        public String location;
        public String zbgz;
        public String zvip;
        public String ztkh;
        public String batch;
        public String printDate;
        public String meseDate;
        public String orderQuantity;
        public String branch;
        public String trafficUnit;
        public String transportationContacts;
        public String tspContactsTel;
        public String batchArrivalDate;
        public String allArrivalDate;
        public String unload;
        public String mgrRemark;
        public String branchContacts;
        public String branchContactsTel;
        public String receivingContacts;
        public String receivingContactsTel;
        public String otherStatment;
        public String cancelTypeMeaning;
        public String cancelReason;
        // stored by goods/delivery
        public String dischargePassageway;
        public String enterPassageway;
        public String enterTime;
        public String equipment;
        public String instAddress;
        public List<ContractBox> boxes = new ArrayList<>();
        public List<TrackPoint> track = new ArrayList<>();
    }

    /** A box on a delivery note; receiveCode/receiveDate/name are set when the receipt is confirmed. */
    public static class DeliveryBox {
        public String deliveryListId;
        public String boxNo;
        /** Taken from the contract's box at load time. */
        public String matnrNo;
        public String receiveCode;
        public String receiveDate;
        public String name;
    }

    public static class DeliveryContract {
        public String contractNo;
        public List<DeliveryBox> boxes = new ArrayList<>();
    }

    public static class Receipt {
        public String receiptGoodsId;
        public String receiveDate;
        public String receiveUser;
        public String receiveX;
        public String receiveY;
    }

    /** A transport evaluation (goods/evaluate-traffic) of one receipt. */
    public static class Evaluation {
        public String id;
        public String serviceEvaluate;
        public String timely;
        public String rain;
        public String appearance;
        public String safeOperation;
        public String others;
        public String by;
        public String date;
        /** Stored relative file paths. */
        public List<String> pictures = new ArrayList<>();
    }

    /** A quality objection (goods/quality-problem). */
    public static class QualityProblem {
        public String problemDesc;
        public String by;
        public String date;
        public List<String> pictures = new ArrayList<>();
    }

    public static class Delivery {
        public String deliveryNo;
        public String owner;
        public String orderStatus;
        public String customName;
        public String transportCom;
        /** "yyyy-MM-dd"; lists show the newest first. */
        public String shipDate;
        public List<DeliveryContract> contracts = new ArrayList<>();
        public List<Receipt> receipts = new ArrayList<>();
        public List<Evaluation> evaluations = new ArrayList<>();
        public List<QualityProblem> problems = new ArrayList<>();
    }

    /** A branch manager of a department (seed), or a branch contact a user posted (owner set). */
    public static class BranchContact {
        public String department;
        public String owner;
        public String mgrName;
        public String mgrMobile;
    }

    public static class ReceivingContact {
        public String owner;
        public String receivingContacts;
        public String receivingContactsTel;
    }

    static class GoodsSeed {
        List<BranchContact> branchContacts = new ArrayList<>();
        List<ReceivingContact> receivingContacts = new ArrayList<>();
        List<Contract> contracts = new ArrayList<>();
        List<Delivery> deliveries = new ArrayList<>();
    }

    public List<BranchContact> branchContacts = new ArrayList<>();
    public List<ReceivingContact> receivingContacts = new ArrayList<>();
    public List<Contract> contracts = new ArrayList<>();
    public List<Delivery> deliveries = new ArrayList<>();

    private int receiptSeq;
    private int receiveCodeSeq;

    private static final Map<State, GoodsData> INSTANCES = new WeakHashMap<>();

    /** The goods data of a State (what tests read), loaded from seed/goods.json the first time. */
    public static GoodsData of(State state) {
        synchronized (INSTANCES) {
            GoodsData d = INSTANCES.get(state);
            if (d == null) {
                d = load();
                INSTANCES.put(state, d);
            }
            return d;
        }
    }

    /** Reads seed/goods.json. */
    public static GoodsData load() {
        GoodsSeed seed = State.readSeed("goods", GoodsSeed.class);
        GoodsData d = new GoodsData();
        d.branchContacts = seed.branchContacts;
        d.receivingContacts = seed.receivingContacts;
        d.contracts = seed.contracts;
        d.deliveries = seed.deliveries;
        for (Contract c : d.contracts) {
            if (c.boxes == null) {
                c.boxes = new ArrayList<>();
            }
            if (c.track == null) {
                c.track = new ArrayList<>();
            }
        }
        for (Delivery v : d.deliveries) {
            if (v.receipts == null) {
                v.receipts = new ArrayList<>();
            }
            v.evaluations = new ArrayList<>();
            v.problems = new ArrayList<>();
            d.receiptSeq += v.receipts.size();
            for (DeliveryContract dc : v.contracts) {
                Contract c = d.contract(dc.contractNo);
                if (c == null) {
                    throw new IllegalStateException("goods.json: delivery " + v.deliveryNo + " names unknown contract " + dc.contractNo);
                }
                for (DeliveryBox b : dc.boxes) {
                    ContractBox cb = null;
                    for (ContractBox x : c.boxes) {
                        if (x.boxNo.equals(b.boxNo)) {
                            cb = x;
                        }
                    }
                    if (cb == null) {
                        throw new IllegalStateException("goods.json: delivery " + v.deliveryNo + " names unknown box " + b.boxNo);
                    }
                    b.matnrNo = cb.matnrNo;
                    if (b.receiveCode != null && !b.receiveCode.isEmpty()) {
                        d.receiveCodeSeq++;
                    }
                }
            }
        }
        return d;
    }

    public Contract contract(String contractNo) {
        for (Contract c : contracts) {
            if (c.contractNo.equals(contractNo)) {
                return c;
            }
        }
        return null;
    }

    public Delivery delivery(String deliveryNo) {
        for (Delivery v : deliveries) {
            if (v.deliveryNo.equals(deliveryNo)) {
                return v;
            }
        }
        return null;
    }

    /** The deliveries carrying boxes of the contract, in seed/creation order. */
    public List<Delivery> deliveriesOf(String contractNo) {
        List<Delivery> out = new ArrayList<>();
        for (Delivery v : deliveries) {
            for (DeliveryContract dc : v.contracts) {
                if (dc.contractNo.equals(contractNo)) {
                    out.add(v);
                    break;
                }
            }
        }
        return out;
    }

    /** A new receipt id "RG0005", ... */
    public String nextReceiptId() {
        return String.format("RG%04d", ++receiptSeq);
    }

    /** A new receive code "6000000009", ... */
    public String nextReceiveCode() {
        return String.format("6%09d", ++receiveCodeSeq);
    }
}
