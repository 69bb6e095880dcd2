/*
 * Shows the user's recent conversations, keeps them current, and sends taps on to chat, support,
 * notification and other dashboard screens. When the view is built it shows any
 * RecentChatsResponse cached in AppSession at once, then asks RecentChatManager for a fresh list.
 * That list comes back through the RecentChatCallback methods, where a success caches the response
 * and rebuilds the adapter. A listener on the shared socket's pull_message event, and any return
 * from ChatActivity with request code 2, trigger a silent refresh. context comes from onAttach and
 * is cast to MainActivity for loaders, toasts, connectivity checks and fragment swaps.
 */
package com.alrenor.dashboard.tab.chat.recent_chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrenor.R;
import com.alrenor.base.ApiCallBackListener;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.dashboard.tab.Visitors.VisitorsFragment;
import com.alrenor.dashboard.tab.chat.NotificationActivity;
import com.alrenor.dashboard.tab.chat.chat_list.ChatActivity;
import com.alrenor.dashboard.tab.chat.recent_chat.model.RecentChatModel;
import com.alrenor.dashboard.tab.chat.recent_chat.model.RecentChatsResponse;
import com.alrenor.dashboard.tab.checkIn.CheckInHistoryFragment;
import com.alrenor.dashboard.tab.favourite.FoavouriteFragment;
import com.alrenor.dashboard.tab.like.LikeFragment;
import com.alrenor.dashboard.tab.support.SupportChatActivity;
import com.alrenor.utility.AppConstant;
import com.alrenor.utility.AppSession;
import com.alrenor.utility.AlreNorApplication;
import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import org.json.JSONObject;

