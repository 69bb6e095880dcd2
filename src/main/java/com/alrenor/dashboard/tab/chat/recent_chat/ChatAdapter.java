/*
 * Shows the recent chat list in a RecyclerView, one row per RecentChatModel, and turns row taps
 * into calls on the onItemClicklistner the owner supplies. onCreateViewHolder inflates
 * row_chat_list, and the ViewHolder binds its views through ButterKnife. onBindViewHolder then
 * fills each row from the model at the same index in the shared list. Tapping a row hands its
 * model back to the listener, and tapping the avatar opens LargeImageActivity with the avatar URL.
 * getDateNew is a separate formatter for server timestamps that none of the adapter methods here
 * call.
 */
package com.alrenor.dashboard.tab.chat.recent_chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.alrenor.R;
import com.alrenor.base.BaseActivity;
import com.alrenor.common.LargeImageActivity;
import com.alrenor.dashboard.tab.chat.recent_chat.model.RecentChatModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {

    /**
     * Backing list that every bind and click reads by position; its size is the row count.
     */
    private ArrayList<RecentChatModel> recycleModelArrayList;
    private Context context;
    private onItemClicklistner onItemClicklistner;

    public ChatAdapter(Context context, ArrayList<RecentChatModel> recycleModelArrayList, onItemClicklistner onItemClicklistner) {
        this.context = context;
        this.recycleModelArrayList = recycleModelArrayList;
        this.onItemClicklistner = onItemClicklistner;
    }


    public void notifyMyAdapter(ArrayList<RecentChatModel> recycleModelArrayList, String notifyMsg, String otherUserId, String page_count) {
        this.recycleModelArrayList = recycleModelArrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_chat_list, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (position == 0) {
            holder.tvName.setText("Notifications");
        }

        if (position == 1) {
            holder.tvName.setText("Support");
        }
        // Everything in this outer try is best effort: a null field on the model, such as a
        // missing unread count or message type, throws on equalsIgnoreCase and skips the rest of
        // this row's updates, and the exception is only logged.
        try {
            // Avatar loading has its own try, so a failure there does not stop the text fields
            // from being filled.
            try {
                Glide.with(context).load(recycleModelArrayList.get(position).getDisplayAvatar()).into(holder.profileImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.tvName.setText(recycleModelArrayList.get(position).getDisplayName());
            holder.tvTime.setText(BaseActivity.getTimeForChatMessage(recycleModelArrayList.get(position).getUpdatedAt()));

            // The unread count is a string: exactly "0" hides the badge, and any other value, for
            // example "12", is shown as written.
            if (recycleModelArrayList.get(position).getUnread().equalsIgnoreCase("0")) {
                holder.textViewCount.setVisibility(View.GONE);
            } else {
                holder.textViewCount.setVisibility(View.VISIBLE);
                holder.textViewCount.setText(recycleModelArrayList.get(position).getUnread());
            }
            // Message type codes: "1" shows the message text, "3" shows Call, and every other
            // code, unknown ones included, shows Image.
            if (recycleModelArrayList.get(position).getMsgType().equalsIgnoreCase("1")) {
                String finalMessage = recycleModelArrayList.get(position).getMsg();
                holder.tvMsg.setText(finalMessage);
            } else if (recycleModelArrayList.get(position).getMsgType().equalsIgnoreCase("3")) {
                holder.tvMsg.setText("Call");
            } else {
                holder.tvMsg.setText("Image");
            }


            // The online and verified flags both treat only "1" as true; any other string picks
            // the offline shape or the unchecked icon.
            if (recycleModelArrayList.get(position).getIsOnline().equalsIgnoreCase("1")) {
                holder.tvOnlineStatus.setBackgroundResource(R.drawable.shape_online);
            } else {
                holder.tvOnlineStatus.setBackgroundResource(R.drawable.shape_ofline);
            }

            if (recycleModelArrayList.get(position).getIsVerified().equalsIgnoreCase("1")) {
                holder.imsgeIverified.setImageResource(R.drawable.checked_circle_click);
            } else {
                holder.imsgeIverified.setImageResource(R.drawable.uncheck_circle);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each bind replaces both listeners, so a recycled holder always acts on the model for the
        // position it was last bound to.
        holder.layoutChatList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClicklistner.onChatListItemClick(recycleModelArrayList.get(position));
            }
        });
        holder.profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, LargeImageActivity.class).putExtra("image", recycleModelArrayList.get(position).getDisplayAvatar()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return recycleModelArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvOnlineStatus)
        TextView tvOnlineStatus;
        @BindView(R.id.profileImage)
        ImageView profileImage;
        @BindView(R.id.imsgeIverified)
        ImageView imsgeIverified;
        @BindView(R.id.EditCameraButton)
        RelativeLayout EditCameraButton;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvMsg)
        TextView tvMsg;
        @BindView(R.id.textViewCount)
        TextView textViewCount;
        @BindView(R.id.layoutChatList)
        LinearLayout layoutChatList;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Formats a timestamp in the pattern yyyy-MM-dd HH:mm:ss, read in the device time zone. It
     * returns null if the text does not parse, a 12-hour time such as 02:05 PM if it falls on
     * today's calendar day, Yesterday for the day before, and otherwise day/month/year with
     * slashes.
     */
    public String getDateNew(String currentData) {
        String DATE_FORMAT_NOW = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_NOW);
        Date date;
        try {
            date = sdf.parse(currentData);
        } catch (Exception e) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date.getTime());
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(new Date().getTime());
        long milliSecEnd = calendar.getTimeInMillis();
        long milliSecStart = now.getTimeInMillis();
        long milliSec = milliSecStart - milliSecEnd;
        long diffDay = milliSec / (24 * 60 * 60 * 1000);
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd MM yyyy");
        // Days are compared by their dd MM yyyy text, so the calendar day counts, not the hours
        // elapsed: 23:59 yesterday, viewed at 00:01 today, gives Yesterday.
        if (sdf1.format(now.getTime()).equals(sdf1.format(calendar.getTime()))) {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(date.getTime());
            String time = new SimpleDateFormat("hh:mm aaa").format(cal.getTime());
            return time;
        }
        // yesterday is now minus one calendar day, with the current time of day kept, and only its
        // date part is compared.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        if (sdf1.format(yesterday.getTime()).equals(sdf1.format(calendar.getTime()))) {
            return "Yesterday";
        }
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
        return sdf2.format(calendar.getTime());
    }

    /**
     * Callback the owner supplies to receive the model of a tapped row.
     */
    public interface onItemClicklistner {
        void onChatListItemClick(RecentChatModel recentChatModel);
    }

}
