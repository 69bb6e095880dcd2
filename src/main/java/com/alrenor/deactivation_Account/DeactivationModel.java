/*
 * Holds one reason title for the deactivation list; the adapter displays it and, except for the
 * last entry, returns it as the reason.
 */
package com.alrenor.deactivation_Account;

public class DeactivationModel {
    String DeactivationTitle;

    public DeactivationModel(String deactivationTitle) {
        this.DeactivationTitle = deactivationTitle;
    }

    public String getDeactivationTitle() {
        return DeactivationTitle;
    }

    public void setDeactivationTitle(String deactivationTitle) {
        this.DeactivationTitle = deactivationTitle;
    }

}
