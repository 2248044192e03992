/*
 * Shows one photo album as a three-column grid and opens a PhotoDialog when a photo is tapped.
 * onCreate reads the album id and title from the Intent and sends the request through GetCallData.
 * The reply comes back to PreviewHandler as a message whose what is -1, and the handler rebuilds
 * beanList, the adapter contents and phopoList together. beanList feeds the grid through
 * DataAdapter, while phopoList holds the same photos as full URLs in the same order for the
 * dialog. Pull-to-refresh clears everything and repeats the request; load-more is turned off.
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
import com.renlatia.child.base.BaseActivity;
import com.renlatia.child.utils.CommonUtil;
import com.renlatia.child.view.PhotoDialog;
import com.renlatia.common.bean.PhotoBean;
import com.renlatia.newapp.utils.EncryptUtil;
import com.renlatia.newapp.utils.SharedPreferenceUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 相册列表
 */
public class PhotoListActivity extends BaseActivity {
    @BindView(R.id.photo_list_lrecyclerview)
    LRecyclerView myRecyclerView;
    /**
     * Receives the album reply on the thread that built the activity, so it can update the views
     * and lists directly; it is passed to every getData call.
     */
    private PreviewHandler mHandler = new PreviewHandler(this);
    private DataAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Photos parsed from the latest successful reply; rebuilt on each one and handed to the
     * adapter.
     */
    private List<PhotoBean> beanList;
    /**
     * Album id from the Intent, kept so that refresh can repeat the same request.
     */
    private String photoId;
    /**
     * Full image URLs in the same order as beanList. The whole list is passed to PhotoDialog on a
     * tap.
     */
    private ArrayList<String> phopoList = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.activity_photo_list;
    }

    @OnClick(R.id.back_ll)
    void back_ll() {
        finish();
    }

    /**
     * Puts catalogKey under the "photoID" extra and name under "name", the two keys onCreate reads
     * back.
     */
    public static void startPhotoListActivity(Context mContext, String catalogKey,String name) {
        Intent intent = new Intent(mContext, PhotoListActivity.class);
        intent.putExtra("photoID", catalogKey);
        intent.putExtra("name", name);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photoId = getIntent().getStringExtra("photoID");
        String photoName = getIntent().getStringExtra("name");
        TextView photo_list_tx = findViewById(R.id.video_name_tv);
        photo_list_tx.setText(photoName);
        // Requests with what -1, the only code PreviewHandler acts on.
        getData(photoId, -1);
        beanList = new ArrayList<>();
        intiView();
    }

    /**
     * Sends two parameters. The token is the stored "token" value, an underscore and the current
     * time in milliseconds, passed through EncryptUtil.EnAES; photoId is the album id. mWhat tags
     * the reply message. Any exception while building or sending the request is printed and
     * nothing else happens.
     */
    void getData(String id, int mWhat) {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("token", EncryptUtil.EnAES(SharedPreferenceUtil.getSpInfo(getApplicationContext(), "token") + "_" + System.currentTimeMillis()));
            params.put("photoId", id);
            GetCallData("https://api.example/family/activity/photo/customer", params, mWhat, mHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void intiView() {
        // Three photos per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        myRecyclerView.setLayoutManager(gridLayoutManager);
        mDataAdapter = new DataAdapter(getApplicationContext());
        // LRecyclerViewAdapter wraps DataAdapter so the list gets the refresh header and footer;
        // item clicks are registered on the wrapper.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        myRecyclerView.setAdapter(mLRecyclerViewAdapter);
        myRecyclerView.setHeaderViewColor(R.color.color_ff0024, R.color.color_2e9fff, android.R.color.white);
        myRecyclerView.setFooterViewColor(R.color.color_ff0024, R.color.color_2e9fff, android.R.color.white);
        myRecyclerView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        myRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a 1000 ms delay the adapter and both lists are emptied and the same album
                // is requested again; the reply handler then ends the refresh.
                new Handler().postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                mDataAdapter.clear();
                                beanList.clear();
                                phopoList.clear();
                                getData(photoId, -1);
                            }
                        }
                        , 1000);
            }
        });
        // Only pull-to-refresh is used, so the load-more listener below is left empty.
        myRecyclerView.setLoadMoreEnabled(false);
        myRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The dialog gets the position reported by the click listener as "currentPostion"
                // and the whole phopoList as "imageData".
                Bundle args = new Bundle();
                args.putInt("currentPostion", position);
                args.putStringArrayList("imageData", phopoList);
                PhotoDialog photoDialog = new PhotoDialog();
                photoDialog.setArguments(args);
                photoDialog.show(getFragmentManager(),"");
            }
        });
    }

    /**
     * Appends to the adapter. Callers pass the whole beanList, which the reply handler empties
     * together with the adapter first, so no photo is added twice.
     */
    private void addItems(List<PhotoBean> list) {
        mDataAdapter.addAll(list);
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    private class PreviewHandler extends Handler {
        private WeakReference<PhotoListActivity> ref;

        PreviewHandler(PhotoListActivity activity) {
            ref = new WeakReference<PhotoListActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final PhotoListActivity activity = ref.get();
            switch (msg.what) {
                case -1:
                    // The reply body is the "response" string in the message's data Bundle.
                    JSONObject objRoot = CommonUtil.parseToJSONObj(msg.getData().getString("response"));
                    // Only a reply whose msg is "success" is parsed. Any other reply only ends
                    // the refresh.
                    if (objRoot.optString("msg").equals("success")) {
                        JSONArray array = objRoot.optJSONArray("photo");
                        // A reply holds the whole album: it replaces what an earlier one added.
                        mDataAdapter.clear();
                        beanList.clear();
                        phopoList.clear();
                        // An empty array leaves the grid cleared and only ends the refresh.
                        if (array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject jsonObject = array.optJSONObject(i);
                                PhotoBean bean = new PhotoBean();
                                bean.setId(jsonObject.optString("id"));
                                bean.setName(jsonObject.optString("name"));
                                bean.setFilePath(jsonObject.optString("filePath"));
                                bean.setPath(jsonObject.optString("path"));
                                bean.setUpdatorId(jsonObject.optString("updatorId"));
                                beanList.add(bean);
                                // Builds the URL as path followed by filePath, e.g. path "img/"
                                // and filePath "a.jpg" give "img/a.jpg". DataAdapter builds the
                                // same string for the thumbnail.
                                phopoList.add(jsonObject.optString("path") + jsonObject.optString("filePath"));
                            }
                            addItems(beanList);
                            // Every branch calls refreshComplete, so the refresh header stops
                            // whatever the reply holds.
                            myRecyclerView.refreshComplete(10);
                        } else {
                            myRecyclerView.refreshComplete(10);
                        }
                    } else {
                        myRecyclerView.refreshComplete(10);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Binds each PhotoBean to an item_photo_list cell. mDataList is the list that ListBaseAdapter
     * fills through addAll and empties through clear.
     */
    public class DataAdapter extends ListBaseAdapter<PhotoBean> {

        public DataAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_photo_list;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {

            PhotoBean item = mDataList.get(position);
            ImageView photo_list_img = holder.getView(R.id.item_photo_list_img);
            // Same path-plus-filePath URL that phopoList holds for this photo.
            String url = item.getPath() + item.getFilePath();
            // Loads with the application context and shows R.mipmap.photo both while loading and
            // on failure. The image is sized to 120x120 and the resulting resource is cached on
            // disk.
            Glide.with(getApplicationContext())
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.photo)
                            .error(R.mipmap.photo)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .override(120, 120)
                    )
                    .into(photo_list_img);
        }

    }
}
