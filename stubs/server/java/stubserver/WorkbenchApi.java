/**
 * Stand-in backend (the app's server is not available): area "workbench — projects and documents"
 * (WorkbenchService). Projects and elevators are State's; documents, key customers and
 * docking tables are {@link WorkbenchData}'s. Lists are over all projects (not per user), newest
 * project first (highest projectId); "searchValue" is a case-insensitive substring filter ("" = all);
 * paging is 0-based with pageSize (default 50).
 *
 *   GET   workbench/process-data-project-list ?searchValue     projects (name, customer) with eleCount
 *   GET   workbench/process-data-list ?projectId               the project's elevators; did/previewUrl =
 *                                                              the elevator's newest process document
 *   PATCH workbench/upload-process-data   multipart: one file part (any name), dataType (a lookup code
 *                                         of INST_PROCESS_DATA_TYPE), eleId (comma-joined): the file is
 *                                         stored once and listed for every elevator named
 *   GET   workbench/process-data-ttachment ?eleId              an elevator's process documents, newest first
 *   GET   workbench/company-attachment ?searchValue            company documents (name, creator), newest first
 *
 *   GET   workbench/project-list ?page&pageSize&searchValue    contracts with elevators not yet in a project
 *                                                              (one row per contract; contract no., customer)
 *   GET   workbench/repetition-project-name ?projectName       200 when free; 500 when a project has that name
 *   GET   workbench/nature-customer ?searchValue               key customers (name, code)
 *   GET   workbench/latitude ?latitude=<lng,lat>               projects within 1 km of the point, nearest first
 *   POST  workbench/create {azContractNoList, latitude, mergeProjectId, projectName, customerCode, nature}
 *                         the contracts' free elevators join mergeProjectId, or a new project (unique
 *                         name, nature of INST_PROJECT_MAINTAIN_V_CODE, key customer required for
 *                         "大客户项目", coordinate "lng,lat" or "lat"); answers {projectId, projectName}
 *   GET   workbench/latitude-list ?page&pageSize&searchValue   one row per (project, contract) with the
 *                                                              project's coordinate and nature
 *   POST  workbench/update-project {projectId, projectName, latitude, nature, customerCode}
 *
 *   GET   workbench/transfer-project-list ?searchValue         projects with eleCount
 *   GET   workbench/transfer-project-ele-list ?projectId       the project's elevators
 *   GET   workbench/trans-solution ?contractEleNo              the elevator's docking table, found by nmatnr
 *                                                              then matnr (404 otherwise); an elevator
 *                                                              without one gets the empty form, status 未填写
 *
 *   GET   workbench/ele-overview/project-list ?page&pageSize&searchValue   projects with eleCount
 *   GET   workbench/ele-overview/ele-list ?projectId          the project's elevators
 *   GET   workbench/ele-overview/ele-details ?eleId           EleDetailsBean from the elevator (fields written
 *                                                              by the task area included), its info map, its
 *                                                              contract's info and its project; report URLs
 *                                                              absolute, "" when none; every field non-null
 */
package stubserver;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Maps each workbench route to a handler method, and most handlers share the same helpers.
 * projectParam and eleParam turn a query value into an existing State object, failing with 400 or
 * 404. projects and elevatorsOf filter and sort State's lists, and page slices a result list. The
 * create and update-project handlers change State's projects and elevators in place, so later list
 * calls from the same WorkbenchApi see those changes. eleDetails merges values from four places:
 * elevator fields read by reflection, the elevator's info map, contract info and the project.
 */
public class WorkbenchApi {

    static final String NATURE_LOOKUP = "INST_PROJECT_MAINTAIN_V_CODE";
    static final String BIG_CUSTOMER = "大客户项目";
    /** Radius of workbench/latitude, metres. */
    static final double NEAR_METRES = 1000;

