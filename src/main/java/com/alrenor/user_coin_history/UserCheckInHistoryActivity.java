/*
 * Fetches the signed-in user's check-in history and shows it as a vertical list. onCreate binds
 * the views and builds a presenter that uses this activity as both its context and its view. It
 * starts the request only when a connection is available and otherwise shows a toast. The
 * presenter then calls onShowLoader, and later onHideLoader followed by one result callback.
 * onSucessUserCheckInData copies the returned records into a list and installs a new adapter. The
 * coin-history and no-record callbacks do nothing on this screen.
 */
package com.alrenor.user_coin_history;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrenor.R;
import com.alrenor.base.BaseActivity;
import com.alrenor.user_coin_history.adapter.UserCheckInAdapter;
import com.alrenor.user_coin_history.model.UserCheckInHistoryResponseData;
import com.alrenor.user_coin_history.model.UserCheckInResponse;
import com.alrenor.user_coin_history.model.UserCoinHistoryResponse;

import java.util.ArrayList;

public class UserCheckInHistoryActivity extends BaseActivity implements UserCoinCallBackListener.UserCoinView {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.recycleCheckInList)
    RecyclerView recycleCheckInList;
    UserCoinPresenter userCoinPresenter;
    private ArrayList<UserCheckInHistoryResponseData> userHistoryResponseData;
    private ArrayList<UserCheckInHistoryResponseData> recycleModelArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_check_in_history);
        // Binding has to follow setContentView so that back, header and recycleCheckInList can be
        // found in the inflated layout.
        ButterKnife.bind(this);
        userCoinPresenter = new UserCoinPresenter(this, this);
        // The connectivity check lives here because the presenter's check-in call has none; it
        // shows the loader and starts the request at once.
        if (UserCheckInHistoryActivity.this.isInternetConnected()) {
            userCoinPresenter.callUserCheckInHistoryApi();
        } else {
            showToast(getResources().getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onSucessUserCoinData(UserCoinHistoryResponse userCoinHistoryResponse) {

    }

    @Override
    public void onSucessUserCheckInData(UserCheckInResponse userCoinHistoryResponse) {
        recycleCheckInList.setVisibility(View.VISIBLE);
        // Both lists are recreated on each response, so a repeated callback replaces the shown
        // records instead of appending to them.
        userHistoryResponseData = new ArrayList<>();
        recycleModelArrayList = new ArrayList<>();
        // With null data the list is still made visible, but no adapter is set, so it keeps
        // whatever adapter it had, or none.
        if (userCoinHistoryResponse.getData() != null) {
            userHistoryResponseData.addAll(userCoinHistoryResponse.getData());
            // The adapter is handed recycleModelArrayList, a second copy of the same records.
            recycleModelArrayList.addAll(userHistoryResponseData);
            setAdapter();
        }
    }

    @Override
    public void noRecordFound(String message) {

    }

    /**
     * Builds a new adapter and layout manager on every call, and attaches them only while the list
     * field is non-null; unbind sets that field to null.
     */
    private void setAdapter() {
        UserCheckInAdapter userCoinAdapter = new UserCheckInAdapter(recycleModelArrayList, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        if (recycleCheckInList != null) {
            recycleCheckInList.setAdapter(userCoinAdapter);
            recycleCheckInList.setLayoutManager(mLayoutManager);
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * The presenter has already hidden the loader before this runs.
     */
    @Override
    public void onTokenChangeError(String message) {
        unAuthorizedUser(message);
    }

    @Override
    public void onError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void onShowLoader() {
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }
}
