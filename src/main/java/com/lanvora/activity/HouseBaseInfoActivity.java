/*
 * Shows one house's details and drives the confirmation and sale actions on it. onResume calls
 * loadData, which fetches the viewer's own confirmation status and the house detail; the detail
 * comes from the audit or the normal endpoint depending on the type extra. HouseCallback stores
 * the detail, and updateData and updateConfirmStatus then redraw the status text and show or hide
 * the action buttons from the two status values. Signing needs an unlocked wallet key pair, then a
 * server request id, then a chain write on a pool thread whose result is posted back to the UI
 * thread. Tags and image groups are built only once; later reloads refresh only the text fields.
 */
package com.lanvora.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.HouseApi;
import com.lanvora.api.RightApi;
import com.lanvora.component.TagView;
import com.lanvora.data.UserDataStore;
import com.lanvora.databinding.ActivityHouseBaseDetailBinding;
import com.lanvora.databinding.ItemHouseBaseStyleImgBinding;
import com.lanvora.databinding.ItemHouseImgBinding;
import com.lanvora.dialog.LoadingDialog;
import com.lanvora.dialog.MessageTipDialog;
import com.lanvora.entity.Response;
import com.lanvora.entity.Status;
import com.lanvora.entity.house.HouseDetailInfoTO;
import com.lanvora.entity.house.HouseTagInfoTO;
import com.lanvora.entity.user.UserInfoTO;
import com.lanvora.enums.AuditStatus;
import com.lanvora.enums.ConfirmStatus;
import com.lanvora.enums.DirectType;
import com.lanvora.enums.HouseStatus;
import com.lanvora.router.DXRouter;
import com.lanvora.service.WalletManagerService;
import com.lanvora.util.ColorUtil;
import com.lanvora.util.ImgPreviewUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.SmartContractUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ThreadPoolUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;
import com.lanvora.viewholder.BaseViewHolder;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Keeps the last fetched detail and the viewer's confirmation status in fields, so every button
 * handler and every redraw reads the same state.
 */
public class HouseBaseInfoActivity extends BaseActivity {
    private ActivityHouseBaseDetailBinding binding;
    /**
     * Latest detail set by HouseCallback; null until the first response arrives. The handlers that
     * read it return early while it is null.
     */
    private HouseDetailInfoTO houseDetailInfoTO;
    /**
     * Taken from the "houseId" extra, 0 when absent, and sent with every request this screen
     * makes.
     */
    private long houseId = 0L;
    /**
     * Chooses both the detail endpoint and how the status line is drawn; a value other than the
     * two constants below makes loadHouseData send nothing.
     */
    private int type = AuditType;
    /**
     * Set the first time updateData runs, so tags and image groups are appended to the layout only
     * once.
     */
    private boolean bHasShowImg = false;
    /**
     * The viewer's own confirmation status, filled by GetSelfConfirmStatus. It starts at 3 and
     * keeps its last value when that request fails. In updateConfirmStatus, 3 lets the sign
     * buttons appear and 6 shows a fixed confirmed label.
     */
    private int confirmStatus = 3;

    /**
     * Values expected in the "type" extra: 1 shows the audit view of the house, 2 shows the
     * confirm and sale view.
     */
    public static final int AuditType = 1;
    public static final int FreeType = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is first set to dark content and then made transparent; init pads bkLy by
        // the status bar height so the header is not drawn under it.
        ViewUtil.SetStatusBarColorToBlack(getWindow());
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        Intent intent = getIntent();
        this.houseId = intent.getLongExtra("houseId", 0L);
        // Defaults to AuditType when the caller passes no type.
        this.type = intent.getIntExtra("type", AuditType);

        binding = ActivityHouseBaseDetailBinding.inflate(LayoutInflater.from(this), null, false);

        setContentView(binding.getRoot());