    /** Every field of EleDetailsBean, in its order. */
    static final String[] ELE_DETAIL_FIELDS = {
            "eleId", "matnr", "vknam1", "azContractNo", "contactName", "contactMobileNumber", "pmMobileNumber",
            "siteAddress", "instCustomerName", "jhdatLast", "stationOrgName", "fyyud", "dinout", "zoneName", "spd",
            "aztem", "azVbeln", "mntContractNo", "azAuart", "rkdat", "qualityProjectFlag", "projectName", "taskName",
            "salesMan", "instBranch", "prnmodel", "trafficOrderNo", "actualSendDate", "dataArchivingDate",
            "handoverDate", "handoverNo", "instStatus", "branchStatus", "stations", "cap", "ht", "bstkd",
            "completionDate", "compExamDate", "govExamDate", "nature", "sellerId", "nmatnr", "projectMgrId",
            "projectMgrName", "engineerMgrId", "engineerMgrName", "acptDclrMan", "acptDclrManName", "acptDclrDate",
            "modelProjectFlag", "productInstContactListDid", "productInstContactListUrl", "handvoerReportUrl",
            "govExamReportDid", "govExamReportUrl", "civilEngineeringRecordDid", "civilEngineeringRecordUrl",
            "debugMan", "debugManName", "productCode", "zjbm", "prCompName"};

    static final String[] URL_FIELDS = {
            "productInstContactListUrl", "handvoerReportUrl", "govExamReportUrl", "civilEngineeringRecordUrl"};

    private final State state;
    private final WorkbenchData data;

    public WorkbenchApi(State state) {
        this.state = state;
        this.data = new WorkbenchData(state);
    }

    public void register(StubServer s) {
        s.route("GET", "workbench/process-data-project-list", this::processProjectList);
        s.route("GET", "workbench/process-data-list", this::processDataList);
        s.route("PATCH", "workbench/upload-process-data", this::uploadProcessData);
        s.route("GET", "workbench/process-data-ttachment", this::processAttachments);
        s.route("GET", "workbench/company-attachment", this::companyAttachments);

        s.route("GET", "workbench/project-list", this::contractList);
        s.route("GET", "workbench/repetition-project-name", this::repetitionName);
        s.route("GET", "workbench/nature-customer", this::natureCustomer);
        s.route("GET", "workbench/latitude", this::nearby);
        s.route("POST", "workbench/create", this::create);
        s.route("GET", "workbench/latitude-list", this::latitudeList);
        s.route("POST", "workbench/update-project", this::updateProject);

        s.route("GET", "workbench/transfer-project-list", this::transferProjectList);
        s.route("GET", "workbench/transfer-project-ele-list", this::projectEleList);
        s.route("GET", "workbench/trans-solution", this::transSolution);

        s.route("GET", "workbench/ele-overview/project-list", this::overviewProjectList);
        s.route("GET", "workbench/ele-overview/ele-list", this::projectEleList);
        s.route("GET", "workbench/ele-overview/ele-details", this::eleDetails);
    }

    // ================================================================== shared queries

    /** Case-insensitive substring of any of the values; a blank query matches everything. */
    static boolean matches(String query, String... values) {
        if (Json.blank(query)) {
            return true;
        }
        String q = query.trim().toLowerCase(Locale.ROOT);
        for (String v : values) {
            if (v != null && v.toLowerCase(Locale.ROOT).contains(q)) {
                return true;
            }
        }
        return false;
    }

