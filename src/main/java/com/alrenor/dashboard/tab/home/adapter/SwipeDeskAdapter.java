/*
 * Feeds a swipe-deck widget with one card per GetAllUserData entry and routes card actions to an
 * onClickedData callback. getView inflates a fresh card and holder on each call. It fills in the
 * name and age, the online dot, three verification badges, the location and the photo from the
 * entry at that position. It then attaches click listeners that hand the entry at that position to
 * the callback. A GestureDetector fed by touches on the like area turns a double tap into the
 * heart animation plus a like. notifySwipeDeck swaps the backing list without signalling the
 * widget; notifyDataSetChanged does that.
 */
package com.alrenor.dashboard.tab.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.alrenor.R;
import com.alrenor.dashboard.tab.home.model.GetAllUserData;

import java.util.ArrayList;

public class SwipeDeskAdapter extends BaseAdapter {
    /**
     * getCount and getView read this list. Listeners look up entries by position in whichever list
     * is current when they fire.
     */
    public ArrayList<GetAllUserData> userList;
    Handler handler;
    int load_count = 0;
    boolean doubleClick = false;
    boolean isDoubleTap = false;
    Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * This callback receives every card action, always with a GetAllUserData entry looked up by
     * position.
     */
    private onClickedData onClickeddata;
    private Context context;

    public SwipeDeskAdapter(ArrayList<GetAllUserData> userList, Context context, onClickedData onClickedData) {
        this.userList = userList;
        this.context = context;
        onClickeddata = onClickedData;
    }

    /**
     * Only the reference changes here. Cards already on screen keep their content until
     * notifyDataSetChanged runs, and their listeners read the new list at their stored positions.
     */
    public void notifySwipeDeck(ArrayList<GetAllUserData> userList) {
        this.userList = userList;
    }

