package com.lanvora.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.lanvora.StandIn;
import com.lanvora.data.UserDataStore;
import com.lanvora.service.AgentService;
import com.lanvora.stub.State;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the agent tests share: a fresh server, a logged-out app, and ways to look at screens. */
public abstract class AgentBaseTest {
    protected Application app;
    protected State st;

    @Before
    public void setUp() throws Exception {
        st = StandIn.Start().state;
        st.reset();
        app = RuntimeEnvironment.getApplication();
        logout();
    }

    protected static void logout() {
        UserDataStore.ClearUserInfo();
        UserDataStore.SwitchRole(2);
        AgentService.GetInstance().ClearAgentInfo();
    }

    /** Logs in with the password and takes the role; role 3 loads the agent info first, as the role switch does. */
    protected void login(String phone, String pwd, int role) {
        logout();
        UserDataStore.DoLogin(app, phone, pwd, "password", (code, msg) -> assertEquals(msg, 0, code));
        until(UserDataStore::IsLogin);
        UserDataStore.SwitchRole(role);
        if (role == 3) {
            AgentService.GetInstance().GetAgentInfo(app, (code, msg, info) -> { });
            until(() -> AgentService.GetInstance().GetAgentInfo() != null);
        }
    }

    protected static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) idle(50);
        assertTrue("condition not reached", done.getAsBoolean());
    }

    protected static void idle(long ms) {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            StandIn.Idle(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        idle(300);
        return a;
    }

    protected <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(app, type));
    }

    protected static int count(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    protected static void rows(View list, int n) {
        until(() -> count(list) == n);
    }

    protected static View row(View list, int pos) {
        RecyclerView rv = (RecyclerView) list;
        rv.scrollToPosition(pos);
        idle(100);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull("row " + pos, h);
        return h.itemView;
    }

    /** The first row of the list whose texts contain s. */
    protected static View rowWith(View list, String s) {
        for (int i = 0; i < count(list); i++) {
            View r = row(list, i);
            if (texts(r).contains(s)) return r;
        }
        throw new AssertionError("no row with " + s + " in " + list);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Every text under the view, one after another. */
    protected static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    protected static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        return d;
    }

    protected static String dialogText() {
        return texts(dialog().getWindow().getDecorView());
    }

    /** The text of the latest toast (ToastUtil shows its own view). */
    protected static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(com.lanvora.R.id.message)).getText().toString();
    }

    /** The list shown in the latest popup window. */
    protected View popupList(int id) {
        idle(300);
        return shadowOf(app).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** A back-office call to the stand-in. */
    protected static void admin(String path) throws Exception {
        okhttp3.Request req = new okhttp3.Request.Builder().url(StandIn.Start().url() + path)
                .post(okhttp3.RequestBody.create(null, new byte[0])).build();
        String body = new okhttp3.OkHttpClient().newCall(req).execute().body().string();
        assertTrue(body, body.contains("\"errCode\":0"));
    }

    protected static Intent next(Activity a, Class<?> type) {
        Intent it = shadowOf(a).getNextStartedActivity();
        assertNotNull(it);
        assertEquals(type.getName(), it.getComponent().getClassName());
        return it;
    }
}
