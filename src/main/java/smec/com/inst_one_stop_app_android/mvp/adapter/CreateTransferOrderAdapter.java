/*
 * Shows transfer-order rows with a checkbox and keeps a second list, beans, of the rows currently
 * picked, reporting each change to an OnImageSelectListener. The caller hands over the display
 * list with setcreateTransferOrderBeans. onBindViewHolder fills each row and wires its checkbox,
 * whose click first updates the isSelected flags and then syncs beans through selectImage or
 * unSelectImage. selectAll and unSelectAll do the same in bulk, and getSelectImages exposes the
 * live selection list. The isSelected flag on each bean and membership in beans are two separate
 * pieces of state that these methods update side by side.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.bean.CreateTransferOrderBean;

public class CreateTransferOrderAdapter extends RecyclerView.Adapter<CreateTransferOrderAdapter.VH> {


    /**
     * Selected rows in the order they were picked; getSelectImages returns this list itself, so
     * callers see later changes.
     */
    List<CreateTransferOrderBean> beans = new ArrayList<>();
    /**
     * Rows shown by the adapter; setcreateTransferOrderBeans replaces this reference.
     */
    private List<CreateTransferOrderBean> createTransferOrderBeans = new ArrayList<>();

    private Activity activity;
    /**
     * Holds only the view inflated most recently by onCreateViewHolder.
     */
    private View inflate;
    private View.OnClickListener onClickListener;
    private OnImageSelectListener mSelectListener;


    public CreateTransferOrderAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Stores the caller's list itself and does not call notifyDataSetChanged, so the caller must
     * refresh after setting it.
     */
    public void setcreateTransferOrderBeans(List<CreateTransferOrderBean> createTransferOrderBeans) {
        this.createTransferOrderBeans = createTransferOrderBeans;
    }

    /**
     * Empties only the selection list; the displayed rows and their isSelected flags stay as they
     * are.
     */
    public void clear() {

        beans.clear();

    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.createtransferorder_itme, parent, false);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // equals is called on getStatus and getCreateUploadHandoverInfo, so both must be non-null
        // for every row.
        CreateTransferOrderBean bean = createTransferOrderBeans.get(position);

        // Completed or processing rows hide their checkbox, so they cannot be picked by tapping.
        if (bean.getStatus().equals("COMPLETED") || bean.getStatus().equals("PROCESSING")){
            holder.mImgSty.setVisibility(View.GONE);
        }

        // The name text is the same in both branches; only its color changes, lanse when the
        // handover info is "是" and red otherwise.
        if (bean.getCreateUploadHandoverInfo().equals("是")) {
            holder.mName.setText(bean.getNmatnr());
            holder.mName.setTextColor(activity.getResources().getColor(R.color.lanse));

        } else {
            holder.mName.setText(bean.getNmatnr());
            holder.mName.setTextColor(activity.getResources().getColor(R.color.red));
        }
        holder.mImgSty.setImageResource(bean.isSelected() ? R.mipmap.checkbox_checked : R.mipmap.checkbox_normal);
        holder.instIsAllPaid.setText(bean.getInstIsAllPaid());

        Log.d("onBindViewHolder: ", bean.isSelected() + "");


        //设备付款比例，如果为“是”，则文本直接展示“是”，如果为“否”，则本文展示“设备审批表编号”，如果没有”设备审批表编号“则文本展示“否”
        if ("是".equals(bean.getDeviceIsAllPaid())) {
            holder.tv_chakan.setText("是");
        } else if ("否".equals(bean.getDeviceIsAllPaid())) {
            //判断设备审批表编号是否为空
            if (bean.getEquipmentApprovalNumber() != null && !bean.getEquipmentApprovalNumber().isEmpty()) {
                holder.tv_chakan.setText(bean.getEquipmentApprovalNumber());
            } else {
                holder.tv_chakan.setText("否");
            }
        } else {
            // Any other DeviceIsAllPaid value, null included, clears the text; the literal is put
            // first in each check so a null value never throws.
            holder.tv_chakan.setText("");
        }


        // A selected row is deselected alone, while an unselected row selects every row that
        // shares its AzContractNo. Example: with rows A1 and A2 on contract A and B1 on B, tapping
        // unselected A1 marks A1 and A2 and adds both to beans; tapping A1 again clears only A1
        // and leaves A2 selected.
        holder.mImgSty.setOnClickListener(v -> {
            Log.d("mImgSty_setOnClicener", position + "");
            //判断是否被选中

            if (createTransferOrderBeans.get(position).isSelected()) {
                createTransferOrderBeans.get(position).setSelected(!createTransferOrderBeans.get(position).isSelected());
            } else {

            for (int i = 0; i < createTransferOrderBeans.size(); i++) {
                if (createTransferOrderBeans.get(position).getAzContractNo().equals(createTransferOrderBeans.get(i).getAzContractNo())) {
                    if (!createTransferOrderBeans.get(i).isSelected()) {
                        createTransferOrderBeans.get(i).setSelected(!createTransferOrderBeans.get(i).isSelected());
                    }

                }}
            }

            Log.d("onBindViewHolder:1 ", position + "");
            //选中或不选中
            if (createTransferOrderBeans.get(position).isSelected()) {
                Log.d("onBindViewHolder:2 ", position + "");
                for (int i = 0; i < createTransferOrderBeans.size(); i++) {
                    if (createTransferOrderBeans.get(position).getAzContractNo().equals(createTransferOrderBeans.get(i).getAzContractNo())) {
                        selectImage(createTransferOrderBeans.get(i));


                    }
                }

            } else {
                unSelectImage(createTransferOrderBeans.get(position));
            }

            // Rebinds every row so the other checkboxes of the same contract redraw.
            notifyDataSetChanged();
        });
        // Holders are discarded instead of reused for another position, so the GONE visibility set
        // above never carries over to a different row.
        holder.setIsRecyclable(false);
    }

    /**
     * Adds every row from position to the end to beans, or removes them, with one listener
     * callback per row; it leaves the isSelected flags untouched.
     */
    public void initCheck(boolean isSelect, int position) {
        if (isSelect) {
            for (int i = position; i < createTransferOrderBeans.size(); i++) {
                selectImage(createTransferOrderBeans.get(i));
            }

        } else {
            for (int i = position; i < createTransferOrderBeans.size(); i++) {

                unSelectImage(createTransferOrderBeans.get(i));

            }

        }
    }

    /**
     * Rows from position onward join beans via initCheck, while the isSelected flag is set on all
     * rows starting from index 0.
     */
    public void selectAll(int position) {
        initCheck(true, position);
        //一键选中,点击后选中所有条目
        for (int i = 0; i < createTransferOrderBeans.size(); i++) {
            createTransferOrderBeans.get(i).setSelected(true);
        }
        this.notifyDataSetChanged();

    }

    /**
     * Rows from position onward leave beans via initCheck, while the isSelected flag is cleared on
     * all rows starting from index 0.
     */
    public void unSelectAll(int position) {
        initCheck(false, position);

        for (int i = 0; i < createTransferOrderBeans.size(); i++) {
            createTransferOrderBeans.get(i).setSelected(false);
        }
        this.notifyDataSetChanged();
    }

    /**
     * If any stored entry has the same Nmatnr, remove(image) drops the first element equal to
     * image; image is then appended, and the listener receives the new selection size.
     */
    private void selectImage(CreateTransferOrderBean image) {

        for (int i = 0; i < beans.size(); i++) {
            if (image.getNmatnr().equals(beans.get(i).getNmatnr())) {
                beans.remove(image);
            }

        }
        beans.add(image);
        if (null != mSelectListener) {
            mSelectListener.OnImageSelect(image, true, beans.size());
        }
    }

    /**
     * Removes the first entry equal to image, if there is one, and reports the resulting selection
     * size.
     */
    private void unSelectImage(CreateTransferOrderBean image) {
        Log.d("selectImage: ", image + "");
        beans.remove(image);
        if (null != mSelectListener) {
            mSelectListener.OnImageSelect(image, false, beans.size());
        }
    }

    public List<CreateTransferOrderBean> getSelectImages() {
        return beans;
    }


    public void setOnImageSelectListener(OnImageSelectListener listener) {
        this.mSelectListener = listener;
    }

    @Override
    public int getItemCount() {
        return this.createTransferOrderBeans.size();
    }

    public static class VH extends RecyclerView.ViewHolder {


        TextView mName;
        TextView instIsAllPaid;
        ImageView mImgSty;
        TextView tv_chakan;

        public VH(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.tv_name);
            instIsAllPaid = (TextView) itemView.findViewById(R.id.instIsAllPaid);
            mImgSty = (ImageView) itemView.findViewById(R.id.img_sty);
            tv_chakan = (TextView) itemView.findViewById(R.id.tv_chakan);
        }
    }

    public interface OnImageSelectListener {
        void OnImageSelect(CreateTransferOrderBean image, boolean isSelect, int selectCount);
    }
}
