/*
 * Builds a house-viewing order: the user picks a viewing time and, on the agent path, a house,
 * then the screen sends the order to the server. The intent's type extra picks the path. The
 * customer path loads the detail for the passed houseId and the signed-in user's contact details.
 * Any other type shows a house picker and fills name and phone from the intent. lookDate and
 * houseId are shared by the time picker, the house-picker result and the submit handler, and the
 * code enables submit only when both are set.
 */
package com.lanvora.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.HouseApi;
import com.lanvora.data.UserDataStore;
import com.lanvora.databinding.ActivityBuildLookOrderBinding;
import com.lanvora.dialog.LoadingDialog;
import com.lanvora.entity.LookHouseOrderTO;
import com.lanvora.entity.Response;
import com.lanvora.entity.house.HouseDetailInfoTO;
import com.lanvora.entity.user.UserFullInfoTO;
import com.lanvora.router.DXRouter;
import com.lanvora.util.DXTimeUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;

public class BuildLookOrderActivity extends BaseActivity {
    /**
     * Type codes read from the "type" extra; any value other than CustomerType takes the agent
     * path, both in init and on submit.
     */
    public static final int CustomerType = 1;
    public static final int AgentType = 2;
    ActivityBuildLookOrderBinding binding = null;
    private LayoutInflater inflater;
    /**
     * Chosen viewing time in epoch milliseconds; 0 means none has been picked yet, which keeps
     * submit disabled in onActivityResult.
     */
    long lookDate = 0;
    /**
     * -1 means no house is set yet. Submit is enabled only when this is not -1.
     */
    long houseId = -1;
    private int type = CustomerType;
    private String customerName = "";
    private String customerPhoneNumber = "";
    /**
     * Customer sent with the order; stays -1 when the intent has no customerId extra.
     */
    private long customerId = -1;
    /**
     * Last house detail fetched, read by updateData to fill the house card.
     */
    private HouseDetailInfoTO houseDetailInfoTO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras are read before the layout is built so init can choose its path by type.
        Intent intent = getIntent();
        houseId = intent.getLongExtra("houseId", -1);
        type = intent.getIntExtra("type", CustomerType);
        customerPhoneNumber = intent.getStringExtra("customerPhoneNumber");
        customerName = intent.getStringExtra("customerName");
        customerId = intent.getLongExtra("customerId", -1);

        Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        ViewUtil.SetStatusBarColorToBlack(window);

        inflater = LayoutInflater.from(this);
        binding = ActivityBuildLookOrderBinding.inflate(inflater, null, false);
        setContentView(binding.getRoot());

