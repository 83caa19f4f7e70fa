/*
 * Drives the account screens end to end under Robolectric against the StandIn server: each test
 * logs a seeded user in, opens a screen, types and clicks through it, and checks the toasts,
 * dialog answers, result intents and UserDataStore state that follow. Where the screen alone can't
 * prove an outcome, the server is asked directly through two helpers. loginCode performs a fresh
 * password login and returns its errCode. status reports the HTTP status the user-info endpoint
 * gives a token.
 */
package com.lanvora.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.lanvora.R;
import com.lanvora.StandIn;
import com.lanvora.data.UserDataStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

/** Password, phone, role, settings, logout, agreements, account deletion. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest extends AppTest {
    /** The errCode of a password login (what the login screens get), the user kept logged out. */
    private static int loginCode(String phone, String pwd) {
        // got starts at -1 so a callback code (0 or 1 as these tests see it) can be told apart
        // from no answer yet, and the one-element array lets the lambda write it.
        int[] got = {-1};
        UserDataStore.DoLogin(RuntimeEnvironment.getApplication(), phone, pwd, "password", (code, msg) -> got[0] = code);
        until(() -> got[0] != -1);
        // Drops the session DoLogin just stored, even when the check succeeded, so the caller
        // continues with no one logged in.
        UserDataStore.ClearUserInfo();
        return got[0];
    }

    /** Answers the confirm dialog on screen. */
    private static void answer(boolean sure) {
        // true clicks the dialog's sureBtn and false its cancelBtn, on whatever dialog() returns
        // at that moment.
        dialog().findViewById(sure ? R.id.sureBtn : R.id.cancelBtn).performClick();
    }

    @Test
    public void changePassword() {
        login("13800000001", "owner123");
        UpdatePasswordActivity page = open(UpdatePasswordActivity.class);
        clickButton(page, R.id.verifyCode);
        toast("验证码发送成功!");
        // Chooses a code that cannot match the one just sent: 000001 if the sent code is 000000,
        // otherwise 000000, so the first update attempt must be refused.
        type(page, R.id.verifyCode, "000000".equals(code("13800000001")) ? "000001" : "000000");
        type(page, R.id.password, "newpass99");
        type(page, R.id.rePassword, "newpass98");
        // 'newpass99' against 'newpass98' shows the mismatch message and keeps updateBtn disabled.
        assertEquals("两次密码不一致", text(page, R.id.mTvPasswordError));
        assertFalse(page.findViewById(R.id.updateBtn).isEnabled());
        type(page, R.id.rePassword, "newpass99");
        // the new password changed after the two matched is no longer confirmed
        type(page, R.id.password, "newpass90");
        assertEquals("两次密码不一致", text(page, R.id.mTvPasswordError));
        assertFalse(page.findViewById(R.id.updateBtn).isEnabled());
        type(page, R.id.password, "newpass99");
        page.findViewById(R.id.updateBtn).performClick();
        // Both passwords now match, so the only reason left for refusal is the wrong code typed
        // earlier.
        toast("验证码错误或已过期");

        // Replaces the wrong code with the one the server issued for this phone.
        type(page, R.id.verifyCode, code("13800000001"));
        page.findViewById(R.id.updateBtn).performClick();
        toast("修改成功!");
        assertTrue(page.isFinishing());
        // The old password is now rejected (errCode 1) and the new one accepted (0).
        assertEquals(1, loginCode("13800000001", "owner123"));
        assertEquals(0, loginCode("13800000001", "newpass99"));
    }

    @Test
    public void changePhone() {
        login("13800000002", "owner123");
        PersonalInfoActivity info = open(PersonalInfoActivity.class);
        info.findViewById(R.id.updatePhoneBar).performClick();
        UpdatePhoneActivity page = open(UpdatePhoneActivity.class, shadowOf(info).getNextStartedActivity());
        // This number belongs to another account, so the update is refused as already registered
        // even with the never-sent code 123456.
        type(page, R.id.phoneNumber, "13800000001");
        type(page, R.id.verifyCode, "123456");
        page.findViewById(R.id.updateBtn).performClick();
        toast("该手机号已被注册");

        // the code goes to the new phone
        type(page, R.id.phoneNumber, "13900000011");
        clickButton(page, R.id.verifyCode);
        toast("验证码发送成功!");
        type(page, R.id.verifyCode, code("13900000011"));
        page.findViewById(R.id.updateBtn).performClick();
        toast("修改成功,请重新登录!");
        // Changing the phone ends the session, and the page opens the password login screen and
        // nothing after it.
        assertFalse(UserDataStore.IsLogin());
        next(page, PasswordLoginActivity.class);
        assertNull(shadowOf(page).getNextStartedActivity());

        PasswordLoginActivity login = open(PasswordLoginActivity.class);
        type(login, R.id.loginName, "13800000002");
        // On the password login screen the password is typed into the field with id verifyCode.
        type(login, R.id.verifyCode, "owner123");
        login.findViewById(R.id.agreeBtn).performClick();
        login.findViewById(R.id.loginBtn).performClick();
        // The old number no longer has an account after the change.
        toast("该手机号未注册");
        type(login, R.id.loginName, "13900000011");
        login.findViewById(R.id.loginBtn).performClick();
        until(login::isFinishing);
        // The new number logs in to user 2, the same account that owned the old number.
        assertEquals(2, UserDataStore.GetUserId());
    }

    @Test
    public void becomeSelfStartedAgent() {
        login("13800000005", "user1234");
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.meBtn).performClick();
        // changeRoleBtn only exists once the me tab has built its view, so the click has to wait
        // for it.
        until(() -> main.findViewById(R.id.changeRoleBtn) != null);
        main.findViewById(R.id.changeRoleBtn).performClick();
        // The for-result request is kept so its result can be fed back into main later.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        ChangeRoleActivity page = open(ChangeRoleActivity.class, asked.intent);

        // declining the offer changes nothing
        page.findViewById(R.id.switchToAgentBtn).performClick();
        until(() -> dialog().findViewById(R.id.sureBtn) != null);
        answer(false);
        // Lets the dialog dismissal run before checking that declining left the page open.
        StandIn.Idle(300);
        assertFalse(page.isFinishing());

        page.findViewById(R.id.switchToAgentBtn).performClick();
        until(() -> dialog().findViewById(R.id.sureBtn) != null && dialog().isShowing());
        answer(true);
        until(() -> "您已成为自发经纪人，页面将在3s后自动跳转...".equals(text(dialog(), R.id.msg)));
        // Moves the main looper clock forward the 3 seconds the message announces, so the delayed
        // close can run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        until(page::isFinishing);
        Intent result = shadowOf(page).getResultIntent();
        assertEquals(UserDataStore.AgentMePage, result.getIntExtra("role", 0));

        // Feeding the result back into main makes the me page show the agent view, whose level
        // reads Lv.1.
        shadowOf(main).receiveResult(asked.intent, shadowOf(page).getResultCode(), result);
        until(() -> "Lv.1".equals(text(main, R.id.level)));
        assertEquals(UserDataStore.AgentMePage, UserDataStore.CurRole());
    }

    @Test
    public void switchBackToOwner() {
        login("13800000004", "agent123");
        // Starts from the agent role so the switch back is a real change; the result is checked
        // right after the click, with no dialog in between.
        UserDataStore.SwitchRole(UserDataStore.AgentMePage);
        ChangeRoleActivity page = open(ChangeRoleActivity.class);
        page.findViewById(R.id.switchToOwnerBtn).performClick();
        assertEquals(UserDataStore.OwnerMePage, shadowOf(page).getResultIntent().getIntExtra("role", 0));
    }

    @Test
    public void settingsCheckVersionAndClearCache() throws Exception {
        login("13800000001", "owner123");
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        // Creates a file of 3 * 1024 * 1024 = 3145728 bytes in the cache dir, which the settings
        // page shows as 3M.
        try (RandomAccessFile f = new RandomAccessFile(junk, "rw")) {
            f.setLength(3 * 1024 * 1024);
        }
        AppSettingActivity page = open(AppSettingActivity.class);
        assertEquals("0.1.58", text(page, R.id.version));
        assertEquals("3M", text(page, R.id.cacheSize));
        page.findViewById(R.id.curVerBtn).performClick();
        toast("已是最新版本");
        // Publishes 0.1.60 as the Android release, newer than the installed 0.1.58, so the same
        // button now reports an update.
        admin("/admin/software/Android/0.1.60");
        page.findViewById(R.id.curVerBtn).performClick();
        toast("当前有最新版本,请到官网下载!");

        page.findViewById(R.id.clearCacheBtn).performClick();
        toast("清理完成!");
        // Clearing drops the shown size to 0M and deletes the file itself.
        assertEquals("0M", text(page, R.id.cacheSize));
        assertFalse(junk.exists());
    }

    /** The HTTP status the server gives a token. */
    private static int status(String token) throws Exception {
        // POSTs to the user-info endpoint with the token as a header and reads only the response
        // code.
        HttpURLConnection c = (HttpURLConnection) new URL(StandIn.Start().url() + "/user-service/user/client/v1/get/info").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("token", token);
        return c.getResponseCode();
    }

    @Test
    public void logout() throws Exception {
        login("13800000001", "owner123");
        String token = UserDataStore.GetToken();
        AppSettingActivity page = open(AppSettingActivity.class);
        page.findViewById(R.id.logoutBtn).performClick();
        answer(false);
        StandIn.Idle(300);
        assertTrue(UserDataStore.IsLogin());
        // Cancelling keeps both the local session and the server-side token (200).
        assertEquals(200, status(token));

        page.findViewById(R.id.logoutBtn).performClick();
        answer(true);
        until(page::isFinishing);
        assertFalse(UserDataStore.IsLogin());
        // Confirming also revokes the token on the server, which now answers 401.
        assertEquals(401, status(token));
    }

    @Test
    public void readTheAgreements() {
        login("13800000001", "owner123");
        AppSettingActivity page = open(AppSettingActivity.class);
        page.findViewById(R.id.userSGBtn).performClick();
        WebViewActivity web = open(WebViewActivity.class, shadowOf(page).getNextStartedActivity());
        assertEquals("用户服务协议", text(web, R.id.title));
        // The agreement page loads a URL carrying type=1 and the agreement's name.
        assertEquals("http://console.example/webview?type=1&name=用户服务协议",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        web.findViewById(R.id.backBtn).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void deleteAccount() {
        login("13800000005", "user1234");
        AppSettingActivity settings = open(AppSettingActivity.class);
        settings.findViewById(R.id.log_off_user).performClick();
        LogOffUserActivity page = open(LogOffUserActivity.class, shadowOf(settings).getNextStartedActivity());
        page.findViewById(R.id.logOffBtn).performClick();
        answer(false);
        StandIn.Idle(300);
        assertTrue(UserDataStore.IsLogin());

        page.findViewById(R.id.logOffBtn).performClick();
        answer(true);
        toast("注销成功！");
        assertTrue(page.isFinishing());
        // Deleting finishes the settings screen too, not just the deletion page.
        assertTrue(settings.isFinishing());
        assertFalse(UserDataStore.IsLogin());
        // The deleted account can no longer log in with its password (errCode 1).
        assertEquals(1, loginCode("13800000005", "user1234"));
    }
}
