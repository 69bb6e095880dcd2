package com.alrenor.setting.model;

import com.alrenor.base.BaseInterface;
import com.alrenor.setting.model.model.LogOutResponse;
import com.alrenor.setting.model.model.UpdateUserDataResponse;

/**
 * Holder for the contracts between the settings screens, their presenter and its manager.
 */
public class LogOutCallBackListner {


    /**
     * Implemented by the screen; loader show and hide come from BaseInterface.
     */
    public interface LogOutView extends BaseInterface {

        void  onSucessGetLogOut(LogOutResponse logOutResponse);
        void onSucessUpdateUserData(UpdateUserDataResponse updateUserDataResponse);

        void onTokenChangeError(String error);
    }

    /**
     * Implemented by the password screen, the one screen that changes the password.
     */
    public interface ChangePasswordView extends LogOutView {

        void onSucessChangePassword(LogOutResponse logOutResponse);
    }

    /**
     * Implemented by the presenter to receive manager results; onError is separate here since the
     * view takes it from BaseInterface.
     */
    public interface LogOutCallBack {

        void  onSucessGetLogOut(LogOutResponse logOutResponse);
        void onSucessUpdateUserData(UpdateUserDataResponse updateUserDataResponse);
        void onSucessChangePassword(LogOutResponse logOutResponse);
        void onTokenChangeError(String error);
        void onError(String error);
    }
}
