/*
 * Pages through image URLs, creating one zoomable PhotoView per page that Glide loads, and reports
 * any tap on a page through an optional callback.
 */
package com.renlatia.child.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class MyPagerAdapter extends PagerAdapter {
    private List<String> data ;
    private Context context ;
    private onCallBack callBack ;
    public MyPagerAdapter(Context context,List<String> data ){
        this.context = context ;
        this.data = data ;
    }
    public interface onCallBack{
        void onItemClick() ;
    }
    public void setCallBack(onCallBack callBack){
        this.callBack = callBack ;
    }
    @Override
    public int getCount() {
        // Expects data to be non-null; its size is the page count.
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return view == object ;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(context);
        Glide.with(context).load(data.get(position)).into(photoView);
        container.addView(photoView);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is read when the tap happens, so it can be set after pages exist;
                // taps with no callback do nothing.
                if(callBack!=null){
                    callBack.onItemClick();
                }
            }
        });
        return photoView ;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the view instantiateItem added, so removing it undoes that page.
        container.removeView((View) object);
    }
}
