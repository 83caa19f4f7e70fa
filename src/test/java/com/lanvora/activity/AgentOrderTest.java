package com.lanvora.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.bigkoo.pickerview.view.TimePickerView;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.component.Indicator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AgentOrderTest extends AppTest {

    private int status(long orderId) {
        return st.find("lookOrders", "orderId", orderId).path("orderStatus").asInt();
    }

    /** Picks the earliest time offered and submits the order. */
    private void pickTimeAndSubmit(BuildLookOrderActivity b) {
        b.findViewById(R.id.timeBar).performClick();
        ((TimePickerView) dialog()).getConfirmButton().performClick();
        assertTrue(b.findViewById(R.id.submitBtn).isEnabled());
        b.findViewById(R.id.submitBtn).performClick();
        idle(500);
    }

    /** Opens house 4 as the user and taps its booking button. */
    private HouseDetailActivity booking(String phone, String pwd) {
        // Logs in with role value 2 and opens the detail of house 4 in estate 2. The screen is
        // returned so that callers can check what the booking tap started.
        login(phone, pwd, 2);
        HouseDetailActivity d = open(HouseDetailActivity.class,
                new Intent(app, HouseDetailActivity.class).putExtra("houseId", 4L).putExtra("estateId", 2L));
        d.findViewById(R.id.lookHouseBtn).performClick();
        idle(500);
        return d;
    }

    @Test
    public void aCustomerBooksAViewingFromTheHouse() {
        booking("13800000005", "user1234");
        // This user has no real-name verification, so the tap only shows a toast.
        assertEquals("请先完成实名认证!", toast());

        // The verified user's tap starts BuildLookOrderActivity. Its Intent is kept to open the
        // screen now and to open it again in leftBeforeTheReply.
        Intent it = next(booking("13800000001", "owner123"), BuildLookOrderActivity.class);
        BuildLookOrderActivity b = open(BuildLookOrderActivity.class, it);
        assertEquals("海珠湾 1室1厅 拎包入住", text(b.getWindow().getDecorView(), R.id.houseName));
        assertEquals("张伟", text(b.getWindow().getDecorView(), R.id.name));
        // Submit stays disabled until a time is picked.
        assertFalse(b.findViewById(R.id.submitBtn).isEnabled());
        // a failed network closes the loading dialog
        synchronized (st) {
            st.unreachable.add("/house-service/house/look/order/v1/create/by/customer");
        }
        pickTimeAndSubmit(b);
        assertEquals("请检查网络是否正常!", toast());
        assertFalse(dialog().isShowing());
        synchronized (st) {
            st.unreachable.clear();
        }
        // The same screen submits again, with the time still picked, and this time the request
        // reaches the server.
        b.findViewById(R.id.submitBtn).performClick();
        idle(500);
        assertEquals("等待经纪人接单!", toast());
        // The order the customer created is found by customerId 1; a booking the customer makes
        // itself starts at orderStatus 5.
        ObjectNode o = st.where("lookOrders", "customerId", 1).get(0);
        assertEquals(4, o.path("houseId").asInt());
        assertEquals(5, o.path("orderStatus").asInt());

        // Opens the booking screen once more and destroys it before its requests are answered; the
        // test goes on only if the late replies do not crash the app.
        leftBeforeTheReply(BuildLookOrderActivity.class, it);

        // the house now shows the booking
        HouseDetailActivity d = booking("13800000001", "owner123");
        // The button now reads as a booking in progress, and the tap made by booking() shows an
        // "already booked" toast.
        assertEquals("预约中", text(d.getWindow().getDecorView(), R.id.lookHouseBtn));
        assertEquals("已经预约", toast());
    }

    @Test
    public void anAgentBooksAViewingForACustomer() {
        login("13800000004", "agent123", 3);
        AgentCustomerActivity c = open(AgentCustomerActivity.class);
        rows(c.findViewById(R.id.memberList), 1);
        // The agent's one customer is tapped; its dialog's invite-viewing action starts the
        // booking screen for that customer.
        row(c.findViewById(R.id.memberList), 0).performClick();
        idle(100);
        dialog().findViewById(R.id.inviteLook).performClick();
        Intent it = next(c, BuildLookOrderActivity.class);
        BuildLookOrderActivity b = open(BuildLookOrderActivity.class, it);
        assertEquals("李娜", text(b.getWindow().getDecorView(), R.id.name));
        // a time picked before the house: the house enables submit
        b.findViewById(R.id.timeBar).performClick();
        ((TimePickerView) dialog()).getConfirmButton().performClick();
        // With no house picked yet, submit stays off even though a time is set.
        assertFalse(b.findViewById(R.id.submitBtn).isEnabled());

        // the customer already has a viewing of house 3 under way; house 4 goes through
        for (String house : new String[]{"海珠湾 3室1厅", "海珠湾 1室1厅"}) {
            b.findViewById(R.id.selectHouseBar).performClick();
            // Each pass picks a house through HouseListActivity in select mode. It then hands that
            // screen's result back with receiveResult, as the system would after the list
            // finishes.
            ShadowActivity.IntentForResult pick = shadowOf(b).getNextStartedActivityForResult();
            assertTrue(pick.intent.getBooleanExtra("selectMode", false));
            HouseListActivity list = open(HouseListActivity.class, pick.intent);
            rows(list.findViewById(R.id.houseList), 6);
            rowWith(list.findViewById(R.id.houseList), house).performClick();
            // Tapping a row finishes the list screen and leaves its result code and Intent on its
            // shadow.
            assertTrue(list.isFinishing());
            shadowOf(b).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
            idle(300);
            assertTrue(b.findViewById(R.id.submitBtn).isEnabled());
            // The time is picked again on each pass before submitting.
            pickTimeAndSubmit(b);
        }
        // Only the latest toast is checked, so the toast for house 3 is not asserted.
        assertEquals("等待经纪人接单!", toast());
        ObjectNode o = st.where("lookOrders", "houseId", 4).get(0);
        // The agent's order records the customer as 2 and the agent as 4, and starts at status 1,
        // unlike the customer's own booking at 5. Customer 2 ends with 3 orders, the new one for
        // house 4 among them.
        assertEquals(2, o.path("customerId").asInt());
        assertEquals(4, o.path("agentId").asInt());
        assertEquals(1, o.path("orderStatus").asInt());
        assertEquals(3, st.where("lookOrders", "customerId", 2).size());
    }

    private View customerOrder(String house) {
        // Each call logs in anew as this user, so it can follow an agent's step. It expects 2
        // orders, taps the row of the given house and returns the view of the action dialog.
        login("13800000002", "owner123", 2);
        CustomerLookHouseListActivity c = open(CustomerLookHouseListActivity.class);
        rows(c.findViewById(R.id.houseList), 2);
        rowWith(c.findViewById(R.id.houseList), house).performClick();
        idle(100);
        return dialog().getWindow().getDecorView();
    }

    @Test
    public void theEmptyTipShowsOnlyWhenAFilterLeavesNoOrders() {
        login("13800000002", "owner123", 2);
        CustomerLookHouseListActivity c = open(CustomerLookHouseListActivity.class);
        rows(c.findViewById(R.id.houseList), 2);
        // With orders listed, the empty tip is hidden.
        assertFalse(shown(c, R.id.emptyTip));
        c.findViewById(R.id.selectBtn).performClick();
        // The customer-refused filter leaves no rows, and only then does the tip show.
        popup().findViewById(R.id.customerRefuse).performClick();
        until(() -> shown(c, R.id.emptyTip));
        rows(c.findViewById(R.id.houseList), 0);
    }

    /** The agent's order list on page 0 (taken) or 1 (waiting). */
    private View agentOrders(int page) {
        login("13800000004", "agent123", 3);
        AgentLookHouseListActivity a = open(AgentLookHouseListActivity.class);
        if (page == 1) {
            ((Indicator) a.findViewById(R.id.indicator)).getChildAt(1).performClick();
            idle(300);
        }
        // houseVP's first child is a RecyclerView holding one item view per page, so the code
        // waits until it has laid out the wanted page. The one-element array lets the lambda hand
        // that view back.
        View[] pages = new View[1];
        until(() -> (pages[0] = ((androidx.recyclerview.widget.RecyclerView) ((android.view.ViewGroup) a.findViewById(R.id.houseVP))
                .getChildAt(0)).getLayoutManager().findViewByPosition(page)) != null);
        return pages[0];
    }

    @Test
    public void anAgentsOrderIsAcceptedCarriedOutAndConfirmed() throws Exception {
        View menu = customerOrder("海珠湾 3室1厅");
        // Before the order is carried out, the customer's dialog offers no confirm-finish button.
        assertEquals(View.GONE, menu.findViewById(R.id.sureFinishBtn).getVisibility());
        menu.findViewById(R.id.acceptBtn).performClick();
        idle(500);
        assertEquals("接受成功!", toast());
        // Accepting moves order 1 to 3, and the /admin call then starts it.
        assertEquals(3, status(1));
        admin("/admin/look-order/1/start");

        View page = agentOrders(0);
        rows(page.findViewById(R.id.houseList), 1);
        row(page.findViewById(R.id.houseList), 0).performClick();
        idle(100);
        // The order is already accepted, so the agent's dialog hides accept. Finishing moves the
        // order to 9.
        assertEquals(View.GONE, dialog().findViewById(R.id.acceptBtn).getVisibility());
        dialog().findViewById(R.id.finishBtn).performClick();
        idle(500);
        assertEquals("操作成功!", toast());
        assertEquals(9, status(1));

        // The customer confirms (11), and the back office finishes the order (14). The finished
        // order counts as one viewing on agent 4's public commission.
        customerOrder("海珠湾 3室1厅").findViewById(R.id.sureFinishBtn).performClick();
        idle(500);
        assertEquals("确认成功!", toast());
        assertEquals(11, status(1));
        admin("/admin/look-order/1/finish");
        assertEquals(14, status(1));
        assertEquals(1, PurchaseTest.ok(ApiFactory.GetFinancialApi().GetAgentPublicCommission(4)).getLookHouseNum());
    }

    @Test
    public void anAgentTakesAWaitingOrderAndTheCustomerDeniesIt() throws Exception {
        // Order 2 waits on page 1. The agent takes it there, and its status becomes 6.
        View page = agentOrders(1);
        rows(page.findViewById(R.id.houseList), 1);
        row(page.findViewById(R.id.houseList), 0).performClick();
        idle(100);
        dialog().findViewById(R.id.acceptBtn).performClick();
        idle(500);
        assertEquals("接单成功!", toast());
        assertEquals(6, status(2));

        // the taken list keeps its status filter on refresh
        page = agentOrders(0);
        page.findViewById(R.id.selectBtn).performClick();
        // With the accepted filter set, the one taken order shows. Once /admin starts it, that
        // status no longer matches, so a refresh that keeps the filter shows no rows.
        popup().findViewById(R.id.agentAccepted).performClick();
        rows(page.findViewById(R.id.houseList), 1);
        admin("/admin/look-order/2/start");
        ((SmartRefreshLayout) page.findViewById(R.id.refresher)).autoRefresh(0);
        idle(1500);
        assertEquals(0, count(page.findViewById(R.id.houseList)));

        // A fresh, unfiltered agent list still holds the started order.
        rowWith(agentOrders(0).findViewById(R.id.houseList), "海珠湾 4室2厅").performClick();
        idle(100);
        dialog().findViewById(R.id.finishBtn).performClick();
        idle(500);
        customerOrder("海珠湾 4室2厅").findViewById(R.id.denyFinishBtn).performClick();
        idle(500);
        // The customer denies the finish (10), and the back office's fail step then moves the
        // order to 13.
        assertEquals(10, status(2));
        admin("/admin/look-order/2/fail");
        assertEquals(13, status(2));

        // the customer refuses the agent's order
        customerOrder("海珠湾 3室1厅").findViewById(R.id.refuseBtn).performClick();
        idle(500);
        assertEquals("已拒绝!", toast());
        assertEquals(2, status(1));
    }
}
