package com.lanvora.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.data.UserDataStore;
import com.lanvora.dialog.WheelViewDialog;
import com.lanvora.entity.house.AddHouseTO;

import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What the owner tests share: the owner's login, sub-screens answered as Android does, houses sent and looked up. */
public abstract class OwnerBaseTest extends AppTest {
    /** An owner of the seed (password owner123). */
    protected static void login(String phone) {
        login(phone, "owner123");
    }

    protected <T extends Activity> T open(Class<T> type, long houseId, int kind) {
        return open(type, new Intent(app, type).putExtra("houseId", houseId).putExtra("type", kind));
    }

    private ShadowActivity.IntentForResult asked;

    /** The screen the parent started for a result, opened as Android would. */
    protected <T extends Activity> T child(Activity parent, Class<T> type) {
        asked = shadowOf(parent).getNextStartedActivityForResult();
        assertEquals(type.getName(), asked.intent.getComponent().getClassName());
        return open(type, asked.intent);
    }

    /** Presses the child's sure button and hands its result back to the parent. */
    protected void answer(Activity parent, Activity child) {
        click(child, R.id.sureBtn);
        shadowOf(parent).receiveResult(asked.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle(200);
    }

    /** Chooses item i on the wheel dialog the screen just showed. */
    protected static void wheel(int i) {
        WheelViewDialog d = (WheelViewDialog) dialog();
        d.SetSelectIndex(i);
        d.findViewById(R.id.sureBtn).performClick();
        idle(100);
    }

    /** Picks images in the gallery the picker opened (a granted permission, then Android's chooser answers). */
    protected void pick(Activity a, int n) throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(a, R.id.addImgBtn);
        ShadowActivity.IntentForResult it = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, it.intent.getAction());
        android.content.ClipData clip = null;
        for (int i = 0; i < n; i++) {
            File f = File.createTempFile("photo", ".png", app.getCacheDir());
            Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) i});
            if (clip == null) clip = android.content.ClipData.newRawUri("", Uri.fromFile(f));
            else clip.addItem(new android.content.ClipData.Item(Uri.fromFile(f)));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(a).receiveResult(it.intent, Activity.RESULT_OK, data);
        idle(100);
    }

    /** A house the logged-in owner sent through the app's HouseApi, waiting for the entry audit. */
    protected long added() throws Exception {
        AddHouseTO to = new AddHouseTO();
        to.setHid(-1);
        to.setEstateId(1);
        to.setDetailAddress("6栋");
        to.setRoomNo("0601");
        to.setEndDate("2090-01-01 00:00:00");
        to.setArea(90);
        to.setFloorNumber(9);
        to.setMaxFloorNumber(18);
        to.setDirect(1);
        to.setBedroomNum(3);
        to.setLivingRoomNum(2);
        to.setToiletNum(1);
        to.setDecorationType(3);
        to.setItemList(Collections.singletonMap("物品清单", Arrays.asList(11)));
        Map<String, List<String>> images = new HashMap<>();
        for (String k : new String[]{"户型图", "房源照片", "物业证明"}) images.put(k, Arrays.asList(server.url() + "/public/house-1.png"));
        to.setImages(images);
        ApiFactory.GetHouseApi().AddHouse(to).execute();
        List<ObjectNode> mine = houses(UserDataStore.GetUserId());
        return mine.get(mine.size() - 1).path("hid").asLong();
    }

    protected ObjectNode house(long hid) {
        return st.find("houses", "hid", hid);
    }

    protected List<ObjectNode> houses(long owner) {
        return st.where("houses", "ownerId", owner);
    }
}
