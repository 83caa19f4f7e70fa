/*
 * Checks that an agent's profile page shows his name, his viewing and sale counts, his rating, and
 * each public evaluation with its three yes/no answers in separate fields.
 */
package com.lanvora.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.lanvora.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgentDetailTest extends AppTest {
    @Test
    public void theProfileShowsTheAgentFiguresAndPublicEvaluations() {
        login("13800000002", "owner123", 2);
        // agentId is put as a long (4L) because the page reads it as a long extra.
        AgentDetailActivity a = open(AgentDetailActivity.class, new Intent(app, AgentDetailActivity.class).putExtra("agentId", 4L));
        View list = a.findViewById(R.id.recordList);
        // Five rows: the name header, the figures, then from row 3 the evaluations; row 2 isn't
        // checked here.
        rows(list, 5);
        idle(300);
        assertEquals("王强", text(row(list, 0), R.id.userName));
        View stats = row(list, 1);
        // no viewing or sale of his has finished yet
        assertEquals("0", text(stats, R.id.lookHouseNum));
        assertEquals("0", text(stats, R.id.saleHouseNum));
        assertEquals("2人评分", text(stats, R.id.evaluateNum));
        // The score of the two ratings is shown with one decimal.
        assertEquals("3.1", text(stats, R.id.evaluateScore));
        // each of the three yes/no answers shows in its own place
        String[][] answers = {{"张伟", "是", "否", "是"}, {"李娜", "否", "是", "否"}};
        for (int i = 0; i < 2; i++) {
            // The two evaluations sit at rows 3 and 4.
            View e = row(list, 3 + i);
            assertEquals(answers[i][0], text(e, R.id.userName));
            assertEquals(answers[i][1], text(e, R.id.readHouse));
            assertEquals(answers[i][2], text(e, R.id.isLegal));
            assertEquals(answers[i][3], text(e, R.id.offLine));
        }
    }
}