        // Data is not loaded here; onResume runs after onCreate and calls loadData.
        init();
    }

    private void init() {
        binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);
        initEvent();
    }

    private void initEvent() {
        binding.backBtn.setOnClickListener((v)->{
            finish();
        });

        // Taps act only for confirm status 0 or 5, the same states in which updateConfirmStatus
        // shows this button enabled with the apply text.
        binding.applyConfirmBtn.setOnClickListener((v)->{
            if (this.houseDetailInfoTO == null) {
                return;
            }

            if (this.houseDetailInfoTO.getConfirmStatus() == 0 ||
                    this.houseDetailInfoTO.getConfirmStatus() == 5) {
                applyConfirm();
            }
        });

        binding.signedSuccess.setOnClickListener((v)->{
            // A null key pair means the wallet is locked. The user is asked to unlock it and,
            // after confirming the dialog, is sent to WalletActivity; the sign action is not
            // retried and has to be tapped again.
            if (WalletManagerService.GetKeyPair() == null) {
                // 密钥已经被锁定, 提示解锁
                MessageTipDialog dialog = MessageTipDialog.ShowConfirm(HouseBaseInfoActivity.this, "请先解锁秘钥");
                dialog.setOnDismissListener((di)->{
                    if (dialog.IsSure() == false) {
                        return ;
                    }

                    DXRouter.JumpTo(HouseBaseInfoActivity.this, WalletActivity.class);
                });
                return;
            }

            if (this.houseDetailInfoTO == null) {
                return;
            }

            // 不是待认证状态
            if (this.houseDetailInfoTO.getConfirmStatus() != 3) {
                return;
            }

            // Accept path: status 2 with an empty message. The refuse path sends status 1 with a
            // reason from onActivityResult.
            signedHouseConfirm(2, "");
        });

        binding.signedRefuse.setOnClickListener((v)-> {
            if (WalletManagerService.GetKeyPair() == null) {
                // 密钥已经被锁定, 提示解锁
                MessageTipDialog dialog = MessageTipDialog.ShowConfirm(HouseBaseInfoActivity.this, "请先解锁秘钥");
                dialog.setOnDismissListener((di)->{
                    if (dialog.IsSure() == false) {
                        return ;
                    }

                    DXRouter.JumpTo(HouseBaseInfoActivity.this, WalletActivity.class);
                });
                return;
            }

            if (this.houseDetailInfoTO == null) {
                return;
            }

            // 不是待认证状态
            if (this.houseDetailInfoTO.getConfirmStatus() != 3) {
                return;
            }

            // The refusal reason is typed in another screen; its text comes back in
            // onActivityResult under request code 1.
            Intent intent = new Intent(HouseBaseInfoActivity.this, FillMultiEditActivity.class);
            intent.putExtra("title", "拒绝确认认证");
            intent.putExtra("placeholder", "请填写拒绝原因!");

            DXRouter.JumpAndWaitResult(this, 1, intent);
        });

        binding.applySellBtn.setOnClickListener((v)->{
            if (this.houseDetailInfoTO == null) {
                return;
            }

            // 未认证
            if (this.houseDetailInfoTO.getConfirmStatus() != 6) {
                // Sale is allowed only after confirmation (status 6), matching the branch that
                // shows this button.
                ToastUtil.showLongToast(HouseBaseInfoActivity.this, "请先认证!");
                return;
            }

            Intent intent = new Intent(this, HouseApplySaleActivity.class);
            intent.putExtra("houseId", this.houseId);
            DXRouter.JumpTo(this, intent);
        });

        binding.editBtn.setOnClickListener((v)-> {
            if (this.houseDetailInfoTO == null) {
                return;
            }

            Intent intent = new Intent(this, AddHouseActivity.class);
            intent.putExtra("houseId", this.houseId);
            // Request code 2 makes onActivityResult reload the data after editing.
            DXRouter.JumpAndWaitResult(this, 2, intent);
        });

        binding.rightInfoBtn.setOnClickListener((v)->{
            Intent intent = new Intent(this, HouseRightInfoActivity.class);
            intent.putExtra("houseId", this.houseId);
            DXRouter.JumpTo(this, intent);
        });

        binding.revokeBtn.setOnClickListener((v)->{
            // Revokes a pending audit with no loading dialog; on success loadData redraws the
            // screen, which also hides this button unless the audit status is still 1.
            ApiFactory
                .GetHouseApi()
                .RevokeAuditHouse(houseId).enqueue(new Callback<Response<Void>>() {
                @Override
                public void onResponse(Call<Response<Void>> call, retrofit2.Response<Response<Void>> response) {
                    // When the offline check returns true the response is dropped here and nothing
                    // else happens.
                    if (ShowOffLineTipUtil.IsOffLine(HouseBaseInfoActivity.this, response) == true) {
                        return;
                    }

                    Response<Void> data = response.body();
                    if (data == null) {
                        ToastUtil.showLongToast(HouseBaseInfoActivity.this, "服务器繁忙, 请稍后再试!");
                        return;
                    }

                    if (data.getErrCode() != 0) {
                        ToastUtil.showLongToast(HouseBaseInfoActivity.this, data.getErrMsg());
                        return;
                    }

                    ToastUtil.showLongToast(HouseBaseInfoActivity.this, "撤回成功!");
                    loadData();
                }

                @Override
                public void onFailure(Call<Response<Void>> call, Throwable t) {
                    ToastUtil.showLongToast(HouseBaseInfoActivity.this, "请检查网络是否正常!");
                }
            });
        });
    }

    /**
     * Checks the key pair again because the refuse path reaches this method later, from
     * onActivityResult, after another screen was open.
     */
    private void signedHouseConfirm(int status, String errMsg) {
        if (WalletManagerService.GetKeyPair() == null) {
            // 密钥已经被锁定, 提示解锁
            MessageTipDialog dialog = MessageTipDialog.ShowConfirm(HouseBaseInfoActivity.this, "请先解锁秘钥");
            dialog.setOnDismissListener((di)->{
                if (dialog.IsSure() == false) {
                    return ;
                }

                DXRouter.JumpTo(HouseBaseInfoActivity.this, WalletActivity.class);
            });
            return ;
        }

        doConfirm(status, errMsg);
    }

    /**
     * Two-step confirmation. The server first returns a request id; that id, the status (2 accept,
     * 1 refuse) and the message are then written on chain. The loading dialog stays up until one
     * of the paths ends.
     */
    private void doConfirm(int status, String errMsg) {
        RightApi api = ApiFactory.GetRightApi();
        LoadingDialog loadingDialog = LoadingDialog.Show(this, "正在写入到区块中,请稍后...");

        // Built on the calling UI thread, so runnables posted to it from the pool thread run back
        // on that thread.
        Handler handler = new Handler();

        api.UserConfirmHouse(houseId).enqueue(new Callback<Response<String>>() {
            @Override
            public void onResponse(Call<Response<String>> call, retrofit2.Response<Response<String>> response) {
                if (ShowOffLineTipUtil.IsOffLine(HouseBaseInfoActivity.this, response)) {
                    loadingDialog.dismiss();
                    return;
                }

                Response<String> resp = response.body();
                // A null body and a server error both end here; the dialog is dismissed before the
                // toast so it never stays open.
                if (resp == null || resp.getErrCode() != 0) {
                    loadingDialog.dismiss();
                    if (resp == null) {
                        ToastUtil.showLongToast(HouseBaseInfoActivity.this, "写入失败!");
                    }
                    else {
                        ToastUtil.showLongToast(HouseBaseInfoActivity.this, resp.getErrMsg());
                    }
                    return;
                }

                // Must be a decimal integer string, because it is passed to new BigInteger(String)
                // below.
                String requestId = resp.getData();

                // SignHouseConfirm returns a Status directly, so it runs as a ThreadPoolUtil task,
                // started only after SmartContractUtil.GetContractInfo calls back.
                SmartContractUtil.GetContractInfo(() -> ThreadPoolUtil.AddTask(()->{
                    Status st = ApiFactory
                            .GetPlatonApi()
                            .SignHouseConfirm(new BigInteger(requestId), BigInteger.valueOf(status), errMsg);
                    // Toasts, the dialog and view visibility may only be touched on the UI thread,
                    // hence the post.
                    handler.post(()->{
                        if (st.getErrCode() == 0) {
                            ToastUtil.showLongToast(HouseBaseInfoActivity.this, "写入区块链成功...");
                        }
                        else {
                            ToastUtil.showLongToast(HouseBaseInfoActivity.this, "写入区块链失败:" + st.getErrMsg());
                        }

                        loadingDialog.dismiss();

                        // The sign buttons are hidden whether the write succeeded or failed;
                        // nothing is reloaded, so the status text stays as it was until the next
                        // loadData.
                        binding.signedSuccess.setVisibility(View.GONE);
                        binding.signedRefuse.setVisibility(View.GONE);
                    });
                }));

            }

            @Override
            public void onFailure(Call<Response<String>> call, Throwable t) {
                loadingDialog.dismiss();
                ToastUtil.showLongToast(HouseBaseInfoActivity.this, "申请失败!");
            }
        });
    }

    /**
     * Asks the server to start confirmation for this house, then updates the screen locally
     * without refetching.
     */
    private void applyConfirm() {
        HouseApi api = ApiFactory.GetHouseApi();
        LoadingDialog loadingDialog = LoadingDialog.Show(this, "正在申请中, 请稍后...");
        api.ApplyConfirmHouse(this.houseId).enqueue(new Callback<Response<Void>>() {
            @Override
            public void onResponse(Call<Response<Void>> call, retrofit2.Response<Response<Void>> response) {
                // Dismissed first so that every return path below leaves no dialog open.
                loadingDialog.dismiss();

                if (ShowOffLineTipUtil.IsOffLine(HouseBaseInfoActivity.this, response)) {
                    return;
                }

                Response<Void> data = response.body();
                if (data == null || data.getErrCode() != 0) {
                    if (data == null) {
                        ToastUtil.showLongToast(HouseBaseInfoActivity.this, "申请失败!");
                    }
                    else {
                        ToastUtil.showLongToast(HouseBaseInfoActivity.this, data.getErrMsg());
                    }
                    return;
                }

                ToastUtil.showLongToast(HouseBaseInfoActivity.this, "申请认证成功!");
                // Setting status 1 locally avoids a reload. Because 1 is none of 0, 3, 5 or 6,
                // updateConfirmStatus takes its last branch: a disabled button showing the status
                // text, plus the audit tip.
                houseDetailInfoTO.setConfirmStatus(1);
                updateConfirmStatus();
            }

            @Override
            public void onFailure(Call<Response<Void>> call, Throwable t) {
                // A network failure only closes the dialog; no message is shown.
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Draws the status line and action buttons for FreeType from two values: the house's confirm
     * status and the viewer's own status in the confirmStatus field.
     */
    private void updateConfirmStatus() {
        binding.auditTip.setVisibility(View.GONE);
        // Before confirmation the line shows the house's confirm status, but only when the
        // viewer's status is 3; when the viewer's status is 6 it shows a fixed confirmed label,
        // and any other value leaves the text as it was.
        if (houseDetailInfoTO.getConfirmStatus() != 6) {
            if (confirmStatus == 3) {
                binding.auditStatus.setText(ConfirmStatus.GetString(houseDetailInfoTO.getConfirmStatus()));
                binding.auditStatus.setTextColor(ConfirmStatus.GetColor(houseDetailInfoTO.getConfirmStatus()));
            }
            else if (confirmStatus == 6) {
                binding.auditStatus.setText("已确认");
                binding.auditStatus.setTextColor(ConfirmStatus.GetColor(6));
            }
        }
        else {
            // Once the house is confirmed, the line shows the sale status instead; status 9 adds
            // the sale rejection comment, and status 6 shows the audit tip.
            binding.auditStatus.setText(HouseStatus.GetString(houseDetailInfoTO.getStatus()));
            binding.auditStatus.setTextColor(HouseStatus.GetColor(houseDetailInfoTO.getStatus()));
            if (houseDetailInfoTO.getStatus() == 9) {
                binding.reason.setVisibility(View.VISIBLE);
                binding.reason.setText("出售失败,原因:" + houseDetailInfoTO.getSellAuditComment());
            }
            else if (houseDetailInfoTO.getStatus() == 6) {
                binding.auditTip.setVisibility(View.VISIBLE);
            }
        }

        UserInfoTO user = UserDataStore.GetUserInfo();
        // All action buttons are hidden first and applyConfirmBtn is re-enabled, so each redraw
        // starts from the same state and only the matching branch below reveals anything.
        binding.applyConfirmBtn.setVisibility(View.GONE);
        binding.signedSuccess.setVisibility(View.GONE);
        binding.signedRefuse.setVisibility(View.GONE);
        binding.applySellBtn.setVisibility(View.GONE);
        binding.rightInfoBtn.setVisibility(View.GONE);
        binding.applyConfirmBtn.setEnabled(true);

        if (houseDetailInfoTO.getConfirmStatus() == 0 ||
                houseDetailInfoTO.getConfirmStatus() == 5) {
            binding.applyConfirmBtn.setText("申请认证");
            binding.applyConfirmBtn.setVisibility(View.VISIBLE);
        }
        else if (houseDetailInfoTO.getConfirmStatus() == 6 &&
                user.getUserId() == houseDetailInfoTO.getOwnerId()) {
            if (houseDetailInfoTO.getStatus() == 3) {
                binding.applySellBtn.setVisibility(View.VISIBLE);
                binding.applySellBtn.setText("申请出售");
            }
            else if (houseDetailInfoTO.getStatus() == 9) {
                binding.applySellBtn.setVisibility(View.VISIBLE);
                binding.applySellBtn.setText("重新申请出售");
            }
        }
        else if (houseDetailInfoTO.getConfirmStatus() == 3) {
            // A pending house (3) shows sign buttons only while the viewer's own status is also 3.
            // For example, a viewer at 6 sees no buttons, and the line reads as confirmed.
            if (confirmStatus == 3) {
                binding.signedSuccess.setVisibility(View.VISIBLE);
                binding.signedRefuse.setVisibility(View.VISIBLE);
            }
        }
        else {
            binding.applyConfirmBtn.setText(ConfirmStatus.GetString(houseDetailInfoTO.getConfirmStatus()));
            binding.applyConfirmBtn.setVisibility(View.VISIBLE);
            binding.applyConfirmBtn.setEnabled(false);
            binding.auditTip.setVisibility(View.VISIBLE);
        }

        // The rights info entry depends only on confirmation, not on ownership.
        if (houseDetailInfoTO.getConfirmStatus() == 6) {
            binding.rightInfoBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reloads both statuses. House detail is requested right away with the current confirmStatus,
     * and again once the viewer's status arrives, so a successful status call causes two detail
     * requests and two redraws.
     */
    final void loadData() {
        ApiFactory.GetRightApi().GetSelfConfirmStatus(this.houseId).enqueue(new Callback<Response<Integer>>() {
            @Override
            public void onResponse(Call<Response<Integer>> call, retrofit2.Response<Response<Integer>> response) {
                if (ShowOffLineTipUtil.IsOffLine(HouseBaseInfoActivity.this, response)) {
                    return ;
                }

                Response<Integer> data = response.body();
                if (data != null && data.getErrCode() == 0) {
                    // Only a successful response replaces the field; otherwise the previous value,
                    // 3 at first, is kept for the redraw.
                    confirmStatus = data.getData();
                }

                // Second render, now with the fetched viewer status.
                loadHouseData();
            }

            @Override
            public void onFailure(Call<Response<Integer>> call, Throwable t) {
                ToastUtil.showLongToast(HouseBaseInfoActivity.this, "请检查网络是否正常!");
            }
        });

        // Runs without waiting for the callback above; the initial render uses whatever
        // confirmStatus currently holds.
        loadHouseData();
    }

    private void loadHouseData() {
        HouseApi api = ApiFactory.GetHouseApi();
        // AuditType reads the audit-side detail and FreeType the normal detail; both responses go
        // to HouseCallback.
        if (this.type == AuditType) {
            api.GetAuditHouseDetail(this.houseId).enqueue(new HouseCallback());
        }
        else if (this.type == FreeType) {
            api.GetHouseDetail(this.houseId).enqueue(new HouseCallback());
        }
    }

    /**
     * Shared callback for both detail endpoints: stores the result and redraws.
     */
    private class HouseCallback implements Callback<Response<HouseDetailInfoTO>> {
        @Override
        public void onResponse(Call<Response<HouseDetailInfoTO>> call, retrofit2.Response<Response<HouseDetailInfoTO>> response) {
            if (ShowOffLineTipUtil.IsOffLine(HouseBaseInfoActivity.this, response)) {
                return;
            }

            Response<HouseDetailInfoTO> data = response.body();
            if (data == null) {
                return;
            }

            // Assigned before the null check, so a response without data clears the previous
            // detail and leaves the old views as they were.
            houseDetailInfoTO = data.getData();
            if (houseDetailInfoTO == null) {
                return;
            }

            updateData();
        }

        @Override
        public void onFailure(Call<Response<HouseDetailInfoTO>> call, Throwable t) {
            ToastUtil.showLongToast(HouseBaseInfoActivity.this, "请检查网络是否正常!");
        }
    }

    /**
     * Resets the optional rows, draws the status area for the current type, and fills the fixed
     * fields. Tags and images are added only on the first call.
     */
    private void updateData() {
        this.binding.reason.setVisibility(View.GONE);
        this.binding.editBtn.setVisibility(View.GONE);
        this.binding.revokeBtn.setVisibility(View.GONE);
        this.binding.auditTip.setVisibility(View.GONE);

        // AuditType shows the audit status (status 2 adds the rejection comment and the edit
        // button); FreeType delegates to updateConfirmStatus.
        if (this.type == AuditType) {
            this.binding.auditStatus.setText(AuditStatus.GetString(houseDetailInfoTO.getAuditStatus()));
            this.binding.auditStatus.setTextColor(AuditStatus.GetColor(houseDetailInfoTO.getAuditStatus()));
            if (houseDetailInfoTO.getAuditStatus() == 2) {
                this.binding.reason.setVisibility(View.VISIBLE);
                this.binding.reason.setText("审核不通过,原因:" + houseDetailInfoTO.getAuditComment());
                this.binding.editBtn.setVisibility(View.VISIBLE);
            }
        }
        else {
            updateConfirmStatus();
        }

        // Applies to both types. Audit status 1 allows revoking and shows the tip; status 5 allows
        // editing.
        if (houseDetailInfoTO.getAuditStatus() == 1) {
            this.binding.revokeBtn.setVisibility(View.VISIBLE);
            this.binding.auditTip.setVisibility(View.VISIBLE);
        }
        else if (houseDetailInfoTO.getAuditStatus() == 5) {
            this.binding.editBtn.setVisibility(View.VISIBLE);
        }

        this.binding.baseInfo.city.setText(houseDetailInfoTO.getCity());
        this.binding.baseInfo.estateName.setText(houseDetailInfoTO.getEstateName());
        this.binding.baseInfo.roomNo.setText(houseDetailInfoTO.getRoomNo());
        // Area is stored in hundredths of a square metre, e.g. 12345 becomes 123.45 before
        // formatting.
        this.binding.baseInfo.area.setText(StringUtil.FormatNumber(houseDetailInfoTO.getArea() / 100.0f) + "㎡");
        // Shown as floor over total floors, e.g. 5 and 18 give "5/18".
        this.binding.baseInfo.floorNumber.setText(houseDetailInfoTO.getFloorNumber() + "/" + houseDetailInfoTO.getMaxFloorNumber());
        // Bedroom, living room and toilet counts, e.g. 3, 2 and 1 give "3室2厅1卫".
        this.binding.baseInfo.livingRoomNum.setText(houseDetailInfoTO.getBedroomNum() + "室" +
                houseDetailInfoTO.getLivingRoomNum() + "厅" + houseDetailInfoTO.getToiletNum() + "卫");
        this.binding.baseInfo.direct.setText(DirectType.GetString(houseDetailInfoTO.getDirect()));
        this.binding.baseInfo.decorateName.setText(houseDetailInfoTO.getDecorateName());
        this.binding.baseInfo.developerName.setText(houseDetailInfoTO.getDeveloperName());

        // loadData runs on every resume, often twice, and the code below appends views. Without
        // this guard tags and image groups would pile up; tag or image changes are therefore not
        // shown until the activity is created again.
        if (bHasShowImg) {
            return ;
        }

        bHasShowImg = true;

        LayoutInflater inflater = LayoutInflater.from(this);

        for (HouseTagInfoTO tag : houseDetailInfoTO.getTags()) {
            TagView tagView = (TagView)inflater.inflate(R.layout.house_tag, binding.tagGrid, false);
            tagView.SetText(tag.getTagName());
            // Empty color strings keep the TagView defaults; unparsable ones fall back to white
            // background and the cc21283E text color.
            if (!StringUtil.IsEmpty(tag.getBackgroundColor())) {
                tagView.SetBackgroundColor(ColorUtil.ParseColor(tag.getBackgroundColor(), Color.WHITE));
            }

            if (!StringUtil.IsEmpty(tag.getColor())) {
                tagView.SetColor(ColorUtil.ParseColor(tag.getColor(), getResources().getColor(R.color.color_cc21283E)));
            }
            binding.tagGrid.addView(tagView);
        }

        // One group per image map entry: the key becomes the title, and its URL list fills a
        // horizontal RecyclerView.
        Set<Map.Entry<String, List<String>>> entrySet = houseDetailInfoTO.getImages().entrySet();
        for (Map.Entry<String, List<String>> kv : entrySet) {
            ItemHouseBaseStyleImgBinding itemBinding = ItemHouseBaseStyleImgBinding.inflate(inflater, null, false);
            itemBinding.imgName.setText(kv.getKey());

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

            ImageAdapter adapter = new ImageAdapter(this, linearLayoutManager, kv.getValue());
            itemBinding.houseImgRy.setLayoutManager(linearLayoutManager);
            itemBinding.houseImgRy.setAdapter(adapter);
            // Inserted at childCount - 2, i.e. just before the last two children of content. Each
            // later group goes before those same two, so the groups keep the map's iteration
            // order.
            this.binding.content.addView(itemBinding.getRoot(), this.binding.content.getChildCount() - 2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) {
            return;
        }

        // Request 1 carries the refusal reason; an empty reason sends nothing and shows a toast.
        if (requestCode == 1) {
            String value = data.getStringExtra("value");
            if (StringUtil.IsEmpty(value)) {
                ToastUtil.showLongToast(HouseBaseInfoActivity.this, " 拒绝理由不能为空");
                return;
            }

            signedHouseConfirm(1, value);
        }
        else if (requestCode == 2) {
            loadData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * One item per image URL of a single group; the holder does all the loading and click
     * handling.
     */
    public static class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {
        private final List<String> imageList;
        private final LinearLayoutManager linearLayoutManager;
        private final HouseBaseInfoActivity activity;

        public ImageAdapter(HouseBaseInfoActivity activity,
                            LinearLayoutManager linearLayoutManager,
                            List<String> items) {
            this.linearLayoutManager = linearLayoutManager;
            this.imageList = items;
            this.activity = activity;
        }

        @NonNull
        @Override
        public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_house_img, parent, false);
            return new ImageViewHolder(this.activity, this.linearLayoutManager, this.imageList, view);
        }

        @Override
        public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
            // The position is passed on so the holder can load that URL and open the preview at
            // that index.
            holder.OnRender(position);
        }

        @Override
        public int getItemCount() {
            return imageList.size();
        }
    }

    /**
     * Loads one image into the root view of item_house_img, which is used directly as the image
     * view, and opens the full-size preview on tap.
     */
    public static class ImageViewHolder extends BaseViewHolder {
        private final ItemHouseImgBinding binding;
        private final List<String> imageList;
        private final HouseBaseInfoActivity activity;

        public ImageViewHolder(HouseBaseInfoActivity activity,
                               LinearLayoutManager linearLayoutManager,
                               List<String> imgList,
                               @NonNull View itemView) {
            super(itemView);

            this.imageList = imgList;
            binding = ItemHouseImgBinding.bind(itemView);
            this.activity = activity;
        }

        @Override
        public void OnRender(int position) {
            // Glide delivers a Bitmap to the custom target so the view can be resized to the
            // image's aspect ratio before it is shown.
            Glide.with(itemView.getContext())
                    .asBitmap()
                    .load(this.imageList.get(position))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            int imgHeight = resource.getHeight();
                            int imgWidth = resource.getWidth();

                            //设置图片宽高
                            float imgOriHeight = ViewUtil.GetScreenWidth() * 0.75f * 0.75f;
                            float imgOriWidth = (int)(imgOriHeight / imgHeight * (imgWidth  * 1.0f)); //按图片比例，计算出显示宽度

                            ViewGroup.LayoutParams vp = binding.getRoot().getLayoutParams();
                            // The casts truncate, so the 607.5 height above becomes 607 pixels.
                            vp.width = (int)imgOriWidth;
                            vp.height = (int)imgOriHeight;
                            binding.getRoot().setLayoutParams(vp);
                            binding.getRoot().setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });

            // The listener is set again on every render, so it always captures the position
            // currently bound.
            itemView.setOnClickListener((v)->{
                List<ImgPreviewUtil.ImageViewInfo> infoArr = new ArrayList<>(this.imageList.size());

                // Every URL of the group is passed to the preview; only the tapped one gets its
                // on-screen bounds, and the others carry just the URL.
                for (int index = 0; index < this.imageList.size(); ++index) {
                    ImgPreviewUtil.ImageViewInfo info = null;
                    // 选择大图显示
                    if (index == position) {
                        Rect bounds = new Rect();
                        v.getGlobalVisibleRect(bounds);
                        info = new ImgPreviewUtil.ImageViewInfo(this.imageList.get(index), bounds);
                    }
                    else {
                        info = new ImgPreviewUtil.ImageViewInfo(this.imageList.get(index));
                    }
                    infoArr.add(info);
                }

                // 显示大图
                ImgPreviewUtil.ShowImgPreview(this.activity, position, infoArr);
            });
        }
    }
}
