/*
 * Lets the user build an ordered list of image paths, starting from the "img" extra and bounded by
 * the "maxNum" and "minNum" extras, under a title and tip from the intent or from defaults. Adding
 * goes through a storage-permission request and then the PictureSelector gallery. The picked paths
 * come back through onActivityResult into addImgToGalley, which both inserts a thumbnail box into
 * imgGalley and appends the path to imgList. finish returns the current list in the "img" extra,
 * so the sure button and any other way of closing both hand back the edits.
 */
package com.lanvora.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.lanvora.R;
import com.lanvora.databinding.ActivitySelectImgBinding;
import com.lanvora.databinding.AddImgBoxBinding;
import com.lanvora.util.ImgPreviewUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * 选择房型图页面
 */
public class SelectImgActivity extends BaseActivity {

    private ActivitySelectImgBinding binding; // 页面绑定
    private LayoutInflater inflater = null;

    /**
     * Delete and preview use a box's child index in imgGalley as its index in this list, so the
     * thumbnails must occupy the first children in the same order as the list.
     */
    private final List<String> imgList = new ArrayList<>(); // 选择的图片列表


    int maxNum = 10; // 最多房型图数量
    int minNum = 1; // 最少房型图数量

    /**
     * Recomputed just before each picker opens, from maxNum minus the images already held.
     */
    private int limit = Integer.MAX_VALUE; // 可添加的图片数量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // activity 弹出动画
        overridePendingTransition(R.anim.activity_show_on_bottom, R.anim.activity_slient);
        // The extras are read before super.onCreate and are applied only after the binding exists.
        Intent intent = getIntent();

        maxNum = intent.getIntExtra("maxNum", 10);
        minNum = intent.getIntExtra("minNum", 1);

        String title = intent.getStringExtra("title");
        if (StringUtil.IsEmpty(title)) {
            title = "添加房型图";
        }

        String tip = intent.getStringExtra("tip");
        if (StringUtil.IsEmpty(tip)) {
            tip = "请上传您的房型图，以便后台审核";
        }

        super.onCreate(savedInstanceState);
        ViewUtil.SetStatusBarColorToBlack(getWindow()); // 黑色背景
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        inflater = LayoutInflater.from(this);
        binding = ActivitySelectImgBinding.inflate(inflater, null, false);
        setContentView(binding.getRoot());
        binding.title.setText(title);
        binding.tip.setText(tip);
        init();
    }

    /**
     * 初始化页面
     */
    private void init() {
        binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);

        Intent intent = getIntent();
        // Preselected images are added in array order, so their positions match the caller's
        // array.
        String[] imgs = intent.getStringArrayExtra("img");
        if (imgs != null) {
            for (String img : imgs) {
                addImgToGalley(img);
            }
        }

        initEvent();
    }

    /**
     * 初始化事件
     */
    private void initEvent() {

        // 增加房型图
        binding.addImgBtn.setOnClickListener(v -> {
            // Permission is requested again on every tap; the picker opens only after a grant.
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) { // 获取权限成功
                                // For example, with maxNum 10 and 3 images held, the picker allows
                                // up to 7 more, and minSelectNum is max(1 - 3, 0) = 0.
                                limit = maxNum - imgList.size();
                                PictureSelector.create(SelectImgActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .maxSelectNum(limit)
                                        .minSelectNum(Math.max(minNum - imgList.size(), 0))
                                        .selectionMode(PictureConfig.MULTIPLE)
                                        .previewImage(true)
                                        .isCamera(true)
                                        .enableCrop(false)
                                        .compress(true)
                                        .previewEggs(true)
                                        .forResult(1);
                            } else {
                                ToastUtil.showLongToast(SelectImgActivity.this, "获取权限失败,无法选择图片!");
                            }
                        }
                    });
        });

        // 确认按钮
        binding.sureBtn.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * 返回时调用
     */
    @Override
    public void finish() {
        // The result is always set with RESULT_CANCELED, so the list travels in the "img" extra
        // rather than in the result code.
        Intent intent = new Intent(this, SelectImgActivity.class);
        String[] dst = new String[imgList.size()];
        imgList.toArray(dst);
        intent.putExtra("img", dst);
        setResult(RESULT_CANCELED, intent);
        super.finish();
        // activity 退出动画
        overridePendingTransition(R.anim.activity_slient, R.anim.activity_hide_on_bottom);
    }


    /**
     * 打开图片预览
     *
     * @param clickPosition 点击图片的索引
     * @param originRect    起始的窗口区域(相对于屏幕)
     */
    private void showPreviewImg(int clickPosition, Rect originRect) {
        // Only the tapped image carries its on-screen rectangle, which is the starting area for
        // the preview.
        List<ImgPreviewUtil.ImageViewInfo> imageViewInfoList = new ArrayList<>(imgList.size());
        for (int i = 0; i < imgList.size(); i++) {
            if (i == clickPosition) {
                imageViewInfoList.add(new ImgPreviewUtil.ImageViewInfo(imgList.get(i), originRect));
            } else {
                imageViewInfoList.add(new ImgPreviewUtil.ImageViewInfo(imgList.get(i)));
            }
        }
        ImgPreviewUtil.ShowImgPreview(this, clickPosition, imageViewInfoList);
    }

    /**
     * 增加图片到相册中
     *
     * @param imgPath
     */
    private void addImgToGalley(String imgPath) {
        AddImgBoxBinding addImgBoxBinding = AddImgBoxBinding.inflate(inflater, binding.imgGalley, false);
        binding.imgGalley.removeView(addImgBoxBinding.getRoot());
        // Each new box is inserted before the gallery's last child, so that last child stays at
        // the end.
        binding.imgGalley.addView(addImgBoxBinding.getRoot(), binding.imgGalley.getChildCount() - 1);

        Glide.with(this).load(imgPath).into(addImgBoxBinding.img);
        addImgBoxBinding.deleteImg.setOnClickListener(v -> {
            // The index is looked up at tap time, because earlier deletions shift the positions of
            // later boxes.
            int findIndex = binding.imgGalley.indexOfChild(addImgBoxBinding.getRoot());
            imgList.remove(findIndex);
            binding.imgGalley.removeView(addImgBoxBinding.getRoot());
        });
        addImgBoxBinding.getRoot().setOnClickListener(l -> {
            Rect rect = new Rect();
            l.getGlobalVisibleRect(rect);
            // 当前位置, 删除图片后会变化
            int index = binding.imgGalley.indexOfChild(addImgBoxBinding.getRoot());
            showPreviewImg(index, rect);
        });
        // The path is appended after the box is inserted, keeping the list and the gallery
        // children aligned.
        imgList.add(imgPath);
    }

    /**
     * 选择回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker, or one that returns nothing, changes nothing; the request code is
        // not checked.
        if (resultCode != RESULT_OK) {
            return;
        }
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList.size() == 0) {
            return;
        }
        for (LocalMedia media : selectList) {
            addImgToGalley(media.getPath());
        }
    }
}
