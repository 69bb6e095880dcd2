/*
 * Shows the list that LikePresenter fetches as a two-column grid of cards. onCreateView binds the
 * views and asks the presenter for the list. The result arrives later through
 * onSuccessLikeUserList, which copies the data and builds the adapter. A card tap comes back
 * through onLikeUser, which opens the user's detail screen for members and shows a membership
 * dialog otherwise. The error callbacks cast the context to MainActivity, so the host activity
 * must be one.
 */
package com.alrenor.dashboard.tab.Visitors;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrenor.R;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.dashboard.tab.Visitors.Adapter.VisitorsAdapter;
import com.alrenor.dashboard.tab.home.other_user_detail.OtherUserDetailActivity;
import com.alrenor.dashboard.tab.like.LikeCallBackListener;
import com.alrenor.dashboard.tab.like.LikePresenter;
import com.alrenor.dashboard.tab.like.adapter.LikeAdapter;
import com.alrenor.dashboard.tab.like.model.LikedUserList;
import com.alrenor.dashboard.tab.like.model.LikedUserResponse;
import com.alrenor.preminum.MembershipActivity;
import com.alrenor.utility.AppConstant;
import com.alrenor.utility.AppSession;

import java.util.ArrayList;

public class VisitorsFragment extends Fragment implements LikeCallBackListener.LikeView, LikeAdapter.OnLikedItemClicklistner {
  /**
   * Read in onCreate, but newInstance stores nothing under this key, so mParam1 is null when the
   * fragment is created that way.
   */
  private static final String ARG_PARAM1 = "param1";
  @BindView(R.id.recycleVisitors)
  RecyclerView recycleVisitors;
  @BindView(R.id.imageBackButton)
  ImageView imageBackButton;
  View view;
  private String mParam1;
  private Unbinder unbinder;
  private Context context;
  private ArrayList<LikedUserList> recycleModelArrayList;
  LikePresenter likePresenter;
  private String userId = "";
  private VisitorsAdapter visitorsAdapter;
  private ArrayList<LikedUserList> likedUserLists;

  public VisitorsFragment() {
  }

  public static VisitorsFragment newInstance() {
    VisitorsFragment fragment = new VisitorsFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      mParam1 = getArguments().getString(ARG_PARAM1);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    view = inflater.inflate(R.layout.fragment_visitors, container, false);
    unbinder = ButterKnife.bind(this, view);
    imageBackButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getActivity().onBackPressed();
      }
    });
    // context was already set in onAttach, which runs before onCreateView; the next line reassigns
    // it to the host activity.
    likePresenter = new LikePresenter(context, this);
    context = getActivity();
    userId = AppSession.getInstance(context).getUser().getUserId();
    // Only starts the request; the grid is filled later in onSuccessLikeUserList or left empty by
    // the error callbacks.
    likePresenter.callGetVisiterList();
    return view;

  }

  private void setAdapter() {
    // recycleVisitors is null once unbind has run, so a response that arrives after that point
    // builds nothing.
    if (recycleVisitors == null) {
      return;
    }
    // The adapter shares recycleModelArrayList with onLikeUser, so a tapped position indexes the
    // same entry that the card shows.
    visitorsAdapter = new VisitorsAdapter(context, recycleModelArrayList, this);
    // Two columns per row: five entries fill rows of 2, 2 and 1.
    GridLayoutManager mLayoutManager = new GridLayoutManager(context, 2);
    recycleVisitors.setAdapter(visitorsAdapter);
    recycleVisitors.setLayoutManager(mLayoutManager);
  }


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Clears the bound view fields; from here on setAdapter's null check returns early.
    unbinder.unbind();
  }


  @Override
  public void onLikeUser(int position) {
    // Only a value equal to "1", compared ignoring case, counts as membership; any other value
    // shows the dialog.
    if (AppSession.getInstance(getActivity()).getAppConfig().getIsMembership().equalsIgnoreCase("1")) {
      Intent intent = new Intent(context, OtherUserDetailActivity.class);
      intent.putExtra("id", recycleModelArrayList.get(position).getUserId());
      intent.putExtra("WHERE_FROM", AppConstant.LikeUser);
      // Request code 2 marks this launch so that its result can be told apart from others.
      startActivityForResult(intent,2);
    }else{
      membershipDialog();
    }

  }

  @Override
  public void onSuccessLikeUserList(LikedUserResponse response) {
    // Both lists are rebuilt on every success, so entries never accumulate across responses. When
    // data is null, no new adapter is set.
    likedUserLists = new ArrayList<>();
    recycleModelArrayList = new ArrayList<>();
    if (response.getData() != null) {
      likedUserLists.addAll(response.getData());
      recycleModelArrayList.addAll(likedUserLists);
      setAdapter();
    }
  }

  /**
   * LikeItemClick and the loader callbacks are required by the implemented interfaces and do
   * nothing here.
   */
  @Override
  public void LikeItemClick(int pos) {

  }

  @Override
  public void onShowLoader() {

  }

  @Override
  public void onHideLoader() {

  }

  /**
   * Shows the server's message as a toast through the MainActivity host.
   */
  @Override
  public void onRecordNotFound(LikedUserResponse response) {
    ((MainActivity) context).showToast(response.getMessage());
  }

  @Override
  public void onTokenChangeError(String mag) {
    ((MainActivity) context).unAuthorizedUser(mag);
  }

  @Override
  public void onError(String errorMessage) {
    ((MainActivity) context).showToast(errorMessage);
  }

  private void membershipDialog() {
    // A new dialog is built on each call. A touch outside does not close it, so the close icon or
    // the membership button dismisses it.
    final Dialog dialog = new Dialog(context, R.style.DialogThemeNoFull);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    dialog.setContentView(R.layout.dialog_buy_membership);
    dialog.setCanceledOnTouchOutside(false);
    // If either view is missing, setOnClickListener throws. The exception is printed and the
    // dialog is still shown, without handlers.
    try {
      TextView buttonMembership = dialog.findViewById(R.id.buttonMembership);
      ImageView ivCloseDialog = dialog.findViewById(R.id.ivCloseDialog);
      buttonMembership.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent intent = new Intent(context, MembershipActivity.class);
          // The membership screen starts before the dialog closes, so the dialog does not reappear
          // when the user comes back.
          startActivity(intent);
          dialog.dismiss();
        }
      });
      ivCloseDialog.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          dialog.dismiss();
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
    dialog.show();
  }
}
