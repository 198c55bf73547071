/**
 * Stand-in backend (the app's server is not available): area "workbench home" (WorkbenchService).
 * The other workbench endpoints (projects, documents, debts, evaluation) belong to another area
 * class.
 *
 *   GET workbench/first-notice-title   FirstNoticeTitleBean {id, msgTitle}: the newest system notice
 *                                      (notice class [0]) visible to the user
 *   GET workbench/workbench-task       WorkbenchTaskBean {tenDayBefore, thirtyDayAfter}: the user's
 *                                      TODO tasks under the filters the two counters open in the task
 *                                      tab, "-30DAY" (created within 30 days) and "30DAY-" (older);
 *                                      counted per task (elevator), i.e. the sum of the rows' counts
 */
package stubserver;

import java.util.List;

public class WorkbenchHomeApi {

    private final State state;

    public WorkbenchHomeApi(State state) {
        this.state = state;
    }

    public void register(StubServer s) {
        s.route("GET", "workbench/first-notice-title", this::firstNoticeTitle);
        s.route("GET", "workbench/workbench-task", this::workbenchTask);
    }

    Object firstNoticeTitle(Req r) {
        if (!state.noticeClasses.isEmpty()) {
            List<State.Notice> list = NoticeApi.visible(state, r.user, state.noticeClasses.get(0).code);
            if (!list.isEmpty()) {
                State.Notice n = list.get(0);
                return Json.obj("id", String.valueOf(n.id), "msgTitle", Json.nz(n.msgTitle));
            }
        }
        return Json.obj("id", "", "msgTitle", "");
    }

    Object workbenchTask(Req r) throws ApiError {
        long now = System.currentTimeMillis();
        int recent = 0;
        int old = 0;
        for (State.Task t : TaskApi.tasksOf(state, r.user)) {
            if (TaskApi.TODO.equals(t.status)) {
                if (TaskApi.matchesCreation(t, "-30DAY", now)) {
                    recent++;
                } else {
                    old++;
                }
            }
        }
        return Json.obj("tenDayBefore", recent, "thirtyDayAfter", old);
    }
}
