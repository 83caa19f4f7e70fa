/*
 * Shows one house purchase order and lets the current user act on it according to their role and
 * the order's status. loadData fetches the order, and updateData draws it and chooses which action
 * buttons to show. Most buttons open an input or image-picker screen; the returned text or image
 * comes back through onActivityResult, which calls doCancelPurchase, ownerDoAgreeSale or doPay,
 * and each of these reloads the order on success. Transfer confirmation is different: it takes a
 * token from the server, writes to the chain on a worker thread and does not reload. The loaded
 * order, the reason text and one shared loading dialog are the state these methods hand to each
 * other.
 */
package com.lanvora.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.FinancialApi;
import com.lanvora.api.HouseApi;
import com.lanvora.api.PlatonApi;
import com.lanvora.api.RightApi;
import com.lanvora.component.TagView;
import com.lanvora.data.UserDataStore;
import com.lanvora.databinding.ActivityHousePurchaseDetailBinding;
import com.lanvora.dialog.LoadingDialog;
import com.lanvora.dialog.MessageTipDialog;
import com.lanvora.entity.PurchaseConfirmTO;
import com.lanvora.entity.PurchaseDetailTO;
import com.lanvora.entity.PurchasePayTO;
import com.lanvora.entity.Response;
import com.lanvora.entity.Status;
import com.lanvora.entity.VersionInfoTO;
import com.lanvora.entity.house.HouseTagInfoTO;
import com.lanvora.entity.user.UserInfoTO;
import com.lanvora.enums.PurchaseStatus;
import com.lanvora.router.DXRouter;
import com.lanvora.service.WalletManagerService;
import com.lanvora.util.DXTimeUtil;
import com.lanvora.util.FileUploadUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.SmartContractUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ThreadPoolUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

