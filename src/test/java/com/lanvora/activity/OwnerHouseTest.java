/*
 * Robolectric tests of an owner's houses: the my-houses tabs with status filters and 20-item
 * paging, the add-house flow through every sub-screen, and the checks that stop an incomplete or
 * locked house being sent. They also cover the info screen in each state, revoking and editing an
 * audit, and the rights list. Houses come from the seeded store st, from added() through the app's
 * API, or from copies(). The back office is driven with admin() calls that approve or reject an
 * audit. The helpers page, filter and loadMore move a MyHouseActivity page through its tab, its
 * filter popup and its load-more gesture.
 */
package com.lanvora.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.dialog.WheelViewDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class OwnerHouseTest extends OwnerBaseTest {

    /** The list on page i of MyHouseActivity, reached by its tab. */
    static View page(MyHouseActivity my, int i) {
        ((ViewGroup) my.findViewById(R.id.indicator)).getChildAt(i).performClick();
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, and
        // findViewHolderForAdapterPosition returns null for a page not yet laid out, so the idle
        // comes first.
        idle(400);
        RecyclerView pages = (RecyclerView) ((ViewPager2) my.findViewById(R.id.houseVP)).getChildAt(0);
        return pages.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Opens the page's status popup, clicks the option with the given id, then waits 300 ms for
     * the list to reload.
     */
    static void filter(View page, int option) {
        page.findViewById(R.id.selectBtn).performClick();
        popup().findViewById(option).performClick();
        idle(300);
    }

    static void loadMore(View page) {
        // the layout still offers more, and the pull-up gesture hands it to its load-more listener
        SmartRefreshLayout layout = page.findViewById(R.id.refresh);
        try {
            // Reflection reads the private mFooterNoMoreData flag; asserting it false proves a
            // further page is still offered before pulling up.
            java.lang.reflect.Field noMore = SmartRefreshLayout.class.getDeclaredField("mFooterNoMoreData");
            noMore.setAccessible(true);
            assertFalse(noMore.getBoolean(layout));
            pull(layout, true);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails the test as an assertion.
            throw new AssertionError(e);
        }
        idle(300);
    }

    /**
     * Adds n clones of house hid with ids 900 upward and the given audit status, under the lock on
     * st.
     */
    void copies(long hid, int n, int auditStatus) {
        synchronized (st) {
            for (int i = 0; i < n; i++) st.table("houses").add(house(hid).deepCopy().put("hid", 900 + i).put("auditStatus", auditStatus));
        }
    }

    @Test
    public void myHousesFilterByStatusAndPage() {
        login("13800000002");
        MyHouseActivity my = open(MyHouseActivity.class, new Intent(app, MyHouseActivity.class));
        View page = page(my, 0);
        View list = page.findViewById(R.id.houseList);
        // Owner 13800000002 has 3 houses, and the first is on sale.
        rows(list, 3);
        assertEquals("出售中", text(row(list, 0), R.id.statusView));
        // The idle option leaves 1 house and renames the filter button to match.
        filter(page, R.id.idle);
        rows(list, 1);
        assertEquals("空置中", text(page, R.id.selectBtn));
        assertEquals("空置中", text(row(list, 0), R.id.statusView));
        filter(page, R.id.notConfirm);
        rows(list, 0);

        // 20 a page: the next page is appended
        copies(6, 20, 3);
        // 20 copies of house 6 make 23 houses: the first page stops at 20, and loadMore appends
        // the other 3.
        filter(page, R.id.all);
        rows(list, 20);
        loadMore(page);
        rows(list, 23);
        row(list, 0).performClick();
        Intent detail = next(my, HouseBaseInfoActivity.class);
        // Opening a house from the first tab passes type 2 to the info screen.
        assertEquals(2, detail.getIntExtra("type", 0));
    }

    @Test
    public void auditTabFiltersAndPagesTheHousesUnderAudit() throws Exception {
        login("13800000001");
        // Both houses are sent through the API and wait for audit; the second is then rejected by
        // the back office with a comment.
        long waiting = added();
        long refused = added();
        admin("/admin/house/" + refused + "/audit/reject?comment=%E7%85%A7%E7%89%87%E4%B8%8D%E6%B8%85");
        MyHouseActivity my = open(MyHouseActivity.class, new Intent(app, MyHouseActivity.class));
        // Page 1 is the audit tab, listing both houses before any filter.
        View page = page(my, 1);
        View list = page.findViewById(R.id.houseList);
        rows(list, 2);
        filter(page, R.id.waitBtn);
        rows(list, 1);
        assertEquals("待审核", text(row(list, 0), R.id.statusView));
        filter(page, R.id.refuseBtn);
        rows(list, 1);
        assertEquals("审核不通过", text(row(list, 0), R.id.statusView));
        row(list, 0).performClick();
        assertEquals(refused, next(my, HouseBaseInfoActivity.class).getLongExtra("houseId", 0));

        // the next page is appended, not page 1 again
        copies(waiting, 20, 1);
        // 20 copies of the waiting house make 22 under audit: 20 on the first page, then 2
        // appended.
        filter(page, R.id.allBtn);
        rows(list, 20);
        loadMore(page);
        rows(list, 22);
    }

    @Test
    public void addingAHouseTakesEverySubScreenAndPutsItUnderAudit() throws Exception {
        login("13800000001");
        MyHouseActivity my = open(MyHouseActivity.class, new Intent(app, MyHouseActivity.class));
        click(my, R.id.addHouseBtn);
        AddHouseActivity add = open(AddHouseActivity.class, next(my, AddHouseActivity.class));

        click(add, R.id.estateBtn);
        // child() opens the screen the add screen started for a result; answer() presses its sure
        // button and passes its result back.
        EstateSelectActivity estates = child(add, EstateSelectActivity.class);
        View list = estates.findViewById(R.id.estateList);
        // The estate list fills later, so the test waits for all 3; row 1 is 海珠湾小区.
        until(() -> count(list) == 3);
        row(list, 1).performClick();
        answer(add, estates);
        assertEquals("海珠湾小区", text(add, R.id.estateInfo));

        click(add, R.id.addressBtn);
        SingleFillActivity fill = child(add, SingleFillActivity.class);
        type(fill, R.id.inputView, "8栋");
        answer(add, fill);
        click(add, R.id.roomNOBtn);
        fill = child(add, SingleFillActivity.class);
        type(fill, R.id.inputView, "1802");
        answer(add, fill);
        // Area is typed in m² and stored at 100 times that: 88 becomes 8800, as checked after
        // submit.
        type(add, R.id.area, "88");

        click(add, R.id.layoutBtn);
        HouseRoomNumActivity rooms = child(add, HouseRoomNumActivity.class);
        ((WheelView) rooms.findViewById(R.id.bedroomWv)).setCurrentItem(2);
        answer(add, rooms);
        assertEquals("3室1厅1卫", text(add, R.id.layout));

        click(add, R.id.floorNumBtn);
        FillHouseFloorNumActivity floors = child(add, FillHouseFloorNumActivity.class);
        type(floors, R.id.floorNum, "18");
        type(floors, R.id.maxFloorNum, "30");
        answer(add, floors);
        assertEquals("18/30", text(add, R.id.floorNum));

        click(add, R.id.directBtn);
        // For direction, wheel item 1 is 南; for decoration, item 2 is 精装修.
        wheel(1);
        assertEquals("南", text(add, R.id.direct));
        // turning the wheel and cancelling keeps the choice
        click(add, R.id.directBtn);
        WheelViewDialog wheel = (WheelViewDialog) dialog();
        // onItemSelected moves the dialog's choice to item 3, but cancel discards it.
        wheel.onItemSelected(3);
        wheel.findViewById(R.id.cancelBtn).performClick();
        idle(100);
        assertEquals("南", text(add, R.id.direct));
        click(add, R.id.decorateBtn);
        wheel(2);
        assertEquals("精装修", text(add, R.id.decorate));
        // The end-date picker is confirmed with whatever date it opens on.
        click(add, R.id.endDateBtn);
        ((TimePickerView) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();

        // Each image button opens SelectImgActivity; the first gets 2 images, the others 1, and
        // the 2 end up under 房源照片.
        int[] buttons = {R.id.bannerBtn, R.id.styleBtn, R.id.propertyBtn};
        for (int i = 0; i < 3; i++) {
            click(add, buttons[i]);
            SelectImgActivity imgs = child(add, SelectImgActivity.class);
            pick(imgs, i == 0 ? 2 : 1);
            answer(add, imgs);
        }
        assertEquals("2张", text(add, R.id.bannerNum));

        click(add, R.id.itemBtn);
        SelectTagActivity tags = child(add, SelectTagActivity.class);
        ViewGroup flow = tags.findViewById(R.id.tagFlow);
        // The tag screen loads 8 tags; tags 0 and 3 are chosen, so 2 items are stored.
        until(() -> flow.getChildCount() == 8);
        flow.getChildAt(0).findViewById(R.id.tagName).performClick();
        flow.getChildAt(3).findViewById(R.id.tagName).performClick();
        answer(add, tags);
        assertEquals("已选2个", text(add, R.id.itemNum));

        click(add, R.id.introduceBtn);
        FillMultiEditActivity intro = child(add, FillMultiEditActivity.class);
        type(intro, R.id.content, "南向三房，采光好");
        answer(add, intro);

        click(add, R.id.submitBtn);
        // Submit uploads the house and finishes the screen; the new house is the third in owner
        // 1's list, at index 2.
        until(add::isFinishing);
        assertEquals("上传成功!", toast());
        ObjectNode h = houses(1).get(2);
        assertEquals("1802", h.path("roomNo").asText());
        assertEquals(8800, h.path("area").asInt());
        assertEquals(3, h.path("bedroomNum").asInt());
        assertEquals(18, h.path("floorNumber").asInt());
        assertEquals("精装修", h.path("decorateName").asText());
        assertEquals(2, h.path("itemList").size());
        assertEquals(2, h.path("images").path("房源照片").size());
        // Uploaded images are stored as URLs under the test server's /public/ path.
        assertTrue(h.path("images").path("物业证明").get(0).asText().startsWith(server.url() + "/public/"));

        // it shows under audit
        View audit = page(my, 1).findViewById(R.id.houseList);
        rows(audit, 1);
        assertEquals("待审核", text(row(audit, 0), R.id.statusView));
    }

    @Test
    public void anIncompleteHouseIsNotSent() throws Exception {
        login("13800000001");
        AddHouseActivity add = open(AddHouseActivity.class, new Intent(app, AddHouseActivity.class));
        click(add, R.id.submitBtn);
        // With nothing filled in, the estate is the first check to fail, and it is shown in a
        // dialog.
        assertEquals("请选择小区", text(dialog(), R.id.msg));

        // a floor above the top floor keeps the floor screen open
        click(add, R.id.floorNumBtn);
        FillHouseFloorNumActivity floors = child(add, FillHouseFloorNumActivity.class);
        // Floor 31 above a top floor of 30 is refused with a toast, and the floor screen stays
        // open.
        type(floors, R.id.floorNum, "31");
        type(floors, R.id.maxFloorNum, "30");
        click(floors, R.id.sureBtn);
        assertEquals("当前楼层不能大于最高楼层!", toast());
        assertFalse(floors.isFinishing());

        // an edit without an end date: the server's copy keeps its images, so only the date is missing
        long hid = added();
        admin("/admin/house/" + hid + "/audit/reject");
        synchronized (st) {
            // Clearing endDateStr in the store, under st's lock, leaves the date as the only gap
            // when the edit screen loads this rejected house.
            house(hid).putNull("endDateStr");
        }
        add = open(AddHouseActivity.class, new Intent(app, AddHouseActivity.class).putExtra("houseId", hid));
        click(add, R.id.submitBtn);
        assertEquals("请选择到期年限", text(dialog(), R.id.msg));
        // The date is still missing, yet the area message shows, so the area range check runs
        // before the end-date check.
        type(add, R.id.area, "20000");
        click(add, R.id.submitBtn);
        assertEquals("面积范围为:1~10000", text(dialog(), R.id.msg));
    }

    @Test
    public void houseInfoShowsItsStateImagesTagsAndButtons() throws Exception {
        login("13800000002");
        // The helper passes houseId and type; kind 2 matches what the first tab sends, and kind 1
        // is used below for houses under audit.
        HouseBaseInfoActivity idle = open(HouseBaseInfoActivity.class, 6, 2);
        assertEquals("空置中", text(idle, R.id.auditStatus));
        assertEquals(View.VISIBLE, idle.findViewById(R.id.applySellBtn).getVisibility());
        assertEquals(View.VISIBLE, idle.findViewById(R.id.rightInfoBtn).getVisibility());
        // House 5 is on sale, so the sell button is hidden; it shows 2 tags and a 4室2厅2卫 layout.
        HouseBaseInfoActivity sale = open(HouseBaseInfoActivity.class, 5, 2);
        assertEquals("出售中", text(sale, R.id.auditStatus));
        assertEquals(View.GONE, sale.findViewById(R.id.applySellBtn).getVisibility());
        assertEquals(2, ((ViewGroup) sale.findViewById(R.id.tagGrid)).getChildCount());
        assertEquals("4室2厅2卫", text(sale, R.id.livingRoomNum));

        login("13800000001");
        long hid = added();
        HouseBaseInfoActivity audit = open(HouseBaseInfoActivity.class, hid, 1);
        // its three image groups, each a titled row
        assertEquals(7 + 3, ((ViewGroup) audit.findViewById(R.id.content)).getChildCount());
        assertEquals("待审核", text(audit, R.id.auditStatus));
        assertEquals(View.VISIBLE, audit.findViewById(R.id.revokeBtn).getVisibility());
        assertEquals("90㎡", text(audit, R.id.area));

        // After rejection with a comment, the reason line shows it, edit appears and revoke hides.
        admin("/admin/house/" + hid + "/audit/reject?comment=%E7%85%A7%E7%89%87%E4%B8%8D%E6%B8%85");
        audit = open(HouseBaseInfoActivity.class, hid, 1);
        assertEquals("审核不通过", text(audit, R.id.auditStatus));
        assertEquals("审核不通过,原因:照片不清", text(audit, R.id.reason));
        assertEquals(View.VISIBLE, audit.findViewById(R.id.editBtn).getVisibility());
        assertEquals(View.GONE, audit.findViewById(R.id.revokeBtn).getVisibility());

        // another owner's house under audit is not shown
        login("13800000002");
        // Asked through the API by another owner, the audit detail answers with an error message
        // instead of the house.
        assertEquals("房源不存在", ApiFactory.GetHouseApi().GetAuditHouseDetail(hid).execute().body().getErrMsg());
    }

    @Test
    public void revokingAnAuditLetsTheOwnerEdit() throws Exception {
        login("13800000001");
        long hid = added();
        HouseBaseInfoActivity info = open(HouseBaseInfoActivity.class, hid, 1);
        // Revoking sets auditStatus 5 in the store, labels the house 未提交 and shows the edit
        // button.
        click(info, R.id.revokeBtn);
        until(() -> info.findViewById(R.id.editBtn).getVisibility() == View.VISIBLE);
        assertEquals("撤回成功!", toast());
        assertEquals("未提交", text(info, R.id.auditStatus));
        assertEquals(View.GONE, info.findViewById(R.id.revokeBtn).getVisibility());
        assertEquals(5, house(hid).path("auditStatus").asInt());

        // an audit the back office already passed cannot be revoked
        long other = added();
        HouseBaseInfoActivity second = open(HouseBaseInfoActivity.class, other, 1);
        // The approval lands after the screen is open, so the revoke button still shows, and the
        // attempt is refused with a toast.
        admin("/admin/house/" + other + "/audit/approve");
        click(second, R.id.revokeBtn);
        idle(300);
        assertEquals("房源不在审核中", toast());
    }

    @Test
    public void editingARevokedHouseSendsItBackToAudit() throws Exception {
        login("13800000001");
        long hid = added();
        HouseBaseInfoActivity info = open(HouseBaseInfoActivity.class, hid, 1);
        click(info, R.id.revokeBtn);
        until(() -> info.findViewById(R.id.editBtn).getVisibility() == View.VISIBLE);
        click(info, R.id.editBtn);
        // The edit button starts AddHouseActivity for a result, prefilled from added(): estate
        // 澜沃花园, floors 9/18.
        AddHouseActivity edit = child(info, AddHouseActivity.class);
        assertEquals("澜沃花园", text(edit, R.id.estateInfo));
        assertEquals("9/18", text(edit, R.id.floorNum));
        click(edit, R.id.floorNumBtn);
        FillHouseFloorNumActivity floors = child(edit, FillHouseFloorNumActivity.class);
        // The floor screen opens on the current top floor 18, and confirming it unchanged keeps
        // 9/18.
        assertEquals("18", edit(floors, R.id.maxFloorNum).getText().toString());
        answer(edit, floors);
        assertEquals("9/18", text(edit, R.id.floorNum));
        assertEquals("已选1个", text(edit, R.id.itemNum));
        click(edit, R.id.estateBtn);
        // On an existing house the estate button is refused with a toast.
        assertEquals("房源编辑不能修改小区", toast());
        click(edit, R.id.roomNOBtn);
        SingleFillActivity fill = child(edit, SingleFillActivity.class);
        type(fill, R.id.inputView, "0902");
        answer(edit, fill);
        click(edit, R.id.submitBtn);
        until(edit::isFinishing);
        assertEquals("上传成功!", toast());
        // After submit, the store holds the new room and auditStatus 1, so the house waits for
        // audit again.
        assertEquals("0902", house(hid).path("roomNo").asText());
        assertEquals(1, house(hid).path("auditStatus").asInt());

        // while it waits for the audit it cannot be changed
        edit = open(AddHouseActivity.class, new Intent(app, AddHouseActivity.class).putExtra("houseId", hid));
        // Reopened while it waits, the submit is refused with a toast after 300 ms.
        click(edit, R.id.submitBtn);
        idle(300);
        assertEquals("房源正在审核中，请先撤销申请", toast());
    }

    @Test
    public void applyRightListShowsEachHousesConfirmStatus() throws Exception {
        login("13800000001");
        long hid = added();
        admin("/admin/house/" + hid + "/audit/approve");
        HouseApplyRightActivity a = open(HouseApplyRightActivity.class, new Intent(app, HouseApplyRightActivity.class));
        View list = a.findViewById(R.id.houseList);
        // Owner 1 has 3 houses: the newly approved one first, as 认证完成, and the last still 未认证.
        rows(list, 3);
        assertEquals("认证完成", text(row(list, 0), R.id.statusView));
        assertEquals("未认证", text(row(list, 2), R.id.statusView));
        // Back finishes the rights list.
        click(a, R.id.backBtn);
        assertTrue(a.isFinishing());
    }
}
