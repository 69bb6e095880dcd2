/*
 * Groups the callback interfaces that the verification managers use to report results, one per
 * request: video upload, list fetch, DOB upload and make primary. Each interface has a success
 * method carrying the parsed response, onError for a message to show, and onTokenChangeError for
 * failed replies with code 400. They extend BaseInterface, which provides the onShowLoader and
 * onHideLoader calls that MakePrimaryManager uses.
 */
package com.alrenor.verifications.listener;

import com.alrenor.base.BaseInterface;
import com.alrenor.rest.CommonSuccessModel;
import com.alrenor.verifications.model.VerificationListResponse;

public class VerifyApiCallBackListener {

    public interface VideoVerifyManagerCallback extends BaseInterface {

        void onSuccessVideoVerificationUpload(CommonSuccessModel response);

        void onError(String errorMessage);

        void onTokenChangeError(String errorMessage);
    }

    public interface VerifyManagerCallback extends  BaseInterface{

        void onSuccessGetVerifyList(VerificationListResponse commonResponse);

        void onError(String errorMessage);

        void onTokenChangeError(String errorMessage);
    }

    public interface DOBVerifyManagerCallback extends  BaseInterface{

        void onSuccessDOBVerificationUpload(CommonSuccessModel commonResponse);

        void onError(String errorMessage);

        void onTokenChangeError(String errorMessage);
    }
    public interface MakePrimaryManagerCallback extends  BaseInterface{

        void onSuccessMakePrimary(CommonSuccessModel commonResponse);

        void onError(String errorMessage);

        void onTokenChangeError(String errorMessage);
    }
}
