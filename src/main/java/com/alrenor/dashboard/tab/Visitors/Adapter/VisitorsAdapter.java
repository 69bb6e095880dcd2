/*
 * Shows a list of LikedUserList entries as row_like cards with picture, name and location. The
 * adapter keeps the caller's list reference without copying it, so getItemCount and
 * onBindViewHolder read whatever that list holds. A tap on a card sends the row's adapter position
 * to the LikeAdapter.OnLikedItemClicklistner passed in, and that listener decides what happens
 * next.
 */
package com.alrenor.dashboard.tab.Visitors.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.alrenor.R;
import com.alrenor.dashboard.tab.like.adapter.LikeAdapter;
import com.alrenor.dashboard.tab.like.model.LikedUserList;

import java.util.ArrayList;

public class VisitorsAdapter extends RecyclerView.Adapter<VisitorsAdapter.ViewHolder> {
    private Context context;
    private ArrayList<LikedUserList> recycleModelArrayList;
    /**
     * Receives card taps; VisitorsFragment passes itself.
     */
    private LikeAdapter.OnLikedItemClicklistner onLikedItemClicklistner;

    public VisitorsAdapter(Context context, ArrayList<LikedUserList> recycleModelArrayList, LikeAdapter.OnLikedItemClicklistner onLikedItemClicklistner) {
        this.context = context;
        this.recycleModelArrayList = recycleModelArrayList;
        this.onLikedItemClicklistner = onLikedItemClicklistner;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int
            viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params take effect.
        View v = LayoutInflater.from(context).inflate(R.layout.row_like, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The like icon is hidden on every row, so in practice only the card can be tapped.
        holder.imageLike.setVisibility(View.GONE);
        holder.tvAddress.setText(recycleModelArrayList.get(position).getLocation());
        holder.sampleText.setText(recycleModelArrayList.get(position).getDisplayName());
        System.out.println(recycleModelArrayList.get(position).getPic() + "=kjsdjb");
        // Glide loads the picture asynchronously, and reusing the holder replaces any earlier load
        // into the same ImageView.
        Glide.with(context).load(recycleModelArrayList.get(position).getPic()).into(holder.offerImage);
    }

    @Override
    public int getItemCount() {
        return recycleModelArrayList.size();
    }

    public interface OnLikedItemClicklistner {
        void onLikeUser(int position);

        void LikeItemClick(int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.offer_image)
        ImageView offerImage;
        @BindView(R.id.sample_text)
        TextView sampleText;
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.imageLike)
        ImageView imageLike;
        @BindView(R.id.favouratecard)
        CardView favouratecard;
        @BindView(R.id.layoutName)
        LinearLayout layoutName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through VisitorsAdapter$ViewHolder_ViewBinding; the
            // returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.favouratecard, R.id.imageLike})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.favouratecard:
                    // getAdapterPosition gives the row's current index, so tapping the third card
                    // reports 2. A tap on imageLike matches no case and does nothing.
                    onLikedItemClicklistner.onLikeUser(getAdapterPosition());
                    break;
            }
        }
    }
}
