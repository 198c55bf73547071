/*
 * Walks the document screens reached from the workbench: process-data upload and file lists,
 * company documents, docking tables and project query. The tests use taps and typed searches, then
 * check lists, toasts, the viewer intent and files saved under HttpApi.LuJing. The project query
 * test first adds 60 projects to the server state so that paging can be seen. Tests keep
 * references to earlier screens and tap their views again after later screens have started.
 */
package smec.com.inst_one_stop_app_android;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import smec.com.inst_one_stop_app_android.api.HttpApi;
import smec.com.inst_one_stop_app_android.mvp.activity.AListItemsActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.CompanyDocumentsActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.DockingTableForDetailsActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.DockingTableProjectActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.DockingTableQueryActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.FileForDetailsActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ProcessDataActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ProcessDataFileActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ProjectDetailsElevatorActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.ProjectQueryActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.UploadLetterPhotoActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.largerImageActivity;
import stubserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 19, 21, 22 and 23: process documents, company documents, docking tables, project query.
 */
public class DocumentsTest extends AppTestBase {

    /** Job 19: a file uploaded for two elevators of a project is listed for them and opens. */
    @Test
    public void uploadProcessDocumentForElevators() {
        // The project row opens the upload screen listing its 6 elevators. Two of them are then
        // ticked through img_sty.
        ProcessDataActivity projects = openFromWorkbench("过程资料", ProcessDataActivity.class);
        click(row(projects.findViewById(R.id.rv), "虹桥商务中心项目"));
        UploadLetterPhotoActivity upload = follow(UploadLetterPhotoActivity.class);
        RecyclerView elevators = upload.findViewById(R.id.rv);
        assertTrue(texts(row(elevators, "E23001-02")).contains("上海虹桥商务置业有限公司"));
        assertEquals(6, rows(elevators).size());

        click(row(elevators, "E23001-02").findViewById(R.id.img_sty));
        click(row(elevators, "E23001-03").findViewById(R.id.img_sty));
        Spinner types = upload.findViewById(R.id.sp_type);
        // Data types load after the screen opens. Index 1 is checked by its label before a photo
        // is attached.
        waitUntil("data types", () -> types.getCount() == 4);
        types.setSelection(1);
        assertEquals("安装过程照片", types.getSelectedItem());
        click(upload.findViewById(R.id.tv_file));
        // returnPhoto gives the upload screen a picked file named 井道照片.jpg, and tv_file then shows
        // that name.
        returnPhoto(upload, "井道照片.jpg", PHOTO);
        assertEquals("井道照片.jpg", text(upload, R.id.tv_file));
        click(upload.findViewById(R.id.tv_tijiao));
        waitUntil("uploaded", () -> "上传成功".equals(toast()));

        // the elevator's file list shows the upload first; a tap downloads and opens it
        click(row(elevators, "E23001-03").findViewById(R.id.tv_name));
        ProcessDataFileActivity files = follow(ProcessDataFileActivity.class);
        RecyclerView list = files.findViewById(R.id.rv);
        waitUntil("files", () -> rows(list).size() == 1);
        click(row(list, "井道照片.jpg"));
        // viewer() returns the intent that opens the download. Its MIME type follows the .jpg
        // name, and the file is saved in HttpApi.LuJing under that same name.
        Intent view = viewer();
        assertEquals("image/jpeg", view.getType());
        assertTrue(new File(HttpApi.LuJing, "井道照片.jpg").exists());

        click(row(elevators, "E23001-02").findViewById(R.id.tv_name));
        RecyclerView other = follow(ProcessDataFileActivity.class).findViewById(R.id.rv);
        // E23001-02 already had a file, so it now lists 2. The new upload comes before 自检记录表.pdf
        // and carries the uploader's name.
        waitUntil("files", () -> rows(other).size() == 2);
        assertTrue(texts(row(other, "井道照片.jpg")).contains("张伟"));
        assertTrue(texts(other).indexOf("井道照片.jpg") < texts(other).indexOf("自检记录表.pdf"));
    }

    /** Job 19's checks: an elevator and a file are needed before anything is sent. */
    @Test
    public void uploadNeedsElevatorAndFile() {
        ProcessDataActivity projects = openFromWorkbench("过程资料", ProcessDataActivity.class);
        click(row(projects.findViewById(R.id.rv), "徐汇滨江住宅项目"));
        UploadLetterPhotoActivity upload = follow(UploadLetterPhotoActivity.class);
        RecyclerView elevators = upload.findViewById(R.id.rv);
        // Looking up a row first makes sure the elevator list is present before submit is tapped.
        row(elevators, "E23003-01");
        assertEquals("请选择一台电梯", toastOf(upload.findViewById(R.id.tv_tijiao)));

        // tv_quanxuan ticks every elevator and shows tv_noquanxuan, so the next check reached is
        // the missing file.
        click(upload.findViewById(R.id.tv_quanxuan));
        assertEquals(View.VISIBLE, upload.findViewById(R.id.tv_noquanxuan).getVisibility());
        assertEquals("请选择文件", toastOf(upload.findViewById(R.id.tv_tijiao)));
    }

