/*
 * Pairs an interest name with a selection flag that starts false and changes only through
 * setSelect.
 */
package com.alrenor.dashboard.tab.profile.model;

public class InterestModel {
    public String Intrest;
    private boolean isSelect= false;
    public InterestModel(String intrest) {
        Intrest = intrest;

    }

    public String getIntrest() {
        return Intrest;
    }

    public void setIntrest(String intrest) {
        Intrest = intrest;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
