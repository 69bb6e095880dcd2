/*
 * Shows the user's coin history as a list, or an empty-state layout when the server reports no
 * records. onCreate binds the views and asks the presenter for the data. The presenter checks
 * connectivity by casting its context to this class, shows the loader and starts the request. A
 * success response shows the list, fills a fresh list of entries and installs an adapter.
 * noRecordFound switches visibility the other way. The back and earn-coin buttons both close the
 * screen.
 */
package com.alrenor.user_coin_history;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrenor.R;
import com.alrenor.base.BaseActivity;
import com.alrenor.user_coin_history.adapter.UserCoinHistoryAdapter;
import com.alrenor.user_coin_history.model.UserCheckInResponse;
import com.alrenor.user_coin_history.model.UserCoinDetail;
import com.alrenor.user_coin_history.model.UserCoinHistoryResponse;

import java.util.ArrayList;

public class UserCoinHistoryActivity extends BaseActivity implements UserCoinCallBackListener.UserCoinView, UserCoinHistoryAdapter.onUserHistory {
    @BindView(R.id.recyclerViewCoinHistory)
    RecyclerView recyclerViewCoinHistory;
    @BindView(R.id.layoutEmptyCoinHistory)
    LinearLayout layoutEmptyCoinHistory;
    UserCoinPresenter userCoinPresenter;
    private ArrayList<UserCoinDetail> coinHistoryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_coin_history);
        ButterKnife.bind(this);
        userCoinPresenter = new UserCoinPresenter(this, this);
        // There is no connectivity check here; the presenter checks and, when offline, reports
        // through onError, which shows a toast.
        userCoinPresenter.callUserCoinHistoryApi();
    }

    @Override
    public void onSucessUserCoinData(UserCoinHistoryResponse userCoinHistoryResponse) {
        recyclerViewCoinHistory.setVisibility(View.VISIBLE);
        layoutEmptyCoinHistory.setVisibility(View.GONE);
        coinHistoryList = new ArrayList<>();
        // Unlike the check-in screen, getData() is not null-checked, so a success response must
        // carry a data list, because addAll throws on null.
        coinHistoryList.addAll(userCoinHistoryResponse.getData());
        setAdapter();
    }

    @Override
    public void onSucessUserCheckInData(UserCheckInResponse userCoinHistoryResponse) {


    }

    @Override
    public void noRecordFound(String message) {
        recyclerViewCoinHistory.setVisibility(View.GONE);
        layoutEmptyCoinHistory.setVisibility(View.VISIBLE);
    }

    private void setAdapter() {
        // This activity is passed as both the context and the onUserHistory listener; its
        // onHistoryCoin does nothing.
        UserCoinHistoryAdapter userCoinAdapter = new UserCoinHistoryAdapter(this, coinHistoryList, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        if (recyclerViewCoinHistory != null) {
            recyclerViewCoinHistory.setAdapter(userCoinAdapter);
            recyclerViewCoinHistory.setLayoutManager(mLayoutManager);
        }
    }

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

    @OnClick({R.id.back, R.id.buttonEarnCoin})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Both ids lead to the same action, so earning coins simply returns to the previous
        // screen.
        if (id == R.id.back || id == R.id.buttonEarnCoin) {
            onBackPressed();
        }
    }

    @Override
    public void onHistoryCoin(int position) {

    }
}
