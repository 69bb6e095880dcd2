/*
 * Builds the home card list. Each GetAllUserData in userList becomes one test_card2 card showing
 * the display name with an optional age, an online dot, an optional location and a photo. Taps on
 * the card's icons and layouts pass the item at the bound position to the owner's onClickedData
 * listener, which decides what each action does. A double tap on the photo plays a heart pulse and
 * switches the like icon locally. userList is public and is read on every bind and click, so after
 * any change to it the owner must notify the adapter to keep the rows in step.
 */
package com.alrenor.dashboard.tab.home.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.alrenor.R;
import com.alrenor.dashboard.tab.home.model.GetAllUserData;

import java.util.ArrayList;

/**
 * Class for the HomeAdapter extending the RecyclerView.Adapter class
 * to create the RecyclerView items and bind the views
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder> {

    int load_count = 0;
    Handler handler;
    boolean doubleClick = false;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds the reference given to the constructor; getItemCount, binding and every click read it
     * directly.
     */
    public ArrayList<GetAllUserData> userList;
    /**
     * Receives every card action; supplied by the owner and never replaced.
     */
    private onClickedData onClickeddata;

    public HomeAdapter(ArrayList<GetAllUserData> userList, Context context, onClickedData onClickeddata) {
        this.userList = userList;
        this.context = context;
        this.onClickeddata = onClickeddata;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Inflates with parent but attachToRoot false, so the parent's layout params apply while
        // RecyclerView attaches the view itself.
        final View view = inflater.inflate(R.layout.test_card2, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Age is appended only when it is non-blank and getAgeShow() equals "1". For example, name
        // "Ana", age "24" and flag "1" give "Ana, 24", while flag "0" gives "Ana". getAge() is
        // trimmed and getAgeShow() has equals called on it, so neither may be null.
        if (!TextUtils.isEmpty(userList.get(position).getAge().trim()) && userList.get(position).getAgeShow().equals("1"))
            holder.sample_text.setText(userList.get(position).getDisplayName() + ", " + userList.get(position).getAge());
        else
            holder.sample_text.setText(userList.get(position).getDisplayName());

        // Only isOnline is null-checked here; any value other than "1" hides the dot with GONE, so
        // it takes no space.
        if (userList.get(position).getIsOnline() != null && userList.get(position).getIsOnline().equals("1"))
            holder.imgOnline.setVisibility(View.VISIBLE);
        else
            holder.imgOnline.setVisibility(View.GONE);


        // Location shows only when it is non-blank, getLocationShow() is "1", and the text is
        // neither the literal "null" nor "null null". For example, "null null" with flag "1" hides
        // the view.
        if (!TextUtils.isEmpty(userList.get(position).getLocation().trim()) && userList.get(position).getLocationShow().equals("1")
                && !userList.get(position).getLocation().equals("null") && !userList.get(position).getLocation().equals("null null")) {
            holder.tvLocation.setText(userList.get(position).getLocation());
            holder.tvLocation.setVisibility(View.VISIBLE);
        } else {
            holder.tvLocation.setVisibility(View.GONE);

        }

        // TextUtils.isEmpty treats null as empty. Otherwise Glide loads the URL with round_dot4 as
        // both placeholder and error image.
        if (!TextUtils.isEmpty(userList.get(position).getPic())) {
            Glide.with(context)
                    .load(userList.get(position).getPic())
                    .placeholder(R.drawable.round_dot4)
                    .error(R.drawable.round_dot4)
                    .into(holder.imageView);
            // CENTER_CROP fills the card without distortion; the else branch leaves the scale type
            // as it was.
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            // A missing picture sets the placeholder directly, so the card does not keep a
            // previous user's image.
            holder.imageView.setImageResource(R.drawable.round_dot4);
        }

        // Listeners are rebuilt on each bind and capture position, and each click reads
        // userList.get(position) at click time.
        holder.icon_chat_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickeddata.onChatListClick(userList.get(position));
            }
        });

        // The name layout, detail icon, like layout and bottom layout all lead to onUserDetail.
        holder.layoutName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickeddata.onUserDetail(userList.get(position));
            }
        });

        holder.icon_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickeddata.onUserDetail(userList.get(position));
            }
        });

        holder.icon_dislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickeddata.onDislikeClick(userList.get(position));
            }
        });


        holder.icon_favourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickeddata.onFavoriteIconClick(userList.get(position));
            }
        });
        holder.icon_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickeddata.onLikeIconClick(userList.get(position));
            }
        });


        holder.icon_audio_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickeddata.onAudioCallClick(userList.get(position));
            }
        });
        holder.icon_video_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickeddata.onVideoCallClick(userList.get(position));
            }
        });
        holder.ll_layout_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickeddata.onUserDetail(userList.get(position));
            }
        });

        holder.layoutBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickeddata.onUserDetail(userList.get(position));
            }
        });




        // A fresh detector is made on every bind and is fed only by touches on imageView.
        final GestureDetector gd = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Loaded on each double tap; the listener shows heart_anim only while the pulse
                // runs and hides it again at the end.
                Animation animFadeIn = AnimationUtils.loadAnimation(context, R.anim.pulse_fade_in);

                animFadeIn.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        holder.heart_anim.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        holder.heart_anim.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                holder.heart_anim.startAnimation(animFadeIn);
                // Changes only the icon on screen. No listener callback is made and userList is
                // not changed.
                holder.icon_like.setImageDrawable(context.getResources().getDrawable(R.drawable.heartlike));
                return true;

            }


            @Override
            public void onLongPress(MotionEvent e) {
               // Long press keeps the default handling from SimpleOnGestureListener.
               super.onLongPress(e);
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return true;
            }


            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true here makes gd.onTouchEvent return true for ACTION_DOWN. The touch
                // listener then consumes the down and keeps getting the gesture's later events,
                // which double-tap detection needs.
                return true;
            }

        });


        holder.imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Returns the detector's result, so touches it handles are consumed by this
                // listener.
                return gd.onTouchEvent(event);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the live list, so the count always matches userList's current size.
        return userList.size();
    }

    /**
     * Interface for handling clicks
     */
    public interface onClickedData {

        /**
         * Triggered from four targets: the name layout, the detail icon, the like layout and the
         * bottom layout.
         */
        void onUserDetail(GetAllUserData getAllUserData);


        void onDislikeClick(GetAllUserData getAllUserData);

        void onLikeIconClick(GetAllUserData getAllUserData);

        void onFavoriteIconClick(GetAllUserData getAllUserData);


        void onChatListClick(GetAllUserData getAllUserData);

        void onAudioCallClick(GetAllUserData getAllUserData);

        void onVideoCallClick(GetAllUserData getAllUserData);

    }

    /**
     * ViewHolder class
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView sample_text, tvLocation;
        CardView cardView;
        LinearLayout layoutName, ll_layout_like, layoutBottom;
        public ImageView imageView, heart_anim, imgOnline, icon_favourite, icon_like, icon_dislike,
                icon_chat_list, icon_detail, right_image, left_image, icon_audio_call, icon_video_call;

        /**
         * Finds every view once when the holder is created, so binding does not search the layout
         * again; a missing id leaves that field null.
         */
        public MyViewHolder(View view) {
            super(view);

            imageView = view.findViewById(R.id.imageView);
            heart_anim = view.findViewById(R.id.heart_anim);
            imgOnline = view.findViewById(R.id.imgOnline);
            icon_favourite = view.findViewById(R.id.icon_favourite);
            icon_like = view.findViewById(R.id.icon_like);
            icon_dislike = view.findViewById(R.id.icon_dislike);
            icon_chat_list = view.findViewById(R.id.icon_chat_list);
            icon_detail = view.findViewById(R.id.icon_detail);
            right_image = view.findViewById(R.id.right_image);
            left_image = view.findViewById(R.id.left_image);
            icon_audio_call = view.findViewById(R.id.icon_audio_call);
            icon_video_call = view.findViewById(R.id.icon_video_call);
            sample_text = view.findViewById(R.id.sample_text);
            tvLocation = view.findViewById(R.id.tvLocation);
            cardView = view.findViewById(R.id.cardView);
            layoutName = view.findViewById(R.id.layoutName);
            ll_layout_like = view.findViewById(R.id.ll_layout_like);
            layoutBottom = view.findViewById(R.id.layoutBottom);

        }
    }

}
