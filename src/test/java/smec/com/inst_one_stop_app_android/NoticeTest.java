/*
 * Exercises the notice tab for E10001 against the stub server: the category rows and their unread
 * counts, the home badge, the system announcement list and its local copy in the NoticeListBean
 * table, attachment download, and read marking from the detail and reminders screens. After each
 * screen is finished, its parent is resumed with comeBack and the counts are checked again. Pushes
 * are simulated with Apollo.emit("ACTION_NOTIFICATION_RECEIVED"), and both the server's notices
 * and the local table are queried directly.
 */
package smec.com.inst_one_stop_app_android;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorsalix.apollo.core.Apollo;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import smec.com.inst_one_stop_app_android.api.HttpApi;
import smec.com.inst_one_stop_app_android.mvp.activity.HomeActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.NoticeDetailsActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.RemindersActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.SystemAnnouncementsActivity;
import smec.com.inst_one_stop_app_android.mvp.bean.NoticeListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.NoticeListBean_Table;
import smec.com.inst_one_stop_app_android.mvp.fragment.NoticeFragment;
import stubserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 5: the notice tab's categories and unread counts, system announcements (cached, attachments
 * downloaded and opened, detail marks read), reminders (marked read), and the counts dropping.
 */
public class NoticeTest extends AppTestBase {

