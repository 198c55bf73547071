/*
 * Supplies four rows to a ListView, each showing a formatted message built from the row position
 * and two fixed strings. Row views are reused through an ItemHolder stored as the view's tag. The
 * position given to the constructor is only written to the log.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import smec.com.inst_one_stop_app_android.R;

public class BillItemListAdapter extends BaseAdapter {
    Context context;
    private int postion;

    public BillItemListAdapter(Context context,int postion) {
        this.context = context;
        this.postion = postion;
        Log.d("devtrace", "BillItemListAdapter create "+this.postion);
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public Object getItem(int position) {
        // Rows carry no data object, so null is returned for every position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemHolder itemHolder;
        if(convertView == null){
            // Inflated with a null parent, so the root's layout attributes in the XML are not
            // applied from a parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_expand_child,null);
            itemHolder = new ItemHolder();
            itemHolder.billEleItem = convertView.findViewById(R.id.bill_ele_item);
            // Storing the holder as the tag lets a reused convertView skip the findViewById
            // lookup.
            convertView.setTag(itemHolder);
        }else{
            itemHolder = (ItemHolder) convertView.getTag();
        }
        // The position is the first format argument, so the four rows differ only in that value, 0
        // to 3.
        itemHolder.billEleItem.setText(context.getString(R.string.bill_ele_item_msg,position,"2017N4W-156","总A4,分A5"));

        return convertView;
    }

    /**
     * 创建Item ViewHolder
     */
    public static class ItemHolder{
        public TextView billEleItem;
    }

}