        init();
    }

    private void init() {
        // Pads the top bar by the status-bar height, because onCreate makes the status bar
        // transparent and the content would otherwise sit under it.
        binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);

        initEvent();


        // The customer path needs houseId from the intent to load the card. The agent path hides
        // the card until a house is picked and shows the customer contact passed in the intent
        // instead.
        if (type == CustomerType) {
            loadHouseData();
            loadUserInfo();
        } else {
            binding.selectHouseBar.setVisibility(View.VISIBLE);
            binding.houseInfo.setVisibility(View.GONE);

            binding.phoneNumber.setText(customerPhoneNumber);
            binding.name.setText(customerName);
        }

        SpannableString ss = new SpannableString("上传看房请求后，经纪人将第一时间与您取得联系，请保持手机畅通，谢谢~");
        // The clickable span covers characters 23 through 29 of the message, since the end index
        // 30 is exclusive. LinkMovementMethod lets the span receive taps, and the highlight color
        // is drawn on a tapped span.
        ss.setSpan(new ContractSpan(),23,30, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.contactOffice.setMovementMethod(LinkMovementMethod.getInstance());
        binding.contactOffice.setHighlightColor(Color.parseColor("#eb6954"));
        binding.contactOffice.setText(ss);
    }

    /**
     * 加载房源详情
     */
    private void loadHouseData() {
        // Fetches the detail asynchronously. It is also called again from onActivityResult after a
        // house is picked, which replaces houseDetailInfoTO.
        Call<Response<HouseDetailInfoTO>> call = ApiFactory.GetHouseApi().GetHouseDetail(houseId);
        call.enqueue(new Callback<Response<HouseDetailInfoTO>>() {
            @Override
            public void onResponse(Call<Response<HouseDetailInfoTO>> call, retrofit2.Response<Response<HouseDetailInfoTO>> response) {
                // Each early return below leaves the card as it was: an offline reply, an empty
                // body, or a body with no data.
                if (ShowOffLineTipUtil.IsOffLine(BuildLookOrderActivity.this, response)) {
                    return;
                }

                Response<HouseDetailInfoTO> resp = response.body();
                if (null == resp) {
                    return;
                }

                houseDetailInfoTO = resp.getData();
                if (null == houseDetailInfoTO) {
                    return;
                }

                // A reply that comes after the screen is gone draws nothing.
                if (isDestroyed()) {
                    return;
                }

                updateData();
            }

            @Override
            public void onFailure(Call<Response<HouseDetailInfoTO>> call, Throwable t) {

            }
        });
    }

    /**
     * 跳转到房源选择页面
     */
    private void jumpToSelectHouseActivity() {
        Intent intent = new Intent(this, HouseListActivity.class);
        intent.putExtra("title", "选择房源");
        intent.putExtra("selectMode", true);
        // Request code 0 is the one onActivityResult checks to read the picked house.
        DXRouter.JumpAndWaitResult(this, 0, intent);
    }

    /**
     * 加载当前用户信息
     */
    private void loadUserInfo() {
        // Fills name and phone with the signed-in user's details and keeps the fetched info in
        // UserDataStore.
        Call<Response<UserFullInfoTO>> call = ApiFactory.GetUserApi().GetUserDetailInfo();
        call.enqueue(new Callback<Response<UserFullInfoTO>>() {
            @Override
            public void onResponse(Call<Response<UserFullInfoTO>> call, retrofit2.Response<Response<UserFullInfoTO>> response) {
                if (ShowOffLineTipUtil.IsOffLine(BuildLookOrderActivity.this, response)) {
                    return;
                }

                Response<UserFullInfoTO> resp = response.body();
                if (null == resp) {
                    return;
                }

                UserFullInfoTO userInfo = resp.getData();
                UserDataStore.SetUserFullInfoTO(userInfo);
                if (null == userInfo) {
                    return;
                }

                binding.phoneNumber.setText(userInfo.getPhoneNumber());
                binding.name.setText(userInfo.getRealName());
            }

            @Override
            public void onFailure(Call<Response<UserFullInfoTO>> call, Throwable t) {

            }
        });
    }

    private void initEvent() {
        binding.backBtn.setOnClickListener(view -> finish());

        binding.timeBar.setOnClickListener(view -> {
            // The picker allows times from 30 minutes after now up to one month ahead. Calendar is
            // lenient, so going past a field's maximum rolls into the next field; for example,
            // 23:45 plus 30 minutes becomes 00:15 the next day.
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.setTimeInMillis(lookDate);

            endDate.set(Calendar.MONTH, endDate.get(Calendar.MONTH) + 1);
            startDate.set(Calendar.MINUTE, startDate.get(Calendar.MINUTE) + 30);

            TimePickerView picker = new TimePickerBuilder(BuildLookOrderActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The picked date is stored in milliseconds for the order and shown as text
                    // through DXTimeUtil.
                    lookDate = date.getTime();
                    binding.lookDate.setText(DXTimeUtil.DateToStr(date));

                    // Picking a time enables submit only if a house is already set. A house chosen
                    // afterwards enables it in onActivityResult.
                    if (houseId != -1) {
                        binding.submitBtn.setEnabled(true);
                    }
                }
            })
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .build();

            picker.show();
        });

        binding.selectHouseBar.setOnClickListener(view -> jumpToSelectHouseActivity());

        binding.submitBtn.setOnClickListener(view -> {
            // Both callbacks dismiss the loading dialog, so it stays up until the request ends
            // either way.
            LoadingDialog dialog = LoadingDialog.Show(this, "正在创建订单...");
            HouseApi api = ApiFactory.GetHouseApi();
            // The order carries the time, house and customer as they stand when submit is tapped.
            LookHouseOrderTO to = new LookHouseOrderTO();
            to.setLookData(lookDate);
            to.setHouseId(houseId);
            to.setCustomerId(customerId);
            Callback<Response<Void>> callback = new Callback<Response<Void>>() {
                @Override
                public void onResponse(Call<Response<Void>> call, retrofit2.Response<Response<Void>> response) {
                    dialog.dismiss();

                    if (ShowOffLineTipUtil.IsOffLine(BuildLookOrderActivity.this, response)) {
                        return;
                    }
                    Response<Void> result = response.body();
                    // An empty body ends the flow silently once the dialog is closed.
                    if (null == result) {
                        return;
                    }
                    // A non-zero errCode shows the server's message and keeps the screen open for
                    // another try; only errCode 0 closes it.
                    if (result.getErrCode() != 0) {
                        ToastUtil.showLongToast(BuildLookOrderActivity.this, result.getErrMsg());
                    } else {
                        ToastUtil.showLongToast(BuildLookOrderActivity.this, "等待经纪人接单!");
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<Response<Void>> call, Throwable t) {
                    dialog.dismiss();
                    ToastUtil.showLongToast(BuildLookOrderActivity.this, "请检查网络是否正常!");
                }
            };

            // Both paths send the same order with the same callback; only the endpoint differs by
            // type.
            if (type == CustomerType) {
                api.CustomerCreateOrder(to).enqueue(callback);
            } else {
                api.AgentCreateOrder(to).enqueue(callback);
            }
        });
    }

    /**
     * Tap target set on part of the contact message in init.
     */
    public static class ContractSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
        }
    }

    /**
     * Called only after loadHouseData has set houseDetailInfoTO to a non-null value.
     */
    private void updateData() {
        Glide.with(this).load(houseDetailInfoTO.getImgUrl()).into(binding.img);
        binding.locationTxt.setText(houseDetailInfoTO.getDistrict() + "•" + houseDetailInfoTO.getStreet());
        // The price is divided by 100 and then by 10000 before formatting; for example, 350000000
        // becomes 3500000 and then 350.
        binding.money.setText(StringUtil.FormatNumber(houseDetailInfoTO.getPrice() / 100.0f / 10000.0f));
        binding.houseName.setText(houseDetailInfoTO.getHouseName());
        binding.rentDesc.SetText(houseDetailInfoTO.getHouseRentDesc());

        // The area is divided by 100, so 8950 is shown as 89.5 via FormatNumberOneDecimal.
        String strBaseTag = String.format("%s室%s厅%s卫 | %s㎡",
                houseDetailInfoTO.getBedroomNum(),
                houseDetailInfoTO.getLivingRoomNum(),
                houseDetailInfoTO.getToiletNum(),
                StringUtil.FormatNumberOneDecimal(houseDetailInfoTO.getArea() / 100.0f));
        binding.baseDesc.setText(strBaseTag);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0, from jumpToSelectHouseActivity, is handled. The result code is not
        // checked, so any returned data is read.
        if (requestCode == 0) {
            if (null == data) {
                return;
            }

            // A reply without the extra sets houseId back to -1, which keeps submit disabled.
            houseId = data.getLongExtra("houseId", -1);
            // Submit is enabled here only if a time was already picked. If the house is picked
            // first, submit stays off until the time picker turns it on.
            binding.submitBtn.setEnabled(lookDate != 0 && houseId != -1);

            // Reloads the card for the new house and reveals it, since init hid it on the agent
            // path.
            loadHouseData();

            binding.houseInfo.setVisibility(View.VISIBLE);
        }
    }

}
