/*
 * Row model for ReportAdapter; OtherUserDetailActivity builds one per reason string and changes
 * only its select flag.
 */
package com.alrenor.dashboard.tab.home.model;

/**
 * One reason in the report dialog's list; select marks the chosen one. Local only, never sent as
 * JSON.
 */
public class ReportData {

    private String msg;
    /**
     * After onReportClick runs, at most one row is true.
     */
    private boolean select;

    public ReportData(String msg, boolean select) {
        this.msg = msg;
        this.select = select;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
