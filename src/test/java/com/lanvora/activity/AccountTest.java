package com.lanvora.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvora.R;
import com.lanvora.StandIn;
import com.lanvora.data.UserDataStore;
import com.lanvora.service.AgentService;
import com.lanvora.stub.State;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the account tests share: a fresh server, a logged-out owner, and small UI helpers. */
public abstract class AccountTest {
    protected State st;

    @Before
    public void setUp() throws Exception {
        st = StandIn.Start().state;
        st.reset();
        UserDataStore.ClearUserInfo();
        UserDataStore.SwitchRole(UserDataStore.OwnerMePage);
        AgentService.GetInstance().ClearAgentInfo();
    }

    /** Runs the main looper, its clock included, until the condition holds (at most 5 s). */
    protected static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            StandIn.Idle(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    /** Logs in as the login screens do. */
    protected static void login(String phone, String pwd) {
        UserDataStore.DoLogin(RuntimeEnvironment.getApplication(), phone, pwd, "password", (code, msg) -> assertEquals(msg, 0, code));
        until(() -> UserDataStore.GetUserFullInfoTO() != null);
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        StandIn.Idle(200);
        return a;
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Types into an EditText or the EditText of an EditView. */
    protected static void type(Activity a, int id, String text) {
        View v = a.findViewById(id);
        ((EditText) (v instanceof EditText ? v : ((ViewGroup) v).getChildAt(0))).setText(text);
    }

    /** Clicks the button of an EditView (e.g. "获取验证码"). */
    protected static void clickButton(Activity a, int id) {
        ((ViewGroup) a.findViewById(id)).getChildAt(1).performClick();
    }

    protected static String text(Activity a, int id) {
        TextView v = a.findViewById(id);
        return v == null ? null : v.getText().toString();
    }

    /** Clicks a view after forgetting earlier toasts, so a repeated message is seen anew. */
    protected static void click(Activity a, int id) {
        ShadowToast.reset();
        a.findViewById(id).performClick();
    }

    /** The text of the app's latest toast (ToastUtil's own view or a plain one). */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) t.getView().findViewById(R.id.message)).getText().toString();
    }

    protected static void toast(String expected) {
        long end = System.currentTimeMillis() + 5000;
        while (!expected.equals(toast()) && System.currentTimeMillis() < end) {
            StandIn.Idle(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(expected, toast());
    }

    /** The code the stand-in's SMS would have shown. */
    protected String code(String phone) {
        synchronized (st) {
            return st.lastCodes.get(phone);
        }
    }

    /** A back-office step of the stand-in (POST /admin/...). */
    protected static String admin(String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(StandIn.Start().url() + path).openConnection();
        c.setRequestMethod("POST");
        try (InputStream in = c.getInputStream()) {
            String out = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(out, out.contains("\"errCode\":0"));
            return out;
        }
    }

    /** Answers the image picker the activity started with a small PNG of the given colour. */
    protected static File pick(Activity a, int color) throws IOException {
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        Bitmap bmp = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(color);
        File file = new File(a.getCacheDir(), "test_" + Integer.toHexString(color) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return file;
    }

    protected static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }
}
