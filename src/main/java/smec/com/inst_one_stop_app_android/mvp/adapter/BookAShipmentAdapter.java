/*
 * Supplies fifty rows of the confinrmationofreceipt_itme layout to a RecyclerView without binding
 * any data into them, so every row shows the layout's own content. The holder looks up a name text
 * view and an image view, but binding writes to neither of them.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import smec.com.inst_one_stop_app_android.R;

public class BookAShipmentAdapter extends RecyclerView.Adapter<BookAShipmentAdapter.VH> {
    private View.OnClickListener onClickListener;
    private View inflate;
    private Activity activity;

    public BookAShipmentAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public BookAShipmentAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The field keeps only the most recently inflated row view, because each call overwrites
        // it.
        inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.confinrmationofreceipt_itme, parent, false);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull BookAShipmentAdapter.VH holder, int position) {

        // A holder marked non-recyclable is not returned to the pool after it scrolls away, so
        // each row that comes into view is inflated again instead of reusing an earlier view.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        // Fixed at fifty rows regardless of any data.
        return 50;
    }

    public static class VH extends RecyclerView.ViewHolder {
        TextView mName;
        ImageView mImgSty;

        public VH(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.tv_name);
            mImgSty = itemView.findViewById(R.id.img_sty);
        }
    }
}
