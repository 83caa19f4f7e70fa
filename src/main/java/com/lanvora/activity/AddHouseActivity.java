/*
 * Runs the form that creates a new house listing or edits one that is under audit, with the mode
 * chosen by the "houseId" intent extra, where -1 means a new listing. onCreate inflates the view
 * binding and wires the click handlers, then loads the decoration-type tags; only when that call
 * succeeds does loadHouseData fetch an existing listing, and setData copies it into the fields and
 * views. Each field editor is another screen opened with a request code, and onActivityResult
 * writes its result back into the matching field. Submitting goes through addHouse, which
 * validates the form and uploads local images, and then doUploadHouse, which builds an AddHouseTO
 * and sends it to the add or update endpoint. The contact button fetches a service phone number
 * and either opens the dialer or copies the number to the clipboard.
 */
package com.lanvora.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.HouseApi;
import com.lanvora.databinding.ActivityAddHouseBinding;
import com.lanvora.dialog.LoadingDialog;
import com.lanvora.dialog.MessageTipDialog;
import com.lanvora.dialog.WheelViewDialog;
import com.lanvora.entity.Response;
import com.lanvora.entity.TagInfoTO;
import com.lanvora.entity.house.AddHouseTO;
import com.lanvora.entity.house.HouseDetailInfoTO;
import com.lanvora.entity.house.HouseTagInfoTO;
import com.lanvora.enums.DirectType;
import com.lanvora.router.DXRouter;
import com.lanvora.util.ContainerUtil;
import com.lanvora.util.DXTimeUtil;
import com.lanvora.util.FileUploadUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The form state lives in the fields below rather than in the views, and submission reads from
 * both. The area is the one exception: it is read back from binding.area at submit time.
 */
public class AddHouseActivity extends BaseActivity {
    /**
     * Generated view binding set in onCreate before init runs; every view access in this class
     * goes through it.
     */
    ActivityAddHouseBinding binding;

    /**
     * -1 means no estate chosen yet, and addHouse refuses to submit while it stays -1. It is set
     * from loaded house data or from the request-code-1 result.
     */
    private long estateId = -1;
    /**
     * -1 means a new listing. Any other value switches to edit mode: the estate cannot change, the
     * details are loaded, submit calls UpdateAuditHouse instead of AddHouse, and picking an end
     * date re-enables the submit button.
     */
    long houseId = -1;
    private String city;
    private String district;
    private String street;
    private String estateName;

    /**
     * Both start empty, and addHouse rejects an empty building or room number before doing any
     * upload.
     */
    private String detailAddress = "";
    private String roomNO = "";

    /**
     * Holds the displayed area text; doUploadHouse parses binding.area, not this field.
     */
    private String area = "";
    /**
     * Shown together with floorNum as "floor/max", for example floor 5 of 18 displays "5/18".
     */
    private int maxFloorNum = 0;
    /**
     * 1-based direction code; the wheel dialog index is direct - 1.
     */
    private int direct = 1;
    /**
     * Tag id of the decoration type, matched against TagInfoTO.getTid(); -1 until one is loaded or
     * picked.
     */
    private int decorate = -1;
    private String introduce = "";
    private int floorNum = 0;
    /**
     * End date as a millisecond timestamp; 0 means not chosen, and doUploadHouse blocks submission
     * on 0.
     */
    long houseEndDate = 0;
    /**
     * Each image list mixes entries that start with "http", taken as already on the server, with
     * local paths that still need uploading.
     */
    private List<String> styleImage = new ArrayList<>();
    private List<String> bannerImage = new ArrayList<>();
    /**
     * Selected item-list tag ids, sent under the "物品清单" key on submit.
     */
    private List<Integer> itemList = new ArrayList<>();
    private List<String> propertyImage = new ArrayList<>();
    /**
     * Kept here so the permission callback can dial or copy the number fetched by doCall.
     */
    private String phoneNumber = "";
    /**
     * Filled in addHouse: http URLs map to themselves, and local paths map to "" until the upload
     * listener stores their server URL. doUploadHouse skips entries that are still empty.
     */
    private final Map<String/*本地*/, String/*服务器*/> local2RemoteUrlMap = new HashMap<>();

    /**
     * Numerator of the "(n/total)" upload progress text; it starts at 1 and goes up once per
     * finished image.
     */
    private int uploadImgNum = 0;

