/*
 * Shows a customer's activity videos as a two-column grid that reloads when the user pulls down.
 * onCreateView binds the views and builds the list in intiView. loadData then fetches the video
 * list for a customer id from mActivityDataSource and replaces the adapter's contents. The id is
 * remembered so that pull-to-refresh reloads the same customer. Tapping a tile starts
 * VideoListActivity with the video's id and name as extras.
 */
package com.renlatia.child.fragment.photovideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.jdsjlzx.adapter.ListBaseAdapter;
import com.github.jdsjlzx.adapter.SuperViewHolder;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.renlatia.child.R;
import com.renlatia.child.activity.HomeMime.VideoListActivity;
import com.renlatia.child.base.BaseFragment;
import com.renlatia.common.bean.VideoBean;
import com.renlatia.newapp.data.dataService.ActivityDataSource;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public class VideoFragment extends BaseFragment {

    // injected by VideoFragment$$ARouter$$Autowired
    ActivityDataSource mActivityDataSource;

    @BindView(R.id.video_lrecyclerview)
    LRecyclerView myRecyclerView;
    /**
     * Holds the VideoBean rows; mLRecyclerViewAdapter wraps it to add the refresh header and
     * footer. Both are null until onCreateView has run intiView.
     */
    private VideoFragment.DataAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * Stays empty until loadData is first called, so an earlier pull sends the empty id.
     */
    private String mCustomerId = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment framework attaches the returned view
        // itself.
        View view = inflater.inflate(setLayout(), container, false);
        // Must run before intiView, which uses the bound myRecyclerView.
        ButterKnife.bind(this, view);
        intiView();
        return view;
    }

    private void intiView() {
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        myRecyclerView.setLayoutManager(manager);

        //设置适配器
        mDataAdapter = new VideoFragment.DataAdapter(getActivity());
        // Click listeners go on this wrapper, which reports the positions used below.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        myRecyclerView.setAdapter(mLRecyclerViewAdapter);
        myRecyclerView.setHeaderViewColor(R.color.color_ff0024, R.color.color_2e9fff, android.R.color.white);
        myRecyclerView.setFooterViewColor(R.color.color_ff0024, R.color.color_2e9fff, android.R.color.white);
        myRecyclerView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

        //下拉刷新
        myRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Repeats the fetch for the id stored by the last loadData call.
                loadData(mCustomerId);
            }
        });

        // Load-more is off, so each fetch delivers the full list at once.
        myRecyclerView.setLoadMoreEnabled(false);

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Skips positions with no data row, e.g. with 2 videos a click at position 2 is
                // ignored.
                if (mDataAdapter.getDataList().size() > position) {
                    VideoBean videoBean = mDataAdapter.getDataList().get(position);
                    // Here the intent is built directly, with the id and name passed as string
                    // extras under the keys "videoId" and "name".
                    Intent intent = new Intent(getActivity(), VideoListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("videoId", videoBean.getId());
                    bundle.putString("name", videoBean.getName());
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    /**
     * Call only after onCreateView, since both callbacks touch mDataAdapter and myRecyclerView.
     */
    public void loadData(String customerId) {
        mCustomerId = customerId;
        mActivityDataSource.getActivityVideoList(customerId).subscribe(new Consumer<List<VideoBean>>() {
            @Override
            public void accept(List<VideoBean> videoBeans) throws Throwable {
                // Clear then add, so the new result replaces the old rows instead of following
                // them.
                mDataAdapter.clear();
                mDataAdapter.addAll(videoBeans);
                // Passing the row count lets the list close its refresh header.
                myRecyclerView.refreshComplete(videoBeans.size());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                Log.e(TAG, "getActivityPhotoList failed:" + throwable.getMessage());
                // Ends the refresh with zero rows and leaves the current items unchanged.
                myRecyclerView.refreshComplete(0);
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_video;
    }

    /**
     * Inner, non-static, so onBindItemHolder can use VideoFragment.this for Glide's context.
     */
    public class DataAdapter extends ListBaseAdapter<VideoBean> {
        public DataAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            // Reuses the photo item layout, which is why the view ids below carry photo names.
            return R.layout.item_photo;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            VideoBean videoBean = mDataList.get(position);

            ImageView imageView = holder.getView(R.id.item_photo_img);
            TextView textView = holder.getView(R.id.item_photo_tv);

            // The image address joins the two fields directly, e.g. "a/" plus "c.jpg" gives
            // "a/c.jpg".
            String path = videoBean.getPath() + videoBean.getFilePath();

            // One drawable serves as both the loading placeholder and the error image.
            Glide.with(VideoFragment.this.getContext())
                    .load(path)
                    .apply(new RequestOptions().placeholder(R.mipmap.photo).error(R.mipmap.photo))
                    .into(imageView);

            textView.setText(videoBean.getName());
        }
    }
}
