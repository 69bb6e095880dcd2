/*
 * Lists report reasons from list_item_report as radio-style rows. The checked state comes only
 * from each ReportData's isSelect flag. A row tap only reports its position to the onClickedReport
 * listener. The owner must update the flags and refresh the adapter for the radio icons to change.
 */
package com.alrenor.dashboard.tab.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrenor.R;
import com.alrenor.dashboard.tab.home.model.ReportData;

import java.util.ArrayList;

/**
 * Class for the ReportAdapter extending the RecyclerView.Adapter class
 * to create the RecyclerView items and bind the views
 */
public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ViewHolder> {
    private Context context;
    /**
     * Held as given; rows and the item count read it directly.
     */
    private ArrayList<ReportData> reportList;
    private onClickedReport onClickedReport;

    public ReportAdapter(Context context, ArrayList<ReportData> reportList, onClickedReport onClickedReport) {
        this.context = context;
        this.reportList = reportList;
        this.onClickedReport = onClickedReport;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.list_item_report, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvReportMsg.setText(reportList.get(position).getMsg());
        // Both branches set the icon, so recycled rows always show the item's own state.
        if (reportList.get(position).isSelect()) {
            holder.ivReport.setImageResource(R.drawable.icon_radio_checked);
        } else {
            holder.ivReport.setImageResource(R.drawable.icon_radio_unchecked);
        }
        // Passes only the position; the adapter itself changes no selection and calls no notify
        // method.
        holder.itemView.setOnClickListener(view -> {
            onClickedReport.onReportClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return reportList.size();
    }

    /**
     * ViewHolder class
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivReport)
        ImageView ivReport;
        @BindView(R.id.tvReportMsg)
        TextView tvReportMsg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Interface for handling clicks
     */
    public interface onClickedReport {
        /**
         * pos is the position captured when the row was last bound.
         */
        void onReportClick(int pos);
    }
}
