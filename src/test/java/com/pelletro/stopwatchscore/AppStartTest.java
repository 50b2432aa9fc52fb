/*
 * Checks that the application named in the manifest is the one Robolectric starts, and that it
 * opens a greenDAO session. It also checks that records can be inserted, sorted by time in both
 * directions, and deleted by id.
 */
package com.pelletro.stopwatchscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pelletro.stopwatchscore.Enity.ScoreData;
import com.pelletro.stopwatchscore.greenDao.ScoreDataDao;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @After
    public void tearDown() {
        TestSupport.closeDatabase();
    }

    /**
     * Builds an unsaved scoreboard record whose id stays null, so the insert assigns one.
     */
    private static ScoreData record(String time, String title) {
        ScoreData data = new ScoreData();
        data.setTime(time);
        data.setTitle(title);
        data.setType("记分牌");
        return data;
    }

    @Test
    public void manifestApplicationOpensTheDatabaseAndKeepsRecords() {
        StopwatchScoreApplication app = (StopwatchScoreApplication) RuntimeEnvironment.getApplication();
        assertTrue(app == StopwatchScoreApplication.getInstance());
        assertNotNull(app.getDaoSession());

        // The records are inserted in reverse time order, so the ascending query has to reorder
        // them rather than just keep insertion order.
        Long later = app.insertData(record("2026-12-18 10:00:00", "later"));
        Long earlier = app.insertData(record("2026-12-17 10:00:00", "earlier"));
        assertTrue(later > 0 && earlier > 0);

        // As the assertions show, the last argument 0 gives ascending order and 1 gives
        // descending. Both time strings share one fixed format, so text order is also time order.
        List<ScoreData> asc = app.queryAll(ScoreData.class, ScoreDataDao.Properties.Time, 0);
        assertEquals("earlier", asc.get(0).getTitle());
        List<ScoreData> desc = app.queryAll(ScoreData.class, ScoreDataDao.Properties.Time, 1);
        assertEquals("later", desc.get(0).getTitle());

        // Deleting by the id returned from the insert removes only that row.
        app.deleteById(Collections.singleton(earlier));
        List<ScoreData> left = app.queryAll(ScoreData.class);
        assertEquals(1, left.size());
        assertEquals("later", left.get(0).getTitle());
    }
}
