/*
 * Creates a purchase contract for a customer passed in the intent and a house chosen from a
 * filtered house list. The picker returns its choice through onActivityResult, which sets houseId
 * and shows the estate and room. The submit handler then checks house, customer, price and deposit
 * in that order. It stops at the first failure with a toast, otherwise it sends the contract to
 * the financial API and closes the screen on success.
 */
package com.lanvora.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.lanvora.api.ApiFactory;
import com.lanvora.api.FinancialApi;
import com.lanvora.databinding.ActivityBuyHouseContractBinding;
import com.lanvora.entity.AddPurchaseContractTO;
import com.lanvora.entity.Response;
import com.lanvora.router.DXRouter;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

import retrofit2.Call;
import retrofit2.Callback;

public class BuyHouseContractActivity extends BaseActivity {

	private ActivityBuyHouseContractBinding binding;

	private String city;

	private String district;

	private String street;

	private String estateName;

	/**
	 * The fields here hold the picked house as returned by the picker; -1 means nothing has been
	 * picked yet.
	 */
	private long estateId = -1;

	private long houseId = -1;

	/**
	 * Customer from the intent; -1 when the extra is missing, which blocks submit.
	 */
	private long customerId = -1;

	private long price;

	private int area;

	private String roomNo;

	private String customerName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ViewUtil.SetStatusBarColorToBlack(getWindow());
		getWindow().setStatusBarColor(Color.TRANSPARENT);

		Intent intent = getIntent();
		customerId = intent.getLongExtra("customerId", -1);
		customerName = intent.getStringExtra("customerName");


		binding = ActivityBuyHouseContractBinding.inflate(LayoutInflater.from(this),null,false);
		setContentView(binding.getRoot());
		init();

	}

	private void init() {
		binding.userName.setText(customerName);
		binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);

		initEvent();
	}

	private void initEvent() {
		binding.backBtn.setOnClickListener(view -> finish());

		binding.backBtn.setOnClickListener(view -> finish());

		binding.selectHouseBar.setOnClickListener(view -> jumpToSelectHouseActivity());

		binding.contactBtn.setOnClickListener(view -> {
			// Opens a web page with type 2, using the document title given in the extras.
			Intent intent = new Intent(this, WebViewActivity.class);
			intent.putExtra("type", 2);
			intent.putExtra("title", "示例・乐居公寓 认租书");
			intent.putExtra("contactName", "示例・乐居公寓 认租书");
			DXRouter.JumpTo(this, intent);
		});

		binding.submitBtn.setOnClickListener(v -> {

			if(houseId==-1){
				ToastUtil.showLongToast(v.getContext(),"请选择房源！");
				return;
			}

			if(customerId==-1){
				ToastUtil.showLongToast(v.getContext(), "请选择客户！");
				return;
			}

			FinancialApi api = ApiFactory.GetFinancialApi();
			AddPurchaseContractTO to = new AddPurchaseContractTO();

			to.setHouseId(houseId);
			to.setCustomerId(customerId);
			// The paper contract id is always sent as 1.
			to.setPaperContractId(1L);

			String totalPriceStr = binding.money.GetText().trim();
			int totalPrice;
			try {
				// Integer.parseInt throws on an empty field, on a decimal such as "12.5", or on a
				// value beyond int range. Any such failure is reported as a bad price.
				totalPrice = Integer.parseInt(totalPriceStr);
			} catch (Exception e) {
				ToastUtil.showLongToast(v.getContext(),"请输入正确的价格");
				return;
			}

			// Valid prices run from 1 to 9999999, because the upper bound 10000000 is itself
			// rejected.
			if(totalPrice>0 && totalPrice<(10*1000*1000)){
				to.setTotalPrice(totalPrice);
			}else{
				ToastUtil.showLongToast(v.getContext(),"请输入正确的价格,价格范围:0~" + (10*1000*1000));
				return;
			}

			String depositStr = binding.deposit.GetText().trim();
			int deposit;
			try {
				deposit = Integer.parseInt(depositStr);
			} catch (Exception e) {
				ToastUtil.showLongToast(v.getContext(),"请输入正确的定金");
				return;
			}

			if(deposit<=0){
				ToastUtil.showLongToast(v.getContext(),"定金不能为0");
				return;
			}

			// The deposit must be strictly below the price; for example, a price of 500000 accepts
			// a deposit of 499999 but rejects 500000.
			if(deposit>=totalPrice){
				ToastUtil.showLongToast(v.getContext(),"定金不能大于等于售价");
				return;
			}

			to.setDeposit(deposit);

			api.AddPurchase(to).enqueue(new Callback<Response<Void>>() {
				@Override
				public void onResponse(Call<Response<Void>> call, retrofit2.Response<Response<Void>> response) {
					if (ShowOffLineTipUtil.IsOffLine(BuyHouseContractActivity.this, response)) {
						return;
					}

					Response<Void> resp = response.body();
					// An empty body is reported as a busy server. A non-zero errCode instead shows
					// the server's own message.
					if (null == resp) {
						ToastUtil.showLongToast(BuyHouseContractActivity.this, "服务器繁忙，请稍后再试!");
						return;
					}

					if (0 != resp.getErrCode()) {
						ToastUtil.showLongToast(BuyHouseContractActivity.this, resp.getErrMsg());
					} else {
						ToastUtil.showLongToast(BuyHouseContractActivity.this, "创建成功！");
						finish();
					}

				}

				@Override
				public void onFailure(Call<Response<Void>> call, Throwable t) {
					ToastUtil.showLongToast(BuyHouseContractActivity.this, "请检查网络是否正常!");
				}
			});

		});

	}


	/**
	 * 跳转到房源选择页面, 直接跳转到选择页面并做了简单的数据过滤
	 */
	private void jumpToSelectHouseActivity() {
		Intent intent = new Intent(this, HouseListActivity.class);
		intent.putExtra("title", "选择房源");
		intent.putExtra("selectMode", true);
		intent.putExtra("filter", true);
		// Request code 0 matches the check in onActivityResult.
		DXRouter.JumpAndWaitResult(this, 0, intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only a result for request code 0 that carries data is read, and the result code is
		// ignored. Of the picked values, estateName and roomNo are shown, and houseId is what
		// submit later checks.
		if (requestCode == 0 && data != null) {
			city = data.getStringExtra("city");
			district = data.getStringExtra("district");
			street = data.getStringExtra("street");
			estateName = data.getStringExtra("estateName");
			estateId = data.getLongExtra("estateId", -1);
			houseId = data.getLongExtra("houseId", -1);
			price = data.getLongExtra("price", 0);
			area = data.getIntExtra("area", 0);
			roomNo = data.getStringExtra("roomNo");

			binding.estateName.setText(estateName);
			binding.roomNo.setText(roomNo);
		}
	}


}
