/*
 * Shows the signed-in user's avatar and real name next to a QR code whose content is a Jackson
 * JSON string built from a UserQRInfoTO holding only the user's phone number, with a white logo
 * drawn into the code. onCreate does all of the screen setup in one pass and reads the user from
 * UserDataStore. saveBitmap writes a bitmap as a PNG under the external storage DCIM folder, adds
 * it to the media store and sends a scan broadcast. loadBitmapFromView renders a laid-out view
 * into a new bitmap.
 */
package com.lanvora.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.lanvora.R;
import com.lanvora.data.UserDataStore;
import com.lanvora.databinding.ActivityMyQrcodeBinding;
import com.lanvora.entity.qrcode.UserQRInfoTO;
import com.lanvora.entity.user.UserInfoTO;
import com.lanvora.util.DensityUtil;
import com.lanvora.util.QRCodeUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

import java.io.File;
import java.io.FileOutputStream;

public class MyQrCodeActivity extends BaseActivity {
    private ActivityMyQrcodeBinding binding;
    private boolean bShow = false;
    private LayoutInflater inflater;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtil.SetStatusBarColorToBlack(getWindow());
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        inflater = LayoutInflater.from(this);
        binding = ActivityMyQrcodeBinding.inflate(inflater, null, false);
        setContentView(binding.getRoot());
        binding.getRoot().setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);
        binding.backBtn.setOnClickListener(v -> finish());

        // Only the phone number is copied into the payload, so the QR text is the JSON form of
        // this object with every other field left at its default.
        UserQRInfoTO userQRInfoTO = new UserQRInfoTO();
        UserInfoTO userInfo = UserDataStore.GetUserInfo();
        userQRInfoTO.setPhoneNumber(userInfo.getPhoneNumber());
        // 显示用户个人信息
        Glide.with(this).load(userInfo.getPortraitUrl()).placeholder(R.mipmap.avatar).into(binding.avatar);
        binding.userName.setText(userInfo.getRealName());
        // If serialization throws, value stays null and onCreate returns early, after the avatar
        // and name are already set; no QR image is drawn and initEvent is never reached.
        String value = null;
        try {
            value = new ObjectMapper().writeValueAsString(userQRInfoTO);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        if (value == null)
            return;
        Bitmap logoBMap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.logo_white);
        // Both sides use the same 250 dp converted to pixels, so the QR bitmap is square.
        Bitmap QRMap = QRCodeUtil.CreateQRImage(value,
                DensityUtil.DP2PX(250), DensityUtil.DP2PX(250),
                logoBMap);
        binding.qrCode.setImageBitmap(QRMap);
        binding.container.setDrawingCacheEnabled(true);
        initEvent();

    }


    private void initEvent() {
    }

    private Bitmap loadBitmapFromView(View view) {
        // Uses the view's current laid-out size; before layout, the width or height is 0 and
        // Bitmap.createBitmap throws IllegalArgumentException.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        view.draw(canvas);
        return returnedBitmap;
    }

    public void saveBitmap(Bitmap bitmap, String bitName) {
        String fileName;
        String brand = Build.BRAND;
        // Case-sensitive match on Build.BRAND. For example, bitName "qr.png" goes to
        // <external>/DCIM/Camera/qr.png on a device whose brand is exactly "Xiaomi", and to
        // <external>/DCIM/qr.png on any other.
        if (brand.equals("Xiaomi")) { // 小米手机
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + bitName;
        } else {  // 其他品牌
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + bitName;
        }
        File file = new File(fileName);
        // Deletes any earlier file with the same name first, so the new PNG replaces it rather
        // than being appended to.
        if (file.exists()) {
            file.delete();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect. The gallery insert,
            // broadcast and toast run only when compress reports success, and a false result ends
            // the method silently.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                // The file is closed before insertImage reads it back by path. The later automatic
                // close from try-with-resources does nothing on an already closed
                // FileOutputStream.
                out.flush();
                out.close();
                // 插入图库
                MediaStore.Images.Media.insertImage(this.getContentResolver(), file.getAbsolutePath(), bitName, null);
                // 发送广播通知更新图库，这样系统图库可以很快的发现系统里加了图片
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // The scan URI is built from the same path the file was written to.
                Uri uri = Uri.parse("file://" + fileName);
                intent.setData(uri);
                this.sendBroadcast(intent);
                ToastUtil.showLongToast(this, "保存成功!");
            }
        } catch (Exception e) {
            // Any I/O or media store exception is only printed, and the user sees no message.
            e.printStackTrace();
        }
    }

}
