/*
 * Shows a dropdown list of the elders that OldmanLivedataManager holds. The constructor inflates a
 * data-bound list whose rows get a click listener; a tap passes the row's bean to selectOldMan and
 * closes the window. The window observes the manager's list LiveData with the given lifecycle
 * owner, copying each new list into the ObservableArrayList that the bound list displays, so rows
 * stay current while the owner is active and the observer is removed when the owner is destroyed.
 */
package com.renlatia.newapp.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.renlatia.common.bean.HomeOldManListBean;
import com.renlatia.newapp.BR;
import com.renlatia.newapp.OldmanLivedataManager;
import com.renlatia.newapp.R;
import com.renlatia.newapp.databinding.LayoutListPopuwindowBinding;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 老人列表弹窗：列出 OldmanLivedataManager 的老人，点击即选中并关闭。
 */
public class OldManListPopuWindow extends PopupWindow {

    public interface OnOldManClickListener {
        void onClick(HomeOldManListBean bean);
    }

    private final ObservableArrayList<HomeOldManListBean> oldManList = new ObservableArrayList<>();

    /**
     * The fragment must be attached, since its activity is the context for inflating the layout;
     * the fragment itself is the lifecycle owner.
     */
    public OldManListPopuWindow(Fragment fragment, int width, int height) {
        this(fragment.getActivity(), fragment, width, height);
    }

    public OldManListPopuWindow(FragmentActivity activity, int width, int height) {
        this(activity, activity, width, height);
    }

    private OldManListPopuWindow(Context context, LifecycleOwner owner, int width, int height) {
        super(width, height);
        LayoutListPopuwindowBinding binding = LayoutListPopuwindowBinding.inflate(LayoutInflater.from(context));
        // Each row binds its bean to the bean variable and the shared click listener to listener.
        binding.setBinding(ItemBinding.<HomeOldManListBean>of(BR.bean, R.layout.list_item_popu_list)
                .bindExtra(BR.listener, new OnOldManClickListener() {
                    @Override
                    public void onClick(HomeOldManListBean bean) {
                        // The selection goes to the shared manager before the window closes, so
                        // observers of the selection learn of it whether or not the window is
                        // still shown.
                        OldmanLivedataManager.getInstance().selectOldMan(bean);
                        dismiss();
                    }
                }));
        binding.setData(oldManList);
        setContentView(binding.getRoot());
        // Focusable and outside-touchable together make a tap outside the window dismiss it.
        setOutsideTouchable(true);
        setFocusable(true);
        // Each window adds its own observer, which lives as long as its owner.
        OldmanLivedataManager.getInstance().getOldManListData().observe(owner, new Observer<List<HomeOldManListBean>>() {
            @Override
            public void onChanged(List<HomeOldManListBean> list) {
                // Clearing and refilling the observable list makes the bound list redraw; a null
                // list would throw on addAll.
                oldManList.clear();
                oldManList.addAll(list);
            }
        });
    }

    public void show(Activity activity, View anchor) {
        // Opens the window below anchor, aligned to its left edge.
        showAsDropDown(anchor);
    }
}
