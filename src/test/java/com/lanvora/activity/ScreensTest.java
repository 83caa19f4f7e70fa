/*
 * Opens the app's activities under Robolectric and checks what they show. Two tests look at single
 * screens: one taps the crop button of TestActivity and measures the cut bitmap, and one reads the
 * nested lists of NestScrollActivity before and after a scroll. The third test drives open and
 * openAll over two tables of activity classes with their intent extras, first as the owner account
 * and then as the agent account in its agent role. It collects the class name of each opened
 * screen into a set that must equal the manifest's own activities.
 */
package com.lanvora.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvora.R;
import com.lanvora.data.UserDataStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends AppTest {
    /** The screen built from an intent with the given extras (name, value, ...), as its callers put them. */
    private static Activity open(Class<? extends Activity> screen, Object... extras) {
        Intent it = new Intent(RuntimeEnvironment.getApplication(), screen);
        // The extras come in name, value pairs, so i steps by two; an odd count makes extras[i +
        // 1] run past the end of the array and throw.
        for (int i = 0; i < extras.length; i += 2) {
            String k = (String) extras[i];
            Object v = extras[i + 1];
            // Each value is put with the extra type of its boxed class, so a Long such as 3L is
            // read back as a long extra while a plain 3 would be an int; any value that is not a
            // String, Integer, Long, Boolean or String[] is cast to int[] and throws
            // ClassCastException if it is anything else.
            if (v instanceof String) it.putExtra(k, (String) v);
            else if (v instanceof Integer) it.putExtra(k, (int) v);
            else if (v instanceof Long) it.putExtra(k, (long) v);
            else if (v instanceof Boolean) it.putExtra(k, (boolean) v);
            else if (v instanceof String[]) it.putExtra(k, (String[]) v);
            else it.putExtra(k, (int[]) v);
        }
        // Hands the built intent to the inherited open overload that takes an Intent.
        return open(screen, it);
    }

    @Test
    public void testScreenCropsTheImageInItsFrame() {
        Activity screen = open(TestActivity.class);
        ImageView clip = screen.findViewById(R.id.clipLayout);
        assertNotNull(clip.getDrawable());
        // The button cuts the picture to its frame and puts the result into the clipImg view,
        // which is read below.
        screen.findViewById(R.id.btn).performClick();
        // the square frame is 4/5 of the view's shorter side
        Bitmap cut = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.clipImg)).getDrawable()).getBitmap();
        // Worked example: a 1080 x 1920 view gives min 1080, then 1080 * 4 = 4320 as an int, then
        // 4320 / 5f = 864.0, rounded to 864 pixels for both sides of the cut.
        int side = Math.round(Math.min(clip.getWidth(), clip.getHeight()) * 4 / 5f);
        // Rules out a layout that was never measured, where the expected side would be 0.
        assertTrue(side > 0);
        assertEquals(side, cut.getWidth());
        assertEquals(side, cut.getHeight());
    }

    @Test
    public void nestScrollShowsAPagerOfScrollingListsInItsList() {
        Activity screen = open(NestScrollActivity.class);
        RecyclerView outer = screen.findViewById(R.id.dssd);
        assertEquals(6, outer.getAdapter().getItemCount());
        // Position 5 is the sixth and last row of the outer list, and its item view is the
        // ViewPager2 itself.
        ViewPager2 pager = (ViewPager2) outer.findViewHolderForAdapterPosition(5).itemView;
        assertEquals(2, pager.getAdapter().getItemCount());
        RecyclerView inner = pager.findViewById(R.id.list);
        assertEquals(100, inner.getAdapter().getItemCount());
        assertTrue(inner.isNestedScrollingEnabled());
        // Before any scroll, the first laid-out child of the inner list shows the text of item 0.
        assertEquals("0", ((TextView) inner.getChildAt(0).findViewById(R.id.tx)).getText().toString());
        inner.scrollBy(0, 2000);
        // Idling the main looper runs the layout pass posted by the scroll, so the children are
        // rebound before their text is read again.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals("0", ((TextView) inner.getChildAt(0).findViewById(R.id.tx)).getText().toString());
    }

    /**
     * Each row holds an activity class followed by its extras. Every row is opened, its content
     * frame must have at least one child, and the opened activity's class name is added to the
     * opened set.
     */
    private static void openAll(Object[][] screens, Set<String> opened) {
        for (Object[] row : screens) {
            Object[] extras = new Object[row.length - 1];
            // Copies all but the first entry, so a row with only a class yields an empty extras
            // array.
            System.arraycopy(row, 1, extras, 0, extras.length);
            @SuppressWarnings("unchecked")
            Activity screen = open((Class<? extends Activity>) row[0], extras);
            ViewGroup content = screen.findViewById(android.R.id.content);
            assertTrue(row[0] + " shows nothing", content.getChildCount() > 0);
            // The name comes from the created activity rather than from row[0], so the set records
            // what was really opened.
            opened.add(screen.getClass().getName());
        }
    }

    @Test
    public void everyScreenOpensFromItsIntent() throws Exception {
        // Rows opened while logged in as the owner account. Each extra value keeps the boxed type
        // the screen reads, for example 3L for a long houseId and 32 for an int floor number.
        Object[][] ownerScreens = {
                {SplashActivity.class},
                {AddHouseActivity.class, "houseId", 3L},
                {AgentCustomerActivity.class},
                {AgentDetailActivity.class, "agentId", 4L},
                {AppSettingActivity.class},
                {BuildLookOrderActivity.class, "houseId", 1L},
                {ChangeRoleActivity.class},
                {ClipAvatarActivity.class, "img", app.getCacheDir() + "/avatar.png"},
                {CreateWalletActivity.class},
                {CustomerEvaluateActivity.class},
                {CustomerLookHouseListActivity.class},
                {EstateDetailActivity.class, "estateId", 1L},
                {EstateSelectActivity.class, "city", "广州", "district", "天河区", "street", "珠江新城", "estateName", "澜沃花园"},
                {ExportWalletActivity.class},
                {FillHouseFloorNumActivity.class, "maxFloorNum", 32, "floorNum", 12},
                {FillMultiEditActivity.class, "title", "请填写房源介绍", "placeholder", "请填写房源介绍!", "wordLimit", 1000, "value", ""},
                {FillRealInfoActivity.class},
                {HouseApplyRightActivity.class},
                {HouseApplySaleActivity.class, "houseId", 3L},
                {HouseBaseInfoActivity.class, "houseId", 3L, "type", 2},
                {HouseDetailActivity.class, "houseId", 1L, "estateId", 1L},
                {HouseFavoriteActivity.class},
                {HouseListActivity.class, "title", "米饭新房", "second", 0},
                {HousePurchaseDetailActivity.class, "purchaseId", 1L},
                {HouseRightInfoActivity.class, "houseId", 3L},
                {HouseRoomNumActivity.class, "bedRoomNum", 3, "livingRoomNum", 2, "toiletRoomNum", 1},
                {ImportPrivateKeyActivity.class},
                {InputReasonActivity.class, "title", "请填写拒绝购买原因", "btnTxt", "确定"},
                {LocationActivity.class},
                {LogOffUserActivity.class},
                {MainActivity.class},
                {MoneyActivity.class, "moneyName", "收益结算", "listName", "收益记录"},
                {MyHouseActivity.class},
                {MyQrCodeActivity.class},
                {MyRightActivity.class},
                {NestScrollActivity.class},
                {PasswordLoginActivity.class},
                {PersonalInfoActivity.class},
                {PurchaseListActivity.class},
                {RegisterActivity.class},
                {RightEmptyActivity.class},
                {SearchHouseListActivity.class},
                {SelectImgActivity.class, "title", "添加房源照片", "tip", "请上传房源照片", "img", new String[0]},
                {SelectTagActivity.class, "title", "选择物品清单", "tagType", "物品清单", "tagIds", new int[0]},
                {SingleFillActivity.class, "title", "门牌号", "placeholder", "请填写房源门牌号", "value", ""},
                {TestActivity.class},
                {UpdatePasswordActivity.class},
                {UpdatePhoneActivity.class},
                {VerifyCodeLoginActivity.class},
                {WalletActivity.class},
                {WebViewActivity.class, "type", 1, "title", "隐私政策", "contactName", "隐私政策"},
        };
        // Rows opened only after the switch to the agent account and role below.
        Object[][] agentScreens = {
                {AddCustomerActivity.class, "phoneNumber", "13800000005"},
                {AddSubAgentActivity.class},
                {AgentEstateActivity.class},
                {AgentEvaluateActivity.class},
                {AgentLookHouseListActivity.class},
                {AgentTeamActivity.class},
                {BuyHouseContractActivity.class, "customerId", 5L, "customerName", "用户5"},
                {QuestionActivity.class, "estateId", 1L},
        };
        // A TreeSet keeps the names sorted, so both sets print in the same order if the final
        // comparison fails.
        Set<String> opened = new TreeSet<>();
        login("13800000001", "owner123");
        openAll(ownerScreens, opened);
        login("13800000004", "agent123");
        // Besides logging in as the agent, the stored role is switched to the agent me page before
        // the agent rows are opened.
        UserDataStore.SwitchRole(UserDataStore.AgentMePage);
        openAll(agentScreens, opened);
        // the table covers every screen of the manifest
        Set<String> declared = new TreeSet<>();
        for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            // Only activities whose names start with com.lanvora. are compared; other manifest
            // entries are skipped.
            if (info.name.startsWith("com.lanvora.")) declared.add(info.name);
        }
        // A declared activity with no table row leaves the sets unequal, and so does an opened
        // class that the filtered manifest list lacks.
        assertEquals(declared, opened);
    }
}