    @Test
    public void readingAnnouncementsAndRemindersLowersTheCounts() throws Exception {
        HomeActivity home = signIn();
        tab(home, R.id.rb_tongzhi);
        View tab = fragment(home, NoticeFragment.class).getView();
        // E10001 has not read notices 2, 3, 4 (system) and 11, 13 (reminders)
        waitUntil("categories", () -> "3".equals(text(tab, R.id.tv_unreadNum)));
        assertEquals("系统公告", text(tab, R.id.tv_name));
        assertEquals("节假日期间安装工作安排", text(tab, R.id.tv_summaryInfo));
        assertEquals("2", text(tab, R.id.tv_unreadNum1));
        // The home badge is the sum of both counts, 3 + 2 = 5.
        waitUntil("badge", () -> "5".equals(text(home, R.id.tv_badge)));

        // system announcements: fetched, cached, newest first, unread ones marked
        click(tab.findViewById(R.id.ll_xitong));
        SystemAnnouncementsActivity list = follow(SystemAnnouncementsActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        waitUntil("announcements", () -> rows(rv).size() == 4);
        // Listing the announcements writes all four system notices into the local table.
        assertEquals(4, SQLite.select().from(NoticeListBean.class).where(NoticeListBean_Table.type.eq("SYSTEM")).queryList().size());
        View quality = row(rv, "电梯安装质量标准更新说明");
        // tv_1 is the unread mark; this notice is id 3, which is still unread.
        assertEquals(View.VISIBLE, quality.findViewById(R.id.tv_1).getVisibility());
        // The list is newest first, so the holiday notice comes before the second-quarter
        // inspection notice.
        assertTrue(texts(rv).indexOf("节假日期间安装工作安排") < texts(rv).indexOf("关于开展第二季度安装安全检查的通知"));

        // an attachment is downloaded to storage and opened by a viewer app
        row(quality.findViewById(R.id.rv), "质量标准.docx").performClick();
        assertEquals("application/vnd.openxmlformats-officedocument.wordprocessingml.document", viewer().getType());
        // The download is saved under HttpApi.LuJing with the attachment's own name.
        File file = new File(HttpApi.LuJing, "质量标准.docx");
        assertEquals("电梯安装质量标准（示例附件）", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

        // the detail shows the body and marks the notice read on the server and in the local row
        click(quality.findViewById(R.id.ll));
        NoticeDetailsActivity detail = follow(NoticeDetailsActivity.class);
        waitUntil("body", () -> "质量标准已更新，详见附件。".equals(text(detail, R.id.text)));
        // The cached row's isRead becomes "Y" once the detail has been shown.
        waitUntil("local row read", () -> "Y".equals(cached("3").getIsRead()));
        assertTrue(notice(3).readBy.contains("E10001"));
        detail.finish();
        comeBack(list);
        // Once the list is resumed it rebinds, and notice 3's mark disappears.
        waitUntil("mark gone", () -> row(rv, "电梯安装质量标准更新说明").findViewById(R.id.tv_1).getVisibility() == View.GONE);
        list.finish();
        comeBack(home);
        // One system notice was read, so the category drops from 3 to 2 and the badge from 5 to 4.
        waitUntil("system count", () -> "2".equals(text(tab, R.id.tv_unreadNum)));
        waitUntil("badge", () -> "4".equals(text(home, R.id.tv_badge)));

        // reminders: listed, the unread ones marked read; the category badge disappears
        click(tab.findViewById(R.id.ll_daiban));
        RemindersActivity reminders = follow(RemindersActivity.class);
        RecyclerView rrv = reminders.findViewById(R.id.rv);
        // Opening the reminders screen is enough to mark both unread reminders read on the server;
        // no row is tapped.
        waitUntil("reminders read", () -> notice(11).readBy.contains("E10001") && notice(13).readBy.contains("E10001"));
        waitUntil("markers gone", () -> rrv.getAdapter() != null
                && row(rrv, "徐汇滨江住宅项目 政府验收报告待上传").findViewById(R.id.tv).getVisibility() == View.GONE);
        // Three reminders belong to E10001.
        assertEquals(3, rrv.getAdapter().getItemCount());
        assertFalse(texts(rrv).contains("欢迎使用安装一站式APP")); // E10002's reminder
        assertEquals("Y", cached("11").getIsRead());
        // The reminders' count is hidden with INVISIBLE, not GONE, once it reaches zero.
        waitUntil("reminder badge", () -> tab.findViewById(R.id.tv_unreadNum1).getVisibility() == View.INVISIBLE);
        reminders.finish();
        comeBack(home);
        // The badge is left with only the two unread system notices, 2 and 4.
        waitUntil("badge", () -> "2".equals(text(home, R.id.tv_badge)));
    }

    /** Announcements come from the local cache once stored; a push refreshes the cache. */
    @Test
    public void cachedAnnouncementsAreRefreshedByAPush() {
        HomeActivity home = signIn();
        tab(home, R.id.rb_tongzhi);
        View tab = fragment(home, NoticeFragment.class).getView();
        waitUntil("categories", () -> tab.findViewById(R.id.ll_xitong).getVisibility() == View.VISIBLE);
        assertEquals(4, announcements(tab));

        State.Notice n = new State.Notice();
        n.id = 5;
        n.classCode = "SYSTEM";
        n.msgTitle = "安全月活动通知";
        n.body = "本月为安全月。";
        n.createdAt = System.currentTimeMillis();
        n.creationDate = "2030-01-01 00:00:00";
        server.state().notices.add(n);
        // The new notice is on the server but the list still shows 4, because the screen reads the
        // local cache.
        assertEquals(4, announcements(tab));

        // The push makes the app fetch the notices again and store the fifth one in the cache.
        Apollo.emit("ACTION_NOTIFICATION_RECEIVED");
        waitUntil("cache refreshed", () -> SQLite.select().from(NoticeListBean.class)
                .where(NoticeListBean_Table.type.eq("SYSTEM")).queryList().size() == 5);
        assertEquals(5, announcements(tab));
    }

    @Test
    public void emptyCategoryListShowsNoRows() {
        server.state().noticeClasses.clear();
        HomeActivity home = signIn();
        tab(home, R.id.rb_tongzhi);
        View tab = fragment(home, NoticeFragment.class).getView();
        // The badge still reaches 5 with no categories, so it does not depend on the category
        // list.
        waitUntil("badge", () -> "5".equals(text(home, R.id.tv_badge)));
        // A fixed pause is used because the rows staying GONE cannot be waited for.
        pause(500);
        assertEquals(View.GONE, tab.findViewById(R.id.ll_xitong).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.ll_daiban).getVisibility());

        // a push finds no category to sync and changes nothing
        Apollo.emit("ACTION_NOTIFICATION_RECEIVED");
        pause(500);
        assertFalse(home.isFinishing());
        assertEquals(View.GONE, tab.findViewById(R.id.ll_xitong).getVisibility());
        // With no category to sync, nothing is written to the local table.
        assertEquals(0, SQLite.select().from(NoticeListBean.class).where(NoticeListBean_Table.type.eq("SYSTEM")).queryList().size());
    }

    // ------------------------------------------------------------------ helpers

    /** Opens the system announcements from the notice tab; returns how many it lists. */
    private int announcements(View tab) {
        click(tab.findViewById(R.id.ll_xitong));
        SystemAnnouncementsActivity list = follow(SystemAnnouncementsActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        // This waits only for an adapter, not for rows, so a list that comes from the cache is
        // counted as soon as it is bound.
        waitUntil("announcements", () -> rv.getAdapter() != null);
        int n = rv.getAdapter().getItemCount();
        list.finish();
        // Finishing and idling lets the notice tab resume before the next call taps it again.
        idle();
        return n;
    }

    private static NoticeListBean cached(String id) {
        // querySingle gives null when no cached row has that id.
        return SQLite.select().from(NoticeListBean.class).where(NoticeListBean_Table.id.eq(id)).querySingle();
    }
}
