/*
 * Robolectric tests that drive the register, password-login and code-login screens against the
 * test backend, reading its state st under a lock. Codes are sent with sendCode and read back with
 * code(phone). Each flow ends by waiting with until on UserDataStore or on the page finishing,
 * since replies arrive asynchronously. Refusal tests check the toast texts and that no login or
 * account results.
 */
package com.lanvora.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvora.R;
import com.lanvora.data.UserDataStore;
import com.lanvora.service.AgentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Register, password login, code login. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest extends AppTest {
    /**
     * Used as a fresh account's phone when registering and as an unknown phone in the refusal
     * tests.
     */
    private static final String NewPhone = "13900000009";

    /**
     * Types the phone, presses the code button and expects the sent toast; the code itself is read
     * afterwards with code(phone).
     */
    private void sendCode(Activity a, int phoneId, String phone) {
        type(a, phoneId, phone);
        clickButton(a, R.id.verifyCode);
        toast("验证码发送成功!");
    }

    @Test
    public void registerThenLoggedIn() {
        RegisterActivity reg = open(RegisterActivity.class);
        sendCode(reg, R.id.phoneNumber, NewPhone);
        type(reg, R.id.verifyCode, code(NewPhone));
        type(reg, R.id.password, "lanvo2023");
        type(reg, R.id.rePassword, "lanvo2023");
        reg.findViewById(R.id.agreeBtn).performClick();
        // The button is enabled once every field is filled and the agreement is ticked.
        assertTrue(reg.findViewById(R.id.registerBtn).isEnabled());
        reg.findViewById(R.id.registerBtn).performClick();
        until(UserDataStore::IsLogin);
        assertTrue(reg.isFinishing());
        assertEquals(NewPhone, UserDataStore.GetUserInfo().getPhoneNumber());
        // Finishing after a successful registration starts nothing, unlike leaving without an
        // account.
        assertNull(shadowOf(reg).getNextStartedActivity());
    }

    @Test
    public void registerChecksPasswordsCodeAndPhone() {
        RegisterActivity reg = open(RegisterActivity.class);
        View btn = reg.findViewById(R.id.registerBtn);
        type(reg, R.id.phoneNumber, NewPhone);
        type(reg, R.id.verifyCode, "123456");
        reg.findViewById(R.id.agreeBtn).performClick();
        type(reg, R.id.password, "abc");
        // "abc" is under six characters, so the length error shows before any match check.
        assertEquals("密码不能小于6位", text(reg, R.id.mTvPasswordError));
        type(reg, R.id.password, "lanvo2023");
        type(reg, R.id.rePassword, "lanvo2024");
        assertEquals("两次密码不一致", text(reg, R.id.mTvPasswordError));
        assertFalse(btn.isEnabled());
        // mending the first password makes the pair match
        type(reg, R.id.password, "lanvo2024");
        // With both fields equal, the error hides and the strength meter shows.
        assertEquals(View.GONE, reg.findViewById(R.id.mTvPasswordError).getVisibility());
        assertEquals(View.VISIBLE, reg.findViewById(R.id.mPasswordStrengthLayout).getVisibility());
        assertTrue(btn.isEnabled());
        // changing it again after they matched leaves the pair unconfirmed
        type(reg, R.id.password, "lanvo2025");
        assertEquals("两次密码不一致", text(reg, R.id.mTvPasswordError));
        assertFalse(btn.isEnabled());
        // Restores a matching pair so the following clicks reach the backend.
        type(reg, R.id.password, "lanvo2024");

        // a code never sent is refused, and no account is made
        btn.performClick();
        toast("验证码错误或已过期");
        // Backend state is read under its own lock.
        synchronized (st) {
            assertNull(st.userByPhone(NewPhone));
        }

        // a phone already registered is refused
        sendCode(reg, R.id.phoneNumber, "13800000001");
        // 13800000001 is the owner account used in the other tests, so even a valid code for it
        // cannot register it again.
        type(reg, R.id.verifyCode, code("13800000001"));
        btn.performClick();
        toast("该手机号已注册");

        // leaving without an account offers the code login
        reg.finish();
        // Finishing the page without an account is expected to start VerifyCodeLoginActivity.
        next(reg, VerifyCodeLoginActivity.class);
    }

    @Test
    public void passwordLoginLoadsTheUserDetail() {
        passwordLogin("13800000001", "owner123");
        assertEquals(1, UserDataStore.GetUserId());
        assertEquals("440106198503150012", UserDataStore.GetUserFullInfoTO().getIdNumber());
    }

    /** Logs in on the password screen. */
    private void passwordLogin(String phone, String password) {
        PasswordLoginActivity page = open(PasswordLoginActivity.class);
        type(page, R.id.loginName, phone);
        type(page, R.id.verifyCode, password);
        page.findViewById(R.id.agreeBtn).performClick();
        page.findViewById(R.id.loginBtn).performClick();
        // The full user info is awaited as well as the finish, since the detail checks read it.
        until(() -> page.isFinishing() && UserDataStore.GetUserFullInfoTO() != null);
    }

    @Test
    public void eachUserLogsInToTheirOwnRole() {
        login("13800000004", "agent123", UserDataStore.AgentMePage);
        synchronized (st) {
            // With the tokens gone, the next request is refused. The expected toast is the one
            // ShowOffLineTipUtil.IsOffLine shows on a 401, which also clears the stored login and
            // the wallet in memory.
            st.tokens.clear();
        }
        open(PersonalInfoActivity.class);
        toast("登录已过期，请重新登录！");
        // the next user on this device starts as an owner
        passwordLogin("13800000001", "owner123");
        assertEquals(UserDataStore.OwnerMePage, UserDataStore.CurRole());
        // the agent gets the agent role back, with the agent's info
        UserDataStore.ClearUserInfo();
        AgentService.GetInstance().ClearAgentInfo();
        passwordLogin("13800000004", "agent123");
        assertEquals(UserDataStore.AgentMePage, UserDataStore.CurRole());
        until(() -> AgentService.GetInstance().GetAgentInfo() != null);
    }

    @Test
    public void passwordLoginRefusals() {
        PasswordLoginActivity page = open(PasswordLoginActivity.class);
        View btn = page.findViewById(R.id.loginBtn);
        // "owner12" is one character short of the owner's password, so the login below is refused
        // as a wrong password.
        type(page, R.id.verifyCode, "owner12");
        assertFalse(btn.isEnabled());
        page.findViewById(R.id.agreeBtn).performClick();
        btn.performClick();
        // Pressed with no phone typed, the button answers with the empty-phone message.
        assertEquals("手机号码不能为空", toast());
        type(page, R.id.loginName, "13800000001");
        btn.performClick();
        toast("密码错误");
        type(page, R.id.loginName, NewPhone);
        btn.performClick();
        toast("该手机号未注册");
        assertFalse(UserDataStore.IsLogin());
        assertFalse(page.isFinishing());

        // an agent still on the agent page gets the agent info with the login
        UserDataStore.SwitchRole(UserDataStore.AgentMePage);
        // With the agent page chosen before login, agent info is expected to load with it; this
        // agent's type is 3.
        type(page, R.id.loginName, "13800000004");
        type(page, R.id.verifyCode, "agent123");
        btn.performClick();
        until(() -> AgentService.GetInstance().GetAgentInfo() != null);
        assertEquals(3, AgentService.GetInstance().GetAgentInfo().getAgentType());
    }

    @Test
    public void codeLogin() {
        VerifyCodeLoginActivity page = open(VerifyCodeLoginActivity.class);
        sendCode(page, R.id.loginName, "13800000002");
        // The countdown label sits in the code view's second child and reads 119 s right after
        // sending.
        assertEquals("(119s)", ((TextView) ((ViewGroup) page.findViewById(R.id.verifyCode)).getChildAt(1)).getText().toString());
        String code = code("13800000002");
        type(page, R.id.verifyCode, code);
        page.findViewById(R.id.agreeBtn).performClick();
        page.findViewById(R.id.loginBtn).performClick();
        until(page::isFinishing);
        assertEquals(2, UserDataStore.GetUserId());

        // the code is used up
        UserDataStore.ClearUserInfo();
        // A new page with the same phone and the already used code is refused.
        VerifyCodeLoginActivity again = open(VerifyCodeLoginActivity.class);
        type(again, R.id.loginName, "13800000002");
        type(again, R.id.verifyCode, code);
        again.findViewById(R.id.agreeBtn).performClick();
        again.findViewById(R.id.loginBtn).performClick();
        toast("验证码错误或已过期");
        assertFalse(UserDataStore.IsLogin());
    }

    @Test
    public void codeLoginRefusals() {
        VerifyCodeLoginActivity page = open(VerifyCodeLoginActivity.class);
        // A seven-digit phone is refused by the code button with a format toast.
        type(page, R.id.loginName, "1380000");
        clickButton(page, R.id.verifyCode);
        assertEquals("请输入正确的手机号码!", toast());
        type(page, R.id.verifyCode, "12345");
        page.findViewById(R.id.agreeBtn).performClick();
        // A five-digit code keeps login disabled even with the agreement ticked.
        assertFalse(page.findViewById(R.id.loginBtn).isEnabled());
        sendCode(page, R.id.loginName, NewPhone);
        type(page, R.id.verifyCode, code(NewPhone));
        page.findViewById(R.id.loginBtn).performClick();
        toast("该手机号未注册");
    }
}
