/*
 * Holds a mixed list of Categorie and ad objects. getItemViewType tells them apart by type,
 * onCreateViewHolder inflates row_categorie or row_native_ad, and onBindViewHolder fills only
 * category rows. A click on any row goes to the registered ItemClickListener with its adapter
 * position, and the caller maps that position back into the same list.
 */
package com.FenmeDex.YahooMail.LoginYahooMailApp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.FenmeDex.YahooMail.LoginYahooMailApp.R;
import com.FenmeDex.YahooMail.LoginYahooMailApp.module.Categorie;

import java.util.List;

/**
 * Rows of ListCategories: a category row for each Categorie, an ad row for each native ad.
 */
public class ListCategorieAdapter extends RecyclerView.Adapter<ListCategorieAdapter.ViewHolder> {
    private static final int TYPE_CATEGORIE = 0;
    private static final int TYPE_AD = 1;
    /**
     * The caller's own list, not a copy. Changes the caller makes to it show once the adapter is
     * notified.
     */
    private List<Object> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    public ListCategorieAdapter(Context context, List<Object> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a Categorie counts as an ad row, null included, since instanceof
        // gives false for null.
        return mData.get(position) instanceof Categorie ? TYPE_CATEGORIE : TYPE_AD;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_CATEGORIE ? R.layout.row_categorie : R.layout.row_native_ad;
        return new ViewHolder(mInflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Ad rows are left as inflated, and nothing is bound to them here.
        if (mData.get(position) instanceof Categorie) {
            holder.name.setText(((Categorie) mData.get(position)).getName());
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Clicks made before setClickListener are dropped.
            if (mClickListener != null) {
                // getAdapterPosition gives the current position, which can be NO_POSITION (-1)
                // while the list is changing.
                mClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    /**
     * Can be set after the rows exist, because each holder reads this field only when it is
     * clicked.
     */
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
