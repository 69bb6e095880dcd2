/*
 * Holds one public Context field and has no behaviour.
 */
package com.alrenor.dashboard.tab.profile.manager;

import android.content.Context;

public class PersonalInfoManager {

    public Context context;

}
