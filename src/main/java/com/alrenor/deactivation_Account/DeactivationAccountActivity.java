/*
 * Lets the user pick a reason for deactivating the account and sends it to the server after
 * confirmation. The list from getDeactivationArrayList feeds a DeactivationAdapter; tapping save
 * reads the adapter's reason, stores it in deactivateReason and opens a Yes/No dialog. Yes starts
 * a DeactivationManager request with this activity as its callback, so the loader, error and
 * success methods at the bottom are driven by that request.
 */
package com.alrenor.deactivation_Account;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrenor.R;
import com.alrenor.base.ApiCallBackListener;
import com.alrenor.base.BaseActivity;
import com.alrenor.rest.CommonSuccessModel;

import java.util.ArrayList;

public class DeactivationAccountActivity extends BaseActivity implements ApiCallBackListener.DeactivateAccountCallback {

    DeactivationAdapter deactivationAdapter;
    /**
     * Holds the reason accepted by the save button; callDeactivateApi reads it later, once the
     * dialog is confirmed.
     */
    String deactivateReason = "";
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.buttonSave)
    TextView buttonSave;
    @BindView(R.id.deactivationList)
    RecyclerView deactivationList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deactivation_account);
        // Must run after setContentView so the annotated views exist before setAdapter uses
        // deactivationList.
        ButterKnife.bind(this);
        setAdapter();
    }

    private void setAdapter() {
        deactivationAdapter = new DeactivationAdapter(DeactivationAccountActivity.this, getDeactivationArrayList());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        if (deactivationList != null) {
            deactivationList.setAdapter(deactivationAdapter);
            deactivationList.setLayoutManager(linearLayoutManager);
        }
    }

    @OnClick({R.id.back, R.id.buttonSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.buttonSave:
                try {
                    String deactivationReason = deactivationAdapter.getReason();
                    // A blank or whitespace-only reason, including the empty string the adapter
                    // returns when nothing is selected or the last option has no text, is rejected
                    // with a toast.
                    if (deactivationReason != null && deactivationReason.trim().length() != 0) {
                        this.deactivateReason = deactivationReason;
                        deActivateAccount();
                    } else {
                        Toast.makeText(DeactivationAccountActivity.this, "Please select the reason", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // Any exception here is only printed, so the click then has no visible effect.
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * The adapter treats the last entry as the free-text option, so "Other" must stay at the end
     * of this list.
     */
    public ArrayList<DeactivationModel> getDeactivationArrayList() {
        ArrayList<DeactivationModel> deactivationArrayList = new ArrayList<>();
        deactivationArrayList.add(new DeactivationModel("Met someone on Flirt Time"));
        deactivationArrayList.add(new DeactivationModel("Not enough new profiles"));
        deactivationArrayList.add(new DeactivationModel("This is temporary I'll be back"));
        deactivationArrayList.add(new DeactivationModel("Need a break from Flirt Time"));
        deactivationArrayList.add(new DeactivationModel("Too many Ads App crashes too often"));
        deactivationArrayList.add(new DeactivationModel("Other"));
        return deactivationArrayList;
    }

    private void deActivateAccount() {
        AlertDialog.Builder builder = new AlertDialog.Builder(DeactivationAccountActivity.this);
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setIcon(R.drawable.launcher_logo);
        // Not cancelable, so a back press or outside touch cannot dismiss it; the user must answer
        // Yes or No.
        builder.setMessage(getResources().getString(R.string.DeactivateAccount)).setCancelable(false).setPositiveButton(getResources().getString(R.string.Yes), new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int id) {
                // The request is started before the dialog closes; its result arrives later
                // through the callback methods below.
                callDeactivateApi();
                dialog.cancel();
            }
        }).setNegativeButton(getResources().getString(R.string.No), new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int id) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void callDeactivateApi() {
        // With no connection, no request is made and only a toast is shown.
        if (isInternetConnected()) {
            DeactivateParameter deactivateParameter = new DeactivateParameter();
            deactivateParameter.setReason(deactivateReason);
            new DeactivationManager(this, this).callDeactivateAccount(deactivateParameter);
        } else {
            showToast(getResources().getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onSuccessDeactivate(CommonSuccessModel commonSuccessModel) {
        // Both success and a token error hand the server message to unAuthorizedUser from the base
        // class.
        unAuthorizedUser(commonSuccessModel.getMessage());
    }

    @Override
    public void onTokenChangeError(String status) {
        unAuthorizedUser(status);
    }

    @Override
    public void onError(String error) {
        showToast(error);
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
