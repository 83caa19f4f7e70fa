/*
 * Shows the signed-in user's profile screen. On every resume it fetches the full user record and
 * saves it in UserDataStore, and updateUI then reads the record back from that store to fill the
 * avatar, names, phone and verification status. Row click handlers open other screens, and the QR
 * row first checks the stored record. Changing the avatar takes two activity results: request code
 * 0 returns an image picked from the gallery, and that image goes to ClipAvatarActivity under
 * request code 1. Its returned "avatarUrl" is shown and written to the store.
 */
package com.lanvora.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.data.UserDataStore;
import com.lanvora.databinding.ActivityPersonalInfoBinding;
import com.lanvora.entity.Response;
import com.lanvora.entity.user.UserFullInfoTO;
import com.lanvora.enums.AuditStatus;
import com.lanvora.router.DXRouter;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

import java.util.List;

import io.reactivex.functions.Consumer;
import retrofit2.Call;
import retrofit2.Callback;

public class PersonalInfoActivity extends BaseActivity {

    private ActivityPersonalInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtil.SetStatusBarColorToBlack(getWindow());
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding = ActivityPersonalInfoBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(binding.getRoot());
        // The status bar was made transparent above, so the root is padded by the status bar
        // height to keep content from being drawn under it.
        binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume lets changes made on screens opened from here (real name,
        // password, avatar) appear when the user comes back.
        loadData();
    }

    private void loadData() {
        // The request is asynchronous and onFailure is empty, so a failed or offline load leaves
        // the screen showing whatever the last successful load drew.
        ApiFactory.GetUserApi().GetUserDetailInfo().enqueue(new Callback<Response<UserFullInfoTO>>() {
            @Override
            public void onResponse(Call<Response<UserFullInfoTO>> call, retrofit2.Response<Response<UserFullInfoTO>> response) {
                if (ShowOffLineTipUtil.IsOffLine(PersonalInfoActivity.this, response)) {
                    return;
                }

                Response<UserFullInfoTO> res = response.body();
                if (res == null) {
                    return;
                }

                UserFullInfoTO data = res.getData();
                // updateUI reads from the store, not from this response, so this write has to
                // happen before updateUI is called.
                UserDataStore.SetUserFullInfoTO(data);

                // A reply that comes after the screen is gone only updates the store.
                if (isDestroyed()) {
                    return;
                }
                updateUI();
            }

            @Override
            public void onFailure(Call<Response<UserFullInfoTO>> call, Throwable t) {

            }
        });
    }

    private void updateUI() {
        // Reading from the store rather than a parameter means this also shows the portrait URL
        // patched in by onActivityResult.
        UserFullInfoTO user = UserDataStore.GetUserFullInfoTO();

        if (user == null) {
            return;
        }

        Glide.with(this).load(user.getPortraitUrl()).placeholder(R.mipmap.avatar).into(binding.avatar);

        // The top line shows the real name and falls back to the phone number when the name is
        // empty.
        if (!StringUtil.IsEmpty(user.getRealName())) {
            binding.phoneNumber1.setText(user.getRealName());
        } else {
            binding.phoneNumber1.setText(user.getPhoneNumber());
        }

        binding.phoneNumber2.setText(user.getPhoneNumber());
        // The status colour always follows the audit status, even in the verified branch below
        // where the text is fixed.
        binding.realStatus.setTextColor(AuditStatus.GetColor(user.getAuditStatus()));

        // Only realStatus 1 counts as verified; any other value shows "未实名" and the text
        // AuditStatus gives for the audit status.
        if (user.getRealStatus() == 1) {
            binding.realName.setText("用户名: " + user.getRealName());
            binding.realStatus.setText("已认证");
        } else {
            String auStatus = AuditStatus.GetString(user.getAuditStatus());
            binding.realName.setText("未实名");
            binding.realStatus.setText(auStatus);
        }
    }

    private void initEvent() {
        binding.backBtn.setOnClickListener(v -> {
            finish();
        });

        binding.idInfoBar.setOnClickListener(v -> {
            DXRouter.JumpTo(this, FillRealInfoActivity.class);
        });

        binding.qrCodeBar.setOnClickListener(v -> {
            // This reads the stored record, so until a load has filled the store, a null record
            // gets the login prompt.
            UserFullInfoTO user = UserDataStore.GetUserFullInfoTO();
            if (user == null) {
                ToastUtil.showLongToast(this, "请先登录!");
                return;
            }

            if (user.getRealStatus() != 1) {
                ToastUtil.showLongToast(this, "请先完成实名认证!");
                return;
            }
            DXRouter.JumpTo(this, MyQrCodeActivity.class);
        });

        binding.updatePhoneBar.setOnClickListener(v -> {
            DXRouter.JumpTo(this, UpdatePhoneActivity.class);
            // This screen closes after opening the phone-change screen, so going back from there
            // does not return here.
            finish();
        });

        binding.updatePwdBar.setOnClickListener(v -> {
            DXRouter.JumpTo(this, UpdatePasswordActivity.class);
        });

        binding.avatarBar.setOnClickListener(v -> {
            RxPermissions rxPermissions = new RxPermissions(this);
            // requestEach emits one Permission result for each requested permission; only the
            // storage write permission is asked for here.
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    if (permission.granted) {
                        // Opens the gallery for exactly one image, with the camera allowed and
                        // cropping off; the crop is done later by ClipAvatarActivity. Request code
                        // 0 is the one onActivityResult matches.
                        PictureSelector.create(PersonalInfoActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .selectionMode(2)
                                .previewImage(true)
                                .isCamera(true)
                                .enableCrop(false)
                                .compress(true)
                                .previewEggs(true)
                                .forResult(0);
                    } else {
                        ToastUtil.showLongToast(PersonalInfoActivity.this, "获取权限失败,无法选择图片!");
                    }
                }
            });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; an empty or missing selection only shows a prompt and
        // never opens the clipper.
        if (requestCode == 0) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList == null || selectList.size() == 0) {
                ToastUtil.showLongToast(this, "请选择图片");
                return;
            }

            LocalMedia media = selectList.get(0);

            Intent intent = new Intent(this, ClipAvatarActivity.class);
            // Only the first entry is used, which matches the single-selection limit set when the
            // picker was opened.
            intent.putExtra("img", media.getPath());

            // Request code 1 ties the clipper's reply to the branch below.
            DXRouter.JumpAndWaitResult(this, 1, intent);
        } else if (requestCode == 1) {
            if (data == null) {
                return;
            }
            String url = data.getStringExtra("avatarUrl");
            if (StringUtil.IsEmpty(url)) {
                return;
            }

            // Besides showing the new image, only the portrait URL in the stored record is
            // replaced, so updateUI keeps showing it until a later load replaces the whole record.
            Glide.with(this).load(url).into(binding.avatar);
            UserDataStore.UpdatePortraitUrl(url);
        }
    }
}
