/*
 * Shows check-in records in a RecyclerView, one row per CheckInResponseData, with its coin count
 * and check-in date. onCreateViewHolder inflates the row layout, and the ViewHolder binds its
 * views through ButterKnife. onBindViewHolder then fills those views from the list entry at the
 * bound position. It parses the date as yyyy-MM-dd and shows it again as dd-MMM-yyyy.
 */
package com.alrenor.dashboard.tab.checkIn.adapter;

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
import butterknife.OnClick;

import com.alrenor.R;
import com.alrenor.dashboard.tab.checkIn.model.CheckInResponseData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class CheckInAdapter extends RecyclerView.Adapter<CheckInAdapter.ViewHolder> {

    private Context context;
    /**
     * This is the same list object the caller passed in, and both getItemCount and
     * onBindViewHolder read it directly.
     */
    private ArrayList<CheckInResponseData> checkInHistoryResponses;

    public CheckInAdapter(Context context, ArrayList<CheckInResponseData> checkInHistoryResponses) {
        this.context = context;
        this.checkInHistoryResponses = checkInHistoryResponses;
    }


    @NonNull
    @Override
    public CheckInAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.row_checin_list, viewGroup, false);
        return new CheckInAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull CheckInAdapter.ViewHolder holder, int i) {

        // Coins is a String that is appended unchanged, so a value of "50" shows as "Coins :50"
        // and a null value shows as "Coins :null".
        holder.tvCoins.setText("Coins :" + checkInHistoryResponses.get(i).getCoins());
        String checkinDate = checkInHistoryResponses.get(i).getCheckinDate();
        // Parsing uses Locale.US, so the numeric input is read the same way on any device.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            Date date = simpleDateFormat.parse(checkinDate);
            // This formatter uses the device's default locale, so the three-letter month name, for
            // example Mar for month 3 in English, follows the user's language.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
            String convertedDate = sdf.format(date);
            System.out.println("Converted date is : " + convertedDate);
            holder.tvDates.setText("Dates :" + convertedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return checkInHistoryResponses.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCoins)
        TextView tvCoins;
        @BindView(R.id.tvDates)
        TextView tvDates;
        @BindView(R.id.layoutCheckIn)
        LinearLayout layoutCheckIn;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.layoutCheckIn)
        public void onViewClicked() {

        }
    }

}
