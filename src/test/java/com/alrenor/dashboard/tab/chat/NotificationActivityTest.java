/*
 * Opens the chat tab, taps its notification entry and checks that the started intent targets
 * NotificationActivity. It then builds that screen from the captured intent, counts the rows in
 * its list and checks that the close icon finishes it.
 */
package com.alrenor.dashboard.tab.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alrenor.AppHost;
import com.alrenor.R;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.setting.SettingsHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The notifications screen from the chat tab's header: the code's static list, and close. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    @Test
    public void chatHeaderOpensTheStaticList() throws Exception {
        SettingsHost.newUser(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.imageChat).performClick();
        // The short idle lets the tab switch settle so the notification entry is laid out before
        // it is tapped.
        AppHost.idleFor(10);
        main.findViewById(R.id.llNotification).performClick();
        Intent next = AppHost.nextStarted(main);
        assertEquals(NotificationActivity.class.getName(), next.getComponent().getClassName());

        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, next).setup().get();
        // No reply is awaited before counting, since the ten rows are present as soon as setup
        // returns.
        assertEquals(10, ((RecyclerView) screen.findViewById(R.id.rv_notification)).getAdapter().getItemCount());
        screen.findViewById(R.id.ivCloseDialog).performClick();
        // isFinishing is true once finish has been called, even though the activity is not yet
        // destroyed.
        assertTrue(screen.isFinishing());
    }
}
