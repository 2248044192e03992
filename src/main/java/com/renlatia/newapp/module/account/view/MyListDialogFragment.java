/*
 * Shows a borderless dialog with no title that lists named items. When a row is tapped, it hands
 * that item to a listener set by the caller, then closes. A caller builds it with newInstance,
 * which puts the list in the fragment arguments. onCreate copies that list into an observable
 * list, onCreateView binds it and a row binding into the inflated layout, and onCreateDialog sizes
 * the window. Each row's click goes through that binding to mOnListDataClick, and show first
 * removes any dialog already added under the same tag.
 */
package com.renlatia.newapp.module.account.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.renlatia.newapp.BR;
import com.renlatia.newapp.R;
import com.renlatia.newapp.databinding.DialogListFragmentBinding;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyListDialogFragment<T extends MyListDialogFragment.ListData> extends DialogFragment {
    private DialogListFragmentBinding dataBinding;
    /**
     * Set by the host before a click arrives; while it is null, tapping a row neither reports the
     * item nor closes the dialog.
     */
    OnListDataClick mOnListDataClick;

    public OnListDataClick getOnListDataClick() {
        return mOnListDataClick;
    }

    public void setOnListDataClick(OnListDataClick listDataClick) {
        this.mOnListDataClick = listDataClick;
    }

    ObservableArrayList<T> datas = new ObservableArrayList<>();

    public static <T extends ListData> MyListDialogFragment newInstance(ArrayList<T> datas) {

        Bundle args = new Bundle();
        // Stored under "datas", the key onCreate reads back, so the list stays with the fragment's
        // arguments when the fragment is recreated from them.
        args.putParcelableArrayList("datas", datas);
        MyListDialogFragment fragment = new MyListDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments set by newInstance; without them getArguments returns null and this
        // call cannot run.
        ArrayList<T> argumentDatas = getArguments().getParcelableArrayList("datas");
        if (argumentDatas != null) {
            datas.clear();
            datas.addAll(argumentDatas);
        }

    }

    public DialogListFragmentBinding getDataBinding() {
        return dataBinding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_list_fragment, container, true);
        // The layout receives the row binding and the list as binding variables, and its rows are
        // produced from these two.
        dataBinding.setVariable(BR.binding, binding);
        dataBinding.setVariable(BR.datas, datas);
        final RecyclerView recyclerview = dataBinding.recyclerview;
        // Minimum width is 60% of the screen width in pixels, the same width onCreateDialog gives
        // the window; on a 1080-pixel-wide screen that is (int) (1080 * 0.6) = 648.
        recyclerview.setMinimumWidth((int) (getScreenWidth(getActivity()) * 0.6));
        return dataBinding.getRoot();
    }

    /**
     * Built as a field initializer, so it exists before onCreateView hands it to the layout. Each
     * row gets its item under BR.bean and this listener under BR.clickListener; the listener
     * forwards first and dismisses after, so the callback runs while the dialog is still shown.
     */
    private ItemBinding<ListData> binding = ItemBinding.<ListData>of(BR.bean, R.layout.dialog_list_item).bindExtra(BR.clickListener, new OnListDataClick() {
        @Override
        public void onListDataClick(ListData bean) {
            if (mOnListDataClick != null) {
                mOnListDataClick.onListDataClick(bean);
                dismiss();
            }
        }
    });

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        // A window feature must be requested before any content is set, which is why this is the
        // first call on the new dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        // With a transparent window background, only the layout's own drawing shows around the
        // list.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (getScreenWidth(getActivity()) * 0.6);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.onWindowAttributesChanged(params);
        return dialog;
    }

    /**
     * Shows the dialog, first removing any previously added instance with the same tag.
     * @param manager
     */
    public void show(FragmentManager manager) {
        // Removing the old instance and showing the new one go through one transaction, so showing
        // through this method leaves no earlier dialog with this tag beside the new one.
        FragmentTransaction ft = manager.beginTransaction();
        Fragment prev = manager.findFragmentByTag("MyListDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        super.show(ft, "MyListDialog");
    }



    public static class ListData implements Parcelable {

        /**
         * Reads fields in the order writeToParcel writes them, string then int; changing one order
         * without the other corrupts the rebuilt item.
         */
        protected ListData(Parcel in) {
            itemName = in.readString();
            id = in.readInt();
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(itemName);
            dest.writeInt(id);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ListData> CREATOR = new Creator<ListData>() {
            @Override
            public ListData createFromParcel(Parcel in) {
                return new ListData(in);
            }

            @Override
            public ListData[] newArray(int size) {
                return new ListData[size];
            }
        };

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        /**
         * Starts as an empty string, but the public constructor overwrites it with whatever is
         * passed, null included.
         */
        protected String itemName = "";
        protected int id;

        public ListData(int id, String itemName) {
            this.itemName = itemName;
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    public interface OnListDataClick {
        void onListDataClick(ListData data);
    }

    /**
     * Returns the default display's width in pixels; needs a non-null context, so it can only be
     * used while the fragment is attached.
     */
    private int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }
}
