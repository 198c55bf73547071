/*
 * Walks through project creation: a contract is ticked in CreateProjectFragment, named in one
 * dialog, given a nature in a second, then placed on MapActivity, whose R.id.but button creates or
 * updates the project on the stub server. toNature and toMap chain these steps in that order;
 * nextDialog tells the nature dialog apart from the name dialog, and choose selects a nature by
 * its label. Results are checked in server.state(): projects are found by name with project(), and
 * elevators carry the projectId they were moved to.
 */
package smec.com.inst_one_stop_app_android;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;

import org.junit.Test;

import java.time.Duration;

import smec.com.inst_one_stop_app_android.mvp.activity.BigCustomerListActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.CreateProjectActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.Map1Activity;
import smec.com.inst_one_stop_app_android.mvp.activity.MapActivity;
import smec.com.inst_one_stop_app_android.mvp.fragment.CreateProject.CreateProjectFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.CreateProject.ProjectCompletionFragment;
import stubserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 20: create projects from contracts, place them on the map, edit them, view a coordinate. */
public class ProjectTest extends AppTestBase {

    /** Contracts without a project are listed; the picked one becomes a new project at the map's point. */
    @Test
    public void createProjectFromContract() {
        CreateProjectActivity screen = openFromWorkbench("创建项目", CreateProjectActivity.class);
        RecyclerView contracts = contracts(screen);
        assertTrue(texts(contracts).contains("AZ23005"));
        // A contract that already belongs to a project is left out of the list.
        assertFalse("contracts in a project are not offered", texts(contracts).contains("AZ23001"));

        // Besides reaching the map, toMap checks that the contract was passed to MapActivity in
        // azContractNoList.
        MapActivity map = toMap(screen, "AZ23006", "长宁来福士项目", "普通项目");
        assertEquals("长宁来福士项目", map.getIntent().getStringExtra("projectName"));
        // tv_coordinate holds "longitude,latitude", so the split below reads the longitude first.
        String point = ((TextView) map.findViewById(R.id.tv_coordinate)).getText().toString();
        click(map.findViewById(R.id.but));
        waitUntil("created", map::isFinishing);
        assertEquals("创建成功", toast());

        State.Project p = project("长宁来福士项目");
        assertNotNull(p);
        // The label 普通项目 is stored as NORMAL; the other tests show 政府项目 as GOVERNMENT and 大客户项目 as
        // BIG_CUSTOMER.
        assertEquals("NORMAL", p.nature);
        String[] lngLat = point.split(",");
        // The server keeps coordinates as strings, so both sides are parsed and compared within
        // 1e-6.
        assertEquals(Double.parseDouble(lngLat[0]), Double.parseDouble(p.longitude), 1e-6);
        assertEquals(Double.parseDouble(lngLat[1]), Double.parseDouble(p.latitude), 1e-6);
        // Both elevators of AZ23006, 1061 and 1062, now point at the new project's id.
        assertEquals(Integer.valueOf(p.projectId), server.state().elevator(1061).projectId);
        assertEquals(Integer.valueOf(p.projectId), server.state().elevator(1062).projectId);

        // half a second later the screen moves to the completed tab, which now lists the project
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(((RadioButton) screen.findViewById(R.id.rb_2)).isChecked());
        assertTrue(fragment(screen, ProjectCompletionFragment.class).isVisible());
        RecyclerView completed = completed(screen);
        assertTrue(texts(row(completed, "长宁来福士项目")).contains("AZ23006"));
    }

    /** A point within reach of a project offers it, and picking it adds the contract to that project. */
    @Test
    public void mergeIntoNearbyProject() {
        CreateProjectActivity screen = openFromWorkbench("创建项目", CreateProjectActivity.class);
        MapActivity map = toMap(screen, "AZ23007", "陆家嘴二期", "普通项目");
        // the device's location fix: next to 浦东金融大厦项目 (31.2397, 121.4998)
        AMapLocation fix = new AMapLocation("gps");
        // The fix is about 0.0003 degrees from the project at 31.2397, 121.4998, which is close
        // enough for that project to be offered.
        fix.setLatitude(31.2400);
        fix.setLongitude(121.5001);
        // The location is fed straight to the map's listener, so no location provider is involved.
        map.onLocationChanged(fix);
        click(map.findViewById(R.id.but));

        // With a project nearby, confirming on the map offers a list of projects instead of
        // creating one right away.
        Dialog offer = nextDialog(null);
        // The offer's list has no id to look it up by, so the dialog's view tree is searched for
        // the first RecyclerView.
        RecyclerView near = (RecyclerView) findList(offer.getWindow().getDecorView());
        click(row(near, "浦东金融大厦项目"));
        waitUntil("merged", map::isFinishing);

        assertNull("no new project", project("陆家嘴二期"));
        // AZ23007's elevators, 1071 and 1073, join project 102 rather than a new project.
        assertEquals(Integer.valueOf(102), server.state().elevator(1071).projectId);
        assertEquals(Integer.valueOf(102), server.state().elevator(1073).projectId);
    }

