/*
 * Lists coin transactions in a RecyclerView. Each row shows the record's comment, its creation
 * time reformatted by getTime, and its coin total signed and coloured by transaction type. A tap
 * on a row's card reaches the holder's onViewClicked through its bindings, which passes the row
 * position to the onUserHistory listener given to the constructor.
 */
package com.alrenor.user_coin_history.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrenor.R;
import com.alrenor.user_coin_history.model.UserCoinDetail;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class UserCoinHistoryAdapter extends RecyclerView.Adapter<UserCoinHistoryAdapter.ViewHOlder> {
    private Context context;
    private ArrayList<UserCoinDetail> userHistoryResponseData;
    private onUserHistory onUserHistory;

    public UserCoinHistoryAdapter(Context context, ArrayList<UserCoinDetail> userHistoryResponseData, UserCoinHistoryAdapter.onUserHistory onUserHistory) {
        this.context = context;
        this.userHistoryResponseData = userHistoryResponseData;
        this.onUserHistory = onUserHistory;
    }

    @NonNull
    @Override
    public UserCoinHistoryAdapter.ViewHOlder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_user_coin_list, parent, false);
        return new ViewHOlder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserCoinHistoryAdapter.ViewHOlder older, int position) {
        older.textViewName.setText(userHistoryResponseData.get(position).getComment());
        older.textViewDateTime.setText(getTime(userHistoryResponseData.get(position).getCreatedAt()));
        // Only a type equal to "credit", ignoring case, counts as a credit and is shown with "+ "
        // in green; any other value is shown as a debit with "- " in the primary colour.
        if (userHistoryResponseData.get(position).getTxn_type().equalsIgnoreCase("credit")){
            older.textcoin.setText("+ "+userHistoryResponseData.get(position).getTotalCoin());
            older.textcoin.setTextColor(ContextCompat.getColor(context,R.color.textGreen));
        }else{
            older.textcoin.setText("- "+userHistoryResponseData.get(position).getTotalCoin());
            older.textcoin.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
        }

    }

    @Override
    public int getItemCount() {
        return userHistoryResponseData.size();
    }

    /**
     * Receives the adapter position of a tapped row; the implementation passed to the constructor
     * decides what to do with it.
     */
    public interface onUserHistory{
        void onHistoryCoin(int positon);
    }
    public class ViewHOlder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewName)
        TextView textViewName;
        @BindView(R.id.textViewDateTime)
        TextView textViewDateTime;
        @BindView(R.id.textcoin)
        TextView textcoin;
        @BindView(R.id.layoutCard)
        LinearLayout layoutCard;

        public ViewHOlder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.layoutCard)
        public void onViewClicked() {
            // The position is read when the tap happens, not at bind time, so it reflects moves
            // since binding; it can be RecyclerView.NO_POSITION if the row is no longer tied to an
            // item.
            onUserHistory.onHistoryCoin(getAdapterPosition());
        }
    }

    /**
     * Converts a "yyyy-MM-dd HH:mm:ss" timestamp to a 12-hour time followed by the date; 14:30:00
     * becomes "02:30 PM | " in an English locale, then the day, short month and year. Any failure,
     * including a null input, returns the input unchanged.
     */
    public String getTime(String timestamp) {
        try {
            SimpleDateFormat dateFormat
                    = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date myDate = dateFormat.parse(timestamp);
            SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm aa | dd-MMM-yyyy");
            String time = timeFormat.format(myDate);
            return time;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timestamp;
    }
}