    /** The page of a list: ?page (0-based, default 0) and ?pageSize (default 50). */
    static <T> List<T> page(Req r, List<T> all) throws ApiError {
        int page = r.qInt("page", 0);
        int size = r.qInt("pageSize", 50);
        if (page < 0 || size <= 0) {
            throw ApiError.badRequest("page 或 pageSize 无效");
        }
        long from = (long) page * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    /** Projects matching ?searchValue (name or customer), newest first. */
    List<State.Project> projects(String search) {
        List<State.Project> out = new ArrayList<>();
        for (State.Project p : state.projects) {
            if (matches(search, p.projectName, p.customerName)) {
                out.add(p);
            }
        }
        out.sort((a, b) -> Integer.compare(b.projectId, a.projectId));
        return out;
    }

    /** The project's elevators, by display number. */
    List<State.Elevator> elevatorsOf(int projectId) {
        List<State.Elevator> out = new ArrayList<>();
        for (State.Elevator e : state.elevators) {
            if (e.projectId != null && e.projectId == projectId) {
                out.add(e);
            }
        }
        out.sort(Comparator.comparing(e -> Json.nz(e.nmatnr)));
        return out;
    }

    /** ?projectId as an existing project: 400 blank or not a number, 404 unknown. */
    State.Project projectParam(Req r) throws ApiError {
        String v = r.need("projectId");
        int id;
        try {
            id = Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("projectId 不是数字: " + v);
        }
        State.Project p = state.project(id);
        if (p == null) {
            throw ApiError.notFound("项目不存在: " + v);
        }
        return p;
    }

    /** ?eleId as an existing elevator: 400 blank or not a number, 404 unknown. */
    State.Elevator eleParam(Req r) throws ApiError {
        return elevator(r.need("eleId"));
    }

    State.Elevator elevator(String v) throws ApiError {
        int id;
        try {
            id = Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("eleId 不是数字: " + v);
        }
        State.Elevator e = state.elevator(id);
        if (e == null) {
            throw ApiError.notFound("电梯不存在: " + v);
        }
        return e;
    }

    /** The lookup entry of the project nature code, or null. */
    State.Lookup nature(String code) {
        for (State.Lookup l : state.lookups(NATURE_LOOKUP)) {
            if (l.lookupCode.equals(code)) {
                return l;
            }
        }
        return null;
    }

    WorkbenchData.KeyCustomer keyCustomer(String code) {
        for (WorkbenchData.KeyCustomer c : data.keyCustomers) {
            if (c.customerCode.equals(code)) {
                return c;
            }
        }
        return null;
    }

    State.Project projectByName(String name) {
        for (State.Project p : state.projects) {
            if (p.projectName != null && p.projectName.trim().equals(name.trim())) {
                return p;
            }
        }
        return null;
    }

    Map<String, Object> attachmentJson(Req r, WorkbenchData.Attachment a) {
        return Json.obj(
                "attachmentName", Json.nz(a.attachmentName),
                "creationDate", Json.nz(a.creationDate),
                "creator", Json.nz(a.creator),
                "dIdDownloadUrl", Json.nz(r.url(a.url)),
                "did", Json.nz(a.did),
                "lastUpdateDate", Json.nz(a.lastUpdateDate));
    }

    static List<WorkbenchData.Attachment> newestFirst(List<WorkbenchData.Attachment> list) {
        List<WorkbenchData.Attachment> out = new ArrayList<>(list);
        out.sort((a, b) -> WorkbenchData.newer(a, b) ? -1 : WorkbenchData.newer(b, a) ? 1 : 0);
        return out;
    }

    // ================================================================== process documents (#60–#63)

    Object processProjectList(Req r) {
        List<Object> out = Json.list();
        for (State.Project p : projects(r.q("searchValue"))) {
            out.add(Json.obj(
                    "eleCount", elevatorsOf(p.projectId).size(),
                    "projectId", p.projectId,
                    "projectMgr", Json.nz(p.projectMgr),
                    "projectName", Json.nz(p.projectName),
                    "projectMgrName", Json.nz(p.projectMgrName),
                    "Selected", false,
                    "customerName", Json.nz(p.customerName)));
        }
        return out;
    }

    Object processDataList(Req r) throws ApiError {
        State.Project p = projectParam(r);
        List<Object> out = Json.list();
        for (State.Elevator e : elevatorsOf(p.projectId)) {
            WorkbenchData.Attachment latest = data.latestFile(e.eleId);
            out.add(Json.obj(
                    "did", latest == null ? "" : latest.did,
                    "eleId", String.valueOf(e.eleId),
                    "nmatnr", Json.nz(e.nmatnr),
                    "projectId", p.projectId,
                    "Selected", false,
                    "previewUrl", latest == null ? "" : r.url(latest.url),
                    "instCustomerName", Json.nz(e.instCustomerName)));
        }
        return out;
    }

    Object uploadProcessData(Req r) throws ApiError {
        List<Req.FilePart> parts = r.files();
        Req.FilePart file = null;
        for (Req.FilePart f : parts) {
            if (f.data.length > 0) {
                file = f;
                break;
            }
        }
        if (file == null) {
            throw ApiError.badRequest("缺少文件");
        }
        String dataType = r.needText("dataType");
        List<State.Lookup> types = state.lookups(WorkbenchData.PROCESS_DATA_TYPE);
        boolean known = types.isEmpty();
        for (State.Lookup l : types) {
            known |= l.lookupCode.equals(dataType);
        }
        if (!known) {
            throw ApiError.badRequest("未知的资料类型: " + dataType);
        }
        List<State.Elevator> eles = new ArrayList<>();
        for (String id : r.ids("eleId")) {
            State.Elevator e = elevator(id);
            if (!eles.contains(e)) {
                eles.add(e);
            }
        }
        State.StoredFile stored = state.storeFile(file.filename, file.contentType, file.data);
        for (State.Elevator e : eles) {
            data.filesOf(e.eleId).add(data.attachment(stored, r.user.employeeName, dataType));
        }
        return Json.obj("code", "200", "message", "ok", "did", stored.id, "dIdDownloadUrl", r.url(State.path(stored)));
    }

    Object processAttachments(Req r) throws ApiError {
        State.Elevator e = eleParam(r);
        List<Object> out = Json.list();
        for (WorkbenchData.Attachment a : newestFirst(data.filesOf(e.eleId))) {
            out.add(attachmentJson(r, a));
        }
        return out;
    }

    Object companyAttachments(Req r) {
        String search = r.q("searchValue");
        List<Object> out = Json.list();
        for (WorkbenchData.Attachment a : newestFirst(data.companyFiles)) {
            if (matches(search, a.attachmentName, a.creator)) {
                out.add(attachmentJson(r, a));
            }
        }
        return out;
    }

    // ================================================================== create and edit projects (#50–#56)

    /** Contracts with at least one elevator not in a project, by contract number. */
    Object contractList(Req r) throws ApiError {
        String search = r.q("searchValue");
        Map<String, State.Elevator> firstFree = new LinkedHashMap<>();
        for (State.Elevator e : state.elevators) {
            if (e.projectId == null && e.azContractNo != null && !firstFree.containsKey(e.azContractNo)) {
                firstFree.put(e.azContractNo, e);
            }
        }
        List<State.Elevator> rows = new ArrayList<>();
        for (State.Elevator e : firstFree.values()) {
            if (matches(search, e.azContractNo, e.instCustomerName)) {
                rows.add(e);
            }
        }
        rows.sort(Comparator.comparing(e -> e.azContractNo));
        List<Object> out = Json.list();
        for (State.Elevator e : page(r, rows)) {
            out.add(Json.obj(
                    "azContractId", data.contractId(e.azContractNo),
                    "azContractNo", e.azContractNo,
                    "instCustomerName", Json.nz(e.instCustomerName),
                    "projectId", "",
                    "projectMgr", "",
                    "Selected", false));
        }
        return out;
    }

    Object repetitionName(Req r) throws ApiError {
        String name = r.need("projectName");
        if (projectByName(name) != null) {
            throw ApiError.business("项目名称已存在: " + name);
        }
        return Json.ok();
    }

    Object natureCustomer(Req r) {
        String search = r.q("searchValue");
        List<Object> out = Json.list();
        for (WorkbenchData.KeyCustomer c : data.keyCustomers) {
            if (matches(search, c.customerName, c.customerCode)) {
                out.add(Json.obj("customerCode", c.customerCode, "customerName", c.customerName));
            }
        }
        return out;
    }

    Object nearby(Req r) throws ApiError {
        double[] point = coordinate(r.need("latitude"), true);
        List<State.Project> near = new ArrayList<>();
        Map<State.Project, Double> dist = new LinkedHashMap<>();
        for (State.Project p : state.projects) {
            double[] pp = projectPoint(p);
            if (pp == null) {
                continue;
            }
            double d = metres(point[0], point[1], pp[0], pp[1]);
            if (d <= NEAR_METRES) {
                near.add(p);
                dist.put(p, d);
            }
        }
        near.sort(Comparator.comparing(dist::get));
        List<Object> out = Json.list();
        for (State.Project p : near) {
            out.add(Json.obj(
                    "projectId", String.valueOf(p.projectId),
                    "projectName", Json.nz(p.projectName),
                    "latitude", Json.nz(p.latitude),
                    "longitude", Json.nz(p.longitude)));
        }
        return out;
    }

    Object create(Req r) throws ApiError {
        JsonObject b = r.jsonObject();
        List<String> contracts = Req.strList(b.get("azContractNoList"), "azContractNoList");
        if (contracts.isEmpty()) {
            throw ApiError.badRequest("请选择合同");
        }
        List<State.Elevator> free = new ArrayList<>();
        for (String c : contracts) {
            boolean exists = false;
            boolean any = false;
            for (State.Elevator e : state.elevators) {
                if (c.equals(e.azContractNo)) {
                    exists = true;
                    if (e.projectId == null && !free.contains(e)) {
                        free.add(e);
                        any = true;
                    }
                }
            }
            if (!exists) {
                throw ApiError.notFound("合同不存在: " + c);
            }
            if (!any) {
                throw ApiError.business("合同已在项目中: " + c);
            }
        }

        String merge = Req.str(b, "mergeProjectId");
        State.Project project;
        if (!merge.isEmpty()) {
            int id;
            try {
                id = Integer.parseInt(merge);
            } catch (NumberFormatException e) {
                throw ApiError.badRequest("mergeProjectId 不是数字: " + merge);
            }
            project = state.project(id);
            if (project == null) {
                throw ApiError.notFound("项目不存在: " + merge);
            }
        } else {
            String name = Req.str(b, "projectName");
            if (name.isEmpty()) {
                throw ApiError.badRequest("请输入项目名称");
            }
            if (projectByName(name) != null) {
                throw ApiError.business("项目名称已存在: " + name);
            }
            WorkbenchData.KeyCustomer customer = natureAndCustomer(Req.str(b, "nature"), Req.str(b, "customerCode"));
            double[] point = coordinate(Req.str(b, "latitude"), false);

            project = new State.Project();
            int max = 0;
            for (State.Project p : state.projects) {
                max = Math.max(max, p.projectId);
            }
            project.projectId = max + 1;
            project.projectName = name;
            project.nature = Req.str(b, "nature");
            project.customerCode = customer == null ? "" : customer.customerCode;
            project.customerName = customer == null ? Json.nz(free.get(0).instCustomerName) : customer.customerName;
            setPoint(project, point);
            project.projectMgr = r.user.employeeCode;
            project.projectMgrName = r.user.employeeName;
            project.pmMobileNumber = Json.nz(r.user.mobileNumber);
            project.creationDate = State.today();
            state.projects.add(project);
        }
        for (State.Elevator e : free) {
            e.projectId = project.projectId;
        }
        return Json.obj("projectId", project.projectId, "projectName", project.projectName,
                "eleCount", elevatorsOf(project.projectId).size());
    }

    /** One row per (project, contract), newest project first, then contract number. */
    Object latitudeList(Req r) throws ApiError {
        String search = r.q("searchValue");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (State.Project p : projects("")) {
            Map<String, State.Elevator> byContract = new LinkedHashMap<>();
            for (State.Elevator e : elevatorsOf(p.projectId)) {
                if (e.azContractNo != null && !byContract.containsKey(e.azContractNo)) {
                    byContract.put(e.azContractNo, e);
                }
            }
            List<String> nos = new ArrayList<>(byContract.keySet());
            nos.sort(null);
            for (String no : nos) {
                State.Elevator e = byContract.get(no);
                if (!matches(search, p.projectName, no, e.instCustomerName, p.customerName)) {
                    continue;
                }
                rows.add(Json.obj(
                        "azContractNo", no,
                        "creationDate", Json.nz(p.creationDate),
                        "instCustomerName", Json.nz(e.instCustomerName),
                        "latitude", Json.nz(p.latitude),
                        "longitude", Json.nz(p.longitude),
                        "projectId", p.projectId,
                        "projectMgr", Json.nz(p.projectMgrName),
                        "projectName", Json.nz(p.projectName),
                        "nature", Json.nz(p.nature)));
            }
        }
        return page(r, rows);
    }

    Object updateProject(Req r) throws ApiError {
        JsonObject b = r.jsonObject();
        String idText = Req.str(b, "projectId");
        if (idText.isEmpty()) {
            throw ApiError.badRequest("缺少 projectId");
        }
        int id;
        try {
            id = Integer.parseInt(idText);
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("projectId 不是数字: " + idText);
        }
        State.Project p = state.project(id);
        if (p == null) {
            throw ApiError.notFound("项目不存在: " + idText);
        }
        String name = Req.str(b, "projectName");
        if (name.isEmpty()) {
            throw ApiError.badRequest("请输入项目名称");
        }
        State.Project other = projectByName(name);
        if (other != null && other != p) {
            throw ApiError.business("项目名称已存在: " + name);
        }
        String nature = Req.str(b, "nature");
        WorkbenchData.KeyCustomer customer = natureAndCustomer(nature, Req.str(b, "customerCode"));
        double[] point = coordinate(Req.str(b, "latitude"), false);

        p.projectName = name;
        p.nature = nature;
        if (customer != null) {
            p.customerCode = customer.customerCode;
            p.customerName = customer.customerName;
        }
        setPoint(p, point);
        return Json.ok();
    }

    /**
     * Checks the nature code (400 blank or not a lookup code) and the customer: "大客户项目" needs
     * one (400); a code given must be a key customer (404). Returns the customer or null.
     */
    WorkbenchData.KeyCustomer natureAndCustomer(String nature, String customerCode) throws ApiError {
        if (nature.isEmpty()) {
            throw ApiError.badRequest("请选择项目性质");
        }
        State.Lookup l = nature(nature);
        if (l == null && !state.lookups(NATURE_LOOKUP).isEmpty()) {
            throw ApiError.badRequest("未知的项目性质: " + nature);
        }
        boolean big = l != null && (BIG_CUSTOMER.equals(l.description) || BIG_CUSTOMER.equals(l.meaning));
        if (customerCode.isEmpty()) {
            if (big) {
                throw ApiError.badRequest("请选择大客户项目选项");
            }
            return null;
        }
        WorkbenchData.KeyCustomer c = keyCustomer(customerCode);
        if (c == null) {
            throw ApiError.notFound("大客户不存在: " + customerCode);
        }
        return c;
    }

    // ================================================================== coordinates

    /**
     * "lng,lat" (as MapActivity sends; a first value beyond ±90 is taken as the longitude either
     * way) or a lone "lat" (only when {@code pairOnly} is false). Returns {lat, lng}; lng is NaN for
     * a lone latitude. 400 when blank, not numeric or out of range.
     */
    static double[] coordinate(String text, boolean pairOnly) throws ApiError {
        if (Json.blank(text)) {
            throw ApiError.badRequest("缺少坐标");
        }
        String[] parts = text.trim().split("\\s*,\\s*");
        try {
            double lat;
            double lng;
            if (parts.length == 2) {
                double a = Double.parseDouble(parts[0]);
                double b = Double.parseDouble(parts[1]);
                if (Math.abs(a) <= 90 && Math.abs(b) > 90) {
                    lat = a;
                    lng = b;
                } else {
                    lng = a;
                    lat = b;
                }
            } else if (parts.length == 1 && !pairOnly) {
                lat = Double.parseDouble(parts[0]);
                lng = Double.NaN;
            } else {
                throw ApiError.badRequest("坐标格式应为 经度,纬度: " + text);
            }
            if (Double.isNaN(lat) || Math.abs(lat) > 90 || (!Double.isNaN(lng) && Math.abs(lng) > 180)) {
                throw ApiError.badRequest("坐标超出范围: " + text);
            }
            return new double[]{lat, lng};
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("坐标不是数字: " + text);
        }
    }

    static void setPoint(State.Project p, double[] point) {
        p.latitude = String.format(Locale.US, "%.6f", point[0]);
        p.longitude = Double.isNaN(point[1]) ? "" : String.format(Locale.US, "%.6f", point[1]);
    }

    /** The project's {lat, lng}, or null when it has no full coordinate. */
    static double[] projectPoint(State.Project p) {
        try {
            return new double[]{Double.parseDouble(p.latitude), Double.parseDouble(p.longitude)};
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double r = 6_371_000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    // ================================================================== docking tables (#65–#67)

    Object transferProjectList(Req r) {
        List<Object> out = Json.list();
        for (State.Project p : projects(r.q("searchValue"))) {
            out.add(Json.obj(
                    "customerName", Json.nz(p.customerName),
                    "eleCount", elevatorsOf(p.projectId).size(),
                    "projectId", String.valueOf(p.projectId),
                    "projectMgr", Json.nz(p.projectMgr),
                    "projectMgrName", Json.nz(p.projectMgrName),
                    "projectName", Json.nz(p.projectName)));
        }
        return out;
    }

    Object transSolution(Req r) throws ApiError {
        String no = r.need("contractEleNo");
        State.Elevator e = null;
        for (State.Elevator x : state.elevators) {
            if (no.equals(x.nmatnr)) {
                e = x;
                break;
            }
        }
        if (e == null) {
            e = state.elevatorByMatnr(no);
        }
        if (e == null) {
            throw ApiError.notFound("电梯不存在: " + no);
        }
        WorkbenchData.Solution s = data.solutions.get(e.matnr);
        if (s == null) {
            s = new WorkbenchData.Solution();
            s.status = "未填写";
        }
        List<Object> sections = Json.list();
        for (WorkbenchData.Section sec : data.solutionSections) {
            List<Object> values = Json.list();
            for (WorkbenchData.SectionField f : sec.fields) {
                values.add(Json.obj(
                        "fieldName", Json.nz(f.fieldName),
                        "fieldDesc", Json.nz(f.fieldDesc),
                        "fieldValue", Json.nz(s.values.get(f.fieldName))));
            }
            sections.add(Json.obj("key", Json.nz(sec.key), "name", Json.nz(sec.name), "value", values));
        }
        return Json.obj(
                "contractNo", Json.nz(e.azContractNo),
                "eleNo", WorkbenchData.eleNo(e.matnr),
                "siSerialNo", Json.nz(s.siSerialNo),
                "contractSerialNo", Json.nz(s.contractSerialNo),
                "creatorId", Json.nz(s.creatorId),
                "creatorName", Json.nz(s.creatorName),
                "deptId", Json.nz(s.deptId),
                "deptName", Json.nz(s.deptName),
                "createTime", Json.nz(s.createTime),
                "status", Json.nz(s.status),
                "decoMeaning", Json.nz(s.decoMeaning),
                "decoRemark", Json.nz(s.decoRemark),
                "custTrainMeaning", Json.nz(s.custTrainMeaning),
                "custTrainRemark", Json.nz(s.custTrainRemark),
                "oralPromise", Json.nz(s.oralPromise),
                "custCounterparts", Json.nz(s.custCounterparts),
                "custCounterpartsTele", Json.nz(s.custCounterpartsTele),
                "accommodateMeaning", Json.nz(s.accommodateMeaning),
                "epcCounterparts", Json.nz(s.epcCounterparts),
                "epcCounterpartsTele", Json.nz(s.epcCounterpartsTele),
                "preBaseworkDate", Json.nz(s.preBaseworkDate),
                "transferTargetMeaning", Json.nz(s.transferTargetMeaning),
                "startDate", Json.nz(s.startDate),
                "endDate", Json.nz(s.endDate),
                "preHomeDate", Json.nz(s.preHomeDate),
                "preTowerremoveDate", Json.nz(s.preTowerremoveDate),
                "remarks", Json.nz(s.remarks),
                "siDescList", sections);
    }

    // ================================================================== project query (#57–#59)

    Object overviewProjectList(Req r) throws ApiError {
        List<Object> rows = Json.list();
        for (State.Project p : projects(r.q("searchValue"))) {
            rows.add(Json.obj(
                    "customerName", Json.nz(p.customerName),
                    "eleCount", elevatorsOf(p.projectId).size(),
                    "projectId", p.projectId,
                    "projectMgr", Json.nz(p.projectMgr),
                    "projectMgrName", Json.nz(p.projectMgrName),
                    "projectName", Json.nz(p.projectName)));
        }
        return page(r, rows);
    }

    /** The elevators of ?projectId, for the project query and the docking tables alike. */
    Object projectEleList(Req r) throws ApiError {
        State.Project p = projectParam(r);
        List<Object> out = Json.list();
        for (State.Elevator e : elevatorsOf(p.projectId)) {
            out.add(eleRow(e));
        }
        return out;
    }

    /** EleListBean / TransferEleBean. */
    static Map<String, Object> eleRow(State.Elevator e) {
        return Json.obj(
                "azContractNo", Json.nz(e.azContractNo),
                "eleId", e.eleId,
                "instCustomerName", Json.nz(e.instCustomerName),
                "matnr", Json.nz(e.matnr),
                "nmatnr", Json.nz(e.nmatnr),
                "projectId", e.projectId == null ? 0 : e.projectId);
    }

    /**
     * Every EleDetailsBean field: the elevator's own field of that name when set (so the task area's
     * writes show), else its info map, else its contract's info (WorkbenchData.contractInfo); project
     * fields from its project; URLs absolute.
     */
    Object eleDetails(Req r) throws ApiError {
        State.Elevator e = eleParam(r);
        State.Project p = state.project(e.projectId);
        Map<String, String> contract = e.azContractNo == null ? null : data.contractInfo.get(e.azContractNo);
        Map<String, Object> m = new LinkedHashMap<>();
        for (String f : ELE_DETAIL_FIELDS) {
            String v = elevatorField(e, f);
            if (v == null) {
                v = e.info.get(f);
            }
            if (v == null && contract != null) {
                v = contract.get(f);
            }
            m.put(f, Json.nz(v));
        }
        m.put("eleId", String.valueOf(e.eleId));
        if (p != null) {
            m.put("projectName", Json.nz(p.projectName));
            m.put("pmMobileNumber", Json.nz(p.pmMobileNumber));
            m.put("projectMgrId", Json.nz(p.projectMgr));
            m.put("projectMgrName", Json.nz(p.projectMgrName));
            State.Lookup l = nature(Json.nz(p.nature));
            m.put("nature", l == null ? Json.nz(p.nature) : Json.nz(l.description));
        }
        for (String f : URL_FIELDS) {
            m.put(f, Json.nz(r.url((String) m.get(f))));
        }
        return m;
    }

    /** A String field of State.Elevator by name, or null when absent or unset. */
    static String elevatorField(State.Elevator e, String name) {
        try {
            Field f = State.Elevator.class.getField(name);
            if (f.getType() != String.class) {
                return null;
            }
            return (String) f.get(e);
        } catch (NoSuchFieldException | IllegalAccessException ex) {
            return null;
        }
    }
}
