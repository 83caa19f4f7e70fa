/*
 * Tests an agent's estate screen and the quiz that grants an estate. page() switches the pager by
 * clicking an indicator tab and returns the list of that page once it shows. The tests check which
 * tabs each kind of agent gets, that a listed estate opens its detail, and that an application
 * leads to a quiz. A failed quiz adds nothing and a passed one moves the estate into the agent's
 * own list.
 */
package com.lanvora.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.lanvora.R;
import com.lanvora.component.Indicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AgentEstateTest extends AppTest {

    private View page(AgentEstateActivity a, int index, int list) {
        View vp = a.findViewById(R.id.estateVP);
        ((Indicator) a.findViewById(R.id.indicator)).getChildAt(index).performClick();
        idle(300);
        View[] found = new View[1];
        // The list is looked up from the root view, and isShown() rejects a match that isn't
        // currently visible; found keeps the match so the lambda can hand it back.
        until(() -> (found[0] = vp.getRootView().findViewById(list)) != null && found[0].isShown());
        return found[0];
    }

    @Test
    public void myEstatesOpenTheirDetail() throws Exception {
        login("13800000004", "agent123", 3);
        AgentEstateActivity a = open(AgentEstateActivity.class);
        // This agent gets two tabs, his own estates and estates he can apply for.
        assertEquals(2, ((Indicator) a.findViewById(R.id.indicator)).getChildCount());
        View list = a.findViewById(R.id.ryList);
        rows(list, 2);
        rowWith(list, "海珠湾小区").performClick();
        Intent it = next(a, EstateDetailActivity.class);
        // Tapping the estate opens its detail with estateId 2.
        assertEquals(2, it.getLongExtra("estateId", -1));

        // a channel agent has only the estates tab: its channel's
        login("13800000006", "agent123", 3);
        a = open(AgentEstateActivity.class);
        assertEquals(1, ((Indicator) a.findViewById(R.id.indicator)).getChildCount());
        list = a.findViewById(R.id.ryList);
        rows(list, 2);
        rowWith(list, "南山书香苑");

        // a platform agent, made by the back office, covers what it is given
        admin("/admin/agent/5/platform");
        admin("/admin/agent/5/estate/2");
        login("13800000005", "user1234", 3);
        list = open(AgentEstateActivity.class).findViewById(R.id.ryList);
        rows(list, 1);
        rowWith(list, "海珠湾小区");
    }

    /** Picks each question's option: the right one, or another for the first question when wrong. */
    private void answer(QuestionActivity q, boolean wrongFirst) {
        View list = q.findViewById(R.id.questionList);
        rows(list, 6);
        for (int i = 0; i < 6; i++) {
            View r = row(list, i);
            // substring(2) drops the two characters before each title on screen so it matches the
            // stored question title.
            String title = text(r, R.id.title).substring(2);
            String right = st.find("questions", "title", title).path("answer").asText();
            ViewGroup options = r.findViewById(R.id.choiceContainer);
            for (int k = 0; k < options.getChildCount(); k++) {
                View o = options.getChildAt(k);
                // The comparison is true for the option matching the stored answer, except for
                // question 0 when wrongFirst is set, where it is true for the first option that
                // does not match.
                if (text(o, R.id.radioImg).equals(right) != (wrongFirst && i == 0)) {
                    o.performClick();
                    break;
                }
            }
            // Gives each choice time to register before the next row is handled.
            idle(50);
        }
    }

    @Test
    public void aPassedQuizMovesTheEstateToMyEstates() {
        login("13800000004", "agent123", 3);
        AgentEstateActivity a = open(AgentEstateActivity.class);
        View list = page(a, 1, R.id.estateList);
        rows(list, 1);
        rowWith(list, "南山书香苑").performClick();
        idle(100);
        dialog().findViewById(R.id.applyBtn).performClick();
        idle(500);
        Intent it = next(a, QuestionActivity.class);
        assertEquals(3, it.getLongExtra("estateId", -1));

        QuestionActivity q = open(QuestionActivity.class, it);
        // Submitting stays disabled until questions are answered.
        assertFalse(q.findViewById(R.id.submitBtn).isEnabled());
        answer(q, true);
        q.findViewById(R.id.submitBtn).performClick();
        idle(500);
        // One wrong answer out of six fails the quiz (5/6), and no agent is linked to estate 3.
        assertTrue(dialogText(), dialogText().contains("答题未通过（答对5/6题）"));
        dialog().dismiss();
        assertEquals(View.VISIBLE, q.findViewById(R.id.reAnswerBtn).getVisibility());
        assertTrue(st.where("estateAgents", "estateId", 3).isEmpty());

        // another try with fresh questions passes
        q.findViewById(R.id.reAnswerBtn).performClick();
        idle(300);
        answer(q, false);
        q.findViewById(R.id.submitBtn).performClick();
        idle(500);
        assertTrue(dialogText().contains("恭喜,成功代理该小区"));
        // Moves the clock past the delay after the success message, so the quiz screen can close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(q.isFinishing());

        a = open(AgentEstateActivity.class);
        // My estates now lists 3 rows, two before plus estate 3, and the apply list is empty.
        rows(a.findViewById(R.id.ryList), 3);
        assertEquals(0, count(page(a, 1, R.id.estateList)));
    }
}