import java.io.IOException;
import java.math.BigInteger;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class HousePurchaseDetailActivity extends BaseActivity{
    private ActivityHousePurchaseDetailBinding binding;
    /**
     * Kept from onCreate so updateData can inflate tag views with it.
     */
    private LayoutInflater inflater;
    /**
     * Created in init on the main thread; worker tasks post to it to touch the UI.
     */
    private Handler handler;
    /**
     * Null until the first load returns data, and replaced by every later load; the buttons,
     * doCancelPurchase and doConfirmTransfer read it.
     */
    private PurchaseDetailTO purchaseDetailTO;
    /**
     * onCreate always overwrites this, so -1 is never sent; a missing intent extra gives 0.
     */
    private long purchaseId = -1;
    /**
     * One dialog shared by loading, confirming and paying. dismissLoadingDlg sets it back to null,
     * and other code checks for null to decide whether to open a new dialog or just change the
     * text of the open one.
     */
    private LoadingDialog loadingDialog;

    //拨打人工客服电话需要权限
    private String phoneNumber = "";
    /**
     * Last reason typed for refusing or stopping; doCancelPurchase sends it, and the stop screen
     * opens with it filled in.
     */
    private String refuseReason = "";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtil.SetStatusBarColorToBlack(this.getWindow());
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        purchaseId = getIntent().getLongExtra("purchaseId", 0);

        // The inflater is saved in the field as part of this call.
        binding = ActivityHousePurchaseDetailBinding.inflate(inflater = LayoutInflater.from(this), null, false);
        setContentView(binding.getRoot());

        init();
    }

    private void init() {
        handler = new Handler();
        binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);

        initEvent();
        loadData();
    }

    private void initEvent() {
        binding.backBtn.setOnClickListener(v->finish());
        // Opens the picker for exactly one screenshot; the result comes back as DepositCode and
        // ends in doPay with pay type 1.
        binding.payDepositBtn.setOnClickListener(v->{
            //客户支付定金
            Intent intent = new Intent(this, SelectImgActivity.class);
            intent.putExtra("minNum", 1);
            intent.putExtra("maxNum", 1);
            intent.putExtra("title", "付款截图");
            intent.putExtra("tip", "请上传付款截图，以便后台审核");
            DXRouter.JumpAndWaitResult(this, DepositCode, intent);
        });

        // Same picker as the deposit button, but request PayCode leads to doPay with pay type 2.
        binding.payHouseMoneyBtn.setOnClickListener(v->{
            //客户支付房款
            Intent intent = new Intent(this, SelectImgActivity.class);
            intent.putExtra("minNum", 1);
            intent.putExtra("maxNum", 1);
            intent.putExtra("title", "付款截图");
            intent.putExtra("tip", "请上传付款截图，以便后台审核");
            DXRouter.JumpAndWaitResult(this, PayCode, intent);
        });

        // The reason returns under request 5, is stored in refuseReason and sent by
        // doCancelPurchase.
        binding.refuseBuyBtn.setOnClickListener(v->{
            //拒绝买房
            Intent intent = new Intent(this, InputReasonActivity.class);
            intent.putExtra("title", "请填写拒绝购买原因");
            intent.putExtra("btnTxt", "确定");
            DXRouter.JumpAndWaitResult(this, 5, intent);
        });

        // The answer is read when the dialog closes; IsSure true sends confirm status 6 with an
        // empty message, and any other close does nothing.
        binding.agreeSellBtn.setOnClickListener(v->{
            //业主同意卖房，需要信息确认
            MessageTipDialog dialog = MessageTipDialog.ShowConfirm(this, "出售确认", "请确认是否同意出售房源");
            dialog.setOnDismissListener(dialog1 -> {
                if (dialog.IsSure()) {
                    //同意卖房
                    ownerDoAgreeSale(6, "");
                }
            });
        });

        // The reason returns under request 3 and is sent by ownerDoAgreeSale with confirm status
        // 5.
        binding.refuseSellBtn.setOnClickListener(v->{
            //业主拒绝出售
            Intent intent = new Intent(this, InputReasonActivity.class);
            intent.putExtra("title", "请填写拒绝出售原因");
            intent.putExtra("btnTxt", "确定");
            DXRouter.JumpAndWaitResult(this, 3, intent);

        });

        // Status 2 means the transfer was confirmed, as written in doConfirmTransfer.
        binding.confirmTransferBtn.setOnClickListener(v->{
            //确认过户
            doConfirmTransfer(2);
        });

        // Request 16 shares the path of request 5 in onActivityResult and ends in
        // doCancelPurchase.
        binding.stopBtn.setOnClickListener(v->{
            //终止交易, 提供原因
            Intent intent = new Intent(this, FillMultiEditActivity.class);
            intent.putExtra("value", refuseReason);
            intent.putExtra("title", "请填写终止交易的理由");
            intent.putExtra("placeholder", "请填写终止交易的理由");
            DXRouter.JumpAndWaitResult(this, 16, intent);
        });

        binding.refuseTransferBtn.setOnClickListener(v->{
            //拒绝过户
            //拒绝即是使用失败方式继续提交nft合约
            if(WalletManagerService.GetKeyPair() == null) {
                MessageTipDialog.ShowInfo(this, "请先解锁或导入秘钥");
                return;
            }

            //获取合约信息后检查手续费是否足够
            SmartContractUtil.GetContractInfo(() -> {
                ThreadPoolUtil.AddTask(() -> {
                    PlatonApi platonApi = ApiFactory.GetPlatonApi();
                    try {
                        if(platonApi.HasEnoughGasFee()) {
                            handler.post(() -> {
                                doConfirmTransfer(1);
                            });
                        } else {
                            handler.post(() -> {
                                ToastUtil.showLongToast(this, "手续费不足！");
                            });
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                });
            });
        });

        binding.lookContactBtn.setOnClickListener(v->{
            //查看认租书
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("title", "思盟・Smart社区 认租书");
            intent.putExtra("contactName", "思盟・Smart社区 认租书");
            DXRouter.JumpTo(this, intent);
        });

        // Taps before the first successful load do nothing.
        binding.lookHouseDetailBtn.setOnClickListener(v->{
            //查看房源信息
            if(purchaseDetailTO == null) {
                return;
            }

            Intent intent = new Intent(v.getContext(), HouseDetailActivity.class);
            intent.putExtra("houseId", purchaseDetailTO.getHid());
            intent.putExtra("estateId", purchaseDetailTO.getEstateId());
            DXRouter.JumpTo(v.getContext(), intent);
        });
    }

    /**
     * Sends refuseReason with confirm status 5 to one of three cancel endpoints. Owner-page users
     * are sent to the owner or the customer endpoint by comparing their id with the order's owner
     * id. Agent-page users use the agent endpoint, and for any other role no request is sent. On
     * success the order is reloaded.
     */
    private void doCancelPurchase() {
        // One local callback class serves all three endpoints; an empty body is ignored without a
        // message.
        class CancelCallback implements Callback<Response<Void>> {
            @Override
            public void onResponse(Call<Response<Void>> call, retrofit2.Response<Response<Void>> response) {
                if(ShowOffLineTipUtil.IsOffLine(HousePurchaseDetailActivity.this, response)) {
                    return;
                }

                Response<Void> v = response.body();
                if(v == null) {
                    return;
                }

                if(v.getErrCode() != 0){
                    ToastUtil.showLongToast(HousePurchaseDetailActivity.this, v.getErrMsg());
                    return;
                }

                ToastUtil.showLongToast(HousePurchaseDetailActivity.this, "终止交易成功");
                loadData();
            }

            @Override
            public void onFailure(Call<Response<Void>> call, Throwable t) {
                ToastUtil.showLongToast(HousePurchaseDetailActivity.this, "请检查网络是否正常!");
            }
        }

        // A blank reason stops here, before any request is made.
        if(StringUtil.IsEmpty(refuseReason)){
            ToastUtil.showLongToast(this, "理由不能为空");
            return;
        }

        FinancialApi financialApi = ApiFactory.GetFinancialApi();
        PurchaseConfirmTO purchaseConfirmTO = new PurchaseConfirmTO();
        purchaseConfirmTO.setErrMsg(refuseReason);
        purchaseConfirmTO.setPurchaseId(purchaseId);
        purchaseConfirmTO.setConfirmStatus(5);

        // The owner page is used by both sellers and buyers, so the id comparison tells them
        // apart.
        if(UserDataStore.CurRole() == UserDataStore.OwnerMePage) {
            if(UserDataStore.GetUserId() == purchaseDetailTO.getOwnerId()){
                Call<Response<Void>> ownerCall = financialApi.OwnerCancelSale(purchaseConfirmTO);
                ownerCall.enqueue(new CancelCallback());
            } else {
                Call<Response<Void>> customerCall = financialApi.CustomerCancelSale(purchaseConfirmTO);
                customerCall.enqueue(new CancelCallback());
            }
        } else if(UserDataStore.CurRole() == UserDataStore.AgentMePage) {
            Call<Response<Void>> agentCall = financialApi.AgentCancelSale(purchaseConfirmTO);
            agentCall.enqueue(new CancelCallback());
        }
    }

    /**
     * Works in two steps. The server returns a token and version for the house, and then that
     * version plus status is written to the chain on a worker thread. The result only appears as a
     * toast, and the order is not reloaded.
     */
    private void doConfirmTransfer(int status) {
        //过户确认 (1:失败, 2:已确认过户)
        RightApi api = ApiFactory.GetRightApi();
        // Created on the calling thread, which is the main thread from both a click and
        // handler.post, so the chain result can be posted back there.
        Handler h = new Handler();

        if(WalletManagerService.GetKeyPair() == null) {
            MessageTipDialog.ShowInfo(this, "请先解锁或导入秘钥");
            return;
        }

        api.OwnerConfirmTransferNFT(purchaseDetailTO.getHid()).enqueue(new Callback<Response<VersionInfoTO>>() {
            @Override
            public void onResponse(Call<Response<VersionInfoTO>> call, retrofit2.Response<Response<VersionInfoTO>> response) {
                if(ShowOffLineTipUtil.IsOffLine(HousePurchaseDetailActivity.this, response)) {
                    return;
                }

                Response<VersionInfoTO> v = response.body();
                if(v == null) {
                    ToastUtil.showLongToast(HousePurchaseDetailActivity.this, "服务繁忙, 请稍后再试!");
                    return;
                }

                if(v.getErrCode() != 0) {
                    ToastUtil.showLongToast(HousePurchaseDetailActivity.this, v.getErrMsg());
                    return;
                }

                // If a dialog is already open its text is reused; otherwise a new one opens.
                if(loadingDialog != null) {
                    loadingDialog.UpdateTip("正在同步到区块链,请稍后...");
                } else {
                    loadingDialog = LoadingDialog.Show(HousePurchaseDetailActivity.this, "正在同步到区块链,请稍后...");
                }

                VersionInfoTO to = v.getData();
                //发送交易到区块链
                SmartContractUtil.GetContractInfo(()->{
                    ThreadPoolUtil.AddTask(()->{
                        PlatonApi platonApi = ApiFactory.GetPlatonApi();
                        // The token string is parsed as a decimal BigInteger, the version is
                        // widened, and status is 1 or 2 from the caller.
                        Status status1 = platonApi.OwnerConfirmTransfer(new BigInteger(to.getToken()), BigInteger.valueOf(to.getVersion()), BigInteger.valueOf(status), "");

                        // The dialog closes on both outcomes before the toast is shown.
                        h.post(()-> {
                            dismissLoadingDlg();
                            if(status1.getErrCode() != 0) {
                                ToastUtil.showLongToast(HousePurchaseDetailActivity.this, "写入失败:" + status1.getErrMsg());
                            } else {
                                ToastUtil.showLongToast(HousePurchaseDetailActivity.this, "写入成功,请耐心等待数据同步!");
                            }
                        });
                    });
                });
            }

            @Override
            public void onFailure(Call<Response<VersionInfoTO>> call, Throwable t) {
                ToastUtil.showLongToast(HousePurchaseDetailActivity.this, "请检查网络是否正常!");
            }
        });
    }

    /**
     * Opens the loading dialog, or changes the text of an open one, then picks the detail endpoint
     * by role. Callers whose action succeeded leave their dialog open, and this call takes it
     * over. The callback closes it on every path.
     */
    final void loadData() {
        HouseApi api = ApiFactory.GetHouseApi();
        if(loadingDialog == null) {
            loadingDialog = LoadingDialog.Show(this, "获取数据中...");
        } else {
            loadingDialog.UpdateTip("获取数据中...");
        }

        class HouseCallback implements Callback<Response<PurchaseDetailTO>> {

            @Override
            public void onResponse(Call<Response<PurchaseDetailTO>> call, retrofit2.Response<Response<PurchaseDetailTO>> response) {
                // Closed first, so offline and empty replies also remove the dialog.
                dismissLoadingDlg();
                if(ShowOffLineTipUtil.IsOffLine(HousePurchaseDetailActivity.this, response)) {
                    return;
                }

                Response<PurchaseDetailTO> v = response.body();
                if(v == null) {
                    return;
                }

                // Assigned before the null check, so a reply with no data clears any earlier order
                // and the house-detail button stops working.
                purchaseDetailTO = v.getData();
                if(purchaseDetailTO == null) {
                    return;
                }

                // A reply that comes after the screen is gone draws nothing.
                if(isDestroyed()) {
                    return;
                }
                updateData();
            }

            @Override
            public void onFailure(Call<Response<PurchaseDetailTO>> call, Throwable t) {
                dismissLoadingDlg();
            }
        }

        // Agents use their own endpoint; owners and customers share the other one.
        if(UserDataStore.CurRole() == UserDataStore.AgentMePage) {
            Call<Response<PurchaseDetailTO>> call = api.GetDetailByAgent(purchaseId);
            call.enqueue(new HouseCallback());
        } else {
            Call<Response<PurchaseDetailTO>> call = api.GetDetailByOwnerOrCustomer(purchaseId);
            call.enqueue(new HouseCallback());
        }
    }

    /**
     * Draws the order and then sets button visibility from the status and the current user.
     * hideAllBtn runs first, so each redraw starts with no buttons.
     */
    private void updateData() {
        binding.estateName.setText(purchaseDetailTO.getEstateName());
        binding.payDepositEndDate.setText(DXTimeUtil.TimestampToStr(purchaseDetailTO.getPayDepositEndDate()));
        binding.payEndDate.setText(DXTimeUtil.TimestampToStr(purchaseDetailTO.getWishPayDate()));
        //purchaseDeposit:定金
        if(purchaseDetailTO.getDepositStatus() == 1) {
            binding.depositStatus.setText("已缴纳");
        } else {
            binding.depositStatus.setText("未缴纳");
        }
        // A nonzero real pay date is taken to mean the price was paid.
        if(purchaseDetailTO.getRealPayDate() != 0) {
            binding.payMoneyStatus.setText("已缴纳");
        } else {
            binding.payMoneyStatus.setText("未缴纳");
        }

        // Amounts are divided by 100 before 元 is added, so 1234500 is shown from 12345. The total
        // further down is also divided by 10000 for 万元, so 150000000 gives 1500000 and then 150.
        binding.depositMoney.setText(StringUtil.FormatNumber(((float)purchaseDetailTO.getPurchaseDeposit())/100)+"元");
        //purchasePrice:购房款
        binding.payMoney.setText(StringUtil.FormatNumber(((float)purchaseDetailTO.getPurchasePrice())/100)+"元");
        //location:地址 | 房号
        binding.locationTxt.setText(purchaseDetailTO.getDetailAddress() + " | " + purchaseDetailTO.getRoomNo());
        //room:房型 | 面积
        String layout = purchaseDetailTO.getBedroomNum() + "室" + purchaseDetailTO.getLivingRoomNum() + "厅" + purchaseDetailTO.getToiletNum() + "卫";
        // Area is also divided by 100, so 8950 gives 89.5 before FormatNumber.
        layout += (" | " + StringUtil.FormatNumber(purchaseDetailTO.getArea() / 100F) + "㎡");
        binding.layout.setText(layout);
        //总价(万元)
        binding.money.setText(StringUtil.FormatNumber(((float)purchaseDetailTO.getPurchasePrice())/100/10000));
        //购买状态和说明
        binding.statusView.setText(PurchaseStatus.GetString(purchaseDetailTO.getPurchaseStatus(), UserDataStore.GetUserId(), purchaseDetailTO.getOwnerId()));
        // The text also depends on whether the current user is the owner, but the colour depends
        // only on the status.
        binding.statusView.setTextColor(PurchaseStatus.GetColor(purchaseDetailTO.getPurchaseStatus()));
        //最多显示两个标签
        binding.tagContainer.removeAllViews();
        // Only the first two tags are drawn; removeAllViews above keeps reloads from adding tags
        // again.
        List<HouseTagInfoTO> tags = purchaseDetailTO.getTags();
        int n = tags.size();
        if(n > 2) {
            n = 2;
        }
        for(int i = 0; i < n; i++) {
            HouseTagInfoTO to = tags.get(i);
            // The container is passed so layout params apply, with attach false because addView
            // follows.
            TagView view = (TagView) inflater.inflate(R.layout.house_tag, binding.tagContainer, false);
            view.SetText(to.getTagName());
            binding.tagContainer.addView(view);
        }

        //load image
        Glide.with(this).load(purchaseDetailTO.getImgUrl()).placeholder(R.mipmap.img_loading).into(binding.img);
        // Placeholders show until Glide finishes loading or if the URL fails.
        Glide.with(this).load(purchaseDetailTO.getAgentPortraitUrl()).placeholder(R.mipmap.agent).into(binding.agentAvatar);
        //update agent info
        binding.agentName.setText(purchaseDetailTO.getAgentName());
        // The listener is set again on each redraw, so it dials the agent number from the newest
        // order.
        binding.agentPhone.setOnClickListener(view -> callPhone(purchaseDetailTO.getAgentPhoneNumber()));

        //根据购房状态和角色显示对应的按钮
        hideAllBtn();
        UserInfoTO u = UserDataStore.GetUserInfo();

        // Statuses 16, 3, 17, 23 and 24 show the failure reason and no buttons.
        if(purchaseDetailTO.getPurchaseStatus() == 16 || purchaseDetailTO.getPurchaseStatus() == 3 || purchaseDetailTO.getPurchaseStatus() == 17 || purchaseDetailTO.getPurchaseStatus() == 23 || purchaseDetailTO.getPurchaseStatus() == 24) {
                binding.reasonLine.setVisibility(View.VISIBLE);
                binding.reason.setVisibility(View.VISIBLE);
                binding.reason.setText("订单失败原因:" + purchaseDetailTO.getResultDesc());
        } else {
            //不是失败状态, 则更新按钮
            if(purchaseDetailTO.getPurchaseStatus() == 22 || purchaseDetailTO.getPurchaseStatus() == 15 || purchaseDetailTO.getPurchaseStatus() == 14 || purchaseDetailTO.getPurchaseStatus() == 21) {
                //这些状态不显示操作按钮
            } else {
                // A user whose id matches the owner id gets owner buttons even outside the owner
                // page.
                if(UserDataStore.CurRole() == UserDataStore.OwnerMePage || u.getUserId() == purchaseDetailTO.getOwnerId()) {
                    //客户和业主
                    if(u.getUserId() == purchaseDetailTO.getOwnerId()) {
                        // Status 2 waits for the owner to accept or refuse the sale; status 20
                        // waits for the transfer decision.
                        if(purchaseDetailTO.getPurchaseStatus() == 2) {
                            //业主同意出售或拒绝出售
                            binding.agreeSellBtn.setVisibility(View.VISIBLE);
                            binding.refuseSellBtn.setVisibility(View.VISIBLE);
                        } else if(purchaseDetailTO.getPurchaseStatus() == 20){
                            //业主同意过户或拒绝过户
                            binding.confirmTransferBtn.setVisibility(View.VISIBLE);
                            binding.refuseTransferBtn.setVisibility(View.VISIBLE);
                        } else {
                            // Statuses 22, 23, 24 and 16 are already filtered out by the outer
                            // branches, so any other status that reaches here shows the stop
                            // button.
                            if(purchaseDetailTO.getPurchaseStatus() != 22 && purchaseDetailTO.getPurchaseStatus() != 23 && purchaseDetailTO.getPurchaseStatus() != 24 && purchaseDetailTO.getPurchaseStatus() != 16) {
                                binding.stopBtn.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        //客户看到需要支付的费用
                        if(purchaseDetailTO.getPurchaseStatus() == 6) {
                            //客户支付定金或拒绝购买
                            binding.payDepositBtn.setVisibility(View.VISIBLE);
                            // Customers only get buttons at status 6 (deposit or refuse) and
                            // status 10 (pay price or stop); other statuses show none.
                            binding.refuseBuyBtn.setVisibility(View.VISIBLE);
                        } else if(purchaseDetailTO.getPurchaseStatus() == 10) {
                            //支付房款和终止交易
                            binding.payHouseMoneyBtn.setVisibility(View.VISIBLE);
                            binding.stopBtn.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (UserDataStore.CurRole() == UserDataStore.AgentMePage) {
                    //经纪人只能终止交易, 以下状态不显示该按钮
                    if(purchaseDetailTO.getPurchaseStatus() != 22 && purchaseDetailTO.getPurchaseStatus() != 16 && purchaseDetailTO.getPurchaseStatus() != 15 && purchaseDetailTO.getPurchaseStatus() != 17 && purchaseDetailTO.getPurchaseStatus() != 23 && purchaseDetailTO.getPurchaseStatus() != 24 &&  purchaseDetailTO.getPurchaseStatus() != 14 &&  purchaseDetailTO.getPurchaseStatus() != 20 &&  purchaseDetailTO.getPurchaseStatus() != 21) {
                        // Agents can only stop. Status 20 is excluded too, because that choice
                        // belongs to the owner.
                        binding.stopBtn.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Hides the eight action buttons that updateData can show, so buttons from an earlier status
     * do not stay visible.
     */
    private void hideAllBtn() {
        binding.payDepositBtn.setVisibility(View.GONE);
        binding.payHouseMoneyBtn.setVisibility(View.GONE);
        binding.refuseBuyBtn.setVisibility(View.GONE);
        binding.agreeSellBtn.setVisibility(View.GONE);
        binding.refuseSellBtn.setVisibility(View.GONE);
        binding.stopBtn.setVisibility(View.GONE);
        binding.confirmTransferBtn.setVisibility(View.GONE);
        binding.refuseTransferBtn.setVisibility(View.GONE);
    }

    /**
     * The number is stored for onRequestPermissionsResult, which may run later. ACTION_DIAL only
     * opens the dialer with the number filled in.
     */
    private void callPhone(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        if (ContextCompat.checkSelfPermission(this,Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
            startActivity(intent);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 10111);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(requestCode == 10111) {
            // Only an explicit denial copies the number. A grant, or an interrupted request with
            // empty arrays, opens the dialer.
            if(permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                //没有拨号权限时把电话复制到剪贴板
                ClipboardManager clipboard = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", phoneNumber);
                clipboard.setPrimaryClip(clip);
                ToastUtil.showLongToast(this, "客服电话已复制到前切板");
            } else {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                startActivity(intent);
            }
        }
    }

    /**
     * Used to accept (status 6, empty message) and to refuse (status 5 with the typed reason). On
     * success the dialog stays open and loadData takes it over.
     */
    private void ownerDoAgreeSale(int confirmStatus, String errMsg) {
        PurchaseConfirmTO to = new PurchaseConfirmTO();
        to.setPurchaseId(purchaseId);
        to.setConfirmStatus(confirmStatus);
        to.setErrMsg(errMsg);

        FinancialApi api = ApiFactory.GetFinancialApi();
        loadingDialog = LoadingDialog.Show(this, "正在执行中,请稍后...");
        api.OwnerConfirmSale(to).enqueue(new Callback<Response<Void>>() {
            @Override
            public void onResponse(Call<Response<Void>> call, retrofit2.Response<Response<Void>> response) {
                if(ShowOffLineTipUtil.IsOffLine(HousePurchaseDetailActivity.this, response)) {
                    dismissLoadingDlg();
                    return;
                }

                Response<Void> v = response.body();
                if(v == null) {
                    dismissLoadingDlg();
                    ToastUtil.showLongToast(HousePurchaseDetailActivity.this, response.message());
                    return;
                }

                if(v.getErrCode() != 0){
                    dismissLoadingDlg();
                    ToastUtil.showLongToast(HousePurchaseDetailActivity.this, v.getErrMsg());
                    return;
                }

                // The dialog is not closed here; loadData changes its text and closes it later.
                ToastUtil.showLongToast(HousePurchaseDetailActivity.this, "操作成功！");
                loadData();
            }

            @Override
            public void onFailure(Call<Response<Void>> call, Throwable t) {
                ToastUtil.showLongToast(HousePurchaseDetailActivity.this, "请监测网络是否正常");
                dismissLoadingDlg();
            }
        });
    }

    /**
     * Setting the field to null tells loadData and doConfirmTransfer to open a new dialog next
     * time.
     */
    final void dismissLoadingDlg() {
        if(loadingDialog == null) {
            return;
        }

        loadingDialog.dismiss();
        loadingDialog = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //返回时没有携带数据则不处理
        if(data == null) {
            return;
        }
        // Read once here; requests 3, 5 and 16 use the same "value" extra.
        String value = data.getStringExtra("value");
        // Requests 5 and 16 follow the same path: store the reason, then cancel through
        // doCancelPurchase.
        if(requestCode == 5) {
            //客户拒绝了这套房源
            value = data.getStringExtra("value");
            if(value == null) {
                refuseReason = "";
            }

            refuseReason = value;
            doCancelPurchase();
        } else if(requestCode == 3) {
            //业主拒绝出售房源
            ownerDoAgreeSale(5, value);
        } else if(requestCode == 16) {
            //终止交易
            value = data.getStringExtra("value");
            if(value == null) {
                refuseReason = "";
            }

            refuseReason = value;
            doCancelPurchase();
        } else if(requestCode == DepositCode) {
            // The picker was limited to one image, so only the first path is uploaded.
            String paths[] = data.getStringArrayExtra("img");
            if(paths.length <=0) {
                ToastUtil.showLongToast(this, "请上传定金支付截图!");
                return;
            }

            doPay(paths[0], 1);
        } else if(requestCode == PayCode) {
            String paths[] = data.getStringArrayExtra("img");
            if(paths.length <=0) {
                ToastUtil.showLongToast(this, "请上传房款支付截图!");
                return;
            }

            doPay(paths[0], 2);
        }
    }

    /**
     * These request codes differ from 3, 5, 16 and 10111, so onActivityResult can tell each screen
     * apart.
     */
    private final static int DepositCode = 98;
    private final static int PayCode = 99;

    /**
     * Uploads the screenshot, then sends its new URL with pay type 1 for deposit or 2 for house
     * money. The order reloads on success. The handler is created on the calling thread, the main
     * thread from onActivityResult, and the upload result is posted to it.
     */
    private void doPay(String path, int payType) {
        loadingDialog = LoadingDialog.Show(this, "正在上传截图...");
        Handler h = new Handler();
        FileUploadUtil.UploadPublicImage(path, (success, newPath) -> {
            h.post(()->{
                // A failed upload closes the dialog without a message.
                if(!success) {
                    loadingDialog.dismiss();
                    return;
                }

                PurchasePayTO to = new PurchasePayTO();
                to.setPurchaseId(purchaseId);
                to.setCaptureImgUrl(newPath);
                to.setPayType(payType);

                FinancialApi api = ApiFactory.GetFinancialApi();
                // The same dialog is kept for the second step and is later taken over by loadData.
                loadingDialog.UpdateTip("上传数据中,请稍后...");
                api.CustomerPayMoney(to).enqueue(new Callback<Response<Void>>() {
                    @Override
                    public void onResponse(Call<Response<Void>> call, retrofit2.Response<Response<Void>> response) {
                        if(ShowOffLineTipUtil.IsOffLine(HousePurchaseDetailActivity.this, response)) {
                            dismissLoadingDlg();
                            return;
                        }

                        Response<Void> v = response.body();
                        if(v == null) {
                            dismissLoadingDlg();
                            ToastUtil.showLongToast(HousePurchaseDetailActivity.this, response.message());
                            return;
                        }

                        if(v.getErrCode() != 0){
                            dismissLoadingDlg();
                            ToastUtil.showLongToast(HousePurchaseDetailActivity.this, v.getErrMsg());
                            return;
                        }

                        ToastUtil.showLongToast(HousePurchaseDetailActivity.this, "操作成功！");
                        //重新加载流程
                        loadData();
                    }

                    @Override
                    public void onFailure(Call<Response<Void>> call, Throwable t) {
                        ToastUtil.showLongToast(HousePurchaseDetailActivity.this, "请检查网络是否正常!");
                        dismissLoadingDlg();
                    }
                });
            });
        });
    }
}
