/**
 * Stand-in backend (the app's server is not available): the server's whole data, in memory.
 *
 * Loaded from the seed files stubs/server/resources/seed/*.json through the class loader
 * ({@link #load()}), one file per area:
 *   users.json    users (employee code, mobile, password, profile)
 *   common.json   lookups (common/lookup) and app versions
 *   files.json    stored files present from the start (placeholder images and documents)
 *   notices.json  notice classes and notices (recipients, read-by set, attachments)
 *   projects.json projects and elevators (shared by tasks, workbench and goods)
 *   tasks.json    the task nodes (task/node-list) and the tasks
 * Writes change these objects; the next read computes its answer from them. Handlers run one at a
 * time (the server synchronizes on this object). Tests in the same JVM may read and change the
 * public fields directly, e.g. to approve something no app endpoint approves.
 *
 * Seed times are relative ("daysAgo") so that the 30-day filters stay stable; they become
 * absolute at load time. Stored file URLs are kept relative ("files/<id>/<name>") and turned
 * absolute per request by {@link Req#url}.
 *
 * Adding an area's data: add a seed file, a seed class with the JSON's top-level keys, public
 * fields here, and a readSeed(..) line in {@link #load()}.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class State {

    // ------------------------------------------------------------------ entities

    public static class User {
        public String employeeCode;
        public String password;
        public String employeeName;
        public String departmentName;
        public String positionName;
        /** null or "" = no bound phone: login answers first="1". */
        public String mobileNumber;
        public String headUrl;
    }

    public static class Project {
        public int projectId;
        public String projectName;
        public String customerName;
        public String customerCode;
        public String nature;
        public String latitude;
        public String longitude;
        public String projectMgr;
        public String projectMgrName;
        public String pmMobileNumber;
        public String creationDate;
    }

    /** One elevator (contract elevator "matnr", display number "nmatnr"). */
    public static class Elevator {
        public int eleId;
        public String matnr;
        public String nmatnr;
        public String azContractNo;
        /** null = not yet in a project. */
        public Integer projectId;
        public String instCustomerName;
        public String instCompName;
        public String productCode;
        /** Head-office status (A1, A2, A3 ...) and branch status (A5, A6 ...). */
        public String instStatus;
        public String branchStatus;
        // early-stage documents
        public String civilEngineeringRecordDid;
        public String civilEngineeringRecordUrl;
        public String productInstContactListDid;
        public String productInstContactListUrl;
        // government acceptance
        public String govExamReportDid;
        public String govExamReportUrl;
        public String govExamDate;
        public String govExamStatus;
        // handover
        public String handoverNo;
        public String handoverDate;
        public String handvoerReportUrl;
        // debug report
        public String debugMan;
        public String debugManName;
        public String debugManTel;
        public String requireCompleteDate;
        // call-back contact
        public String contactName;
        public String contactMobileNumber;
        public String contactDutyCode;
        public String contactDutyName;
        // payments (handover-list)
        public String instIsAllPaid;
        public String deviceIsAllPaid;
        public String deviceDebtApplyDid;
        public String deviceDebtApplyUrl;
        public String equipmentApprovalNumber;
        public String instDebtMeasures;
        public String instDebtDate;
        public String instDebtPicUrl;
        /** Further display fields (EleDetailsBean names), free-form. */
        public Map<String, String> info = new LinkedHashMap<>();
    }

    /** One task node: (nodeCode, processCode) with its display name and list badge. */
    public static class NodeDef {
        public String name;
        public String nodeCode;
        public String processCode;
        public String label;
        public String cStatus;
    }

    /** One task on one elevator. status: TODO, PROCESSING, COMPLETED or REASSIGNED. */
    public static class Task {
        public String taskId;
        public String processCode;
        public String nodeCode;
        public int eleId;
        /** employeeCode of the user the task belongs to. */
        public String assignee;
        public String status;
        /** Seed only: creation time relative to load time. */
        public Integer daysAgo;
        /** "yyyy-MM-dd HH:mm:ss". */
        public String creationTime;
        public transient long createdAt;
    }

    public static class Lookup {
        public String lookupType;
        public String lookupCode;
        public String meaning;
        public String description;
    }

    public static class Version {
        public String version;
        public String creationDate;
        public String body;
        /** Stored file offered as the download (may be null). */
        public String downloadUrl;
    }

    public static class NoticeClass {
        public String code;
        public String name;
    }

    public static class NoticeFile {
        public String dId;
        public String dDocName;
        /** Stored relative path "files/<id>/<name>". */
        public String url;
    }

    public static class Notice {
        public int id;
        public String classCode;
        public String msgTitle;
        public String body;
        public String msgFrom;
        public String msgFromEmployeeName;
        public String msgWarm;
        public String status;
        public Integer daysAgo;
        public String creationDate;
        /** employeeCodes; empty = everybody. */
        public List<String> recipients = new ArrayList<>();
        public List<NoticeFile> files = new ArrayList<>();
        /** employeeCodes that have read it. */
        public List<String> readBy = new ArrayList<>();
        public transient long createdAt;
    }

    public static class StoredFile {
        public String id;
        public String name;
        public String contentType;
        /** Seed only: text content; without it a placeholder PNG is generated. */
        public String text;
        /** Seed only: base64 content. */
        public String base64;
        /** Seed only: placeholder colour "#RRGGBB". */
        public String color;
        public transient byte[] data;
    }

    // ------------------------------------------------------------------ seed file shapes

    static class UsersSeed {
        List<User> users = new ArrayList<>();
    }

    static class CommonSeed {
        List<Lookup> lookups = new ArrayList<>();
        List<Version> versions = new ArrayList<>();
    }

    static class FilesSeed {
        List<StoredFile> files = new ArrayList<>();
    }

    static class NoticesSeed {
        List<NoticeClass> classes = new ArrayList<>();
        List<Notice> notices = new ArrayList<>();
    }

    static class ProjectsSeed {
        List<Project> projects = new ArrayList<>();
        List<Elevator> elevators = new ArrayList<>();
    }

    static class TasksSeed {
        List<NodeDef> nodes = new ArrayList<>();
        List<Task> tasks = new ArrayList<>();
    }

    // ------------------------------------------------------------------ data

    public static final String FILES_PATH = "files/";

    public final long loadedAt = System.currentTimeMillis();

    public List<User> users = new ArrayList<>();
    /** token -> employeeCode (access and refresh tokens alike). */
    public final Map<String, String> tokens = new HashMap<>();
    /** mobile -> last verification code sent (printed to stdout; no SMS). */
    public final Map<String, String> verificationCodes = new HashMap<>();

    public List<Lookup> lookups = new ArrayList<>();
    public List<Version> versions = new ArrayList<>();
    public final Map<String, StoredFile> files = new LinkedHashMap<>();

    public List<NoticeClass> noticeClasses = new ArrayList<>();
    public List<Notice> notices = new ArrayList<>();

    public List<Project> projects = new ArrayList<>();
    public List<Elevator> elevators = new ArrayList<>();

    public List<NodeDef> nodes = new ArrayList<>();
    public List<Task> tasks = new ArrayList<>();

    private int fileSeq = 1;
    private int seq = 1;

    // ------------------------------------------------------------------ loading

    /** Reads every seed file (from the class path, folder "seed/"). */
    public static State load() {
        State s = new State();
        s.users = readSeed("users", UsersSeed.class).users;

        CommonSeed common = readSeed("common", CommonSeed.class);
        s.lookups = common.lookups;
        s.versions = common.versions;

        for (StoredFile f : readSeed("files", FilesSeed.class).files) {
            if (f.base64 != null) {
                f.data = Base64.getDecoder().decode(f.base64);
            } else if (f.text != null) {
                f.data = f.text.getBytes(StandardCharsets.UTF_8);
            } else {
                f.data = png(48, 48, f.color == null ? "#4A90E2" : f.color);
            }
            if (f.contentType == null) {
                f.contentType = f.text != null ? "text/plain; charset=utf-8" : "image/png";
            }
            s.files.put(f.id, f);
        }

        NoticesSeed ns = readSeed("notices", NoticesSeed.class);
        s.noticeClasses = ns.classes;
        s.notices = ns.notices;
        for (Notice n : s.notices) {
            n.createdAt = s.resolveTime(n.daysAgo, n.creationDate, n.id);
            n.creationDate = dateTime(n.createdAt);
            if (n.recipients == null) {
                n.recipients = new ArrayList<>();
            }
            if (n.files == null) {
                n.files = new ArrayList<>();
            }
            if (n.readBy == null) {
                n.readBy = new ArrayList<>();
            }
        }

        ProjectsSeed ps = readSeed("projects", ProjectsSeed.class);
        s.projects = ps.projects;
        s.elevators = ps.elevators;
        for (Elevator e : s.elevators) {
            if (e.info == null) {
                e.info = new LinkedHashMap<>();
            }
        }

        TasksSeed ts = readSeed("tasks", TasksSeed.class);
        s.nodes = ts.nodes;
        s.tasks = ts.tasks;
        for (Task t : s.tasks) {
            t.createdAt = s.resolveTime(t.daysAgo, t.creationTime, t.taskId.hashCode());
            t.creationTime = dateTime(t.createdAt);
        }
        return s;
    }

    /** One seed file "seed/<name>.json" from the class path, parsed into {@code type}. */
    public static <T> T readSeed(String name, Class<T> type) {
        String res = "seed/" + name + ".json";
        ClassLoader cl = State.class.getClassLoader();
        InputStream in = cl == null ? null : cl.getResourceAsStream(res);
        if (in == null) {
            in = Thread.currentThread().getContextClassLoader() == null ? null
                    : Thread.currentThread().getContextClassLoader().getResourceAsStream(res);
        }
        if (in == null) {
            throw new IllegalStateException("seed file not on the class path: " + res);
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            T t = Json.GSON.fromJson(r, type);
            if (t == null) {
                throw new IllegalStateException("empty seed file: " + res);
            }
            return t;
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + res, e);
        }
    }

    /** daysAgo (relative) wins; else an absolute "yyyy-MM-dd[ HH:mm:ss]"; else now. */
    private long resolveTime(Integer daysAgo, String absolute, int salt) {
        if (daysAgo != null) {
            // spread same-day items over the day (older first) so ordering is stable
            long minutes = Math.abs(salt % 600);
            return loadedAt - daysAgo * 86_400_000L - minutes * 60_000L;
        }
        if (absolute != null && !absolute.isEmpty()) {
            try {
                String pattern = absolute.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
                return new SimpleDateFormat(pattern, Locale.US).parse(absolute).getTime();
            } catch (ParseException ignored) {
                // fall through
            }
        }
        return loadedAt;
    }

    // ------------------------------------------------------------------ users and tokens

    public User user(String employeeCode) {
        for (User u : users) {
            if (u.employeeCode.equals(employeeCode)) {
                return u;
            }
        }
        return null;
    }

    /** By employee code or bound mobile. */
    public User userByLogin(String userName) {
        for (User u : users) {
            if (u.employeeCode.equalsIgnoreCase(userName)
                    || (u.mobileNumber != null && !u.mobileNumber.isEmpty() && u.mobileNumber.equals(userName))) {
                return u;
            }
        }
        return null;
    }

    public User userByMobile(String mobile) {
        for (User u : users) {
            if (mobile.equals(u.mobileNumber)) {
                return u;
            }
        }
        return null;
    }

    public User userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        String code = tokens.get(token);
        return code == null ? null : user(code);
    }

    /** A new {access, refresh} token pair for the user. */
    public String[] issueTokens(User u) {
        String access = "at-" + UUID.randomUUID();
        String refresh = "rt-" + UUID.randomUUID();
        tokens.put(access, u.employeeCode);
        tokens.put(refresh, u.employeeCode);
        return new String[]{access, refresh};
    }

    // ------------------------------------------------------------------ projects, elevators, tasks

    public Project project(Integer projectId) {
        if (projectId == null) {
            return null;
        }
        for (Project p : projects) {
            if (p.projectId == projectId) {
                return p;
            }
        }
        return null;
    }

    public Elevator elevator(int eleId) {
        for (Elevator e : elevators) {
            if (e.eleId == eleId) {
                return e;
            }
        }
        return null;
    }

    public Elevator elevatorByMatnr(String matnr) {
        for (Elevator e : elevators) {
            if (e.matnr.equals(matnr)) {
                return e;
            }
        }
        return null;
    }

    public Task task(String taskId) {
        for (Task t : tasks) {
            if (t.taskId.equals(taskId)) {
                return t;
            }
        }
        return null;
    }

    public NodeDef node(String nodeCode, String processCode) {
        for (NodeDef n : nodes) {
            if (n.nodeCode.equals(nodeCode) && n.processCode.equals(processCode)) {
                return n;
            }
        }
        return null;
    }

    /** A new task, TODO, created now. */
    public Task addTask(String processCode, String nodeCode, int eleId, String assignee) {
        int max = 0;
        for (Task t : tasks) {
            try {
                max = Math.max(max, Integer.parseInt(t.taskId));
            } catch (NumberFormatException ignored) {
                // non-numeric seed ids do not take part
            }
        }
        Task t = new Task();
        t.taskId = String.valueOf(max + 1);
        t.processCode = processCode;
        t.nodeCode = nodeCode;
        t.eleId = eleId;
        t.assignee = assignee;
        t.status = "TODO";
        t.createdAt = System.currentTimeMillis();
        t.creationTime = dateTime(t.createdAt);
        tasks.add(t);
        return t;
    }

    public List<Lookup> lookups(String type) {
        List<Lookup> out = new ArrayList<>();
        for (Lookup l : lookups) {
            if (l.lookupType.equals(type)) {
                out.add(l);
            }
        }
        return out;
    }

    /** A running number for generated identifiers (handover numbers ...). */
    public int nextSeq() {
        return seq++;
    }

    // ------------------------------------------------------------------ files

    /** Stores an upload; its URL is {@link #path(StoredFile)}. */
    public StoredFile storeFile(String name, String contentType, byte[] data) {
        StoredFile f = new StoredFile();
        while (files.containsKey("f" + fileSeq)) {
            fileSeq++;
        }
        f.id = "f" + fileSeq++;
        f.name = name == null || name.isEmpty() ? f.id : name;
        f.contentType = contentType == null || contentType.isEmpty() ? "application/octet-stream" : contentType;
        f.data = data;
        files.put(f.id, f);
        return f;
    }

    /** A generated placeholder image (for documents the server itself produces). */
    public StoredFile storePlaceholder(String name, String color) {
        return storeFile(name, "image/png", png(48, 48, color));
    }

    /** The relative URL path of a stored file: "files/<id>/<url-encoded name>". */
    public static String path(StoredFile f) {
        try {
            return FILES_PATH + f.id + "/" + URLEncoder.encode(f.name, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stored file addressed by "files/<id>/..." (the name part is ignored), or null. */
    public StoredFile fileByPath(String relPath) {
        if (!relPath.startsWith(FILES_PATH)) {
            return null;
        }
        String rest = relPath.substring(FILES_PATH.length());
        int slash = rest.indexOf('/');
        return files.get(slash < 0 ? rest : rest.substring(0, slash));
    }

    // ------------------------------------------------------------------ time

    public static String dateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** True for a real "yyyy-MM-dd" date. */
    public static boolean isDate(String s) {
        if (s == null || !s.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return false;
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        f.setLenient(false);
        try {
            f.parse(s);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    // ------------------------------------------------------------------ placeholder PNG

    /** A w x h PNG of one colour "#RRGGBB" with a darker border. */
    static byte[] png(int w, int h, String color) {
        int rgb = Integer.parseInt(color.startsWith("#") ? color.substring(1) : color, 16);
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0); // filter: none
                for (int x = 0; x < w; x++) {
                    boolean border = x < 2 || y < 2 || x >= w - 2 || y >= h - 2;
                    int c = border ? (rgb >> 1) & 0x7F7F7F : rgb;
                    raw.write((c >> 16) & 0xFF);
                    raw.write((c >> 8) & 0xFF);
                    raw.write(c & 0xFF);
                }
            }
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                d.write(raw.toByteArray());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            writeInt(ihdr, w);
            writeInt(ihdr, h);
            ihdr.write(new byte[]{8, 2, 0, 0, 0}); // 8-bit RGB
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write((v >>> 24) & 0xFF);
        out.write((v >>> 16) & 0xFF);
        out.write((v >>> 8) & 0xFF);
        out.write(v & 0xFF);
    }
}
