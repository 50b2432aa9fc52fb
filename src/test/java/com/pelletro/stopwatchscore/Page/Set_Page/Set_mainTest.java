/*
 * Checks that the set_flop_sw1 switch on Set_main writes the boolean ishock on every click, and
 * that a newly built page shows the stored state; then checks that the title bar's back button
 * finishes the page.
 */
package com.pelletro.stopwatchscore.Page.Set_Page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelletro.mylibrary.CustomView.MySwitchView;
import com.pelletro.stopwatchscore.R;
import com.pelletro.stopwatchscore.StopwatchScoreApplication;
import com.pelletro.stopwatchscore.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Set_mainTest {
    @After
    public void tearDown() {
        TestSupport.closeDatabase();
    }

    private static MySwitchView open() {
        return Robolectric.buildActivity(Set_main.class).setup().get().findViewById(R.id.set_flop_sw1);
    }

    @Test
    public void switchIsStoredOnEveryToggleAndShownWhenThePageOpensAgain() {
        MySwitchView sw = open();
        // The switch starts off. The first pass clicks it on and the second clicks it off, and
        // each pass builds a fresh page to prove the state was read back from storage.
        for (boolean on : new boolean[]{true, false}) {
            assertEquals(!on, sw.isChecked());
            sw.performClick();
            assertEquals(on, StopwatchScoreApplication.getInstance().getBooleanData("ishock"));
            sw = open();
            assertEquals(on, sw.isChecked());
        }

        Set_main page = (Set_main) sw.getContext();
        page.findViewById(R.id.set_turntable_titlebar).findViewById(R.id.id_back).performClick();
        // Runs what the back click posted before isFinishing is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }
}