public class ChatListFragment extends Fragment implements ChatAdapter.onItemClicklistner, ApiCallBackListener.RecentChatCallback {
    @BindView(R.id.recycleChatList)
    RecyclerView recycleChatList;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.textViewNoRecentChat)
    TextView textViewNoRecentChat;
    private Unbinder unbinder;
    RecentChatManager recentChatManager;
    ChatAdapter recycleViewAdapter;
    @BindView(R.id.llAlreNorSupport)
    LinearLayout llAlreNorSupport;
    private View view;
    /**
     * Cached response read from AppSession when the view is built; onError resets it to null.
     */
    private RecentChatsResponse recentChatResponse = null;
    private ArrayList<RecentChatModel> recycleModelArrayList;
    private Context context;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.iv_likes)
    ImageView iv_likes;
    @BindView(R.id.iv_favorite)
    ImageView iv_favorite;
    @BindView(R.id.iv_visiter)
    ImageView iv_visiter;
    @BindView(R.id.iv_coin)
    ImageView iv_coin;
    @BindView(R.id.llNotification)
    LinearLayout llNotification;

    /**
     * Id of a user whose chat should open as soon as the view is built; it is cleared after use,
     * so only the first view creation of this instance opens it.
     */
    private String otherUserId;

    public ChatListFragment() {

    }

    /**
     * param1 becomes otherUserId in onCreate; pass null or an empty string to show only the list.
     */
    public static ChatListFragment newInstance(String param1) {
        ChatListFragment fragment = new ChatListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            otherUserId = getArguments().getString(ARG_PARAM1);
        }
    }

    private Socket socket;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_chat, container, false);

        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        unbinder = ButterKnife.bind(this, view);

        // Connects the application-wide socket and registers this fragment's pull_message
        // listener; onDestroy removes the same listener object, so that field must keep the same
        // instance.
        socket = AlreNorApplication.getSocket();
        socket.connect();
        socket.on("pull_message", handleIncomingMessages);


        // Opening the chat here depends on context being set already, which holds because onAttach
        // runs before onCreateView; request code 2 makes the list refresh when the user comes
        // back.
        if (otherUserId != null && !otherUserId.equalsIgnoreCase("")) {
            Intent intent = new Intent(context, ChatActivity.class);
            intent.putExtra("other_user_id", otherUserId);
            intent.putExtra("other_fcm", "");
            intent.putExtra("other_notify", "");
            intent.putExtra("WHERE_FROM", AppConstant.Chat);
            startActivityForResult(intent, 2);
            otherUserId = "";
        }

        // The manager reports back through this fragment's RecentChatCallback methods.
        recentChatManager = new RecentChatManager(context, this);

        recentChatResponse = AppSession.getInstance(context).getRecentChat();
        // With a cache the list shows at once and is refreshed without the loader; without one,
        // the first load shows the loader.
        if (recentChatResponse != null) {
            recycleChatList.setVisibility(View.VISIBLE);
            textViewNoRecentChat.setVisibility(View.GONE);
            recycleModelArrayList = new ArrayList<>();
            recycleModelArrayList.addAll(recentChatResponse.getData());
            setAdapter();
            callRecentChatApi(false);
        } else {
            callRecentChatApi(true);
        }

        llAlreNorSupport.setOnClickListener(view -> {
            openSupportChat();
        });

        llNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), NotificationActivity.class);
                startActivity(i);
            }
        });
        iv_likes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) context).replaceFragmenet(LikeFragment.newInstance(""), false);
            }
        });
        iv_favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) context).replaceFragmenet(FoavouriteFragment.newInstance(false), false);
            }
        });
        iv_visiter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) context).replaceFragmenet(VisitorsFragment.newInstance(), false);
            }
        });
        iv_coin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) context).replaceFragmenet(CheckInHistoryFragment.newInstance(false), false);
            }
        });
        return view;
    }

    /**
     * Calls the server only when MainActivity reports a connection; otherwise it shows a toast and
     * the list stays as it is.
     */
    private void callRecentChatApi(boolean showLoader) {
        if (((MainActivity) context).isInternetConnected()) {
            recentChatManager.callGetRecentChatList(showLoader);
        } else {
            ((MainActivity) context).showToast(context.getResources().getString(R.string.no_internet_connection));
        }
    }


    /**
     * Builds a new ChatAdapter and layout manager on every call rather than updating the old
     * adapter, so each refresh replaces the whole list.
     */
    private void setAdapter() {

        recycleViewAdapter = new ChatAdapter(context, recycleModelArrayList, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recycleChatList.stopScroll();
        recycleChatList.setNestedScrollingEnabled(false);
        if (recycleChatList != null) {
            recycleChatList.setAdapter(recycleViewAdapter);
            recycleChatList.setLayoutManager(mLayoutManager);
        }
    }

    /**
     * context is stored here because onCreateView, the click handlers and the API callbacks all
     * use it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the ButterKnife fields, so callbacks that arrive later see null views; the null
        // checks on recycleChatList in the callbacks rely on this.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Only the listener is removed; the shared socket is not disconnected here.
            socket.off("pull_message", handleIncomingMessages);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            // After a dropped connection the socket is reconnected and the listener is registered
            // again.
            if (socket != null && !socket.connected()) {
                socket.connect();
                socket.on("pull_message", handleIncomingMessages);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Passes the tapped chat's receiver id, FCM token and notify setting to ChatActivity; request
     * code 2 makes onActivityResult refresh the list on return.
     */
    @Override
    public void onChatListItemClick(RecentChatModel recentChatModel) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("other_user_id", recentChatModel.getReceiverId());
        intent.putExtra("other_fcm", recentChatModel.getFcmToken());
        intent.putExtra("other_notify", recentChatModel.getNotifyMessages());
        intent.putExtra("WHERE_FROM", AppConstant.Chat);
        startActivityForResult(intent, 2);
    }

    private void openSupportChat() {
        Intent intent = new Intent(context, SupportChatActivity.class);
        intent.putExtra("WHERE_FROM", AppConstant.Chat);
        startActivity(intent);
    }

    @Override
    public void onSuccessGetRecentChat(RecentChatsResponse recentChat) {
        // The response is cached under recentChat before the UI update, so even when the view is
        // already gone, the next onCreateView starts from this data.
        recycleModelArrayList = new ArrayList<>();
        try {
            AppSession.getInstance(context).putObject("recentChat", recentChat);
            if (recycleChatList != null) {
                textViewNoRecentChat.setVisibility(View.GONE);
                recycleChatList.setVisibility(View.VISIBLE);
                recycleModelArrayList = new ArrayList<>();
                recycleModelArrayList.addAll(recentChat.getData());
                setAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTokenChangeError(String token) {
        ((MainActivity) context).unAuthorizedUser(token);
    }

    /**
     * Only the message Not Found counts as an empty list: it clears the cached chats and shows the
     * no-chat text. Other errors leave the current list on screen.
     */
    @Override
    public void onError(String message) {
        recentChatResponse = null;
        if (message.equalsIgnoreCase("Not Found")) {
            AppSession.getInstance(context).putObject("recentChat", null);
            if (recycleChatList != null) {
                recycleChatList.setVisibility(View.GONE);
                textViewNoRecentChat.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onShowLoader() {
        ((MainActivity) context).showLoader();
    }

    @Override
    public void onHideLoader() {
        ((MainActivity) context).hideLoader();
    }

    // Refreshes the recent chat list when a message addressed to the current user arrives
    private Emitter.Listener handleIncomingMessages = new Emitter.Listener() {
        // Socket callbacks arrive off the main thread, so the work is posted to the UI thread, and
        // it is skipped when the fragment has no activity.
        @Override
        public void call(final Object... args) {

            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject data = (JSONObject) args[0];
                        try {

                            // Only a message whose receiver_id equals the signed-in user's id
                            // triggers a refresh, done without the loader; a payload without that
                            // key throws JSONException, which is only logged.
                            if (AppSession.getInstance(context).getUser().getUserId().equals(data.getString("receiver_id"))) {
                                recentChatManager.callGetRecentChatList(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code for request 2 triggers a silent refresh, a cancelled return included.
        if (requestCode == 2) {
            callRecentChatApi(false);
            Log.v("Chat", "CAll Api");
        }
    }
}
