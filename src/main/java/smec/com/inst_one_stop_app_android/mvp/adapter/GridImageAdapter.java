/*
 * Adapter for a picker grid where image cells come first and an add cell may follow at index
 * list.size(). The item count and the view type both derive from list and selectMax, so changing
 * either needs a notify call before the grid reflects it. The adapter never changes list itself:
 * adding and deleting are left to the two listeners, which receive only the click.
 */
package smec.com.inst_one_stop_app_android.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import smec.com.inst_one_stop_app_android.R;

/**
 * Grid of picked images followed by one "add" cell while fewer than selectMax are picked. The add
 * cell calls onAddPicClickListener; an image's delete icon calls onClickListener with that icon as
 * the view, its tag holding the image's adapter position.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_PICTURE = 1;
    private static final int TYPE_ADD = 2;

    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts empty, so until setList is called the grid shows just the add cell.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Default limit of 9; once the list holds this many or more, the add cell disappears.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private onClickListener mOnClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface onClickListener {
        void onListener(View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the caller's list itself; a notify call is needed to redraw.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnClickListener(onClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, 3 images give 4 cells, the 4th being the add cell; 9 images give 9
        // cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Index list.size() exists only while the add cell is counted, so this never marks a real
        // image as the add cell.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both cell kinds use the same layout; binding decides what the two image views show.
        View view = inflater.inflate(R.layout.gridimage_itme, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // The add cell uses a system plus icon and hides the delete icon.
            holder.mImg.setImageResource(android.R.drawable.ic_input_add);
            holder.mDel.setVisibility(View.GONE);
            holder.mImg.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
        } else {
            holder.mDel.setVisibility(View.VISIBLE);
            // Removes any image-click handler this holder carried, so tapping a picture does
            // nothing.
            holder.mImg.setOnClickListener(null);
            Glide.with(context).load(list.get(position).getPath()).into(holder.mImg);
            holder.mDel.setOnClickListener(v -> {
                // The tag is the current adapter position, -1 while the holder is being removed.
                v.setTag(holder.getAdapterPosition());
                // With no listener registered, delete taps do nothing.
                if (mOnClickListener != null) {
                    mOnClickListener.onListener(v);
                }
            });
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mDel;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mDel = view.findViewById(R.id.iv_del);
        }
    }
}
