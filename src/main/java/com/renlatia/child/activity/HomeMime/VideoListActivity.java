/*
 * Shows a three-column grid of videos for the video id passed in the launching intent, with the
 * passed name as the title. onCreate sends the request, and the reply arrives as a message to
 * PreviewHandler, which turns the JSON into beans in beanList, appends them to the adapter and
 * ends the refresh. A pull to refresh clears both the adapter and beanList after a one-second
 * delay and then requests again, while load-more stays off. Tapping a thumbnail opens
 * PalyVideoActivity with a stream URL built from the bean's path and filePathS.
 */
package com.renlatia.child.activity.HomeMime;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.jdsjlzx.adapter.ListBaseAdapter;
import com.github.jdsjlzx.adapter.SuperViewHolder;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.renlatia.child.R;
import com.renlatia.child.activity.PalyVideoActivity;
import com.renlatia.child.base.BaseActivity;
import com.renlatia.child.bean.VideoListBean;
import com.renlatia.child.utils.CommonUtil;
import com.renlatia.newapp.utils.EncryptUtil;
import com.renlatia.newapp.utils.SharedPreferenceUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoListActivity extends BaseActivity {
    @BindView(R.id.photo_list_lrecyclerview)
    LRecyclerView myRecyclerView;
    @BindView(R.id.video_name_tv)
    TextView video_name_tv;
    private String videoId;
    private PreviewHandler mHandler = new PreviewHandler(this);
    private DataAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private List<VideoListBean> beanList ;

    @OnClick(R.id.back_ll)
    void back_ll() { finish(); }
    @Override
    public int setLayout() {
        return R.layout.activity_photo_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoId = getIntent().getStringExtra("videoId");
        String name = getIntent().getStringExtra("name");
        video_name_tv.setText(name);
        // The request goes out before beanList and the adapter are created on the next lines, and
        // the handler uses both, so they must exist before its reply is handled.
        getData(videoId,-1);
        beanList = new ArrayList<>();
        intiView();
    }

    void getData(String videoId, int which) {
        try {
            Map<String, String> params = new HashMap<>();
            // The token sent is the stored token, an underscore and the current time in
            // milliseconds, then AES-encrypted; for example a stored "abc" at time 12345 becomes
            // "abc_12345" before encryption.
            String token = SharedPreferenceUtil.getSpInfo(getApplicationContext(), "token") + "_" + System.currentTimeMillis();
            token = EncryptUtil.EnAES(token);
            params.put("token", token);
            params.put("videoId",videoId);
            // which is passed with the handler, and PreviewHandler only acts on messages whose
            // what is -1, the value every call here uses.
            GetCallData( "https://api.example/family/activity/video/customer", params,which,mHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void intiView(){
        // Three thumbnails per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(),3);
        myRecyclerView.setLayoutManager(layoutManager);
        mDataAdapter = new DataAdapter(getApplicationContext());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(
                mDataAdapter);
        myRecyclerView.setAdapter(mLRecyclerViewAdapter);
        myRecyclerView.setHeaderViewColor(R.color.color_ff0024, R.color.color_2e9fff, android.R.color.white);
        myRecyclerView.setFooterViewColor(R.color.color_ff0024, R.color.color_2e9fff, android.R.color.white);
        myRecyclerView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        myRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload runs one second after the pull, on a Handler tied to the current
                // thread's looper. Both the adapter and beanList are cleared because the handler
                // appends the whole of beanList each time.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDataAdapter.clear();
                        beanList.clear();
                        getData(videoId,-1);
                    }
                }, 1000);
            }
        });
        // Paging is off, so the empty load-more listener below is never reached; one request loads
        // the full list.
        myRecyclerView.setLoadMoreEnabled(false);
        myRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }
    //添加新数据
    private void addItems(List<VideoListBean> newList){
        mDataAdapter.addAll(newList);
    }


    //更新数据
    private void notifyDataSetChanged () {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }
    /**
     * Turns the server reply into list rows; it reads the outer activity's fields directly.
     */
    private class PreviewHandler extends Handler {

        private WeakReference<VideoListActivity> ref;

        PreviewHandler(VideoListActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final VideoListActivity activity = ref.get();
            if (msg.what == -1) {
                String datas = msg.getData().getString("response");
                JSONObject json = CommonUtil.parseToJSONObj(datas);
                // Only a reply whose msg field is exactly "success" adds rows; any other reply
                // just ends the refresh.
                if (json.optString("msg").equals("success")) {
                    JSONArray jsonArray = json.optJSONArray("video");
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.optJSONObject(i);
                            VideoListBean bean = new VideoListBean();
                            // optString gives an empty string for a missing key, so absent fields
                            // become "" rather than null.
                            bean.setId(jsonObject.optString("id"));
                            bean.setName(jsonObject.optString("name"));
                            bean.setFilePath(jsonObject.optString("filePath"));
                            bean.setFilePathS(jsonObject.optString("filePathS"));
                            bean.setPath(jsonObject.optString("path"));
                            bean.setUpdatorId(jsonObject.optString("updatorId"));
                            beanList.add(bean);
                        }
                        // All of beanList is appended, not only this reply's items; clearing it on
                        // refresh is what keeps rows from repeating.
                        addItems(beanList);
                        // refreshComplete is called on every branch so the refresh header stops
                        // even when the list is empty or the reply failed.
                        myRecyclerView.refreshComplete(10);
                    } else {
                        myRecyclerView.refreshComplete(10);
                    }
                } else {
                    myRecyclerView.refreshComplete(10);
                }
            }
        }
    }
    /**
     * Binds one grid cell from layout item_photo_list: name, thumbnail and a tap that plays the
     * video.
     */
    public class DataAdapter extends ListBaseAdapter<VideoListBean> {
        public DataAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_photo_list;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            final VideoListBean bean = mDataList.get(position);
            ImageView photo_img = holder.getView(R.id.item_photo_list_img);
            TextView video_name_tv = holder.getView(R.id.item_video_name_tv);
            video_name_tv.setText(bean.getName());
            // The thumbnail comes from path plus filePath and the stream from path plus filePathS;
            // for example "dir/" with "a.jpg" gives "dir/a.jpg".
            String url = bean.getPath()+bean.getFilePath();
            final String urlVideo = bean.getPath()+bean.getFilePathS();
            // The same icon serves as placeholder and error image; the cache keeps the resized
            // result, decoded at 120 by 120.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.icon_video) // 设置加载占位图
                    .error(R.mipmap.icon_video)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE) // 设置图片缓存为转换后的图片
                    .override(120, 120); // 设置图片大小

            Glide.with(getApplicationContext()).load(url).apply(options).into(photo_img);

            // The listener is set again on every bind so a recycled cell opens its current bean's
            // URL and not an earlier one's.
            photo_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent palyVideo = new Intent(VideoListActivity.this, PalyVideoActivity.class);
                    palyVideo.putExtra("url", urlVideo);
                    startActivity(palyVideo);
                }
            });
        }

    }
}
