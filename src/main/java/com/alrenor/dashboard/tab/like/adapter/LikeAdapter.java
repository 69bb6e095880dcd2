/*
 * Shows liked users or visitors as cards in a RecyclerView, each with a name, a location and a
 * picture loaded by Glide. The isShowOption flag, fixed at construction, picks between two modes.
 * When it is true the name row is visible and the picture loads clearly behind a spinner
 * placeholder; when it is false the name row is hidden and the picture is blurred. Taps are
 * forwarded by adapter position to OnLikedItemClicklistner, and the like icon is active only in
 * the visible mode.
 */
package com.alrenor.dashboard.tab.like.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alrenor.R;
import com.alrenor.dashboard.tab.like.model.LikedUserList;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class LikeAdapter extends RecyclerView.Adapter<LikeAdapter.ViewHolder> {

    /**
     * Holds the caller's list itself, so changes to it appear only after the caller notifies the
     * adapter.
     */
    private ArrayList<LikedUserList> recycleModelArrayList;
    private Context context;
    private OnLikedItemClicklistner onLikedItemClicklistner;
    private boolean isShowOption;



    public LikeAdapter(Context context, ArrayList<LikedUserList> countries, OnLikedItemClicklistner onLikedItemClicklistner, boolean isShowOption) {
        this.context = context;
        this.recycleModelArrayList = countries;
        this.onLikedItemClicklistner=onLikedItemClicklistner;
        this.isShowOption=isShowOption;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(context).inflate(R.layout.row_like, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.tvAddress.setText(recycleModelArrayList.get(position).getLocation());

        holder.sampleText.setText(recycleModelArrayList.get(position).getDisplayName());
        // The flag is checked on every bind, and each branch sets layoutName visibility
        // explicitly, so a recycled row is reset for its new item in both modes.
        if (isShowOption){
            holder.layoutName.setVisibility(View.VISIBLE);
            // A fresh spinner is built for each bind with a 5 px stroke and a 30 px radius, tinted
            // with colorPrimary and shown until the image arrives; defualt_img replaces it if
            // loading fails.
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
            circularProgressDrawable.start();
            RequestOptions options = new RequestOptions()
                    .placeholder(circularProgressDrawable)
                    .error(R.drawable.defualt_img);

            Glide.with(context)
                    .setDefaultRequestOptions(options)
                    .load(recycleModelArrayList.get(position).getPic())
                    .into(holder.offerImage);

        }else {
            // Hidden option: blur the picture and hide the name
            holder.layoutName.setVisibility(View.GONE);
            // Blurs the picture with radius 40; no placeholder or error image is set in this mode.
            Glide.with(context).load(recycleModelArrayList.get(position).getPic())
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(40))).into(holder.offerImage);
        }

    }

    @Override
    public int getItemCount() {
        return recycleModelArrayList.size();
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

            ButterKnife.bind(this, itemView);

        }


        @OnClick({R.id.imageLike, R.id.favouratecard})
        public void onViewClicked(View view) {

            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the list is
            // changing, and that value is passed to the listener as is.
            switch (view.getId()) {
                case R.id.imageLike:

                    // In hidden mode taps on the like icon are ignored, while taps on the card
                    // below reach onLikeUser in both modes.
                    if (isShowOption){
                        onLikedItemClicklistner.LikeItemClick(getAdapterPosition());
                    }
                    break;

                case R.id.favouratecard:
                    onLikedItemClicklistner.onLikeUser(getAdapterPosition());
                    break;
            }

        }
    }

    public interface OnLikedItemClicklistner{
        void LikeItemClick(int position);
        void onLikeUser(int position);
    }
}
