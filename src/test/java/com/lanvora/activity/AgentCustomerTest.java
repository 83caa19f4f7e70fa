/*
 * Tests how agents and customers bind to each other: each role's list of counterparts, an agent
 * inviting a customer found by a scanned code, a customer adding an agent by phone, and customers
 * accepting or refusing invitations. Outcomes are checked on screen and in server records.
 * lastMessage parses the JSON content of the latest contacts record for a user, and the tests read
 * its type, status and names.
 */
package com.lanvora.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fasterxml.jackson.databind.JsonNode;
import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.component.EditView;
import com.lanvora.stub.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AgentCustomerTest extends AppTest {

    /** The binding message content last sent to the user. */
    private JsonNode lastMessage(long userId) throws Exception {
        // m.get(m.size() - 1) takes the latest record; with no messages it would ask for index -1
        // and throw, so callers expect one to exist.
        java.util.List<com.fasterxml.jackson.databind.node.ObjectNode> m = st.where("contacts", "ownerId", userId);
        return StandInServer.M.readTree(m.get(m.size() - 1).path("msgContent").asText());
    }

    @Test
    public void agentsSeeTheirCustomersAndCustomersTheirAgents() {
        login("13800000004", "agent123", 3);
        AgentCustomerActivity a = open(AgentCustomerActivity.class);
        assertEquals("我的客户", text(a.getWindow().getDecorView(), R.id.title));
        View list = a.findViewById(R.id.memberList);
        rows(list, 1);
        // The agent sees his one customer, already bound.
        assertEquals("李娜", text(row(list, 0), R.id.userName));
        assertEquals("已绑定", text(row(list, 0), R.id.status));

        login("13800000002", "owner123", 2);
        a = open(AgentCustomerActivity.class);
        assertEquals("我的经纪人", text(a.getWindow().getDecorView(), R.id.title));
        list = a.findViewById(R.id.memberList);
        rows(list, 1);
        assertEquals("王强", text(row(list, 0), R.id.userName));
        row(list, 0).performClick();
        // Tapping the agent row opens his profile with agentId 4; -1 is the default for a missing
        // extra.
        assertEquals(4, next(a, AgentDetailActivity.class).getLongExtra("agentId", -1));
    }

    private void scan(AgentCustomerActivity a, String content) {
        // Clicks the add button, takes the scan request started for a result, and answers it with
        // RESULT_OK and the given text as SCAN_RESULT.
        a.findViewById(R.id.addSubAgentBtn).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", content));
    }

    @Test
    public void aScannedCustomerIsInvited() throws Exception {
        login("13800000004", "agent123", 3);
        AgentCustomerActivity a = open(AgentCustomerActivity.class);
        scan(a, "not a code");
        // Text that isn't the expected JSON gives an unrecognised-content toast.
        assertEquals("无法识别内容", toast());
        scan(a, "{\"phoneNumber\":\"13800000001\"}");
        Intent it = next(a, AddCustomerActivity.class);
        // A JSON code carrying phoneNumber passes that number on to AddCustomerActivity.
        assertEquals("13800000001", it.getStringExtra("phoneNumber"));

        AddCustomerActivity add = open(AddCustomerActivity.class, it);
        assertEquals("添加客户", text(add.getWindow().getDecorView(), R.id.title));
        assertEquals("张伟", text(add.getWindow().getDecorView(), R.id.name));
        add.findViewById(R.id.sureBtn).performClick();
        idle(500);
        assertEquals("添加成功!", toast());
        assertTrue(add.isFinishing());
        // Customer user 1 receives a message of type 1 naming the inviting agent.
        JsonNode msg = lastMessage(1);
        assertEquals(1, msg.path("msgType").asInt());
        assertEquals("王强", msg.path("agentName").asText());

        // the same customer cannot be invited twice
        add = open(AddCustomerActivity.class, it);
        add.findViewById(R.id.sureBtn).performClick();
        idle(500);
        assertEquals("已邀请该用户，请等待确认", toast());
    }

    @Test
    public void aCustomerAddsAnAgentByPhone() throws Exception {
        login("13800000001", "owner123", 2);
        AddCustomerActivity add = open(AddCustomerActivity.class);
        assertEquals("添加经纪人", text(add.getWindow().getDecorView(), R.id.title));
        // Tries two numbers in turn: 13800000002 belongs to no agent and leaves no binding,
        // 13800000004 does and succeeds.
        for (String phone : new String[]{"13800000002", "13800000004"}) {
            ((EditView) add.findViewById(R.id.inputView)).SetText(phone);
            View users = popup().findViewById(R.id.userList);
            rows(users, 1);
            row(users, 0).performClick();
            add.findViewById(R.id.sureBtn).performClick();
            idle(500);
        }
        assertEquals("添加成功!", toast());
        // The binding to user 4 is stored with status 6, the value also sent in the message.
        assertEquals(6, st.where("friends", "friendId", 1).get(0).path("friendConfirmStatus").asInt());
        JsonNode msg = lastMessage(4);
        assertEquals(2, msg.path("msgType").asInt());
        assertEquals(6, msg.path("confirmStatus").asInt());
        assertEquals("张伟", msg.path("customerName").asText());
        // the first phone was no agent
        assertTrue(st.where("friends", "ownerId", 2).isEmpty());
    }

    @Test
    public void customersAnswerInvitations() throws Exception {
        // Each pass lets agent 4 invite a customer, then logs in as that customer to answer.
        for (String phone : new String[]{"13800000001", "13800000003"}) {
            login("13800000004", "agent123", 3);
            long id = st.userByPhone(phone).path("userId").asLong();
            // The invitation is sent straight through the chat API, so only the customer's side
            // goes through the screens.
            assertEquals(0, ApiFactory.GetChatApi().AddCustomer(id).execute().body().getErrCode());

            // The password and the answer both follow the phone's last digit.
            login(phone, phone.endsWith("1") ? "owner123" : "dev12345", 2);
            AgentCustomerActivity a = open(AgentCustomerActivity.class);
            View list = a.findViewById(R.id.memberList);
            rows(list, 1);
            assertEquals("未回应", text(row(list, 0), R.id.status));
            row(list, 0).performClick();
            idle(100);
            // The number ending in 1 accepts with sureBtn; the other refuses with cancelBtn.
            dialog().findViewById(phone.endsWith("1") ? R.id.sureBtn : R.id.cancelBtn).performClick();
            idle(500);
            assertEquals("操作成功!", toast());
            assertEquals(phone.endsWith("1") ? "已绑定" : "已拒绝", text(row(list, 0), R.id.status));
            JsonNode msg = lastMessage(4);
            assertEquals(2, msg.path("msgType").asInt());
            // Acceptance sends status 6 (shown as bound) and refusal status 5 (shown as refused).
            assertEquals(phone.endsWith("1") ? 6 : 5, msg.path("confirmStatus").asInt());
        }
    }
}
