/*
 * Shows a list of check-in records in a RecyclerView. Each row is inflated from
 * row_user_check_in_list, then filled with the record's coin count and its check-in date rewritten
 * for display. The constructor stores the list reference it is given, so getItemCount and binding
 * both read that same list and see later changes to it.
 */
package com.alrenor.user_coin_history.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrenor.R;
import com.alrenor.user_coin_history.model.UserCheckInHistoryResponseData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class UserCheckInAdapter extends RecyclerView.Adapter<UserCheckInAdapter.ViewHolder> {
    private ArrayList<UserCheckInHistoryResponseData> userCheckInResponseData;
    private Context context;

    public UserCheckInAdapter(ArrayList<UserCheckInHistoryResponseData> userCheckInResponseData, Context context) {
        this.userCheckInResponseData = userCheckInResponseData;
        this.context = context;
    }

    @NonNull
    @Override
    public UserCheckInAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_user_check_in_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserCheckInAdapter.ViewHolder holder, int position) {
        // The coin value is joined as received, so a value of 10 shows as "10 Coins".
        holder.textViewName.setText(userCheckInResponseData.get(position).getCoins()+" "+"Coins");

        try {
            String date = userCheckInResponseData.get(position).getCheckinDate();
            // The stored date must be in year-month-day form with dashes; it is rewritten below as
            // day, three-letter month and year, and the row shows it after "Dates :".
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Date myDate = dateFormat.parse(date);
            // No locale is given here, so the month abbreviation follows the device's default
            // locale, while the parsing above is fixed to US.
            SimpleDateFormat timeFormat = new SimpleDateFormat("dd-MMM-yyyy");
            String dates = timeFormat.format(myDate);
            System.out.println("Converted date is : " + dates);
            holder.textViewAddress.setText("Dates"+" :"+dates);
        }catch (ParseException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return userCheckInResponseData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewName)
        TextView textViewName;
        @BindView(R.id.textViewAddress)
        TextView textViewAddress;
        @BindView(R.id.layoutCard)
        LinearLayout layoutCard;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
