package com.lanvora.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.lanvora.R;
import com.lanvora.StandIn;
import com.lanvora.api.ApiFactory;
import com.lanvora.data.UserDataStore;
import com.lanvora.dialog.WheelViewDialog;
import com.lanvora.entity.house.AddHouseTO;
import com.lanvora.service.WalletManagerService;
import com.lanvora.stub.StandInServer;
import com.lanvora.stub.State;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** What the owner tests share: a fresh server, the user's login and wallet, sub-screens answered as Android does. */
public abstract class OwnerBaseTest {
    protected Application app;
    protected StandInServer server;
    protected State st;

    @Before
    public void setUp() throws Exception {
        server = StandIn.Start();
        st = server.state;
        st.reset();
        app = RuntimeEnvironment.getApplication();
        UserDataStore.ClearUserInfo();
        WalletManagerService.ClearWalletInMemory();
        ShadowDialog.reset();
    }

    protected static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 8000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) idle(50);
    }

    protected static void idle(long ms) {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            StandIn.Idle(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    protected void login(String phone) {
        WalletManagerService.ClearWalletInMemory();
        UserDataStore.ClearUserInfo();
        UserDataStore.DoLogin(app, phone, "owner123", "password", (code, msg) -> assertEquals(msg, 0, code));
        until(UserDataStore::IsLogin);
    }

    /** Imports a key into the logged-in user's wallet and unlocks it, as the wallet screen does. */
    protected String unlock(String key) {
        WalletManagerService.ImportPrivateKey(key, "pw123456");
        return WalletManagerService.GetAddress("pw123456");
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        idle(300);
        return a;
    }

    protected <T extends Activity> T open(Class<T> type, long houseId, int kind) {
        return open(type, new Intent(app, type).putExtra("houseId", houseId).putExtra("type", kind));
    }

    protected static Intent next(Activity a, Class<?> type) {
        Intent it = shadowOf(a).getNextStartedActivity();
        assertNotNull(it);
        assertEquals(type.getName(), it.getComponent().getClassName());
        return it;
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

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle(200);
    }

    /** The EditText at id, or the one an EditView holds. */
    protected static EditText edit(Activity a, int id) {
        View v = a.findViewById(id);
        return (EditText) (v instanceof EditText ? v : ((ViewGroup) v).getChildAt(0));
    }

    protected static void type(Activity a, int id, String s) {
        edit(a, id).setText(s);
    }

    /** Chooses item i on the wheel dialog the screen just showed. */
    protected static void wheel(int i) {
        WheelViewDialog d = (WheelViewDialog) ShadowDialog.getLatestDialog();
        d.SetSelectIndex(i);
        d.findViewById(R.id.sureBtn).performClick();
        idle(100);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String toast() {
        return text(ShadowToast.getLatestToast().getView(), R.id.message);
    }

    protected static String dialog() {
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.msg);
    }

    protected static int count(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    protected static void rows(View list, int n) {
        until(() -> count(list) == n);
        assertEquals(n, count(list));
    }

    protected static View row(View list, int pos) {
        RecyclerView rv = (RecyclerView) list;
        rv.scrollToPosition(pos);
        idle(100);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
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

    /** A back-office call of the stand-in. */
    protected String admin(String path) throws Exception {
        try (InputStream in = new URL(server.url() + path).openStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    protected ObjectNode house(long hid) {
        return st.find("houses", "hid", hid);
    }

    protected List<ObjectNode> houses(long owner) {
        return st.where("houses", "ownerId", owner);
    }
}
