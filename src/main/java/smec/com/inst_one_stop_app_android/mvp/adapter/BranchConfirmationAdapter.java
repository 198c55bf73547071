/*
 * Shows delivery entries in a RecyclerView, each row with a checkbox and a coloured slanted status
 * badge, and keeps a list of the rows the user has ticked. The caller hands in rows with
 * setDeliveryListBeans, registers listeners, and reads ticked rows through getSelectImages. The
 * checkbox handler built in onBindViewHolder flips the bean's selected flag and adds or removes it
 * through selectImage or unSelectImage. Those report the new count to the OnImageSelectListener,
 * and all rows are then redrawn. Once a row is ticked, other rows can only be toggled if they
 * share its getDemanderInstall value and status.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.haozhang.lib.SlantedTextView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.bean.DeliveryListBean;
import smec.com.inst_one_stop_app_android.util.ToastUtils;

public class BranchConfirmationAdapter extends RecyclerView.Adapter<BranchConfirmationAdapter.VH> {
    /**
     * Rows shown by the list. setDeliveryListBeans keeps the caller's reference as is, so the
     * adapter and the caller share one list.
     */
    List<DeliveryListBean.EleListBean> deliveryListBeans = new ArrayList<>();
    /**
     * Ticked rows in the order they were ticked. beans.get(0) is the reference row that later
     * ticks are compared against.
     */
    List<DeliveryListBean.EleListBean> beans = new ArrayList<>();
    /**
     * Set on every row's itemView. The row position stored as the view tag lets this one listener
     * tell which row was tapped.
     */
    private View.OnClickListener onClickListener;
    private Activity activity;
    /**
     * Holds only the most recently inflated row view.
     */
    private View inflate;
    public BranchConfirmationAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Swaps the whole list. Call notifyDataSetChanged afterwards for the rows to redraw.
     */
    public void setDeliveryListBeans(List<DeliveryListBean.EleListBean> deliveryListBeans) {
        this.deliveryListBeans = deliveryListBeans;
    }
    /**
     * Empties only the selection list, which lifts the same-status and same-install restriction
     * for the next tick, then redraws all rows.
     */
    public void clear(){
        beans.clear();
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.branchconfirmation_itme, parent, false);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int position) {
        // The shared onClickListener reads this tag to find the tapped position.
        vh.itemView.setTag(position);
        vh.itemView.setOnClickListener(onClickListener);
        // The empty-string prefix turns any value into text; a null field shows as the word null
        // instead of throwing.
        vh.mName.setText(""+deliveryListBeans.get(position).getContractNo());
        vh.customName.setText(""+deliveryListBeans.get(position).getDemanderInstall());
        // This layout hides contractNum and reuses the contractNo view to show the install site.
        vh.contractNum.setVisibility(View.GONE);
        vh.contractNo.setText(""+deliveryListBeans.get(position).getInstallSite());
        vh.mImgSty.setImageResource(deliveryListBeans.get(position).isSelected()?R.mipmap.checkbox_checked:R.mipmap.checkbox_normal);
        // Each of the five known status strings gets its own badge colour, and two of them share
        // one colour. Any other status leaves the badge as inflated. A null status throws here.
        if (deliveryListBeans.get(position).getStatus().equals("暂缓中")){
            vh.bgText.setText(""+deliveryListBeans.get(position).getStatus()).setTextColor(Color.WHITE)
                    .setSlantedBackgroundColor(Color.parseColor("#FFAC31")).setMode(1);

        }else if(deliveryListBeans.get(position).getStatus().equals("待确认")){
            vh.bgText.setText(""+deliveryListBeans.get(position).getStatus()).setTextColor(Color.WHITE)
                    .setSlantedBackgroundColor(Color.parseColor("#52C1F5")).setMode(1);

        }else if(deliveryListBeans.get(position).getStatus().equals("待收货")){
            vh.bgText.setText(""+deliveryListBeans.get(position).getStatus()).setTextColor(Color.WHITE)
                    .setSlantedBackgroundColor(Color.parseColor("#FB6260")).setMode(1);
        }else if(deliveryListBeans.get(position).getStatus().equals("已完成")){
            vh.bgText.setText(""+deliveryListBeans.get(position).getStatus()).setTextColor(Color.WHITE)
                    .setSlantedBackgroundColor(Color.parseColor("#95F204")).setMode(1);
        }else if(deliveryListBeans.get(position).getStatus().equals("待发货")){
            vh.bgText.setText(""+deliveryListBeans.get(position).getStatus()).setTextColor(Color.WHITE)
                    .setSlantedBackgroundColor(Color.parseColor("#FFAC31")).setMode(1);
        }
        //监听多选
        vh.mImgSty.setOnClickListener(v -> {
            // With nothing ticked yet, any row may be toggled. The first row ticked becomes the
            // reference for all later ticks.
            if (beans.size()<=0){
                Log.d("mImgSty_setOListener",""+position);
                deliveryListBeans.get(position).setSelected(!deliveryListBeans.get(position).isSelected());
                Log.d("onBindViewHolder:1 ",""+position);
                if (deliveryListBeans.get(position).isSelected()) {
                    Log.d("onBindViewHolder:2 ",""+position);
                    selectImage(deliveryListBeans.get(position));
                } else {
                    Log.d("onBindViewHolder: 3",""+position);
                    unSelectImage(deliveryListBeans.get(position));
                }
                // Full refresh, so every checkbox icon is redrawn from its bean's selected flag.
                notifyDataSetChanged();
            }else {
                // Example: the first ticked row has status A and install value X. Tapping a row
                // with status A and install value Y shows the toast and changes nothing. Unticking
                // a matching row is allowed. Unticking the last one empties beans and returns to
                // the free branch above.
                if (beans.get(0).getDemanderInstall().equals(deliveryListBeans.get(position).getDemanderInstall())&&beans.get(0).getStatus().equals(deliveryListBeans.get(position).getStatus())){
                    Log.d("mImgSty_setOListener",""+position);
                    deliveryListBeans.get(position).setSelected(!deliveryListBeans.get(position).isSelected());
                    Log.d("onBindViewHolder:1 ",""+position);
                    if (deliveryListBeans.get(position).isSelected()) {
                        Log.d("onBindViewHolder:2 ",""+position);
                        selectImage(deliveryListBeans.get(position));
                    } else {
                        Log.d("onBindViewHolder: 3",""+position);
                        unSelectImage(deliveryListBeans.get(position));
                    }
                    notifyDataSetChanged();
                }else {
                    ToastUtils.showToast("请选择相同状态和安装地址的合同号");
                }
            }

        });
        // Holders are never reused, so each row keeps the click lambda and badge styling from its
        // own bind, and no badge left from another row can show.
        vh.setIsRecyclable(false);
    }

    /**
     * Appends to the selection and reports the new size, e.g. 3 after the third tick.
     */
    private void selectImage(DeliveryListBean.EleListBean bean) {
        Log.d("selectImage: ",""+bean.isSelected());
                beans.add(bean);
                if (mSelectListener != null) {
                    mSelectListener.OnImageSelect(bean, true, beans.size());
                }
    }


    /**
     * Removes the bean from the selection and reports the reduced size with isSelect false.
     */
    private void unSelectImage(DeliveryListBean.EleListBean bean) {
        Log.d("selectImage: ",""+bean);
                beans.remove(bean);
                if (mSelectListener != null) {
                    mSelectListener.OnImageSelect(bean, false, beans.size());
                }

    }
    //获取已选图片
    public List<DeliveryListBean.EleListBean> getSelectImages() {
        // Returns the live list, so any change the caller makes alters the adapter's selection.
        return beans;
    }

    private OnImageSelectListener mSelectListener;

    public void setOnImageSelectListener(OnImageSelectListener selectListener) {
        mSelectListener = selectListener;
    }


    @Override
    public int getItemCount() {
        return deliveryListBeans.size();
    }
    public static  class VH extends RecyclerView.ViewHolder{
TextView mName;
TextView customName;
TextView contractNum;
TextView contractNo;
ImageView mImgSty;
SlantedTextView bgText;
        public VH(@NonNull View view) {
            super(view);
            mName = (TextView) view.findViewById(R.id.tv_name);
            customName = (TextView) view.findViewById(R.id.customName);
            contractNum = (TextView) view.findViewById(R.id.contractNum);
            contractNo = (TextView) view.findViewById(R.id.contractNo);
            mImgSty = (ImageView) view.findViewById(R.id.img_sty);
            bgText = (SlantedTextView) view.findViewById(R.id.bg_text);
        }
    }
    /**
     * Called after each toggle with the bean, whether it is now ticked, and the current selection
     * size.
     */
    public interface OnImageSelectListener {

        void OnImageSelect(DeliveryListBean.EleListBean image, boolean isSelect, int selectCount);
    }
}
