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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvora.R;
import com.lanvora.StandIn;
import com.lanvora.data.UserDataStore;
import com.lanvora.service.AgentService;
import com.lanvora.service.LocationService;
import com.lanvora.service.WalletManagerService;
import com.lanvora.stub.StandInServer;
import com.lanvora.stub.State;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the screen tests share: a fresh stand-in server and a logged-out owner-role app (no agent
 * info, wallet or city), the user's login, and ways to wait for the app and look at its screens.
 */
public abstract class AppTest {
    protected Application app;
    protected StandInServer server;
    protected State st;

    @Before
    public void setUp() throws Exception {
        server = StandIn.Start();
        st = server.state;
        st.reset();
        app = RuntimeEnvironment.getApplication();
        clearSession();
        LocationService.SetSelectCity(null);
        ShadowDialog.reset();
    }

    /** Leaves no city and no login to the tests that follow in this JVM. */
    @After
    public void tearDown() {
        UserDataStore.ClearUserInfo();
        LocationService.SetSelectCity(null);
    }

    private static void clearSession() {
        UserDataStore.ClearUserInfo();
        UserDataStore.SwitchRole(UserDataStore.OwnerMePage);
        AgentService.GetInstance().ClearAgentInfo();
        WalletManagerService.ClearWalletInMemory();
    }

    /** Logs in with the password as the login screens do and takes the role; role 3 loads the agent info first, as the role switch does. */
    protected static void login(String phone, String pwd, int role) {
        clearSession();
        UserDataStore.DoLogin(RuntimeEnvironment.getApplication(), phone, pwd, "password", (code, msg) -> assertEquals(msg, 0, code));
        until(() -> UserDataStore.GetUserFullInfoTO() != null);
        assertEquals(phone, UserDataStore.GetUserInfo().getPhoneNumber());
        UserDataStore.SwitchRole(role);
        if (role == UserDataStore.AgentMePage) {
            AgentService.GetInstance().GetAgentInfo(RuntimeEnvironment.getApplication(), (code, msg, info) -> { });
            until(() -> AgentService.GetInstance().GetAgentInfo() != null);
        }
    }

    protected static void login(String phone, String pwd) {
        login(phone, pwd, UserDataStore.OwnerMePage);
    }

    /** Runs the main looper, its clock included, for ms while the stand-in answers. */
    protected static void idle(long ms) {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) step();
    }

    private static void step() {
        StandIn.Idle(10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the main looper, its clock included, until the condition holds (at most 8 s); whether it does. */
    private static boolean waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 8000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) step();
        return done.getAsBoolean();
    }

    protected static void until(BooleanSupplier done) {
        assertTrue("condition not reached", waitFor(done));
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        idle(300);
        return a;
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Opens the screen and leaves it before the stand-in answers, so that its replies reach a destroyed screen. */
    protected void leftBeforeTheReply(Class<? extends Activity> type, Intent intent) {
        synchronized (st) {
            Robolectric.buildActivity(type, intent).setup().pause().stop().destroy();
        }
        idle(500);
    }

    /** The screen a started last, which must be of the given type. */
    protected static Intent next(Activity a, Class<?> type) {
        Intent it = shadowOf(a).getNextStartedActivity();
        assertNotNull(it);
        assertEquals(type.getName(), it.getComponent().getClassName());
        return it;
    }

    /** Clicks a view after forgetting earlier toasts, so a repeated message is seen anew. */
    protected static void click(Activity a, int id) {
        ShadowToast.reset();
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

    /** Clicks the button of an EditView (e.g. "获取验证码"). */
    protected static void clickButton(Activity a, int id) {
        ((ViewGroup) a.findViewById(id)).getChildAt(1).performClick();
    }

    /** The text of the TextView id under a view, a screen or a dialog (null if there is none). */
    protected static String text(View root, int id) {
        return text((TextView) root.findViewById(id));
    }

    protected static String text(Activity a, int id) {
        return text((TextView) a.findViewById(id));
    }

    protected static String text(Dialog d, int id) {
        return text((TextView) d.findViewById(id));
    }

    private static String text(TextView v) {
        return v == null ? null : v.getText().toString();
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

    protected static boolean shown(Activity a, int id) {
        View v = a.findViewById(id);
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    /** The text of the latest toast, ToastUtil's own view or a plain one ("" if none). */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return "";
        return t.getView() == null ? ShadowToast.getTextOfLatestToast() : text(t.getView(), R.id.message);
    }

    /** Waits for the toast. */
    protected static void toast(String expected) {
        waitFor(() -> expected.equals(toast()));
        assertEquals(expected, toast());
    }

    protected static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        return d;
    }

    protected static String dialogText() {
        return texts(dialog().getWindow().getDecorView());
    }

    /** The content of the latest popup window, once the screen has shown it. */
    protected static View popup() {
        idle(300);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    protected static int count(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    /** Waits until the list has n rows. */
    protected static void rows(View list, int n) {
        waitFor(() -> count(list) == n);
        assertEquals(n, count(list));
    }

    /** The laid-out view of a list row. */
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

    /**
     * The user's pull: the layout has no header or footer here, so its gesture cannot finish;
     * the listener the screen set is called as the gesture would.
     */
    protected static void pull(SmartRefreshLayout layout, boolean more) throws ReflectiveOperationException {
        Field f = SmartRefreshLayout.class.getDeclaredField(more ? "mLoadMoreListener" : "mRefreshListener");
        f.setAccessible(true);
        if (more) ((OnLoadMoreListener) f.get(layout)).onLoadMore(layout);
        else ((OnRefreshListener) f.get(layout)).onRefresh(layout);
    }

    /** The code the stand-in's SMS would have shown. */
    protected String code(String phone) {
        synchronized (st) {
            return st.lastCodes.get(phone);
        }
    }

    /** A back-office step of the stand-in (/admin/...), whose answer must hold expected. */
    protected static void admin(String path, String expected) throws IOException {
        try (InputStream in = new URL(StandIn.Start().url() + path).openStream()) {
            String out = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(out, out.contains(expected));
        }
    }

    protected static void admin(String path) throws IOException {
        admin(path, "\"errCode\":0");
    }
}
