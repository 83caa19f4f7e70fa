package com.lanvora.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvora.R;
import com.lanvora.adapter.MessageAdapter;
import com.lanvora.api.ApiFactory;
import com.lanvora.data.UserDataStore;
import com.lanvora.stub.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgentMessageTest extends AppTest {

    /**
     * Set by messages(), and badge() reads from it, so badge() only works after messages() has
     * run.
     */
    private MainActivity main;

    /** Opens the home screen as the user and goes to the messages tab. */
    private View messages(String phone, String pwd) {
        login(phone, pwd, 2);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(300);
        main.findViewById(R.id.msgBtn).performClick();
        idle(500);
        return main.findViewById(R.id.msgListRy);
    }

    private String badge() {
        // The badge is the second child of the message button. texts() ends each text with "|", so
        // a count of two reads "2|", and a hidden badge reads "".
        View tag = ((ViewGroup) main.findViewById(R.id.msgBtn)).getChildAt(1);
        return tag.getVisibility() == View.VISIBLE ? texts(tag) : "";
    }

    @Test
    public void othersActionsArriveAsMessagesThatOpenTheirScreens() throws Exception {
        // Two agents act toward the same id 1: one invites it as a sub-agent, the other as a
        // customer. Each login replaces the session, so each call goes out as the user logged in
        // just before it.
        login("13800000006", "agent123", 3);
        ApiFactory.GetUserApi().AddSubordinateAgent(1).execute();
        login("13800000004", "agent123", 3);
        ApiFactory.GetChatApi().AddCustomer(1).execute();

        View list = messages("13800000001", "owner123");
        rows(list, 2);
        // Both invitations arrive unread, so the badge counts 2.
        assertEquals("2|", badge());
        View invite = rowWith(list, "王强邀请您成为其客户");
        assertEquals("未读", text(invite, R.id.status));
        invite.performClick();
        next(main, AgentCustomerActivity.class);
        idle(500);
        // The row is found again by its text after the tap; its status now shows as read, and the
        // badge drops by one.
        assertEquals("已读", text(rowWith(list, "王强邀请您成为其客户"), R.id.status));
        assertEquals("1|", badge());
        rowWith(list, "赵敏邀请您成为其下属经纪人").performClick();
        next(main, AgentTeamActivity.class);
        idle(500);
        assertEquals("", badge());

        // the customer's answer reaches the agent, whose tap switches to the agent role
        ApiFactory.GetChatApi().ConfirmAdd(4, 6).execute();
        list = messages("13800000004", "agent123");
        rows(list, 1);
        rowWith(list, "张伟已成为您的客户").performClick();
        idle(500);
        next(main, AgentCustomerActivity.class);
        // The tap also changed the stored role, which is checked here as 3.
        assertEquals(3, UserDataStore.CurRole());
    }

    @Test
    public void aContactShowsItsLatestMessageAndOneThatDoesNotReadStillOpens() throws Exception {
        // The agent asks and the user answers with 5. The asserted texts show 5 in the row as a
        // refusal and 6 as an acceptance.
        login("13800000004", "agent123", 3);
        ApiFactory.GetChatApi().AddCustomer(1).execute();
        login("13800000001", "owner123");
        ApiFactory.GetChatApi().ConfirmAdd(4, 5).execute();
        View list = messages("13800000004", "agent123");
        rowWith(list, "张伟拒绝成为您的客户");

        // the customer's second answer replaces the first in the same row
        login("13800000004", "agent123", 3);
        ApiFactory.GetChatApi().AddCustomer(1).execute();
        login("13800000001", "owner123");
        ApiFactory.GetChatApi().ConfirmAdd(4, 6).execute();
        // A login only resets the session. The home screen from messages() stays alive and is
        // reloaded by calling its refresh listener through pull().
        login("13800000004", "agent123", 2);
        pull(main.findViewById(R.id.msgFresher), false);
        idle(500);
        // Still one row: the second answer replaced the first in the same contact row, and its
        // preview now reads as accepted.
        rows(list, 1);
        assertEquals("张伟已成为您的客户", text(row(list, 0), R.id.msgScan));

        // messages whose content does not read show without it and still open their screens
        synchronized (st) {
            // Adds one contact for each friendType 6, 7 and 9, each from friendId 6 to ownerId 4
            // with an empty msgContent. This is done while holding the state's monitor.
            for (int type : new int[]{6, 7, 9}) {
                st.table("contacts").add(StandInServer.M.createObjectNode().put("cid", st.newId()).put("ownerId", 4)
                        .put("friendId", 6).put("friendType", type).put("confirmStatus", 3).put("msgContent", ""));
            }
        }
        pull(main.findViewById(R.id.msgFresher), false);
        idle(500);
        // The 1 earlier row plus the 3 new ones makes 4.
        rows(list, 4);
        MessageAdapter adapter = (MessageAdapter) ((RecyclerView) list).getAdapter();
        // The new rows are expected at positions 0 to 2, ahead of the earlier one. Each must show
        // an empty preview, and only the row of friendType 9 is tapped, which must open
        // AgentCustomerActivity.
        for (int i = 0; i < 3; i++) {
            assertEquals("", text(row(list, i), R.id.msgScan));
            if (adapter.GetDataByIndex(i).getFriendType() == 9) {
                row(list, i).performClick();
                next(main, AgentCustomerActivity.class);
            }
        }
        // the read mark the tap sent, and the pull it leads to, come back before the test ends
        idle(500);
    }
}
