/*
 * Lets the user crop a chosen image and sets the result as their profile picture. onCreate loads
 * the image whose file path arrives in the "img" extra, and the finish button then runs three
 * steps in order: it saves the cropped bitmap as a PNG in the cache directory, uploads that file,
 * and passes the returned URL to the user API. One LoadingDialog spans the upload and the API call
 * and is dismissed in every outcome. On success the URL goes back to the caller in the "avatarUrl"
 * extra.
 */
package com.lanvora.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.lanvora.api.ApiFactory;
import com.lanvora.databinding.ActivityClipAvatarBinding;
import com.lanvora.dialog.LoadingDialog;
import com.lanvora.entity.Response;
import com.lanvora.util.DXTimeUtil;
import com.lanvora.util.FileUploadUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;

public class ClipAvatarActivity extends BaseActivity {

    private ActivityClipAvatarBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        binding = ActivityClipAvatarBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(binding.getRoot());
        // The "img" extra is a file path; a missing or empty value shows a toast and closes the
        // screen before any listener is set.
        String img = intent.getStringExtra("img");
        if (StringUtil.IsEmpty(img)) {
            ToastUtil.showLongToast(this, "请选择头像");
            finish();
        } else {
            Bitmap bitmap = BitmapFactory.decodeFile(img);
            binding.avatar.setImageBitmap(bitmap);

            initEvent();
        }

    }

    private void initEvent() {
        binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);
        binding.finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The crop is taken from the avatar view only at click time, so it reflects the
                // user's final adjustments.
                Bitmap resultBit = binding.avatar.extractBitmap();
                long timestamp = DXTimeUtil.GetCurTimestampWithMillis();
                // 指定 头像 存储路径
                String path = getCacheDir().getAbsolutePath() + "/" + timestamp + ".png";
                File file = new File(path);
                FileOutputStream stream = null;
                try {
                    stream = new FileOutputStream(file);

                    // compress writes synchronously, so the file is complete before the upload
                    // starts; PNG is lossless and ignores the quality value of 100.
                    resultBit.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    // The dialog is handed to doUpdateAvatar on success, which then owns
                    // dismissing it; the failure branch dismisses it here.
                    final LoadingDialog dialog = LoadingDialog.Show(ClipAvatarActivity.this, "正在上传头像...");
                    FileUploadUtil.UploadPublicImage(path, (succ, accessUrl) -> {
                        if(succ) {
                            doUpdateAvatar(accessUrl, dialog);
                        } else {
                            dialog.dismiss();
                            ToastUtil.showLongToast(ClipAvatarActivity.this, "上传头像失败！");
                        }
                    });
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    ToastUtil.showLongToast(ClipAvatarActivity.this, "保存图像失败！");
                } finally {
                    // The stream is closed in finally whether or not the file could be opened; the
                    // upload only reads the file by its path.
                    try {
                        if (stream != null) {
                            stream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Sends the uploaded image URL to the user API and ends the screen. The dialog is dismissed
     * first in both callbacks, so it never outlives the request.
     */
    private void doUpdateAvatar(final String accessUrl, final LoadingDialog dialog) {
        ApiFactory.GetUserApi().UpdatePortraitUrl(accessUrl).enqueue(new Callback<Response<Void>>() {
            @Override
            public void onResponse(Call<Response<Void>> call, retrofit2.Response<Response<Void>> response) {
                dialog.dismiss();
                // When the offline check returns true the method stops there and the screen stays
                // open.
                if (ShowOffLineTipUtil.IsOffLine(ClipAvatarActivity.this, response)) {
                    return;
                }

                Response<Void> mfResp = response.body();

                if (mfResp == null) {
                    ToastUtil.showLongToast(ClipAvatarActivity.this, "服务繁忙，请稍后再试！");
                    finish();
                } else if (mfResp.getErrCode() != 0) {
                    ToastUtil.showLongToast(ClipAvatarActivity.this, mfResp.getErrMsg());
                    finish();
                } else {
                    // This intent only carries the URL back to the caller through setResult; it is
                    // never started.
                    Intent intent = new Intent(ClipAvatarActivity.this, ClipAvatarActivity.class);
                    ToastUtil.showLongToast(ClipAvatarActivity.this, "上传头像成功！");
                    intent.putExtra("avatarUrl", accessUrl);
                    setResult(0, intent);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<Response<Void>> call, Throwable t) {
                dialog.dismiss();
                ToastUtil.showLongToast(ClipAvatarActivity.this, "请检查网络是否正常!");
                finish();
            }
        });
    }
}
