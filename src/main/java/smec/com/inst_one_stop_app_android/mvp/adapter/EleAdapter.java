/*
 * Lists EleListBean rows showing Nmatnr and the customer name. Tapping a row opens
 * ProjectDetailsElevatorActivity with the row's eleId as the string extra "eleid" and its Nmatnr
 * under "Nmatnr".
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.activity.ProjectDetailsElevatorActivity;
import smec.com.inst_one_stop_app_android.mvp.bean.EleListBean;

public class EleAdapter extends RecyclerView.Adapter<EleAdapter.Vh> {
    List<EleListBean> arrayList = new ArrayList<>();

    /**
     * Logs the incoming list and swaps the reference without notifying; the caller must refresh
     * the RecyclerView.
     */
    public void setArrayList(List<EleListBean> arrayList) {
        Log.d("onBindViewHolder: ",""+arrayList);
        this.arrayList = arrayList;
    }

    View view;
    Activity activity;
    public EleAdapter(  Activity activity) {
    this.activity=activity;
    }
    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
   view= LayoutInflater.from(activity).inflate(R.layout.ele_itme,parent,false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
// The listener reads arrayList when the row is tapped, using the position captured at bind time,
// so that index must still exist at click time.
holder.itemView.setOnClickListener(v ->
        { activity.startActivity(new Intent(activity, ProjectDetailsElevatorActivity.class)
        .putExtra("eleid",""+arrayList.get(position).getEleId())
        .putExtra("Nmatnr",arrayList.get(position).getNmatnr())); });
        holder.tv1.setText(arrayList.get(position).getNmatnr());
        holder.tv2.setText(arrayList.get(position).getInstCustomerName());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
    public class Vh extends RecyclerView.ViewHolder {
        TextView tv1,tv2;
        public Vh(View itemView) {
            super(itemView);
            tv1=itemView.findViewById(R.id.tv1);
            tv2=itemView.findViewById(R.id.tv2);
        }
    }
}
