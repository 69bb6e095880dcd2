/*
 * Callback contract that MomentManager reports through. It has one success method per request
 * type, onError for failures, and onTokenChangeError for replies the server marks with code 400.
 * The loader show and hide methods come from BaseInterface.
 */
package com.alrenor.dashboard.moments.listener;

import com.alrenor.base.BaseInterface;
import com.alrenor.dashboard.moments.model.MomentResponse;
import com.alrenor.dashboard.moments.model.PostCommentModel;
import com.alrenor.rest.CommentModel;
import com.alrenor.rest.CommonSuccessModel;

public class MomentCallBackListener {

    public interface MomentManagerCallback extends BaseInterface {

        void onSuccessGetMomentList(MomentResponse body);

        void onSuccessPostLike(CommonSuccessModel body);

        void onSuccessPostUnlike(CommonSuccessModel body);

        void onSuccessCreatePost(CommonSuccessModel body);

        void onSuccessPostDetail(CommentModel body);

        void onSuccessPostComments(PostCommentModel body);

        @Override
        void onError(String msg);

        void onTokenChangeError(String msg);

    }

}
