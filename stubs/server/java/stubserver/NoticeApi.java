/**
 * Stand-in backend (the app's server is not available): area "notice" (NoticeService).
 *
 * A notice is visible to a user when its recipients are empty (everybody) or name the user; it is
 * read for that user once the user is in its readBy set. Class [0] is the system announcements,
 * class [1] the reminders (the app opens them by index).
 *
 *   GET  notice/notice-class-list   List<NoticeBean>: code, name, summaryInfo (newest title), unreadNum (per user)
 *   GET  notice/notice-list ?code   List<NoticeListBean> of that class, newest first; isRead "Y"/"N"
 *   POST notice/read-notice         {ids:[int..]} marks them read for the user (lowers the counts)
 *   GET  notice/unread-num          unreadNumBean {unreadNum} over all classes
 *   GET  notice/notice-detail ?id   NotixceDetailBean {body}
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class NoticeApi {

    private final State state;

    public NoticeApi(State state) {
        this.state = state;
    }

    public void register(StubServer s) {
        s.route("GET", "notice/notice-class-list", this::classList);
        s.route("GET", "notice/notice-list", this::noticeList);
        s.route("POST", "notice/read-notice", this::read);
        s.route("GET", "notice/unread-num", this::unreadNum);
        s.route("GET", "notice/notice-detail", this::detail);
    }

    /** The notices of a class (null = all classes) visible to the user, newest first. */
    static List<State.Notice> visible(State state, State.User u, String classCode) {
        List<State.Notice> out = new ArrayList<>();
        for (State.Notice n : state.notices) {
            if ((classCode == null || n.classCode.equals(classCode))
                    && (n.recipients.isEmpty() || n.recipients.contains(u.employeeCode))) {
                out.add(n);
            }
        }
        out.sort((a, b) -> a.createdAt != b.createdAt ? Long.compare(b.createdAt, a.createdAt) : Integer.compare(b.id, a.id));
        return out;
    }

    static boolean isRead(State.Notice n, State.User u) {
        return n.readBy.contains(u.employeeCode);
    }

    private static int unread(List<State.Notice> list, State.User u) {
        int c = 0;
        for (State.Notice n : list) {
            if (!isRead(n, u)) {
                c++;
            }
        }
        return c;
    }

    Object classList(Req r) {
        List<Object> out = new ArrayList<>();
        for (State.NoticeClass c : state.noticeClasses) {
            List<State.Notice> list = visible(state, r.user, c.code);
            out.add(Json.obj(
                    "code", c.code,
                    "name", c.name,
                    "summaryInfo", list.isEmpty() ? "暂无消息" : list.get(0).msgTitle,
                    "unreadNum", unread(list, r.user)));
        }
        return out;
    }

    Object noticeList(Req r) throws ApiError {
        String code = r.need("code");
        boolean known = false;
        for (State.NoticeClass c : state.noticeClasses) {
            known |= c.code.equals(code);
        }
        if (!known) {
            throw ApiError.notFound("没有该消息分类: " + code);
        }
        List<Object> out = new ArrayList<>();
        for (State.Notice n : visible(state, r.user, code)) {
            List<Object> files = new ArrayList<>();
            for (State.NoticeFile f : n.files) {
                files.add(Json.obj("dDocName", f.dDocName, "dId", f.dId,
                        "dIdDownloadUrl", Json.nz(r.url(f.url)), "id", String.valueOf(n.id)));
            }
            out.add(Json.obj(
                    "id", String.valueOf(n.id),
                    "userCode", r.user.employeeCode,
                    "body", Json.nz(n.body),
                    "creationDate", n.creationDate,
                    "isRead", isRead(n, r.user) ? "Y" : "N",
                    "msgFrom", Json.nz(n.msgFrom),
                    "msgTitle", Json.nz(n.msgTitle),
                    "msgWarm", Json.nz(n.msgWarm),
                    "status", Json.nz(n.status),
                    "type", n.classCode,
                    "msgFromEmployeeName", Json.nz(n.msgFromEmployeeName),
                    "fileList", files));
        }
        return out;
    }

    Object read(Req r) throws ApiError {
        JsonObject b = r.jsonObject();
        List<String> ids = Req.strList(b.get("ids"), "ids");
        if (ids.isEmpty()) {
            throw ApiError.badRequest("ids 为空");
        }
        List<State.Notice> targets = new ArrayList<>();
        for (String id : ids) {
            targets.add(visibleNotice(r.user, id));
        }
        for (State.Notice n : targets) {
            if (!isRead(n, r.user)) {
                n.readBy.add(r.user.employeeCode);
            }
        }
        return Json.ok();
    }

    Object unreadNum(Req r) {
        return Json.obj("unreadNum", unread(visible(state, r.user, null), r.user));
    }

    Object detail(Req r) throws ApiError {
        State.Notice n = visibleNotice(r.user, r.need("id"));
        return Json.obj("body", Json.nz(n.body));
    }

    private State.Notice visibleNotice(State.User u, String id) throws ApiError {
        int nid;
        try {
            nid = (int) Double.parseDouble(id);
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("id 不是数字: " + id);
        }
        for (State.Notice n : visible(state, u, null)) {
            if (n.id == nid) {
                return n;
            }
        }
        throw ApiError.notFound("没有该消息: " + id);
    }
}
