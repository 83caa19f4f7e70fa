package com.lanvora.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvora.R;
import com.lanvora.StandIn;
import com.lanvora.data.UserDataStore;
import com.lanvora.service.LocationService;
import com.lanvora.stub.State;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the browse tests share: a fresh server and a logged-out owner-role app without a city. */
public abstract class BrowseBaseTest {
    protected Application app;
    protected State st;

    @Before
    public void setUp() throws Exception {
        st = StandIn.Start().state;
        st.reset();
        app = RuntimeEnvironment.getApplication();
        UserDataStore.ClearUserInfo();
        UserDataStore.SwitchRole(UserDataStore.OwnerMePage);
        LocationService.SetSelectCity(null);
    }

    /** Leaves no city and no login to the tests that follow in this JVM. */
    @After
    public void tearDown() {
        UserDataStore.ClearUserInfo();
        LocationService.SetSelectCity(null);
    }

    /** Runs the main looper, its clock included, until the condition holds (at most 5 s). */
    protected static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) idle(50);
    }

    protected static void idle(long ms) {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            StandIn.Idle(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    protected void login(String phone, String pwd) {
        UserDataStore.DoLogin(app, phone, pwd, "password", (code, msg) -> assertEquals(msg, 0, code));
        until(UserDataStore::IsLogin);
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        idle(300);
        return a;
    }

    protected static int count(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    /** Waits until the list has n rows. */
    protected static void rows(View list, int n) {
        until(() -> count(list) == n);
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

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The user's pull: the layout has no header or footer here, so its gesture cannot finish;
     * the listener the screen set is called as the gesture would.
     */
    protected static void pull(SmartRefreshLayout layout, boolean more) throws Exception {
        Field f = SmartRefreshLayout.class.getDeclaredField(more ? "mLoadMoreListener" : "mRefreshListener");
        f.setAccessible(true);
        if (more) ((OnLoadMoreListener) f.get(layout)).onLoadMore(layout);
        else ((OnRefreshListener) f.get(layout)).onRefresh(layout);
    }

    /** The text of the last toast (ToastUtil shows its own view). */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : text(t.getView(), R.id.message);
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected View popup() {
        PopupWindow w = shadowOf(app).getLatestPopupWindow();
        idle(100);
        return w.getContentView();
    }

    protected static Intent next(Activity a, Class<?> type) {
        Intent it = shadowOf(a).getNextStartedActivity();
        assertNotNull(it);
        assertEquals(type.getName(), it.getComponent().getClassName());
        return it;
    }
}
