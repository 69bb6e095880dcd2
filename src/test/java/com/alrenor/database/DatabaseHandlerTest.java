package com.alrenor.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alrenor.dashboard.tab.profile.model.CountModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The local count table that the watch-video reward counts in (CheckInHistoryFragment). */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {
    private static CountModel count(String id, String number) {
        CountModel m = new CountModel();
        m.setCountid(id);
        m.setCountNumber(number);
        m.setAmount("10");
        m.setDate("2026-12-14");
        return m;
    }

    @Test
    public void countsAreStoredReadBackAndCleared() {
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        assertNull("an empty table reads as null", db.getAllListFromLocalDb());

        assertTrue(db.insertCountDetail(count("1", "1")));
        assertTrue(db.insertCountDetail(count("2", "2")));
        List<CountModel> rows = db.getAllListFromLocalDb();
        assertEquals(2, rows.size());
        assertEquals("2", rows.get(1).getCountNumber());

        assertTrue(db.deleteProjectListByID("1"));
        assertEquals(1, db.getAllListFromLocalDb().size());
        db.deleteAllDataFromTable();
        assertNull(db.getAllListFromLocalDb());
    }
}
