/*
 * Opens a full-screen, title-less dialog that pages through the image URLs in its arguments and
 * closes on any tap. onCreateView reads "imageData" and "currentPostion" straight from
 * getArguments(), so both must be put in the Bundle before the dialog is shown. Each page comes
 * from MyPagerAdapter, whose click callback ends the dialog.
 */
package com.renlatia.child.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.renlatia.child.R;
import com.renlatia.child.adapter.MyPagerAdapter;

import java.util.List;

/**
 * 查看大图：全屏翻页显示 "imageData" 里的图片，从第 "currentPostion" 张开始，点击图片关闭
 */
public class PhotoDialog extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is created, or the black fullscreen
        // theme is not applied.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_photo, container, false);
        ViewPager viewPager = view.findViewById(R.id.photo_dialog_viewpager);
        List<String> urls = getArguments().getStringArrayList("imageData");
        MyPagerAdapter adapter = new MyPagerAdapter(getActivity(), urls);
        // A tap on any page comes back here and closes the whole dialog, not just the page.
        adapter.setCallBack(new MyPagerAdapter.onCallBack() {
            @Override
            public void onItemClick() {
                dismiss();
            }
        });
        viewPager.setAdapter(adapter);
        // This runs after setAdapter so the pager has pages to move to. ViewPager clamps an index
        // past the end to the last page.
        viewPager.setCurrentItem(getArguments().getInt("currentPostion"));
        return view;
    }
}
