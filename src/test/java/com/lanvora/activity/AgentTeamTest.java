package com.lanvora.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.component.EditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgentTeamTest extends AppTest {

    /** Types the phone in AddSubAgentActivity, picks the one user found and sends the invitation. */
    private void invite(AddSubAgentActivity a, String phone) {
        ((EditView) a.findViewById(R.id.inputView)).SetText(phone);
        // Setting the text starts a search whose matches show in a popup. Exactly one user must
        // come back, and picking it must enable confirm.
        View users = popup().findViewById(R.id.userList);
        rows(users, 1);
        row(users, 0).performClick();
        assertTrue(a.findViewById(R.id.sureBtn).isEnabled());
        a.findViewById(R.id.sureBtn).performClick();
        idle(500);
    }

    @Test
    public void anInvitedUserJoinsTheChannelTeam() {
        login("13800000006", "agent123", 3);
        AddSubAgentActivity add = open(AddSubAgentActivity.class);
        // No user is picked yet, so confirm is off.
        assertFalse(add.findViewById(R.id.sureBtn).isEnabled());
        // leaving the input before any search has no popup to hide
        EditText input = (EditText) ((EditView) add.findViewById(R.id.inputView)).getChildAt(0);
        input.requestFocus();
        input.clearFocus();
        // A user who is already an agent can't be invited; the result shows in a dialog.
        invite(add, "13800000004");
        assertTrue(dialogText().contains("该用户已经是经纪人"));
        invite(add, "13800000001");
        assertTrue(dialogText().contains("邀请成功，请等待用户确认"));
        // The invitation leaves user 1 at confirmStatus 3, and accepting it below moves it to 6.
        assertEquals(3, st.user(1).path("agent").path("confirmStatus").asInt());

        login("13800000001", "owner123", 2);
        AgentTeamActivity team = open(AgentTeamActivity.class);
        // For the invitee, row 0 of the team list is a header with the team name and a visible bar
        // of accept and refuse buttons.
        View header = row(team.findViewById(R.id.subAgentRy), 0);
        assertEquals("广州安居房产渠道有限公司", text(header, R.id.teamName));
        assertEquals(View.VISIBLE, header.findViewById(R.id.toolBar).getVisibility());
        header.findViewById(R.id.confirmBeBtn).performClick();
        idle(800);
        assertEquals(6, st.user(1).path("agent").path("confirmStatus").asInt());
        assertEquals("已加入", text(team.getWindow().getDecorView(), R.id.joinStatus));
        // a sub-agent's estates are its channel's
        login("13800000001", "owner123", 3);
        rows(open(AgentEstateActivity.class).findViewById(R.id.ryList), 2);

        login("13800000006", "agent123", 3);
        team = open(AgentTeamActivity.class);
        // The channel's list has 3 rows, with the new member at row 2.
        rows(team.findViewById(R.id.subAgentRy), 3);
        View member = row(team.findViewById(R.id.subAgentRy), 2);
        assertEquals("张伟", text(member, R.id.userName));
        assertEquals("已加入", text(member, R.id.status));
    }

    @Test
    public void anInviteeRefusesAndOthersHaveNoTeam() throws Exception {
        login("13800000006", "agent123", 3);
        // Invites through the API this time, and checks errCode 0 in the reply body.
        assertEquals(0, ApiFactory.GetUserApi().AddSubordinateAgent(1).execute().body().getErrCode());

        login("13800000001", "owner123", 2);
        AgentTeamActivity team = open(AgentTeamActivity.class);
        row(team.findViewById(R.id.subAgentRy), 0).findViewById(R.id.refuseBeBtn).performClick();
        idle(800);
        assertEquals("已拒绝", text(team.getWindow().getDecorView(), R.id.joinStatus));

        login("13800000006", "agent123", 3);
        team = open(AgentTeamActivity.class);
        rows(team.findViewById(R.id.subAgentRy), 3);
        assertEquals("已拒绝", text(row(team.findViewById(R.id.subAgentRy), 2), R.id.status));

        // a self-started agent belongs to no team
        login("13800000004", "agent123", 3);
        // This agent has no channel or team, so the screen shows a toast and finishes itself right
        // after opening.
        team = open(AgentTeamActivity.class);
        assertEquals("您不是下属经纪人或者渠道商!", toast());
        assertTrue(team.isFinishing());
    }
}
