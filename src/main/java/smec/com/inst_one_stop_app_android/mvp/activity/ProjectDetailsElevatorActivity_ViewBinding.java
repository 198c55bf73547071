/*
 * Looks up each view that ProjectDetailsElevatorActivity uses and stores it in a field of that
 * activity, then clears those fields again on unbind. The two-argument constructor does all the
 * lookups, one per field, starting from the given root view. The one-argument constructor uses the
 * activity window's decor view as that root. Every lookup is required, so a missing id or a view
 * of another type stops construction with an exception that names the field. Each instance can
 * unbind once: afterwards the activity's view fields are null and a second call throws.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import smec.com.inst_one_stop_app_android.R;

/**
 * Implements ButterKnife's Unbinder, so one unbind call releases every view reference this binding
 * set.
 */
public class ProjectDetailsElevatorActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields were filled in. It is non-null from construction until unbind and
     * null afterwards, which is how a repeated unbind is detected.
     */
    private ProjectDetailsElevatorActivity target;

    /**
     * Binds against the whole window, so every id looked up below must already be in the window's
     * view tree when this runs.
     */
    public ProjectDetailsElevatorActivity_ViewBinding(ProjectDetailsElevatorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in field order, and the first one that fails throws. Fields assigned before the
     * failure stay set and the rest stay unset.
     */
    public ProjectDetailsElevatorActivity_ViewBinding(ProjectDetailsElevatorActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view with this id under source and casts it to the
        // given class. The quoted text only names the field in the error raised when the id is
        // absent or the view has another type.
        target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
        target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
        target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
        target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
        target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
        target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
        target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
        // The sequence goes from tv12 straight to tv14: no id tv13 is looked up here, so the
        // layout need not contain one.
        target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
        target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv15, "field 'tv15'", TextView.class);
        target.tv16 = Utils.findRequiredViewAsType(source, R.id.tv16, "field 'tv16'", TextView.class);
        target.tv17 = Utils.findRequiredViewAsType(source, R.id.tv17, "field 'tv17'", TextView.class);
        target.tv18 = Utils.findRequiredViewAsType(source, R.id.tv18, "field 'tv18'", TextView.class);
        target.tv19 = Utils.findRequiredViewAsType(source, R.id.tv19, "field 'tv19'", TextView.class);
        target.tv20 = Utils.findRequiredViewAsType(source, R.id.tv20, "field 'tv20'", TextView.class);
        target.tv21 = Utils.findRequiredViewAsType(source, R.id.tv21, "field 'tv21'", TextView.class);
        target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv22, "field 'tv22'", TextView.class);
        target.tv23 = Utils.findRequiredViewAsType(source, R.id.tv23, "field 'tv23'", TextView.class);
        target.tv24 = Utils.findRequiredViewAsType(source, R.id.tv24, "field 'tv24'", TextView.class);
        target.tv25 = Utils.findRequiredViewAsType(source, R.id.tv25, "field 'tv25'", TextView.class);
        target.tv26 = Utils.findRequiredViewAsType(source, R.id.tv26, "field 'tv26'", TextView.class);
        target.tv27 = Utils.findRequiredViewAsType(source, R.id.tv27, "field 'tv27'", TextView.class);
        target.tv28 = Utils.findRequiredViewAsType(source, R.id.tv28, "field 'tv28'", TextView.class);
        target.tv29 = Utils.findRequiredViewAsType(source, R.id.tv29, "field 'tv29'", TextView.class);
        target.tv30 = Utils.findRequiredViewAsType(source, R.id.tv30, "field 'tv30'", TextView.class);
        target.tv31 = Utils.findRequiredViewAsType(source, R.id.tv31, "field 'tv31'", TextView.class);
        target.tv32 = Utils.findRequiredViewAsType(source, R.id.tv32, "field 'tv32'", TextView.class);
        target.tv33 = Utils.findRequiredViewAsType(source, R.id.tv33, "field 'tv33'", TextView.class);
        target.tv34 = Utils.findRequiredViewAsType(source, R.id.tv34, "field 'tv34'", TextView.class);
        target.tv35 = Utils.findRequiredViewAsType(source, R.id.tv35, "field 'tv35'", TextView.class);
        // Despite the tv prefix, tv36 is bound as an ImageView, as are tv39, tv46 and tv47. A
        // layout that makes any of these a TextView fails the cast and the whole binding.
        target.tv36 = Utils.findRequiredViewAsType(source, R.id.tv36, "field 'tv36'", ImageView.class);
        target.tv37 = Utils.findRequiredViewAsType(source, R.id.tv37, "field 'tv37'", TextView.class);
        target.tv38 = Utils.findRequiredViewAsType(source, R.id.tv38, "field 'tv38'", TextView.class);
        target.tv39 = Utils.findRequiredViewAsType(source, R.id.tv39, "field 'tv39'", ImageView.class);
        target.tv40 = Utils.findRequiredViewAsType(source, R.id.tv40, "field 'tv40'", TextView.class);
        target.tv41 = Utils.findRequiredViewAsType(source, R.id.tv41, "field 'tv41'", TextView.class);
        target.tv42 = Utils.findRequiredViewAsType(source, R.id.tv42, "field 'tv42'", TextView.class);
        target.tv43 = Utils.findRequiredViewAsType(source, R.id.tv43, "field 'tv43'", TextView.class);
        target.tv44 = Utils.findRequiredViewAsType(source, R.id.tv44, "field 'tv44'", TextView.class);
        target.tv45 = Utils.findRequiredViewAsType(source, R.id.tv45, "field 'tv45'", TextView.class);
        target.tv46 = Utils.findRequiredViewAsType(source, R.id.tv46, "field 'tv46'", ImageView.class);
        target.tv47 = Utils.findRequiredViewAsType(source, R.id.tv47, "field 'tv47'", ImageView.class);
        target.tv48 = Utils.findRequiredViewAsType(source, R.id.tv48, "field 'tv48'", TextView.class);
        target.tv49 = Utils.findRequiredViewAsType(source, R.id.tv49, "field 'tv49'", TextView.class);
        target.tv50 = Utils.findRequiredViewAsType(source, R.id.tv50, "field 'tv50'", TextView.class);
        target.tv51 = Utils.findRequiredViewAsType(source, R.id.tv51, "field 'tv51'", TextView.class);
        target.tv52 = Utils.findRequiredViewAsType(source, R.id.tv52, "field 'tv52'", TextView.class);
        target.tv53 = Utils.findRequiredViewAsType(source, R.id.tv53, "field 'tv53'", TextView.class);
        target.tv54 = Utils.findRequiredViewAsType(source, R.id.tv54, "field 'tv54'", TextView.class);
        target.tv55 = Utils.findRequiredViewAsType(source, R.id.tv55, "field 'tv55'", TextView.class);
        target.tv56 = Utils.findRequiredViewAsType(source, R.id.tv56, "field 'tv56'", TextView.class);
        target.tv57 = Utils.findRequiredViewAsType(source, R.id.tv57, "field 'tv57'", TextView.class);
        target.tv58 = Utils.findRequiredViewAsType(source, R.id.tv58, "field 'tv58'", TextView.class);
        target.tv59 = Utils.findRequiredViewAsType(source, R.id.tv59, "field 'tv59'", TextView.class);
        target.tv60 = Utils.findRequiredViewAsType(source, R.id.tv60, "field 'tv60'", TextView.class);
        target.tv61 = Utils.findRequiredViewAsType(source, R.id.tv61, "field 'tv61'", TextView.class);
        target.tv62 = Utils.findRequiredViewAsType(source, R.id.tv62, "field 'tv62'", TextView.class);
    }

    /**
     * Clears every field the constructor set, so the activity no longer holds references to its
     * views.
     */
    @Override
    public void unbind() {
        ProjectDetailsElevatorActivity target = this.target;
        // A second call finds target already null and throws, so unbind must run at most once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference before clearing the fields, so it no longer keeps
        // the activity reachable even if a later step fails.
        this.target = null;

        // Each field set in the constructor is reset here, in the same order and with the same gap
        // at tv13. A field added to one list needs the matching line in the other, or it keeps its
        // view after unbind.
        target.imgFanhui = null;
        target.tv = null;
        target.tvTop = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv6 = null;
        target.tv7 = null;
        target.tv8 = null;
        target.tv9 = null;
        target.tv10 = null;
        target.tv11 = null;
        target.tv12 = null;
        target.tv14 = null;
        target.tv15 = null;
        target.tv16 = null;
        target.tv17 = null;
        target.tv18 = null;
        target.tv19 = null;
        target.tv20 = null;
        target.tv21 = null;
        target.tv22 = null;
        target.tv23 = null;
        target.tv24 = null;
        target.tv25 = null;
        target.tv26 = null;
        target.tv27 = null;
        target.tv28 = null;
        target.tv29 = null;
        target.tv30 = null;
        target.tv31 = null;
        target.tv32 = null;
        target.tv33 = null;
        target.tv34 = null;
        target.tv35 = null;
        target.tv36 = null;
        target.tv37 = null;
        target.tv38 = null;
        target.tv39 = null;
        target.tv40 = null;
        target.tv41 = null;
        target.tv42 = null;
        target.tv43 = null;
        target.tv44 = null;
        target.tv45 = null;
        target.tv46 = null;
        target.tv47 = null;
        target.tv48 = null;
        target.tv49 = null;
        target.tv50 = null;
        target.tv51 = null;
        target.tv52 = null;
        target.tv53 = null;
        target.tv54 = null;
        target.tv55 = null;
        target.tv56 = null;
        target.tv57 = null;
        target.tv58 = null;
        target.tv59 = null;
        target.tv60 = null;
        target.tv61 = null;
        target.tv62 = null;
    }
}
