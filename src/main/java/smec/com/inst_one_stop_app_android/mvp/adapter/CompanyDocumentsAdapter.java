/*
 * Lists company attachments in a RecyclerView and opens a detail screen for the tapped one. Each
 * row shows the attachment name, and the creator and creation date separated by two spaces.
 * Tapping passes the whole CompanyAttachBean to FileForDetailsActivity as an Intent extra.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.activity.FileForDetailsActivity;
import smec.com.inst_one_stop_app_android.mvp.bean.CompanyAttachBean;

public class CompanyDocumentsAdapter extends RecyclerView.Adapter<CompanyDocumentsAdapter.VH> {
    List<CompanyAttachBean> companyAttachBeans = new ArrayList<>();
    /**
     * Holds only the most recently inflated row view.
     */
    private View inflate;
    private Activity activity;
    public CompanyDocumentsAdapter(Activity activity){
        this.activity=activity;
    }

    /**
     * Stores the caller's list by reference. Call notifyDataSetChanged for the rows to update.
     */
    public void setCompanyAttachBeans(List<CompanyAttachBean> companyAttachBeans) {
        this.companyAttachBeans = companyAttachBeans;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.companydocuments_itme, parent, false);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int position) {
        vh.tv1.setText(companyAttachBeans.get(position).getAttachmentName());
        // A null creator or date is shown as the word null, since string concatenation turns it
        // into text.
        vh.tv2.setText(companyAttachBeans.get(position).getCreator()+"  "+companyAttachBeans.get(position).getCreationDate());
        vh.itemView.setOnClickListener(view->{
            // putExtra with a bean needs CompanyAttachBean to be Serializable or Parcelable. The
            // detail screen reads it under the key companyAttachBean, taken at the position this
            // row was bound with.
            activity.startActivity(new Intent(activity,FileForDetailsActivity.class).putExtra("companyAttachBean",companyAttachBeans.get(position)));


        });

    }

    @Override
    public int getItemCount() {
        return companyAttachBeans.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        TextView tv1;
        TextView tv2;


        public VH(@NonNull View view) {
            super(view);
            tv1 = (TextView) view.findViewById(R.id.tv1);
            tv2 = (TextView) view.findViewById(R.id.tv2);

        }
    }

}