    /** Job 21: the search narrows the company documents; a document's page downloads and opens it. */
    @Test
    public void companyDocumentSearchAndDownload() throws IOException {
        CompanyDocumentsActivity screen = openFromWorkbench("公司文件", CompanyDocumentsActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv);
        waitUntil("documents", () -> rows(list).size() == 5);
        assertTrue("newest first", texts(list).startsWith("施工现场安全标识示例.png"));

        // Typing into et_view_send filters the list without a submit key. 培训 leaves one document.
        type(screen, R.id.et_view_send, "培训");
        waitUntil("search", () -> rows(list).size() == 1);
        click(row(list, "年度安装培训计划.pdf"));
        FileForDetailsActivity file = follow(FileForDetailsActivity.class);
        assertTrue(texts(file).contains("周敏"));

        click(file.findViewById(R.id.tv_xiazai));
        Intent view = viewer();
        assertEquals("application/pdf", view.getType());
        File saved = new File(HttpApi.LuJing, "年度安装培训计划.pdf");
        // The saved bytes, decoded as UTF-8, must equal the server's content exactly.
        assertEquals("年度安装培训计划（示例文档）", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }

    /** Job 22: project → elevator → its docking table with the sections' values. */
    @Test
    public void dockingTableOfAnElevator() {
        DockingTableQueryActivity projects = openFromWorkbench("对接表查询", DockingTableQueryActivity.class);
        click(row(projects.findViewById(R.id.rv), "浦东金融大厦项目"));
        DockingTableProjectActivity elevators = follow(DockingTableProjectActivity.class);
        assertTrue(texts(elevators).contains("浦东金融大厦项目"));
        click(row(elevators.findViewById(R.id.rv), "E23002-02").findViewById(R.id.ll_chakan));

        DockingTableForDetailsActivity detail = follow(DockingTableForDetailsActivity.class);
        RecyclerView sections = detail.findViewById(R.id.rv);
        waitUntil("sections", () -> rows(sections).size() == 3);
        // The detail screen's texts and the 土建条件 section row are joined, so one string holds both
        // header and section values. That string also serves as the assertion message.
        String shown = texts(detail) + texts(row(sections, "土建条件"));
        assertTrue(shown, shown.contains("AZ23002-02"));
        assertTrue(shown, shown.contains("SI2023002-02"));
        assertTrue(shown, shown.contains("已提交"));
        assertTrue(shown, shown.contains("井道宽度(mm)"));
        assertTrue(shown, shown.contains("2400"));
    }

    /** Job 23: search and pages of projects → elevators → details, report image, files, docking table. */
    @Test
    public void projectQueryToElevatorDetails() {
        // 60 projects with ids 301 to 360, plus the 4 seeded ones, make 64. The first page shows
        // 50, and scrolling to the end loads the remaining 14.
        for (int i = 1; i <= 60; i++) {
            State.Project p = new State.Project();
            p.projectId = 300 + i;
            p.projectName = "测试项目" + i;
            p.customerName = "测试客户";
            server.state().projects.add(p);
        }
        ProjectQueryActivity query = openFromWorkbench("项目查询", ProjectQueryActivity.class);
        RecyclerView projects = query.findViewById(R.id.rv);
        waitUntil("first page", () -> rows(projects).size() == 50);
        scrollToEnd(projects);
        waitUntil("second page", () -> rows(projects).size() == 64);

        // The search with no match must empty the list before 虹桥 is typed, so stale rows cannot
        // satisfy the next wait.
        type(query, R.id.et_view_send, "无此项目");
        waitUntil("no match", () -> rows(projects).isEmpty());
        type(query, R.id.et_view_send, "虹桥");
        waitUntil("search", () -> rows(projects).size() == 1);
        assertTrue(texts(row(projects, "虹桥商务中心项目")).contains("6台电梯"));
        click(row(projects, "虹桥商务中心项目"));

        AListItemsActivity elevators = follow(AListItemsActivity.class);
        click(row(elevators.findViewById(R.id.rv), "E23001-01"));
        ProjectDetailsElevatorActivity detail = follow(ProjectDetailsElevatorActivity.class);
        waitUntil("details", () -> texts(detail).contains("虹桥商务中心项目"));
        assertShows(detail, "交货日期\n2024-01-15\n签收电子档\n已签收\n");
        // For this elevator tv36 is hidden and tv47, which opens the report image, is shown.
        assertEquals(View.GONE, detail.findViewById(R.id.tv36).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv47).getVisibility());

        click(detail.findViewById(R.id.tv47));
        largerImageActivity image = follow(largerImageActivity.class);
        String url = image.getIntent().getStringExtra("replace");
        // The image screen gets its URL in the replace extra. It is the server base URL, then
        // files/s-civil-1/, then the file name encoded by Uri.encode.
        assertEquals(server.baseUrl() + "files/s-civil-1/" + Uri.encode("土建交接记录.png"), url);
        ImageView shown = image.findViewById(R.id.img);
        waitUntil("the report image", () -> shown.getDrawable() != null);

        // tv45 opens the elevator's process files, with 导轨安装照片.png listed first. tv48 opens its
        // docking table.
        click(detail.findViewById(R.id.tv45));
        RecyclerView files = follow(ProcessDataFileActivity.class).findViewById(R.id.rv);
        waitUntil("files", () -> rows(files).size() == 2);
        assertTrue(texts(files).startsWith("导轨安装照片.png"));

        click(detail.findViewById(R.id.tv48));
        DockingTableForDetailsActivity table = follow(DockingTableForDetailsActivity.class);
        waitUntil("docking table", () -> texts(table).contains("SI2023001-01"));
    }
}
