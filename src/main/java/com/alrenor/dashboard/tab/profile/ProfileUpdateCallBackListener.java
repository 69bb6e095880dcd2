/*
 * Two callback contracts for replacing the profile picture: ProfileUpdateManagerCallback is the
 * one the network side reports success, an expired token or any other failure to, and
 * ProfileUpdateView is the one the screen implements, taking its loader and plain-error hooks from
 * BaseInterface.
 */
package com.alrenor.dashboard.tab.profile;

import com.alrenor.base.BaseInterface;
import com.alrenor.dashboard.tab.profile.model.UpdateProfileResponse;

/**
 * Groups the view contract and the manager-to-presenter contract for the profile picture upload.
 */
public class ProfileUpdateCallBackListener {

    /**
     * Loader and error hooks come from BaseInterface.
     */
    public interface ProfileUpdateView extends BaseInterface {

        void onSuccessProfilePhotoUpdate(UpdateProfileResponse response);

        void onTokenChangeError(String message);
    }

    /**
     * Does not extend BaseInterface: the presenter handles the loader, so onError is declared
     * here.
     */
    public interface ProfileUpdateManagerCallback {

        void onSuccessProfilePhotoUpdate(UpdateProfileResponse response);

        void onTokenChangeError(String message);

        void onError(String message);
    }
}
