/*
 * Shows profile photos in a RecyclerView, where each row is either an add-photo tile or an image
 * with a verification badge and a primary marker. Every row gets the fixed height passed in, and
 * images load through Glide. Taps go to an OnClickData callback or open a full-size image screen.
 * One popup menu is built in the constructor and shared by all rows: tapping a row's options icon
 * stores that row's position in pos before showing the popup, and both popup actions report the
 * stored position.
 */
package com.alrenor.dashboard.tab.profile.add_photo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.alrenor.R;
import com.alrenor.common.LargeImageActivity;
import com.alrenor.dashboard.tab.home.model.ImageList;
import com.alrenor.databinding.PopupOptionBinding;

import java.util.ArrayList;

public class ImageReceleAdapter extends RecyclerView.Adapter<ImageReceleAdapter.VIewHolder>
{
    private ArrayList<ImageList> imageLists;
    private Context context;
    private OnClickData onClickData;
    private PopupWindow mypopupWindow;
    /**
     * Position of the row whose options popup was opened last; it is -1 until an options icon has
     * been tapped.
     */
    private int pos = -1;
    private int imgHeight;
    public ImageReceleAdapter(Context context, ArrayList<ImageList> imageLists, int imageHeight, OnClickData onClickData) {
        this.context = context;
        this.imageLists = imageLists;
        this.onClickData = onClickData;
        this.imgHeight = imageHeight;
        // The popup's actions use onClickData and the popup is inflated from context, so it is
        // built only after both fields are set.
        setPopUpOption();
    }

    @NonNull
    @Override
    public ImageReceleAdapter.VIewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_image_list,parent,false);
        return new ImageReceleAdapter.VIewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageReceleAdapter.VIewHolder holder,int position) {

        // Overrides the inflated row's height on every bind so all rows share imgHeight; for
        // example, 300 gives each row a height of 300 px.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        lp.height = imgHeight;
        holder.itemView.setLayoutParams(lp);
        try
        {
            // An entry whose image id is "ADD", in any letter case, shows only the add tile. An
            // entry with an empty image also falls through to the add tile below.
            if (imageLists.get(position).getImageId().equalsIgnoreCase("ADD")) {
                holder.layoutImage.setVisibility(View.GONE);
                holder.imgAddImage.setVisibility(View.VISIBLE);
            }
            else
            {
                if (!TextUtils.isEmpty(imageLists.get(position).getImage()))
                {
                    holder.layoutImage.setVisibility(View.VISIBLE);
                    holder.imgAddImage.setVisibility(View.GONE);
                    Glide.with(context).load(imageLists.get(position).getImage()).into(holder.imgProfile);

                    // Verification code "0", "1" or "2" picks the label and the badge background.
                    // Any other code leaves the label empty and keeps whatever background the
                    // recycled view already had.
                    String verifyIs = "";
                    if (imageLists.get(position).getIsVerified().equals("0"))
                    {
                        verifyIs = "Pending";
                        holder.tvVerified.setBackground(ContextCompat.getDrawable(context,R.drawable.verify_pending));
                    }
                    else if (imageLists.get(position).getIsVerified().equals("1"))
                    {
                        verifyIs = "Verified";
                        holder.tvVerified.setBackground(ContextCompat.getDrawable(context,R.drawable.verify_verfied));
                    }
                    else if (imageLists.get(position).getIsVerified().equals("2"))
                    {
                        verifyIs = "Rejected";
                        holder.tvVerified.setBackground(ContextCompat.getDrawable(context,R.drawable.verify_reject));
                    }
                    holder.tvVerified.setText(verifyIs.toUpperCase());
                    // Only "1" shows the primary marker and every other value hides it, so a
                    // recycled row never keeps a stale marker.
                    if (imageLists.get(position).getIsPrimary().equals("1"))
                    {
                        holder.tvPrimary.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        holder.tvPrimary.setVisibility(View.GONE);
                    }
                }
                else
                {
                    holder.layoutImage.setVisibility(View.GONE);
                    holder.imgAddImage.setVisibility(View.VISIBLE);

                }
            }
        }
        catch (Exception e)
        {
            // An exception from the lookups above is logged and stops the visibility setup, but
            // the click listeners below are still attached.
            Log.e("Dana","" + e.getMessage());
        }

        holder.imgAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickData.onlayoutClick(position);
            }
        });

        holder.imgProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, LargeImageActivity.class).putExtra("image",imageLists.get(position).getImage()));
            }
        });

        holder.ivOptions.setOnClickListener(view -> {

            // Stored before the shared popup is shown so its actions know which row they apply to.
            pos=position;
            showMenu(view);
        });


    }

    @Override
    public int getItemCount() {
        return imageLists.size();
    }

    public class VIewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.imgAddImage) RelativeLayout imgAddImage;
        @BindView(R.id.imgProfile) ImageView imgProfile;
        @BindView(R.id.layoutImage) RelativeLayout layoutImage;
        @BindView(R.id.ivOptions) ImageView ivOptions;
        @BindView(R.id.tvVerified) TextView tvVerified;
        @BindView(R.id.tvPrimary) TextView tvPrimary;

        public VIewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * onlayoutClick receives taps on the add tile, onlayoutcrossClick the popup's delete action
     * and onPrimaryOptionClick its set-primary action, each with a row position.
     */
    public interface OnClickData{
        public void onlayoutClick(int pos);
        public void onlayoutcrossClick(int pos);
        public void onPrimaryOptionClick(int pos);
    }

    public void showMenu(View view) {
        // Anchors the shared popup below the tapped icon, offset 153 px to the left.
        mypopupWindow.showAsDropDown(view, -153, 0);
    }

    private void setPopUpOption(){
        // Inflated without a parent because the layout becomes the PopupWindow's content, not part
        // of a view tree.
        @SuppressLint("InflateParams") PopupOptionBinding binding = PopupOptionBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),null,false);
        binding.tvSetPrimary.setOnClickListener(view -> {
            onClickData.onPrimaryOptionClick(pos);
            // Each action reports pos to the callback first, then closes the popup if it is still
            // showing.
            if(mypopupWindow.isShowing()){
                mypopupWindow.dismiss();
            }
        });
        binding.tvDeleteImage.setOnClickListener(view -> {
            onClickData.onlayoutcrossClick(pos);
            if(mypopupWindow.isShowing()){
                mypopupWindow.dismiss();
            }
        });
        // Sized to wrap its content; the true flag makes the popup focusable while it is shown.
        mypopupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }
}