    @Override
    public int getCount() {
        // The deck's card count is the current list's size, so an empty list yields no cards.
        return userList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, boxed as an Integer, not the user entry; code that needs
        // the entry reads userList.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View contentView, ViewGroup viewGroup) {


        // The contentView passed in is overwritten. Every call inflates test_card2 anew and builds
        // a new ViewHolder, so nothing carries over from an earlier card.
        contentView = LayoutInflater.from(context).inflate(R.layout.test_card2, viewGroup, false);
        final ViewHolder viewHolder = new ViewHolder(contentView);

        // The age is appended only when it is non-blank and ageShow is exactly "1". For example,
        // name "Alex", age "25" and ageShow "1" give "Alex, 25", while ageShow "0" gives just
        // "Alex".
        if (!TextUtils.isEmpty(userList.get(position).getAge().trim()) && userList.get(position).getAgeShow().equals("1")) {
            viewHolder.sampleText.setText(userList.get(position).getDisplayName() + ", " + userList.get(position).getAge());
        } else {
            viewHolder.sampleText.setText(userList.get(position).getDisplayName());
        }

        // The dot shows only for "1"; null or any other value hides it.
        if (userList.get(position).getIsOnline() != null && userList.get(position).getIsOnline().equals("1")) {
            viewHolder.imgOnline.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imgOnline.setVisibility(View.GONE);
        }

        // The three badges follow one rule: a value equal to "1", ignoring case, shows
        // checked_circle_click and "Verified"; any other value shows account_deacti and
        // "Unverified".
        if (userList.get(position).getAge_verified().equalsIgnoreCase("1")) {
            viewHolder.ivAgeVerify.setImageResource(R.drawable.checked_circle_click);
            viewHolder.tvAgeVerify.setText("Verified");
            viewHolder.tvAgeVerify.setTextColor(Color.parseColor("#4CAF50"));
        } else {
            viewHolder.ivAgeVerify.setImageResource(R.drawable.account_deacti);
            viewHolder.tvAgeVerify.setText("Unverified");
            viewHolder.tvAgeVerify.setTextColor(Color.parseColor("#de2020"));
        }

        if (userList.get(position).getGender_verified().equalsIgnoreCase("1")) {
            viewHolder.iv_gender_verify.setImageResource(R.drawable.checked_circle_click);
            viewHolder.tv_gender_verify.setText("Verified");
            viewHolder.tv_gender_verify.setTextColor(Color.parseColor("#4CAF50"));
        } else {
            viewHolder.iv_gender_verify.setImageResource(R.drawable.account_deacti);
            viewHolder.tv_gender_verify.setText("Unverified");
            viewHolder.tv_gender_verify.setTextColor(Color.parseColor("#de2020"));
        }

        if (userList.get(position).getPic_verified().equalsIgnoreCase("1")) {
            viewHolder.iv_Photo_verify.setImageResource(R.drawable.checked_circle_click);
            viewHolder.tv_Photo_verify.setText("Verified");
            viewHolder.tv_Photo_verify.setTextColor(Color.parseColor("#4CAF50"));
        } else {
            viewHolder.iv_Photo_verify.setImageResource(R.drawable.account_deacti);
            viewHolder.tv_Photo_verify.setText("Unverified");
            viewHolder.tv_Photo_verify.setTextColor(Color.parseColor("#de2020"));
        }


        // The location shows only if it is non-blank, locationShow is "1", and the text is neither
        // the literal "null" nor "null null". Otherwise the view is hidden rather than left with
        // stale text.
        if (!TextUtils.isEmpty(userList.get(position).getLocation().trim()) && userList.get(position).getLocationShow().equals("1")
                && !userList.get(position).getLocation().equals("null") &&
                !userList.get(position).getLocation().equals("null null")) {
            viewHolder.tvLocation.setText(userList.get(position).getLocation());
            viewHolder.tvLocation.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvLocation.setVisibility(View.GONE);
        }
        // A null or empty pic skips Glide and sets round_dot4 directly. Otherwise Glide loads the
        // URL, showing round_dot4 while it loads and if it fails.
        if (!TextUtils.isEmpty(userList.get(position).getPic())) {
            Glide.with(context).load(userList.get(position).getPic()).placeholder(R.drawable.round_dot4).error(R.drawable.round_dot4).into(viewHolder.imageView);
            // CENTER_CROP is set only on this path; the placeholder-only path keeps the layout's
            // scale type.
            viewHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            viewHolder.imageView.setImageResource(R.drawable.round_dot4);
        }

        // Each listener captures this card's position and looks up the entry only when clicked, so
        // it acts on whatever entry sits at that index at that moment.
        viewHolder.iconChatList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickeddata.onChatListClick(userList.get(position));
            }
        });
        // The name row, detail icon, like area and bottom bar all lead to onUserDetail.
        viewHolder.layoutName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickeddata.onUserDetail(userList.get(position));
            }
        });
        viewHolder.iconDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickeddata.onUserDetail(userList.get(position));
            }
        });
        viewHolder.iconDislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickeddata.onDislikeClick(userList.get(position));
            }
        });
        viewHolder.iconFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickeddata.onFavoriteIconClick(userList.get(position));
            }
        });

        viewHolder.iconLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon switches to checked_like before the callback runs, whatever the
                // callback then does.
                viewHolder.iconLike.setImageResource(R.drawable.checked_like);
                onClickeddata.onLikeIconClick(userList.get(position));
            }
        });

        viewHolder.iconAudioCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickeddata.onAudioCallClick(userList.get(position));
            }
        });
        viewHolder.iconVideoCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickeddata.onVideoCallClick(userList.get(position));
            }
        });
        viewHolder.ll_layout_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickeddata.onUserDetail(userList.get(position));
            }
        });
        viewHolder.layoutBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickeddata.onUserDetail(userList.get(position));
            }
        });
        // A click on the card itself only logs its layer type beside the hardware-layer constant;
        // no callback is invoked.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.i("Layer type: ", Integer.toString(view.getLayerType()));
                Log.i("Hardware Accel type:", Integer.toString(View.LAYER_TYPE_HARDWARE));
            }
        });
        // double tap on the card plays the heart animation and marks the like icon

        final GestureDetector gdd = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) {

                // Returning true from onDown lets the detector keep receiving the rest of the
                // gesture, which it needs to recognise a second tap.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {

                super.onLongPress(e);
            }

            // Double tap shows the heart with a scale and fade animation and marks the like icon;
            // it also calls onLikeIconClick.
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                Animation fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.pulse_fade_in);
                // This listener keeps heart_anim visible only while the fade animation runs,
                // hiding it again when it ends.
                fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        viewHolder.heart_anim.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        viewHolder.heart_anim.setVisibility(View.GONE);

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                animateHeart(viewHolder.heart_anim);
                viewHolder.heart_anim.startAnimation(fadeInAnimation);

                viewHolder.iconLike.setImageResource(R.drawable.checked_like);
                onClickeddata.onLikeIconClick(userList.get(position));

                // Returning true marks the double tap as handled.
                return true;
            }


            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {

                // Every event inside the double-tap gesture is claimed, so none of it reaches
                // other handlers.
                return true;
            }
        });


        viewHolder.layout_like.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, final MotionEvent event) {


                // Only touches on layout_like reach the detector, and its result becomes this
                // listener's result. Because onDown returns true, each touch sequence starting
                // here is consumed here.
                return gdd.onTouchEvent(event);

            }

        });


        return contentView;
    }

    /**
     * Builds a set that scales the heart from zero to full size around its centre and fades it
     * from transparent to opaque, with both parts marked by prepareAnimation. The set shares one
     * interpolator, pushes its 700 ms duration down to both parts, and keeps the final
     * transformation through fillAfter.
     */
    public void animateHeart(ImageView heart) {
        ScaleAnimation scaleAnimation =
                new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation = (ScaleAnimation) prepareAnimation(scaleAnimation);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation = (AlphaAnimation) prepareAnimation(alphaAnimation);


        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setDuration(700);
        animationSet.setFillAfter(true);
        heart.startAnimation(animationSet);
    }

    // Plays the animation once more in reverse
    private Animation prepareAnimation(Animation animation) {
        // A repeat count of 1 gives two passes in total, the second running backwards.
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        // The same object is returned, which is why callers can cast the result back to the type
        // they passed in.
        return animation;
    }

    @Override
    public void notifyDataSetChanged() {

        // BaseAdapter tells the deck to request views again, and getView then rebuilds each
        // requested card from scratch.
        super.notifyDataSetChanged();
    }

    /**
     * One holder is created per getView call and is not stored on the view. It stays reachable
     * through the listeners and gesture code that capture it.
     */
    static class ViewHolder {
        @BindView(R.id.offer_image)
        ImageView imageView;

        @BindView(R.id.heart_anim)
        ImageView heart_anim;

        @BindView(R.id.layout_like)
        RelativeLayout layout_like;

        @BindView(R.id.sample_text)
        TextView sampleText;

        @BindView(R.id.imgOnline)
        ImageView imgOnline;

        @BindView(R.id.tvLocation)
        TextView tvLocation;

        @BindView(R.id.icon_favourite)
        ImageView iconFavourite;

        @BindView(R.id.icon_like)
        ImageView iconLike;

        @BindView(R.id.icon_dislike)
        ImageView iconDislike;

        @BindView(R.id.icon_chat_list)
        ImageView iconChatList;

        @BindView(R.id.icon_detail)
        ImageView iconDetail;

        @BindView(R.id.right_image)
        ImageView rightImage;

        @BindView(R.id.left_image)
        ImageView leftImage;

        @BindView(R.id.card_view)
        CardView cardView;

        @BindView(R.id.layoutName)
        LinearLayout layoutName;

        @BindView(R.id.icon_audio_call)
        ImageView iconAudioCall;

        @BindView(R.id.icon_video_call)
        ImageView iconVideoCall;

        @BindView(R.id.ll_layout_like)
        LinearLayout ll_layout_like;

        @BindView(R.id.layoutBottom)
        LinearLayout layoutBottom;

        @BindView(R.id.ivAgeVerify)
        ImageView ivAgeVerify;

        @BindView(R.id.tvAgeVerify)
        TextView tvAgeVerify;

        @BindView(R.id.iv_gender_verify)
        ImageView iv_gender_verify;

        @BindView(R.id.tv_gender_verify)
        TextView tv_gender_verify;

        @BindView(R.id.iv_Photo_verify)
        ImageView iv_Photo_verify;

        @BindView(R.id.tv_Photo_verify)
        TextView tv_Photo_verify;

        ViewHolder(View view) {
            // Fills every annotated field from view; a required id missing from the card layout
            // makes this call fail.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Every method receives the entry at the card's position at click time. A like arrives from
     * both the like icon and a double tap, and user detail from four different areas.
     */
    public interface onClickedData {
        void onDislikeClick(GetAllUserData getAllUserData);

        void onLikeIconClick(GetAllUserData getAllUserData);

        void onChatListClick(GetAllUserData getAllUserData);

        void onFavoriteIconClick(GetAllUserData getAllUserData);

        void onUserDetail(GetAllUserData getAllUserData);

        void onAudioCallClick(GetAllUserData getAllUserData);

        void onVideoCallClick(GetAllUserData getAllUserData);
    }

}
