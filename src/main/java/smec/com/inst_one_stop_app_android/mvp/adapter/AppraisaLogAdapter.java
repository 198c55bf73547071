/*
 * Binds EvaluationLogBean records to rows showing the evaluator, the date, the result text and an
 * icon chosen from the result. The list comes from setList or is filled through the live list that
 * getList returns. Each row carries its position as a tag for one shared click listener.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.bean.EvaluationLogBean;

public class AppraisaLogAdapter extends RecyclerView.Adapter<AppraisaLogAdapter.VH> {
    private View.OnClickListener onClickListener;
    /**
     * Starts empty; setList swaps in the caller's list by reference.
     */
    List<EvaluationLogBean> list = new ArrayList<>();
    private Context context;

    public AppraisaLogAdapter(Context context) {
        this.context = context;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    public List<EvaluationLogBean> getList() {
        return list;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the context given to the constructor rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.appraisa_log_item, viewGroup, false);
        VH vh = new VH(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(VH vh, int i) {
        EvaluationLogBean bean = list.get(i);
        vh.name.setText(bean.getEvaluateBy());
        String evaluateResult = bean.getEvaluateResult();
        // The result must equal one of three exact strings to get an icon; putting the constant
        // first means a null result matches none instead of throwing.
        boolean equals = "红牌".equals(evaluateResult);
        boolean equals1 = "黄牌".equals(evaluateResult);
        boolean equals2 = "绿牌".equals(evaluateResult);
        if (equals) {
            vh.ivStatus.setImageResource(R.drawable.ic_red_card);
        } else if (equals1) {
            vh.ivStatus.setImageResource(R.drawable.ic_yellow_card);
        } else if (equals2) {
            vh.ivStatus.setImageResource(R.drawable.ic_blue_card);
        } else {
            // Any other result, null included, clears the icon, so a reused holder does not keep
            // the previous row's card.
            vh.ivStatus.setImageDrawable(null);
        }

        vh.date.setText(bean.getEvaluateDate());
        vh.result.setText(bean.getEvaluateResult());
        // The position tag lets the single listener find which log entry was tapped.
        vh.itemView.setTag(i);
        vh.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(List<EvaluationLogBean> list) {
        this.list = list;
    }

    public static class VH extends RecyclerView.ViewHolder {
        TextView name;
        ImageView ivStatus;
        TextView date;
        TextView result;

        public VH(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            ivStatus = itemView.findViewById(R.id.iv_status);
            date = itemView.findViewById(R.id.date);
            result = itemView.findViewById(R.id.result);
        }
    }
}
