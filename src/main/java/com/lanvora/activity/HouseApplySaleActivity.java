/*
 * Collects a sale request for one house: an asking price, a commission, whether to delegate the
 * sale, and proof-of-property images picked from the gallery. Picked image paths are kept in
 * imgList and mirrored, in the same order, as thumbnail boxes inside the imgGalley container.
 * Pressing confirm validates the inputs and uploads every image through FileUploadUtil. Only when
 * every upload returns a remote path does it send the apply-sale request through doApplySale, and
 * one LoadingDialog is shared across both stages. The house id arrives as the "houseId" intent
 * extra, and a successful request closes the screen.
 */
package com.lanvora.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.HouseApi;
import com.lanvora.databinding.ActivityHouseApplySaleBinding;
import com.lanvora.databinding.AddImgBoxBinding;
import com.lanvora.dialog.LoadingDialog;
import com.lanvora.dialog.WheelViewDialog;
import com.lanvora.entity.Response;
import com.lanvora.entity.house.ApplySaleHouseTO;
import com.lanvora.router.DXRouter;
import com.lanvora.util.FileUploadUtil;
import com.lanvora.util.ImgPreviewUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import retrofit2.Call;
import retrofit2.Callback;

public class HouseApplySaleActivity extends BaseActivity {

    private ActivityHouseApplySaleBinding binding;
    /**
     * Local paths of the picked images. Index i matches the i-th thumbnail child of imgGalley, and
     * both delete and preview rely on that match.
     */
    final List<String> imgList = new ArrayList<>();
    private LayoutInflater inflater = null;
    private long houseId = 0; //房源id
    int uploadImgNum = 0; //已上传图片数量
    private int isDelegate = 1; //是否委托公司销售  0是  1否
    /**
     * Wheel options whose indexes are the values stored in isDelegate, so "是" must stay at index 0
     * and "否" at index 1.
     */
    final List<String> mOptionsItems = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflater = LayoutInflater.from(this);
        ViewUtil.SetStatusBarColorToBlack(this.getWindow());

        //设置状态栏颜色透明
        this.getWindow().setStatusBarColor(Color.TRANSPARENT);