    /**
     * Room counts default to 1 each, matching the defaults read back in the request-code-10
     * result.
     */
    private int bedRoomNum = 1;
    private int livingRoomNum = 1;
    private int toiletRoomNum = 1;

    /**
     * Kept parallel to decorateStrList, so index i names the tag at index i; the decorate wheel
     * dialog relies on this.
     */
    private List<TagInfoTO> decorateTypeList = new ArrayList<>();
    private final List<String> decorateStrList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before init so the click handlers and loadHouseData see the right mode.
        houseId = getIntent().getLongExtra("houseId", -1);

        ViewUtil.SetStatusBarColorToBlack(getWindow());
        // The status bar is transparent, so init pads the root layout by the status bar height to
        // keep content below it.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding = ActivityAddHouseBinding.inflate(LayoutInflater.from(this), null, false);
        this.setContentView(binding.getRoot());
        init();
    }

    private void init() {
        binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);
        initEvent();
        // The decoration types must load first, because setData maps the house's decorate id to a
        // name through decorateTypeList; loadHouseData is therefore called from this request's
        // success path.
        loadDecorateType();
    }

    private void loadHouseData() {
        // A new listing has nothing to load.
        if (houseId == -1) {
            return;
        }
        HouseApi api = ApiFactory.GetHouseApi();
        api.GetAuditHouseDetail(houseId).enqueue(new Callback<Response<HouseDetailInfoTO>>() {
            @Override
            public void onResponse(@NonNull Call<Response<HouseDetailInfoTO>> call, @NonNull retrofit2.Response<Response<HouseDetailInfoTO>> response) {
                // When the offline helper reports true, the response is dropped without further
                // handling.
                if (ShowOffLineTipUtil.IsOffLine(AddHouseActivity.this, response)) {
                    return;
                }
                Response<HouseDetailInfoTO> body = response.body();
                // In edit mode a missing body or an error code closes the screen, because the form
                // cannot be filled. A network failure only shows a toast and leaves the form
                // empty.
                if (body == null) {
                    ToastUtil.showLongToast(AddHouseActivity.this, "服务器繁忙，请稍后再试！");
                    finish();
                    return;
                }
                if (body.getErrCode() != 0) {
                    ToastUtil.showLongToast(AddHouseActivity.this, body.getErrMsg());
                    finish();
                    return;
                }
                setData(body.getData());
            }

            @Override
            public void onFailure(@NonNull Call<Response<HouseDetailInfoTO>> call, @NonNull Throwable t) {
                ToastUtil.showLongToast(AddHouseActivity.this, " 请检查网络是否正常!");
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setData(HouseDetailInfoTO houseData) {
        city = houseData.getCity();
        district = houseData.getDistrict();
        street = houseData.getStreet();
        estateId = houseData.getEstateId();
        estateName = houseData.getEstateName();

        // An empty end-date string leaves houseEndDate at 0, so the user must still pick a date;
        // the text view is set either way.
        if (!StringUtil.IsEmpty(houseData.getEndDateStr()))
            houseEndDate = DXTimeUtil.StrToTimestamp(houseData.getEndDateStr());
        binding.endDate.setText(houseData.getEndDateStr());

        binding.estateInfo.setText(estateName);
        direct = houseData.getDirect();
        binding.direct.setText(DirectType.GetString(direct));
        decorate = houseData.getDecorateType();
        // Finds the tag whose id equals the house's decorate value. With no match, the decorate
        // text keeps its previous content while the field still holds the id.
        for (TagInfoTO tag : decorateTypeList) {
            if (tag.getTid() == decorate) {
                binding.decorate.setText(tag.getName());
                break;
            }
        }

        detailAddress = houseData.getDetailAddress();
        binding.detailAddress.setText(detailAddress);
        roomNO = houseData.getRoomNo();
        binding.roomNO.setText(roomNO);
        // The server value is divided by 100 before display, and this text is what doUploadHouse
        // later parses as the area.
        area = houseData.getArea() / 100 + "";
        binding.area.setText(area);

        maxFloorNum = houseData.getMaxFloorNumber();
        floorNum = houseData.getFloorNumber();
        binding.floorNum.setText(floorNum + "/" + maxFloorNum);

        // The image categories use the same Chinese keys that doUploadHouse writes. A missing key
        // leaves that list as it was.
        Map<String, List<String>> images = houseData.getImages();
        if (images != null) {
            if (images.containsKey("户型图")) {
                this.styleImage = images.get("户型图");
                binding.styleNum.setText(styleImage.size() + "张");
            }
            if (images.containsKey("房源照片")) {
                this.bannerImage = images.get("房源照片");
                binding.bannerNum.setText(bannerImage.size() + "张");
            }
            if (images.containsKey("物业证明")) {
                this.propertyImage = images.get("物业证明");
                binding.propertyNum.setText(propertyImage.size() + "张");
            }
        }
        // This local shadows the field; each tag id is narrowed to int and collected into a fresh
        // field list, so an empty source gives "已选0个".
        List<HouseTagInfoTO> itemList = houseData.getItemList();
        this.itemList = new ArrayList<>();
        if (!ContainerUtil.IsEmpty(itemList)) {
            for (HouseTagInfoTO tag : itemList) {
                this.itemList.add((int) tag.getTagId());
            }
        }
        binding.itemNum.setText("已选" + this.itemList.size() + "个");

        bedRoomNum = houseData.getBedroomNum();
        livingRoomNum = houseData.getLivingRoomNum();
        toiletRoomNum = houseData.getToiletNum();
        binding.layout.setText(bedRoomNum + "室" + livingRoomNum + "厅" + toiletRoomNum + "卫");

        // Only whether an introduction exists is shown, not its text.
        this.introduce = houseData.getIntroduce();
        if (StringUtil.IsEmpty(introduce)) {
            binding.introduceDesc.setText("未填写");
        } else {
            binding.introduceDesc.setText("已填写");
        }
    }

    private void loadDecorateType() {
        HouseApi tagApi = ApiFactory.GetHouseApi();
        // Loads the child tags of the decoration-type parent; they fill both the id list and the
        // display-name list.
        tagApi.GetTagByParentName("装修类型").enqueue(new Callback<Response<List<TagInfoTO>>>() {
            @Override
            public void onResponse(@NonNull Call<Response<List<TagInfoTO>>> call, @NonNull retrofit2.Response<Response<List<TagInfoTO>>> response) {
                if (ShowOffLineTipUtil.IsOffLine(AddHouseActivity.this, response)) {
                    return;
                }
                Response<List<TagInfoTO>> body = response.body();
                if (body == null) {
                    ToastUtil.showLongToast(AddHouseActivity.this, " 服务繁忙,请稍后再试！");
                    return;
                }
                if (body.getErrCode() != 0) {
                    ToastUtil.showLongToast(AddHouseActivity.this, body.getErrMsg());
                    return;
                }
                // Names are appended in the same order as the tags, keeping the two lists
                // index-aligned. If this request fails or returns an error, loadHouseData is never
                // reached.
                decorateTypeList = body.getData();
                for (TagInfoTO tag : decorateTypeList) {
                    decorateStrList.add(tag.getName());
                }
                // Chained here so that setData runs only after decorateTypeList is filled.
                loadHouseData();
            }

            @Override
            public void onFailure(@NonNull Call<Response<List<TagInfoTO>>> call, @NonNull Throwable t) {
                ToastUtil.showLongToast(AddHouseActivity.this, " 请检查网络是否正常!");
            }
        });
    }

    private void initEvent() {
        // The estate is fixed once a listing exists. For a new listing, the current location is
        // passed so the picker can start from it.
        binding.estateBtn.setOnClickListener((View view) -> {
            if (houseId != -1) {
                ToastUtil.showLongToast(this, "房源编辑不能修改小区");
                return;
            }
            Intent intent = new Intent(this, EstateSelectActivity.class);
            intent.putExtra("city", city);
            intent.putExtra("district", district);
            intent.putExtra("street", street);
            intent.putExtra("estateName", estateName);
            // Request code 1 pairs with the branch of the same number in onActivityResult, as do
            // the other codes used in this method.
            DXRouter.JumpAndWaitResult(this, 1, intent);
        });
        // Building and room number share SingleFillActivity. The current value is passed in as
        // "value" and read back under the same key.
        binding.addressBtn.setOnClickListener((View view) -> {
            Intent intent = new Intent(this, SingleFillActivity.class);
            intent.putExtra("title", "楼栋");
            intent.putExtra("placeholder", "请填写房源楼栋");
            intent.putExtra("value", detailAddress);
            DXRouter.JumpAndWaitResult(this, 2, intent);
        });
        binding.roomNOBtn.setOnClickListener((View view) -> {
            Intent intent = new Intent(this, SingleFillActivity.class);
            intent.putExtra("title", "门牌号");
            intent.putExtra("placeholder", "请填写房源门牌号");
            intent.putExtra("value", roomNO);
            DXRouter.JumpAndWaitResult(this, 3, intent);
        });
        // The picker spans from now to 100 years ahead and preselects houseEndDate, which is the
        // epoch while still 0. Year through minute are shown and seconds are hidden.
        binding.endDateBtn.setOnClickListener((View view) -> {
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.setTimeInMillis(houseEndDate);
            endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) + 100);// 结束时间
            TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {//时间选择后回调
                @Override
                public void onTimeSelect(Date date, View v) {
                    houseEndDate = date.getTime();
                    binding.endDate.setText(DXTimeUtil.DateToStr(date));
                    // Only edit mode calls setEnabled(true) on the submit button when a date is
                    // picked.
                    if (houseId != -1) {
                        binding.submitBtn.setEnabled(true);
                    }
                }
            }).setLabel("年", "月", "日", "时", "分", "秒")
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate);//起始终止年月日设定
            TimePickerView timePikerView = builder.build();
            timePikerView.show();
        });
        // The current floor values prefill the editor, and request 5 returns both numbers.
        binding.floorNumBtn.setOnClickListener((View view) -> {
            Intent intent = new Intent(this, FillHouseFloorNumActivity.class);
            intent.putExtra("maxFloorNum", maxFloorNum);
            intent.putExtra("floorNum", floorNum);
            DXRouter.JumpAndWaitResult(this, 5, intent);
        });
        // Each image button passes its current list as a String array under "img". The result
        // replaces the whole list: 6 for floor plans, 7 for photos, 9 for property proof.
        binding.styleBtn.setOnClickListener((View view) -> {
            Intent intent;
            intent = new Intent(this, SelectImgActivity.class);
            intent.putExtra("title", "添加户型图");
            intent.putExtra("tip", "请上传您的户型图，以便后台审核");
            String[] urlArray = new String[styleImage.size()];
            styleImage.toArray(urlArray);
            intent.putExtra("img", urlArray);
            DXRouter.JumpAndWaitResult(this, 6, intent);
        });
        binding.bannerBtn.setOnClickListener((View view) -> {
            Intent intent = new Intent(this, SelectImgActivity.class);
            intent.putExtra("title", "添加房源照片");
            intent.putExtra("tip", "请上传房源照片，用于房屋详情展示，不可多于15张，建议您上传清晰可全面展示房屋信息的图片。");
            String[] urlArray = new String[bannerImage.size()];
            bannerImage.toArray(urlArray);
            intent.putExtra("img", urlArray);
            DXRouter.JumpAndWaitResult(this, 7, intent);
        });
        // The boxed id list is copied into an int[] because that is the array type the intent
        // carries, and the same key comes back in request 11.
        binding.itemBtn.setOnClickListener((View view) -> {
            Intent intent = new Intent(this, SelectTagActivity.class);
            intent.putExtra("title", "选择物品清单");
            intent.putExtra("tagType", "物品清单");
            int[] tagIds = new int[itemList.size()];
            int i = 0;
            for (Integer id : itemList) {
                tagIds[i] = id;
                i++;
            }
            intent.putExtra("tagIds", tagIds);
            DXRouter.JumpAndWaitResult(this, 11, intent);
        });
        binding.propertyBtn.setOnClickListener((View view) -> {
            Intent intent = new Intent(this, SelectImgActivity.class);
            intent.putExtra("title", "添加物业证明");
            intent.putExtra("tip", "请上传三天内的物业证明。");
            String[] urlArray = new String[propertyImage.size()];
            propertyImage.toArray(urlArray);
            intent.putExtra("img", urlArray);
            DXRouter.JumpAndWaitResult(this, 9, intent);
        });
        // Converts between the 1-based direct code and the 0-based wheel index. For example, index
        // 2 on dismiss stores direct 3. The value is written back on every dismiss.
        binding.directBtn.setOnClickListener((View view) -> {
            WheelViewDialog dialog = WheelViewDialog.Show(view.getContext(), DirectType.DirectItems);
            dialog.SetSelectIndex(direct - 1);
            dialog.setOnDismissListener((DialogInterface di) -> {
                direct = dialog.GetSelectIndex() + 1;
                binding.direct.setText(DirectType.GetString(direct));
            });
        });

        binding.layoutBtn.setOnClickListener((View view) -> {
            Intent intent = new Intent(this, HouseRoomNumActivity.class);
            intent.putExtra("bedRoomNum", bedRoomNum);
            intent.putExtra("livingRoomNum", livingRoomNum);
            intent.putExtra("toiletRoomNum", toiletRoomNum);
            DXRouter.JumpAndWaitResult(this, 10, intent);
        });

        // Preselects the wheel row whose tag id equals decorate; with no match the dialog keeps
        // its own default. On dismiss, the selected index picks the tag from decorateTypeList,
        // which works because the two lists share an order.
        binding.decorateBtn.setOnClickListener((View view) -> {
            WheelViewDialog dialog = WheelViewDialog.Show(view.getContext(), decorateStrList);
            for (int i = 0; i < decorateTypeList.size(); i++) {
                if (decorateTypeList.get(i).getTid() == decorate) {
                    dialog.SetSelectIndex(i);
                }
            }
            dialog.setOnDismissListener((DialogInterface di) -> {
                int selectIndex = dialog.GetSelectIndex();
                TagInfoTO tagInfo = decorateTypeList.get(selectIndex);
                decorate = tagInfo.getTid();
                binding.decorate.setText(tagInfo.getName());
            });
        });

        // The introduction editor is capped at 1000 characters and returns its text as "value" in
        // request 12.
        binding.introduceBtn.setOnClickListener((View view) -> {
            Intent intent = new Intent(this, FillMultiEditActivity.class);
            intent.putExtra("title", "请填写房源介绍");
            intent.putExtra("placeholder", "请填写房源介绍!");
            intent.putExtra("wordLimit", 1000);
            intent.putExtra("value", introduce);
            DXRouter.JumpAndWaitResult(this, 12, intent);
        });

        binding.backBtn.setOnClickListener((View view) -> {
            finish();
        });
        binding.submitBtn.setOnClickListener((View view) -> {
            addHouse();
        });
        binding.contactOffice.setOnClickListener((View view) -> {
            CallOffice();
        });
    }

    private void addHouse() {
        // The cheap text checks run before any image is examined or uploaded.
        if (estateId == -1) {
            MessageTipDialog.ShowInfo(this, "请选择小区");
            return;
        }
        if (StringUtil.IsEmpty(detailAddress)) {
            MessageTipDialog.ShowInfo(this, "请填写具体地址");
            return;
        }
        if (StringUtil.IsEmpty(roomNO)) {
            MessageTipDialog.ShowInfo(this, "请填写门派号");
            return;
        }
        // Cleared on every submit, so server URLs from an earlier attempt are dropped. Local paths
        // still in the lists are then uploaded again.
        local2RemoteUrlMap.clear();
        // Sized for the worst case where every image is local and distinct.
        List<String> uploadImgList = new ArrayList<>(styleImage.size() + bannerImage.size() + propertyImage.size());
        if (ContainerUtil.IsEmpty(styleImage)) {
            MessageTipDialog.ShowInfo(this, "户型图不能为空");
            return;
        }
        for (String img : styleImage) {
            if (local2RemoteUrlMap.containsKey(img)) {
                continue;
            }
            if (img.startsWith("http")) {
                local2RemoteUrlMap.put(img, img);
            } else {
                local2RemoteUrlMap.put(img, "");
                uploadImgList.add(img);
            }
        }

        if (ContainerUtil.IsEmpty(bannerImage)) {
            MessageTipDialog.ShowInfo(this, "房源照片不能为空");
            return;
        }
        // Same rule for photos; duplicates of floor-plan images are skipped here.
        for (String img : bannerImage) {
            if (local2RemoteUrlMap.containsKey(img)) {
                continue;
            }
            if (img.startsWith("http")) {
                local2RemoteUrlMap.put(img, img);
            } else {
                local2RemoteUrlMap.put(img, "");
                uploadImgList.add(img);
            }
        }

        if (ContainerUtil.IsEmpty(propertyImage)) {
            MessageTipDialog.ShowInfo(this, "物业证明不能为空");
            return;
        }
        // Same rule for property proofs.
        for (String img : propertyImage) {
            if (local2RemoteUrlMap.containsKey(img)) {
                continue;
            }
            if (img.startsWith("http")) {
                local2RemoteUrlMap.put(img, img);
            } else {
                local2RemoteUrlMap.put(img, "");
                uploadImgList.add(img);
            }
        }

        if (uploadImgList.size() == 0 && local2RemoteUrlMap.size() == 0) {
            MessageTipDialog.ShowInfo(this, "请上传房源图片");
            return;
        }
        // Every image is already remote, so the listing is sent directly under a loading dialog.
        if (uploadImgList.size() == 0) {
            uploadImgNum = 1;
            LoadingDialog loadingDialog = LoadingDialog.Show(this, "正在录入房源信息, 请稍后...");
            doUploadHouse(loadingDialog);
        } else {
            // The progress text starts at "(1/N)", where N is the number of distinct local images.
            uploadImgNum = 1;
            LoadingDialog loadingDialog = LoadingDialog.Show(this
                    , String.format("正在上传图片(%d/%d)...", uploadImgNum, uploadImgList.size()));
            // The listener stores each image's server URL in the map and updates the progress
            // text. OnFinish either aborts with a retry message or reuses the same dialog for
            // doUploadHouse.
            FileUploadUtil.UploadPublicImage(uploadImgList
                    , new FileUploadUtil.MultiUploadListener() {
                        // Sticky flag: one failed image blocks the whole submission, and the next
                        // submit uploads everything again.
                        private boolean uploadFailed = false;

                        @Override
                        public void OnFinish() {
                            if (uploadFailed) {
                                loadingDialog.dismiss();
                                MessageTipDialog.ShowInfo(AddHouseActivity.this, "部分图片上传失败，请重试");
                                return;
                            }
                            loadingDialog.UpdateTip("正在录入房源信息, 请稍后...");
                            doUploadHouse(loadingDialog);
                        }

                        @Override
                        public boolean OnUploadOneFinish(boolean isSuccess, String localUrl, String remoteUrl) {
                            if (!isSuccess) {
                                uploadFailed = true;
                            }
                            uploadImgNum += 1;
                            loadingDialog.UpdateTip(String.format("正在上传图片(%d/%d)...", uploadImgNum, uploadImgList.size()));
                            local2RemoteUrlMap.put(localUrl, remoteUrl);
                            return true;
                        }
                    });
        }
    }

    private void doUploadHouse(LoadingDialog loadingDialog) {
        AddHouseTO to = new AddHouseTO();
        HouseApi api = ApiFactory.GetHouseApi();
        to.setEstateId(estateId);
        to.setDetailAddress(detailAddress);
        // The area comes from the view text. Empty text counts as 0, and text that does not parse
        // shows an error and dismisses the caller's dialog.
        int areaInt;
        try {
            String areaStr = binding.area.getText().toString();
            areaInt = !StringUtil.IsEmpty(areaStr) ? Integer.parseInt(areaStr) : 0;
        } catch (Exception e) {
            MessageTipDialog.ShowInfo(this, "请输入正确的面积");
            loadingDialog.dismiss();
            return;
        }
        // Accepts 0 through 10000 inclusive.
        if (areaInt < 0 || areaInt > 10000) {
            MessageTipDialog.ShowInfo(this, "面积范围为:1~10000");
            loadingDialog.dismiss();
            return;
        }
        // The room number must have 1 to 10 characters. Each failure path dismisses the loading
        // dialog because the caller opened it.
        if (StringUtil.IsEmpty(roomNO) || roomNO.length() > 10) {
            MessageTipDialog.ShowInfo(this, "门派号长度为1~10");
            loadingDialog.dismiss();
            return;
        }
        // 0 is the "not chosen" value of houseEndDate.
        if (houseEndDate == 0) {
            MessageTipDialog.ShowInfo(this, "请选择到期年限");
            loadingDialog.dismiss();
            return;
        }
        // -1 here goes with the AddHouse call below; any other id goes to UpdateAuditHouse.
        to.setHid(houseId);
        // The picked timestamp is sent back as a formatted string.
        to.setEndDate(DXTimeUtil.TimestampToStr(houseEndDate));
        to.setArea(areaInt);
        // realArea is always sent as 0.
        to.setRealArea(0);
        to.setFloorNumber(floorNum);
        to.setMaxFloorNumber(maxFloorNum);
        to.setDirect(direct);
        to.setBedroomNum(bedRoomNum);
        to.setLivingRoomNum(livingRoomNum);
        to.setToiletNum(toiletRoomNum);
        to.setRoomNo(roomNO);
        to.setDecorationType(decorate);
        // Item ids are sent under the same category key used to load tags in initEvent.
        Map<String, List<Integer>> itemMap = new HashMap<>();
        itemMap.put("物品清单", itemList);
        to.setItemList(itemMap);
        to.setIntroduce(introduce);

        // The keys match those setData reads, so a saved listing loads back into the same lists.
        Map<String, List<String>> imagesMap = new HashMap<>();
        List<String> styleRemoteList = new ArrayList<>(styleImage.size());
        List<String> bannerRemoteList = new ArrayList<>(bannerImage.size());
        List<String> propertyRemoteList = new ArrayList<>(bannerImage.size());
        // Lists are rebuilt from the local-to-remote map. A failed upload stops in OnFinish, so
        // every image has a server URL by now; empty entries are still skipped and the checks
        // below repeat.
        for (String img : styleImage) {
            // The map is looked up by the original list entry, so each category keeps its own
            // order and its own duplicates.
            String remote = local2RemoteUrlMap.get(img);
            if (StringUtil.IsEmpty(remote)) {
                continue;
            }
            styleRemoteList.add(remote);
        }
        for (String img : bannerImage) {
            String remote = local2RemoteUrlMap.get(img);
            if (StringUtil.IsEmpty(remote)) {
                continue;
            }
            bannerRemoteList.add(remote);
        }
        for (String img : propertyImage) {
            String remote = local2RemoteUrlMap.get(img);
            if (StringUtil.IsEmpty(remote)) {
                continue;
            }
            propertyRemoteList.add(remote);
        }
        // If every entry of a category was skipped, that category is reported as empty and nothing
        // is sent.
        if (styleRemoteList.size() == 0) {
            MessageTipDialog.ShowInfo(this, "户型图不能为空");
            loadingDialog.dismiss();
            return;
        }
        if (bannerRemoteList.size() == 0) {
            MessageTipDialog.ShowInfo(this, "房源照片不能为空");
            loadingDialog.dismiss();
            return;
        }
        if (propertyRemoteList.size() == 0) {
            MessageTipDialog.ShowInfo(this, "物业证明不能为空");
            loadingDialog.dismiss();
            return;
        }
        imagesMap.put("户型图", styleRemoteList);
        imagesMap.put("房源照片", bannerRemoteList);
        imagesMap.put("物业证明", propertyRemoteList);
        to.setImages(imagesMap);
        // A local class so that both endpoints share one handler. It dismisses the dialog first in
        // every path and finishes the screen only on an error code of 0.
        class DoCallback implements Callback<Response<Void>> {
            @Override
            public void onResponse(@NonNull Call<Response<Void>> call, @NonNull retrofit2.Response<Response<Void>> response) {
                loadingDialog.dismiss();
                if (ShowOffLineTipUtil.IsOffLine(AddHouseActivity.this, response)) {
                    return;
                }
                Response<Void> body = response.body();
                if (body == null) {
                    ToastUtil.showLongToast(AddHouseActivity.this, "服务器繁忙, 请稍后再试!");
                    return;
                }
                if (body.getErrCode() != 0) {
                    ToastUtil.showLongToast(AddHouseActivity.this, body.getErrMsg());
                    return;
                }
                ToastUtil.showLongToast(AddHouseActivity.this, "上传成功!");
                finish();
            }

            @Override
            public void onFailure(@NonNull Call<Response<Void>> call, @NonNull Throwable t) {
                loadingDialog.dismiss();
                ToastUtil.showLongToast(AddHouseActivity.this, "上传失败!");
            }
        }
        // Chooses the endpoint by mode, with the same payload either way.
        if (houseId == -1) {
            api.AddHouse(to).enqueue(new DoCallback());
        } else {
            api.UpdateAuditHouse(to).enqueue(new DoCallback());
        }
    }

    @SuppressLint({"SetTextI18n", "StringFormatMatches"})
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch handles the request code set by one click handler. resultCode is not
        // checked, and data is read directly.
        if (requestCode == 1) {// 选择小区
            this.city = data.getStringExtra("city");
            this.district = data.getStringExtra("district");
            this.street = data.getStringExtra("street");
            // The estate name is only replaced when a valid id came back; otherwise the previous
            // name stays displayed.
            this.estateId = data.getLongExtra("estateId", -1);
            if (estateId != -1) {
                this.estateName = data.getStringExtra("estateName");
            }
            binding.estateInfo.setText(estateName);
        } else if (requestCode == 2) {
            this.detailAddress = data.getStringExtra("value");
            binding.detailAddress.setText(this.detailAddress);
        } else if (requestCode == 3) {
            this.roomNO = data.getStringExtra("value");
            binding.roomNO.setText(this.roomNO);
        } else if (requestCode == 4) {
            this.area = data.getStringExtra("value");
            binding.area.setText(this.area);
        } else if (requestCode == 5) {
            // Missing extras fall back to 0 for both floor values.
            this.maxFloorNum = data.getIntExtra("maxFloorNum", 0);
            this.floorNum = data.getIntExtra("floorNum", 0);
            binding.floorNum.setText(floorNum + "/" + maxFloorNum);
        } else if (requestCode == 6) {
            String[] urlArray = data.getStringArrayExtra("img");
            // Arrays.asList gives a fixed-size list backed by the array; the list is only read
            // afterwards.
            this.styleImage = Arrays.asList(urlArray);
            binding.styleNum.setText(styleImage.size() + "张");
        } else if (requestCode == 7) {
            String[] urlArray = data.getStringArrayExtra("img");
            this.bannerImage = Arrays.asList(urlArray);
            binding.bannerNum.setText(bannerImage.size() + "张");
        } else if (requestCode == 8) {

        } else if (requestCode == 11) {
            // A missing array is treated as no items selected.
            int[] tagIds = data.getIntArrayExtra("tagIds");
            if (tagIds == null) {
                this.itemList = new ArrayList<>();
            } else {
                this.itemList = new ArrayList<>(tagIds.length);
                for (int tagId : tagIds) {
                    this.itemList.add(tagId);
                }
            }
            binding.itemNum.setText("已选" + this.itemList.size() + "个");
        } else if (requestCode == 9) {
            String[] urlArray = data.getStringArrayExtra("img");
            this.propertyImage = Arrays.asList(urlArray);
            binding.propertyNum.setText(propertyImage.size() + "张");
        } else if (requestCode == 10) {
            // Missing extras fall back to the same defaults of 1 as the fields.
            this.bedRoomNum = data.getIntExtra("bedRoomNum", 1);
            this.livingRoomNum = data.getIntExtra("livingRoomNum", 1);
            this.toiletRoomNum = data.getIntExtra("toiletRoomNum", 1);

            binding.layout.setText(this.bedRoomNum + "室" + livingRoomNum + "厅" + toiletRoomNum + "卫");
        } else if (requestCode == 12) {
            // As in setData, only whether an introduction exists is shown.
            this.introduce = data.getStringExtra("value");
            if (StringUtil.IsEmpty(introduce)) {
                binding.introduceDesc.setText("未填写");
            } else {
                binding.introduceDesc.setText("已填写");
            }
        }
    }

    /* 呼叫客服 */
    public void CallOffice() {
        // Fetches the service number on every tap; doCall uses it only when the body is present
        // and its error code is 0.
        ApiFactory.GetContactApi().GetPhoneNumber().enqueue(new Callback<Response<String>>() {
            @Override
            public void onResponse(@NonNull Call<Response<String>> call, @NonNull retrofit2.Response<Response<String>> response) {
                Response<String> body = response.body();
                if (body == null) {
                    ToastUtil.showLongToast(AddHouseActivity.this, "服务繁忙,请稍后再试!");
                    return;
                }
                if (body.getErrCode() != 0) {
                    ToastUtil.showLongToast(AddHouseActivity.this, body.getErrMsg());
                    return;
                }
                doCall(body.getData());
            }

            @Override
            public void onFailure(@NonNull Call<Response<String>> call, @NonNull Throwable t) {
                ToastUtil.showLongToast(AddHouseActivity.this, "请检查网络是否正常!");
            }
        });
    }

    /**
     * Passed to requestPermissions in doCall and matched in onRequestPermissionsResult.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;

    private void doCall(String call) {
        // Stored before any permission request, because the permission callback receives no
        // number.
        phoneNumber = call;
        // With CALL_PHONE granted, the number opens in the dialer through ACTION_DIAL; otherwise
        // the permission is requested and onRequestPermissionsResult takes over.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + call));
            startActivity(intent);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PERMISSION);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CALL_PERMISSION) {
            // Only a non-empty result with the first entry denied copies the number. An empty
            // result, as when the request is interrupted, falls through to the dialer branch.
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // 如果权限被拒绝，则复制号码到剪切板
                ClipboardManager myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData myClip = ClipData.newPlainText("text", phoneNumber);
                myClipboard.setPrimaryClip(myClip);
                ToastUtil.showLongToast(this, "客服电话已复制到前切板");
            } else {
                // 否则进入拨号界面
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                startActivity(intent);
            }
        }
    }
}