    /** Editing a completed project renames it in place; its coordinate opens on Map1Activity. */
    @Test
    public void editCompletedProjectAndViewItsCoordinate() {
        CreateProjectActivity screen = openFromWorkbench("创建项目", CreateProjectActivity.class);
        click(screen.findViewById(R.id.rb_2));
        RecyclerView completed = completed(screen);
        View row = row(completed, "虹桥商务中心项目");

        click(row.findViewById(R.id.img_edit));
        Dialog name = nextDialog(null);
        // The edit dialog starts out filled with the current name.
        assertEquals("虹桥商务中心项目", ((EditText) name.findViewById(R.id.et_name)).getText().toString());
        ((EditText) name.findViewById(R.id.et_name)).setText("虹桥商务中心二期");
        click(name.findViewById(R.id.tv_queren));
        // Passing the name dialog makes nextDialog wait for a different dialog, the nature dialog,
        // rather than return the one just confirmed.
        Dialog nature = nextDialog(name);
        assertEquals("普通项目", ((Spinner) nature.findViewById(R.id.spinner)).getSelectedItem());
        choose(nature, "政府项目");
        click(nature.findViewById(R.id.tv_queren));

        MapActivity map = follow(MapActivity.class);
        // The map opens at the project's stored point, longitude first.
        assertEquals("121.3203,31.1979", ((TextView) map.findViewById(R.id.tv_coordinate)).getText().toString());
        click(map.findViewById(R.id.but));
        waitUntil("updated", map::isFinishing);
        assertEquals("修改成功", toast());

        State.Project p = server.state().project(101);
        assertEquals("虹桥商务中心二期", p.projectName);
        assertEquals("GOVERNMENT", p.nature);
        // The point was not moved on the map, so the coordinate is unchanged and only the name and
        // nature differ.
        assertEquals(31.1979, Double.parseDouble(p.latitude), 1e-6);
        assertEquals(121.3203, Double.parseDouble(p.longitude), 1e-6);
        // the list reloads and shows the new name
        row = row(completed, "虹桥商务中心二期");

        // On a completed row, img_sty opens Map1Activity with the project's lat and lot extras.
        click(row.findViewById(R.id.img_sty));
        Map1Activity coordinate = follow(Map1Activity.class);
        assertEquals(p.latitude, coordinate.getIntent().getStringExtra("lat"));
        assertEquals(p.longitude, coordinate.getIntent().getStringExtra("lot"));
        assertTrue(texts(coordinate).contains("项目坐标"));
    }

    /** The name checks: a contract first, a name, and one that no project has yet. */
    @Test
    public void nameChecks() {
        CreateProjectActivity screen = openFromWorkbench("创建项目", CreateProjectActivity.class);
        CreateProjectFragment create = fragment(screen, CreateProjectFragment.class);
        // The row is only looked up, not ticked, so nothing is selected when ll_chuangjian is
        // tapped.
        row(contracts(screen), "AZ23006");
        assertEquals("请先选择一台电梯", toastOf(create.getView().findViewById(R.id.ll_chuangjian)));

        click(row(contracts(screen), "AZ23006").findViewById(R.id.img_sty));
        click(create.getView().findViewById(R.id.ll_chuangjian));
        Dialog name = nextDialog(null);
        // An empty name is refused in the dialog itself.
        assertEquals("请输入项目名称", toastOf(name.findViewById(R.id.tv_queren)));

        ((EditText) name.findViewById(R.id.et_name)).setText("虹桥商务中心项目");
        click(name.findViewById(R.id.tv_queren));
        // A name that a project already has is answered with an error 500, which is shown as a
        // toast.
        waitUntil("refusal", () -> "服务器发生错误(500)".equals(toast()));
        // After the refusal the same name dialog is still current and showing.
        assertTrue("the name dialog stays", dialog() == name && name.isShowing());
    }