        binding = ActivityHouseApplySaleBinding.inflate(inflater, null, false);
        setContentView(binding.getRoot());
        init();
    }
    private void init(){
        binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(), 0,0);
        //获取传递的房源id
        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing, and the value is sent unchanged in the request.
        houseId = intent.getLongExtra("houseId", 0);
        mOptionsItems.add("是");
        mOptionsItems.add("否");
        //绑定事件
        initEvent();
    }
    private void initEvent(){
        //返回
        binding.backBtn.setOnClickListener(v -> {
            finish();
        });
        //添加图片
        binding.addImgBtn.setOnClickListener(v -> {
            //使用RxPermissions获取写的权限
            RxPermissions rxPermissions = new RxPermissions(this);
            // Each gallery launch first asks for storage permission, and a denial only shows a
            // toast.
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // Each pick allows one to three images. Repeated picks append to imgList,
                        // and the selection comes back with request code 1 in onActivityResult.
                        if (permission.granted) {
                            //开启相册
                            PictureSelector.create(HouseApplySaleActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(3)
                                    .minSelectNum(1)
                                    .selectionMode(2) //多选
                                    .previewImage(true)
                                    .isCamera(true)
                                    .enableCrop(false)
                                    .compress(true)
                                    .previewEggs(true)
                                    .forResult(1);
                        }
                        else {
                            ToastUtil.showLongToast(HouseApplySaleActivity.this, "获取权限失败,无法选择图片!");
                        }
                    }
                });
        });
        //代理选择
        binding.delegateBar.setOnClickListener(view -> {
            WheelViewDialog wheelViewDialog = WheelViewDialog.Show(view.getContext(), mOptionsItems);
            // Preselect the current choice so that reopening the wheel shows it.
            wheelViewDialog.SetSelectIndex(isDelegate);
            wheelViewDialog.setOnDismissListener(dlgInterface -> {
                // Read on any dismissal; a cancel hands back the preselected index.
                isDelegate = wheelViewDialog.GetSelectIndex();
                // Index 0 (yes) shows the delegation agreement row, whose checkbox confirm then
                // requires, and index 1 hides it.
                if(isDelegate == 0){
                    binding.delegateSellBar.setVisibility(View.VISIBLE);
                    binding.selectBtn.setText("是");
                }
                else{
                    binding.delegateSellBar.setVisibility(View.GONE);
                    binding.selectBtn.setText("否");
                }
            });
        });
        //确定
        binding.sureBtn.setOnClickListener(view -> {
            //判断判断输入是否正常
            int price;
            // Empty, non-numeric or out-of-int-range text throws here and stops the submission.
            try {
                 price = Integer.parseInt(binding.price.GetText().trim());
            }
            catch (Exception e){
                ToastUtil.showLongToast(this, "请输入正确的价格");
                return;
            }
            // The accepted price is 1 to 9,999,999, so for example 10000000 is rejected.
            if(price <= 0 || price >= 10000000){
                ToastUtil.showLongToast(this, "请输入正确的价格,价格范围:0~10000000");
                return;
            }
            int deposit;
            try{
                deposit = Integer.parseInt(binding.deposit.GetText().trim());
            }
            catch (Exception e){
                ToastUtil.showLongToast(this, "请输入正确的佣金");
                return;
            }
            if(deposit <= 0){
                ToastUtil.showLongToast(this, "请输入正确的佣金");
                return;
            }
            // The commission must be below the price. With a price of 500000, a commission of
            // 500000 is rejected and 499999 passes.
            if(deposit >= price){
                ToastUtil.showLongToast(this, "佣金不能大于等于价格");
                return;
            }
            if(imgList.size() == 0){
                ToastUtil.showLongToast(this, "请上传物业证明");
                return;
            }
            // The agreement checkbox only matters when delegation is chosen.
            if(isDelegate == 0 && !binding.delegateCb.isChecked()){
                ToastUtil.showLongToast(this, "请同意委托销售协议");
                return;
            }
            // Reset before each submit so the progress counter starts from 0 again on a retry.
            uploadImgNum = 0;
            //上传图片
            List<String> publicimgRelativePath = new ArrayList<>(imgList.size());
            // The tip shows finished/total, for example (0/3) at first, then (1/3) and so on as
            // uploads complete.
            final LoadingDialog dialog = LoadingDialog.Show(this, String.format("正在上传物业证明(%d/%d)...", uploadImgNum, imgList.size()));
            FileUploadUtil.UploadPublicImage(imgList, new FileUploadUtil.MultiUploadListener(){

                @Override
                public boolean OnUploadOneFinish(boolean result, String localPath, String remotePath) {
                    // Counts every finished upload, failed or not, so the tip reaches n/n even
                    // when some uploads fail.
                    uploadImgNum ++;
                    dialog.UpdateTip(String.format("正在上传物业证明(%d/%d)...", uploadImgNum, imgList.size()));
                    if(result && remotePath != null){
                        publicimgRelativePath.add(remotePath);
                    }
                    return true;
                }

                @Override
                public void OnFinish() {
                    // Any failed upload leaves fewer remote paths than images, for example 2 of 3.
                    // That aborts before the request is sent and lets the user submit again.
                    if(publicimgRelativePath.size() != imgList.size()){
                        dialog.dismiss();
                        ToastUtil.showLongToast(HouseApplySaleActivity.this, "上传物业证明失败！");
                        return;
                    }
                    //上传完成,进行网络请求
                    doApplySale(dialog, price, deposit, publicimgRelativePath);
                }
            });
        });
        //委托销售协议
        binding.delegateSellBar.setOnClickListener(view -> {
            Intent intent = new Intent(view.getContext(), WebViewActivity.class);
            intent.putExtra("title", "全权委托销售协议");
            intent.putExtra("contactName", "全权委托销售协议");
            intent.putExtra("pageType", 1);
            DXRouter.JumpTo(view.getContext(), intent);
        });
    }
    //申请销售
    final void doApplySale(final LoadingDialog dialog, int price, int deposit, List<String> publicImgList){
        // Reuses the upload dialog, which each callback below dismisses.
        dialog.UpdateTip("申请出售中...");
        HouseApi houseApi = ApiFactory.GetHouseApi();
        ApplySaleHouseTO applySaleHouseTO = new ApplySaleHouseTO();
        applySaleHouseTO.setHouseId(houseId);
        applySaleHouseTO.setPrice(price);
        // The wheel index is inverted for the request: UI index 0 (yes) sends isDelegate 1, and
        // index 1 (no) sends 0.
        if(isDelegate == 0){
            applySaleHouseTO.setIsDelegate(1);
        }
        else{
            applySaleHouseTO.setIsDelegate(0);
        }
        applySaleHouseTO.setIntroduce("");
        applySaleHouseTO.setMarket(1);
        applySaleHouseTO.setImages(publicImgList);
        applySaleHouseTO.setDeposit(deposit);
        applySaleHouseTO.setCommission(0L);
        houseApi.ApplySaleHouse(applySaleHouseTO).enqueue(new Callback<Response<Void>>() {
            @Override
            public void onResponse(Call<Response<Void>> call, retrofit2.Response<Response<Void>> response) {
                dialog.dismiss();
                // The dialog is dismissed first, so it closes even on the offline and
                // destroyed-screen paths.
                if(ShowOffLineTipUtil.IsOffLine(HouseApplySaleActivity.this, response)){
                    return ;
                }
                if(isDestroyed())
                    return;
                Response<Void> res = response.body();
                if(res == null){
                    ToastUtil.showLongToast(HouseApplySaleActivity.this, "申请销售失败！");
                    return;
                }
                // A non-zero errCode shows the server's message and keeps the screen open for
                // another try.
                if(res.getErrCode() != 0){
                    ToastUtil.showLongToast(HouseApplySaleActivity.this, res.getErrMsg());
                    return;
                }
                ToastUtil.showLongToast(HouseApplySaleActivity.this, "申请出售成功!");
                finish();
            }

            @Override
            public void onFailure(Call<Response<Void>> call, Throwable t) {
                if(!isDestroyed()) {
                    dialog.dismiss();
                    ToastUtil.showLongToast(HouseApplySaleActivity.this, "申请销售失败！");
                }
            }
        });
    }
    //添加图片到画廊
    private void addImgToGalley(String localPath){
        // Each picked image gets its own box, inflated against imgGalley.
        AddImgBoxBinding imgBoxBinding = AddImgBoxBinding.inflate(inflater, binding.imgGalley, false);
        binding.imgGalley.removeView(imgBoxBinding.getRoot());
        // Inserting at childCount-1 keeps the current last child of imgGalley at the end.
        // Thumbnails therefore stay before it in pick order, and each thumbnail's child index
        // equals its imgList index.
        binding.imgGalley.addView(imgBoxBinding.getRoot(), binding.imgGalley.getChildCount()-1);
        Glide.with(this).load(localPath).into(imgBoxBinding.img);
        imgBoxBinding.deleteImg.setOnClickListener(view -> {
            //删除
            int curIndex = binding.imgGalley.indexOfChild(imgBoxBinding.getRoot());
            imgList.remove(curIndex);
            binding.imgGalley.removeView(imgBoxBinding.getRoot());
        });
        imgBoxBinding.getRoot().setOnClickListener(view -> {
            //在原有基础上放大查看
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            //删除图片后下标会变化,按当前位置取下标
            int curIndex = binding.imgGalley.indexOfChild(imgBoxBinding.getRoot());
            // Passes the on-screen bounds of the tapped thumbnail together with its position in
            // imgList.
            showPreviewImg(curIndex, rect);
        });
        // Appended after the box is inserted, so its position matches the box's position.
        imgList.add(localPath);
    }
    //放大查看图片
    private void showPreviewImg(int index, Rect rect){
        //构建预览图片的对象
        List<ImgPreviewUtil.ImageViewInfo> urlList = new ArrayList<>(imgList.size());
        for(int i = 0; i < imgList.size(); i ++){
            // Only the tapped image carries its screen bounds, and the others get path-only
            // entries.
            if(i == index){
                ImgPreviewUtil.ImageViewInfo imageViewInfo = new ImgPreviewUtil.ImageViewInfo(imgList.get(i), rect);
                urlList.add(imageViewInfo);
            }
            else{
                urlList.add(new ImgPreviewUtil.ImageViewInfo(imgList.get(i)));
            }
        }
        ImgPreviewUtil.ShowImgPreview(this, index, urlList);
    }
    //读取所选图片的返回值
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data){
        // Cancelled picks return with no change. requestCode is not checked, and the only request
        // started here uses code 1.
        if(resultCode != RESULT_OK){
            return ;
        }
        List<LocalMedia> imgSelectList = PictureSelector.obtainMultipleResult(data);
        if(imgSelectList.size() == 0){
            return;
        }
        for(LocalMedia media : imgSelectList){
            // Each selected path is added both to the gallery and to imgList.
            addImgToGalley(media.getPath());
        }
    }
}
