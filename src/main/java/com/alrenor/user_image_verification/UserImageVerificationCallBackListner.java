/*
 * Groups the two contracts of this flow. UserImageVerificationCallBack receives the manager's
 * results. UserImageVerifivationView receives them from the presenter after it hides its loader.
 */
package com.alrenor.user_image_verification;

import com.alrenor.base.BaseInterface;
import com.alrenor.user_image_verification.model.GetVerificationImageResponse;
import com.alrenor.user_image_verification.model.UploadUserImageResponse;
import com.alrenor.user_image_verification.model.UserImageVerificationResponse;

public class UserImageVerificationCallBackListner {

    public interface UserImageVerificationCallBack {
        void onSucessImageUpload(UploadUserImageResponse response);

        void onSucessGetImageVerification(GetVerificationImageResponse response);

        void onSucessUserImageVerification(UserImageVerificationResponse response);

        void onTokenChangeError(String message);

        void onError(String message);

    }
    /**
     * Declares no onError or loader methods itself, so the presenter's calls to onShowLoader,
     * onHideLoader and onError must come from BaseInterface.
     */
    public interface UserImageVerifivationView extends BaseInterface {


        void onSucessImageUpload(UploadUserImageResponse response);

        void onSucessGetImageVerification(GetVerificationImageResponse response);

        void onSucessUserImageVerification(UserImageVerificationResponse response);

        void onTokenChangeError(String message);

    }
}
