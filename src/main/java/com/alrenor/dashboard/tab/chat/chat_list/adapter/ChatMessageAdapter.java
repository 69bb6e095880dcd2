/*
 * Turns a list of MessageData into chat rows. onBindViewHolder first sorts each message into a
 * date header, a call record (msg_type "3") or a bubble, then hands bubbles to showMessage, which
 * shows text for msg_type "1" and an image for anything else. Which side a bubble goes on is
 * decided by comparing the sender id with the id given at construction. One layout is reused for
 * every kind of row, so each path sets every section's visibility before it returns. The list is
 * held by reference, so the caller changes it and then notifies the adapter.
 */
package com.alrenor.dashboard.tab.chat.chat_list.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alrenor.R;
import com.alrenor.base.BaseActivity;
import com.alrenor.common.LargeImageActivity;
import com.alrenor.dashboard.tab.chat.chat_list.model.MessageData;
import com.alrenor.databinding.RowChatDeatilBinding;

import java.util.ArrayList;

/**
 * Binds the conversation of the chat screen. Each row is a date header, a call record, or a text
 * or image message drawn on the send side when the current user sent it and on the receive side
 * otherwise, all built from the same row layout.
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageAdapter.ViewHolder> {

    /**
     * Shared with the caller and read directly by getItemCount and binding, so it must not be
     * null.
     */
    private ArrayList<MessageData> messageList;
    private Context context;
    /**
     * Id of the current user. When it is null, isMine is always false, so every message is drawn
     * on the receive side.
     */
    private String myUserId;

    public ChatMessageAdapter(Context context, ArrayList<MessageData> messageList, String myUserId) {
        this.context = context;
        this.messageList = messageList;
        this.myUserId = myUserId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, because RecyclerView adds the row itself. viewType
        // is ignored because a single layout covers every kind of row.
        return new ViewHolder(RowChatDeatilBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        RowChatDeatilBinding row = holder.binding;
        MessageData message = messageList.get(position);

        // One layout serves every kind of row, so each bind sets the visibility of every section.
        if (message.isDateSection()) {
            row.linearLayoutMessageSection.setVisibility(View.VISIBLE);
            row.sendLayout.setVisibility(View.GONE);
            row.receiveLayout.setVisibility(View.GONE);
            row.llCallType.setVisibility(View.GONE);
            // Header rows carry only createdAt, so that text is shown as it is, with no time
            // formatting applied here.
            row.textViewMessageSection.setText(message.getCreatedAt());
            return;
        }
        row.linearLayoutMessageSection.setVisibility(View.GONE);

        // Compared as strings: a null senderId, or any id not equal to myUserId, counts as
        // received.
        boolean isMine = myUserId != null && myUserId.equals(message.getSenderId());

        // A call record shows who called and the mm:ss duration carried in msg.
        if ("3".equals(message.getMsgType())) {
            row.sendLayout.setVisibility(View.GONE);
            row.receiveLayout.setVisibility(View.GONE);
            row.llCallType.setVisibility(View.VISIBLE);
            row.tvCallType.setText(isMine ? R.string.chat_outgoing_call : R.string.lbl_incoming_call);
            row.tvCallDuration.setText(message.getMsg());
            return;
        }
        row.llCallType.setVisibility(View.GONE);

        // Only "1" is text; "2", null or any unknown type falls through to the image branch.
        boolean isText = "1".equals(message.getMsgType());
        // Send and receive rows show the same formatted time, so it is computed once before the
        // branch.
        String time = BaseActivity.getTimeForChatMessage(message.getCreatedAt());
        if (isMine) {
            row.sendLayout.setVisibility(View.VISIBLE);
            row.receiveLayout.setVisibility(View.GONE);
            row.tvSendTime.setText(time);
            // Both sides use the same helper; only the target views differ.
            showMessage(row.tvSendMsg, row.imageViewSend, message, isText);
        } else {
            row.sendLayout.setVisibility(View.GONE);
            row.receiveLayout.setVisibility(View.VISIBLE);
            row.tvReceiveTime.setText(time);
            showMessage(row.tvReceiveMsg, row.imageViewReceive, message, isText);
        }
    }

    /**
     * Shows the text, or loads the image whose URL is msg; a tap on the image opens it full
     * screen.
     */
    private void showMessage(TextView textView, ImageView imageView, final MessageData message, boolean isText) {
        if (isText) {
            textView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            textView.setText(message.getMsg());
            // When a recycled holder that last showed an image now shows text, this removes the
            // old tap handler, so it no longer holds the previous message.
            imageView.setOnClickListener(null);
        } else {
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            // Glide cancels any earlier load into this ImageView, so a recycled row does not keep
            // a stale image. dc_image shows while loading and defualt_img shows if loading fails.
            Glide.with(context).load(message.getMsg())
                    .placeholder(R.drawable.dc_image)
                    .error(R.drawable.defualt_img)
                    .into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The full-screen activity receives the same URL under the "image" extra.
                    context.startActivity(new Intent(context, LargeImageActivity.class).putExtra("image", message.getMsg()));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    /**
     * Holds the row binding so each bind reaches its views without a lookup.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RowChatDeatilBinding binding;

        public ViewHolder(RowChatDeatilBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
