/**
 * Stand-in backend (the app's server is not available): the data of area "finance" — debts,
 * receivables, payment commitments, inspection-stage debt approvals and customer credit
 * evaluations (ArrearsService, WorkbenchService, EvaluateService). Served by {@link FinanceApi}.
 *
 * Loaded from stubs/server/resources/seed/finance.json (via {@link State#readSeed}) on first use
 * for a State ({@link #of(State)}); one instance per State, so tests in the same JVM reach it with
 * {@code FinanceData.of(server.state())} and set its records for what no app endpoint does
 * (approving or rejecting, collecting a debt; setIsAllPaid).
 *
 * Elevators are the State's ({@link State#elevatorByMatnr}): a debt or inspection row names its
 * elevator by matnr and takes eleId, azContractNo, customer, statuses, govExamDate and the
 * EleDetailsBean info (salesMan, instBranch, zoneName, azAuart) from it; rows whose elevator is
 * not in the State are dropped at load. Contract-level money and display fields are per
 * azContractNo here.
 *
 * Seed dates are relative (days from load time) so that "expired" and the 90-day promise window
 * stay stable: Debt.govExamDaysAgo, Debt.commitmentInDays (negative = past), Debt.delayInDays,
 * Evaluation.daysAgo.
 */
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public class FinanceData {

    // ------------------------------------------------------------------ codes

    public static final String STARTS = "APPLY_TYPE_STARTS";
    public static final String INST = "APPLY_TYPE_INST";

    /** Debt / delay process status codes, with the exact meaning text the app maps back. */
    public static final String[][] STATUS = {
            {"NOT", "未发起"},
            {"NEW", "新增"},
            {"CANCEL", "已拒绝"},
            {"COMPLETED", "审批完成"},
            {"ENGINEER_MGR", "工程经理审批"},
            {"GENERAL_MGR", "总经理审批"},
    };

    // ------------------------------------------------------------------ entities

    /** An installation contract: receivable money and the contract-level display fields. */
    public static class Contract {
        public String azContractNo;
        /** Bid (tender) contract number; several installation contracts may share one. */
        public String zbhth;
        /** Shown when the contract's elevators are in no State project. */
        public String projectName;
        /** The contract's customer (Customer.customerCode). */
        public String customerCode;
        /** Amounts as decimal strings. */
        public String totalAmount;
        public String paidInAmount;
        public String netwrTotal;
        /** Fallbacks for the elevator's info fields of the same name. */
        public String azAuart;
        public String aztem;
        public String zoneName;
        public String prCompName;
        public String instBranch;
        public String salesMan;
        /** Project manager's name when the contract has no State project. */
        public String projectMgr;
        public String memberName1;
        public String memberName2;
        public String guaranteeInfo;
    }

    /** One debt record, keyed by (matnr, applyType). */
    public static class Debt {
        public String matnr;
        public String applyType;
        public String processStatus;
        public String delayProcessStatus;
        /** Amount owed under this record (decimal string). */
        public String oweAmount;
        /** "yyyy-MM-dd" or null. */
        public String commitmentDate;
        public String measures;
        /** Stored relative path of the request's picture, or null. */
        public String picUrl;
        public String delayDate;
        public String delayReason;
        /** INST only: earliest promise date when the elevator has none ("yyyy-MM-dd"). */
        public String govExamDate;
        /** True once the owed amount has been paid. */
        public boolean collected;
        public String applicant;
        // seed only (relative dates)
        public Integer govExamDaysAgo;
        public Integer commitmentInDays;
        public Integer delayInDays;
        /** Seed only: give the record a placeholder request picture. */
        public boolean seedPic;
    }

    /** One inspection-stage installation-payment declaration (debt-approved-list). */
    public static class AcptDclr {
        public int acptDclrId;
        public String matnr;
        public String eleContractNo;
        public String projType;
        /** 否, 已作废, 审批中 or 是. */
        public String isAllPaid;
        public String measures;
        public String uploadDate;
        public String picUrl;
    }

    public static class Customer {
        public String customerCode;
        public String customerName;
    }

    /** One credit evaluation (add-evaluate); the number fields keep the text sent. */
    public static class Evaluation {
        public int id;
        public String customerCode;
        public String customerName;
        public String businessStatus;
        public String situation;
        public String contributedCapital;
        public String limitNum;
        public String executeNum;
        public String credibilityInfo;
        public String executeInfo;
        public String businessOperationAbnormal;
        public String historicalDishonestyQuery;
        public String url;
        public String evaluateBy;
        public String evaluateDate;
        public String evaluateResult;
        /** Seed only. */
        public Integer daysAgo;
    }

    static class Seed {
        List<Contract> contracts = new ArrayList<>();
        List<Debt> debts = new ArrayList<>();
        List<AcptDclr> acptDclrs = new ArrayList<>();
        List<Customer> customers = new ArrayList<>();
        List<Evaluation> evaluations = new ArrayList<>();
    }

    // ------------------------------------------------------------------ data

    private static final Map<State, FinanceData> INSTANCES = new WeakHashMap<>();

    public final State state;
    public List<Contract> contracts = new ArrayList<>();
    public List<Debt> debts = new ArrayList<>();
    public List<AcptDclr> acptDclrs = new ArrayList<>();
    public List<Customer> customers = new ArrayList<>();
    public List<Evaluation> evaluations = new ArrayList<>();

    /** The finance data of a State, loaded from seed/finance.json the first time. */
    public static FinanceData of(State state) {
        synchronized (INSTANCES) {
            FinanceData d = INSTANCES.get(state);
            if (d == null) {
                d = new FinanceData(state);
                INSTANCES.put(state, d);
            }
            return d;
        }
    }

    private FinanceData(State state) {
        this.state = state;
        Seed seed = State.readSeed("finance", Seed.class);
        contracts = seed.contracts;
        customers = seed.customers;
        for (Debt d : seed.debts) {
            if (state.elevatorByMatnr(d.matnr) == null) {
                continue;
            }
            if (d.govExamDaysAgo != null) {
                d.govExamDate = dayOffset(-d.govExamDaysAgo);
            }
            if (d.commitmentInDays != null) {
                d.commitmentDate = dayOffset(d.commitmentInDays);
            }
            if (d.delayInDays != null) {
                d.delayDate = dayOffset(d.delayInDays);
            }
            if (d.seedPic && d.picUrl == null) {
                d.picUrl = State.path(state.storePlaceholder("欠款审批附件.png", "#E8A33D"));
            }
            if (d.delayProcessStatus == null) {
                d.delayProcessStatus = "NOT";
            }
            debts.add(d);
        }
        for (AcptDclr a : seed.acptDclrs) {
            if (state.elevatorByMatnr(a.matnr) != null) {
                acptDclrs.add(a);
            }
        }
        for (Evaluation e : seed.evaluations) {
            if (e.daysAgo != null) {
                e.evaluateDate = dayOffset(-e.daysAgo);
            }
            if (e.url == null) {
                e.url = State.path(state.storePlaceholder("企查查截图.png", "#7FB3D5"));
            }
            e.evaluateResult = evaluate(e.businessStatus, num(e.limitNum), num(e.executeNum),
                    num(e.credibilityInfo), num(e.executeInfo), num(e.businessOperationAbnormal),
                    num(e.historicalDishonestyQuery));
            evaluations.add(e);
        }
    }

    // ------------------------------------------------------------------ look-ups

    public Contract contract(String azContractNo) {
        for (Contract c : contracts) {
            if (c.azContractNo.equals(azContractNo)) {
                return c;
            }
        }
        return null;
    }

    public Debt debt(String matnr, String applyType) {
        for (Debt d : debts) {
            if (d.matnr.equals(matnr) && d.applyType.equals(applyType)) {
                return d;
            }
        }
        return null;
    }

    public AcptDclr acptDclr(int id) {
        for (AcptDclr a : acptDclrs) {
            if (a.acptDclrId == id) {
                return a;
            }
        }
        return null;
    }

    public Customer customer(String code) {
        for (Customer c : customers) {
            if (c.customerCode.equals(code)) {
                return c;
            }
        }
        return null;
    }

    public Evaluation evaluation(int id) {
        for (Evaluation e : evaluations) {
            if (e.id == id) {
                return e;
            }
        }
        return null;
    }

    public State.Elevator elevator(String matnr) {
        return state.elevatorByMatnr(matnr);
    }

    /** The State project of an elevator, or null. */
    public State.Project project(State.Elevator e) {
        return e == null ? null : state.project(e.projectId);
    }

    /** The promise-window start of an INST record: the elevator's govExamDate, else the record's. */
    public String govExamDate(Debt d) {
        State.Elevator e = elevator(d.matnr);
        if (e != null && !Json.blank(e.govExamDate)) {
            return e.govExamDate;
        }
        return Json.nz(d.govExamDate);
    }

    /** A commitment is expired once its date is today or earlier; rejected requests do not count. */
    public boolean expired(Debt d) {
        return !Json.blank(d.commitmentDate) && !"CANCEL".equals(d.processStatus)
                && d.commitmentDate.compareTo(State.today()) <= 0;
    }

    public static String meaning(String statusCode) {
        for (String[] s : STATUS) {
            if (s[0].equals(statusCode)) {
                return s[1];
            }
        }
        return "";
    }

    public static boolean isStatus(String code) {
        return !meaning(code).isEmpty();
    }

    public static String applyTypeMeaning(String applyType) {
        return STARTS.equals(applyType) ? "开工欠款" : INST.equals(applyType) ? "移交欠款" : "";
    }

    /** Sets an inspection declaration's isAllPaid (e.g. 审批中 -> 是 or 已作废); no app endpoint does. */
    public void setIsAllPaid(int acptDclrId, String isAllPaid) {
        AcptDclr a = acptDclr(acptDclrId);
        if (a == null) {
            throw new IllegalArgumentException("no acptDclr " + acptDclrId);
        }
        a.isAllPaid = isAllPaid;
    }

    // ------------------------------------------------------------------ credit evaluation rule

    /**
     * The card for an evaluation:
     * 红牌 (red) when the business is revoked/deregistered (REVOKED), or it has current dishonesty
     * records (credibilityInfo > 0), or consumption-restricted persons (limitNum > 0);
     * else 黄牌 (yellow) when the status is OTHER, or any of executeNum, executeInfo (amount under
     * enforcement), businessOperationAbnormal, historicalDishonestyQuery is above 0;
     * else 绿牌 (green).
     */
    public static String evaluate(String businessStatus, BigDecimal limitNum, BigDecimal executeNum,
                                  BigDecimal credibilityInfo, BigDecimal executeInfo,
                                  BigDecimal businessOperationAbnormal, BigDecimal historicalDishonestyQuery) {
        if ("REVOKED".equals(businessStatus) || positive(credibilityInfo) || positive(limitNum)) {
            return "红牌";
        }
        if ("OTHER".equals(businessStatus) || positive(executeNum) || positive(executeInfo)
                || positive(businessOperationAbnormal) || positive(historicalDishonestyQuery)) {
            return "黄牌";
        }
        return "绿牌";
    }

    private static boolean positive(BigDecimal b) {
        return b != null && b.signum() > 0;
    }

    // ------------------------------------------------------------------ numbers and dates

    /** A number from text, or null when not a number. */
    public static BigDecimal num(String s) {
        if (s == null) {
            return null;
        }
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A decimal string; null or junk counts as 0. */
    public static BigDecimal dec(String s) {
        BigDecimal b = num(s);
        return b == null ? BigDecimal.ZERO : b;
    }

    public static String money(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Today plus {@code days} as "yyyy-MM-dd". */
    public static String dayOffset(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    /** A "yyyy-MM-dd" date plus {@code days}. */
    public static String plusDays(String date, int days) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
            Calendar c = Calendar.getInstance();
            c.setTime(d);
            c.add(Calendar.DAY_OF_MONTH, days);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
        } catch (ParseException e) {
            throw new IllegalArgumentException(date);
        }
    }
}
