/*
 * Declares the callback that sign-in screens pass to LoginManager to receive a login result.
 */
package com.alrenor.Login;

import com.alrenor.Login.model.LoginResponse;
import com.alrenor.base.BaseInterface;

/**
 * Holds the callback contract between LoginManager and the sign-in screens.
 */
public class LoginCallBackListener {

    /**
     * A refused sign-in (a wrong password, say) arrives through onError with the server's message.
     */
    public interface LoginManagerCallback extends BaseInterface {
        /**
         * Called only for a reply whose status is "success", with the whole reply.
         */
        void onSuccessLogin(LoginResponse loginResponse);
    }
}
