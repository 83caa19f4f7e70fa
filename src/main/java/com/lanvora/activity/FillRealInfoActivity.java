/*
 * Lets the user fill in a real name, an ID number and two ID-card photos, then submit them for
 * audit. initUI seeds the form from the cached user info in UserDataStore and, depending on the
 * audit status, either locks it or leaves it editable. Four match flags track whether each field
 * is acceptable, and updatePassStatus enables the submit button only when all four hold.
 * Submitting runs a chain: upLoadImg uploads the back photo if one was picked, then upLoadFrontImg
 * does the same for the front, then doSetRealInfo sends the request. Every exit of that chain
 * dismisses the loading dialog opened by the submit click.
 */
package com.lanvora.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.UserApi;
import com.lanvora.data.UserDataStore;
import com.lanvora.databinding.ActivityFillRealInfoBinding;
import com.lanvora.dialog.LoadingDialog;
import com.lanvora.entity.Response;
import com.lanvora.entity.user.RealInfoTO;
import com.lanvora.entity.user.UserFullInfoTO;
import com.lanvora.enums.AuditStatus;
import com.lanvora.util.CommonUtil;
import com.lanvora.util.FileUploadUtil;
import com.lanvora.util.ImgPreviewUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class FillRealInfoActivity extends BaseActivity {

    private ActivityFillRealInfoBinding binding;

    /**
     * Request codes passed to PictureSelector's forResult; onActivityResult uses them to decide
     * which side a picked image belongs to.
     */
    private static final int BackIdCode = 0;
    private static final int FrontIdCode = 1;

    /**
     * Images picked in this session. Each stays null until the user picks one, and while null the
     * upload chain skips that side and keeps its stored URL.
     */
    private LocalMedia backImgMedia;
    private LocalMedia frontImgMedia;
    /**
     * URLs sent in the request. They are seeded from the stored user info and overwritten by the
     * upload result of a newly picked image.
     */
    private String backImgMediaUrl = "";
    private String frontImgMediaUrl = "";

    LoadingDialog loadingDialog = null;

    /**
     * When true the form is read-only: card taps open a preview instead of the picker, and submit
     * clicks are ignored. initUI sets it for locked audit statuses, and a successful submit sets
     * it too.
     */
    private boolean bDisable = false;

    /**
     * Per-field validity flags that updatePassStatus combines; each one is recomputed by its own
     * text listener or picker result.
     */
    private boolean bMatchName = false;
    private boolean bMatchIdCardNO = false;
    private boolean bMatchFrontUrl = false;
    private boolean bMatchBackUrl = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtil.SetStatusBarColorToBlack(this.getWindow());
        this.getWindow().setStatusBarColor(Color.TRANSPARENT);
        this.binding = ActivityFillRealInfoBinding.inflate(LayoutInflater.from(this), null, false);
        this.setContentView(this.binding.getRoot());
        this.initUI();
        this.initEvent();
    }

    private void initUI() {
        this.binding.auditTip.setVisibility(View.GONE);
        // Top padding equal to the status bar height keeps content below the transparent status
        // bar set in onCreate.
        this.binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);
        UserFullInfoTO bean = UserDataStore.GetUserFullInfoTO();
        this.binding.realName.SetText(bean.getRealName());
        this.binding.idNumber.SetText(bean.getIdNumber());
        this.backImgMediaUrl = bean.getIdBackUrl();
        this.frontImgMediaUrl = bean.getIdFrontUrl();
        // Flags are seeded from stored data so a completed form can be resubmitted without
        // retyping. The ID number is checked with CommonUtil.IsIDCardNo, while the name only needs
        // to be non-empty here; the text listener later requires at least two characters.
        this.bMatchIdCardNO = CommonUtil.IsIDCardNo(this.binding.idNumber.GetText());
        this.bMatchName = !StringUtil.IsEmpty(bean.getRealName());
        this.bMatchBackUrl = !StringUtil.IsEmpty(this.backImgMediaUrl);
        this.bMatchFrontUrl = !StringUtil.IsEmpty(this.frontImgMediaUrl);
        Glide.with(this).load(bean.getIdBackUrl()).placeholder(R.mipmap.id_card_back).into(this.binding.idCardBackImg);
        Glide.with(this).load(bean.getIdFrontUrl()).placeholder(R.mipmap.id_card_front).into(this.binding.idCardFrontImg);
        // Status 0 and 2 leave the form editable, and any other status locks the fields and
        // submit; status 1 also shows the audit tip. For example, status 1 gives disabled fields,
        // a visible tip, button text from AuditStatus.GetString(1) and bDisable true.
        if (bean.getAuditStatus() != 0 &&
                bean.getAuditStatus() != 2) {
            this.binding.realName.SetEnable(false);
            this.binding.idNumber.SetEnable(false);
            this.bDisable = false;
            if (bean.getAuditStatus() == 1){
                this.binding.auditTip.setVisibility(View.VISIBLE);
            }
            this.binding.submitBtn.setText(AuditStatus.GetString(bean.getAuditStatus()));
            this.binding.submitBtn.setEnabled(false);
            this.bDisable = true;
        } else if (bean.getAuditStatus() == 2) {
            this.binding.reason.setText("认证失败：" + bean.getAuditComment());
            this.binding.reason.setVisibility(View.VISIBLE);
            this.binding.submitBtn.setText("重新认证");
        }
        // Sets the submit button from the flags seeded above.
        this.updatePassStatus();
    }

    private void initEvent() {
        this.binding.backBtn.setOnClickListener(v -> {
            this.finish();
        });
        // In read-only mode a card tap previews the stored images. The index is the default item
        // shown, and showImgPreview passes frontInfo before backInfo.
        this.binding.idCardBack.setOnClickListener(v -> {
            if (this.bDisable) {
                this.showImgPreview(1);
            } else {
                this.selectImg(BackIdCode);
            }
        });
        this.binding.idCardFront.setOnClickListener(v -> {
            if (this.bDisable) {
                this.showImgPreview(0);
            } else {
                this.selectImg(FrontIdCode);
            }
        });

        this.binding.submitBtn.setOnClickListener(v -> {
            if (this.bDisable) {
                return;
            }
            // The dialog is kept in a field because the asynchronous upload and request callbacks
            // dismiss it later.
            this.loadingDialog = LoadingDialog.Show(v.getContext(), "正在上传资料, 请稍后...");
            this.upLoadImg();
        });

        // Revalidates on every edit, reading the field text rather than the listener argument.
        this.binding.idNumber.SetTextChangeListener(s -> {
            this.bMatchIdCardNO = CommonUtil.IsIDCardNo(this.binding.idNumber.GetText());
            this.updatePassStatus();
        });

        this.binding.realName.SetTextChangeListener(s ->{
            String realName = this.binding.realName.GetText();
            // A name shorter than two characters, for example a single character, fails; two or
            // more characters pass.
            if (StringUtil.IsEmpty(realName) || realName.length() < 2){
                this.bMatchName = false;
            } else {
                this.bMatchName = true;
            }
            this.updatePassStatus();
        });
    }

    /**
     * Rects come from the card views' current on-screen bounds, so the preview can open from where
     * each card is drawn. URLs come from the stored user info, not from any image picked in this
     * session.
     */
    private void showImgPreview(int defShow) {
        UserFullInfoTO bean = UserDataStore.GetUserFullInfoTO();
        Rect frontRect = new Rect();
        binding.idCardFront.getGlobalVisibleRect(frontRect);
        ImgPreviewUtil.ImageViewInfo frontInfo = new ImgPreviewUtil.ImageViewInfo(bean.getIdFrontUrl(), frontRect);

        Rect backRect = new Rect();
        binding.idCardBack.getGlobalVisibleRect(backRect);
        ImgPreviewUtil.ImageViewInfo backInfo = new ImgPreviewUtil.ImageViewInfo(bean.getIdBackUrl(), backRect);

        ImgPreviewUtil.ShowImgPreview(this, defShow, frontInfo, backInfo);
    }

    private void upLoadImg() {
        // Each newly picked photo is uploaded. A side that was not picked keeps its stored URL.
        if (this.backImgMedia == null) {
            this.upLoadFrontImg();
            return;
        }
        // The upload is asynchronous, and the front upload starts only from its success callback.
        // The two uploads therefore run one after the other, and a failure ends the chain before
        // any request is sent.
        FileUploadUtil.UploadPublicImage(this.backImgMedia, (bSuccess, url) -> {
            if (!bSuccess) {
                ToastUtil.showLongToast(this, "上传文件失败!");
                this.loadingDialog.dismiss();
                return;
            }
            this.backImgMediaUrl = url;
            this.upLoadFrontImg();
        });
    }

    /**
     * Second link of the chain, reached directly when no back image was picked or from the back
     * upload's success callback.
     */
    private void upLoadFrontImg() {
        if (this.frontImgMedia == null) {
            this.doSetRealInfo();
            return;
        }
        FileUploadUtil.UploadPublicImage(frontImgMedia, (bSuccess1, url1) -> {
            if (!bSuccess1) {
                ToastUtil.showLongToast(this, "上传文件失败");
                this.loadingDialog.dismiss();
                return;
            }
            this.frontImgMediaUrl = url1;
            this.doSetRealInfo();
        });
    }

    /**
     * Both URLs must be non-empty, whether from storage or a fresh upload, before the request is
     * built; otherwise a toast is shown and the dialog closed.
     */
    private void doSetRealInfo() {
        if (StringUtil.IsEmpty(this.backImgMediaUrl)) {
            ToastUtil.showLongToast(this, "请上传身份证人像面");
            this.loadingDialog.dismiss();
            return;
        }
        if (StringUtil.IsEmpty(this.frontImgMediaUrl)) {
            ToastUtil.showLongToast(this, "请上传身份证国徽面");
            this.loadingDialog.dismiss();
            return;
        }
        UserApi api = ApiFactory.GetUserApi();
        RealInfoTO reqTO = new RealInfoTO();
        // Name and ID number are trimmed before sending, although validation ran on the untrimmed
        // text.
        reqTO.setRealName(this.binding.realName.GetText().trim());
        reqTO.setIdNO(this.binding.idNumber.GetText().trim());
        reqTO.setBackUrl(this.backImgMediaUrl);
        reqTO.setFrontUrl(this.frontImgMediaUrl);
        this.binding.auditTip.setVisibility(View.GONE);
        api.UpdateRealInfo(reqTO).enqueue(new Callback<Response<Void>>() {
            @Override
            public void onResponse(Call<Response<Void>> call, retrofit2.Response<Response<Void>> response) {
                // Every path through this callback dismisses the dialog; an offline result or an
                // empty body returns without a toast from this class.
                if (ShowOffLineTipUtil.IsOffLine(FillRealInfoActivity.this, response)) {
                    loadingDialog.dismiss();
                    return;
                }
                Response<Void> resp = response.body();
                if (resp == null) {
                    loadingDialog.dismiss();
                    return;
                }
                // A non-zero error code shows the server's message and leaves the form editable
                // for another attempt.
                if (resp.getErrCode() != 0) {
                    ToastUtil.showLongToast(FillRealInfoActivity.this, resp.getErrMsg());
                } else {
                    // On success the form is locked like a pending audit, and the cached user info
                    // is reloaded through UserDataStore.LoadRealInfo. bDisable then makes later
                    // card taps open the preview.
                    ToastUtil.showLongToast(FillRealInfoActivity.this, "提交成功!");
                    binding.realName.SetEnable(false);
                    binding.idNumber.SetEnable(false);
                    binding.submitBtn.setEnabled(false);
                    binding.submitBtn.setText("待审核");
                    binding.auditTip.setVisibility(View.VISIBLE);
                    UserDataStore.LoadRealInfo(FillRealInfoActivity.this);
                    bDisable = true;
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<Response<Void>> call, Throwable t) {
                ToastUtil.showLongToast(FillRealInfoActivity.this, "网络异常, 提交失败!");
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * downFlag is the request code, BackIdCode or FrontIdCode, handed to forResult so the chosen
     * image is routed to the right side in onActivityResult. The gallery opens only once the
     * storage permission is granted; a denial shows a toast.
     */
    private void selectImg(int downFlag) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new io.reactivex.functions.Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted) {
                            PictureSelector.create(FillRealInfoActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(1)
                                    .minSelectNum(1)
                                    .selectionMode(1)
                                    .previewImage(true)
                                    .isCamera(true)
                                    .enableCrop(false)// 是否裁剪
                                    .compress(true)// 是否压缩
                                    .previewEggs(true)
                                    .forResult(downFlag);
                        } else {
                            ToastUtil.showLongToast(FillRealInfoActivity.this, "获取权限失败,无法选择图片!");
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks are ignored, leaving the previous image and flags unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
        if (images.size() == 0) {
            return;
        }
        // Only the first image is used. Picking marks that side valid and shows the local file at
        // once, while the upload itself waits until submit.
        if (requestCode == BackIdCode) {
            this.backImgMedia = images.get(0);
            Glide.with(this).load(this.backImgMedia.getPath()).placeholder(R.mipmap.id_card_back).into(this.binding.idCardBackImg);
            this.bMatchBackUrl = true;
            this.updatePassStatus();
        } else if (requestCode == FrontIdCode) {
            this.frontImgMedia = images.get(0);
            Glide.with(this).load(this.frontImgMedia.getPath()).placeholder(R.mipmap.id_card_front).into(this.binding.idCardFrontImg);
            this.bMatchFrontUrl = true;
            this.updatePassStatus();
        }
    }

    /**
     * Enabled only if all four flags are true. For example, a valid ID number and both photos with
     * a one-character name leave it disabled.
     */
    private void updatePassStatus() {
        if (this.bMatchName &&
                this.bMatchIdCardNO &&
                this.bMatchFrontUrl &&
                this.bMatchBackUrl) {
            this.binding.submitBtn.setEnabled(true);
        } else {
            this.binding.submitBtn.setEnabled(false);
        }
    }
}
