/*
 * Shows a fixed set of two icon tiles inside a vlayout DelegateAdapter section, each tile an image
 * and a label taken from parallel arrays. A tap on a tile is forwarded to the IconClick listener
 * as the tile's position. The iconClick field starts out null, so callers register the listener
 * with setIconClick before any tile can be tapped.
 */
package com.ice.datousandf.imrice.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.ice.datousandf.imrice.R;

public class HomeIconAdapter extends DelegateAdapter.Adapter<HomeIconAdapter.ViewHolder> {
    /**
     * Parallel to content: the icon at each index pairs with the label at the same index.
     * getItemCount uses this array's length, so content must be at least as long.
     */
    private int[] iconID = {R.mipmap.ruanchuang, R.mipmap.shafa};
    private String[] content = {"软床","沙发"};
    private Context context;
    private LayoutHelper layoutHelper;
    public HomeIconAdapter(LayoutHelper layoutHelper, Context context) {
        this.layoutHelper = layoutHelper;
        this.context = context;
    }

    private IconClick iconClick;

    public void setIconClick(IconClick iconClick) {
        this.iconClick = iconClick;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public HomeIconAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeIconAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.home_icon_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.iv_icon.setImageResource(iconID[position]);
        holder.tv_content.setText(content[position]);
        holder.rl_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bound position, 0 or 1 for the two tiles, so the listener tells tiles
                // apart by index.
                iconClick.iconClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return iconID.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_icon;
        public TextView tv_content;
        public RelativeLayout rl_icon;
        public ViewHolder( View v) {
            super(v);
            iv_icon = v.findViewById(R.id.iv_icon);
            tv_content = v.findViewById(R.id.tv_content);
            rl_icon = v.findViewById(R.id.rl_icon);
        }

    }

    /**
     * Callback for tile taps; the int argument is the adapter position, not a resource id.
     */
    public interface  IconClick{
        void iconClick(int id);
    }
}
