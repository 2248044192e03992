/*
 * Carries one activity photo record and can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor move thirteen fields in one fixed order. The four
 * Object-typed fields are never written, so a copy rebuilt from a Parcel has them null. The
 * DataKey value photo labels the class for code that reads the annotation.
 */
package com.renlatia.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlatia.common.DataKey;

@DataKey("photo")
public class PhotoBean implements Parcelable {
    /**
     * Starts null, like orgId, unlike the string fields that start empty.
     */
    private String id;  //活动照片id
    private String name = "";//照片名称
    private int photoAmount; //活动照片数量
    private String filePath = "";//活动照片连接
    private String des = ""; //描述
    private String createdTime = ""; //创建时间
    private int viewStatus; //状态：1-已删除，0-正常
    private String hospitalRegistrationId = ""; //挂号单id
    private String updatedTime = ""; //更新时间
    /**
     * Object-typed and left out of parcelling, as are flowSerialNumber, attachmentList and remark.
     */
    private Object creatorId; //创建人
    private String updatorId = ""; //更新人
    private String activityapplyId = ""; //活动报名表id
    private String orgId; //部门
    private Object flowSerialNumber; //流水单号
    private Object attachmentList;  //附件:（文件版本id） 用,间隔分割
    private Object remark; //备注
    private String path = ""; //照片存储路径


    /**
     * Keeps the declared defaults: empty strings, null id and orgId, zero for the ints and null
     * for the Object fields.
     */
    public PhotoBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding, removing or moving a field in one
     * method but not the other shifts every later value into the wrong field.
     */
    protected PhotoBean(Parcel in) {
        // readString returns null where null was written, which replaces the empty-string
        // defaults.
        id = in.readString();
        name = in.readString();
        photoAmount = in.readInt();
        filePath = in.readString();
        des = in.readString();
        createdTime = in.readString();
        viewStatus = in.readInt();
        hospitalRegistrationId = in.readString();
        updatedTime = in.readString();
        // updatorId follows updatedTime directly because creatorId is not parcelled.
        updatorId = in.readString();
        activityapplyId = in.readString();
        orgId = in.readString();
        path = in.readString();
    }

    public String getId() {
        return id;
    }

    /**
     * The setters store the value as given, null included, with no checks.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPhotoAmount() {
        return photoAmount;
    }

    public void setPhotoAmount(int photoAmount) {
        this.photoAmount = photoAmount;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public int getViewStatus() {
        return viewStatus;
    }

    public void setViewStatus(int viewStatus) {
        this.viewStatus = viewStatus;
    }

    public String getHospitalRegistrationId() {
        return hospitalRegistrationId;
    }

    public void setHospitalRegistrationId(String hospitalRegistrationId) {
        this.hospitalRegistrationId = hospitalRegistrationId;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    /**
     * Returned as Object, so callers must cast to whatever type was set.
     */
    public Object getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Object creatorId) {
        this.creatorId = creatorId;
    }

    public String getUpdatorId() {
        return updatorId;
    }

    public void setUpdatorId(String updatorId) {
        this.updatorId = updatorId;
    }

    public String getActivityapplyId() {
        return activityapplyId;
    }

    public void setActivityapplyId(String activityapplyId) {
        this.activityapplyId = activityapplyId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public Object getFlowSerialNumber() {
        return flowSerialNumber;
    }

    public void setFlowSerialNumber(Object flowSerialNumber) {
        this.flowSerialNumber = flowSerialNumber;
    }

    public Object getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(Object attachmentList) {
        this.attachmentList = attachmentList;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Zero, because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags are ignored, so every field is written the same way in every case.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(photoAmount);
        dest.writeString(filePath);
        dest.writeString(des);
        dest.writeString(createdTime);
        dest.writeInt(viewStatus);
        dest.writeString(hospitalRegistrationId);
        dest.writeString(updatedTime);
        // Any new field must be written here and read in the Parcel constructor at the same
        // position.
        dest.writeString(updatorId);
        dest.writeString(activityapplyId);
        dest.writeString(orgId);
        dest.writeString(path);
    }

    /**
     * Static CREATOR that Android uses to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<PhotoBean> CREATOR = new Creator<PhotoBean>() {
        @Override
        public PhotoBean createFromParcel(Parcel in) {
            return new PhotoBean(in);
        }

        @Override
        public PhotoBean[] newArray(int size) {
            // Returns an array of the requested size whose elements are all null.
            return new PhotoBean[size];
        }
    };
}
