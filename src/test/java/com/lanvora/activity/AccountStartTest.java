/*
 * Covers the start of the app: the link in the consent dialog, rebuilding a stored login at
 * launch, and the main shell's tabs, contact action and back handling. restart() imitates a fresh
 * process by clearing UserDataStore's static fields through reflection and marking consent as
 * given, so SplashActivity skips the dialog and must read the login back from storage. The tests
 * then check where the splash goes and what UserDataStore holds.
 */
package com.lanvora.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.lanvora.R;
import com.lanvora.data.UserDataStore;
import com.lanvora.entity.user.UserInfoTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The consent dialog's link, session restore at start, the home shell. */
@RunWith(RobolectricTestRunner.class)
public class AccountStartTest extends AppTest {
    @Test
    public void consentLinkOpensThePrivacyPolicy() {
        SplashActivity splash = open(SplashActivity.class);
        TextView content = dialog().findViewById(R.id.content);
        // The consent text must carry exactly one clickable link.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(content);
        Intent web = shadowOf(splash).getNextStartedActivity();
        // Following the link leaves the consent dialog up, so consent is still pending.
        assertTrue(dialog().isShowing());

        WebViewActivity page = open(WebViewActivity.class, web);
        assertEquals("隐私政策", text(page, R.id.title));
        WebView view = page.findViewById(R.id.webView);
        assertEquals("http://console.example/webview?type=1&name=隐私政策", shadowOf(view).getLastLoadedUrl());
    }

    /** A new process (consent given before): the stored login is read back from the app's files. */
    private static SplashActivity restart() {
        // Nulling the cached user objects forces UserDataStore to read them back from storage.
        ReflectionHelpers.setStaticField(UserDataStore.class, "userInfoTO", null);
        ReflectionHelpers.setStaticField(UserDataStore.class, "userFullInfoTO", null);
        // Role is reset to owner so an agent role seen afterwards can only have come from storage.
        ReflectionHelpers.setStaticField(UserDataStore.class, "curRole", UserDataStore.OwnerMePage);
        // commit() writes synchronously, so the flag is in place before the splash reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("agree", Context.MODE_PRIVATE).edit().putBoolean("agree", true).commit();
        SplashActivity splash = open(SplashActivity.class);
        // restart returns only once the splash has started its next activity.
        until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return splash;
    }

    @Test
    public void storedLoginIsCheckedAndRestored() {
        login("13800000004", "agent123");
        // Switching to agent before the restart lets the test prove the role is stored and
        // restored.
        UserDataStore.SwitchRole(UserDataStore.AgentMePage);
        String token = UserDataStore.GetToken();

        SplashActivity splash = restart();
        next(splash, MainActivity.class);
        assertEquals(UserDataStore.AgentMePage, UserDataStore.CurRole());
        UserInfoTO user = UserDataStore.GetUserInfo();
        assertEquals("王强", user.getRealName());
        assertEquals(token, user.getToken());

        // a session the server no longer knows ends logged out, still on the home screen
        synchronized (st) {
            // Emptying the server's token set, under st's monitor, makes the stored token unknown
            // to the server.
            st.tokens.clear();
        }
        splash = restart();
        assertFalse(UserDataStore.IsLogin());
        // Even with the login dropped, the splash still continues to MainActivity.
        next(splash, MainActivity.class);
    }

    @Test
    public void homeShellTabsBackAndContactOffice() {
        MainActivity main = open(MainActivity.class);
        ViewPager2 pager = main.findViewById(R.id.mainVp2);
        main.findViewById(R.id.msgBtn).performClick();
        // Logged out, the message tab sends the user to login and the pager stays on page 0.
        next(main, PasswordLoginActivity.class);
        assertEquals(0, pager.getCurrentItem());

        main.findViewById(R.id.meBtn).performClick();
        // The me tab is page 2; contactOffice only exists once that page is built.
        until(() -> pager.getCurrentItem() == 2 && main.findViewById(R.id.contactOffice) != null);
        // The login button shows because no one is logged in.
        assertEquals(View.VISIBLE, main.findViewById(R.id.loginBtn).getVisibility());

        // call permission refused: the number is copied
        main.findViewById(R.id.contactOffice).performClick();
        until(() -> Manifest.permission.CALL_PHONE.equals(shadowOf(main).getLastRequestedPermission().requestedPermissions[0]));
        // The denial is delivered by hand; in that branch the number is copied instead of dialled.
        main.onRequestPermissionsResult(MainActivity.REQUEST_CALL_PERMISSION,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("400-820-6688", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("客服电话已复制到前切板", toast());

        // granted: the dialer opens on the number
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        main.findViewById(R.id.contactOffice).performClick();
        until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-820-6688", dial.getData().toString());

        // The first back press only warns; the second one finishes the activity.
        main.onBackPressed();
        assertEquals("再按一次,退出应用", toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
