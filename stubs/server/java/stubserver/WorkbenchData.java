/**
 * Stand-in backend (the app's server is not available): the data of area "workbench — projects and
 * documents" ({@link WorkbenchApi}) that State does not hold, loaded from
 * stubs/server/resources/seed/workbench.json. Projects and elevators themselves are State's
 * (shared with tasks and goods); this class keeps what hangs off them, keyed by id:
 *
 *   keyCustomers    key ("big") customers offered by workbench/nature-customer
 *   companyFiles    company documents (workbench/company-attachment), each a stored file
 *   processFiles    process documents per eleId (workbench/process-data-ttachment), each a stored
 *                   file; uploads add to them
 *   solutionSections / solutions   docking tables (workbench/trans-solution) per elevator matnr:
 *                   the section template and the filled-in tables
 *   contractInfo    further elevator display fields per contract (ele-details), used where the
 *                   elevator itself has none
 *
 * At load it also adds to State what the workbench jobs need and State's seed may lack, without
 * touching what is there: the process-document types (lookup INST_PROCESS_DATA_TYPE, only when State
 * has none) and further contract elevators not yet in a project (only eleIds/matnrs State does not
 * have).
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WorkbenchData {

    public static final String PROCESS_DATA_TYPE = "INST_PROCESS_DATA_TYPE";

    public static class KeyCustomer {
        public String customerCode;
        public String customerName;
    }

    /** One stored document (company or process file). */
    public static class Attachment {
        /** The stored file's id. */
        public String did;
        public String attachmentName;
        public String creator;
        /** "yyyy-MM-dd HH:mm:ss". */
        public String creationDate;
        public String lastUpdateDate;
        /** Relative stored path "files/<id>/<name>". */
        public String url;
        /** Process documents: the lookup code of INST_PROCESS_DATA_TYPE. */
        public String dataType;
        public long createdAt;
        /** Insertion order, newest = highest (ties of createdAt). */
        public int seq;
    }

    public static class SectionField {
        public String fieldName;
        public String fieldDesc;
    }

    public static class Section {
        public String key;
        public String name;
        public List<SectionField> fields = new ArrayList<>();
    }

    /** A filled-in docking table for one elevator (contract elevator matnr). */
    public static class Solution {
        public String matnr;
        public String siSerialNo;
        public String contractSerialNo;
        public String creatorId;
        public String creatorName;
        public String deptId;
        public String deptName;
        public String createTime;
        public String status;
        public String decoMeaning;
        public String decoRemark;
        public String custTrainMeaning;
        public String custTrainRemark;
        public String oralPromise;
        public String custCounterparts;
        public String custCounterpartsTele;
        public String accommodateMeaning;
        public String epcCounterparts;
        public String epcCounterpartsTele;
        public String preBaseworkDate;
        public String transferTargetMeaning;
        public String startDate;
        public String endDate;
        public String preHomeDate;
        public String preTowerremoveDate;
        public String remarks;
        /** fieldName -> fieldValue of the section fields. */
        public Map<String, String> values = new LinkedHashMap<>();
    }

    // ------------------------------------------------------------------ seed file shape

    static class SeedFile {
        String name;
        String creator;
        Integer daysAgo;
        String contentType;
        /** Text content; without it a placeholder PNG in {@link #color} is generated. */
        String text;
        String color;
        /** processFiles only. */
        String matnr;
        String dataType;
    }

    /** One seed entry for several elevators: siSerialNo gets "-<eleNo>" per elevator. */
    static class SeedSolution extends Solution {
        List<String> matnrs = new ArrayList<>();
        Integer createDaysAgo;
    }

    static class Seed {
        List<State.Lookup> lookups = new ArrayList<>();
        List<State.Elevator> elevators = new ArrayList<>();
        List<KeyCustomer> keyCustomers = new ArrayList<>();
        List<SeedFile> companyFiles = new ArrayList<>();
        List<SeedFile> processFiles = new ArrayList<>();
        List<Section> solutionSections = new ArrayList<>();
        List<SeedSolution> transSolutions = new ArrayList<>();
        Map<String, Map<String, String>> contractInfo = new LinkedHashMap<>();
    }

    // ------------------------------------------------------------------ data

    private final State state;

    public List<KeyCustomer> keyCustomers = new ArrayList<>();
    public List<Attachment> companyFiles = new ArrayList<>();
    /** eleId -> its process documents. */
    public final Map<Integer, List<Attachment>> processFiles = new HashMap<>();
    public List<Section> solutionSections = new ArrayList<>();
    /** matnr -> docking table. */
    public final Map<String, Solution> solutions = new LinkedHashMap<>();
    /** azContractNo -> further EleDetailsBean display fields of its elevators (where they have none). */
    public Map<String, Map<String, String>> contractInfo = new LinkedHashMap<>();
    /** azContractNo -> a numeric contract id (WorkbenProjectListBean.azContractId), assigned on first sight. */
    private final Map<String, String> contractIds = new HashMap<>();

    private int attachmentSeq = 1;

    public WorkbenchData(State state) {
        this.state = state;
        Seed seed = State.readSeed("workbench", Seed.class);

        if (state.lookups(PROCESS_DATA_TYPE).isEmpty()) {
            for (State.Lookup l : seed.lookups) {
                if (PROCESS_DATA_TYPE.equals(l.lookupType)) {
                    state.lookups.add(l);
                }
            }
        }
        for (State.Elevator e : seed.elevators) {
            if (state.elevator(e.eleId) == null && state.elevatorByMatnr(e.matnr) == null) {
                if (e.info == null) {
                    e.info = new LinkedHashMap<>();
                }
                state.elevators.add(e);
            }
        }

        keyCustomers = seed.keyCustomers;
        if (seed.contractInfo != null) {
            contractInfo = seed.contractInfo;
        }
        for (SeedFile f : seed.companyFiles) {
            companyFiles.add(store(f));
        }
        for (SeedFile f : seed.processFiles) {
            State.Elevator e = state.elevatorByMatnr(f.matnr);
            if (e == null) {
                throw new IllegalStateException("workbench.json: processFiles names unknown matnr " + f.matnr);
            }
            Attachment a = store(f);
            a.dataType = f.dataType;
            filesOf(e.eleId).add(a);
        }
        solutionSections = seed.solutionSections;
        for (SeedSolution s : seed.transSolutions) {
            for (String matnr : s.matnrs) {
                if (state.elevatorByMatnr(matnr) == null) {
                    throw new IllegalStateException("workbench.json: transSolutions names unknown matnr " + matnr);
                }
                Solution one = copy(s);
                one.matnr = matnr;
                one.siSerialNo = s.siSerialNo + "-" + eleNo(matnr);
                if (s.createDaysAgo != null) {
                    one.createTime = State.dateTime(state.loadedAt - s.createDaysAgo * 86_400_000L);
                }
                solutions.put(matnr, one);
            }
        }
    }

    // ------------------------------------------------------------------ process documents

    /** The process documents of an elevator (created empty on first use). */
    public List<Attachment> filesOf(int eleId) {
        List<Attachment> list = processFiles.get(eleId);
        if (list == null) {
            list = new ArrayList<>();
            processFiles.put(eleId, list);
        }
        return list;
    }

    /** The newest process document of an elevator, or null. */
    public Attachment latestFile(int eleId) {
        Attachment best = null;
        for (Attachment a : filesOf(eleId)) {
            if (best == null || newer(a, best)) {
                best = a;
            }
        }
        return best;
    }

    static boolean newer(Attachment a, Attachment b) {
        return a.createdAt != b.createdAt ? a.createdAt > b.createdAt : a.seq > b.seq;
    }

    /** A document entry for a stored file, created now by {@code creator}. */
    public Attachment attachment(State.StoredFile f, String creator, String dataType) {
        Attachment a = new Attachment();
        a.did = f.id;
        a.attachmentName = f.name;
        a.creator = creator;
        a.createdAt = System.currentTimeMillis();
        a.creationDate = State.dateTime(a.createdAt);
        a.lastUpdateDate = a.creationDate;
        a.url = State.path(f);
        a.dataType = dataType;
        a.seq = attachmentSeq++;
        return a;
    }

    // ------------------------------------------------------------------ contracts

    /** A stable numeric id for a contract number. */
    public String contractId(String azContractNo) {
        String id = contractIds.get(azContractNo);
        if (id == null) {
            id = String.valueOf(156000 + contractIds.size() + 1);
            contractIds.put(azContractNo, id);
        }
        return id;
    }

    /** "AZ23001-02" -> "02" (the part after the last '-', else the whole matnr). */
    public static String eleNo(String matnr) {
        int dash = matnr.lastIndexOf('-');
        return dash < 0 ? matnr : matnr.substring(dash + 1);
    }

    // ------------------------------------------------------------------ loading helpers

    private Attachment store(SeedFile f) {
        State.StoredFile stored;
        if (f.text != null) {
            stored = state.storeFile(f.name, f.contentType == null ? "text/plain; charset=utf-8" : f.contentType,
                    f.text.getBytes(StandardCharsets.UTF_8));
        } else {
            stored = state.storePlaceholder(f.name, f.color == null ? "#4A90E2" : f.color);
        }
        Attachment a = attachment(stored, f.creator, null);
        a.createdAt = state.loadedAt - (f.daysAgo == null ? 0 : f.daysAgo) * 86_400_000L - (attachmentSeq % 600) * 60_000L;
        a.creationDate = State.dateTime(a.createdAt);
        a.lastUpdateDate = a.creationDate;
        return a;
    }

    private static Solution copy(Solution s) {
        Solution o = new Solution();
        o.siSerialNo = s.siSerialNo;
        o.contractSerialNo = s.contractSerialNo;
        o.creatorId = s.creatorId;
        o.creatorName = s.creatorName;
        o.deptId = s.deptId;
        o.deptName = s.deptName;
        o.createTime = s.createTime;
        o.status = s.status;
        o.decoMeaning = s.decoMeaning;
        o.decoRemark = s.decoRemark;
        o.custTrainMeaning = s.custTrainMeaning;
        o.custTrainRemark = s.custTrainRemark;
        o.oralPromise = s.oralPromise;
        o.custCounterparts = s.custCounterparts;
        o.custCounterpartsTele = s.custCounterpartsTele;
        o.accommodateMeaning = s.accommodateMeaning;
        o.epcCounterparts = s.epcCounterparts;
        o.epcCounterpartsTele = s.epcCounterpartsTele;
        o.preBaseworkDate = s.preBaseworkDate;
        o.transferTargetMeaning = s.transferTargetMeaning;
        o.startDate = s.startDate;
        o.endDate = s.endDate;
        o.preHomeDate = s.preHomeDate;
        o.preTowerremoveDate = s.preTowerremoveDate;
        o.remarks = s.remarks;
        o.values = s.values == null ? new LinkedHashMap<>() : new LinkedHashMap<>(s.values);
        return o;
    }
}