    /** A key-customer project needs a customer, picked on BigCustomerListActivity, which it keeps. */
    @Test
    public void keyCustomerNature() {
        CreateProjectActivity screen = openFromWorkbench("创建项目", CreateProjectActivity.class);
        Dialog nature = toNature(screen, "AZ23008", "杨浦滨江项目");
        choose(nature, "大客户项目");
        // Choosing the key-customer label reveals the ll section holding the customer picker.
        assertEquals(View.VISIBLE, nature.findViewById(R.id.ll).getVisibility());
        assertEquals("请选择大客户项目选项", toastOf(nature.findViewById(R.id.tv_queren)));
        // Confirming without a customer starts no activity.
        assertNull(nextStarted());

        click(nature.findViewById(R.id.spinner1));
        BigCustomerListActivity customers = follow(BigCustomerListActivity.class);
        click(row(customers.findViewById(R.id.rv), "万科企业股份有限公司"));
        assertTrue(customers.isFinishing());
        // idle() lets the picked customer reach the nature dialog after the list finishes.
        idle();
        assertEquals("万科企业股份有限公司", ((TextView) nature.findViewById(R.id.spinner1)).getText().toString());
        click(nature.findViewById(R.id.tv_queren));

        MapActivity map = follow(MapActivity.class);
        // The picked company's code, K0102, is passed on to the map.
        assertEquals("K0102", map.getIntent().getStringExtra("customerCode"));
        click(map.findViewById(R.id.but));
        waitUntil("created", map::isFinishing);
        State.Project p = project("杨浦滨江项目");
        assertEquals("BIG_CUSTOMER", p.nature);
        assertEquals("万科企业股份有限公司", p.customerName);
    }

    // ------------------------------------------------------------------ steps

    private static RecyclerView contracts(CreateProjectActivity screen) {
        return view(screen, CreateProjectFragment.class, R.id.rv);
    }

    private static RecyclerView completed(CreateProjectActivity screen) {
        return view(screen, ProjectCompletionFragment.class, R.id.rv);
    }

    /** Picks the contract, names the project and passes the name check; returns the nature dialog. */
    private Dialog toNature(CreateProjectActivity screen, String contract, String projectName) {
        click(row(contracts(screen), contract).findViewById(R.id.img_sty));
        click(view(screen, CreateProjectFragment.class, R.id.ll_chuangjian));
        Dialog name = nextDialog(null);
        ((EditText) name.findViewById(R.id.et_name)).setText(projectName);
        click(name.findViewById(R.id.tv_queren));
        return nextDialog(name);
    }

    private MapActivity toMap(CreateProjectActivity screen, String contract, String projectName, String nature) {
        Dialog dialog = toNature(screen, contract, projectName);
        choose(dialog, nature);
        click(dialog.findViewById(R.id.tv_queren));
        MapActivity map = follow(MapActivity.class);
        assertEquals(contract, map.getIntent().getStringArrayListExtra("azContractNoList").get(0));
        return map;
    }

    /** Selects the nature option with that label in the dialog's spinner. */
    private static void choose(Dialog dialog, String label) {
        Spinner spinner = dialog.findViewById(R.id.spinner);
        // Each item is compared to the label with String.equals, so the first exact match is
        // selected; a short pause lets the selection listener run.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (label.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                pause(100);
                return;
            }
        }
        // An unknown label fails the test here instead of leaving the default nature selected.
        throw new AssertionError("no option " + label);
    }

    /** Waits for a dialog other than {@code before} to be shown and returns it. */
    private static Dialog nextDialog(Dialog before) {
        // dialog() is read again on every poll; with before as null, any showing dialog is
        // accepted.
        waitUntil("a dialog", () -> dialog() != null && dialog() != before && dialog().isShowing());
        return dialog();
    }

    private static View findList(View v) {
        // The search is depth-first in child order, and the first RecyclerView found is returned;
        // null means none.
        if (v instanceof RecyclerView) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findList(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static State.Project project(String name) {
        // Returns the first project with that exact name, or null if there is none.
        for (State.Project p : server.state().projects) {
            if (name.equals(p.projectName)) {
                return p;
            }
        }
        return null;
    }
}
