/**
 * Stand-in backend (the app's server is not available): area "user / common" (LoginService,
 * BindPhoneNumberService, MineService, NoticeService's app version, the lookups).
 *
 *   POST  user/login                  public; {userName (code or mobile), password} -> LoginBean
 *                                     first = "1" while no phone is bound (app goes to binding), else "0"
 *   GET   common/verification-code    public; ?mobileNumber; stores a 6-digit code per mobile and
 *                                     prints it to stdout (no SMS); the body also carries it
 *   PATCH user/binding                {mobileNumber, verificationCode}; sets the user's mobile
 *   GET   user/info                   InfoBean of the signed-in user
 *   PATCH user/head                   multipart "file"; stores it as the avatar -> HeadBean
 *   GET   user/versions               List<VersionsBean>, newest first
 *   GET   common/get-app-version      public; ?appVersion -> GengXinBean {versionNo, downloadUrl, body}
 *                                     of the newest release (the app compares it with its own)
 *   GET   common/lookup               ?lookupType -> List<LookupBean> (unknown type: [])
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class UserApi {

    private static final String MOBILE_REGEX = "1\\d{10}";

    private final State state;
    private final Random random = new Random();

    public UserApi(State state) {
        this.state = state;
    }

    public void register(StubServer s) {
        s.publicRoute("POST", "user/login", this::login);
        s.publicRoute("GET", "common/verification-code", this::verificationCode);
        s.route("PATCH", "user/binding", this::binding);
        s.route("GET", "user/info", this::info);
        s.route("PATCH", "user/head", this::head);
        s.route("GET", "user/versions", this::versions);
        s.publicRoute("GET", "common/get-app-version", this::appVersion);
        s.route("GET", "common/lookup", this::lookup);
    }

    Object login(Req r) throws ApiError {
        JsonObject b = r.jsonObject();
        String userName = Req.str(b, "userName");
        String password = Req.str(b, "password");
        if (userName.isEmpty() || password.isEmpty()) {
            throw ApiError.badRequest("请输入账号和密码");
        }
        State.User u = state.userByLogin(userName);
        if (u == null || !u.password.equals(password)) {
            throw ApiError.business("账号或密码错误");
        }
        String[] t = state.issueTokens(u);
        return Json.obj(
                "first", Json.blank(u.mobileNumber) ? "1" : "0",
                "adLoginResponseVO", Json.obj("accessToken", t[0], "refreshToken", t[1]));
    }

    Object verificationCode(Req r) throws ApiError {
        String mobile = r.need("mobileNumber");
        if (!mobile.matches(MOBILE_REGEX)) {
            throw ApiError.badRequest("手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        state.verificationCodes.put(mobile, code);
        System.out.println("[stubserver] verification code for " + mobile + ": " + code);
        System.out.flush();
        return Json.obj("code", "200", "message", "验证码已发送", "verificationCode", code);
    }

    Object binding(Req r) throws ApiError {
        JsonObject b = r.jsonObject();
        String mobile = Req.str(b, "mobileNumber");
        String code = Req.str(b, "verificationCode");
        if (!mobile.matches(MOBILE_REGEX)) {
            throw ApiError.badRequest("手机号格式不正确");
        }
        if (code.isEmpty()) {
            throw ApiError.badRequest("请输入验证码");
        }
        if (!code.equals(state.verificationCodes.get(mobile))) {
            throw ApiError.business("验证码错误");
        }
        State.User other = state.userByMobile(mobile);
        if (other != null && other != r.user) {
            throw ApiError.business("该手机号已绑定其他账号");
        }
        state.verificationCodes.remove(mobile);
        r.user.mobileNumber = mobile;
        return Json.ok();
    }

    Object info(Req r) {
        State.User u = r.user;
        return Json.obj(
                "employeeName", Json.nz(u.employeeName),
                "employeeCode", u.employeeCode,
                "departmentName", Json.nz(u.departmentName),
                "positionName", Json.nz(u.positionName),
                "mobileNumber", Json.nz(u.mobileNumber),
                "headUrl", Json.nz(r.url(u.headUrl)));
    }

    Object head(Req r) throws ApiError {
        Req.FilePart part = r.needFile("file");
        State.StoredFile f = state.storeFile(part.filename, part.contentType, part.data);
        r.user.headUrl = State.path(f);
        return Json.obj("dDocName", f.name, "dId", f.id, "dIdDownloadUrl", r.url(r.user.headUrl));
    }

    Object versions(Req r) {
        List<Object> out = new ArrayList<>();
        for (State.Version v : sortedVersions()) {
            out.add(Json.obj("version", v.version, "creationDate", v.creationDate, "body", v.body));
        }
        return out;
    }

    Object appVersion(Req r) {
        List<State.Version> all = sortedVersions();
        String current = r.q("appVersion");
        if (all.isEmpty()) {
            return Json.obj("versionNo", current, "downloadUrl", "", "body", "");
        }
        State.Version newest = all.get(0);
        return Json.obj(
                "versionNo", newest.version,
                "downloadUrl", Json.nz(r.url(newest.downloadUrl)),
                "body", Json.nz(newest.body));
    }

    Object lookup(Req r) throws ApiError {
        String type = r.need("lookupType");
        List<Object> out = new ArrayList<>();
        for (State.Lookup l : state.lookups(type)) {
            Map<String, Object> m = Json.obj("lookupCode", l.lookupCode, "meaning", l.meaning,
                    "description", l.description == null ? l.meaning : l.description);
            out.add(m);
        }
        return out;
    }

    private List<State.Version> sortedVersions() {
        List<State.Version> all = new ArrayList<>(state.versions);
        all.sort((a, b) -> compare(b.version, a.version));
        return all;
    }

    /** Compares dotted versions numerically ("1.10.0" > "1.9.2"); a leading "V"/"v" is ignored. */
    static int compare(String a, String b) {
        String[] x = a.replaceFirst("^[vV]", "").split("\\.");
        String[] y = b.replaceFirst("^[vV]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0;
            int q = i < y.length ? num(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int num(String s) {
        String d = s.replaceAll("\\D.*$", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }
}
