/*
 * Binds the home screen's views into a HomeFragment, wires their click handlers, and undoes both
 * on unbind. The constructor finds each view by id under the given root, checks its type, and
 * stores it in the fragment's field. For clickable views it also keeps the view in a private field
 * and attaches a debounced listener that forwards to one or two fragment methods. Call unbind at
 * most once, after the constructor has finished; it clears the fragment's fields and detaches
 * every listener it attached.
 */
package com.renlatia.child.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlatia.child.R;
import com.renlatia.child.view.ScrollTextView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and the click calls. unbind sets it to null, which is how a
   * second unbind call is detected.
   */
  private HomeFragment target;

  /**
   * Only views that carry a click listener are kept, so unbind can remove the listener. Field-only
   * views such as tvNoNotice, ivBanner and tvScroll need no entry.
   */
  private View tvSearchView;
  private View btnOldmanListView;
  private View tvHealthManageView;
  private View tvNursingRecordView;
  private View tvRehabilitationRecordView;
  private View tvMedicalRecordView;
  private View tvServiceReservationView;
  private View tvDailyActivitiesView;
  private View tvActivitiesAlbumView;
  private View tvBillsDetailView;

  /**
   * source is the root searched for every id. Each lookup is required, so a missing id or a view
   * of the wrong type throws here, with a message built from the quoted description. Any bindings
   * made before that point stay on the fragment.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // One view serves both a field and two click handlers, so it is found once with
    // findRequiredView and then type-checked by castView.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch', method 'home_oldman_list_rl', and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // The debounced listener drops further clicks that arrive before it re-enables itself on the
    // next main-thread pass. It captures target, so the fragment stays reachable until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both handlers run on each click, in this order; onViewClicked receives the clicked view
        // so it can tell which control fired.
        target.home_oldman_list_rl();
        target.onViewClicked(p0);
      }
    });
    // Field-only binding: a single call finds and casts the view, and no listener or stored view
    // is needed.
    target.tvNoNotice = Utils.findRequiredViewAsType(source, R.id.tv_no_notice, "field 'tvNoNotice'", TextView.class);
    // Same two-handler pattern as the search view: to_newIncre_Oldman_btn runs before
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_oldman_list, "field 'btnOldmanList', method 'to_newIncre_Oldman_btn', and method 'onViewClicked'");
    target.btnOldmanList = Utils.castView(view, R.id.btn_oldman_list, "field 'btnOldmanList'", Button.class);
    btnOldmanListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.to_newIncre_Oldman_btn();
        target.onViewClicked(p0);
      }
    });
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.tvScroll = Utils.findRequiredViewAsType(source, R.id.tv_scroll, "field 'tvScroll'", ScrollTextView.class);
    // From here on, each menu entry has exactly one handler and does not go through onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_health_manage, "field 'tvHealthManage' and method 'home_health_maneger_ll'");
    target.tvHealthManage = Utils.castView(view, R.id.tv_health_manage, "field 'tvHealthManage'", TextView.class);
    tvHealthManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.home_health_maneger_ll();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nursing_record, "field 'tvNursingRecord' and method 'home_nurse_ll'");
    target.tvNursingRecord = Utils.castView(view, R.id.tv_nursing_record, "field 'tvNursingRecord'", TextView.class);
    tvNursingRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.home_nurse_ll();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rehabilitation_record, "field 'tvRehabilitationRecord' and method 'home_recovery_ll'");
    target.tvRehabilitationRecord = Utils.castView(view, R.id.tv_rehabilitation_record, "field 'tvRehabilitationRecord'", TextView.class);
    tvRehabilitationRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.home_recovery_ll();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_medical_record, "field 'tvMedicalRecord' and method 'home_medication_ll'");
    target.tvMedicalRecord = Utils.castView(view, R.id.tv_medical_record, "field 'tvMedicalRecord'", TextView.class);
    tvMedicalRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.home_medication_ll();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_reservation, "field 'tvServiceReservation' and method 'home_appointment_ll'");
    target.tvServiceReservation = Utils.castView(view, R.id.tv_service_reservation, "field 'tvServiceReservation'", TextView.class);
    tvServiceReservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.home_appointment_ll();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_daily_activities, "field 'tvDailyActivities' and method 'home_daily_ll'");
    target.tvDailyActivities = Utils.castView(view, R.id.tv_daily_activities, "field 'tvDailyActivities'", TextView.class);
    tvDailyActivitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.home_daily_ll();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activities_album, "field 'tvActivitiesAlbum' and method 'home_photo_video_ll'");
    target.tvActivitiesAlbum = Utils.castView(view, R.id.tv_activities_album, "field 'tvActivitiesAlbum'", TextView.class);
    tvActivitiesAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.home_photo_video_ll();
      }
    });
    // The id tv_bills_detail fills the field tvBillsManage and calls home_Safety_maneger_ll, while
    // the stored view field follows the id name. Keep all three names in step when changing this
    // entry.
    view = Utils.findRequiredView(source, R.id.tv_bills_detail, "field 'tvBillsManage' and method 'home_Safety_maneger_ll'");
    target.tvBillsManage = Utils.castView(view, R.id.tv_bills_detail, "field 'tvBillsManage'", TextView.class);
    tvBillsDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.home_Safety_maneger_ll();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call throws because the first one nulled target. The check comes before any
    // clearing, so a failed call changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this instance records that it has been unbound; the local copy is still
    // used below.
    this.target = null;

    // After this, any fragment code that reads these fields gets null instead of a view from the
    // old tree.
    target.tvSearch = null;
    target.tvNoNotice = null;
    target.btnOldmanList = null;
    target.ivBanner = null;
    target.tvScroll = null;
    target.tvHealthManage = null;
    target.tvNursingRecord = null;
    target.tvRehabilitationRecord = null;
    target.tvMedicalRecord = null;
    target.tvServiceReservation = null;
    target.tvDailyActivities = null;
    target.tvActivitiesAlbum = null;
    target.tvBillsManage = null;

    // Removing each listener breaks the view-to-listener-to-fragment reference chain, and the
    // stored view is then dropped too.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    btnOldmanListView.setOnClickListener(null);
    btnOldmanListView = null;
    tvHealthManageView.setOnClickListener(null);
    tvHealthManageView = null;
    tvNursingRecordView.setOnClickListener(null);
    tvNursingRecordView = null;
    tvRehabilitationRecordView.setOnClickListener(null);
    tvRehabilitationRecordView = null;
    tvMedicalRecordView.setOnClickListener(null);
    tvMedicalRecordView = null;
    tvServiceReservationView.setOnClickListener(null);
    tvServiceReservationView = null;
    tvDailyActivitiesView.setOnClickListener(null);
    tvDailyActivitiesView = null;
    tvActivitiesAlbumView.setOnClickListener(null);
    tvActivitiesAlbumView = null;
    tvBillsDetailView.setOnClickListener(null);
    tvBillsDetailView = null;
  }
}
