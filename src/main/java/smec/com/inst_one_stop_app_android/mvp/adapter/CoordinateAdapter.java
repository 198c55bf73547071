/*
 * Lists project names from workbench location records, one text row each. The list is handed in
 * through the constructor and held by reference. Row taps go to one listener set by the host,
 * which identifies the row from the position stored as the view's tag.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.bean.WorkbenchLatitudeBean;

public class CoordinateAdapter extends RecyclerView.Adapter<CoordinateAdapter.Vh> {

    /**
     * The empty initial list is replaced in the constructor. Because the caller's list is kept by
     * reference, later changes to it appear after a notify.
     */
    List<WorkbenchLatitudeBean> workbenchLatitudeBeans = new ArrayList<>();



    public CoordinateAdapter(Activity activity, List<WorkbenchLatitudeBean> workbenchLatitudeBeans) {
        this.activity = activity;
        this.workbenchLatitudeBeans=workbenchLatitudeBeans;

    }

    /**
     * Keeps only the most recently inflated row, because each onCreateViewHolder call overwrites
     * it.
     */
    private View inflate;
    private Activity activity;
    private View.OnClickListener onClickListener;


    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    @Override
    public CoordinateAdapter.Vh onCreateViewHolder(ViewGroup viewGroup, int i) {
        inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.coordinate_itme, viewGroup,
                false);
        return new Vh(inflate);
    }

    @Override
    public void onBindViewHolder(CoordinateAdapter.Vh holder, final int position) {
            // The tag carries the bound position so that the shared listener can tell which
            // project was tapped. It must be set on every bind because holders are reused for
            // other positions.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(onClickListener);

        // A null project name leaves the text view empty.
        holder.textView.setText(workbenchLatitudeBeans.get(position).getProjectName());



    }

    @Override
    public int getItemCount() {
        return workbenchLatitudeBeans.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        TextView textView;

        public Vh(View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.tv1);



        }
    }
}
