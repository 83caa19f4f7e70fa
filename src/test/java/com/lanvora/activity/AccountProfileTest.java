/*
 * Robolectric tests of the me page for both roles, the personal info page, avatar change,
 * real-name verification with its back-office review, and the QR code page. Image choices are
 * answered by pick, which feeds a generated PNG back through the activity's result. Back-office
 * decisions go through admin. Each stored result is then checked both in the backend state st and
 * on freshly opened pages. The QR test decodes the shown bitmap with ZXing rather than comparing
 * pixels.
 */
package com.lanvora.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.data.UserDataStore;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The me pages, personal info, avatar, real-name verification, my QR code. */
@RunWith(RobolectricTestRunner.class)
public class AccountProfileTest extends AppTest {
    /**
     * Opens the main screen on its me tab and waits until the change-role button exists, since the
     * tests read that tab's views next.
     */
    private static MainActivity mePage() {
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.meBtn).performClick();
        until(() -> main.findViewById(R.id.changeRoleBtn) != null);
        return main;
    }

    /** Answers the image picker the activity started with a small PNG of the given colour. */
    private static File pick(Activity a, int color) throws IOException {
        // The last activity started for a result must be a GET_CONTENT picker. The answer below
        // reuses its intent so it matches that request.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        Bitmap bmp = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(color);
        // The colour in hex gives each pick its own file: Color.RED gives test_ffff0000.png.
        File file = new File(a.getCacheDir(), "test_" + Integer.toHexString(color) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return file;
    }

    @Test
    public void ownerMePageShowsUserAndCounters() throws Exception {
        login("13800000005", "user1234");
        // A favourite added straight through the API before the page opens makes the attention
        // counter 1.
        ApiFactory.GetFavoriteApi().AddFavoriteHouse(1, 1).execute();
        MainActivity main = mePage();
        until(() -> "1".equals(text(main, R.id.attention)));
        assertEquals("13800000005", text(main, R.id.phoneNumber));
        assertEquals("0", text(main, R.id.lookOrderNum));
        assertEquals("0", text(main, R.id.purchaseNum));
        assertEquals(View.VISIBLE, main.findViewById(R.id.realTip).getVisibility());

        // pull to refresh reloads the counters
        ApiFactory.GetFavoriteApi().AddFavoriteHouse(2, 3).execute();
        ((SmartRefreshLayout) main.findViewById(R.id.refresh)).autoRefresh();
        // The refresh started above reloads the counters, and the second favourite brings
        // attention to 2.
        until(() -> "2".equals(text(main, R.id.attention)));
    }

    @Test
    public void agentMePageShowsLevel() {
        login("13800000004", "agent123");
        // The agent role is chosen after login so the me page opens in its agent form.
        UserDataStore.SwitchRole(UserDataStore.AgentMePage);
        MainActivity main = mePage();
        until(() -> "Lv.2".equals(text(main, R.id.level)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.level).getVisibility());
        // In the agent form, the phoneNumber view holds the agent's name.
        assertEquals("王强", text(main, R.id.phoneNumber));
        assertEquals(View.GONE, main.findViewById(R.id.agentTeamBtn).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.realTip).getVisibility());
    }

    @Test
    public void personalInfoShowsTheDetail() {
        login("13800000001", "owner123");
        PersonalInfoActivity page = open(PersonalInfoActivity.class);
        until(() -> "已认证".equals(text(page, R.id.realStatus)));
        assertEquals("张伟", text(page, R.id.phoneNumber1));
        assertEquals("13800000001", text(page, R.id.phoneNumber2));
        assertEquals("用户名: 张伟", text(page, R.id.realName));
        leftBeforeTheReply(PersonalInfoActivity.class, new Intent(app, PersonalInfoActivity.class));
    }

    @Test
    public void personalInfoOfUnverifiedAndExpiredSessions() {
        login("13800000005", "user1234");
        PersonalInfoActivity page = open(PersonalInfoActivity.class);
        until(() -> "未认证".equals(text(page, R.id.realStatus)));
        assertEquals("未实名", text(page, R.id.realName));
        // Without real-name verification, the QR code entry is refused with a toast.
        page.findViewById(R.id.qrCodeBar).performClick();
        assertEquals("请先完成实名认证!", toast());

        // a session the server dropped answers 401: the login is cleared
        synchronized (st) {
            // Dropping every token makes the next page's request fail as an expired session.
            st.tokens.clear();
        }
        open(PersonalInfoActivity.class);
        toast("登录已过期，请重新登录！");
        assertFalse(UserDataStore.IsLogin());
    }

    @Test
    public void changeAvatar() throws Exception {
        login("13800000001", "owner123");
        PersonalInfoActivity page = open(PersonalInfoActivity.class);
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page.findViewById(R.id.avatarBar).performClick();
        pick(page, Color.RED);
        // After the pick, the page is expected to start ClipAvatarActivity for a result.
        ShadowActivity.IntentForResult clip = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(ClipAvatarActivity.class.getName(), clip.intent.getComponent().getClassName());

        // The clip page is opened with the very intent the info page sent.
        ClipAvatarActivity clipPage = open(ClipAvatarActivity.class, clip.intent);
        clipPage.findViewById(R.id.finishBtn).performClick();
        until(clipPage::isFinishing);
        Intent result = shadowOf(clipPage).getResultIntent();
        String url = result.getStringExtra("avatarUrl");
        synchronized (st) {
            // The URL returned to the caller must equal the portrait URL the backend stored for
            // user 1.
            assertEquals(url, st.user(1).path("portraitUrl").asText());
        }
        // Hands the clip page's code and intent back to the info page, which is expected to store
        // the URL and show the image.
        shadowOf(page).receiveResult(clip.intent, shadowOf(clipPage).getResultCode(), result);
        assertEquals(url, UserDataStore.GetUserInfo().getPortraitUrl());
        ImageView avatar = page.findViewById(R.id.avatar);
        until(() -> avatar.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
        // The pick was a plain red picture, so the middle pixel stays red however the view scales
        // or crops it.
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void realNameVerification() throws Exception {
        login("13800000005", "user1234");
        FillRealInfoActivity page = open(FillRealInfoActivity.class);
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        type(page, R.id.realName, "赵敏");
        type(page, R.id.idNumber, "44010619950101002X");
        // Name and ID number alone leave submit disabled; both photos together enable it.
        assertFalse(page.findViewById(R.id.submitBtn).isEnabled());
        page.findViewById(R.id.idCardBack).performClick();
        pick(page, Color.BLUE);
        page.findViewById(R.id.idCardFront).performClick();
        pick(page, Color.GREEN);
        assertTrue(page.findViewById(R.id.submitBtn).isEnabled());
        page.findViewById(R.id.submitBtn).performClick();
        toast("提交成功!");
        // After submitting, the button reads as pending review and the audit tip shows.
        assertEquals("待审核", text(page, R.id.submitBtn));
        assertEquals(View.VISIBLE, page.findViewById(R.id.auditTip).getVisibility());
        String front;
        synchronized (st) {
            front = st.user(5).path("idFrontUrl").asText();
            assertEquals("44010619950101002X", st.user(5).path("idNumber").asText());
            // The file key is the part of the front URL after "/public/", whose eight characters
            // are skipped.
            assertNotNull(st.files.get(front.substring(front.indexOf("/public/") + 8)));
        }

        // refused by the back office: the form opens again with the reason
        admin("/admin/real-info/5/reject?comment=%E7%85%A7%E7%89%87%E6%A8%A1%E7%B3%8A");
        // The reject call above carries a percent-encoded comment, which is the reason the
        // reopened form is expected to show.
        PersonalInfoActivity info = open(PersonalInfoActivity.class);
        until(() -> "审核不通过".equals(text(info, R.id.realStatus)));
        info.findViewById(R.id.idInfoBar).performClick();
        // Pressing the ID bar is expected to start the form again, and the test opens it from that
        // intent.
        FillRealInfoActivity again = open(FillRealInfoActivity.class, shadowOf(info).getNextStartedActivity());
        until(() -> "认证失败：照片模糊".equals(text(again, R.id.reason)));
        assertEquals("重新认证", text(again, R.id.submitBtn));
        String oldBack;
        synchronized (st) {
            oldBack = st.user(5).path("idBackUrl").asText();
        }
        again.findViewById(R.id.idCardBack).performClick();
        pick(again, Color.YELLOW);
        // Only the back photo is picked again before resubmitting.
        click(again, R.id.submitBtn);
        toast("提交成功!");
        synchronized (st) {
            // the one new photo goes up; the front keeps its stored URL
            assertNotEquals(oldBack, st.user(5).path("idBackUrl").asText());
            assertEquals(front, st.user(5).path("idFrontUrl").asText());
        }

        // approved: verified everywhere
        admin("/admin/real-info/5/approve");
        // After approval, the info page shows the verified status and the submitted name.
        PersonalInfoActivity done = open(PersonalInfoActivity.class);
        until(() -> "已认证".equals(text(done, R.id.realStatus)));
        assertEquals("用户名: 赵敏", text(done, R.id.realName));
    }

    @Test
    public void myQrCodeCarriesThePhone() throws Exception {
        login("13800000001", "owner123");
        PersonalInfoActivity page = open(PersonalInfoActivity.class);
        page.findViewById(R.id.qrCodeBar).performClick();
        MyQrCodeActivity qr = open(MyQrCodeActivity.class, shadowOf(page).getNextStartedActivity());
        assertEquals("张伟", text(qr, R.id.userName));
        Bitmap bmp = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.qrCode)).getDrawable()).getBitmap();
        // Copies the shown bitmap's pixels so ZXing can binarise and decode them.
        int[] px = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(px, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), px)))).getText();
        // The code is expected to carry the owner's phone as a small JSON object.
        assertEquals("{\"phoneNumber\":\"13800000001\"}", read);
    }
}
