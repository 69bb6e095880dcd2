/*
 * Gives typed, final references to the views of the activity_active_call layout so callers reach
 * them without repeated lookups. inflate builds the view tree and passes its root to bind, which
 * looks up the seventeen required children by id in a fixed order and constructs the binding only
 * when all are found; otherwise it throws with the resource name of the first id not found. The
 * root passed to bind must be a RelativeLayout, because bind casts it. getRoot hands that same
 * root back.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;
import com.skyfishjy.library.RippleBackground;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityActiveCallBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; its type fixes that the layout's top element is a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is final and set once by the constructor; bind checks every lookup, so
     * none is null once a binding exists.
     */
    @NonNull
    public final ImageView btnMuteUnmute;

    @NonNull
    public final ImageView btnSpeaker;

    @NonNull
    public final ImageView btnVideoPauseResume;

    @NonNull
    public final ImageView callCameraRotate;

    /**
     * The layout's TextViews are held as plain TextView, so any TextView subclass under that id
     * satisfies the lookup.
     */
    @NonNull
    public final TextView callDuration;

    @NonNull
    public final RelativeLayout callOPeration;

    @NonNull
    public final TextView callState;

    @NonNull
    public final Button hangupButton;

    /**
     * findViewById is asked for a CircleImageView here, so a view of another type under this id
     * fails with ClassCastException inside bind rather than returning null.
     */
    @NonNull
    public final CircleImageView ivUserImage;

    @NonNull
    public final LinearLayout llProfile;

    @NonNull
    public final RelativeLayout localVideo;

    @NonNull
    public final TextView remoteUser;

    @NonNull
    public final LinearLayout remoteVideo;

    /**
     * RippleBackground comes from the skyfishjy library; the same typed-lookup rule applies as for
     * ivUserImage.
     */
    @NonNull
    public final RippleBackground rippleImg;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final TextView tvVideoPaused;

    @NonNull
    public final RelativeLayout videoLayout;

    /**
     * Private, so instances come only from bind, which passes a found, non-null view for every
     * argument.
     */
    private ActivityActiveCallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnMuteUnmute,
                                      @NonNull ImageView btnSpeaker, @NonNull ImageView btnVideoPauseResume,
                                      @NonNull ImageView callCameraRotate, @NonNull TextView callDuration,
                                      @NonNull RelativeLayout callOPeration, @NonNull TextView callState,
                                      @NonNull Button hangupButton, @NonNull CircleImageView ivUserImage,
                                      @NonNull LinearLayout llProfile, @NonNull RelativeLayout localVideo,
                                      @NonNull TextView remoteUser, @NonNull LinearLayout remoteVideo,
                                      @NonNull RippleBackground rippleImg, @NonNull LinearLayout statusLayout,
                                      @NonNull TextView tvVideoPaused, @NonNull RelativeLayout videoLayout) {
        this.rootView = rootView;
        this.btnMuteUnmute = btnMuteUnmute;
        this.btnSpeaker = btnSpeaker;
        this.btnVideoPauseResume = btnVideoPauseResume;
        this.callCameraRotate = callCameraRotate;
        this.callDuration = callDuration;
        this.callOPeration = callOPeration;
        this.callState = callState;
        this.hangupButton = hangupButton;
        this.ivUserImage = ivUserImage;
        this.llProfile = llProfile;
        this.localVideo = localVideo;
        this.remoteUser = remoteUser;
        this.remoteVideo = remoteVideo;
        this.rippleImg = rippleImg;
        this.statusLayout = statusLayout;
        this.tvVideoPaused = tvVideoPaused;
        this.videoLayout = videoLayout;
    }

    /**
     * Returns the view bind received, the one inflate produced.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityActiveCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout parameters
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityActiveCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is always false here so inflate returns the layout's own root rather than
        // the parent; the parent, when given, still supplies layout parameters for that root.
        View root = inflater.inflate(R.layout.activity_active_call, parent, false);
        // Attaching is done by hand after inflation; passing true with a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing view throws with the root already added to
        // the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityActiveCallBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up; when a lookup fails, control leaves the nesting
        // with id still set to that failed id, which the message below reports.
        int id;
        // The labelled block only groups the lookups; nothing breaks to it, so control reaches the
        // throw by falling out of the nested ifs.
        missingId:
        {
            // Lookups run in this fixed order and stop at the first missing view: if btnMuteUnmute
            // is found but btnSpeaker is not, id is left as R.id.btnSpeaker and no later view is
            // searched.
            id = R.id.btnMuteUnmute;
            ImageView btnMuteUnmute = rootView.findViewById(id);
            if (btnMuteUnmute != null) {
                id = R.id.btnSpeaker;
                ImageView btnSpeaker = rootView.findViewById(id);
                if (btnSpeaker != null) {
                    id = R.id.btnVideoPauseResume;
                    ImageView btnVideoPauseResume = rootView.findViewById(id);
                    if (btnVideoPauseResume != null) {
                        id = R.id.callCameraRotate;
                        ImageView callCameraRotate = rootView.findViewById(id);
                        if (callCameraRotate != null) {
                            id = R.id.callDuration;
                            TextView callDuration = rootView.findViewById(id);
                            if (callDuration != null) {
                                id = R.id.callOPeration;
                                RelativeLayout callOPeration = rootView.findViewById(id);
                                if (callOPeration != null) {
                                    id = R.id.callState;
                                    TextView callState = rootView.findViewById(id);
                                    if (callState != null) {
                                        id = R.id.hangupButton;
                                        Button hangupButton = rootView.findViewById(id);
                                        if (hangupButton != null) {
                                            id = R.id.ivUserImage;
                                            CircleImageView ivUserImage = rootView.findViewById(id);
                                            if (ivUserImage != null) {
                                                id = R.id.llProfile;
                                                LinearLayout llProfile = rootView.findViewById(id);
                                                if (llProfile != null) {
                                                    id = R.id.localVideo;
                                                    RelativeLayout localVideo = rootView.findViewById(id);
                                                    if (localVideo != null) {
                                                        id = R.id.remoteUser;
                                                        TextView remoteUser = rootView.findViewById(id);
                                                        if (remoteUser != null) {
                                                            id = R.id.remoteVideo;
                                                            LinearLayout remoteVideo = rootView.findViewById(id);
                                                            if (remoteVideo != null) {
                                                                id = R.id.rippleImg;
                                                                RippleBackground rippleImg = rootView.findViewById(id);
                                                                if (rippleImg != null) {
                                                                    id = R.id.statusLayout;
                                                                    LinearLayout statusLayout = rootView.findViewById(id);
                                                                    if (statusLayout != null) {
                                                                        id = R.id.tvVideoPaused;
                                                                        TextView tvVideoPaused = rootView.findViewById(id);
                                                                        if (tvVideoPaused != null) {
                                                                            id = R.id.videoLayout;
                                                                            RelativeLayout videoLayout = rootView.findViewById(id);
                                                                            // videoLayout is the last lookup; only when it too
                                                                            // is found does bind return.
                                                                            if (videoLayout != null) {
                                                                                // Reached only when all seventeen lookups succeeded;
                                                                                // the cast needs the root passed to bind to be a
                                                                                // RelativeLayout and otherwise throws
                                                                                // ClassCastException.
                                                                                return new ActivityActiveCallBinding((RelativeLayout) rootView, btnMuteUnmute,
                                                                                        btnSpeaker, btnVideoPauseResume, callCameraRotate, callDuration, callOPeration,
                                                                                        callState, hangupButton, ivUserImage, llProfile, localVideo, remoteUser,
                                                                                        remoteVideo, rippleImg, statusLayout, tvVideoPaused, videoLayout);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failed id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
