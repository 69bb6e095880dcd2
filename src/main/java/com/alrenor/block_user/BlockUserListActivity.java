/*
 * Shows the user's blocked users. On creation it binds its views and asks a new BlockUserPresenter
 * to fetch the list. The presenter reports back through the BlockUserView methods: a successful
 * response rebuilds the backing list and installs a fresh adapter, and an error either shows a
 * toast or reveals the empty-list text. Tapping a row opens that user's detail screen with request
 * code 2, and returning from it with that code fetches the list again, so changes made there show
 * up here.
 */
package com.alrenor.block_user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrenor.R;
import com.alrenor.base.BaseActivity;
import com.alrenor.block_user.model.BlockUserListData;
import com.alrenor.block_user.model.BlockUserListResponse;
import com.alrenor.dashboard.tab.home.other_user_detail.OtherUserDetailActivity;
import com.alrenor.utility.AppConstant;

import java.util.ArrayList;

public class BlockUserListActivity extends BaseActivity implements BlockUserCallBackListener.BlockUserView, BlockUserAdapter.onBlockUser {

    @BindView(R.id.recycleViewBlockList)
    RecyclerView recycleViewBlockList;
    @BindView(R.id.textViewEmptyList)
    TextView textViewEmptyList;

    /**
     * Tapped rows are read from here by position, so this must be the same list the current
     * adapter was given.
     */
    private ArrayList<BlockUserListData> recycleModelArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_block_user_list);
        ButterKnife.bind(this);
        new BlockUserPresenter(this, this).callBlockUserApi();

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onSucessBlockData(BlockUserListResponse response) {
        // Replaced rather than cleared, so the old adapter keeps its own list while the new
        // adapter gets this one.
        recycleModelArrayList = new ArrayList<>();
        // With null or empty data the list stays empty and visibility is left unchanged, but an
        // adapter with zero rows is still installed.
        if (response.getData() != null && response.getData().size() > 0) {
            recycleViewBlockList.setVisibility(View.VISIBLE);
            textViewEmptyList.setVisibility(View.GONE);
            recycleModelArrayList.addAll(response.getData());
        }
        setAdapter();
    }

    private void setAdapter() {
        BlockUserAdapter adapter = new BlockUserAdapter(this, recycleModelArrayList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // Skipped when the RecyclerView field is null, as it is after the view binding has been
        // cleared.
        if (recycleViewBlockList != null) {
            recycleViewBlockList.setAdapter(adapter);
            recycleViewBlockList.setLayoutManager(linearLayoutManager);
        }
    }

    @Override
    public void onTokenChangeError(String message) {
        unAuthorizedUser(message);
    }

    @Override
    public void onError(String message) {
        // The server message "Record not found" (compared ignoring case) is treated as an empty
        // list rather than a failure, so it shows the empty-list text instead of a toast.
        if (!message.equalsIgnoreCase("Record not found")) {
            showToast(message);
        } else {
            recycleViewBlockList.setVisibility(View.GONE);
            textViewEmptyList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onShowLoader() {
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }

    @Override
    public void onBlockUserData(int position) {
        Intent intent = new Intent(this, OtherUserDetailActivity.class);
        intent.putExtra("id", recycleModelArrayList.get(position).getUserId());
        intent.putExtra("WHERE_FROM", AppConstant.BlockList);
        // Request code 2 is matched in onActivityResult, which does not check the result code, so
        // any return from the detail screen triggers a reload.
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            new BlockUserPresenter(this, this).callBlockUserApi();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
